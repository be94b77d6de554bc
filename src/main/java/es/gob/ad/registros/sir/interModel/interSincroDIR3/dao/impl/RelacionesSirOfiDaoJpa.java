/*
 * Reads the SIR relations between offices and units, keyed by a composite id, through the generic
 * JPA base, and adds a JPQL query for the current relations of one unit.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IRelacionesSirOfiDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de relaciones SIR entre oficinas y unidades.
 */
@Repository("relacionesSirOfiDao")
public class RelacionesSirOfiDaoJpa extends DaoGenericoJpa<RelacionesSirOfi, RelacionesSirOfiId> implements IRelacionesSirOfiDao {

	/**
	 * Constructor de la clase.
	 */
	public RelacionesSirOfiDaoJpa() {
		super(RelacionesSirOfi.class);
	}

	@Override
	public List<RelacionesSirOfi> findRelacionesSirOfiByFiltro(RelacionesSirOfi filtro) {
		return buscarPorFiltro(filtro);
	}

	@Override
	public List<RelacionesSirOfi> getRelacionesVigentesByUnidad(String codUnidad) {
		// Keeps only the given unit's relations whose state code equals ESTADO_VIGENTE, "V",
		// ordered by office code so callers get a stable order; both values are bound as
		// parameters.
		return entityManager.createQuery("select r from RelacionesSirOfi r where r.id.codUnidad = :unidad"
				+ " and r.catEstadoEntidad.cIdEstadoEntidad = :vigente order by r.id.codOficina", RelacionesSirOfi.class)
				.setParameter("unidad", codUnidad).setParameter("vigente", ESTADO_VIGENTE).getResultList();
	}
}
