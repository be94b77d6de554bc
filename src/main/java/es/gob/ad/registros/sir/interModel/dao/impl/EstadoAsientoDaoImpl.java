/*
 * Reads the per-office states of entries (EstadoAsiento). Each query reaches the state's Asiento
 * through a join, so filters can use the entry's cdAsiento or cdIntercambio. Queries that name an
 * office go through DE_OFICINA, which applies upper() to both sides, so differences in case do not
 * matter. Every list is ordered by cdEstadoAsiento. The class also merges a changed Asiento and
 * returns the managed copy.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IEstadoAsientoDao;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;

import java.util.Collection;
import java.util.List;

import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA de IEstadoAsientoDao.
 */
@Repository("estadoAsientoDao")
public class EstadoAsientoDaoImpl extends AbstractDaoImpl<EstadoAsiento, Long> implements IEstadoAsientoDao {

	/** Estados de la oficina :oficina en los asientos del identificador :cd. */
	private static final String DE_OFICINA = "select e from EstadoAsiento e join e.asiento a where a.cdIntercambio = :cd"
			+ " and upper(e.cdEnRgProcesa) = upper(:oficina)";

	/** Orden de las listas. */
	private static final String ORDEN = " order by e.cdEstadoAsiento";

	public EstadoAsientoDaoImpl() {
		super(EstadoAsiento.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Asiento updateAsiento(Asiento asiento) {
		// merge returns the managed instance. Callers must keep using the returned object, because
		// changes made to the argument after the call are not tracked.
		return entityManager.merge(asiento);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<EstadoAsiento> getEstadosAsiento(Long cdAsiento, String cdIntercambio) {
		// The 1 = 1 lets each optional condition start with and; with both arguments null the
		// query returns every state in the table.
		TypedQuery<EstadoAsiento> consulta = entityManager.createQuery("select e from EstadoAsiento e join e.asiento a"
				+ " where 1 = 1" + (cdAsiento == null ? "" : " and a.cdAsiento = :id")
				+ (cdIntercambio == null ? "" : " and a.cdIntercambio = :cd") + ORDEN, EstadoAsiento.class);
		// Each parameter is bound only when its clause was added, so the bound names always match
		// the query text.
		if (cdAsiento != null) {
			consulta.setParameter("id", cdAsiento);
		}
		if (cdIntercambio != null) {
			consulta.setParameter("cd", cdIntercambio);
		}
		return consulta.getResultList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<EstadoAsiento> getEstadosOficina(String cdIntercambio, String cdEnRgProcesa, Collection<String> estados) {
		// A null estados means any state code for that office and exchange.
		TypedQuery<EstadoAsiento> consulta = entityManager.createQuery(DE_OFICINA
				+ (estados == null ? "" : " and e.cdEstado in (:estados)") + ORDEN, EstadoAsiento.class)
				.setParameter("cd", cdIntercambio).setParameter("oficina", cdEnRgProcesa);
		if (estados != null) {
			consulta.setParameter("estados", estados);
		}
		return consulta.getResultList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<EstadoAsiento> getEstadosOficinaPorProcesado(String cdIntercambio, String cdEnRgProcesa,
			String itProcesado) {
		// Same office and exchange filter, narrowed to states with the given itProcesado code, for
		// example the TipoEnvioEnum code of PENDIENTE_ENVIO.
		return entityManager.createQuery(DE_OFICINA + " and e.itProcesado = :itProcesado" + ORDEN, EstadoAsiento.class)
				.setParameter("cd", cdIntercambio).setParameter("oficina", cdEnRgProcesa)
				.setParameter("itProcesado", itProcesado).getResultList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<EstadoAsiento> getEstadosAsientoPorCodigo(Long cdAsiento, Collection<String> estados) {
		// Filters on the entry key instead of the exchange identifier and does not filter by
		// office.
		return entityManager.createQuery("select e from EstadoAsiento e join e.asiento a where a.cdAsiento = :id"
				+ " and e.cdEstado in (:estados)" + ORDEN, EstadoAsiento.class)
				.setParameter("id", cdAsiento).setParameter("estados", estados).getResultList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existeEstadoOficina(String cdIntercambio, String cdEnRgProcesa) {
		// Counts with the same case-insensitive office match as DE_OFICINA; true when the office
		// holds at least one state in that exchange.
		return entityManager.createQuery("select count(e) from EstadoAsiento e join e.asiento a where"
				+ " a.cdIntercambio = :cd and upper(e.cdEnRgProcesa) = upper(:oficina)", Long.class)
				.setParameter("cd", cdIntercambio).setParameter("oficina", cdEnRgProcesa).getSingleResult() > 0;
	}
}
