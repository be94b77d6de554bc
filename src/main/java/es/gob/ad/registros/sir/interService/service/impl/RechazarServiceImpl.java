/*
 * Rejects a registry entry (asiento) received by an office, identified by its exchange code.
 * rechazarRecibido validates the request fields, loads the asiento, and acts only if the estado
 * service reports state R for the processing office, recording the rejection there first. When
 * internal sending is enabled and the origin office is active in this installation, the rejection
 * is applied locally: the origin's PRC or PRAE state moves to ERCH and a trace is registered.
 * Otherwise a rejection control message is queued for later sending. Elapsed times are passed to
 * LoggerUtil along the way.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.RechazarRecibidoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.service.IRechazarService;
import es.gob.ad.registros.sir.interService.service.MCService;
import es.gob.ad.registros.sir.interService.service.OficinaService;
import es.gob.ad.registros.sir.interService.utils.LoggerUtil;
import es.gob.ad.registros.sir.interService.utils.enums.EstadoTrazabilidadEnum;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import java.util.Iterator;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirRechazarService")
@Transactional("transactionManagerInter")
public class RechazarServiceImpl implements IRechazarService{

	private static Logger logger = Logger.getLogger(RechazarServiceImpl.class);

	@Resource(name="interSirAsientoService")
	private IAsientoService asientoService;
	@Resource(name="interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;
	@Resource(name="interSirMensajeControlService")
	private MCService mensajeControlService;
	@Resource(name="configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties; 
	@Resource(name = "interSirOficinaService")
	private OficinaService oficinaService;
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;
	
	/**
	 * Throws InterException with the given error code when the string is blank per
	 * StringUtil.isCadenaVacia; used for each mandatory request field.
	 */
	private void comprobarCadena(String cadena, CatErrorAppEnum catErrorAppEnum) throws InterException {
		if (StringUtil.isCadenaVacia(cadena)) {
			throw new InterException(catErrorAppEnum);
		}
	}

	/**
	 * metodo que realiza el rechazo de un asiento recibido
	 * 
	 */
	@Override
	public void rechazarRecibido(RechazarRecibidoBean rechazarRecibidoBean) throws InterException {		
			
		long timeStart, timeEnd;
		// Handed unchanged to every LoggerUtil.loggerTime call below.
		int controlTiempos = configuracionDistProperties.getControlTiempos();
		Asiento asiento = null;
		String cdIntercambio = rechazarRecibidoBean.getCdIntercambio();
		String cdEnRgProcesa =  rechazarRecibidoBean.getCdEnRgProcesa();
		String motivo = rechazarRecibidoBean.getMotivo();
		String nombreUsuario = rechazarRecibidoBean.getNombreUsuario();
		String contactoUsuario = rechazarRecibidoBean.getContactoUsuario();
		
		// Exchange code, processing office and reason are mandatory, each with its own error code
		// (E0041, E0042, E0043). User name and contact are not checked here.
		comprobarCadena(cdIntercambio, CatErrorAppEnum.E0041);
		comprobarCadena(cdEnRgProcesa, CatErrorAppEnum.E0042);
		comprobarCadena(motivo, CatErrorAppEnum.E0043);
		
		// timestamp inicio
		timeStart = System.nanoTime();
			 /* Comprobar si existe el asiento por id_intercambio. */	
		asiento = asientoService.getAsientoPorCdIntercambio(cdIntercambio);
		// timeStart is set only once, so this and every later measurement report the time since
		// before the lookup, not the duration of the single step named in the label.
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "getAsientoPorCdIntercambio ", timeStart, timeEnd);
		if (asiento == null) {
			/* En el caso que no exista, se indicará un error y se lanzará una excepción. */
			String[] parametros = {cdIntercambio};
			// A missing asiento is an error carrying the exchange code, whereas a wrong state
			// below only logs.
			throw new InterException(CatErrorAppEnum.E0051.getCodigo(),CatErrorAppEnum.E0051.getDescripcion(parametros));
		}
		/* Solo se rechaza si el asiento está en un estado R para la oficina que procesa. */
		if (estadoAsientoService.existeEstadoEnR(cdEnRgProcesa, asiento.getEstadoAsientos())) {
			// The bean supplies the origin office code (cdEnRgInicio) and the version and user
			// data copied onto the origin state below.
			AsientoBean asientoBean = conversionService.asientoToAsientoBean(cdEnRgProcesa, asiento, false);
			// True only if internal sending is enabled and the origin office exists here and is
			// not deactivated. It chooses between the local state change and the control message.
			boolean mismaInstalacion = oficinaService.comprobarOficinaMismaInstalacion(
					configuracionDistProperties.getActivarEnvioInterno(), asientoBean.getCdEnRgInicio());
			// Records the rejection for the processing office before either branch below, passing
			// mismaInstalacion through.
			estadoAsientoService.updateEstadoPERCH(cdEnRgProcesa, null, asiento, nombreUsuario, contactoUsuario, motivo, mismaInstalacion);
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "updateEstadoPRAERCH ", timeStart, timeEnd);
			if (mismaInstalacion) {
				// Moves the first PRC or PRAE state in iteration order to ERCH, with the reason
				// and the bean's version and user data. The break means only that first match
				// changes. If none matches, nothing changes but the trace is still registered.
				for (Iterator<EstadoAsiento> estadoAsientos = asiento.getEstadoAsientos().iterator(); estadoAsientos.hasNext();) {
					EstadoAsiento estadoAsiento = estadoAsientos.next();
					if (estadoAsiento.getCdEstado().equals(TipoEstadoEnum.PRC.getCodigo()) || estadoAsiento.getCdEstado().equals(TipoEstadoEnum.PRAE.getCodigo())) {
						estadoAsiento.setCdEstado(TipoEstadoEnum.ERCH.getCodigo());
						estadoAsiento.setItProcesado(TipoEstadoEnum.ERCH.getProcesarPorDefecto().getCodigo());
						estadoAsiento.setItEnvio(TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo());
						estadoAsiento.setDsTpAnotacion(motivo);
						estadoAsiento.setApVersion(asientoBean.getApVersion());
						estadoAsiento.setNoUsuario(asientoBean.getNoUsuario());
						estadoAsiento.setCtUsuario(asientoBean.getCtUsuario());
						logger.info("[Envio interno - RECHAZO] - Se cambia de estado de PRC a ERCH");
						break;
					}
				}
				clienteService.registrarTraza(conversionService
						.convertirAsientoTrazabilidad(asientoBean,
								null, EstadoTrazabilidadEnum.REGISTRO_RECHAZADO), EstadoTrazabilidadEnum.REGISTRO_RECHAZADO);
			}
			// Runs only when the local path above did not, so each rejection takes exactly one of
			// the two paths.
			if (!mismaInstalacion) {
				logger.info("[" + cdIntercambio + "] - Se registra MC Rechazo para su posterior envío");
				mensajeControlService.enviarMCRechazo(cdEnRgProcesa, asiento, motivo);
			}
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "enviarMRechazo ", timeStart, timeEnd);
		} else {
			// Asientos not in state R for this office are left untouched, and the method returns
			// normally without an exception.
			logger.info("[" + cdIntercambio + "] - El registro se encuentra en un estado que no se puede rechazar o no existe para la oficina que procesa.");
		}
	}
}
