/*
 * Read access to the entity state catalogue (CatEstadoEntidad), keyed by String and built on the
 * inherited findAll and buscarPorFiltro.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatEstadoEntidadDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de estados de entidad.
 */
@Repository("estadoEntidadDao")
public class CatEstadoEntidadDaoJpa extends DaoGenericoJpa<CatEstadoEntidad, String> implements ICatEstadoEntidadDao {

	/**
	 * Constructor de la clase.
	 */
	public CatEstadoEntidadDaoJpa() {
		super(CatEstadoEntidad.class);
	}

	@Override
	public List<CatEstadoEntidad> getEstadosEntidad() {
		// Returns findAll's list directly and adds no ordering of its own.
		return findAll();
	}

	@Override
	public List<CatEstadoEntidad> findEstadoByFiltro(CatEstadoEntidad filtro) {
		// Passes the filter entity as is to buscarPorFiltro.
		return buscarPorFiltro(filtro);
	}
}
