package es.gob.ad.registros.sir.interService.operacion.asiento;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoRolEnum;
import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.InteresadoBean;
import es.gob.ad.registros.sir.interService.bean.OtrosMetadatos;
import es.gob.ad.registros.sir.interService.estado.MaquinaEstados;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IOficinasDIR3Service;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IRelacionesSirOfiService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.ad.registros.sir.interService.operacion.base.AbstractSicres;
import es.gob.ad.registros.sir.interService.operacion.base.IAsiento;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.service.OficinaService;
import es.gob.ad.registros.sir.interService.service.UtilService;
import es.gob.ad.registros.sir.interService.soap.DatosPersona;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.ad.registros.sir.interService.soap.ListadoMetadatos;
import es.gob.ad.registros.sir.interService.soap.ObjectFactory;
import es.gob.ad.registros.sir.interService.utils.enums.CampoAnexo;
import es.gob.ad.registros.sir.interService.utils.enums.EstadoTrazabilidadEnum;
import es.gob.ad.registros.sir.interService.utils.enums.TipoAnexoEnum;
import es.gob.ad.registros.sir.interService.utils.enums.TipoEventoEnum;
import es.gob.ad.registros.sir.sirCommons.utils.DateEnum;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.annotation.Resource;
import javax.xml.bind.JAXBElement;

import org.apache.log4j.Logger;

/**
 *
 * <b>Descripcion:</b><p>Clase base de las operaciones de asientos (emisión y recepción, de entrada y de salida):
 * confecciona el fichero de intercambio SICRES 4 a partir del asiento y lo valida contra su XSD, realiza las
 * validaciones comunes a todo asiento y las de sus interesados y representantes, envía el asiento al CIR y marca
 * sus anexos para descargar de la referencia única.</p>
 */
public abstract class AsientoGenerico extends AbstractSicres<FicheroIntercambioSICRES4> implements IAsiento {

	/** The logger. */
	private static final Logger logger = Logger.getLogger(AsientoGenerico.class);

	/**
	 * Ruta del XSD del fichero de intercambio en el classpath (getResourceAsStream necesita el separador /).
	 */
	public static final String PATH_XSD_FICHERO_INTERCAMBIO_JAR = "xsd/ficheroIntercambioSICRES4.xsd";

	/** Tipo de documento de identificación de una unidad de tramitación como interesada (código de origen). */
	private static final String TIPO_DOCUMENTO_UNIDAD_TRAMITACION = "O";

	/** Tipos de documento de identificación: NIF, CIF, pasaporte, NIE, otros de persona física y código de origen. */
	private static final List<String> TIPOS_DOCUMENTO_IDENTIFICACION = Arrays.asList("N", "C", "P", "E", "X",
			TIPO_DOCUMENTO_UNIDAD_TRAMITACION);

	/** Canal preferente de comunicación: dirección postal. */
	private static final String CANAL_DIRECCION_POSTAL = "01";

	/** Canal preferente de comunicación: dirección electrónica habilitada. */
	private static final String CANAL_DIRECCION_ELECTRONICA_HABILITADA = "02";

	/** Canal preferente de comunicación: comparecencia electrónica. */
	private static final String CANAL_COMPARECENCIA_ELECTRONICA = "03";

	/** Código de España en el catálogo de países. */
	private static final String CODIGO_PAIS_ESPANA = "724";

	/**
	 * Formato del identificador de intercambio: código de la entidad registral de inicio, año con dos dígitos y
	 * número secuencial de ocho dígitos, separados por "_".
	 */
	private static final Pattern PATRON_IDENTIFICADOR_INTERCAMBIO = Pattern.compile("^[A-Z0-9]{1,21}_[0-9]{2}_[0-9]{8}$");

	/** Factoría de los elementos JAXB del fichero de intercambio. */
	private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

	/** Configuración del distribuido. */
	@Resource(name = "configuracionDistProperties")
	protected ConfiguracionDistProperties configuracionDistProperties;

	/** Servicio de las oficinas de la instalación. */
	@Resource(name = "interSirOficinaService")
	private OficinaService oficinaService;

	/** Servicio de las oficinas de la copia local de DIR3. */
	@Resource(name = "interSirOficinasDIR3Service")
	private IOficinasDIR3Service oficinasDIR3Service;

	/** Servicio de las relaciones SIR entre oficinas y unidades de DIR3. */
	@Resource(name = "interSirRelacionesSirOfiService")
	private IRelacionesSirOfiService relacionesSirOfiService;

	/** Servicio de los servicios que prestan las oficinas de DIR3. */
	@Resource(name = "interSirServiciosOfiService")
	private IServiciosOfiService serviciosOfiService;

	/** Servicio de utilidades. */
	@Resource(name = "interSirUtilService")
	private UtilService utilService;

	/** Servicio de operaciones contra el estado del asiento. */
	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;

	/** Servicio de conversión de datos. */
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	/** Servicio de los clientes de los servicios remotos (CIR, CCT). */
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected InputStream getXsdStream() throws InterException {
		InputStream xsd;
		try {
			xsd = AsientoGenerico.class.getClassLoader().getResourceAsStream(PATH_XSD_FICHERO_INTERCAMBIO_JAR);
		} catch (SecurityException e) {
			throw new InterException(e.getMessage(), e.getCause());
		}
		if (xsd == null) {
			throw new InterException("No se encuentra el esquema del fichero de intercambio " + PATH_XSD_FICHERO_INTERCAMBIO_JAR, (Throwable) null);
		}
		return xsd;
	}

	/**
	 * <b>Descripcion:</b> Genera el XML del fichero de intercambio.
	 *
	 * @param fI El fichero de intercambio.
	 * @return El XML.
	 * @throws InterException Si no se puede generar.
	 */
	public String generarXML(FicheroIntercambioSICRES4 fI) throws InterException {
		return generarXML(FicheroIntercambioSICRES4.class, fI);
	}

	/**
	 * {@inheritDoc}
	 * Genera el XML del fichero de intercambio, lo valida contra el XSD del fichero de intercambio SICRES 4 y
	 * lo retorna.
	 */
	@Override
	public String validarFI(FicheroIntercambioSICRES4 fI) throws InterException {
		if (fI == null) {
			throw new InterException(CatErrorAppEnum.E0080);
		}
		String xmlFicheroIntercambio = generarXML(fI);
		validarContraXsd(xmlFicheroIntercambio);
		return xmlFicheroIntercambio;
	}

