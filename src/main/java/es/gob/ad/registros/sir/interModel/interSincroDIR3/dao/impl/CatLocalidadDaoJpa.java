/*
 * Read access to the locality catalogue (CatLocalidad), whose key is the composite CatLocalidadId,
 * built on the inherited findAll and buscarPorFiltro.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatLocalidadDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de localidades.
 */
@Repository("localidadDao")
public class CatLocalidadDaoJpa extends DaoGenericoJpa<CatLocalidad, CatLocalidadId> implements ICatLocalidadDao {

	/**
	 * Constructor de la clase.
	 */
	public CatLocalidadDaoJpa() {
		super(CatLocalidad.class);
	}

	@Override
	public List<CatLocalidad> getLocalidades() {
		// Returns findAll's list directly and adds no ordering of its own.
		return findAll();
	}

	@Override
	public List<CatLocalidad> findLocalidadByFiltro(CatLocalidad filtro) {
		// Passes the filter entity as is to buscarPorFiltro.
		return buscarPorFiltro(filtro);
	}
}
