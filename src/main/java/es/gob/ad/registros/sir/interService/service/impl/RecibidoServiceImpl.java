/*
 * Receives a SICRES4 interchange file, checks it, turns it into an AsientoBean and hands that bean
 * to a register operation for validation and processing. recibirAsiento drives the flow. It first
 * validates the raw file with an entry-type operation from the factory, then converts it through
 * convertirFIaAsientoBean and fISicres4aAsientoBean, then calls procesarAsientoBean, which chooses
 * the operation by the bean's register type. At each stage an InterException sends an error
 * control message through mcService and is rethrown; before a full bean exists, the message
 * carries a reduced bean from getAsientoBeanParaError. Anexo metadata lists become OtrosMetadatos
 * sets, and signatures described in that metadata become extra anexos or signature beans.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.client.csvStorage.service.ICsvStorageClientService;
import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.gestionEni.bean.FirmaBean;
import es.gob.ad.registros.sir.gestionEni.bean.firma.ContenidoFirmaBean;
import es.gob.ad.registros.sir.gestionEni.bean.firma.CsvBean;
import es.gob.ad.registros.sir.gestionEni.bean.firma.TipoFirmaEnum;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.InteresadoBean;
import es.gob.ad.registros.sir.interService.bean.OtrosMetadatos;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.operacion.asiento.AsientoFactory;
import es.gob.ad.registros.sir.interService.operacion.base.IAsiento;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IRecibidoService;
import es.gob.ad.registros.sir.interService.service.MCService;
import es.gob.ad.registros.sir.interService.service.UtilService;
import es.gob.ad.registros.sir.interService.soap.DatosPersona;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.ad.registros.sir.interService.soap.ListadoMetadatos;
import es.gob.ad.registros.sir.interService.utils.LoggerUtil;
import es.gob.ad.registros.sir.interService.utils.enums.CampoAnexo;
import es.gob.ad.registros.sir.interService.utils.enums.TipoAnexoEnum;
import es.gob.ad.registros.sir.interService.utils.enums.TipoMimeEnum;
import es.gob.ad.registros.sir.interService.utils.enums.TipoRegistroEnum;
import es.gob.ad.registros.sir.sirCommons.utils.CifradoEnum;
import es.gob.ad.registros.sir.sirCommons.utils.DateEnum;
import es.gob.ad.registros.sir.sirCommons.utils.FileUtil;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.xml.bind.JAXBElement;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Class RecibidoServiceImpl - servicio de recepción de asientos de intercambio.</p>
 * 
 */
@Service("interSirRecibidoService")
@Transactional("transactionManagerInter")
public class RecibidoServiceImpl implements IRecibidoService  {

	/** Atributo logger. */
	private static Logger logger = Logger.getLogger(RecibidoServiceImpl.class);

	/** Atributo Constante SIN_INFORMAR. */
	private static final String SIN_INFORMAR = "Sin Informar";

	/**
	 * Operacion asiento factory.
	 */
	@Resource(name = "operacionAsientoFactory")
	private AsientoFactory operacionFIFactory;

	/**
	 * Mensaje de control service.
	 */
	@Resource(name = "interSirMensajeControlService")
	private MCService mcService;
	
	/**
	 * Conversion service.
	 */
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;	
	
	/**
	 * Supplies the timing-control level that every LoggerUtil.loggerTime call in this class
	 * receives along with the measured nanosecond interval.
	 */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/**
	 * Used during conversion for the upper date limit, metadata lookup by field name and base64
	 * hashing of signature content.
	 */
	@Resource(name = "interSirUtilService")
	private UtilService utilService;

		
	/**
	 * Csv client service.
	 */
	@Resource(name="csvStorageClientService")
	private ICsvStorageClientService csvStorageClientService;	


