/*
 * Registers an entry in RegAge and turns the reply into a RespuestaRegistrarBean.
 * registrarEnRegAge first checks through clienteService that RegAge is available. It then has
 * conversionService build a registration request with the configured application code, and sends
 * it. When the reply holds an apunte, tratarRespuesta copies the message, the registry number and
 * the converted registration date. Methods run in a transaction on transactionManagerInter.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.client.regage.bean.PeticionDescarga;
import es.gob.ad.registros.sir.client.regage.bean.PeticionRegistro;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoRegistro;
import es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice.ResultadoDescargaType;
import es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice.TipoRespuestaRegAgeEnum;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.RespuestaRegistrarBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IAnexoService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IRegistrarRegageService;
import es.gob.ad.registros.sir.sirCommons.utils.DateEnum;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirRegistrarRegageService")
@Transactional("transactionManagerInter")
public class RegistrarRegageServiceImpl implements IRegistrarRegageService {
	/**
	 * Atributo que guarda una referencia al objeto logger de la clase.
	 */
	private static Logger logger = Logger.getLogger(RegistrarRegageServiceImpl.class);
	
	/**
	 * Servicio de cliente.
	 */
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;

	/**
	 * Servicio de conversion.
	 */
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	/**
	 * Servicio de anexos.
	 */
	@Resource(name = "interSirAnexoService")
	private IAnexoService anexoService;

	/**
	 * Obtiene los elementos de configuración.
	 */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;
	
	/** {@inheritDoc} */
	@Override
	public RespuestaRegistrarBean registrarEnRegAge(AsientoBean asientoBean) throws InterException {
		// Availability is checked before the request is built, so an unavailable RegAge fails with
		// E0021 and the conversion service is never called.
		if (!clienteService.isRegAgeOk()) {
			throw new InterException(CatErrorAppEnum.E0021);
		}
		
		// The registering application code comes from configuration, not from the entry.
		PeticionRegistro peticion = conversionService.generatePeticionRegistro(asientoBean, configuracionDistProperties.getAplicacionRegistroRegAge());
		ResultadoRegistro resultadoRegistro = clienteService.registrar(peticion);
		
		// Only a non-null result with an apunte is processed; anything else ends in E0017. The
		// debug line reads getRespuesta(), so the result must also carry a respuesta.
		if (resultadoRegistro != null && resultadoRegistro.getApunte() != null) {
			logger.debug("[" + asientoBean.getCdIntercambio() + "] mensaje: " + resultadoRegistro.getRespuesta().getMensaje() + " tipoRespuesta: " + resultadoRegistro.getRespuesta().getTipo() );
			return tratarRespuesta(resultadoRegistro, asientoBean.getCdIntercambio());
		} else {
			throw new InterException(CatErrorAppEnum.E0017);
		}
	}

	/**
	 * Método encargado de tratar la respuesta recibida desde RegAge.
	 * 
	 * @param resultadoRegistro, respuesta.
	 * @param cdIntercambio, codigo del asiento.
	 * @return RespuestaRegistrarBean
	 * @throws InterException 
	 */
	private RespuestaRegistrarBean tratarRespuesta(ResultadoRegistro resultadoRegistro, String cdIntercambio) throws InterException {
		RespuestaRegistrarBean respuestaRegistrarBean = new RespuestaRegistrarBean();

		if (resultadoRegistro.getApunte() == null) {
			respuestaRegistrarBean.setCodigo("999");
		}
			
		// The description comes from the response message and the number from the apunte.
		respuestaRegistrarBean.setDescripcion(resultadoRegistro.getRespuesta().getMensaje());
		respuestaRegistrarBean.setNumeroRegistro(resultadoRegistro.getApunte().getNuRegistro());
		
		//Obtener fecha del registro.
		Date fechaHoraRegistro;
		try {
			// The XMLGregorianCalendar registration time is converted through
			// DateEnum.YYYYMMDDHHMMSSZ; any exception during conversion is wrapped as E0120, so
			// the caller never receives a response without a date.
			fechaHoraRegistro = DateEnum.YYYYMMDDHHMMSSZ.getDateFromXMLGregorianCalendar(resultadoRegistro.getApunte().getFechaHoraRegistro());
			respuestaRegistrarBean.setFechaRegistro(fechaHoraRegistro);
		} catch (Exception e) {
			throw new InterException(CatErrorAppEnum.E0120.getDescripcion(), e);
		}

		logger.info("[" + cdIntercambio + "] Se obtiene de RegAge el número de registro: " + respuestaRegistrarBean.getNumeroRegistro() + ".");

		return respuestaRegistrarBean;
	}

	/**
	 * Builds a download request for a given registry number and application code.
	 */
	private PeticionDescarga generatePeticionDescarga(String numReg, String aplicacionRegistroRegAge) {
		PeticionDescarga peticion = new PeticionDescarga();
		peticion.setNuRegistro(numReg);
		peticion.setAplicacionRegistro(aplicacionRegistroRegAge);
		return peticion;
	}
	/**
	 * Método que devuelve True si el justificante del asiento se ha firmado
	 * @param response
	 * objeto ResultadoDescargaType
	 * @return true si el justificante está firmado
	 */
	private boolean isJustificanteFirmado(ResultadoDescargaType response) {
		// True only when the response exists, its respuesta type is OK, and the first
		// apunteDescarga reports the receipt as signed; only index 0 is consulted.
		return response != null && response.getRespuesta() != null && TipoRespuestaRegAgeEnum.OK.equals(response.getRespuesta().getTipo()) && response.getApunteDescarga().get(0).isJustificanteFirmado();

	}
}
