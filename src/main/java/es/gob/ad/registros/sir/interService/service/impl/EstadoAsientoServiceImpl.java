package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interModel.dao.IEstadoAsientoDao;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.estado.MaquinaEstados;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.utils.LoggerUtil;
import es.gob.ad.registros.sir.interService.utils.enums.TipoAnotacionEnum;
import es.gob.ad.registros.sir.interService.utils.enums.TipoEventoEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Description:</b>
 * Estados de un asiento, uno por oficina que lo procesa (cdEnRgProcesa): cómo empiezan, cómo se mueven entre los
 * códigos de TipoEstadoEnum (según MaquinaEstados) y su situación de envío (TipoEnvioEnum).
 *
 * Situación de envío de un estado: pendiente ("0") mientras la oficina tiene algo que enviar en él (PE, PEC, PERCH,
 * PRE), en proceso ("1") mientras la tarea de envío lo tiene, y hecho ("2") en los demás. Los estados se guardan a
 * través de su asiento (su colección escribe el enlace): se cambian en el asiento que da quien llama y se guarda el
 * asiento.
 */
@Service("interSirEstadoAsientoService")
@Transactional("transactionManagerInter")
public class EstadoAsientoServiceImpl implements IEstadoAsientoService {

	/** Logger de la clase. */
	private static final Logger logger = Logger.getLogger(EstadoAsientoServiceImpl.class);

	/** Estados que esperan el ACK de un envío (PRAX). */
	private static final TipoEstadoEnum[] PRAX = { TipoEstadoEnum.PRAE, TipoEstadoEnum.PRAERCH, TipoEstadoEnum.PRARE };

	/** Estados que esperan el ACK de un envío o en los que ese envío ha acabado en error. */
	private static final TipoEstadoEnum[] PRAX_O_ERROR = { TipoEstadoEnum.PRAE, TipoEstadoEnum.PRAERCH,
			TipoEstadoEnum.PRARE, TipoEstadoEnum.EERR, TipoEstadoEnum.RCHERR, TipoEstadoEnum.REERR };

	/** Estados en los que la oficina tiene algo que enviar: empiezan con el envío pendiente. */
	private static final TipoEstadoEnum[] A_ENVIAR = { TipoEstadoEnum.PE, TipoEstadoEnum.PEC, TipoEstadoEnum.PERCH,
			TipoEstadoEnum.PRE };

	/** Estados de una oficina que ha recibido el asiento. */
	private static final List<String> RECEPCION = codigos(TipoEstadoEnum.R, TipoEstadoEnum.RC, TipoEstadoEnum.RERR,
			TipoEstadoEnum.PEC, TipoEstadoEnum.PRAC, TipoEstadoEnum.PERCH, TipoEstadoEnum.PRAERCH, TipoEstadoEnum.RRCH,
			TipoEstadoEnum.RCHERR, TipoEstadoEnum.PRE, TipoEstadoEnum.PRARE, TipoEstadoEnum.RRE, TipoEstadoEnum.REERR);

	/** Envío pendiente. */
	private static final String PENDIENTE = TipoEnvioEnum.PENDIENTE_ENVIO.getCodigo();

	/** Envío en proceso. */
	private static final String EN_PROCESO = TipoEnvioEnum.EN_PROCESO_ENVIO.getCodigo();

	/** Envío hecho. */
	private static final String HECHO = TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo();

	/** DAO de los estados. */
	@Resource(name = "estadoAsientoDao")
	private IEstadoAsientoDao estadoAsientoDao;

	/**
	 * Vuelve a poner en la cola de envío los estados PRAX del asiento.
	 * {@inheritDoc}
	 */
	@Override
	public void encolarEstadoPRAX(Asiento asiento) {
		encolar(asiento, PRAX);
	}

	/**
	 * El primer parámetro es la oficina: si tiene un estado R en esos estados.
	 * {@inheritDoc}
	 */
	@Override
	public boolean existeEstadoEnR(String cdOficina, Set<EstadoAsiento> estadosAsiento) {
		return buscar(estadosAsiento, cdOficina, TipoEstadoEnum.R) != null;
	}

	/**
	 * El primer parámetro es la oficina y el tercero el identificador de intercambio (solo para la traza).
	 * {@inheritDoc}
	 */
	@Override
	public boolean existeEstadoEnRC(String cdOficina, Set<EstadoAsiento> estadosAsiento, String cdIntercambio) {
		return getEstadoAsientoEnRC(cdOficina, estadosAsiento, cdIntercambio) != null;
	}

	/**
	 * El primer parámetro es la oficina y el tercero el identificador de intercambio (solo para la traza).
	 * {@inheritDoc}
	 */
	@Override
	public EstadoAsiento getEstadoAsientoEnRC(String cdOficina, Set<EstadoAsiento> estadosAsiento,
			String cdIntercambio) {
		EstadoAsiento estado = buscar(estadosAsiento, cdOficina, TipoEstadoEnum.RC);
		logger.debug("[" + cdIntercambio + "] Estado RC de la oficina " + cdOficina + (estado == null ? ": no hay" : ": sí hay"));
		return estado;
	}

	/**
	 * Estado PE (envío pendiente) de la oficina de origen del asiento que se va a enviar.
	 * {@inheritDoc}
	 */
	@Override
	public EstadoAsiento getEstadoAsientoParaIntercambiar(AsientoBean asientoBean, Asiento asiento)
			throws InterException {
		return nuevoEstado(asientoBean, asiento, asientoBean.getCdEnRgOrigen(), TipoEstadoEnum.PE.getCodigo());
	}

