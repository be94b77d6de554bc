/*
 * Wraps the external web-service clients behind one Spring bean: the CIR for exchange files and
 * control messages, the CCT for traceability, CSVStorage for annex content, regage for
 * registrations and CSVProductor for documents held by another registry. Each method makes one
 * remote call and turns the client's checked exception into an InterException with a catalogue
 * error code. The exceptions are the two status checks, which turn connection failures into false,
 * and the annex save, which returns a status number. Endpoints, credentials and the CSVStorage
 * DIR3 code come from the shared ConfiguracionDistProperties bean. The injected fields are the
 * only state.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.aapp.csvbroker.webservices.querydocument.model.v1.CSVQueryDocumentMtomSecurityResponse;
import es.gob.aapp.csvbroker.webservices.querydocument.model.v1.QueryDocumentSecurityRequest;
import es.gob.aapp.csvbroker.webservices.querydocument.v1.CsvQueryDocumentSecurityWSS;
import es.gob.aapp.csvstorage.webservices.documentmtom.model.v1.DocumentoMtomResponse;
import es.gob.ad.registros.sir.client.cirCct.exception.CctException;
import es.gob.ad.registros.sir.client.cirCct.service.ICctClientService;
import es.gob.ad.registros.sir.client.cirCct.service.impl.CirClientService;
import es.gob.ad.registros.sir.client.cirCct.type.Traza;
import es.gob.ad.registros.sir.client.csvProductor.exception.CsvProductorException;
import es.gob.ad.registros.sir.client.csvProductor.service.ICsvProductorMtomClientService;
import es.gob.ad.registros.sir.client.csvProductor.utils.configuracion.CsvProductorMtomConfiguration;
import es.gob.ad.registros.sir.client.csvStorage.bean.Document;
import es.gob.ad.registros.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.ad.registros.sir.client.csvStorage.exception.codes.CatErrorEnum;
import es.gob.ad.registros.sir.client.csvStorage.service.ICsvStorageClientService;
import es.gob.ad.registros.sir.client.csvStorage.utils.enums.TipoMimeEnum;
import es.gob.ad.registros.sir.client.regage.bean.PeticionConsulta;
import es.gob.ad.registros.sir.client.regage.bean.PeticionDescarga;
import es.gob.ad.registros.sir.client.regage.bean.PeticionRegistro;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoConsulta;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoDescarga;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoRegistro;
import es.gob.ad.registros.sir.client.regage.ws.exception.RegageException;
import es.gob.ad.registros.sir.client.regage.ws.service.IRegageClientService;
import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.utils.enums.EstadoTrazabilidadEnum;
import es.gob.ad.registros.sir.sirCommons.exception.ConnectionException;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;
import es.map.cct.manager.impl.cir.RespuestaWS;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

import javax.annotation.Resource;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * Implementación del servicio para la invocación al servicio web de sir06b
 * </p>
 *
 */
@Service("interSirClienteService")
@Transactional("transactionManagerInter")
public class ClienteServiceImpl implements ClienteService {

	/** El logger. */
	private static Logger logger = Logger.getLogger(ClienteServiceImpl.class);

	/**
	 * Cliente de CSVStorage
	 */
	@Resource(name = "csvStorageClientService")
	private ICsvStorageClientService csvStorageClientService;

	/** El servicio de interacción con el cliente regage. */
	@Resource(name = "regageClientService")
	private IRegageClientService regageClient;

	/**
	 * Cliente de CSVProductor
	 */
	@Resource(name = "csvProductorClientService")
	private ICsvProductorMtomClientService csvProductorClient;

	/** El objeto configuracion distibuida properties. */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/** El cliente para el CIR */
	@Resource(name = "cirClientService")
	private CirClientService cirClientService;
	
	/** El servicio de oficinas cliente */
	@Resource(name = "interSirServiciosOfiService")
	private IServiciosOfiService serviciosOfiService;
	
	/** El cliente para el CCT*/
	@Resource(name = "cctClientService")
	private ICctClientService cctClientService;
	
	/** Constante de respuesta de éxito */
	private static final String RESPUESTA_OK = "00";

