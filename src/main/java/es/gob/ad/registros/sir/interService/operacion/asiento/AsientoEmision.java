package es.gob.ad.registros.sir.interService.operacion.asiento;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.ad.registros.sir.interService.service.AnexoService;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.service.IFileService;
import es.gob.ad.registros.sir.interService.service.IReferenciaUnicaService;
import es.gob.ad.registros.sir.interService.service.OficinaService;
import es.gob.ad.registros.sir.interService.service.UtilService;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.ad.registros.sir.interService.utils.enums.EstadoTrazabilidadEnum;
import es.gob.ad.registros.sir.interService.utils.enums.TipoAnotacionEnum;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 *
 * <b>Descripcion:</b><p>Clase para el envio de asientos.</p>
 */
@Component("asientoEmision")
public class AsientoEmision extends AsientoGenerico {
	
	/** The logger. */
	private static final Logger logger = Logger.getLogger(AsientoEmision.class);

	/** The Constant DEFAULT_0. */
	private static final String DEFAULT_0 = "0";
	
	/** The asiento service. */
	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;

	/** The conversion service. */
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	
	/** The file service. */
	@Resource(name = "interSirFileService")
	private IFileService fileService;
	
	/** The referencia unica service. */
	@Resource(name = "referenciaUnicaService")
	private IReferenciaUnicaService referenciaUnicaService;

	/** The anexo service. */
	@Resource(name = "interSirAnexoService")
	private AnexoService anexoService;
	
	/** The servicios ofi service. */
	@Resource(name = "interSirServiciosOfiService")
	private IServiciosOfiService serviciosOfiService;
	
	/** The util service. */
	@Resource(name = "interSirUtilService")
	private UtilService utilService;
	
	/** The estado asiento service. */
	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;
	
	/** The cliente service. */
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;
	
	/** The oficina service. */
	@Resource(name = "interSirOficinaService")
	private OficinaService oficinaService; 
	
    /**
     * {@inheritDoc}
     */
    @Override
    public FicheroIntercambioSICRES4 prepararAsiento(AsientoBean asientoBean) throws InterException {
	
		// 1 Preparamos el asiento para ser preparado. Se rellenan aquellos campos de entrada que
	    // puedan haberse omitido para facilitar los dise√±os de los clientes que integren estos web
	    // services.
		setValoresParaEnvio(asientoBean);

		// 2 Transformamos asientoBean a fichero de intercambio. Tambien generamos su xml.
		FicheroIntercambioSICRES4 fI = generarFicheroIntercambioSicres(asientoBean);

		// 3 Validamos el contenido del XML con el XSD que le corresponda al Fichero de Intercambio
		validarFI(fI);
		
		return fI;
	}
	
	/**
	  *  {@inheritDoc}
	  */
	@Override
	public void procesarAsiento(AsientoBean asientoBean) throws InterException {
		
		Asiento asiento = null;
		
		try {
					
			// Transformamos asientoBean a Asiento.
			asiento= conversionService.asientoBeanAAsientoEmision(asientoBean);
	
			// Si el destino es una oficina de la misma instalacion se procesa como envio interno.
			// PROCESADO + PENDIENTE DE RECIBIR
			if(oficinaService.comprobarOficinaMismaInstalacion(configuracionDistProperties.getActivarEnvioInterno(),asientoBean.getCdEnRgDestino())){

				// BEGIN ENVIO INTERNO [ESTADO ASIENTO][1-Asiento enviado y registrado / pendiente de recepcion][XXX-RGENVIA] 	
				EstadoAsiento estadoAsientoPRC = asiento.getEstadoAsientos().iterator().next();

				//[ESTADO ASIENTO][1-Asiento enviado y registrado / pendiente de recepcion][XXX-RGENVIA] 
				estadoAsientoPRC.setItEnvio(TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo());
				estadoAsientoPRC.setCdEstado(TipoEstadoEnum.PRC.getCodigo());		
				
				//Generamos estadoAsiento RECIBIDO (PROCESANDO -> RECIBIDO)
				asiento.getEstadoAsientos().add(estadoAsientoService.getEstadoAsientoRecibido(asientoBean, asiento));
				
				// [ASIENTO][A descargar PROCESA][1]
				marcarParaDescargar(asiento);
				
				// Trazabilidad ENVIO,REGISTRO ENVIADO
				//ENVIO
				clienteService.registrarTraza(
					conversionService.convertirAsientoTrazabilidad(
						asientoBean, estadoAsientoPRC.getCdEnRgProcesa(), null, EstadoTrazabilidadEnum.ENVIO),
						EstadoTrazabilidadEnum.ENVIO);
				
				//REGISTRO ENVIADO
				clienteService.registrarTraza(
					conversionService.convertirAsientoTrazabilidad(
						asientoBean, estadoAsientoPRC.getCdEnRgProcesa(), null, EstadoTrazabilidadEnum.REGISTRO_ENVIADO),
						EstadoTrazabilidadEnum.REGISTRO_ENVIADO);

				/*FIN ENVIO INTERNO [ESTADO ASIENTO][1-Asiento enviado y registrado / pendiente de recepcion][XXX-RGENVIA]*/ 

			} 
			
			// Insertamos el asiento actualizado.
			asientoService.insertAsiento(asiento);
			logger.debug("[" + asientoBean.getCdIntercambio() + "] " + "Asiento registrado: " + asiento.getCdAsiento());
			
		}catch (Exception e) {
			// Eliminamos anexos de FS
			logger.info("[" + asientoBean.getCdIntercambio() + "] Se ha producido un error y se eliminan los anexos del asiento de FS.");
			if(asiento != null) {
				fileService.deleteAnexosDeFs(asiento.getAnexos());
			}
			//TRAZABILIDAD
			//[REGISTRO ERROR][RG CREA][true]
			if(oficinaService.existeOficina(asientoBean.getCdEnRgDestino(), true)){
				try{
					clienteService.registrarTraza(
						conversionService.convertirAsientoTrazabilidad(
							asientoBean, 
							"Error al procesar asiento entre oficinas con la misma instalacion", 
							EstadoTrazabilidadEnum.ERROR),
							EstadoTrazabilidadEnum.ERROR);
				} catch (Exception e1){
					logger.error("[ENVIO] - Fallo al registrar Traza"+ e1.getCause());
				}
			}

			// Se relanza la excepcion original
			throw e;
		}

	}
	
	
	
