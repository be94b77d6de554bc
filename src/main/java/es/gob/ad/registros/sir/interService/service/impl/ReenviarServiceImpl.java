/*
 * Resends a received registry entry, identified by its exchange code, from the office processing
 * it to another destination office. The single public method first checks the request fields. It
 * then loads the entry and confirms that the requesting office is the one holding it in state R.
 * Next it marks the received entry for resending through the state service. When the destination
 * belongs to the same installation, it finishes the delivery locally by adding a received state,
 * switching the pending state to RRE, recording a trace and saving the entry.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.ReenviarRecibidoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.AnexoService;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.service.IReenviarService;
import es.gob.ad.registros.sir.interService.service.OficinaService;
import es.gob.ad.registros.sir.interService.utils.LoggerUtil;
import es.gob.ad.registros.sir.interService.utils.enums.EstadoTrazabilidadEnum;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import java.util.Iterator;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs inside a transaction managed by the "transactionManagerInter" manager,
 * so the state changes and the entry update share one transaction.
 */
@Transactional("transactionManagerInter")
@Service("interSirReenviarService")
public class ReenviarServiceImpl implements IReenviarService {

	private static final Logger logger = Logger.getLogger(ReenviarServiceImpl.class);
	
	@Resource(name="interSirAsientoService")
	private IAsientoService asientoService;
	@Resource(name="interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;
	@Resource(name="interSirServiciosOfiService")
	private IServiciosOfiService serviciosOfiService;
	@Resource(name="interSirAnexoService")
	private AnexoService anexoService;
	@Resource(name="configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;
	@Resource(name = "interSirOficinaService")
	private OficinaService oficinaService;
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;
	
	/**
	 * Throws the given error code when StringUtil.isCadenaVacia reports the value as empty, so
	 * each required field maps to its own error code.
	 */
	private void comprobarCadena(String cadena, CatErrorAppEnum catErrorAppEnum) throws InterException {
		if (StringUtil.isCadenaVacia(cadena)) {
			throw new InterException(catErrorAppEnum);
		}
	}

	/**
	 * metodo que realiza el reenvio de un asiento recibido
	 * 
	 */
	@Override
	public void reenviarRecibido(ReenviarRecibidoBean reenviarRecibidoBean) throws InterException {
		
		long timeStart, timeEnd;
		// Passed to LoggerUtil.loggerTime with each pair of nanoTime stamps; that utility decides
		// from it whether timings are logged.
		int controlTiempos = configuracionDistProperties.getControlTiempos();
		Asiento asiento = null;
		String cdEnRgProcesaBBDD = null;
		Asiento asientoParaReenviar = null;
		String cdEnRgProcesa = reenviarRecibidoBean.getCdEnRgProcesa();
		String cdEnRgDestino = reenviarRecibidoBean.getCdEnRgDestino();
		String cdIntercambio = reenviarRecibidoBean.getCdIntercambio();
		String cdUnTrDestino = reenviarRecibidoBean.getCdUnTrDestino();
		String dsUnTrDestino = reenviarRecibidoBean.getDsUnTrDestino();
		String dsEnRgDestino = reenviarRecibidoBean.getDsEnRgDestino();
		String motivo = reenviarRecibidoBean.getMotivo();
		String appVersion = reenviarRecibidoBean.getAppVersion();
		String nombreUsuario = reenviarRecibidoBean.getNombreUsuario();
		String contactoUsuario = reenviarRecibidoBean.getContactoUsuario();

		// The order of the checks decides which error is reported when several fields are missing.
		// The user name, user contact and both destination descriptions are not checked.
		comprobarCadena(cdIntercambio, CatErrorAppEnum.E0041);
		comprobarCadena(cdEnRgProcesa, CatErrorAppEnum.E0042);
		comprobarCadena(cdUnTrDestino, CatErrorAppEnum.E0047);
		comprobarCadena(cdEnRgDestino, CatErrorAppEnum.E0048);
		comprobarCadena(motivo, CatErrorAppEnum.E0043);
		comprobarCadena(appVersion, CatErrorAppEnum.E0044);
		// The comparison ignores case, so "ABC" and "abc" count as the same office and are
		// rejected with E0092.
		if (cdEnRgProcesa.equalsIgnoreCase(cdEnRgDestino)) {
			throw new InterException(CatErrorAppEnum.E0092);
		}
		// timestamp inicio
		timeStart = System.nanoTime();
			// Comprobar si existe el asiento por id_intercambio. 
		asiento = asientoService.getAsientoPorCdIntercambio(cdIntercambio);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "getAsientoPorCdIntercambio ", timeStart, timeEnd);
		if (asiento == null) {
			// En el caso que no exista, se indicará un error y se lanzará una excepción.
			String[] parametros = {cdIntercambio};
			// The exchange code is filled into the E0051 description.
			throw new InterException(CatErrorAppEnum.E0051.getCodigo(),CatErrorAppEnum.E0051.getDescripcion(parametros));
		}
		/* Obtener la oficina que procesa el asiento en estado R */
		// timestamp inicio
		timeStart = System.nanoTime();
		// Reads, from the entry's stored states, the office that holds it in state R.
		cdEnRgProcesaBBDD = estadoAsientoService.getOficinaProcesaEnEstadoR(asiento);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos, "getOficinaProcesaEnEstadoR ", timeStart, timeEnd);
		// Only that office may resend. A different or missing stored office, where
		// equalsIgnoreCase returns false for null, falls to the E0040 branch.
		if (cdEnRgProcesa.equalsIgnoreCase(cdEnRgProcesaBBDD)) {
			// timestamp inicio
			timeStart = System.nanoTime();
			// Para la oficina que procesa, se obtiene el asiento recibido
			asientoParaReenviar = asientoService.getAsientoRecibido(cdIntercambio,cdEnRgProcesaBBDD);
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "getAsientoRecibido ", timeStart, timeEnd);
			// When no received entry is found for this office, the method returns without changing
			// anything and without an error.
			if (asientoParaReenviar != null) {
				// timestamp inicio
				timeStart = System.nanoTime();
				// Moves the received entry to state PRE, storing the destination unit and office,
				// the reason, the app version and the user details.
				estadoAsientoService.updateEstadoAPRE(cdIntercambio,cdUnTrDestino, dsUnTrDestino, cdEnRgDestino,dsEnRgDestino, asientoParaReenviar, motivo, appVersion, nombreUsuario, contactoUsuario);
				// The bean is built from the entry looked up by exchange code, seen from the
				// processing office. Its destination office decides the internal-delivery check
				// below.
				AsientoBean asientoBean = conversionService.asientoToAsientoBean(cdEnRgProcesa, asiento, false);
				// Internal delivery: when the destination office is in this same installation,
				// under the activarEnvioInterno setting, the resend completes here instead of
				// being sent out.
				if(oficinaService.comprobarOficinaMismaInstalacion(configuracionDistProperties.getActivarEnvioInterno(), asientoBean.getCdEnRgDestino())){
					// Adds the received state for the destination office to the entry's state
					// collection.
					asiento.getEstadoAsientos().add(estadoAsientoService.getEstadoAsientoRecibido(asientoBean, asiento));
					// Only the first PRE or PRARE state met in the collection's iteration order is
					// switched to RRE. The break stops any later match from changing.
					for (Iterator<EstadoAsiento> estadoAsientos = asiento.getEstadoAsientos().iterator(); estadoAsientos.hasNext();) {
						EstadoAsiento estadoAsiento = estadoAsientos.next();
						if (estadoAsiento.getCdEstado().equals(TipoEstadoEnum.PRE.getCodigo()) || estadoAsiento.getCdEstado().equals(TipoEstadoEnum.PRARE.getCodigo())) {
							logger.info("["+cdIntercambio+"] - Envío interno: Se cambia de estado de "+estadoAsiento.getCdEstado()+" a RRE");
							estadoAsiento.setCdEstado(TipoEstadoEnum.RRE.getCodigo());
							estadoAsiento.setItProcesado(TipoEstadoEnum.RRE.getProcesarPorDefecto().getCodigo());
							estadoAsiento.setItEnvio(TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo());
							break;
						}
					}
					// Records a REGISTRO_REENVIADO trace built from the bean.
					clienteService.registrarTraza(conversionService
							.convertirAsientoTrazabilidad(asientoBean, 
									null, EstadoTrazabilidadEnum.REGISTRO_REENVIADO), EstadoTrazabilidadEnum.REGISTRO_REENVIADO);
					// Actualizar asiento
					asientoService.updateAsiento(asiento);
				}
				// This timing spans both the PRE update and the internal-delivery block, whether
				// or not that block ran.
				timeEnd = System.nanoTime();
				LoggerUtil.loggerTime(controlTiempos, "updateEstadoAPRE ", timeStart, timeEnd);
			} 
		} else {
			// The E0040 message carries the requesting office's code.
			String[] parametros = {cdEnRgProcesa};
			throw new InterException(CatErrorAppEnum.E0040.getCodigo(),CatErrorAppEnum.E0040.getDescripcion(parametros));
		}
	}

}