	/**
	 * Sends an exchange file XML to the CIR operation WS_SIR6_B. The response code is only logged
	 * at debug level, so a non-success code does not fail the call. Only a RemoteException becomes
	 * InterException E0022.
	 */
	@Override
	public void recepcionFicheroDeAplicacion6B(final String xmlFicheroIntercambio) throws InterException {

		try {
			logger.debug("Se llama al WS_SIR6_B para realizar el envío.");

			RespuestaWS respuestaWS = cirClientService.recepcionFicheroDeAplicacion6B(xmlFicheroIntercambio);

			logger.debug("[Respuesta del CIR - WS_SIR6_B] " + respuestaWS.getCodigo() + " - "
					+ respuestaWS.getDescripcion() + " " + xmlFicheroIntercambio);
		} catch (RemoteException e) {
			logger.error("[Respuesta del CIR - WS_SIR6_B] " + StringUtil.getStringMax(e.getMessage(), 100), e);
			throw new InterException(CatErrorAppEnum.E0022.getDescripcion(), e.getCause());
		}

	}
	
	/**
	 * Sends a control message to WS_SIR7 and returns true only when a response arrives with code
	 * "00". A null response or any other code returns false, and the log then notes the message
	 * will be queued. A RemoteException is raised as E0023.
	 */
	@Override
	public boolean envioAlCir(String xmlMensajeControl) throws InterException {
		try {
			logger.debug("Se llama al WS_SIR7 para realizar el envío.");
			boolean respuestaOk = false;
			es.map.cct.bean.RespuestaWS respuestaWS = cirClientService.recepcionMensajeDatosControlDeAplicacion(xmlMensajeControl);
			if(respuestaWS != null) {
				logger.info("[Respuesta del CIR - WS_SIR7] " + respuestaWS.getCodigo() + " - "
						+ respuestaWS.getDescripcion() + " " + xmlMensajeControl);
				// The constant is the receiver of equalsIgnoreCase, so a null response code counts
				// as a failure instead of throwing.
				if (!RESPUESTA_OK.equalsIgnoreCase(respuestaWS.getCodigo())) {
					logger.info("Se ha producido un error en el envío y se encolará el mensaje de control");
				}else {
					respuestaOk = true;
					logger.debug("OK.");
				}
			}
			return respuestaOk;
		} catch (RemoteException e) {
			logger.error("[Respuesta del CIR - WS_SIR7] " + StringUtil.getStringMax(e.getMessage(), 100), e);
			throw new InterException(CatErrorAppEnum.E0023.getDescripcion(), e.getCause());
		} 
	}
	

	/**
	 * Writes the given state code into the Traza before inserting it through the CCT client, so
	 * the caller's object is changed even if insertion fails. A CctException becomes E0152.
	 */
	@Override
	public void registrarTraza(Traza trazabilidad, EstadoTrazabilidadEnum estadoTrazabilidad) throws InterException {
		logger.debug("Se llama al cliente CCT para registrar trazabilidad.");
		trazabilidad.setCdEstado(estadoTrazabilidad.getCodigo());
		try {
			cctClientService.insertarTraza(trazabilidad);
		} catch (CctException e) {
			logger.error("Error al registrar trazabilidad en el CCT ["+estadoTrazabilidad.getCodigo()+"]."+e);
			throw new InterException(CatErrorAppEnum.E0152.getDescripcion(), e.getCause());
		}
	}

	@Override
	public boolean existeAnexoEnCsvStorage(final String csv) throws InterException {
		
		// A null CSV is rejected with E0018 before any remote call. Storage errors become E0019
		// and keep the storage error code and description.
		if (csv == null) {

			throw new InterException(CatErrorAppEnum.E0018);

		} else {

			try {

				return csvStorageClientService.existDocument(configuracionDistProperties.getCsvStorageDir3(),
						csv, null);

			} catch (final CSVStorageException e) {


				throw new InterException(CatErrorAppEnum.E0019, e.getCodigo(), e.getDescripcion(), e);
			}

		}

	}

