/*
 * Queries entries (Asiento) and their per-office states (EstadoAsiento) with JPQL, oldest first by
 * feAlta and then by cdAsiento. The state-based lists share one template, CON_ESTADO.
 * consultaPorEstado fills it with the selected expression and an optional itEnvio filter on the
 * state and binds the parameters, and paginar may then cap the size. Every query built from that
 * template leaves out entries whose own itEnvio is the in-process code of TipoEnvioEnum, so an
 * entry that is being sent is not picked up again. insert fills in feAlta before persisting.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IAsientoDao;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA de IAsientoDao.
 */
@Repository("asientoDao")
public class AsientoDaoImpl extends AbstractDaoImpl<Asiento, Long> implements IAsientoDao {

	/** Orden de las listas: de la más antigua a la más reciente. */
	private static final String ORDEN = " order by a.feAlta, a.cdAsiento";

	/** Condición de los asientos con un estado en los códigos :estados (y la situación de envío :itEnvio si se da). */
	private static final String CON_ESTADO = "select %s from Asiento a where exists (select e.cdEstadoAsiento from"
			+ " EstadoAsiento e where e.asiento = a and e.cdEstado in (:estados)%s)"
			+ " and (a.itEnvio is null or a.itEnvio <> :enProceso)";

	public AsientoDaoImpl() {
		// Binds the inherited key operations to Asiento.
		super(Asiento.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Asiento getAsientoPorCdIntercambio(String cdIntercambio) {
		// Several entries may share one cdIntercambio; ordering by cdAsiento and taking one row
		// returns the lowest key, or null when there is none.
		List<Asiento> asientos = entityManager
				.createQuery("select a from Asiento a where a.cdIntercambio = :cd order by a.cdAsiento", Asiento.class)
				.setParameter("cd", cdIntercambio).setMaxResults(1).getResultList();
		return asientos.isEmpty() ? null : asientos.get(0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existeCodigoIntercambio(String cdIntercambio) {
		// Counts instead of loading entities; true means at least one entry carries the
		// identifier.
		return entityManager.createQuery("select count(a) from Asiento a where a.cdIntercambio = :cd", Long.class)
				.setParameter("cd", cdIntercambio).getSingleResult() > 0;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Asiento getAsientoPorEstadoOficina(String cdIntercambio, String cdEnRgProcesa, Collection<String> estados) {
		// An entry matches when at least one of its states belongs to office cdEnRgProcesa and has
		// a code in estados. The office code is compared without upper(), unlike the office
		// queries in EstadoAsientoDaoImpl.
		List<Asiento> asientos = entityManager.createQuery("select a from Asiento a where a.cdIntercambio = :cd and exists"
				+ " (select e.cdEstadoAsiento from EstadoAsiento e where e.asiento = a and e.cdEnRgProcesa = :oficina"
				+ " and e.cdEstado in (:estados))" + ORDEN, Asiento.class)
				.setParameter("cd", cdIntercambio).setParameter("oficina", cdEnRgProcesa)
				.setParameter("estados", estados).setMaxResults(1).getResultList();
		return asientos.isEmpty() ? null : asientos.get(0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Asiento> getAsientosPorEstado(Collection<String> estados, String itEnvioEstado, int pageSize) {
		// Returns whole entries, at most pageSize of them when pageSize is above zero; 0 or a
		// negative value returns all matches.
		return paginar(consultaPorEstado("a", Asiento.class, estados, itEnvioEstado), pageSize).getResultList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Long> getCdAsientosPorEstado(Collection<String> estados, String itEnvioEstado) {
		// Same filter and order with no page limit, returning only the keys.
		return consultaPorEstado("a.cdAsiento", Long.class, estados, itEnvioEstado).getResultList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Asiento> getAsientosPorItEnvio(String itEnvio) {
		// An entry qualifies when its own itEnvio equals the code or any of its states has that
		// code. Using exists instead of a join keeps an entry with several matching states from
		// appearing more than once.
		return entityManager.createQuery("select a from Asiento a where a.itEnvio = :itEnvio or exists (select"
				+ " e.cdEstadoAsiento from EstadoAsiento e where e.asiento = a and e.itEnvio = :itEnvio)" + ORDEN,
				Asiento.class).setParameter("itEnvio", itEnvio).getResultList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<EstadoAsiento> getEstadosPorProcesar(Collection<String> estados, String itProcesado,
			Collection<String> oficinas, int pageSize) {
		// Returns states rather than entries. Each state is joined to its entry, so the list
		// follows the entry order and, within one entry, cdEstadoAsiento. A null oficinas drops
		// the office filter, so states of every office are included.
		TypedQuery<EstadoAsiento> consulta = entityManager.createQuery("select e from EstadoAsiento e join e.asiento a"
				+ " where e.cdEstado in (:estados) and e.itProcesado = :itProcesado"
				+ (oficinas == null ? "" : " and e.cdEnRgProcesa in (:oficinas)") + ORDEN + ", e.cdEstadoAsiento",
				EstadoAsiento.class).setParameter("estados", estados).setParameter("itProcesado", itProcesado);
		// The :oficinas parameter appears in the query text only when oficinas is non-null;
		// binding it otherwise would fail because the query has no such parameter.
		if (oficinas != null) {
			consulta.setParameter("oficinas", oficinas);
		}
		return paginar(consulta, pageSize).getResultList();
	}

	/**
	 * Guarda el asiento nuevo, con su fecha de alta si no la trae.
	 * @param asiento Asiento nuevo.
	 */
	@Override
	public void insert(Asiento asiento) {
		// A feAlta that is already set is kept; only a missing one is set to the current time, and
		// ORDEN then sorts on it.
		if (asiento.getFeAlta() == null) {
			asiento.setFeAlta(new Date());
		}
		super.insert(asiento);
	}

	/**
	 * Consulta de los asientos con un estado en esos códigos y esa situación de envío del estado.
	 */
	private <T> TypedQuery<T> consultaPorEstado(String seleccion, Class<T> clase, Collection<String> estados,
			String itEnvioEstado) {
		// The first %s becomes the select expression and the second the optional state filter; for
		// example, "a.cdAsiento" with itEnvioEstado "0" yields select a.cdAsiento ... e.cdEstado
		// in (:estados) and e.itEnvio = :itEnvio) ... followed by ORDEN.
		String jpql = String.format(CON_ESTADO, seleccion, itEnvioEstado == null ? "" : " and e.itEnvio = :itEnvio") + ORDEN;
		// :enProceso is always bound, because the template always contains it whatever
		// itEnvioEstado is.
		TypedQuery<T> consulta = entityManager.createQuery(jpql, clase).setParameter("estados", estados)
				.setParameter("enProceso", TipoEnvioEnum.EN_PROCESO_ENVIO.getCodigo());
		// Bound only when the filter text was added by the format call above.
		if (itEnvioEstado != null) {
			consulta.setParameter("itEnvio", itEnvioEstado);
		}
		return consulta;
	}

	/**
	 * Limita la consulta a pageSize resultados si es mayor que 0.
	 */
	private static <T> TypedQuery<T> paginar(TypedQuery<T> consulta, int pageSize) {
		// For example, pageSize 20 caps the list at 20 rows, while 0 returns the query unchanged.
		return pageSize > 0 ? consulta.setMaxResults(pageSize) : consulta;
	}
}
