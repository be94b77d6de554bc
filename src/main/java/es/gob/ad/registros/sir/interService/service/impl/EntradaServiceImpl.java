/*
 * Receives two kinds of inbound message, an exchange file for a register entry and a control
 * message, binds the incoming XML text to objects and hands each to its own service. Both methods
 * share one shape: read the timing setting, take a start stamp that also serves as the global
 * start, parse, then time the delegated call and log a step time and a global time. A parse
 * failure is logged with its cause and replaced by an InterException with catalogue code E0037. An
 * InterException from the delegate is logged by its description, timed and rethrown as is.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorEnum;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.IEntradaService;
import es.gob.ad.registros.sir.interService.service.IRecibidoService;
import es.gob.ad.registros.sir.interService.service.MCService;
import es.gob.ad.registros.sir.interService.soap.DeControl;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.ad.registros.sir.interService.utils.LoggerUtil;
import es.gob.ad.registros.sir.interService.utils.validaciones.ValidacionesBase64;
import es.gob.ad.registros.sir.sirCommons.utils.MarshallUtil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.xml.sax.SAXException;

/**
 * <b>Nombre:</b> EntradaServiceImpl.java.<br>
 * <b>Descripcion:</b> Implementación de la clase de servicio que determina las operaciones relacionadas con las
 * operaciones que se pueden recibir por las consultas WS8 y WS9.<br>
 */
@Service("interSirEntradaService")
@Transactional("transactionManagerInter")
public class EntradaServiceImpl implements IEntradaService {

	/**
	 * Logger de la clase.
	 */
	private static final Logger logger = Logger.getLogger(EntradaServiceImpl.class);

	/**
	 * Servicio de recibir asiento.
	 */
	@Resource(name = "interSirRecibidoService")
	private IRecibidoService recibidoService;

	/**
	 * Servicio de mensajes de control.
	 */
	@Resource(name = "interSirMensajeControlService")
	private MCService mcService;

	/**
	 * CONFIGURACION_DIST.
	 */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/**
	 * Constructor de la clase EntradaServiceImpl.java.
	 */
	public EntradaServiceImpl() {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void recibirAsiento(final String registro, final String firmaRegistro) throws InterException {
		FicheroIntercambioSICRES4 fI = null;

		// The setting read here is passed to every LoggerUtil call in this method, so all of its
		// timing lines follow the same configuration.
		int controlTiempos = configuracionDistProperties.getControlTiempos();
		LoggerUtil.loggerLinea(controlTiempos, "COMIENZA PROCESO [RECIBIR ASIENTO]");
		long timeGlobalStart;
		long timeStart;
		long timeEnd;
		timeStart = System.nanoTime();
		// The global start shares the first stamp, so the GLOBAL line spans the Base64 checks, the
		// parsing and the delegated call.
		timeGlobalStart = timeStart;

		// The Base64 checks run on the raw text before any parsing; if they throw, the method
		// leaves before any timing line is written.
		ValidacionesBase64.validacionesCamposBase64Recibido(registro);

		try {
			// The text is encoded as UTF-8 bytes for the unmarshaller, and the cast expects the
			// root element to bind to FicheroIntercambioSICRES4.
			fI = (FicheroIntercambioSICRES4) MarshallUtil.generateObject(registro.getBytes(StandardCharsets.UTF_8),
					FicheroIntercambioSICRES4.class);
		} catch (final JAXBException e) {

			logger.error("Error en la generación del FicheroIntercambioSICRES4 recibido por WS8", e);
			// The JAXB cause goes only to the log; the caller sees only the catalogue code E0037.
			throw new InterException(CatErrorEnum.E0037);
		}
		// This end stamp closes the first step, which started before the Base64 checks, so both
		// validation and parsing fall into the MarshallUtil timing.
		timeEnd = System.nanoTime();
		try {
			LoggerUtil.loggerTime(controlTiempos, "[RECIBIR ASIENTO] MarshallUtil ", timeStart, timeEnd);
			timeStart = System.nanoTime();
			recibidoService.recibirAsiento(fI);
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "recibirAsiento-recibidoService.recibirAsiento ", timeStart,
					timeEnd);
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] [RECIBIR ASIENTO]-", timeGlobalStart, timeEnd);
		} catch (final InterException e) {
			// On failure the step ends when the exception arrives, so the logged step time and
			// global time still cover the failed call.
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "recibirAsiento-recibidoService.recibirAsiento ", timeStart,
					timeEnd);
			logger.error(e.getDescripcion());
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] ERROR - [RECIBIR ASIENTO]", timeGlobalStart,
					timeEnd);
			// The same instance is rethrown, so the caller keeps the error code the receiving
			// service chose.
			throw e;

		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void recibirMensajeControl(final String mensaje, final String firma) throws InterException {
		DeControl deControl = null;

		int controlTiempos = configuracionDistProperties.getControlTiempos();
		LoggerUtil.loggerLinea(controlTiempos, "COMIENZA PROCESO [RECIBIR MC]");
		long timeGlobalStart;
		long timeStart;
		long timeEnd;
		timeStart = System.nanoTime();
		timeGlobalStart = timeStart;
		// The schema is read from the classpath on each call and passed as a stream to
		// validarYGenerar.
		final InputStream xsd = getClass().getClassLoader().getResourceAsStream("xsd/mensajeControl.xsd");

		try {
			// Schema validation and binding happen in one call: a SAXException means the message
			// did not validate, a JAXBException means binding failed, and both end as E0037, as on
			// the entry path.
			deControl = (DeControl) MarshallUtil.validarYGenerar(mensaje, xsd, DeControl.class);
		} catch (final SAXException e) {
			logger.error("Error en la validación del mensaje recibido por WS9", e);
			throw new InterException(CatErrorEnum.E0037);
		} catch (final JAXBException e) {
			logger.error("Error en la generación del objeto DeMensaje recibido por WS9", e);
			throw new InterException(CatErrorEnum.E0037);
		}

		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "[RECIBIR MC] validarContraXsd y MarshallUtil ", timeStart, timeEnd);
		// The delegate's timing starts after the parse timing line is logged, so that logging is
		// not counted in the control-message step.
		timeStart = System.nanoTime();
		try {
			mcService.recibirMC(deControl);
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "mCService.recibirMC ", timeStart, timeEnd);
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] [RECIBIR MC]", timeGlobalStart, timeEnd);
		} catch (final InterException e) {
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "mCService.recibirMC ", timeStart, timeEnd);
			logger.error(e.getDescripcion());
			LoggerUtil.loggerTime(controlTiempos, "   [GLOBAL] ERROR - [RECIBIR MC]]", timeGlobalStart, timeEnd);

			// Rethrowing the same instance keeps the control-message service's error code for the
			// caller.
			throw e;

		}
	}

}
