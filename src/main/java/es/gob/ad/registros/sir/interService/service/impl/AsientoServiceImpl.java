package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interModel.dao.IAsientoDao;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IConversionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Nombre:</b> AsientoServiceImpl.java.<br>
 * <b>Descripcion:</b> Servicio de los asientos registrales: su alta, cambios y baja, y las consultas de los asientos
 * pendientes de envío, de ACK y de procesar por las oficinas, según los estados de cada oficina que los procesa.<br>
 * Las listas van de la más antigua a la más reciente, con pageSize como máximo (0 o menos: sin límite).
 */
@Service("interSirAsientoService")
@Transactional("transactionManagerInter")
public class AsientoServiceImpl implements IAsientoService {

	/** Logger de la clase. */
	private static final Logger logger = Logger.getLogger(AsientoServiceImpl.class);

	/** Estados en los que el asiento espera que la tarea ENVIAR_ASIENTOS envíe su fichero de intercambio al CIR:
	 * el envío (PE), el reenvío (PRE) y los que esperan ACK y vuelven a la cola (PRAE, PRARE). */
	private static final List<String> ESTADOS_ENVIO_FI = codigos(TipoEstadoEnum.PE, TipoEstadoEnum.PRAE,
			TipoEstadoEnum.PRE, TipoEstadoEnum.PRARE);

	/** Estados que esperan el ACK de un envío (PRAX). */
	private static final List<String> ESTADOS_PRAX = codigos(TipoEstadoEnum.PRAE, TipoEstadoEnum.PRAERCH,
			TipoEstadoEnum.PRARE);

	/** Estados de una oficina en los que el asiento está recibido por ella. */
	private static final List<String> ESTADOS_RECIBIDO = codigos(TipoEstadoEnum.R, TipoEstadoEnum.RC,
			TipoEstadoEnum.RERR, TipoEstadoEnum.PEC, TipoEstadoEnum.PRAC, TipoEstadoEnum.PERCH, TipoEstadoEnum.PRAERCH,
			TipoEstadoEnum.RRCH, TipoEstadoEnum.RCHERR, TipoEstadoEnum.PRE, TipoEstadoEnum.PRARE, TipoEstadoEnum.RRE,
			TipoEstadoEnum.REERR);

	/** Situación de envío pendiente. */
	private static final String PENDIENTE = TipoEnvioEnum.PENDIENTE_ENVIO.getCodigo();

	/** DAO de los asientos. */
	@Resource(name = "asientoDao")
	private IAsientoDao asientoDao;

	/** Servicio de conversión entre entidades y beans. */
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	/** {@inheritDoc} */
	@Override
	public void deleteAsiento(Asiento asiento) throws InterException {
		// Only the key is used; the other fields and collections of the given entity play no part.
		asientoDao.delete(asiento.getCdAsiento());
	}

	/** {@inheritDoc} */
	@Override
	public Asiento getAsiento(Long cdAsiento) {
		return asientoDao.get(cdAsiento);
	}

	/** {@inheritDoc} */
	@Override
	public Asiento getAsientoPorCdIntercambio(String cdIntercambio) {
		return asientoDao.getAsientoPorCdIntercambio(cdIntercambio);
	}

	/**
	 * Asientos con un estado PE pendiente de envío.
	 * {@inheritDoc}
	 */
	@Override
	public List<Asiento> getAsientosPEeItEnvioPE(int pageSize) {
		return asientoDao.getAsientosPorEstado(codigos(TipoEstadoEnum.PE), PENDIENTE, pageSize);
	}

	/**
	 * Asientos enviados (envío del estado procesado) que esperan el ACK: estados PRAE, PRAERCH o PRARE.
	 * {@inheritDoc}
	 */
	@Override
	public List<Asiento> getAsientosPendientesAck(int pageSize) {
		return asientoDao.getAsientosPorEstado(ESTADOS_PRAX,
				TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo(), pageSize);
	}

	/**
	 * Asientos recibidos por la oficina sin procesar: su estado R (y RC si rc) con itProcesado pendiente.
	 * {@inheritDoc}
	 */
	@Override
	public List<AsientoBean> getAsientosPendientesProcesarPorOficina(String codigoEntidadRegistral, boolean rc,
			int pageSize) throws InterException {
		// With rc, RC estados waiting to be processed are returned together with R.
		List<String> estados = rc ? codigos(TipoEstadoEnum.R, TipoEstadoEnum.RC) : codigos(TipoEstadoEnum.R);
		// pageSize counts estados, not asientos. Each estado yields one bean for its own office,
		// so an asiento pending in two offices gives two beans.
		return aBeansPorOficina(asientoDao.getEstadosPorProcesar(estados, PENDIENTE,
				Arrays.asList(codigoEntidadRegistral), pageSize));
	}

