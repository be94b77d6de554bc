/*
 * Entry point for registering an entry that is not exchanged. registrar marks the bean as not for
 * exchange, with exchange code "0", and hands it to registrarAsiento. registrarAsiento asks the
 * factory for the IAsiento matching the registry type, prepares the SICRES4 exchange file and
 * validates it. It then registers the entry in RegAge through registrarRegageService. The first
 * three steps are timed and logged according to the configured controlTiempos level.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.RespuestaRegistrarBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.operacion.asiento.AsientoFactory;
import es.gob.ad.registros.sir.interService.operacion.base.IAsiento;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IRegistrarRegageService;
import es.gob.ad.registros.sir.interService.service.IRegistrarService;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.ad.registros.sir.interService.utils.LoggerUtil;
import es.gob.ad.registros.sir.interService.utils.enums.TipoRegistroEnum;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirRegistrarService")
@Transactional("transactionManagerInter")
public class RegistrarServiceImpl implements IRegistrarService {
	/**
	 * Constante con el codigo de intercambio por defecto.
	 */
	public static final String SIN_CD_INTERCAMBIO = "0";
	
	/**
	 * Servicio de conversion.
	 */
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	/**
	 * Servicio de registrarEnRegage.
	 */
	@Resource(name = "interSirRegistrarRegageService")
	private IRegistrarRegageService registrarRegageService;
	
	/**
	 * Servicio de operaciones FI.
	 */
	@Resource(name = "operacionAsientoFactory")
	private AsientoFactory operacionFIFactory;
	
	/**
	 * Servicio de AsientoService.
	 */
	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;
	
	/**
	 * Servicio de cliente.
	 */
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;

	/**
	 * Obtiene los elementos de configuración.
	 */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;
	
	/** {@inheritDoc} */
	@Override
	public RespuestaRegistrarBean registrar(AsientoBean asientoBean) throws InterException {
		// Operacion de alta: no se intercambia y el codigo de intercambio queda con el valor por defecto.
		asientoBean.setParaIntercambiar(false);
		// Set before registrarAsiento so that preparation, validation and the RegAge logs all see
		// "0".
		asientoBean.setCdIntercambio(SIN_CD_INTERCAMBIO);

		return registrarAsiento(asientoBean);
	}

	/**
	 * Método encargado de procesar el registrar externo.
	 * 
	 * @param asientoBean
	 *            , asiento
	 * @return RespuestaRegistrarBean
	 * @throws InterException
	 *             Excepcion a lanzar.
	 */
	private RespuestaRegistrarBean registrarAsiento(AsientoBean asientoBean) throws InterException {
		// The timing level is read once per call and passed to each LoggerUtil.loggerTime call.
		int controlTiempos = configuracionDistProperties.getControlTiempos();
		try {
			long timeStart = System.nanoTime();
			// The numeric registry type is mapped to TipoRegistroEnum so that the factory returns
			// the IAsiento implementation for that type.
			IAsiento iAsiento = operacionFIFactory.getInstance(
					TipoRegistroEnum.getEnumById(asientoBean.getCdTpRegistro()), false);
			long timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "getInstance ", timeStart, timeEnd);

			timeStart = System.nanoTime();
			// Preparation builds the SICRES4 exchange file from the bean; validarAsiento below
			// needs it together with the bean.
			FicheroIntercambioSICRES4 fI = iAsiento.prepararAsiento(asientoBean);
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "prepararAsiento ", timeStart, timeEnd);

			timeStart = System.nanoTime();
			// Validation runs before registration, so an invalid entry throws and RegAge is never
			// called.
			iAsiento.validarAsiento(asientoBean.getCdEnRgOrigen(), asientoBean, fI);
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos, "validarAsiento ", timeStart, timeEnd);

			// The RegAge registration is not timed, and its response is returned unchanged.
			RespuestaRegistrarBean respuestaRegistrarBean = registrarRegageService.registrarEnRegAge(asientoBean);
			timeStart = System.nanoTime();
			return respuestaRegistrarBean;
		} catch (InterException e) {
			throw e;
		}
	}
	
}
