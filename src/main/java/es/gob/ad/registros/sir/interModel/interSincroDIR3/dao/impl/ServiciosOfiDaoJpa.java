/*
 * Serves office services, keyed by the composite ServiciosOfiId, through the generic JPA base, and
 * adds a JPQL check of whether one service is current at one office.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IServiciosOfiDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ServiciosOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ServiciosOfiId;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de servicios de oficina.
 */
@Repository("serviciosOfiDao")
public class ServiciosOfiDaoJpa extends DaoGenericoJpa<ServiciosOfi, ServiciosOfiId> implements IServiciosOfiDao {

	/**
	 * Constructor de la clase.
	 */
	public ServiciosOfiDaoJpa() {
		super(ServiciosOfi.class);
	}

	@Override
	public List<ServiciosOfi> findServiciosOfiByFiltro(ServiciosOfi filtro) {
		return buscarPorFiltro(filtro);
	}

	@Override
	public boolean isServicioVigente(String codOficina, Long codServicio) {
		// Counts the rows that match the office, the service and the state code ESTADO_VIGENTE,
		// "V"; any count above zero means current, so duplicate rows still give true and a missing
		// row gives false.
		return entityManager.createQuery("select count(s) from ServiciosOfi s where s.id.codOficina = :oficina"
				+ " and s.id.codServicio = :servicio and s.catEstadoEntidad.cIdEstadoEntidad = :vigente", Long.class)
				.setParameter("oficina", codOficina).setParameter("servicio", codServicio)
				.setParameter("vigente", ESTADO_VIGENTE).getSingleResult() > 0;
	}
}