	/**
	 * <b>Descripcion:</b> Confecciona el fichero de intercambio SICRES 4 del asiento: es la conversión inversa de
	 * la que se hace al recibir un fichero de intercambio. Si el asiento va por referencia única, el contenido de
	 * cada anexo (la referencia) va en el elemento Anexo; si no, va embebido como texto en el metadato general
	 * Anexo_Embebido.
	 *
	 * @param asientoBean El asiento.
	 * @return El fichero de intercambio.
	 * @throws InterException Si algún dato no se puede convertir.
	 */
	protected FicheroIntercambioSICRES4 generarFicheroIntercambioSicres(AsientoBean asientoBean) throws InterException {
		if (asientoBean == null) {
			throw new IllegalArgumentException(CatErrorAppEnum.E0024.getDescripcion());
		}
		FicheroIntercambioSICRES4 fI = new FicheroIntercambioSICRES4();

		// DE ORIGEN O REMITENTE
		FicheroIntercambioSICRES4.DeOrigenORemitente deOrigen = new FicheroIntercambioSICRES4.DeOrigenORemitente();
		deOrigen.setCodigoEntidadRegistralOrigen(asientoBean.getCdEnRgOrigen());
		deOrigen.setDecodificacionEntidadRegistralOrigen(asientoBean.getDsEnRgOrigen());
		deOrigen.setCodigoUnidadTramitacionOrigen(asientoBean.getCdUnTrOrigen());
		deOrigen.setDecodificacionUnidadTramitacionOrigen(asientoBean.getDsUnTrOrigen());
		fI.setDeOrigenORemitente(deOrigen);

		// DE DESTINO
		FicheroIntercambioSICRES4.DeDestino deDestino = new FicheroIntercambioSICRES4.DeDestino();
		deDestino.setCodigoEntidadRegistralDestino(asientoBean.getCdEnRgDestino());
		deDestino.setDecodificacionEntidadRegistralDestino(asientoBean.getDsEnRgDestino());
		deDestino.setCodigoUnidadTramitacionDestino(asientoBean.getCdUnTrDestino());
		deDestino.setDecodificacionUnidadTramitacionDestino(asientoBean.getDsUnTrDestino());
		fI.setDeDestino(deDestino);

		// DE INTERESADO
		for (InteresadoBean interesadoBean : asientoBean.getInteresadosBean()) {
			FicheroIntercambioSICRES4.DeInteresado deInteresado = getDeInteresado(interesadoBean);
			if (deInteresado != null) {
				fI.getDeInteresado().add(deInteresado);
			}
		}

		// DE ASIENTO
		FicheroIntercambioSICRES4.DeAsiento deAsiento = new FicheroIntercambioSICRES4.DeAsiento();
		deAsiento.setModoRegistro(asientoBean.getModoRegistro());
		deAsiento.setTipoRegistro(asientoBean.getCdTpRegistro());
		deAsiento.setNumeroRegistroEntrada(asientoBean.getNuRgOrigen());
		deAsiento.setResumen(asientoBean.getDsResumen());
		deAsiento.setFechaHoraRegistro(DateEnum.YYYYMMDDHHMMSSZ.getStringFromDate(asientoBean.getFeRgOrigen()));
		deAsiento.setTimestampRegistro(decodificarSelloTiempo(asientoBean.getTsRgOrigen()));
		deAsiento.setFechaHoraPresentacion(DateEnum.YYYYMMDDHHMMSSZ.getStringFromDate(asientoBean.getFeRgPresentacion()));
		deAsiento.setTimestampPresentacion(decodificarSelloTiempo(asientoBean.getTsRgPresentacion()));
		deAsiento.setCodigoSIA(asientoBean.getCdSia());
		deAsiento.setNumeroExpediente(asientoBean.getNuExpediente());
		deAsiento.setCodigoAsuntoSegunDestino(asientoBean.getCdAsunto());
		deAsiento.setReferenciaExterna(asientoBean.getRfExterna());
		deAsiento.setOtrosMetadatosGenerales(getListadoMetadatos(asientoBean.getOtrosMetadatosGenerales(), null));
		deAsiento.setOtrosMetadatosParticulares(getListadoMetadatos(asientoBean.getOtrosMetadatosParticulares(), null));
		fI.setDeAsiento(deAsiento);

		// DE ANEXO
		boolean referenciaUnica = Boolean.TRUE.equals(asientoBean.isReferenciaUnica());
		for (AnexoBean anexoBean : asientoBean.getAnexosBean()) {
			fI.getDeAnexo().add(getDeAnexo(anexoBean, referenciaUnica));
		}

		// DE INTERNOS DE CONTROL
		FicheroIntercambioSICRES4.DeInternosControl deInternosControl = new FicheroIntercambioSICRES4.DeInternosControl();
		deInternosControl.setIdentificadorIntercambio(asientoBean.getCdIntercambio());
		deInternosControl.setTipoTransporteEntrada(asientoBean.getCdTpTransporte());
		deInternosControl.setNumeroTransporteEntrada(asientoBean.getNuTransporte());
		deInternosControl.setNombreUsuario(asientoBean.getNoUsuario());
		deInternosControl.setContactoUsuario(asientoBean.getCtUsuario());
		deInternosControl.setAplicacionVersionEmisora(asientoBean.getApVersion());
		deInternosControl.setTipoAnotacion(asientoBean.getCdTpAnotacion());
		deInternosControl.setDescripcionTipoAnotacion(asientoBean.getDsTpAnotacion());
		deInternosControl.setDocumentacionFisica(asientoBean.getCdDocFisica());
		deInternosControl.setObservacionesApunte(asientoBean.getDsObservaciones());
		deInternosControl.setIndicadorPrueba(asientoBean.getCdInPrueba());
		deInternosControl.setIdentificadorIntercambioPrevio(asientoBean.getCdIntercambioPrevio());
		deInternosControl.setCodigoEntidadRegistralInicio(asientoBean.getCdEnRgInicio());
		deInternosControl.setDecodificacionEntidadRegistralInicio(asientoBean.getDsEnRgInicio());
		deInternosControl.setCodigoUnidadTramitacionInicio(asientoBean.getCdUnTrInicio());
		deInternosControl.setDecodificacionUnidadTramitacionInicio(asientoBean.getDsUnTrInicio());
		fI.setDeInternosControl(deInternosControl);

		// DE FORMULARIO GENERICO (Expone y Solicita van siempre juntos)
		if (!StringUtil.isCadenaVacia(asientoBean.getDsExpone()) || !StringUtil.isCadenaVacia(asientoBean.getDsSolicita())) {
			FicheroIntercambioSICRES4.DeFormularioGenerico deFormularioGenerico = new FicheroIntercambioSICRES4.DeFormularioGenerico();
			deFormularioGenerico.setExpone(asientoBean.getDsExpone() != null ? asientoBean.getDsExpone() : "");
			deFormularioGenerico.setSolicita(asientoBean.getDsSolicita() != null ? asientoBean.getDsSolicita() : "");
			fI.setDeFormularioGenerico(deFormularioGenerico);
		}

		return fI;
	}