	/**
	 * Estado de la oficina de origen de un asiento que solo se registra: PE con el envío y el procesado hechos, de
	 * modo que no entra en la cola de envío.
	 * {@inheritDoc}
	 */
	@Override
	public EstadoAsiento getEstadoAsientoParaRegistrar(AsientoBean asientoBean, Asiento asiento)
			throws InterException {
		EstadoAsiento estado = nuevoEstado(asientoBean, asiento, asientoBean.getCdEnRgOrigen(),
				TipoEstadoEnum.PE.getCodigo());
		// These must come after nuevoEstado. aplicarEstado has just made this PE pending with its
		// default processing, and overriding both keeps the state out of the send queue.
		estado.setItEnvio(HECHO);
		estado.setItProcesado(HECHO);
		return estado;
	}

	/**
	 * Estado R (recibido, pendiente de procesar) de la oficina de destino del asiento.
	 * {@inheritDoc}
	 */
	@Override
	public EstadoAsiento getEstadoAsientoRecibido(AsientoBean asientoBean, Asiento asiento) throws InterException {
		// The state machine gives the first state from no current state with RECIBIDO. If it gives
		// none, aplicarEstado leaves this new state without a code.
		return nuevoEstado(asientoBean, asiento, asientoBean.getCdEnRgDestino(),
				MaquinaEstados.envioEstadoSiguiente(null, TipoEventoEnum.RECIBIDO.getCodigo()));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEstadoEnProcesoDeEnvio(Set<EstadoAsiento> estadoAsientoSet) {
		// A null set gives null, as does a set with no in-progress state. With several in-progress
		// states, the first in set iteration order is used.
		if (estadoAsientoSet != null) {
			for (EstadoAsiento estado : estadoAsientoSet) {
				if (EN_PROCESO.equals(estado.getItEnvio())) {
					return estado.getCdEstado();
				}
			}
		}
		return null;
	}

	/**
	 * El más reciente de {@link #getEstadosPendientesProcesoPorOficina(String, String)}.
	 * {@inheritDoc}
	 */
	@Override
	public EstadoAsiento getEstadoPendienteProcesoPorOficina(final String cdOficina, final String cdIntercambio) {
		return ultimo(getEstadosPendientesProcesoPorOficina(cdOficina, cdIntercambio));
	}

	/**
	 * Estados de la oficina en ese intercambio con el procesado pendiente.
	 * {@inheritDoc}
	 */
	@Override
	public List<EstadoAsiento> getEstadosPendientesProcesoPorOficina(final String cdOficina,
			final String cdIntercambio) {
		return estadoAsientoDao.getEstadosOficinaPorProcesado(cdIntercambio, cdOficina, PENDIENTE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEstadoPRAEoPRC(Asiento asiento, String codigoEntidadRegistral) {
		return codigo(buscar(asiento.getEstadoAsientos(), codigoEntidadRegistral, TipoEstadoEnum.PRAE,
				TipoEstadoEnum.PRC));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEstadoPRAEoPRC(Set<EstadoAsiento> estadosAsiento) {
		// No office is given, so a state of any office counts.
		return codigo(buscar(estadosAsiento, null, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEstadoPRAEoPRCoEERR(Set<EstadoAsiento> estados) {
		return codigo(buscar(estados, null, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC, TipoEstadoEnum.EERR));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEstadoPRAEoPRCoEERR(Asiento asiento, String codigoEntidadRegistral) {
		return codigo(buscar(asiento.getEstadoAsientos(), codigoEntidadRegistral, TipoEstadoEnum.PRAE,
				TipoEstadoEnum.PRC, TipoEstadoEnum.EERR));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEstadoPRAX(Asiento asiento, String codigoEntidadRegistral) {
		return codigo(buscar(asiento.getEstadoAsientos(), codigoEntidadRegistral, PRAX));
	}

	/**
	 * PRAX o uno de los errores a los que lleva un ERROR recibido en PRAX (EERR, RCHERR, REERR).
	 * {@inheritDoc}
	 */
	@Override
	public String getEstadoPRAXoError(Asiento asiento, String codigoEntidadRegistral) {
		return codigo(buscar(asiento.getEstadoAsientos(), codigoEntidadRegistral, PRAX_O_ERROR));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEstadoPRC(Asiento asiento, String codigoEntidadRegistral) {
		return codigo(buscar(asiento.getEstadoAsientos(), codigoEntidadRegistral, TipoEstadoEnum.PRC));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<EstadoAsiento> getEstadosAsiento(Long cdAsiento, String cdIntercambio) {
		return estadoAsientoDao.getEstadosAsiento(cdAsiento, cdIntercambio);
	}

	/**
	 * La oficina de origen del estado RC de la oficina dada.
	 * {@inheritDoc}
	 */
	@Override
	public String getOficinaOrigenEnRC(String codigoEntidadRegistral, Set<EstadoAsiento> estadosAsiento) {
		EstadoAsiento estado = buscar(estadosAsiento, codigoEntidadRegistral, TipoEstadoEnum.RC);
		return estado == null ? null : estado.getCdEnRgOrigen();
	}

	/**
	 * La oficina del primer estado R del asiento, o null si no hay ninguno.
	 * {@inheritDoc}
	 */
	@Override
	public String getOficinaProcesaEnEstadoR(final Asiento asiento) throws InterException {
		// Any office counts here, and the first R in set iteration order gives the office.
		EstadoAsiento estado = buscar(asiento.getEstadoAsientos(), null, TipoEstadoEnum.R);
		return estado == null ? null : estado.getCdEnRgProcesa();
	}

	@Override
	public boolean isPERCH(String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PERCH);
	}

	@Override
	public boolean isPERCHoPRAERCH(String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PERCH, TipoEstadoEnum.PRAERCH);
	}

	@Override
	public boolean isPRAEoPRC(String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC);
	}

	@Override
	public boolean isPRAEoPRCoEERR(String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC, TipoEstadoEnum.EERR);
	}

	@Override
	public boolean isPRAX(String cdEstado) {
		return es(cdEstado, PRAX);
	}

	@Override
	public boolean isPRAXoError(String cdEstado) {
		return es(cdEstado, PRAX_O_ERROR);
	}

	@Override
	public boolean isPRC(String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PRC);
	}

	@Override
	public boolean isR(String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.R);
	}

	@Override
	public boolean isPEorPrae(String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PE, TipoEstadoEnum.PRAE);
	}

	/**
	 * El asiento sale de envío en proceso: los estados en proceso quedan hechos, salvo los que siguen teniendo algo
	 * que enviar (PE, PEC, PERCH, PRE), que vuelven a pendiente.
	 * {@inheritDoc}
	 */
	@Override
	public void updateAsientoItEnvioAEnvioProcesado(Asiento asiento) {
		for (EstadoAsiento estado : asiento.getEstadoAsientos()) {
			if (EN_PROCESO.equals(estado.getItEnvio())) {
				// Only in-progress states change, and each goes to the default for its current
				// code. For example, a PE still in progress goes back to pending so it is sent
				// again, while a PRAE becomes done.
				estado.setItEnvio(itEnvioPorDefecto(estado.getCdEstado()));
			}
		}
		asiento.setItEnvio(HECHO);
		guardar(asiento);
	}

	/**
	 * El asiento y sus estados en proceso vuelven a envío pendiente.
	 * {@inheritDoc}
	 */
	@Override
	public void updateAsientoItEnvioAPendienteEnvio(Asiento asiento) {
		cambiarItEnvio(asiento, EN_PROCESO, PENDIENTE);
	}

	/**
	 * El asiento y sus estados con envío pendiente pasan a envío en proceso.
	 * {@inheritDoc}
	 */
	@Override
	public void updateAsientoItEnvioAEnProcesoDeEnvio(Asiento asiento) {
		cambiarItEnvio(asiento, PENDIENTE, EN_PROCESO);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateAsientosItEnvioAEnProcesoDeEnvio(final List<Asiento> asientos) {
		for (Asiento asiento : asientos) {
			updateAsientoItEnvioAEnProcesoDeEnvio(asiento);
		}
	}

	/**
	 * Quien llama pasa el evento (RECHAZO) en el tercer parámetro: el estado de envío (PRAE, PRC, EERR) de la
	 * oficina de destino del asiento recibido pasa al que da la máquina de estados (ERCH), con el motivo, la
	 * aplicación y el usuario del asiento.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoAERCH(AsientoBean asientoBean, Asiento asiento, String evento) {
		// If the destination office has no such state, nothing is changed or saved.
		EstadoAsiento estado = aplicarEvento(asiento, asientoBean.getCdEnRgDestino(), evento, TipoEstadoEnum.PRAE,
				TipoEstadoEnum.PRC, TipoEstadoEnum.EERR);
		if (estado != null) {
			estado.setDsTpAnotacion(asientoBean.getDsTpAnotacion());
			estado.setApVersion(asientoBean.getApVersion());
			estado.setNoUsuario(asientoBean.getNoUsuario());
			estado.setCtUsuario(asientoBean.getCtUsuario());
			guardar(asiento);
		}
	}

	/**
	 * Quien llama pasa el evento (ERROR) en el tercer parámetro: el estado de la oficina que espera un ACK (PRAE,
	 * PRAC, PRAERCH, PRARE) pasa al error que da la máquina de estados.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoAERR(Asiento asiento, String codigoEntidadRegistral, String evento) {
		if (aplicarEvento(asiento, codigoEntidadRegistral, evento, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRAC,
				TipoEstadoEnum.PRAERCH, TipoEstadoEnum.PRARE) != null) {
			guardar(asiento);
		}
	}

	/**
	 * El estado R de la oficina pasa a PERCH (rechazo pendiente de enviar); el anexo, el CSV y la fecha solo van a la
	 * traza.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoAPERCH(String cdIntercambio, Asiento asiento, String cdOficina, String cdAnexo, String csv,
			String fecha) throws InterException {
		logger.debug("[" + cdIntercambio + "] Rechazo de la oficina " + cdOficina + " (anexo " + cdAnexo + ", CSV " + csv
				+ ", fecha " + fecha + ")");
		// Only an R state of the office can take the rejection. The anexo, CSV and date are not
		// stored.
		if (aplicarEvento(asiento, cdOficina, TipoEventoEnum.RECHAZO.getCodigo(), TipoEstadoEnum.R) != null) {
			guardar(asiento);
		}
	}

	/**
	 * Quien llama pasa: identificador de intercambio, unidad de destino y su nombre, oficina de destino y su
	 * nombre, asiento, motivo, aplicación, usuario y contacto. El estado R del asiento pasa a PRE (reenvío pendiente
	 * de enviar) desde su oficina al nuevo destino, con anotación de reenvío, y el asiento vuelve a la cola de envío.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoAPRE(String cdIntercambio, String cdUnTrDestino, String dsUnTrDestino, String cdEnRgDestino,
			String dsEnRgDestino, Asiento asiento, String motivo, String appVersion, String nombreUsuario,
			String contactoUsuario) throws InterException {
		EstadoAsiento estado = buscar(asiento.getEstadoAsientos(), null, TipoEstadoEnum.R);
		if (estado == null) {
			logger.info("[" + cdIntercambio + "] El asiento no tiene ningún estado R, no se reenvía.");
			return;
		}
		// If the state machine gives no next state for REENVIO, the code stays R, but the
		// reassignment below still applies.
		aplicarEstado(estado, MaquinaEstados.envioEstadoSiguiente(estado.getCdEstado(), TipoEventoEnum.REENVIO.getCodigo()));
		// The office that held R becomes the sender of the reenvío, so origin takes the processing
		// office before the destination is replaced.
		estado.setCdEnRgOrigen(estado.getCdEnRgProcesa());
		estado.setCdEnRgDestino(cdEnRgDestino);
		estado.setDsEnRgDestino(dsEnRgDestino);
		estado.setCdUnTrDestino(cdUnTrDestino);
		estado.setDsUnTrDestino(dsUnTrDestino);
		estado.setCdTpAnotacion(TipoAnotacionEnum.REENVIO.getCodigo());
		estado.setDsTpAnotacion(motivo);
		estado.setApVersion(appVersion);
		estado.setNoUsuario(nombreUsuario);
		estado.setCtUsuario(contactoUsuario);
		// The state's own send situation was already set by aplicarEstado (pending for PRE).
		// Marking the asiento pending as well puts it back in the send queue.
		asiento.setItEnvio(PENDIENTE);
		guardar(asiento);
		LoggerUtil.loggerInfoEstado(cdIntercambio, estado);
	}

	/**
	 * Guarda el estado; uno nuevo se añade a los estados de su asiento.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoAsiento(EstadoAsiento estadoAsiento) {
		estadoAsiento.setFeEstado(new Date());
		// A new state with an asiento is saved through the asiento's collection, which writes the
		// link. If the asiento itself has no identifier yet, guardar does nothing and the change
		// stays in memory. A new state without an asiento goes straight to the DAO update.
		if (estadoAsiento.getCdEstadoAsiento() == null && estadoAsiento.getAsiento() != null) {
			estadoAsiento.getAsiento().getEstadoAsientos().add(estadoAsiento);
			guardar(estadoAsiento.getAsiento());
		} else {
			estadoAsientoDao.update(estadoAsiento);
		}
	}

	/**
	 * El estado de la oficina que tenía algo que enviar pasa al que da la máquina de estados para ENVIO_OK.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoAsientoEnviado(Asiento asiento, String codigoEntidadRegistralOrigen) {
		// Only the origin office's first state among these codes that has an ENVIO_OK transition
		// changes.
		if (aplicarEvento(asiento, codigoEntidadRegistralOrigen, TipoEventoEnum.ENVIO_OK.getCodigo(),
				TipoEstadoEnum.PE, TipoEstadoEnum.PRAE, TipoEstadoEnum.PERCH, TipoEstadoEnum.PRAERCH,
				TipoEstadoEnum.PRE, TipoEstadoEnum.PRARE) != null) {
			guardar(asiento);
		}
	}

	/**
	 * El estado en proceso de envío de la oficina (o, si la oficina no tiene, el del asiento, como da
	 * getEstadoEnProcesoDeEnvio) pasa a ese código; su envío sigue en proceso hasta que la tarea lo cierra
	 * (updateAsientoItEnvioAEnvioProcesado o updateAsientoItEnvioAPendienteEnvio).
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoEnProcesoDeEnvioANuevoEstado(Asiento asiento, String codigoEntidadRegistral,
			String cdEstado) {
		EstadoAsiento enProceso = null;
		for (EstadoAsiento estado : asiento.getEstadoAsientos()) {
			// Picks the first state in send-in-progress, but any later in-progress state of the
			// given office replaces it. So the office's last in-progress state (in set iteration
			// order) wins, and with no match for the office the first in-progress state of any
			// office is used. A null office never matches, so it falls back to that first state.
			if (EN_PROCESO.equals(estado.getItEnvio()) && (enProceso == null || esDeOficina(estado, codigoEntidadRegistral))) {
				enProceso = estado;
			}
		}
		if (enProceso == null) {
			logger.info("[" + asiento.getCdIntercambio() + "] El asiento no tiene ningún estado en proceso de envío.");
			return;
		}
		aplicarEstado(enProceso, cdEstado);
		// aplicarEstado sets the send situation from the new code, which would mark any code
		// outside PE, PEC, PERCH or PRE as done. Putting it back to in-progress keeps it held by
		// the send task. The closing pass then finds it and settles it to its default.
		enProceso.setItEnvio(EN_PROCESO);
		guardar(asiento);
		LoggerUtil.loggerInfoEstado(asiento.getCdIntercambio(), enProceso);
	}

	/**
	 * Quien llama pasa el código actual y el siguiente (de la máquina de estados para el ACK): el estado PRAX o de
	 * error con el código actual pasa al siguiente.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoPRAXaNuevoEstado(Asiento asiento, String cdEstadoActual, String cdEstadoSiguiente) {
		// No office is passed, so the first state of any office with the current code is used.
		if (cambiarEstado(asiento, null, cdEstadoActual, cdEstadoSiguiente, PRAX_O_ERROR) != null) {
			guardar(asiento);
		}
	}

	/**
	 * Quien llama pasa el código actual, el siguiente (de la máquina de estados para la CONFIRMACION o el RECHAZO) y
	 * el mensaje recibido: el estado de la oficina de destino del mensaje pasa al siguiente con el número y la fecha
	 * de entrada en destino del mensaje y, en un rechazo (ERCH), su descripción como motivo.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoPRCaEC(Asiento asiento, String cdEstadoActual, String cdEstadoSiguiente,
			MensajeControlBean mensajeControlBean) {
		EstadoAsiento estado = cambiarEstado(asiento, mensajeControlBean.getCodigoEntidadRegistralDestino(),
				cdEstadoActual, cdEstadoSiguiente, TipoEstadoEnum.PRAE, TipoEstadoEnum.PRC, TipoEstadoEnum.EERR);
		if (estado != null) {
			// A null number or date in the message keeps the value the state already had.
			if (mensajeControlBean.getNumeroRegistroEntradaDestino() != null) {
				estado.setNuRgEntradaDestino(mensajeControlBean.getNumeroRegistroEntradaDestino());
			}
			if (mensajeControlBean.getFechaHoraEntradaDestino() != null) {
				estado.setFeEntradaDestino(mensajeControlBean.getFechaHoraEntradaDestino());
			}
			// The message description replaces the reason only when the next code is ERCH.
			if (es(cdEstadoSiguiente, TipoEstadoEnum.ERCH)) {
				estado.setDsTpAnotacion(mensajeControlBean.getDescripcionMensaje());
			}
			guardar(asiento);
		}
	}

	/**
	 * El estado de la oficina (PRAERCH, PERCH o RCHERR) pasa a RRCH.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoRRCH(Asiento asiento, String cdOficina) {
		EstadoAsiento estado = buscar(asiento.getEstadoAsientos(), cdOficina, TipoEstadoEnum.PRAERCH,
				TipoEstadoEnum.PERCH, TipoEstadoEnum.RCHERR);
		if (estado == null) {
			logger.info("[" + asiento.getCdIntercambio() + "] La oficina " + cdOficina + " no tiene un rechazo en curso.");
			return;
		}
		// RRCH is set directly, without asking the state machine.
		aplicarEstado(estado, TipoEstadoEnum.RRCH.getCodigo());
		guardar(asiento);
		LoggerUtil.loggerInfoEstado(asiento.getCdIntercambio(), estado);
	}

	/**
	 * Un estado que se quedó en proceso de envío vuelve a envío pendiente.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoItEnvioDesbloqueo(EstadoAsiento estadoAsiento) {
		if (EN_PROCESO.equals(estadoAsiento.getItEnvio())) {
			estadoAsiento.setItEnvio(PENDIENTE);
			estadoAsiento.setFeEstado(new Date());
			// A state without an identifier only changes in memory. The asiento's own send
			// situation is not touched here.
			if (estadoAsiento.getCdEstadoAsiento() != null) {
				estadoAsientoDao.update(estadoAsiento);
			}
		}
	}

	/**
	 * El primer estado PE o PRAE del asiento.
	 * {@inheritDoc}
	 */
	@Override
	public EstadoAsiento getEstadoAsientoByCdAsientoEstadoPEoPRAE(Long cdAsiento) {
		List<EstadoAsiento> estados = estadoAsientoDao.getEstadosAsientoPorCodigo(cdAsiento,
				codigos(TipoEstadoEnum.PE, TipoEstadoEnum.PRAE));
		// "First" means first in the order the DAO returns the list.
		return estados.isEmpty() ? null : estados.get(0);
	}

	/**
	 * Quien llama pasa el identificador de intercambio y la oficina: si la oficina tiene algún estado en él.
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasEstadoAsientoOficina(String cdIntercambio, String cdOficina) {
		return estadoAsientoDao.existeEstadoOficina(cdIntercambio, cdOficina);
	}

	/**
	 * Quien llama pasa la oficina y el identificador de intercambio: el último estado de recepción de la oficina en
	 * él (R, RC, RERR, PEC, PRAC, PERCH, PRAERCH, RRCH, RCHERR, PRE, PRARE, RRE, REERR).
	 * {@inheritDoc}
	 */
	@Override
	public EstadoAsiento getLastEstadoRecepcionAsiento(String cdOficina, String cdIntercambio) {
		return ultimo(estadoAsientoDao.getEstadosOficina(cdIntercambio, cdOficina, RECEPCION));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void encolarEstadoPRAERCH(Asiento asiento) {
		encolar(asiento, TipoEstadoEnum.PRAERCH);
	}

	/**
	 * Quien llama pasa el código actual y el siguiente (de la máquina de estados para el ACK de rechazo): el estado
	 * PRAERCH o PERCH con el código actual pasa al siguiente.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoPRAERCHaNuevoEstado(Asiento asiento, String cdEstadoActual, String cdEstadoSiguiente) {
		if (cambiarEstado(asiento, null, cdEstadoActual, cdEstadoSiguiente, TipoEstadoEnum.PRAERCH,
				TipoEstadoEnum.PERCH) != null) {
			guardar(asiento);
		}
	}

	@Override
	public boolean isPRARE(String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PRARE);
	}

	/**
	 * Marca con error técnico los estados de la oficina en ese intercambio.
	 * {@inheritDoc}
	 */
	@Override
	public void marcarAsientoErrorTecnico(String cdIntercambio, String cdOficina) {
		marcarErrorTecnico(cdIntercambio, cdOficina, 'S');
	}

	/**
	 * Quita la marca de error técnico de los estados de la oficina en ese intercambio.
	 * {@inheritDoc}
	 */
	@Override
	public void desmarcarAsientoErrorTecnico(String cdIntercambio, String cdOficinaOrigen) {
		marcarErrorTecnico(cdIntercambio, cdOficinaOrigen, 'N');
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void encolarEstadoPRAC(Asiento asiento) {
		encolar(asiento, TipoEstadoEnum.PRAC);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEstadoPRACorPEC(Asiento asiento, String cdOficina) {
		return codigo(buscar(asiento.getEstadoAsientos(), cdOficina, TipoEstadoEnum.PRAC, TipoEstadoEnum.PEC));
	}

	@Override
	public boolean isPRAC(String estado) {
		return es(estado, TipoEstadoEnum.PRAC);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEstadoPERCH(Asiento asiento, String cdOficinaOrigen) {
		return codigo(buscar(asiento.getEstadoAsientos(), cdOficinaOrigen, TipoEstadoEnum.PERCH));
	}

	@Override
	public boolean isPRAERCHorPERCH(String cdEstado) {
		return es(cdEstado, TipoEstadoEnum.PRAERCH, TipoEstadoEnum.PERCH);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEstadoPRAERCHorPERCH(Asiento asiento, String oficinaOrigen) {
		return codigo(buscar(asiento.getEstadoAsientos(), oficinaOrigen, TipoEstadoEnum.PRAERCH, TipoEstadoEnum.PERCH));
	}

	/**
	 * Quien llama pasa: oficina que confirma, null, asiento, número y fecha de entrada en destino, y si el origen es
	 * de esta instalación. El estado R de la oficina pasa a PEC (confirmación pendiente de enviar como MC) o, si el
	 * origen es de esta instalación (no hay MC que enviar), a RC; con el número y la fecha de entrada en destino.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoPEC(String cdOficina, String sinUso, Asiento asiento, String nuRgEntradaDestino,
			Date feEntradaDestino, boolean mismaInstalacion) {
		// RC is outside A_ENVIAR, so it ends done. PEC ends pending, so the confirmation MC is
		// queued.
		EstadoAsiento estado = procesarRecibido(asiento, cdOficina,
				mismaInstalacion ? TipoEstadoEnum.RC : TipoEstadoEnum.PEC);
		if (estado != null) {
			estado.setNuRgEntradaDestino(nuRgEntradaDestino);
			estado.setFeEntradaDestino(feEntradaDestino);
			guardar(asiento);
			LoggerUtil.loggerInfoEstado(asiento.getCdIntercambio(), estado);
		}
	}

	/**
	 * Quien llama pasa: oficina que rechaza, null, asiento, usuario, contacto, motivo, y si el origen es de esta
	 * instalación. El estado R de la oficina pasa a PERCH (rechazo pendiente de enviar como MC) o, si el origen es de
	 * esta instalación (no hay MC que enviar), a RRCH; con el usuario, el contacto y el motivo.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoPERCH(String cdOficina, String sinUso, Asiento asiento, String nombreUsuario,
			String contactoUsuario, String motivo, boolean mismaInstalacion) {
		// RRCH ends done, and PERCH ends pending so the rejection MC is queued.
		EstadoAsiento estado = procesarRecibido(asiento, cdOficina,
				mismaInstalacion ? TipoEstadoEnum.RRCH : TipoEstadoEnum.PERCH);
		if (estado != null) {
			estado.setNoUsuario(nombreUsuario);
			estado.setCtUsuario(contactoUsuario);
			estado.setDsTpAnotacion(motivo);
			guardar(asiento);
			LoggerUtil.loggerInfoEstado(asiento.getCdIntercambio(), estado);
		}
	}

	/**
	 * Quien llama pasa el código actual, el siguiente (de la máquina de estados para el ACK de confirmación) y el
	 * mensaje recibido: el estado PEC o PRAC de la oficina de destino del mensaje pasa al siguiente.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoPRACorRC(Asiento asiento, String cdEstadoActual, String cdEstadoSiguiente,
			MensajeControlBean mensajeControlBean) {
		if (cambiarEstado(asiento, mensajeControlBean.getCodigoEntidadRegistralDestino(), cdEstadoActual,
				cdEstadoSiguiente, TipoEstadoEnum.PEC, TipoEstadoEnum.PRAC) != null) {
			guardar(asiento);
		}
	}

	/**
	 * Tras enviar el MC de confirmación: el estado PEC de la oficina que lo envía pasa a PRAC.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoPECtoPRAC(MensajeControl mensajeControl) throws InterException {
		mcEnviado(mensajeControl, TipoEstadoEnum.PEC, TipoEstadoEnum.PRAC);
	}

	/**
	 * Tras enviar el MC de rechazo: el estado PERCH de la oficina que lo envía pasa a PRAERCH.
	 * {@inheritDoc}
	 */
	@Override
	public void updateEstadoPERCHtoPRAERCH(MensajeControl mensajeControl) throws InterException {
		mcEnviado(mensajeControl, TipoEstadoEnum.PERCH, TipoEstadoEnum.PRAERCH);
	}

	// ------------------------------------------------------------------------------------------------------------

	/**
	 * Estado nuevo del asiento para una oficina, con los datos de intercambio del asiento.
	 */
	private EstadoAsiento nuevoEstado(AsientoBean asientoBean, Asiento asiento, String cdEnRgProcesa, String cdEstado) {
		EstadoAsiento estado = new EstadoAsiento();
		// Only the back reference is set, and the state is not added to the asiento's collection
		// here. updateEstadoAsiento shows that adding it to that collection is what gets a new
		// state saved with its asiento.
		estado.setAsiento(asiento);
		estado.setCdEnRgProcesa(cdEnRgProcesa);
		estado.setCdEnRgOrigen(asientoBean.getCdEnRgOrigen());
		estado.setCdEnRgDestino(asientoBean.getCdEnRgDestino());
		estado.setDsEnRgDestino(asientoBean.getDsEnRgDestino());
		estado.setCdUnTrDestino(asientoBean.getCdUnTrDestino());
		estado.setDsUnTrDestino(asientoBean.getDsUnTrDestino());
		estado.setCdTpAnotacion(asientoBean.getCdTpAnotacion());
		estado.setDsTpAnotacion(asientoBean.getDsTpAnotacion());
		estado.setApVersion(asientoBean.getApVersion());
		estado.setNoUsuario(asientoBean.getNoUsuario());
		estado.setCtUsuario(asientoBean.getCtUsuario());
		// New states always start without the technical-error mark ('N').
		// marcarAsientoErrorTecnico sets 'S' later.
		estado.setItErrorTecnico('N');
		aplicarEstado(estado, cdEstado);
		return estado;
	}

	/**
	 * Pone el código al estado con su procesado por defecto y su situación de envío; al cambiar de código, los
	 * reintentos vuelven a 0. Sin código (null) el estado no cambia.
	 */
	private static void aplicarEstado(EstadoAsiento estado, String cdEstado) {
		// Callers pass what the state machine returns, which may be null when no transition
		// exists. In that case nothing on the state changes, including its date.
		if (cdEstado == null) {
			logger.info("Sin estado siguiente: el estado " + estado.getCdEstado() + " no cambia.");
			return;
		}
		// The retry count resets only when the code really changes, compared case-insensitively.
		// Re-applying the same code, or requeuing through encolar, keeps the count.
		if (!cdEstado.equalsIgnoreCase(estado.getCdEstado())) {
			estado.setNuReintentos(0);
		}
		estado.setCdEstado(cdEstado);
		TipoEstadoEnum tipo = TipoEstadoEnum.getEnumById(cdEstado);
		// For a code outside TipoEstadoEnum, the processing flag is left as it was. The send
		// situation below still becomes done, because such a code is never in A_ENVIAR.
		if (tipo != null) {
			estado.setItProcesado(tipo.getProcesarPorDefecto().getCodigo());
		}
		estado.setItEnvio(itEnvioPorDefecto(cdEstado));
		estado.setFeEstado(new Date());
	}

	/**
	 * Situación de envío de un estado: pendiente si la oficina tiene algo que enviar en él, hecho si no.
	 */
	private static String itEnvioPorDefecto(String cdEstado) {
		return es(cdEstado, A_ENVIAR) ? PENDIENTE : HECHO;
	}

	/**
	 * Aplica el evento al primer estado de la oficina con uno de esos códigos para el que la máquina de estados da un
	 * estado siguiente.
	 * @return El estado cambiado, o null si no hay ninguno.
	 */
	private static EstadoAsiento aplicarEvento(Asiento asiento, String cdOficina, String evento, TipoEstadoEnum... tipos) {
		for (EstadoAsiento estado : asiento.getEstadoAsientos()) {
			// A null office never matches here, unlike in buscar, so a null office changes nothing
			// and returns null.
			if (esDeOficina(estado, cdOficina) && es(estado.getCdEstado(), tipos)) {
				// A state whose code matches but has no transition for this event is skipped, and
				// the loop goes on to the next matching state. Which state is "first" follows the
				// set's iteration order.
				String siguiente = MaquinaEstados.envioEstadoSiguiente(estado.getCdEstado(), evento);
				if (siguiente != null) {
					aplicarEstado(estado, siguiente);
					LoggerUtil.loggerInfoEstado(asiento.getCdIntercambio(), estado);
					return estado;
				}
			}
		}
		logger.info("[" + asiento.getCdIntercambio() + "] La oficina " + cdOficina + " no tiene ningún estado que cambie con "
				+ evento + ".");
		return null;
	}

	/**
	 * Pasa al código siguiente el estado con el código actual (de esa oficina si la hay, si no de cualquiera), que
	 * ha de ser uno de esos tipos (quien la llama guarda el asiento).
	 * @return El estado cambiado, o null si no hay ninguno o no hay código siguiente.
	 */
	private EstadoAsiento cambiarEstado(Asiento asiento, String cdOficina, String cdEstadoActual, String cdEstadoSiguiente,
			TipoEstadoEnum... tipos) {
		// The check is on the code the caller passes, not on the stored state. The lookup below
		// then uses that same code, so only a state whose stored code equals it can change.
		if (cdEstadoSiguiente == null || !es(cdEstadoActual, tipos)) {
			logger.info("[" + asiento.getCdIntercambio() + "] El estado " + cdEstadoActual + " no pasa a " + cdEstadoSiguiente
					+ ", no se cambia.");
			return null;
		}
		TipoEstadoEnum actual = TipoEstadoEnum.getEnumById(cdEstadoActual);
		EstadoAsiento estado = cdOficina == null ? null : buscar(asiento.getEstadoAsientos(), cdOficina, actual);
		if (estado == null) {
			// With no match for the office (or no office given), the first state of any office
			// with the current code is changed instead.
			estado = buscar(asiento.getEstadoAsientos(), null, actual);
		}
		if (estado == null) {
			logger.info("[" + asiento.getCdIntercambio() + "] El asiento no tiene ningún estado " + cdEstadoActual + ".");
			return null;
		}
		aplicarEstado(estado, cdEstadoSiguiente);
		LoggerUtil.loggerInfoEstado(asiento.getCdIntercambio(), estado);
		return estado;
	}

	/**
	 * El estado R de la oficina pasa a ese código (la oficina procesa lo recibido).
	 * @return El estado cambiado, o null si la oficina no tiene estado R.
	 */
	private static EstadoAsiento procesarRecibido(Asiento asiento, String cdOficina, TipoEstadoEnum nuevo) {
		EstadoAsiento estado = buscar(asiento.getEstadoAsientos(), cdOficina, TipoEstadoEnum.R);
		// Without an R state for the office, the caller saves nothing.
		if (estado == null) {
			logger.info("[" + asiento.getCdIntercambio() + "] La oficina " + cdOficina + " no tiene el asiento en estado R.");
			return null;
		}
		aplicarEstado(estado, nuevo.getCodigo());
		return estado;
	}

	/**
	 * Vuelve a poner en la cola de envío, sin cambiar su código, los estados encolables del asiento con esos códigos,
	 * contando un reintento, y el asiento con ellos.
	 */
	private void encolar(Asiento asiento, TipoEstadoEnum... tipos) {
		boolean encolado = false;
		for (EstadoAsiento estado : asiento.getEstadoAsientos()) {
			TipoEstadoEnum tipo = TipoEstadoEnum.getEnumById(estado.getCdEstado());
			// Only encolable states with one of these codes are requeued. A matching code whose
			// type is not encolable is left as it was.
			if (tipo != null && tipo.isEncolable() && es(estado.getCdEstado(), tipos)) {
				estado.setItEnvio(PENDIENTE);
				// A missing count counts as 0, so the first requeue stores 1.
				estado.setNuReintentos(estado.getNuReintentos() == null ? 1 : estado.getNuReintentos() + 1);
				estado.setFeEstado(new Date());
				encolado = true;
				LoggerUtil.loggerInfoEstado(asiento.getCdIntercambio(), estado);
			}
		}
		// The asiento is marked pending and saved only when at least one state was requeued. With
		// none, only a log line is written.
		if (encolado) {
			asiento.setItEnvio(PENDIENTE);
			guardar(asiento);
		} else {
			logger.info("[" + asiento.getCdIntercambio() + "] No hay ningún estado " + Arrays.toString(tipos) + " que encolar.");
		}
	}

	/**
	 * Pasa el asiento a la situación de envío nueva, y con él sus estados que estaban en la anterior.
	 */
	private void cambiarItEnvio(Asiento asiento, String itEnvioAnterior, String itEnvioNuevo) {
		for (EstadoAsiento estado : asiento.getEstadoAsientos()) {
			// States whose send situation is null or different are left as they are. The asiento
			// takes the new situation whatever it had before.
			if (itEnvioAnterior.equals(estado.getItEnvio())) {
				estado.setItEnvio(itEnvioNuevo);
			}
		}
		asiento.setItEnvio(itEnvioNuevo);
		guardar(asiento);
	}

	/**
	 * Tras enviar un MC: el estado de la oficina que lo envía en ese intercambio pasa del código anterior al nuevo.
	 */
	private void mcEnviado(MensajeControl mensajeControl, TipoEstadoEnum anterior, TipoEstadoEnum nuevo) {
		List<EstadoAsiento> estados = estadoAsientoDao.getEstadosOficina(mensajeControl.getCdIntercambio(),
				mensajeControl.getCdEnRgOrigen(), codigos(anterior));
		if (estados.isEmpty()) {
			logger.info("[" + mensajeControl.getCdIntercambio() + "] La oficina " + mensajeControl.getCdEnRgOrigen()
					+ " no tiene ningún estado " + anterior.getCodigo() + ", no se cambia.");
		}
		// Every state of the office with the earlier code is moved, not only the first. With none
		// found, it only logs.
		for (EstadoAsiento estado : estados) {
			aplicarEstado(estado, nuevo.getCodigo());
			LoggerUtil.loggerInfoEstado(mensajeControl.getCdIntercambio(), estado);
		}
	}

	/**
	 * Pone la marca de error técnico a los estados de la oficina en ese intercambio.
	 */
	private void marcarErrorTecnico(String cdIntercambio, String cdOficina, char marca) {
		for (EstadoAsiento estado : estadoAsientoDao.getEstadosOficina(cdIntercambio, cdOficina, null)) {
			estado.setItErrorTecnico(marca);
		}
	}

	/**
	 * Guarda el asiento con sus estados si ya está guardado (uno nuevo lo guarda quien lo crea).
	 */
	private void guardar(Asiento asiento) {
		// An asiento without an identifier is not saved here. Every change made on it stays in
		// memory until whoever creates it saves it.
		if (asiento.getCdAsiento() != null) {
			estadoAsientoDao.updateAsiento(asiento);
		}
	}

	/**
	 * El primer estado de la oficina (o de cualquiera si es null) con uno de esos códigos.
	 */
	private static EstadoAsiento buscar(Set<EstadoAsiento> estados, String cdOficina, TipoEstadoEnum... tipos) {
		if (estados != null) {
			for (EstadoAsiento estado : estados) {
				// A null office here means any office. The first match in set iteration order is
				// returned, and a null set gives null.
				if ((cdOficina == null || esDeOficina(estado, cdOficina)) && es(estado.getCdEstado(), tipos)) {
					return estado;
				}
			}
		}
		return null;
	}

	/**
	 * Si el estado es de esa oficina.
	 */
	private static boolean esDeOficina(EstadoAsiento estado, String cdOficina) {
		// Offices match case-insensitively, and a null office never matches.
		return cdOficina != null && cdOficina.equalsIgnoreCase(estado.getCdEnRgProcesa());
	}

	/**
	 * Si el código es el de uno de esos tipos.
	 */
	private static boolean es(String cdEstado, TipoEstadoEnum... tipos) {
		if (cdEstado != null) {
			for (TipoEstadoEnum tipo : tipos) {
				// Codes compare case-insensitively. A null code is never any type, and null
				// entries in the types are skipped.
				if (tipo != null && tipo.getCodigo().equalsIgnoreCase(cdEstado)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * El código del estado, o null.
	 */
	private static String codigo(EstadoAsiento estado) {
		return estado == null ? null : estado.getCdEstado();
	}

	/**
	 * El último de la lista, o null si está vacía.
	 */
	private static EstadoAsiento ultimo(List<EstadoAsiento> estados) {
		// "Last" means last in the order the DAO returns the list. An empty list gives null.
		return estados.isEmpty() ? null : estados.get(estados.size() - 1);
	}

	/**
	 * Los códigos de esos tipos.
	 */
	private static List<String> codigos(TipoEstadoEnum... tipos) {
		List<String> codigos = new ArrayList<>();
		for (TipoEstadoEnum tipo : tipos) {
			codigos.add(tipo.getCodigo());
		}
		return codigos;
	}
}
