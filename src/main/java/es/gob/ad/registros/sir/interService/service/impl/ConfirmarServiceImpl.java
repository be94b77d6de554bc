/*
 * Confirms a received exchange for the office that processed it. The Asiento is looked up by its
 * exchange code, and its state for that office is checked as confirmable. The state is then
 * updated with the destination entry number and date. If the entry office is served by this same
 * installation, the confirmation is applied in place as an EC state. Otherwise it is queued as a
 * confirmation control message. Step timings are logged through LoggerUtil at the configured
 * control level, and an unknown exchange code raises E0051.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.ConfirmarRecibidoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IConfirmarService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.service.MCService;
import es.gob.ad.registros.sir.interService.service.OficinaService;
import es.gob.ad.registros.sir.interService.utils.LoggerUtil;
import es.gob.ad.registros.sir.interService.utils.enums.EstadoTrazabilidadEnum;

import java.util.Iterator;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class ConfirmarServiceImpl.
 *
 */
@Service("interSirConfirmarService")
@Transactional("transactionManagerInter")
public class ConfirmarServiceImpl implements IConfirmarService {
	
	/**
	 * Logger de la clase
	 */
	private static Logger logger = Logger.getLogger(ConfirmarServiceImpl.class);
	
	/** El servicio. */
	@Resource(name = "interSirMensajeControlService")
	private MCService mensajeControlService;
	
	/** El servicio. */
	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;
	
	/**
	 * Servicio de estadoAsiento
	 */
	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;
	
	/** El objeto configuracion distibuida properties. */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;
	
	/**
	 * Servicio de oficinas
	 */
	@Resource(name = "interSirOficinaService")
	private OficinaService oficinaService;
	
	/** El cliente. */
    @Resource(name = "interSirClienteService")
	private ClienteService clienteService;
	
	/**
	 * Servicio de conversión
	 */
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	@Override
	public void confirmarRecibido(final ConfirmarRecibidoBean confirmarRecibidoBean)
			throws InterException {
		
		//-- Para calcular el tiempo empleado en cada método y mostrarlo por log
		final int controlTiempos = configuracionDistProperties.getControlTiempos();
    	long timeStart, timeEnd;
    	// The control level is read once, and timeStart and timeEnd are reused for each measured
    	// step.
    	LoggerUtil.loggerLinea(controlTiempos, "COMIENZA PROCESO");
    	
		final String cdIntercambio = confirmarRecibidoBean.getCdIntercambio();
		final String cdEnRgProcesa = confirmarRecibidoBean.getCdEnRgProcesa();

		timeStart = System.nanoTime();
		Asiento asiento = asientoService.getAsientoPorCdIntercambio(cdIntercambio);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "getAsientoPorCdIntercambio ", timeStart, timeEnd);

		if (asiento != null) {

			// existeEstadoEnR decides whether the processing office holds a confirmable state. If
			// not, the method only logs and returns without raising an exception.
			if (estadoAsientoService.existeEstadoEnR(cdEnRgProcesa, asiento.getEstadoAsientos())) {
				/* SE CAMBIA EL ESTADO A EC*/
				//-- Generamos el asiento como bean para usarlo para el registro de trazas
				AsientoBean asientoBean = conversionService.asientoToAsientoBean(cdEnRgProcesa, asiento, false);
				
				//-- Si se tiene configurado el envio interno legacy, se comprueba si la oficina de entrada esta en la misma instalacion
				boolean mismaInstalacion = oficinaService.comprobarOficinaMismaInstalacion(configuracionDistProperties.getActivarEnvioInterno(), asientoBean.getCdEnRgInicio());
				
				timeStart = System.nanoTime();
				estadoAsientoService.updateEstadoPEC(cdEnRgProcesa, null, asiento, 
						confirmarRecibidoBean.getNuRgEntradaDestino(), confirmarRecibidoBean.getFeEntradaDestino(), mismaInstalacion);
				timeEnd = System.nanoTime();
				LoggerUtil.loggerTime(controlTiempos, "updateEstadoPRAC ", timeStart, timeEnd);
								
				// This timer spans both branches. Its logged time covers either the in-place EC
				// update with its trace or the recording of the control message.
				timeStart = System.nanoTime();
				// Si es envio interno enviamos un EC en lugar del MC de Confirmacion
				if (mismaInstalacion) {
					// Every state in PRC or PRAE becomes EC, ready for sending, with retries reset
					// to 0. Origin and destination are swapped: the previous origin becomes the
					// destination and the processing office becomes the origin. The destination
					// entry number and date are copied from the request. After the loop, a
					// REGISTRO_CONFIRMADO trace is sent through the client service.
					Iterator<EstadoAsiento> estadoAsientos = asiento.getEstadoAsientos().iterator();
					EstadoAsiento estadoAsiento;

					while (estadoAsientos.hasNext()) {
						estadoAsiento = estadoAsientos.next();
						
						if (estadoAsiento.getCdEstado().equals(TipoEstadoEnum.PRC.getCodigo()) || 
								estadoAsiento.getCdEstado().equals(TipoEstadoEnum.PRAE.getCodigo())) {
							
							logger.info("[" + cdIntercambio + "] - Envío interno: Se cambia de estado de " + estadoAsiento.getCdEstado() + " a EC");
							
							estadoAsiento.setCdEstado(TipoEstadoEnum.EC.getCodigo());
							estadoAsiento.setItProcesado(TipoEstadoEnum.EC.getProcesarPorDefecto().getCodigo());
							estadoAsiento.setItEnvio(TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo());
							estadoAsiento.setNuReintentos(0);
							estadoAsiento.setCdEnRgDestino(estadoAsiento.getCdEnRgOrigen());
							estadoAsiento.setCdEnRgOrigen(confirmarRecibidoBean.getCdEnRgProcesa());
							estadoAsiento.setFeEntradaDestino(confirmarRecibidoBean.getFeEntradaDestino());
							estadoAsiento.setNuRgEntradaDestino(confirmarRecibidoBean.getNuRgEntradaDestino());
						}
					}
					
					//-- Registramos traza de confirmación 
					clienteService.registrarTraza(conversionService.convertirAsientoTrazabilidad(asientoBean, null, EstadoTrazabilidadEnum.REGISTRO_CONFIRMADO), EstadoTrazabilidadEnum.REGISTRO_CONFIRMADO);
					
				} else {	
					/* Se registra MC para el envio de la CONFIRMACIÓN */
					logger.info("[" + cdIntercambio + "] - Se registra MC Confirmación para su posterior envío");
					// Records a confirmation control message with the destination entry number and
					// date for later sending, rather than sending it here.
					mensajeControlService.enviarMCConfirmacion(cdEnRgProcesa, asiento, confirmarRecibidoBean.getNuRgEntradaDestino(), confirmarRecibidoBean.getFeEntradaDestino());
				}
				timeEnd = System.nanoTime();
				LoggerUtil.loggerTime(controlTiempos, "enviarMCConfirmacion ", timeStart, timeEnd);
				
				
			} else { /*	No procede: estado no confirmable o sin estado para la oficina que procesa */
				logger.info("["+ cdIntercambio + "] - El registro se encuentra en un estado que no se puede confirmar o no existe para la oficina que procesa.");
			}

		} else {

			// The exchange code is the only parameter of the E0051 description.
			final String[] parametros = { cdIntercambio };
			throw new InterException(CatErrorAppEnum.E0051.getCodigo(),
					CatErrorAppEnum.E0051.getDescripcion(parametros));

		}
	}
}