	/**
	 * Asientos recibidos sin procesar por alguna oficina (estado R con itProcesado pendiente).
	 * {@inheritDoc}
	 */
	@Override
	public List<AsientoBean> getAsientosPendientesProcesar(int pageSize) throws InterException {
		// The insertion-ordered set turns an asiento with pending R estados in several offices
		// into one bean, in query order. With pageSize the result can therefore hold fewer than
		// pageSize beans.
		Set<Asiento> asientos = new LinkedHashSet<>();
		// A null office list means no office filter here.
		for (EstadoAsiento estado : asientoDao.getEstadosPorProcesar(codigos(TipoEstadoEnum.R), PENDIENTE, null,
				pageSize)) {
			asientos.add(estado.getAsiento());
		}
		List<AsientoBean> asientosBean = new ArrayList<>();
		for (Asiento asiento : asientos) {
			asientosBean.add(conversionService.asientoToAsientoBeanPendientesProcesar(asiento));
		}
		return asientosBean;
	}

	/**
	 * Asientos rechazados: estados ERCH (enviado y rechazado) o RRCH (rechazado por la oficina).
	 * {@inheritDoc}
	 */
	@Override
	public List<Asiento> getAsientosRechazados(int pageSize) {
		return asientoDao.getAsientosPorEstado(codigos(TipoEstadoEnum.ERCH, TipoEstadoEnum.RRCH), null, pageSize);
	}

	/**
	 * Asientos recibidos: estado R.
	 * {@inheritDoc}
	 */
	@Override
	public List<Asiento> getAsientosRecibidos(int pageSize) {
		return asientoDao.getAsientosPorEstado(codigos(TipoEstadoEnum.R), null, pageSize);
	}

	/**
	 * Asientos reenviados: estado RRE.
	 * {@inheritDoc}
	 */
	@Override
	public List<Asiento> getAsientosReenviados(int pageSize) {
		return asientoDao.getAsientosPorEstado(codigos(TipoEstadoEnum.RRE), null, pageSize);
	}

	/** {@inheritDoc} */
	@Override
	public void insertAsiento(Asiento asiento) throws InterException {
		asientoDao.insert(asiento);
	}

	/** {@inheritDoc} */
	@Override
	public void updateAsiento(Asiento asiento) {
		asientoDao.update(asiento);
	}

	/** {@inheritDoc} */
	@Override
	public boolean existeCodigoIntercambio(String cdIntercambio) {
		return asientoDao.existeCodigoIntercambio(cdIntercambio);
	}

	/**
	 * El asiento recibido por esa oficina: con un estado suyo de recepción (R o los que siguen a R).
	 * {@inheritDoc}
	 */
	@Override
	public Asiento getAsientoRecibido(String cdIntercambio, String codEntidadRegDestino) {
		return asientoDao.getAsientoPorEstadoOficina(cdIntercambio, codEntidadRegDestino, ESTADOS_RECIBIDO);
	}

	/**
	 * Asientos con un estado pendiente de enviar su fichero de intercambio (PE, PRE, o PRAE / PRARE encolados),
	 * cuyo envío no está en proceso.
	 * {@inheritDoc}
	 */
	@Override
	public List<Asiento> getAsientosPendientesEnvio() {
		// 0 means no page limit.
		return asientoDao.getAsientosPorEstado(ESTADOS_ENVIO_FI, PENDIENTE, 0);
	}

	/**
	 * Las PK de los asientos de {@link #getAsientosPendientesEnvio()}: los que la tarea ENVIAR_ASIENTOS envía.
	 * {@inheritDoc}
	 */
	@Override
	public List<Long> getCdAsientoPendientesEnvio() {
		return asientoDao.getCdAsientosPorEstado(ESTADOS_ENVIO_FI, PENDIENTE);
	}

	/**
	 * Asientos cuyo envío, o el de alguno de sus estados, está en proceso.
	 * {@inheritDoc}
	 */
	@Override
	public List<Asiento> getAsientosEnProcesoDeEnvio() {
		return asientoDao.getAsientosPorItEnvio(TipoEnvioEnum.EN_PROCESO_ENVIO.getCodigo());
	}