	/*
	 * (non-Javadoc)
	 * 
	 * @see es.gob.ad.registros.sir.interService.service.IRecibidoService#
	 * recibirAsiento(es.gob.ad.registros.sir.interService.soap.
	 * FicheroIntercambioSICRES4)
	 */
	@Override
	public void recibirAsiento(FicheroIntercambioSICRES4 fI) throws InterException {		
		// The value is read once per call, and the same level is passed to each timing log below.
		int controlTiempos = configuracionDistProperties.getControlTiempos();
		long timeStart = System.nanoTime();
		try {
			// Se recoge el tipo de registro
			IAsiento iAsiento = operacionFIFactory.getInstance(TipoRegistroEnum.ENTRADA, true);
			// Validation of the raw file always uses the ENTRADA operation, whatever register type
			// the file declares. The type-specific operation is only chosen later, in
			// procesarAsientoBean, once the bean exists.
			iAsiento.validarFI(fI);
		} catch (InterException e) {			
			// No AsientoBean exists yet at this point, so the error message is built from the few
			// identifying fields that getAsientoBeanParaError can read safely from the file.
			mcService.enviarMCError(e.getDescripcion(), getAsientoBeanParaError(fI));
			throw e;
		}
		// convertirFIaAsientoBean sends its own error message before rethrowing, so no catch is
		// needed here.
		AsientoBean asientoBean = convertirFIaAsientoBean(fI);		
		long timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos,"[RECIBIR ASIENTO] convertirFIaAsientoBean ", timeStart, timeEnd);
		// The start time is reset so that each logged interval covers only one stage.
		timeStart= System.nanoTime();
		procesarAsientoBean(asientoBean, fI);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos,"[RECIBIR ASIENTO] procesarAsientoBean ", timeStart, timeEnd);
	}
	/**
	 * El método que realiza la preparación, validación y procesamiento del
	 * asiento que se manda o se reenvía al destino correspondiente.
	 * @param asientoBean objeto
	 * @param fI objeto {@link FicheroIntercambioSICRES4}
	 * @throws InterException custom exception
	 */
	private void procesarAsientoBean(AsientoBean asientoBean, FicheroIntercambioSICRES4 fI) throws InterException {
		try {
			int controlTiempos = configuracionDistProperties.getControlTiempos();
			long timeStart = System.nanoTime();	
			// The operation is looked up by the register type code read from DeAsiento. If the
			// file had no DeAsiento block, the code stays unset in the bean.
			IAsiento iAsiento = operacionFIFactory.getInstance(TipoRegistroEnum.getEnumById(asientoBean.getCdTpRegistro()),
					true);
			// The flag is set before validarAsiento and procesarAsiento, so both operations see
			// the bean marked for interchange.
			asientoBean.setParaIntercambiar(true);				
			long timeEnd = System.nanoTime();
			// The interval logged as prepararAsiento covers only the factory lookup and the flag
			// assignment above.
			LoggerUtil.loggerTime(controlTiempos,"[RECIBIR ASIENTO] prepararAsiento ", timeStart, timeEnd);		
			timeStart = System.nanoTime();	
			// The destination registry entity code comes from the file's DeDestino block. The raw
			// file is passed along with the bean.
			iAsiento.validarAsiento(asientoBean.getCdEnRgDestino(), asientoBean,fI);
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos,"[RECIBIR ASIENTO] validarAsiento ", timeStart, timeEnd);		
			timeStart = System.nanoTime();	
			iAsiento.procesarAsiento(asientoBean);
			timeEnd = System.nanoTime();
			LoggerUtil.loggerTime(controlTiempos,"[RECIBIR ASIENTO] procesarAsiento ", timeStart, timeEnd);	
		} catch (InterException e) {
			// Unlike the earlier stages, the error message here carries the fully converted bean
			// rather than the reduced one.
			mcService.enviarMCError(e.getDescripcion(), asientoBean);
			throw e;
		}
	}


	/**
	 * Convierte el Fichero de Intercambio en un {@link AsientoBean}; si falla,
	 * envía un mensaje de control de error y relanza la excepción.
	 *
	 * @param fI the fI
	 * @return the asiento bean
	 * @throws InterException the inter exception
	 */
	public AsientoBean convertirFIaAsientoBean(FicheroIntercambioSICRES4 fI) throws InterException  {
		try {
			// Any InterException from the conversion, such as an invalid or future date, is caught
			// below. An IllegalArgumentException for a null file is not caught and passes straight
			// to the caller.
			return fISicres4aAsientoBean(fI);
		} catch (InterException e) {
			mcService.enviarMCError(e.getDescripcion(), getAsientoBeanParaError(fI));
			throw e;
		}
	}	
	/**
	 * Obtener fecha en un objeto de tipo {@link Date} a partir de una cadena con el formato
	 * {@link DateEnum#YYYYMMDDHHMMSSZ}.
	 * 
	 * @param fecha fecha
	 * @return fecha en un objeto de tipo {@link Date}
	 * @throws InterException custom exception
	 */
	private static Date getFechaHoraRegistro(String fecha) throws InterException {
		// Empty strings and strings longer than 19 characters are rejected before parsing and
		// raise E0067.
		if(StringUtil.isCadenaVacia(fecha) || fecha.length() > 19 ){
			throw new InterException(CatErrorAppEnum.E0067);
		}
		// A new SimpleDateFormat is built on every call, so no formatter instance is shared
		// between threads.
		SimpleDateFormat fmt = new SimpleDateFormat(DateEnum.YYYYMMDDHHMMSSZ.getFormat());
		Calendar calendar = Calendar.getInstance();
		try {
	        calendar.setTime(fmt.parse(fecha));
		} catch (Exception e) {
			// Any parse failure is turned into an InterException with the E0067 description.
			throw new InterException(CatErrorAppEnum.E0067.getDescripcion(), e.getCause());
		}
	    return calendar.getTime();
	}

	/**
	 * Convierte el Fichero de Intercambio Sicres4.
	 *
	 * @param fI the fI
	 * @return the asiento bean
	 * @throws InterException the inter exception
	 */
	protected AsientoBean fISicres4aAsientoBean(FicheroIntercambioSICRES4 fI) throws InterException {
		// A null file fails at once with the E0080 description, before any field is read.
		if(fI == null){
			throw new IllegalArgumentException(CatErrorAppEnum.E0080.getDescripcion());
		}

		AsientoBean asientoBean = new AsientoBean();

		// The first anexo alone decides the mode for every anexo. If its embedded content is
		// non-null, all anexos take their bytes from the file. Otherwise content and signatures
		// are read from each anexo's general metadata. With no anexos, the flag is never set.
		if( fI.getDeAnexo().size() > 0){
			asientoBean.setReferenciaUnica( fI.getDeAnexo().get(0).getAnexo() != null);
		}
		//
		//	Rellenar DE ORIGEN
		//
		if(fI.getDeOrigenORemitente() != null) {
			asientoBean.setCdEnRgOrigen(fI.getDeOrigenORemitente().getCodigoEntidadRegistralOrigen());
			asientoBean.setDsEnRgOrigen(fI.getDeOrigenORemitente().getDecodificacionEntidadRegistralOrigen());
			// The processing-unit code and description are copied only when they are non-empty;
			// otherwise the bean keeps its default.
			if(!StringUtil.isCadenaVacia(fI.getDeOrigenORemitente().getCodigoUnidadTramitacionOrigen())){
				asientoBean.setCdUnTrOrigen(fI.getDeOrigenORemitente().getCodigoUnidadTramitacionOrigen());
			}else{
				logger.debug("El CodigoUnidadTramitacionOrigen viene a null y no se actualiza");
			}
			if(!StringUtil.isCadenaVacia(fI.getDeOrigenORemitente().getDecodificacionUnidadTramitacionOrigen())){
				asientoBean.setDsUnTrOrigen(fI.getDeOrigenORemitente().getDecodificacionUnidadTramitacionOrigen());
			}else{
				logger.debug("El DecodificacionUnidadTramitacionOrigen viene a null y no se actualiza");
			}
		}

		if( fI.getDeDestino() != null ){
			asientoBean.setCdEnRgDestino(fI.getDeDestino().getCodigoEntidadRegistralDestino());
			asientoBean.setDsEnRgDestino(fI.getDeDestino().getDecodificacionEntidadRegistralDestino());
			asientoBean.setCdUnTrDestino(fI.getDeDestino().getCodigoUnidadTramitacionDestino());
			asientoBean.setDsUnTrDestino(fI.getDeDestino().getDecodificacionUnidadTramitacionDestino());
		}

		// A LinkedHashSet keeps the interested parties in the order they appear in the file.
		LinkedHashSet<InteresadoBean> listaInteresadoBean = new LinkedHashSet<>();
		// Each DeInteresado always yields one bean. When neither the party nor the representative
		// has identification data, only the observations are set.
		for (FicheroIntercambioSICRES4.DeInteresado interesado : fI.getDeInteresado()) {
			InteresadoBean interesadoBean = new InteresadoBean();
			// Contact, address and notification data are read only when identification data is
			// present. Without identification, the rest of the party block is ignored.
			if(interesado.getDatosInteresado() != null && interesado.getDatosInteresado().getDatosIdentificacion() != null){
				DatosPersona datosPersona = interesado.getDatosInteresado();
				DatosPersona.DatosIdentificacion datosIdentificacion = datosPersona.getDatosIdentificacion();

				interesadoBean.setTipoPersonaInteresado(datosIdentificacion.getTipoPersona());
				interesadoBean.setTipoDocumentoIdentificacionInteresado(datosIdentificacion.getTipoDocumentoIdentificacion());
				interesadoBean.setDocumentoIdentificacionInteresado(datosIdentificacion.getDocumentoIdentificacion());
				interesadoBean.setRazonSocialInteresado(datosIdentificacion.getRazonSocial());
				interesadoBean.setCodigoDirectoriosUnificadosInteresado(datosIdentificacion.getCodigoDirectorioUnificado());
				interesadoBean.setNombreInteresado(datosIdentificacion.getNombre());
				interesadoBean.setPrimerApellidoInteresado(datosIdentificacion.getPrimerApellido());
				interesadoBean.setSegundoApellidoInteresado(datosIdentificacion.getSegundoApellido());

				//Datos Contacto
				if (datosPersona.getDatosContacto() != null){
					DatosPersona.DatosContacto datosContacto = datosPersona.getDatosContacto();
					//Direccion postal
					if (datosContacto.getDireccionPostal() != null){
						DatosPersona.DatosContacto.DireccionPostal direccionPostal = datosContacto.getDireccionPostal();
						interesadoBean.setPaisInteresado(direccionPostal.getPais());
						interesadoBean.setProvinciaInteresado(direccionPostal.getProvincia());
						interesadoBean.setMunicipioInteresado(direccionPostal.getMunicipio());
						interesadoBean.setDireccionInteresado(direccionPostal.getDireccion());
						interesadoBean.setCodPostalInteresado(direccionPostal.getCodigoPostal());
					}
					interesadoBean.setCorreoElectronicoInteresado(datosContacto.getCorreoElectronico());
					interesadoBean.setTelefonoFijoInteresado(datosContacto.getTelefonoFijo());
					interesadoBean.setTelefonoMovilInteresado(datosContacto.getTelefonoMovil());
				}
				//Canales de notificacion
				if(datosPersona.getCanalesNotificacion() != null){
					DatosPersona.CanalesNotificacion canalesNotificacion = datosPersona.getCanalesNotificacion();
					interesadoBean.setSolicitaNotificacionSMSInteresado(canalesNotificacion.isSolicitaAvisoSMS());
					interesadoBean.setSolicitaNotificacionEmailInteresado(canalesNotificacion.isSolicitaAvisoCorreo());
					interesadoBean.setCanalPreferenteComunicacionInteresado(canalesNotificacion.getCanalPreferenteNotificacion());
				}
				// The receiver flag is read from the person itself, whether or not a
				// notification-channel block exists.
				interesadoBean.setReceptorNotificacionInteresado(datosPersona.isReceptorNotificaciones());

			}
			// The representative block mirrors the party block above, field for field, and writes
			// to the Representante setters.
			if (interesado.getDatosRepresentante() != null && interesado.getDatosRepresentante().getDatosIdentificacion()!= null) {
				DatosPersona datosPersona = interesado.getDatosRepresentante();
				DatosPersona.DatosIdentificacion datosIdentificacion = datosPersona.getDatosIdentificacion();
				interesadoBean.setTipoPersonaRepresentante(datosIdentificacion.getTipoPersona());
				interesadoBean.setTipoDocumentoIdentificacionRepresentante(datosIdentificacion.getTipoDocumentoIdentificacion());
				interesadoBean.setDocumentoIdentificacionRepresentante(datosIdentificacion.getDocumentoIdentificacion());
				interesadoBean.setRazonSocialRepresentante(datosIdentificacion.getRazonSocial());
				interesadoBean.setCodigoDirectoriosUnificadosRepresentante(datosIdentificacion.getCodigoDirectorioUnificado());
				interesadoBean.setNombreRepresentante(datosIdentificacion.getNombre());
				interesadoBean.setPrimerApellidoRepresentante(datosIdentificacion.getPrimerApellido());
				interesadoBean.setSegundoApellidoRepresentante(datosIdentificacion.getSegundoApellido());

				//Datos Contacto
				if (datosPersona.getDatosContacto() != null){
					DatosPersona.DatosContacto datosContacto = datosPersona.getDatosContacto();
					//Direccion postal
					if (datosContacto.getDireccionPostal() != null){
						DatosPersona.DatosContacto.DireccionPostal direccionPostal = datosContacto.getDireccionPostal();
						interesadoBean.setPaisRepresentante(direccionPostal.getPais());
						interesadoBean.setProvinciaRepresentante(direccionPostal.getProvincia());
						interesadoBean.setMunicipioRepresentante(direccionPostal.getMunicipio());
						interesadoBean.setDireccionRepresentante(direccionPostal.getDireccion());
						interesadoBean.setCodPostalRepresentante(direccionPostal.getCodigoPostal());
					}
					interesadoBean.setCorreoElectronicoRepresentante(datosContacto.getCorreoElectronico());
					interesadoBean.setTelefonoFijoRepresentante(datosContacto.getTelefonoFijo());
					interesadoBean.setTelefonoMovilRepresentante(datosContacto.getTelefonoMovil());
				}
				//Canales de notificacion
				if(datosPersona.getCanalesNotificacion() != null){
					DatosPersona.CanalesNotificacion canalesNotificacion = datosPersona.getCanalesNotificacion();
					interesadoBean.setSolicitaNotificacionSMSRepresentante(canalesNotificacion.isSolicitaAvisoSMS());
					interesadoBean.setSolicitaNotificacionEmailRepresentante(canalesNotificacion.isSolicitaAvisoCorreo());
					interesadoBean.setCanalPreferenteComunicacionRepresentante(canalesNotificacion.getCanalPreferenteNotificacion());
				}
				
				interesadoBean.setReceptorNotificacionRepresentante(datosPersona.isReceptorNotificaciones());
			}
			interesadoBean.setObservaciones(interesado.getObservaciones());
			listaInteresadoBean.add(interesadoBean);
		}
		// The interested parties are set on the bean before any date checks, so an exception below
		// discards the whole bean.
		asientoBean.setInteresadosBean(listaInteresadoBean);

		//
		// DE ASIENTO
		//
		if(fI.getDeAsiento() != null){
			FicheroIntercambioSICRES4.DeAsiento deAsiento = fI.getDeAsiento();
			asientoBean.setModoRegistro(deAsiento.getModoRegistro());
			asientoBean.setCdTpRegistro(deAsiento.getTipoRegistro());
			asientoBean.setNuRgOrigen(deAsiento.getNumeroRegistroEntrada());
			// The registration date is parsed first, then compared with the limit returned by
			// utilService. A date after that limit raises E0082.
			Date fechaHoraRegistroEntrada = getFechaHoraRegistro(deAsiento.getFechaHoraRegistro());
			if (fechaHoraRegistroEntrada.after(utilService.getFechaSistemaMasUnDia())){
				throw new InterException(CatErrorAppEnum.E0082);
			}
			asientoBean.setFeRgOrigen(fechaHoraRegistroEntrada);
			// Each timestamp is base64-encoded only when its byte array is present and non-empty.
			// Otherwise the bean field stays unset.
			if( deAsiento.getTimestampRegistro()!= null && deAsiento.getTimestampRegistro().length > 0){
				asientoBean.setTsRgOrigen(FileUtil.encodeBase64(deAsiento.getTimestampRegistro()));
			}
			// The presentation date goes through the same parse and limit check, but a date past
			// the limit raises E0140 instead.
			Date fechaHoraPresentacion = getFechaHoraRegistro(deAsiento.getFechaHoraPresentacion());
			if (fechaHoraPresentacion.after(utilService.getFechaSistemaMasUnDia())){
				throw new InterException(CatErrorAppEnum.E0140);
			}
			asientoBean.setFeRgPresentacion(fechaHoraPresentacion);
			if(deAsiento.getTimestampPresentacion() != null && deAsiento.getTimestampPresentacion().length > 0){
				asientoBean.setTsRgPresentacion(FileUtil.encodeBase64(deAsiento.getTimestampPresentacion()));
			}
			asientoBean.setDsResumen(deAsiento.getResumen());
			asientoBean.setCdSia(deAsiento.getCodigoSIA());
			asientoBean.setNuExpediente(deAsiento.getNumeroExpediente());
			asientoBean.setCdAsunto(deAsiento.getCodigoAsuntoSegunDestino());
			asientoBean.setRfExterna(deAsiento.getReferenciaExterna());

			// These metadata sets stay null when the file has no list, as
			// convertirListadoMetadatoAMetadatosBean returns null in that case.
			Set<OtrosMetadatos> otrosMetadatosGenerales = convertirListadoMetadatoAMetadatosBean(deAsiento.getOtrosMetadatosGenerales());
			asientoBean.setOtrosMetadatosGenerales(otrosMetadatosGenerales);

			Set<OtrosMetadatos> otrosMetadatosParticulares = convertirListadoMetadatoAMetadatosBean(deAsiento.getOtrosMetadatosParticulares());
			asientoBean.setOtrosMetadatosParticulares(otrosMetadatosParticulares);			
		}
		// A single set collects both the real anexos and the signature anexos generated from
		// metadata in the loop below.
		Set<AnexoBean> listaAnexoBean = new HashSet<>();
		for (FicheroIntercambioSICRES4.DeAnexo deAnexo : fI.getDeAnexo()) {
			AnexoBean anexoBean = new AnexoBean();

			anexoBean.setNombreFichero(deAnexo.getNombreFicheroAnexado());
			anexoBean.setIdentificadorFichero(deAnexo.getIdentificadorFichero());
			anexoBean.setTipoAnexo(deAnexo.getTipoAnexo());

			Set<OtrosMetadatos> otrosMetadatosGenerales = convertirListadoMetadatoAMetadatosBean(deAnexo.getOtrosMetadatosGenerales());
			anexoBean.setOtrosMetadatosGenerales(otrosMetadatosGenerales);

			Set<OtrosMetadatos> otrosMetadatosParticulares = convertirListadoMetadatoAMetadatosBean(deAnexo.getOtrosMetadatosParticulares());
			anexoBean.setOtrosMetadatosParticulares(otrosMetadatosParticulares);

			ContenidoBean contenidoBean = new ContenidoBean();

			String tipoMIME = deAnexo.getTipoMIME();

			// When the MIME type is missing, empty or unknown to TipoMimeEnum, it is replaced by
			// the first MIME type registered for the file name's extension. If the extension is
			// unknown as well, the original value is kept unchanged, even if it is null or empty.
			if( tipoMIME == null || tipoMIME.isEmpty() 
					|| TipoMimeEnum.getEnumByTipoMime(tipoMIME) == null ){

				TipoMimeEnum tme  = TipoMimeEnum.getEnumByExtension( FileUtil.getExtension(deAnexo.getNombreFicheroAnexado()));
				if(tme != null){
					tipoMIME = tme.getTipoMime()[0];

				}
			}

			contenidoBean.setNombreFormato(tipoMIME);

			/**
			 * Si el primer anexo trae contenido, el contenido fichero se toma
			 * directamente del anexo en el FI (anexo.anexo).
			 * En otro caso, el contenido fichero y las firmas se extraen de los
			 * metadatos generales del anexo.
			 */
			if(asientoBean.isReferenciaUnica()){
				// The bytes are taken from the file as received. For an anexo after the first,
				// they may be null even in this mode.
				contenidoBean.setContenido(deAnexo.getAnexo());
			}
			else{
				// Signatures are numbered from 1. The first uses the plain field names, and later
				// ones append their index. For example, pass 2 reads TIPO_FIRMA's value plus "2",
				// and the loop ends on the first index whose signature type is empty.
				int i = 0;		
				while (true) {
					i++;
					String tipoFirma;
					List<FirmaBean> firmasBean = new ArrayList<>();
					String indiceNombre = (i == 1)?"":String.valueOf(i);			

					tipoFirma = utilService.obtenerContenidoMetadato(otrosMetadatosGenerales, CampoAnexo.TIPO_FIRMA.value() + indiceNombre);
					// The embedded content key has no index suffix, so every pass reads and sets
					// the same bytes.
					String contenidoAnexo = utilService.obtenerContenidoMetadato(otrosMetadatosGenerales, CampoAnexo.ANEXO_EMBEBIDO.value());
					contenidoBean.setContenido(contenidoAnexo.getBytes());
					// A non-empty signature type other than TF_01 is turned into a separate XML
					// anexo built from that index's CONTENIDO_FIRMA metadata.
					if(!StringUtil.isCadenaVacia(tipoFirma) && !tipoFirma.equals(TipoFirmaEnum.TF_01.value())){
						
						String contenidoFirmaAnexo = utilService.obtenerContenidoMetadato(otrosMetadatosGenerales, CampoAnexo.CONTENIDO_FIRMA.value() + indiceNombre);
						AnexoBean firmaAnexoBean = new AnexoBean();
						FirmaBean firmaBean = new FirmaBean();
						//Generamos nombres ( no tienen los campos)
						String[] idenFichAux= anexoBean.getIdentificadorFichero().split("\\.");							
						String idenFichSinExt= idenFichAux[0]; 										
						String[] idenFichSeparado = idenFichSinExt.split("\\_");							
						int idenFichSecu = Integer.parseInt(idenFichSeparado[4])+1000;
						String identificadorFirma= fI.getDeInternosControl().getIdentificadorIntercambio()+"_0"+i+"_"+idenFichSecu+".xsig";
													
						firmaAnexoBean.setIdentificadorFichero(identificadorFirma);										
						firmaAnexoBean.setNombreFichero(firmaAnexoBean.getIdentificadorFichero());
						
						firmaAnexoBean.setTipoAnexo(TipoAnexoEnum.OTRO.getCodigo());
						
						// The generated anexo gets a base64 hash of the signature bytes and the
						// SHA512 algorithm name as general metadata, created through
						// setMetadatoAnexo.
						setMetadatoAnexo(CampoAnexo.HASH, utilService.generarHashBase64(
								contenidoFirmaAnexo.getBytes()), firmaAnexoBean);
						setMetadatoAnexo(CampoAnexo.ALGORITMO_HASH, CifradoEnum.SHA512.name(), firmaAnexoBean);

						ContenidoBean contenidoFirmaBean = new ContenidoBean();
						contenidoFirmaBean.setNombreFormato("application/xml");
						contenidoFirmaBean.setContenido(contenidoFirmaAnexo.getBytes());
						firmaAnexoBean.setContenidoBean(contenidoFirmaBean);

						// Agregar la firma al listado de anexos
						listaAnexoBean.add(firmaAnexoBean);
						
						firmaBean.setTipoFirma(TipoFirmaEnum.fromValue(tipoFirma));
						firmasBean.add(firmaBean);
						firmaAnexoBean.setFirmasBean(firmasBean);
						
						// Agregar el identificador de la firma en el anexo original
						anexoBean.setIdentificadorDocumentoFirmado(firmaAnexoBean.getIdentificadorFichero());
					}
					else if (!StringUtil.isCadenaVacia(tipoFirma) && tipoFirma.equals(TipoFirmaEnum.TF_01.value())){
						FirmaBean firmaBean = new FirmaBean();
						String contenidoFirmaAnexo = utilService.obtenerContenidoMetadato(otrosMetadatosGenerales, CampoAnexo.CSV .value()+ indiceNombre);
						CsvBean csv = new CsvBean();
						csv.setValorCSV(contenidoFirmaAnexo);
						ContenidoFirmaBean contenido = new ContenidoFirmaBean();
						contenido.setCsv(csv);
						firmaBean.setContenidoFirma(contenido);
						firmaBean.setTipoFirma(TipoFirmaEnum.fromValue(tipoFirma));
						firmasBean.add(firmaBean);
						anexoBean.getFirmasBean().addAll(firmasBean);
					}
					// Pasar de firma en firma en firma ...
					if (StringUtil.isCadenaVacia(tipoFirma)){
						break;
					}
					
				}
			}
			// In both modes, the content bean set here carries the MIME type resolved above.
			anexoBean.setContenidoBean(contenidoBean);

			anexoBean.setResumen(deAnexo.getResumen());
			anexoBean.setCodigoFormulario(deAnexo.getCodigoFormulario());			
			anexoBean.setObservaciones(deAnexo.getObservaciones());

			listaAnexoBean.add(anexoBean);
		}
		// DeInternosControl is read after the anexo loop has already used its interchange
		// identifier to name signature files.
		asientoBean.setAnexosBean(listaAnexoBean);
		//
		//	DE INTERNOS DE CONTROL
		//

		if(fI.getDeInternosControl() != null ){

			FicheroIntercambioSICRES4.DeInternosControl deInternosControl = fI.getDeInternosControl();
			// The interchange identifier, the test indicator and the initial registry entity and
			// unit are all copied as received, with no checks here.
			asientoBean.setCdIntercambio(deInternosControl.getIdentificadorIntercambio());
			asientoBean.setCdTpTransporte(deInternosControl.getTipoTransporteEntrada());
			asientoBean.setNuTransporte(deInternosControl.getNumeroTransporteEntrada());
			asientoBean.setNoUsuario(deInternosControl.getNombreUsuario());
			asientoBean.setCtUsuario(deInternosControl.getContactoUsuario());
			asientoBean.setApVersion(deInternosControl.getAplicacionVersionEmisora());
			asientoBean.setCdTpAnotacion(deInternosControl.getTipoAnotacion());
			asientoBean.setDsTpAnotacion(deInternosControl.getDescripcionTipoAnotacion());
			asientoBean.setCdDocFisica(deInternosControl.getDocumentacionFisica());
			asientoBean.setDsObservaciones(deInternosControl.getObservacionesApunte());
			asientoBean.setCdInPrueba(deInternosControl.getIndicadorPrueba());
			asientoBean.setCdIntercambioPrevio(deInternosControl.getIdentificadorIntercambioPrevio());

			asientoBean.setCdEnRgInicio(deInternosControl.getCodigoEntidadRegistralInicio());
			asientoBean.setDsEnRgInicio(deInternosControl.getDecodificacionEntidadRegistralInicio());
			asientoBean.setCdUnTrInicio(deInternosControl.getCodigoUnidadTramitacionInicio());
			asientoBean.setDsUnTrInicio(deInternosControl.getDecodificacionUnidadTramitacionInicio());

		}

		//
		//	DE FORMULARIO GENERICO
		//
		if(fI.getDeFormularioGenerico() != null){

			// The expone and solicita texts are copied only when the generic form block is
			// present.
			asientoBean.setDsExpone(fI.getDeFormularioGenerico().getExpone());
			asientoBean.setDsSolicita(fI.getDeFormularioGenerico().getSolicita());
		}

		return asientoBean;
	}

	/**
	 * Establecer metadatos en el anexo.
	 *
	 * @param campoAnexo the campo anexo
	 * @param valor      the valor
	 * @param anexoBean  the anexo bean
	 */
	private void setMetadatoAnexo(CampoAnexo campoAnexo, String valor, AnexoBean anexoBean) {
		// The general metadata set is created on first use. Later calls add to the same set, which
		// is how the hash and the algorithm name both end up on one signature anexo.
		if (anexoBean.getOtrosMetadatosGenerales() == null) {
			anexoBean.setOtrosMetadatosGenerales(new HashSet<>());
		}
		OtrosMetadatos otroMetadato = new OtrosMetadatos();
		otroMetadato.setCampo(campoAnexo.value());
		otroMetadato.setValor(valor);
		anexoBean.getOtrosMetadatosGenerales().add(otroMetadato);
	}

	/**
	 * Gets the asiento bean para error.
	 *
	 * @param fI the fI
	 * @return the asiento bean para error
	 * @throws InterException the inter exception
	 */
	private AsientoBean getAsientoBeanParaError(FicheroIntercambioSICRES4 fI) throws InterException {
		AsientoBean asientoBean = new AsientoBean();
		//Rellenar DE ORIGEN
		if(fI.getDeOrigenORemitente() != null) {
			asientoBean.setCdEnRgOrigen(fI.getDeOrigenORemitente().getCodigoEntidadRegistralOrigen());
			// Only the origin entity code and the date are kept from the origin and asiento
			// blocks, as these are fields that can be read without full conversion.
			String fecha = fI.getDeAsiento() != null ? fI.getDeAsiento().getFechaHoraRegistro() : null;
			Date feRgEntrada = null;
			// Parsing is attempted only for exactly 14 all-numeric characters. For example,
			// "20240101120000" is parsed, while any other length or a non-digit leaves the date
			// null instead of failing.
			if(!StringUtil.isCadenaVacia(fecha) && fecha.length() == 14 && StringUtil.isNumeric(fecha)) {
				try {
					feRgEntrada = DateEnum.YYYYMMDDHHMMSSZ.getDateFromString(fecha);
				} catch (ParseException e2) {
					// A parse failure here raises E0068, which differs from the E0067 used in the
					// full conversion.
					throw new InterException(CatErrorAppEnum.E0068.getDescripcion(), e2.getCause());
				}
			}			
			asientoBean.setFeRgOrigen(feRgEntrada);
		}

		if( fI.getDeDestino() != null ){
			asientoBean.setCdEnRgDestino(fI.getDeDestino().getCodigoEntidadRegistralDestino());
		}

		if( fI.getDeInternosControl()!= null ){
			asientoBean.setCdIntercambio(fI.getDeInternosControl().getIdentificadorIntercambio());
			asientoBean.setCdInPrueba(fI.getDeInternosControl().getIndicadorPrueba());
		}
		// The reduced bean carries only the origin entity, the registration date, the destination
		// entity, the interchange identifier and the test indicator.
		return asientoBean;
	}

	/**
	 * Convertir listado metadato a metadatos bean.
	 *
	 * @param listadoMetadatos the listado metadatos
	 * @return el conjunto de metadatos, o null si el listado es null
	 */
	private Set<OtrosMetadatos> convertirListadoMetadatoAMetadatosBean(ListadoMetadatos listadoMetadatos) {

		if( listadoMetadatos == null ){
			return null;
		}
		Set<OtrosMetadatos> otrosMetadatos = new HashSet<>();
		String campoMetadato = "";
		// Campo and Valor elements are paired by position. Each Valor takes the most recent Campo
		// before it. For example, Campo A, Valor 1, Valor 2 gives two entries for A, and a Valor
		// before any Campo gets the empty string.
		for(JAXBElement<String> campoValor : listadoMetadatos.getCampoAndValor()){					
			// Elements whose local name is neither Campo nor Valor are skipped.
			if (campoValor.getName().getLocalPart().equals("Campo")) {
				campoMetadato = campoValor.getValue();
			}															
			else if(campoValor.getName().getLocalPart().equals("Valor")) {						
				OtrosMetadatos otroMetadato = new OtrosMetadatos();
				otroMetadato.setCampo(campoMetadato);
				otroMetadato.setValor(campoValor.getValue());
				otrosMetadatos.add(otroMetadato);
			}
		}
		return otrosMetadatos;
	}

	
}