	/**
	 * Seteamos ciertos valores para el envio.
	 *
	 * @param asientoBean the asiento bean
	 * @throws InterException the inter exception
	 */
	private void setValoresParaEnvio(AsientoBean asientoBean) throws InterException {
		// ANOTACION DE ENVIO POR DEFECTO
		asientoBean.setCdTpAnotacion(TipoAnotacionEnum.ENVIO.getCodigo());

		// SIR -> SISTEMA ORIGEN (RG INICIO es RG ORIGEN DE ENVIO_
		asientoBean.setCdEnRgInicio(asientoBean.getCdEnRgOrigen());
		asientoBean.setDsEnRgInicio(asientoBean.getDsEnRgOrigen());

		// EN TIPO DE ENVIO REAL
		if (StringUtil.isCadenaVacia(asientoBean.getCdInPrueba())) {
			asientoBean.setCdInPrueba(DEFAULT_0);
		}

		// FICHERO 0 (COPIA O NO QUE NO SUBSANA LA DE NINGUN OTRO FICHERO)
		if (StringUtil.isCadenaVacia(asientoBean.getCdIntercambio())) {
			asientoBean.setCdIntercambio(DEFAULT_0);
		}

		// NO OBLIGATORIO, BORRAR EN OTRO CASO
		if (StringUtil.isCadenaVacia(asientoBean.getNuRgOrigen())) {
			asientoBean.setNuRgOrigen(DEFAULT_0);
		}
		
		for (AnexoBean anexoBean : asientoBean.getAnexosBean()) {
			if (StringUtil.isCadenaVacia(anexoBean.getNombreFichero())) {
				throw new InterException(CatErrorAppEnum.E0070);
			}

			// SI NO ES CONFIRMACION PONEMOS EL IDENTIFICADOR_FICHERO A 0
			if (!asientoBean.isParaIntercambiar()) {
				anexoBean.setIdentificadorFichero(DEFAULT_0);
			} else {
				// SI ES CONFIRMACION SE DEBE ENVIAR EL IDENTIFICADOR_FICHERO
				// QUE ME HAN
				// ENVIADO POR MENSAJE PREVIO
				if (StringUtil.isCadenaVacia(anexoBean.getIdentificadorFichero())) {
					throw new InterException(CatErrorAppEnum.E0095);
				}
			}

			// SIEMPRE ENVIO EL TAMANIO
			if(anexoBean.getContenidoBean().getContenido()!= null) {
				anexoBean.setTamanioFichero(conversionService.getTamanoKb(anexoBean.getContenidoBean().getContenido()));
			}
			
			// Evitamos metadatos nulos
			anexoBean.setOtrosMetadatosGenerales(anexoBean.getOtrosMetadatosGenerales());
			anexoBean.setOtrosMetadatosParticulares(anexoBean.getOtrosMetadatosParticulares());
		}
		
	}

	/**
	 * Valida que los anexos esten en la referencia unica y, si esta activado, sus limites de tamanio.
	 *
	 * @param asientoBean the asiento bean
	 * @throws InterException the inter exception
	 */
	protected void validarAnexos(AsientoBean asientoBean) throws InterException {

		if (!anexoService.anexosEnRU(asientoBean.getAnexosBean())) {
			throw new InterException(CatErrorAppEnum.E0114);
		}

		// Control de limites de anexos
		if (configuracionDistProperties.getActivarLimitesAnexos() == 1) {
			anexoService.controlSizeAnexosBean(asientoBean.getAnexosBean());
		}
	}

}
