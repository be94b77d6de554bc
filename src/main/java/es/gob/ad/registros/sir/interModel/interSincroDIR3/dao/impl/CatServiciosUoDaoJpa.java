/*
 * Filter search over unit services (CatServiciosUo) with Long keys; it adds no list-all method of
 * its own.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatServiciosUoDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatServiciosUo;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de servicios de unidad.
 */
@Repository("serviciosUoDao")
public class CatServiciosUoDaoJpa extends DaoGenericoJpa<CatServiciosUo, Long> implements ICatServiciosUoDao {

	/**
	 * Constructor de la clase.
	 */
	public CatServiciosUoDaoJpa() {
		super(CatServiciosUo.class);
	}

	@Override
	public List<CatServiciosUo> findCatServiciosUoByFiltro(CatServiciosUo filtro) {
		// Passes the filter entity as is to buscarPorFiltro and returns its list.
		return buscarPorFiltro(filtro);
	}
}