	@Override
	public byte[] getContenidoFicheroDeCsvStorage(String tipoMime, String cdCsv) throws InterException {

		Document document = null;

		// Bytes are fetched only for the PDF MIME type, compared case-insensitively. For any other
		// type, including null, no call is made and null is returned, as it is when storage
		// returns no document.
		if (TipoMimeEnum.FILE_PDF.getTipoMime().equalsIgnoreCase(tipoMime)) {

			try {

					document = csvStorageClientService.getDocument(configuracionDistProperties.getCsvStorageDir3(),
							cdCsv, null);


			} catch (CSVStorageException e) {


				throw new InterException(CatErrorAppEnum.E0019, e.getCodigo(), e.getDescripcion(), e);
			}
		}
		
		byte[] result = null;
		if(document != null) {
			result = document.getContent();
		}
		
		return result;
	}

	@Override
	public Integer guardarAnexoEnCsvStorage(String csv, String idEni, ContenidoBean contenidoBean) {
		// Stores under the configured CSVStorage DIR3 code.
		return guardarAnexoEnCsvStorage(configuracionDistProperties.getCsvStorageDir3(), csv, idEni, contenidoBean);
	}

	/**
	 * Returns a status number instead of throwing. It returns 0 when the annex is saved and 2 when
	 * storage reports the CSV already exists. Otherwise it returns the storage error code parsed
	 * as an Integer; for example, a CSVStorageException with code "15" returns 15.
	 */
	@Override
	public Integer guardarAnexoEnCsvStorage(String dir3, String csv, String idEni, ContenidoBean contenidoBean) {
		
		byte[] contenido = contenidoBean.getContenido();
		String tipoMIME = contenidoBean.getNombreFormato();

		TipoMimeEnum tipoMimeEnum = TipoMimeEnum.FILE_PDF;

		// Only a case-insensitive match of the PDF MIME type is stored as PDF. Every other format
		// name, including null, is saved as XML.
		if(!TipoMimeEnum.FILE_PDF.getTipoMime().equalsIgnoreCase(tipoMIME)){
			tipoMimeEnum = TipoMimeEnum.FILE_XML;
		}

		try {
			csvStorageClientService.saveDocument(dir3, csv, idEni, contenido, tipoMimeEnum);
			return 0;
		} catch (CSVStorageException e) {

			if (CatErrorEnum.EXISTE_DOCUMENTO_CSV.getId().equalsIgnoreCase(e.getCodigo())) {

				logger.info("Codigo(): " + e.getCodigo() + " " + e.getDescripcion());
				return 2;

			} else {

				logger.error("Codigo(): " + e.getCodigo() + " " + e.getDescripcion(), e);
				return Integer.valueOf(e.getCodigo());

			}
		}
	}

	@Override
	public boolean isCsvStorageOk() {
		boolean csvStorageOK = false;
		try {
			// A ConnectionException is logged and reported as false rather than propagated, so an
			// unreachable CSVStorage looks the same as one reporting a bad status.
			csvStorageOK = csvStorageClientService.status();
			logger.debug("CSVStorage status OK");
		} catch (ConnectionException e) {
			logger.error("Error al conectar con servicio de CSVStorage. "+e.getCause(),e);
		}
		return csvStorageOK;
	}

	@Override
	public boolean isRegAgeOk() {
		boolean regAgeOk = false;
		try {
			// Uses the same pattern for regage: connection failures are logged and give false.
			regAgeOk = regageClient.status();
		} catch (ConnectionException e) {
			logger.error("Error al conectar con servicio de regage. "+e.getCause(), e);
		}
		return regAgeOk;
	}

	@Override
	public ResultadoRegistro registrar(PeticionRegistro peticion) throws InterException {
		try {
			return regageClient.registrar(peticion);
		} catch (RegageException e) {
			// A RegageException becomes E0017 and carries its code, description and technical
			// error.
			throw new InterException(CatErrorAppEnum.E0017, e.getCodigo(), e.getDescripcion(), e, e.getErrorTecnico());
		}
	}

	@Override
	public ResultadoConsulta consultar(PeticionConsulta peticion) throws InterException {
		try {
			return regageClient.consultar(peticion);
		} catch (RegageException e) {
			// Query failures map to E0101, the same code the download method uses.
			throw new InterException(CatErrorAppEnum.E0101, e.getCodigo(), e.getDescripcion(), e, e.getErrorTecnico());
		}
	}