	/**
	 * Confecciona el De_Interesado de un interesado y su representante.
	 *
	 * @param interesadoBean El interesado.
	 * @return El De_Interesado, o null si no tiene datos.
	 */
	private FicheroIntercambioSICRES4.DeInteresado getDeInteresado(InteresadoBean interesadoBean) {
		DatosPersona datosInteresado = getDatosPersona(interesadoBean.getTipoPersonaInteresado(),
				interesadoBean.getTipoDocumentoIdentificacionInteresado(), interesadoBean.getDocumentoIdentificacionInteresado(),
				interesadoBean.getRazonSocialInteresado(), interesadoBean.getCodigoDirectoriosUnificadosInteresado(),
				interesadoBean.getNombreInteresado(), interesadoBean.getPrimerApellidoInteresado(),
				interesadoBean.getSegundoApellidoInteresado());
		if (datosInteresado != null) {
			datosInteresado.setDatosContacto(getDatosContacto(interesadoBean.getPaisInteresado(), interesadoBean.getProvinciaInteresado(),
					interesadoBean.getMunicipioInteresado(), interesadoBean.getDireccionInteresado(),
					interesadoBean.getCodPostalInteresado(), interesadoBean.getCorreoElectronicoInteresado(),
					interesadoBean.getTelefonoFijoInteresado(), interesadoBean.getTelefonoMovilInteresado()));
			datosInteresado.setCanalesNotificacion(getCanalesNotificacion(interesadoBean.getSolicitaNotificacionSMSInteresado(),
					interesadoBean.getSolicitaNotificacionEmailInteresado(),
					interesadoBean.getCanalPreferenteComunicacionInteresado()));
			datosInteresado.setReceptorNotificaciones(interesadoBean.getReceptorNotificacionInteresado());
		}

		DatosPersona datosRepresentante = getDatosPersona(interesadoBean.getTipoPersonaRepresentante(),
				interesadoBean.getTipoDocumentoIdentificacionRepresentante(), interesadoBean.getDocumentoIdentificacionRepresentante(),
				interesadoBean.getRazonSocialRepresentante(), interesadoBean.getCodigoDirectoriosUnificadosRepresentante(),
				interesadoBean.getNombreRepresentante(), interesadoBean.getPrimerApellidoRepresentante(),
				interesadoBean.getSegundoApellidoRepresentante());
		if (datosRepresentante != null) {
			datosRepresentante.setDatosContacto(getDatosContacto(interesadoBean.getPaisRepresentante(),
					interesadoBean.getProvinciaRepresentante(), interesadoBean.getMunicipioRepresentante(),
					interesadoBean.getDireccionRepresentante(), interesadoBean.getCodPostalRepresentante(),
					interesadoBean.getCorreoElectronicoRepresentante(), interesadoBean.getTelefonoFijoRepresentante(),
					interesadoBean.getTelefonoMovilRepresentante()));
			datosRepresentante.setCanalesNotificacion(getCanalesNotificacion(interesadoBean.getSolicitaNotificacionSMSRepresentante(),
					interesadoBean.getSolicitaNotificacionEmailRepresentante(),
					interesadoBean.getCanalPreferenteComunicacionRepresentante()));
			datosRepresentante.setReceptorNotificaciones(interesadoBean.getReceptorNotificacionRepresentante());
		}

		if (datosInteresado == null && datosRepresentante == null && StringUtil.isCadenaVacia(interesadoBean.getObservaciones())) {
			return null;
		}
		FicheroIntercambioSICRES4.DeInteresado deInteresado = new FicheroIntercambioSICRES4.DeInteresado();
		deInteresado.setDatosInteresado(datosInteresado);
		deInteresado.setDatosRepresentante(datosRepresentante);
		deInteresado.setObservaciones(interesadoBean.getObservaciones());
		return deInteresado;
	}

	/**
	 * Confecciona los datos de una persona a partir de sus datos de identificación.
	 *
	 * @return Los datos de la persona, o null si no tiene ningún dato de identificación.
	 */
	private DatosPersona getDatosPersona(String tipoPersona, String tipoDocumento, String documento, String razonSocial,
			String codigoDirectorioUnificado, String nombre, String primerApellido, String segundoApellido) {
		if (todasVacias(tipoPersona, tipoDocumento, documento, razonSocial, codigoDirectorioUnificado, nombre, primerApellido,
				segundoApellido)) {
			return null;
		}
		DatosPersona.DatosIdentificacion datosIdentificacion = new DatosPersona.DatosIdentificacion();
		datosIdentificacion.setTipoPersona(tipoPersona);
		datosIdentificacion.setTipoDocumentoIdentificacion(tipoDocumento);
		datosIdentificacion.setDocumentoIdentificacion(documento);
		datosIdentificacion.setRazonSocial(razonSocial);
		datosIdentificacion.setCodigoDirectorioUnificado(codigoDirectorioUnificado);
		datosIdentificacion.setNombre(nombre);
		datosIdentificacion.setPrimerApellido(primerApellido);
		datosIdentificacion.setSegundoApellido(segundoApellido);
		DatosPersona datosPersona = new DatosPersona();
		datosPersona.setDatosIdentificacion(datosIdentificacion);
		return datosPersona;
	}