	/**
	 * {@link #getAsientosPendientesEnvio()} con pageSize como máximo.
	 * {@inheritDoc}
	 */
	@Override
	public List<Asiento> getAsientosPendientesEnvioPorEstado(int pageSize) {
		return asientoDao.getAsientosPorEstado(ESTADOS_ENVIO_FI, PENDIENTE, pageSize);
	}

	/**
	 * Asientos con un estado PERCH pendiente de envío.
	 * {@inheritDoc}
	 */
	@Override
	public List<Asiento> getAsientosPERCHeItEnvioPE(int pageSize) {
		return asientoDao.getAsientosPorEstado(codigos(TipoEstadoEnum.PERCH), PENDIENTE, pageSize);
	}

	/**
	 * Vuelve a poner en la cola de envío, sin cambiar su código, el estado de la oficina cdOficina en el estado dado de
	 * cada asiento nombrado por su identificador de intercambio (y el envío del asiento). Se salta, con una traza,
	 * el asiento que no existe o no tiene ese estado para esa oficina, y no hace nada si el estado no es encolable.
	 * {@inheritDoc}
	 */
	@Override
	public void encolarAsientos(String cdOficina, List<String> asientos, String estado) throws InterException {
		TipoEstadoEnum tipoEstado = TipoEstadoEnum.getEnumById(estado);
		// Unknown codes (getEnumById gives null) and non-encolable states are only logged. No
		// exception is thrown.
		if (tipoEstado == null || !tipoEstado.isEncolable()) {
			logger.info("El estado " + estado + " no se puede volver a encolar.");
			return;
		}
		for (String cdIntercambio : asientos) {
			// The DAO filters on both office and state. A null result therefore covers a missing
			// intercambio as well as one without that estado for this office.
			Asiento asiento = asientoDao.getAsientoPorEstadoOficina(cdIntercambio, cdOficina, codigos(tipoEstado));
			if (asiento == null) {
				logger.info("[" + cdIntercambio + "] No hay asiento en estado " + estado + " para la oficina " + cdOficina
						+ ", no se encola.");
				continue;
			}
			// Every estado of this office with that code is requeued, not only the latest one, and
			// its code stays as it is.
			for (EstadoAsiento estadoAsiento : asiento.getEstadoAsientos()) {
				if (cdOficina.equalsIgnoreCase(estadoAsiento.getCdEnRgProcesa())
						&& tipoEstado.getCodigo().equalsIgnoreCase(estadoAsiento.getCdEstado())) {
					estadoAsiento.setItEnvio(PENDIENTE);
				}
			}
			// The asiento's own itEnvio is reset as well, so it shows up again in the pending-send
			// queries.
			asiento.setItEnvio(PENDIENTE);
			asientoDao.update(asiento);
			logger.info("[" + cdIntercambio + "] Asiento encolado en estado " + estado + " para la oficina " + cdOficina);
		}
	}

	/**
	 * Asientos recibidos sin procesar por alguna de esas oficinas (estado R con itProcesado pendiente), uno por
	 * oficina.
	 * {@inheritDoc}
	 */
	@Override
	public List<AsientoBean> getAsientosPendientesProcesarPorEstado(int pageSize, List<String> codigoEntidadRegistrales)
			throws InterException {
		// This early return is required. A null office list means all offices to
		// getEstadosPorProcesar (see getAsientosPendientesProcesar), so a null or empty input here
		// must yield an empty list.
		if (codigoEntidadRegistrales == null || codigoEntidadRegistrales.isEmpty()) {
			return new ArrayList<>();
		}
		return aBeansPorOficina(asientoDao.getEstadosPorProcesar(codigos(TipoEstadoEnum.R), PENDIENTE,
				codigoEntidadRegistrales, pageSize));
	}

	/**
	 * Cada estado, el asiento tal como lo ve su oficina (sin el contenido de los anexos).
	 */
	private List<AsientoBean> aBeansPorOficina(List<EstadoAsiento> estados) throws InterException {
		List<AsientoBean> asientosBean = new ArrayList<>();
		for (EstadoAsiento estado : estados) {
			// false: annex content is never loaded, only annex data.
			asientosBean.add(conversionService.asientoToAsientoBeanPendientesProcesarPorOficina(
					estado.getCdEnRgProcesa(), estado.getAsiento(), false));
		}
		return asientosBean;
	}

	/**
	 * Los códigos de esos estados.
	 */
	private static List<String> codigos(TipoEstadoEnum... estados) {
		// Builds a new list on each call.
		List<String> codigos = new ArrayList<>();
		for (TipoEstadoEnum estado : estados) {
			codigos.add(estado.getCodigo());
		}
		return codigos;
	}
}