	@Override
	public ResultadoDescarga descargar(PeticionDescarga peticion) throws InterException {
		try {
			return regageClient.descargar(peticion);
		} catch (RegageException e) {
			throw new InterException(CatErrorAppEnum.E0101, e.getCodigo(), e.getDescripcion(), e, e.getErrorTecnico());
		}
	}

	/**
	 * Obtiene un documento de RegUni a través del cliente de CSVProductor.
	 */
	private CSVQueryDocumentMtomSecurityResponse getDocumentoRegUni(String wsdl,
			CsvQueryDocumentSecurityWSS csvQueryDocumentWSS) throws InterException {

		try {
			// A new CsvProductorMtomConfiguration is built on every call. It combines the caller's
			// WSDL with the username, password, timeout and security type from the distributed
			// properties.
			CsvProductorMtomConfiguration csvProductorConfiguration = new CsvProductorMtomConfiguration(wsdl,
					configuracionDistProperties.getCsvProductorUsername(),
					configuracionDistProperties.getCsvProductorPassword(),
					configuracionDistProperties.getCsvProductorTimeOut(),
					configuracionDistProperties.getCsvProductorTipoSeguridad());
			return csvProductorClient.csvQueryDocumentSecurity(csvProductorConfiguration, csvQueryDocumentWSS);
		} catch (CsvProductorException e) {
			throw new InterException(CatErrorAppEnum.E0102, e.getCodigo(), e.getDescripcion(), e);
		}

	}


	/**
	 * Queries another registry's CSVProductor endpoint for the document with this CSV and reads
	 * the MTOM attachment fully into a byte array. The request carries a fixed DIR3 code, not the
	 * configured one.
	 */
	@Override
	public byte[] getContenidoRegUni(String wsdl, String cdCsv) throws InterException {

		CsvQueryDocumentSecurityWSS csvQueryDocumentSecurityWSS = new CsvQueryDocumentSecurityWSS();

		QueryDocumentSecurityRequest queryDocumentSecurityRequest = new QueryDocumentSecurityRequest();

		queryDocumentSecurityRequest.setCsv(cdCsv);
		queryDocumentSecurityRequest.setDir3("EA0000000");

		csvQueryDocumentSecurityWSS.setQueryDocumentSecurityRequest(queryDocumentSecurityRequest);

		CSVQueryDocumentMtomSecurityResponse csvQueryDocumentMtomSecurityResponse = getDocumentoRegUni(wsdl,
				csvQueryDocumentSecurityWSS);

		byte[] document = null;

		// A null response yields null. An IOException while reading is logged and also yields null
		// instead of an exception.
		if (csvQueryDocumentMtomSecurityResponse != null) {

			DocumentoMtomResponse documentoMtomResponse = csvQueryDocumentMtomSecurityResponse
					.getDocumentoMtomResponse();
			// try-with-resources closes the attachment stream once it has been copied.
			try (InputStream contenido = documentoMtomResponse.getContenido().getContenido().getInputStream()) {

				document = IOUtils.toByteArray(contenido);

			} catch (IOException e) {
				logger.error(CatErrorAppEnum.E0111);
				e.printStackTrace();
			}
		}

		return document;
	}

	/** {@inheritDoc} */
	@Override
	public byte[] getContenidoFromCsvStorageByCsv(String cdCsv) throws InterException {

		// Delegates to the content-info lookup and keeps only its content bytes.
		return getContentInfoFromCsvStorageByCsv(cdCsv).getContenido();
	}
	
	/** {@inheritDoc} */
	@Override
	public Document getContentInfoFromCsvStorageByCsv(String cdCsv) throws InterException {

		try {

			// Reads the document with its content information from CSVStorage under the configured
			// DIR3 code. Errors are logged with the CSV and raised as E0019.
			return csvStorageClientService.getDocumentContenidoInfo(configuracionDistProperties.getCsvStorageDir3(),
					cdCsv, null);

		} catch (CSVStorageException e) {
			logger.error("Error al obtener el contenido desde CsvStorage para el csv["+cdCsv+"]."+e);
			throw new InterException(CatErrorAppEnum.E0019, e.getCodigo(), e.getDescripcion(), e);
		}
	}
}