	/**
	 * Confecciona los datos de contacto de una persona.
	 *
	 * @return Los datos de contacto, o null si no tiene ninguno.
	 */
	private DatosPersona.DatosContacto getDatosContacto(String pais, String provincia, String municipio, String direccion,
			String codigoPostal, String correoElectronico, String telefonoFijo, String telefonoMovil) {
		DatosPersona.DatosContacto.DireccionPostal direccionPostal = null;
		if (!todasVacias(pais, provincia, municipio, direccion, codigoPostal)) {
			direccionPostal = new DatosPersona.DatosContacto.DireccionPostal();
			direccionPostal.setPais(pais);
			direccionPostal.setProvincia(provincia);
			direccionPostal.setMunicipio(municipio);
			direccionPostal.setDireccion(direccion);
			direccionPostal.setCodigoPostal(codigoPostal);
		}
		if (direccionPostal == null && todasVacias(correoElectronico, telefonoFijo, telefonoMovil)) {
			return null;
		}
		DatosPersona.DatosContacto datosContacto = new DatosPersona.DatosContacto();
		datosContacto.setDireccionPostal(direccionPostal);
		datosContacto.setCorreoElectronico(correoElectronico);
		datosContacto.setTelefonoFijo(telefonoFijo);
		datosContacto.setTelefonoMovil(telefonoMovil);
		return datosContacto;
	}

	/**
	 * Confecciona los canales de notificación de una persona.
	 *
	 * @return Los canales de notificación, o null si no tiene ninguno.
	 */
	private DatosPersona.CanalesNotificacion getCanalesNotificacion(Boolean solicitaAvisoSMS, Boolean solicitaAvisoCorreo,
			String canalPreferente) {
		if (solicitaAvisoSMS == null && solicitaAvisoCorreo == null && StringUtil.isCadenaVacia(canalPreferente)) {
			return null;
		}
		DatosPersona.CanalesNotificacion canalesNotificacion = new DatosPersona.CanalesNotificacion();
		canalesNotificacion.setSolicitaAvisoSMS(solicitaAvisoSMS);
		canalesNotificacion.setSolicitaAvisoCorreo(solicitaAvisoCorreo);
		canalesNotificacion.setCanalPreferenteNotificacion(canalPreferente);
		return canalesNotificacion;
	}

	/**
	 * Confecciona el De_Anexo de un anexo.
	 *
	 * @param anexoBean El anexo.
	 * @param referenciaUnica Si el asiento va por referencia única.
	 * @return El De_Anexo.
	 */
	private FicheroIntercambioSICRES4.DeAnexo getDeAnexo(AnexoBean anexoBean, boolean referenciaUnica) {
		FicheroIntercambioSICRES4.DeAnexo deAnexo = new FicheroIntercambioSICRES4.DeAnexo();
		deAnexo.setNombreFicheroAnexado(anexoBean.getNombreFichero());
		deAnexo.setIdentificadorFichero(anexoBean.getIdentificadorFichero());
		deAnexo.setTipoAnexo(anexoBean.getTipoAnexo());
		deAnexo.setResumen(anexoBean.getResumen());
		deAnexo.setCodigoFormulario(anexoBean.getCodigoFormulario());
		deAnexo.setObservaciones(anexoBean.getObservaciones());

		byte[] contenido = null;
		if (anexoBean.getContenidoBean() != null) {
			deAnexo.setTipoMIME(anexoBean.getContenidoBean().getNombreFormato());
			contenido = anexoBean.getContenidoBean().getContenido();
		}

		String anexoEmbebido = null;
		if (referenciaUnica) {
			deAnexo.setAnexo(contenido);
		} else if (contenido != null
				&& getValorMetadato(anexoBean.getOtrosMetadatosGenerales(), CampoAnexo.ANEXO_EMBEBIDO.value()) == null) {
			anexoEmbebido = StringUtil.getStringONullDeByte(contenido);
		}
		deAnexo.setOtrosMetadatosGenerales(getListadoMetadatos(anexoBean.getOtrosMetadatosGenerales(), anexoEmbebido));
		deAnexo.setOtrosMetadatosParticulares(getListadoMetadatos(anexoBean.getOtrosMetadatosParticulares(), null));
		return deAnexo;
	}

	/**
	 * Confecciona un listado de metadatos (pares Campo / Valor).
	 *
	 * @param otrosMetadatos Los metadatos.
	 * @param anexoEmbebido Contenido que se añade como metadato Anexo_Embebido, o null.
	 * @return El listado, o null si no hay metadatos.
	 */
	private ListadoMetadatos getListadoMetadatos(Set<OtrosMetadatos> otrosMetadatos, String anexoEmbebido) {
		if ((otrosMetadatos == null || otrosMetadatos.isEmpty()) && anexoEmbebido == null) {
			return null;
		}
		ListadoMetadatos listadoMetadatos = new ListadoMetadatos();
		if (otrosMetadatos != null) {
			for (OtrosMetadatos otroMetadato : otrosMetadatos) {
				listadoMetadatos.getCampoAndValor().add(OBJECT_FACTORY.createListadoMetadatosCampo(otroMetadato.getCampo()));
				listadoMetadatos.getCampoAndValor().add(OBJECT_FACTORY.createListadoMetadatosValor(otroMetadato.getValor()));
			}
		}
		if (anexoEmbebido != null) {
			listadoMetadatos.getCampoAndValor().add(OBJECT_FACTORY.createListadoMetadatosCampo(CampoAnexo.ANEXO_EMBEBIDO.value()));
			listadoMetadatos.getCampoAndValor().add(OBJECT_FACTORY.createListadoMetadatosValor(anexoEmbebido));
		}
		return listadoMetadatos;
	}

	/**
	 * Obtiene el valor de un campo de un conjunto de metadatos.
	 *
	 * @return El valor, o null si el campo no está.
	 */
	private String getValorMetadato(Set<OtrosMetadatos> otrosMetadatos, String campo) {
		if (otrosMetadatos != null) {
			for (OtrosMetadatos otroMetadato : otrosMetadatos) {
				if (campo.equals(otroMetadato.getCampo())) {
					return otroMetadato.getValor();
				}
			}
		}
		return null;
	}

