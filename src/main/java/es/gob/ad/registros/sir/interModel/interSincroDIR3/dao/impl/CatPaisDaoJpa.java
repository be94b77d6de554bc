/*
 * Read access to the country catalogue (CatPais), keyed by String and built on the inherited
 * findAll and buscarPorFiltro.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatPaisDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatPais;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de países.
 */
@Repository("paisDao")
public class CatPaisDaoJpa extends DaoGenericoJpa<CatPais, String> implements ICatPaisDao {

	/**
	 * Constructor de la clase.
	 */
	public CatPaisDaoJpa() {
		super(CatPais.class);
	}

	@Override
	public List<CatPais> getPaises() {
		// Returns findAll's list directly and adds no ordering of its own.
		return findAll();
	}

	@Override
	public List<CatPais> findCatPaisByFiltro(CatPais filtro) {
		// Passes the filter entity as is to buscarPorFiltro.
		return buscarPorFiltro(filtro);
	}
}
