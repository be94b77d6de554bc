/*
 * Serves the street-type catalogue, keyed by String, through the generic JPA base, with a full
 * listing and a search by example.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatTipoViaDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoVia;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de tipos de vía.
 */
@Repository("tipoViaDao")
public class CatTipoViaDaoJpa extends DaoGenericoJpa<CatTipoVia, String> implements ICatTipoViaDao {

	/**
	 * Constructor de la clase.
	 */
	public CatTipoViaDaoJpa() {
		super(CatTipoVia.class);
	}

	@Override
	public List<CatTipoVia> getTiposVia() {
		return findAll();
	}

	@Override
	public List<CatTipoVia> findCatTipoViaByFiltro(CatTipoVia filtro) {
		// A null field in the filter adds no condition, so it is never matched as a null column.
		return buscarPorFiltro(filtro);
	}
}