	/**
	 * Indica si un listado de metadatos lleva un campo.
	 */
	private boolean tieneMetadato(ListadoMetadatos listadoMetadatos, String campo) {
		if (listadoMetadatos != null) {
			for (JAXBElement<String> campoValor : listadoMetadatos.getCampoAndValor()) {
				if ("Campo".equals(campoValor.getName().getLocalPart()) && campo.equals(campoValor.getValue())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Decodifica un sello de tiempo en Base64.
	 *
	 * @param selloTiempo El sello de tiempo en Base64.
	 * @return El sello de tiempo, o null si no hay.
	 * @throws InterException Si no está en Base64.
	 */
	private byte[] decodificarSelloTiempo(String selloTiempo) throws InterException {
		if (StringUtil.isCadenaVacia(selloTiempo)) {
			return null;
		}
		try {
			return Base64.getDecoder().decode(selloTiempo.trim());
		} catch (IllegalArgumentException e) {
			throw new InterException(CatErrorAppEnum.E0076);
		}
	}

	/**
	 * {@inheritDoc}
	 * Validaciones comunes a todo asiento: la oficina es de esta instalación; si el asiento se intercambia, el
	 * destino, cuando es otra oficina, es válido según DIR3 y los identificadores de intercambio y de fichero tienen
	 * su formato; las fechas de registro y presentación no son posteriores a la fecha actual; los anexos tienen
	 * nombre, tipo y contenido.
	 */
	@Override
	public void validarAsiento(String oficina, AsientoBean asientoBean, FicheroIntercambioSICRES4 fI) throws InterException {
		if (asientoBean == null) {
			throw new InterException(CatErrorAppEnum.E0024);
		}
		if (fI == null) {
			throw new InterException(CatErrorAppEnum.E0080);
		}

		// Oficina de la instalacion que envia o recibe
		if (StringUtil.isCadenaVacia(oficina)) {
			throw new InterException(CatErrorAppEnum.E0081);
		}
		oficinaService.comprobarOficina(oficina);

		// Destino valido en DIR3
		if (asientoBean.isParaIntercambiar()) {
			comprobarDestino(oficina, asientoBean);
		}

		// Fechas
		comprobarFechas(asientoBean);

		// Identificadores
		if (asientoBean.isParaIntercambiar()) {
			comprobarIdentificadores(fI);
		}

		// Anexos
		comprobarAnexos(fI, Boolean.TRUE.equals(asientoBean.isReferenciaUnica()));
	}

	/**
	 * Comprueba que el destino, cuando no es la propia oficina, está en DIR3 y que su unidad de tramitación, si se
	 * indica, es un destino válido de SIR.
	 */
	private void comprobarDestino(String oficina, AsientoBean asientoBean) throws InterException {
		String cdEnRgDestino = asientoBean.getCdEnRgDestino();
		if (StringUtil.isCadenaVacia(cdEnRgDestino)) {
			throw new InterException(CatErrorAppEnum.E0048);
		}
		if (oficina.equalsIgnoreCase(cdEnRgDestino)) {
			// La oficina de la instalacion es el destino: se comprueba como oficina de la instalacion
			return;
		}
		if (oficinasDIR3Service.getOficinas(cdEnRgDestino) == null) {
			throw new InterException(CatErrorAppEnum.E0062.getCodigo(), CatErrorAppEnum.E0062.getDescripcion(new String[] { cdEnRgDestino }));
		}
		String cdUnTrDestino = asientoBean.getCdUnTrDestino();
		if (!StringUtil.isCadenaVacia(cdUnTrDestino) && !relacionesSirOfiService.isDestinoValido(cdUnTrDestino)) {
			throw new InterException(CatErrorAppEnum.E0063.getCodigo(), CatErrorAppEnum.E0063.getDescripcion(new String[] { cdUnTrDestino }));
		}
	}

	/**
	 * Comprueba las fechas de registro y de presentación.
	 */
	private void comprobarFechas(AsientoBean asientoBean) throws InterException {
		if (asientoBean.getFeRgOrigen() == null) {
			throw new InterException(CatErrorAppEnum.E0091);
		}
		if (asientoBean.getFeRgOrigen().after(utilService.getFechaSistemaMasUnDia())) {
			throw new InterException(CatErrorAppEnum.E0082);
		}
		if (asientoBean.getFeRgPresentacion() != null && asientoBean.getFeRgPresentacion().after(utilService.getFechaSistemaMasUnDia())) {
			throw new InterException(CatErrorAppEnum.E0140);
		}
	}

	/**
	 * Comprueba el identificador de intercambio y que cada identificador de fichero empiece por él y no se repita.
	 */
	private void comprobarIdentificadores(FicheroIntercambioSICRES4 fI) throws InterException {
		String cdIntercambio = fI.getDeInternosControl() != null ? fI.getDeInternosControl().getIdentificadorIntercambio() : null;
		if (StringUtil.isCadenaVacia(cdIntercambio)) {
			throw new InterException(CatErrorAppEnum.E0089);
		}
		if (!PATRON_IDENTIFICADOR_INTERCAMBIO.matcher(cdIntercambio).matches()) {
			throw new InterException(CatErrorAppEnum.E0064.getCodigo(), CatErrorAppEnum.E0064.getDescripcion(new String[] { cdIntercambio }));
		}
		Set<String> identificadoresFichero = new HashSet<>();
		for (FicheroIntercambioSICRES4.DeAnexo deAnexo : fI.getDeAnexo()) {
			String identificadorFichero = deAnexo.getIdentificadorFichero();
			if (StringUtil.isCadenaVacia(identificadorFichero)) {
				throw new InterException(CatErrorAppEnum.E0095);
			}
			if (!identificadorFichero.startsWith(cdIntercambio + "_")) {
				throw new InterException(CatErrorAppEnum.E0065.getCodigo(),
						CatErrorAppEnum.E0065.getDescripcion(new String[] { identificadorFichero, cdIntercambio }));
			}
			if (!identificadoresFichero.add(identificadorFichero)) {
				throw new InterException(CatErrorAppEnum.E0075.getCodigo(),
						CatErrorAppEnum.E0075.getDescripcion(new String[] { identificadorFichero }));
			}
		}
	}

	/**
	 * Comprueba que cada anexo tiene nombre, un tipo de anexo válido y contenido: la referencia en el elemento Anexo si
	 * el asiento va por referencia única, o el metadato Anexo_Embebido si no.
	 */
	private void comprobarAnexos(FicheroIntercambioSICRES4 fI, boolean referenciaUnica) throws InterException {
		for (FicheroIntercambioSICRES4.DeAnexo deAnexo : fI.getDeAnexo()) {
			if (StringUtil.isCadenaVacia(deAnexo.getNombreFicheroAnexado())) {
				throw new InterException(CatErrorAppEnum.E0070);
			}
			if (!isTipoAnexoValido(deAnexo.getTipoAnexo())) {
				throw new InterException(CatErrorAppEnum.E0066.getCodigo(),
						CatErrorAppEnum.E0066.getDescripcion(new String[] { String.valueOf(deAnexo.getTipoAnexo()) }));
			}
			boolean conContenido = referenciaUnica ? deAnexo.getAnexo() != null && deAnexo.getAnexo().length > 0
					: tieneMetadato(deAnexo.getOtrosMetadatosGenerales(), CampoAnexo.ANEXO_EMBEBIDO.value());
			if (!conContenido) {
				throw new InterException(CatErrorAppEnum.E0069.getCodigo(),
						CatErrorAppEnum.E0069.getDescripcion(new String[] { deAnexo.getNombreFicheroAnexado() }));
			}
		}
	}

	/**
	 * Indica si el tipo de anexo es uno de los de TipoAnexoEnum.
	 */
	private boolean isTipoAnexoValido(String tipoAnexo) {
		for (TipoAnexoEnum tipo : TipoAnexoEnum.values()) {
			if (tipo.getCodigo().equals(tipoAnexo)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Comprueba que el asiento tiene al menos un interesado con datos de identificación.
	 *
	 * @param deInteresados Los interesados del fichero de intercambio.
	 * @throws InterException Si no hay ninguno.
	 */
	protected void existeInteresado(List<FicheroIntercambioSICRES4.DeInteresado> deInteresados) throws InterException {
		if (deInteresados != null) {
			for (FicheroIntercambioSICRES4.DeInteresado deInteresado : deInteresados) {
				if (deInteresado.getDatosInteresado() != null && deInteresado.getDatosInteresado().getDatosIdentificacion() != null) {
					return;
				}
			}
		}
		throw new InterException(CatErrorAppEnum.E0052);
	}

	/**
	 * Valida los datos de cada interesado y de su representante: identificación y canal preferente de comunicación.
	 *
	 * @param deInteresados Los interesados del fichero de intercambio.
	 * @param asientoBean El asiento.
	 * @throws InterException Si algún dato no es válido.
	 */
	protected void validarDatosInteresadosRepresentantes(List<FicheroIntercambioSICRES4.DeInteresado> deInteresados,
			AsientoBean asientoBean) throws InterException {
		if (deInteresados == null) {
			return;
		}
		for (FicheroIntercambioSICRES4.DeInteresado deInteresado : deInteresados) {
			if (deInteresado.getDatosInteresado() != null) {
				comprobarDatosInteresado(deInteresado.getDatosInteresado());
			}
			if (deInteresado.getDatosRepresentante() != null) {
				comprobarDatosRepresentante(deInteresado.getDatosRepresentante(), deInteresado.getDatosInteresado());
			}
		}
		logger.debug("[" + asientoBean.getCdIntercambio() + "] Interesados y representantes validados: " + deInteresados.size());
	}

	/**
	 * Comprueba los campos obligatorios de las personas del asiento: cada interesado y cada representante tiene datos
	 * de identificación con documento si se indica su tipo, y razón social o nombre y primer apellido; un
	 * representante no va sin interesado.
	 *
	 * @param deInteresados Los interesados del fichero de intercambio.
	 * @throws InterException Si falta algún campo obligatorio.
	 */
	protected void comprobarCamposObligatoriosPersona(List<FicheroIntercambioSICRES4.DeInteresado> deInteresados)
			throws InterException {
		if (deInteresados == null) {
			return;
		}
		for (FicheroIntercambioSICRES4.DeInteresado deInteresado : deInteresados) {
			if (deInteresado.getDatosInteresado() != null) {
				comprobarIdentificacion(TipoRolEnum.TIPO_ROL_INTERESADO, deInteresado.getDatosInteresado(), CatErrorAppEnum.E0055);
			}
			if (deInteresado.getDatosRepresentante() != null) {
				comprobarInteresadoDelRepresentante(deInteresado.getDatosInteresado());
				comprobarIdentificacion(TipoRolEnum.TIPO_ROL_REPRESENTANTE, deInteresado.getDatosRepresentante(), CatErrorAppEnum.E0056);
			}
		}
	}

	/**
	 * Comprueba los datos de un interesado: tipo y documento de identificación, razón social o nombre y primer
	 * apellido, y canal preferente de comunicación.
	 *
	 * @param datosInteresado Los datos del interesado.
	 * @throws InterException Si algún dato no es válido.
	 */
	protected void comprobarDatosInteresado(DatosPersona datosInteresado) throws InterException {
		comprobarIdentificacion(TipoRolEnum.TIPO_ROL_INTERESADO, datosInteresado, CatErrorAppEnum.E0055);
		comprobarCanalPreferenteComunicacion(TipoRolEnum.TIPO_ROL_INTERESADO, datosInteresado);
	}

	/**
	 * Comprueba los datos de un representante: que representa a un interesado, tipo y documento de identificación,
	 * razón social o nombre y primer apellido, y canal preferente de comunicación.
	 *
	 * @param datosRepresentante Los datos del representante.
	 * @param datosInteresado Los datos del interesado al que representa.
	 * @throws InterException Si algún dato no es válido.
	 */
	protected void comprobarDatosRepresentante(DatosPersona datosRepresentante, DatosPersona datosInteresado) throws InterException {
		comprobarInteresadoDelRepresentante(datosInteresado);
		comprobarIdentificacion(TipoRolEnum.TIPO_ROL_REPRESENTANTE, datosRepresentante, CatErrorAppEnum.E0056);
		comprobarCanalPreferenteComunicacion(TipoRolEnum.TIPO_ROL_REPRESENTANTE, datosRepresentante);
	}

	/**
	 * Comprueba que el representante tiene un interesado con datos de identificación.
	 */
	private void comprobarInteresadoDelRepresentante(DatosPersona datosInteresado) throws InterException {
		if (datosInteresado == null || datosInteresado.getDatosIdentificacion() == null) {
			throw new InterException(CatErrorAppEnum.E0059);
		}
	}

	/**
	 * Comprueba los datos de identificación de una persona: el tipo de documento, si se indica, es válido y lleva
	 * documento; y la persona tiene razón social o nombre y primer apellido.
	 *
	 * @param rol Interesado o representante.
	 * @param datosPersona Los datos de la persona.
	 * @param errorSinNombre Error si no tiene razón social ni nombre y primer apellido.
	 */
	private void comprobarIdentificacion(TipoRolEnum rol, DatosPersona datosPersona, CatErrorAppEnum errorSinNombre)
			throws InterException {
		DatosPersona.DatosIdentificacion datosIdentificacion = datosPersona.getDatosIdentificacion();
		if (datosIdentificacion == null) {
			throw new InterException(CatErrorAppEnum.E0053.getCodigo(), CatErrorAppEnum.E0053.getDescripcion(new String[] { rol.getDescripcion() }));
		}
		String tipoDocumento = datosIdentificacion.getTipoDocumentoIdentificacion();
		if (!StringUtil.isCadenaVacia(tipoDocumento)) {
			if (!TIPOS_DOCUMENTO_IDENTIFICACION.contains(tipoDocumento.trim().toUpperCase())) {
				throw new InterException(CatErrorAppEnum.E0057.getCodigo(), CatErrorAppEnum.E0057.getDescripcion(new String[] { tipoDocumento }));
			}
			if (StringUtil.isCadenaVacia(datosIdentificacion.getDocumentoIdentificacion())) {
				if (isUnidadTramitacionInteresada(tipoDocumento)) {
					throw new InterException(CatErrorAppEnum.E0061);
				}
				throw new InterException(CatErrorAppEnum.E0054.getCodigo(), CatErrorAppEnum.E0054.getDescripcion(new String[] { rol.getDescripcion() }));
			}
		}
		if (StringUtil.isCadenaVacia(datosIdentificacion.getRazonSocial())
				&& (StringUtil.isCadenaVacia(datosIdentificacion.getNombre()) || StringUtil.isCadenaVacia(datosIdentificacion.getPrimerApellido()))) {
			throw new InterException(errorSinNombre);
		}
	}

	/**
	 * Comprueba el canal preferente de comunicación de una persona: si es la dirección postal, la persona tiene país
	 * y dirección (en España, también provincia, municipio y código postal); si es la dirección electrónica
	 * habilitada, tiene correo electrónico.
	 *
	 * @param rol Interesado o representante.
	 * @param datosPersona Los datos de la persona.
	 * @throws InterException Si el canal no es válido o faltan sus datos.
	 */
	protected void comprobarCanalPreferenteComunicacion(TipoRolEnum rol, DatosPersona datosPersona) throws InterException {
		if (datosPersona.getCanalesNotificacion() == null
				|| StringUtil.isCadenaVacia(datosPersona.getCanalesNotificacion().getCanalPreferenteNotificacion())) {
			return;
		}
		String canal = datosPersona.getCanalesNotificacion().getCanalPreferenteNotificacion().trim();
		DatosPersona.DatosContacto datosContacto = datosPersona.getDatosContacto();
		if (CANAL_DIRECCION_POSTAL.equals(canal)) {
			DatosPersona.DatosContacto.DireccionPostal direccionPostal = datosContacto != null ? datosContacto.getDireccionPostal() : null;
			boolean completa = direccionPostal != null && !StringUtil.isCadenaVacia(direccionPostal.getPais())
					&& !StringUtil.isCadenaVacia(direccionPostal.getDireccion());
			if (completa && CODIGO_PAIS_ESPANA.equals(direccionPostal.getPais().trim())) {
				completa = !todasVacias(direccionPostal.getProvincia()) && !todasVacias(direccionPostal.getMunicipio())
						&& !todasVacias(direccionPostal.getCodigoPostal());
			}
			if (!completa) {
				throw new InterException(CatErrorAppEnum.E0058.getCodigo(), CatErrorAppEnum.E0058.getDescripcion(new String[] { rol.getDescripcion() }));
			}
		} else if (CANAL_DIRECCION_ELECTRONICA_HABILITADA.equals(canal)) {
			if (datosContacto == null || StringUtil.isCadenaVacia(datosContacto.getCorreoElectronico())) {
				throw new InterException(CatErrorAppEnum.E0071.getCodigo(), CatErrorAppEnum.E0071.getDescripcion(new String[] { rol.getDescripcion() }));
			}
		} else if (!CANAL_COMPARECENCIA_ELECTRONICA.equals(canal)) {
			throw new InterException(CatErrorAppEnum.E0073.getCodigo(), CatErrorAppEnum.E0073.getDescripcion(new String[] { canal }));
		}
	}

	/**
	 * Comprueba el origen o remitente de un asiento de salida: el remitente es la unidad de tramitación de origen,
	 * que debe indicarse.
	 *
	 * @param fI El fichero de intercambio.
	 * @throws InterException Si no se indica la unidad de tramitación de origen.
	 */
	protected void comprobarDeOrigenORemitenteSalida(FicheroIntercambioSICRES4 fI) throws InterException {
		if (fI.getDeOrigenORemitente() == null || StringUtil.isCadenaVacia(fI.getDeOrigenORemitente().getCodigoUnidadTramitacionOrigen())) {
			throw new InterException(CatErrorAppEnum.E0060);
		}
	}

	/**
	 * Indica si el tipo de documento de identificación es el de una unidad de tramitación como interesada
	 * (código de origen, "O").
	 *
	 * @param tipoDocumentoIdentificacion Tipo de documento de identificación.
	 * @return true si es una unidad de tramitación.
	 */
	protected boolean isUnidadTramitacionInteresada(String tipoDocumentoIdentificacion) {
		return tipoDocumentoIdentificacion != null && TIPO_DOCUMENTO_UNIDAD_TRAMITACION.equalsIgnoreCase(tipoDocumentoIdentificacion.trim());
	}

	/**
	 * {@inheritDoc}
	 * Confecciona el fichero de intercambio del asiento, lo valida y lo envía al CIR (WS_SIR6_B). El estado del
	 * asiento que está en proceso de envío pasa al que indica la máquina de estados para ENVIO_OK, o para ENVIO_KO si
	 * el CIR no lo recibe (y se relanza el error para que el asiento vuelva a la cola de envío); el envío queda
	 * registrado en la trazabilidad del CCT.
	 */
	@Override
	public void enviarAsiento(AsientoBean asientoBean, Asiento asiento) throws InterException {
		if (asientoBean == null || asiento == null) {
			throw new InterException(CatErrorAppEnum.E0024);
		}
		String cdOficina = asientoBean.getCdEnRgOrigen();
		String cdEstadoInicial = estadoAsientoService.getEstadoEnProcesoDeEnvio(asiento.getEstadoAsientos());

		// 1 Fichero de intercambio validado contra su XSD
		String xmlFicheroIntercambio = validarFI(generarFicheroIntercambioSicres(asientoBean));

		// 2 Envio al CIR
		try {
			clienteService.recepcionFicheroDeAplicacion6B(xmlFicheroIntercambio);
		} catch (InterException e) {
			logger.error("[" + asiento.getCdIntercambio() + "] El CIR no ha recibido el asiento: " + e.getDescripcion());
			cambiarEstadoEnvio(asiento, cdOficina, cdEstadoInicial, TipoEventoEnum.ENVIO_KO);
			registrarTrazaError(asientoBean, e.getDescripcion());
			throw e;
		}
		logger.info("[" + asiento.getCdIntercambio() + "] Asiento enviado al CIR por la oficina " + cdOficina + ".");

		// 3 Estado y trazabilidad
		cambiarEstadoEnvio(asiento, cdOficina, cdEstadoInicial, TipoEventoEnum.ENVIO_OK);
		EstadoTrazabilidadEnum traza = getTrazaEnvio(cdEstadoInicial);
		try {
			clienteService.registrarTraza(conversionService.convertirAsientoTrazabilidad(asientoBean, cdOficina, null, traza), traza);
		} catch (InterException e) {
			logger.error("[" + asiento.getCdIntercambio() + "] Fallo al registrar la traza " + traza.getCodigo() + ": " + e.getDescripcion());
		}
	}

	/**
	 * Pasa el estado en proceso de envío al que indica la máquina de estados para el evento.
	 *
	 * @param asiento El asiento.
	 * @param cdOficina Oficina que envía.
	 * @param cdEstadoInicial Estado en proceso de envío, o null si no hay.
	 * @param evento ENVIO_OK o ENVIO_KO.
	 */
	private void cambiarEstadoEnvio(Asiento asiento, String cdOficina, String cdEstadoInicial, TipoEventoEnum evento) {
		if (cdEstadoInicial == null) {
			logger.info("[" + asiento.getCdIntercambio() + "] El asiento no tiene estado en proceso de envío para la oficina " + cdOficina + ".");
			return;
		}
		String cdEstadoSiguiente = MaquinaEstados.envioEstadoSiguiente(cdEstadoInicial, evento.getCodigo());
		if (cdEstadoSiguiente != null && !cdEstadoInicial.equalsIgnoreCase(cdEstadoSiguiente)) {
			estadoAsientoService.updateEstadoEnProcesoDeEnvioANuevoEstado(asiento, cdOficina, cdEstadoSiguiente);
		}
	}

	/**
	 * Traza del envío según el estado que se envía: reenvío, rechazo o envío.
	 */
	private EstadoTrazabilidadEnum getTrazaEnvio(String cdEstado) {
		if (TipoEstadoEnum.PRE.getCodigo().equalsIgnoreCase(cdEstado) || TipoEstadoEnum.PRARE.getCodigo().equalsIgnoreCase(cdEstado)) {
			return EstadoTrazabilidadEnum.REGISTRO_REENVIADO;
		}
		if (TipoEstadoEnum.PERCH.getCodigo().equalsIgnoreCase(cdEstado) || TipoEstadoEnum.PRAERCH.getCodigo().equalsIgnoreCase(cdEstado)) {
			return EstadoTrazabilidadEnum.REGISTRO_RECHAZADO;
		}
		return EstadoTrazabilidadEnum.ENVIO;
	}

	/**
	 * Registra en el CCT la traza de error de un envío; un fallo del CCT solo se anota.
	 */
	private void registrarTrazaError(AsientoBean asientoBean, String descripcion) {
		try {
			clienteService.registrarTraza(conversionService.convertirAsientoTrazabilidad(asientoBean, descripcion, EstadoTrazabilidadEnum.ERROR),
					EstadoTrazabilidadEnum.ERROR);
		} catch (InterException e) {
			logger.error("[" + asientoBean.getCdIntercambio() + "] Fallo al registrar la traza de error: " + e.getDescripcion());
		}
	}

	/**
	 * <b>Descripcion:</b> Marca para descargar de la referencia única los anexos del asiento cuya oficina de
	 * procesado (la del último estado recibido, o el destino) no está integrada con la referencia única y cuyo
	 * contenido no está en el sistema de ficheros. Solo actualiza el asiento en memoria; quien llama lo guarda.
	 *
	 * @param asiento El asiento.
	 */
	protected void marcarParaDescargar(Asiento asiento) {
		if (!StringUtil.charToBoolean(asiento.getItReferenciaUnica())) {
			logger.debug("[" + asiento.getCdIntercambio() + "] Los anexos van embebidos: no hay nada que descargar.");
			return;
		}
		String cdEnRgProcesa = asiento.getCdEnRgDestino();
		for (EstadoAsiento estadoAsiento : asiento.getEstadoAsientos()) {
			if (TipoEstadoEnum.R.getCodigo().equalsIgnoreCase(estadoAsiento.getCdEstado())
					&& !StringUtil.isCadenaVacia(estadoAsiento.getCdEnRgProcesa())) {
				cdEnRgProcesa = estadoAsiento.getCdEnRgProcesa();
			}
		}
		if (serviciosOfiService.isOficinaConRU(cdEnRgProcesa)) {
			logger.debug("[" + asiento.getCdIntercambio() + "] La oficina " + cdEnRgProcesa + " está integrada con RU: no se descargan los anexos.");
			return;
		}
		for (Anexo anexo : asiento.getAnexos()) {
			if (StringUtil.isCadenaVacia(anexo.getDsRutaArchivo())) {
				anexo.setItContenido(TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo());
			}
		}
		logger.info("[" + asiento.getCdIntercambio() + "] Anexos marcados para descargar para la oficina " + cdEnRgProcesa + ".");
	}

	/**
	 * Indica si todas las cadenas están vacías.
	 */
	private static boolean todasVacias(String... cadenas) {
		for (String cadena : cadenas) {
			if (!StringUtil.isCadenaVacia(cadena)) {
				return false;
			}
		}
		return true;
	}
}
