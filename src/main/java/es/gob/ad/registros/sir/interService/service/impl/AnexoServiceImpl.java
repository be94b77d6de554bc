package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.gestionEni.bean.DocumentoEniBean;
import es.gob.ad.registros.sir.gestionEni.bean.FirmaBean;
import es.gob.ad.registros.sir.gestionEni.bean.documento.MetadatosEni;
import es.gob.ad.registros.sir.gestionEni.bean.firma.ContenidoFirmaBean;
import es.gob.ad.registros.sir.gestionEni.bean.firma.CsvBean;
import es.gob.ad.registros.sir.gestionEni.bean.firma.TipoFirmaEnum;
import es.gob.ad.registros.sir.interModel.dao.IAnexoDao;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.OtrosMetadatos;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.AnexoService;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IFileService;
import es.gob.ad.registros.sir.interService.service.IReferenciaUnicaService;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoReferenciaDocumento;
import es.gob.ad.registros.sir.interService.utils.enums.TipoMimeEnum;
import es.gob.ad.registros.sir.sirCommons.utils.FileUtil;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBElement;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * <b>Descripcion:</b> Implementación del servicio de anexos: su contenido en el sistema de ficheros o en CSV Storage,
 * su descarga desde la referencia única (CSV Productor), la lectura de documentos ENI y los límites de tamaño.<br>
 */
@Service("interSirAnexoService")
@Transactional("transactionManagerInter")
public class AnexoServiceImpl implements AnexoService {

	/** Logger de la clase. */
	private static final Logger logger = Logger.getLogger(AnexoServiceImpl.class);

	/** Indicador de contenido guardado en CSV Storage. */
	private static final char EN_CSV_STORAGE = 'S';

	/** Resultados de CSV Storage al guardar: guardado, o ya existía un documento con ese CSV. */
	private static final int CSV_STORAGE_GUARDADO = 0;
	/**
	 * Result codes returned by CSV Storage when saving. Any other value, or null, means the anexo
	 * was not saved there.
	 */
	private static final int CSV_STORAGE_YA_EXISTE = 2;

	/** Elemento de la referencia única que lleva el CSV del documento. */
	private static final String ELEMENTO_CSV_RU = "eEMGDE.Firma.FormatoFirma.ValorCSV";

	/** Elementos del documento ENI (por nombre local). */
	private static final String ENI_DOCUMENTO = "documento";
	private static final String ENI_CONTENIDO = "contenido";
	private static final String ENI_VALOR_BINARIO = "ValorBinario";
	private static final String ENI_NOMBRE_FORMATO = "NombreFormato";
	private static final String ENI_VERSION_NTI = "VersionNTI";
	private static final String ENI_IDENTIFICADOR = "Identificador";
	private static final String ENI_ORGANO = "Organo";
	private static final String ENI_FECHA_CAPTURA = "FechaCaptura";
	private static final String ENI_ORIGEN = "OrigenCiudadanoAdministracion";
	private static final String ENI_ESTADO_ELABORACION = "ValorEstadoElaboracion";
	private static final String ENI_DOCUMENTO_ORIGEN = "IdentificadorDocumentoOrigen";
	private static final String ENI_TIPO_DOCUMENTAL = "TipoDocumental";
	private static final String ENI_FIRMA = "firma";
	private static final String ENI_TIPO_FIRMA = "TipoFirma";
	private static final String ENI_VALOR_CSV = "ValorCSV";
	private static final String ENI_FIRMA_BASE64 = "FirmaBase64";

	/** Formatos de la fecha de captura ENI (xsd:dateTime sin zona, o xsd:date). */
	private static final String FORMATO_FECHA_HORA = "yyyy-MM-dd'T'HH:mm:ss";
	private static final String FORMATO_FECHA = "yyyy-MM-dd";
	/**
	 * 19, the length of a dateTime with neither fraction nor zone.
	 */
	private static final int LONGITUD_FECHA_HORA = "2000-01-01T00:00:00".length();

	/** Subcarpetas de la fecha de los anexos en el sistema de ficheros. */
	private static final String FORMATO_CARPETA_FECHA = "yyyy" + File.separator + "MM" + File.separator + "dd";

	/** DAO de anexos. */
	@Resource(name = "anexoDao")
	private IAnexoDao anexoDao;

	/** Servicio de ficheros de anexos. */
	@Resource(name = "interSirFileService")
	private IFileService fileService;

	/** Servicio de clientes (CSV Storage, CSV Productor). */
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;

	/** Servicio de conversión. */
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	/** Servicio de la referencia única. */
	@Resource(name = "referenciaUnicaService")
	private IReferenciaUnicaService referenciaUnicaService;

	/** Configuración. */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/** {@inheritDoc} */
	@Override
	public void deleteAnexosDeAsiento(Asiento asiento) {
		if (asiento == null) {
			return;
		}
		// Files go first, then the rows (only for a persisted asiento, since without cdAsiento
		// there are none). Clearing the collection keeps the entity in line with what was deleted.
		fileService.deleteAnexosDeFs(asiento.getAnexos());
		if (asiento.getCdAsiento() != null) {
			anexoDao.deleteAnexosDeAsiento(asiento.getCdAsiento());
		}
		asiento.getAnexos().clear();
		logger.debug("[" + asiento.getCdIntercambio() + "] Se borran los anexos del asiento.");
	}

	/** {@inheritDoc} */
	@Override
	public Anexo getAnexo(Long id) {
		// A null id gives null without querying the DAO.
		return id == null ? null : anexoDao.get(id);
	}

	/** {@inheritDoc} */
	@Override
	public AnexoBean getAnexoBeanConContenidoPorAnexo(Anexo anexo) throws InterException {
		return conversionService.anexoToAnexoBean(anexo, getContenido(anexo));
	}

	/** {@inheritDoc} */
	@Override
	public AnexoBean getAnexoBeanConContenidoPorCdAnexo(Long cdAnexo) throws InterException {
		return getAnexoBeanConContenidoPorAnexo(getAnexoExistente(cdAnexo));
	}

	/** {@inheritDoc} */
	@Override
	public Anexo getAnexoPorCsvYCdIntercambio(String csv, String cdIntercambio) {
		return anexoDao.getAnexoPorCsvYCdIntercambio(csv, cdIntercambio);
	}

	/** {@inheritDoc} */
	@Override
	public List<Anexo> getAnexosEnProcesoDescarga() {
		return anexoDao.getAnexosPorItContenido(TipoEstadoContenidoEnum.ANEXO_EN_PROCESO_DESCARGA.getCodigo());
	}

	/** {@inheritDoc} */
	@Override
	public List<Anexo> getAnexosPendientesDescarga() {
		return anexoDao.getAnexosPorItContenido(TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo());
	}

	/** {@inheritDoc} */
	@Override
	public List<Long> getCdAnexosPendientesDescarga() {
		return anexoDao.getCdAnexosPorItContenido(TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo());
	}

	/** {@inheritDoc} */
	@Override
	public byte[] getContenido(Long id) throws InterException {
		return getContenido(getAnexoExistente(id));
	}

	/** {@inheritDoc} */
	@Override
	public Integer guardarAnexoEnCsvStorage(Anexo anexo) throws InterException {
		// The CSV is checked before the content is read, since CSV Storage files the document
		// under it.
		if (StringUtil.isCadenaVacia(anexo.getCdCsv())) {
			throw new InterException(CatErrorAppEnum.E0117.getCodigo(),
					CatErrorAppEnum.E0117.getDescripcion(new Object[] {String.valueOf(anexo.getCdAnexo())}));
		}
		byte[] contenido = getContenido(anexo);
		if (contenido == null) {
			throw new InterException(CatErrorAppEnum.E0028);
		}
		ContenidoBean contenidoBean = new ContenidoBean();
		contenidoBean.setContenido(contenido);
		contenidoBean.setNombreFormato(anexo.getDsTpMime());

		Integer resultado = clienteService.guardarAnexoEnCsvStorage(anexo.getCdCsv(), anexo.getIdFichero(), contenidoBean);
		// Both "saved" and "already existed" count as success and set the indicator. The null
		// check comes first because the comparison with int constants unboxes resultado. Any other
		// result leaves the anexo unchanged and is returned to the caller.
		if (resultado != null && (resultado == CSV_STORAGE_GUARDADO || resultado == CSV_STORAGE_YA_EXISTE)) {
			anexo.setItCsvStorage(EN_CSV_STORAGE);
			anexoDao.update(anexo);
			logger.info("Anexo [" + anexo.getCdAnexo() + "] guardado en CSV Storage con el CSV " + anexo.getCdCsv());
		} else {
			logger.error("Anexo [" + anexo.getCdAnexo() + "] no se ha podido guardar en CSV Storage: " + resultado);
		}
		return resultado;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * El contenido es un documento ENI si su elemento raíz es {@code documento} y lleva {@code contenido}.
	 *
	 * @return el documento ENI, o null si el contenido no es un documento ENI
	 * @throws InterException si es un documento ENI que no se puede leer (E0118)
	 */
	@Override
	public DocumentoEniBean evaluarContenidoEni(byte[] contenido) throws InterException {
		Element raiz = leerXml(contenido);
		// Content that is not XML, or whose root is not "documento", or that has no "contenido"
		// element, yields null and not an error. Only a recognised ENI document that fails to read
		// raises E0118.
		if (raiz == null || !ENI_DOCUMENTO.equals(nombreLocal(raiz))) {
			return null;
		}
		Map<String, List> mapaCountElementos = contarElementos(raiz);
		if (!mapaCountElementos.containsKey(ENI_CONTENIDO)) {
			return null;
		}
		try {
			DocumentoEniBean documentoEni = new DocumentoEniBean();
			documentoEni.setContenido(crearContenidoBean(mapaCountElementos));
			documentoEni.setMetadatos(crearMetadatosAnexo(mapaCountElementos));
			documentoEni.setFirmas(crearFirmaBean(mapaCountElementos));
			return documentoEni;
		} catch (ParseException | DatatypeConfigurationException | IllegalArgumentException e) {
			throw new InterException(CatErrorAppEnum.E0118.getCodigo(),
					CatErrorAppEnum.E0118.getDescripcion(new Object[] {e.getMessage()}));
		}
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Pide a CSV Productor el documento del CSV del anexo.
	 */
	@Override
	public byte[] descargarAnexoEniDeRepositorio(Anexo anexo) throws InterException {
		if (StringUtil.isCadenaVacia(anexo.getCdCsv())) {
			throw new InterException(CatErrorAppEnum.E0117.getCodigo(),
					CatErrorAppEnum.E0117.getDescripcion(new Object[] {String.valueOf(anexo.getCdAnexo())}));
		}
		logger.debug("Anexo [" + anexo.getCdAnexo() + "] se descarga de la referencia única el CSV " + anexo.getCdCsv());
		return descargarDeRepositorio(anexo.getCdCsv());
	}

	/** {@inheritDoc} */
	@Override
	public void updateAnexo(Anexo anexo) {
		anexoDao.update(anexo);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Pone el indicador a los anexos con CSV que aún no lo tienen y cuyo documento está ('S') o no está (otro valor)
	 * en CSV Storage.
	 */
	@Override
	public void updateAnexosCsvStorage(char itCsvStorage) {
		boolean enCsvStorage = StringUtil.charToBoolean(itCsvStorage);
		for (Anexo anexo : anexoDao.getAnexosConCsvSinItCsvStorage(itCsvStorage)) {
			try {
				// The indicator is only set when CSV Storage agrees with the requested state.
				// Anexos that do not match are left for a later run.
				if (clienteService.existeAnexoEnCsvStorage(anexo.getCdCsv()) == enCsvStorage) {
					anexo.setItCsvStorage(itCsvStorage);
					anexoDao.update(anexo);
				}
			} catch (InterException e) {
				logger.error("Anexo [" + anexo.getCdAnexo() + "] no se ha podido consultar en CSV Storage: "
						+ e.getMessage(), e);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void updateItContenido(Anexo anexo, char itContenido) {
		anexo.setItContenido(itContenido);
		anexoDao.update(anexo);
	}

	/** {@inheritDoc} */
	@Override
	public void controlSizeAnexosBean(Set<AnexoBean> anexos) throws InterException {
		long total = 0;
		for (AnexoBean anexoBean : anexos) {
			long tamanoKb = anexoBean.getTamanioFichero();
			// A size of zero or less is recomputed from the content. With no content the anexo
			// counts as 0 KB.
			if (tamanoKb <= 0 && anexoBean.getContenidoBean() != null && anexoBean.getContenidoBean().getContenido() != null) {
				tamanoKb = conversionService.getTamanoKb(anexoBean.getContenidoBean().getContenido());
			}
			// Each anexo is first checked against the per-anexo maximum, and only then is the
			// total checked. With maxima of 10240 KB per anexo and 15360 KB in total, three anexos
			// of 6000 KB pass one by one but fail E0113 with 18000 KB.
			total += controlSizeAnexo(anexoBean.getNombreFichero(), tamanoKb);
		}
		controlSizeTotal(total);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Todos los anexos van por referencia única (su contenido es el XML de una referencia única) o ninguno: quien
	 * recibe el asiento decide por el primer anexo si el asiento va por referencia única.
	 */
	@Override
	public boolean anexosEnRU(Set<AnexoBean> anexos) {
		int enRU = 0;
		for (AnexoBean anexoBean : anexos) {
			byte[] contenido = anexoBean.getContenidoBean() == null ? null : anexoBean.getContenidoBean().getContenido();
			// Each content is read as UTF-8 text to ask whether it is a referencia única XML.
			if (contenido != null && referenciaUnicaService.isReferenciaUnica(new String(contenido, StandardCharsets.UTF_8))) {
				enRU++;
			}
		}
		// An empty set counts as all-or-none and returns true. With three anexos of which two are
		// references, the result is false.
		return enRU == 0 || enRU == anexos.size();
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Ruta: {@code <anexos.carpeta>/<año>/<mes>/<día>/<cdIntercambio>/<nombreFichero>}; si ya hay un fichero con ese
	 * nombre, se añade _1, _2... antes de la extensión.
	 */
	@Override
	public String guardarAnexoFS(String cdIntercambio, String nombreFichero, Date fechaHora, byte[] contenido)
			throws InterException {
		if (StringUtil.isCadenaVacia(cdIntercambio)) {
			throw new InterException(CatErrorAppEnum.E0089);
		}
		if (StringUtil.isCadenaVacia(nombreFichero)) {
			throw new InterException(CatErrorAppEnum.E0070);
		}
		String fecha = new SimpleDateFormat(FORMATO_CARPETA_FECHA).format(fechaHora == null ? new Date() : fechaHora);
		// Both the intercambio folder and the file name go through nombreSeguro, and the result is
		// made absolute and normalised. The folder under anexos.carpeta is <year>/<month>/<day> of
		// fechaHora, or of now when it is null.
		Path carpeta = Paths.get(configuracionDistProperties.getCarpetaAnexos(), fecha, nombreSeguro(cdIntercambio))
				.toAbsolutePath().normalize();
		String nombre = nombreSeguro(nombreFichero);
		Path ruta = carpeta.resolve(nombre);
		int punto = nombre.lastIndexOf('.');
		String base = punto > 0 ? nombre.substring(0, punto) : nombre;
		String extension = punto > 0 ? nombre.substring(punto) : "";
		// Appends _1, _2... before the extension until the name is free: "informe.pdf" becomes
		// "informe_1.pdf". Because the split needs a dot after the first character, a name such as
		// ".x" is taken as all base and becomes ".x_1".
		for (int i = 1; Files.exists(ruta); i++) {
			ruta = carpeta.resolve(base + "_" + i + extension);
		}
		String rutaCompleta = fileService.saveFile(contenido, ruta.toString()).toString();
		logger.debug("[" + cdIntercambio + "] Anexo guardado en " + rutaCompleta);
		return rutaCompleta;
	}

	/** {@inheritDoc} */
	@Override
	public void controlSizeAnexos(Set<Anexo> anexos) throws InterException {
		long total = 0;
		for (Anexo anexo : anexos) {
			// A null size is taken as 0 and recomputed from the file when its path exists.
			// Otherwise the anexo counts as 0 KB.
			long tamanoKb = anexo.getNuTamanoKb() == null ? 0 : anexo.getNuTamanoKb();
			if (tamanoKb <= 0 && !StringUtil.isCadenaVacia(anexo.getDsRutaArchivo())
					&& FileUtil.existFile(anexo.getDsRutaArchivo())) {
				tamanoKb = conversionService.getTamanoKb(fileService.getContenidoFicheroPorRutaDeFs(anexo.getDsRutaArchivo()));
			}
			total += controlSizeAnexo(anexo.getDsNombreFichero(), tamanoKb);
		}
		controlSizeTotal(total);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * El anexo: contenido, firmas, identificador y nombre (identificador y extensión del formato), tamaño y los
	 * metadatos ENI como otros metadatos generales.
	 */
	@Override
	public AnexoBean getAnexoBeanFromDocEni(Map<String, List> mapaCountElementos)
			throws ParseException, DatatypeConfigurationException {
		AnexoBean anexoBean = new AnexoBean();
		ContenidoBean contenidoBean = crearContenidoBean(mapaCountElementos);
		anexoBean.setContenidoBean(contenidoBean);
		anexoBean.setFirmasBean(crearFirmaBean(mapaCountElementos));
		if (contenidoBean.getContenido() != null) {
			anexoBean.setTamanioFichero(conversionService.getTamanoKb(contenidoBean.getContenido()));
		}

		MetadatosEni metadatos = crearMetadatosAnexo(mapaCountElementos);
		anexoBean.setIdentificadorFichero(metadatos.getIdentificador());
		// The name is the identifier plus the lowercased extension: Identificador "DOC1" with
		// NombreFormato "PDF" gives "DOC1.pdf". With a MIME type in NombreFormato, the name has no
		// extension, and with no identifier no name is set.
		String extension = extension(texto(mapaCountElementos, ENI_NOMBRE_FORMATO));
		if (metadatos.getIdentificador() != null) {
			anexoBean.setNombreFichero(metadatos.getIdentificador() + (extension == null ? "" : "." + extension));
		}

		Set<OtrosMetadatos> otros = anexoBean.getOtrosMetadatosGenerales();
		addMetadato(otros, ENI_VERSION_NTI, metadatos.getVersionNTI());
		addMetadato(otros, ENI_IDENTIFICADOR, metadatos.getIdentificador());
		for (String organo : metadatos.getOrgano()) {
			addMetadato(otros, ENI_ORGANO, organo);
		}
		addMetadato(otros, ENI_FECHA_CAPTURA,
				metadatos.getFechaCaptura() == null ? null : metadatos.getFechaCaptura().toXMLFormat());
		addMetadato(otros, ENI_ORIGEN, metadatos.getOrigenCiudadanoAdministracion() == null ? null
				: metadatos.getOrigenCiudadanoAdministracion().toString());
		addMetadato(otros, ENI_ESTADO_ELABORACION, metadatos.getEstadoElaboracion());
		addMetadato(otros, ENI_DOCUMENTO_ORIGEN, metadatos.getIdentificadorDocumentoOrigen());
		addMetadato(otros, ENI_TIPO_DOCUMENTAL, metadatos.getTipoDocumental());
		return anexoBean;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * El contenido (ValorBinario en base64) y su formato como tipo MIME (NombreFormato es la extensión).
	 */
	@Override
	public ContenidoBean crearContenidoBean(Map<String, List> mapaCountElementos) {
		ContenidoBean contenidoBean = new ContenidoBean();
		String valorBinario = texto(mapaCountElementos, ENI_VALOR_BINARIO);
		if (valorBinario != null) {
			// The MIME decoder ignores line breaks and other characters outside the base64
			// alphabet. Padding errors still throw IllegalArgumentException.
			contenidoBean.setContenido(Base64.getMimeDecoder().decode(valorBinario));
		}
		// NombreFormato normally carries an extension, which is mapped to a MIME type. A value
		// that already contains "/" is kept as it is.
		contenidoBean.setNombreFormato(tipoMime(texto(mapaCountElementos, ENI_NOMBRE_FORMATO)));
		return contenidoBean;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Una firma por elemento {@code firma}: su tipo y su CSV (TF01) o su firma en base64.
	 */
	@Override
	public List<FirmaBean> crearFirmaBean(Map<String, List> mapaCountElementos) {
		List<FirmaBean> firmas = new ArrayList<>();
		for (Element firma : elementos(mapaCountElementos, ENI_FIRMA)) {
			String tipoFirma = texto(firma, ENI_TIPO_FIRMA);
			// A firma element without TipoFirma is skipped.
			if (tipoFirma == null) {
				continue;
			}
			FirmaBean firmaBean = new FirmaBean();
			firmaBean.setTipoFirma(TipoFirmaEnum.fromValue(tipoFirma));
			ContenidoFirmaBean contenidoFirma = new ContenidoFirmaBean();
			String valorCsv = texto(firma, ENI_VALOR_CSV);
			if (valorCsv != null) {
				CsvBean csv = new CsvBean();
				csv.setValorCSV(valorCsv);
				contenidoFirma.setCsv(csv);
			}
			String firmaBase64 = texto(firma, ENI_FIRMA_BASE64);
			if (firmaBase64 != null) {
				contenidoFirma.setFirmaBase64(Base64.getMimeDecoder().decode(firmaBase64));
			}
			firmaBean.setContenidoFirma(contenidoFirma);
			firmas.add(firmaBean);
		}
		return firmas;
	}

	/** {@inheritDoc} */
	@Override
	public MetadatosEni crearMetadatosAnexo(Map<String, List> mapaCountElementos)
			throws ParseException, DatatypeConfigurationException {
		MetadatosEni metadatos = new MetadatosEni();
		metadatos.setVersionNTI(texto(mapaCountElementos, ENI_VERSION_NTI));
		metadatos.setIdentificador(texto(mapaCountElementos, ENI_IDENTIFICADOR));
		for (Element organo : elementos(mapaCountElementos, ENI_ORGANO)) {
			// Every Organo element is kept, in document order. getTextContent also includes the
			// text of nested elements.
			metadatos.getOrgano().add(organo.getTextContent().trim());
		}
		String fechaCaptura = texto(mapaCountElementos, ENI_FECHA_CAPTURA);
		if (fechaCaptura != null) {
			metadatos.setFechaCaptura(fechaXml(fechaCaptura));
		}
		String origen = texto(mapaCountElementos, ENI_ORIGEN);
		if (origen != null) {
			// Only "1" or "true" (in any case) mean true. Any other value, for example "0" or
			// "si", becomes false.
			metadatos.setOrigenCiudadanoAdministracion(Boolean.valueOf("1".equals(origen) || Boolean.parseBoolean(origen)));
		}
		metadatos.setEstadoElaboracion(texto(mapaCountElementos, ENI_ESTADO_ELABORACION));
		metadatos.setIdentificadorDocumentoOrigen(texto(mapaCountElementos, ENI_DOCUMENTO_ORIGEN));
		metadatos.setTipoDocumental(texto(mapaCountElementos, ENI_TIPO_DOCUMENTAL));
		return metadatos;
	}

	/** {@inheritDoc} */
	@Override
	public Anexo getAnexoPorIdFicheroYCdIntercambio(String id, String cdIntercambio) {
		return anexoDao.getAnexoPorIdFicheroYCdIntercambio(id, cdIntercambio);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Pide a CSV Productor el documento del CSV de la referencia única.
	 *
	 * @param id identificador de quien pide el documento (anexo o intercambio), para las trazas y los errores
	 */
	@Override
	public byte[] consultar(TipoReferenciaDocumento tipo, String id) throws Exception {
		String csv = null;
		if (tipo != null && tipo.getIdentificador() != null) {
			for (JAXBElement<String> elemento : tipo.getIdentificador()
					.getEEMGDEFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador()) {
				// If several identifier elements carry the CSV, the last one wins.
				if (ELEMENTO_CSV_RU.equals(elemento.getName().getLocalPart())) {
					csv = elemento.getValue();
				}
			}
		}
		// A missing reference, a missing identifier or an empty CSV all give E0119 with the
		// caller's id.
		if (StringUtil.isCadenaVacia(csv)) {
			throw new InterException(CatErrorAppEnum.E0119.getCodigo(),
					CatErrorAppEnum.E0119.getDescripcion(new Object[] {id}));
		}
		logger.debug("[" + id + "] Se consulta en la referencia única el CSV " + csv);
		return descargarDeRepositorio(csv);
	}

	/** {@inheritDoc} */
	@Override
	public Anexo getFirmaAnexoPorIdYDatosAsiento(Long cdAnexo, String cdIntercambio) {
		Anexo anexoFirmado = getAnexo(cdAnexo);
		// An unknown anexo gives null without looking for its firma.
		return anexoFirmado == null ? null : anexoDao.getFirmaDeAnexo(anexoFirmado, cdIntercambio);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * El contenido del documento que guarda la referencia única para el anexo (el del documento ENI si lo es).
	 *
	 * @return el contenido, o null si no se ha podido obtener
	 */
	@Override
	public byte[] getContenidoAnexoFromRepo(Anexo anexo) {
		try {
			byte[] documento = descargarAnexoEniDeRepositorio(anexo);
			// When the downloaded document is ENI with binary content, only that content is
			// returned; otherwise the raw document is. Any InterException, including E0117, E0102
			// or E0118, is logged and turned into null, so callers must handle null.
			DocumentoEniBean documentoEni = evaluarContenidoEni(documento);
			if (documentoEni != null && documentoEni.getContenido() != null
					&& documentoEni.getContenido().getContenido() != null) {
				return documentoEni.getContenido().getContenido();
			}
			return documento;
		} catch (InterException e) {
			logger.error("Anexo [" + anexo.getCdAnexo() + "] no se ha podido obtener de la referencia única: "
					+ e.getMessage(), e);
			return null;
		}
	}

	/**
	 * @param cdAnexo PK del anexo.
	 * @return El anexo.
	 * @throws InterException Si no existe (E0115).
	 */
	private Anexo getAnexoExistente(Long cdAnexo) throws InterException {
		Anexo anexo = getAnexo(cdAnexo);
		if (anexo == null) {
			throw new InterException(CatErrorAppEnum.E0115.getCodigo(),
					CatErrorAppEnum.E0115.getDescripcion(new Object[] {String.valueOf(cdAnexo)}));
		}
		return anexo;
	}

	/**
	 * El contenido de un anexo: del sistema de ficheros, o de CSV Storage si está descargado o el destino está
	 * integrado con la referencia única.
	 *
	 * @param anexo El anexo.
	 * @return El contenido, o null si no lo tiene.
	 * @throws InterException Si no se puede leer.
	 */
	private byte[] getContenido(Anexo anexo) throws InterException {
		// A null indicator is read as "downloaded or destination integrated with RU".
		char itContenido = anexo.getItContenido() == null
				? TipoEstadoContenidoEnum.ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU.getCodigo()
				: anexo.getItContenido();
		return fileService.getContenidoAnexo(anexo.getDsRutaArchivo(), itContenido, anexo.getDsTpMime(), anexo.getCdCsv());
	}

	/**
	 * Pide a CSV Productor el documento de un CSV.
	 *
	 * @param csv CSV del documento.
	 * @return El documento.
	 * @throws InterException Si CSV Productor no lo da (E0102).
	 */
	private byte[] descargarDeRepositorio(String csv) throws InterException {
		byte[] documento;
		try {
			documento = clienteService.getContenidoRegUni(configuracionDistProperties.getCsvProductorWsdl(), csv);
		} catch (IOException e) {
			throw new InterException(CatErrorAppEnum.E0102.getDescripcion(), e);
		}
		// An empty array is treated like a missing document.
		if (documento == null || documento.length == 0) {
			throw new InterException(CatErrorAppEnum.E0102);
		}
		return documento;
	}

	/**
	 * @param nombreFichero Nombre del anexo.
	 * @param tamanoKb Su tamaño en KB.
	 * @return El tamaño.
	 * @throws InterException Si supera el tamaño máximo de un anexo (E0112).
	 */
	private long controlSizeAnexo(String nombreFichero, long tamanoKb) throws InterException {
		long maximo = configuracionDistProperties.getTamanoMaximoAnexoKb();
		if (tamanoKb > maximo) {
			throw new InterException(CatErrorAppEnum.E0112.getCodigo(), CatErrorAppEnum.E0112.getDescripcion(
					new Object[] {nombreFichero, String.valueOf(tamanoKb), String.valueOf(maximo)}));
		}
		return tamanoKb;
	}

	/**
	 * @param totalKb Tamaño de todos los anexos en KB.
	 * @throws InterException Si supera el tamaño máximo del conjunto de anexos (E0113).
	 */
	private void controlSizeTotal(long totalKb) throws InterException {
		long maximo = configuracionDistProperties.getTamanoMaximoTotalAnexosKb();
		if (totalKb > maximo) {
			throw new InterException(CatErrorAppEnum.E0113.getCodigo(), CatErrorAppEnum.E0113.getDescripcion(
					new Object[] {String.valueOf(totalKb), String.valueOf(maximo)}));
		}
	}

	/**
	 * @param nombre Nombre de fichero o carpeta.
	 * @return El nombre con solo letras, dígitos, punto, guion y guion bajo (sin rutas).
	 */
	private static String nombreSeguro(String nombre) {
		// Without the UNICODE_CHARACTER_CLASS flag, \w covers only ASCII letters, digits and
		// underscore. Accented letters are therefore replaced too: "año.pdf" becomes "a_o.pdf".
		String seguro = nombre.trim().replaceAll("[^\\w.-]", "_");
		// A name made only of dots, or left empty after trimming, gets a leading underscore, so
		// "", "." and ".." become "_", "_." and "_..". That way it can never name the current or
		// parent folder. Every other character outside letters, digits, '.', '-' and '_' was
		// already replaced, so "a b/c.pdf" becomes "a_b_c.pdf" and a path separator cannot
		// survive.
		return seguro.matches("\\.*") ? "_" + seguro : seguro;
	}

	/**
	 * Lee un XML sin DTD ni entidades externas.
	 *
	 * @param contenido Contenido.
	 * @return Su elemento raíz, o null si no es XML.
	 */
	private static Element leerXml(byte[] contenido) {
		if (contenido == null || contenido.length == 0) {
			return null;
		}
		try {
			DocumentBuilderFactory factoria = DocumentBuilderFactory.newInstance();
			factoria.setNamespaceAware(true);
			// disallow-doctype-decl is a parser feature name. If the parser does not support it,
			// setFeature throws ParserConfigurationException, which is logged below and makes the
			// content count as non-XML.
			factoria.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factoria.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factoria.setExpandEntityReferences(false);
			DocumentBuilder lector = factoria.newDocumentBuilder();
			// Warnings and recoverable errors are ignored, while fatal errors are rethrown so that
			// parse fails. The failure ends in the catch below, which returns null.
			lector.setErrorHandler(new ErrorHandler() {
				@Override
				public void warning(SAXParseException e) {
					// sin trazas
				}

				@Override
				public void error(SAXParseException e) {
					// sin trazas
				}

				@Override
				public void fatalError(SAXParseException e) throws SAXException {
					throw e;
				}
			});
			return lector.parse(new ByteArrayInputStream(contenido)).getDocumentElement();
		} catch (SAXException | IOException e) {
			return null;
		} catch (ParserConfigurationException e) {
			logger.error("No se puede configurar el lector de XML: " + e.getMessage(), e);
			return null;
		}
	}

	/**
	 * @param raiz Elemento raíz.
	 * @return Los elementos del documento por nombre local, en su orden.
	 */
	private static Map<String, List> contarElementos(Element raiz) {
		Map<String, List> mapa = new LinkedHashMap<>();
		// This NodeList holds descendants only, in document order, so the root is added first by
		// hand. Each name's list is in document order, which means texto(mapa, ...) reads the
		// first element with that local name at any depth of the document.
		NodeList todos = raiz.getElementsByTagNameNS("*", "*");
		addElemento(mapa, raiz);
		for (int i = 0; i < todos.getLength(); i++) {
			addElemento(mapa, (Element) todos.item(i));
		}
		return mapa;
	}

	@SuppressWarnings("unchecked")
	private static void addElemento(Map<String, List> mapa, Element elemento) {
		mapa.computeIfAbsent(nombreLocal(elemento), k -> new ArrayList<Element>()).add(elemento);
	}

	/**
	 * @param mapa Elementos por nombre local.
	 * @param nombre Nombre local.
	 * @return Los elementos con ese nombre (ninguno si no los hay).
	 */
	@SuppressWarnings("unchecked")
	private static List<Element> elementos(Map<String, List> mapa, String nombre) {
		List<Element> lista = mapa.get(nombre);
		return lista == null ? Collections.emptyList() : lista;
	}

	/**
	 * @param mapa Elementos por nombre local.
	 * @param nombre Nombre local.
	 * @return El texto del primer elemento con ese nombre, o null si no lo hay o está vacío.
	 */
	private static String texto(Map<String, List> mapa, String nombre) {
		List<Element> lista = elementos(mapa, nombre);
		return lista.isEmpty() ? null : textoNoVacio(lista.get(0));
	}

	/**
	 * @param padre Elemento.
	 * @param nombre Nombre local.
	 * @return El texto del primer descendiente con ese nombre, o null si no lo hay o está vacío.
	 */
	private static String texto(Element padre, String nombre) {
		// Unlike texto(mapa, ...), this looks only among the descendants of the given firma, so
		// each firma reads its own values.
		NodeList lista = padre.getElementsByTagNameNS("*", nombre);
		return lista.getLength() == 0 ? null : textoNoVacio((Element) lista.item(0));
	}

	private static String textoNoVacio(Element elemento) {
		String texto = elemento.getTextContent();
		// Empty text gives null, and any other text is trimmed.
		return StringUtil.isCadenaVacia(texto) ? null : texto.trim();
	}

	private static String nombreLocal(Node nodo) {
		// With a namespace-aware parser the local name is normally set. The node name is the
		// fallback for nodes without one.
		return nodo.getLocalName() != null ? nodo.getLocalName() : nodo.getNodeName();
	}

	/**
	 * @param fecha Fecha ENI (xsd:dateTime o xsd:date).
	 * @return La fecha XML.
	 * @throws ParseException Si no es una fecha.
	 * @throws DatatypeConfigurationException Si no se pueden crear fechas XML.
	 */
	private static XMLGregorianCalendar fechaXml(String fecha) throws ParseException, DatatypeConfigurationException {
		// A value at least as long as "yyyy-MM-ddTHH:mm:ss" (19 characters) is checked as a
		// dateTime, and anything shorter as a date. The strict SimpleDateFormat only validates the
		// first 19 characters, so fractions and zone are not checked there. DatatypeFactory then
		// parses the whole string, which keeps them: "2000-01-01T10:00:00.5+01:00" is validated as
		// "2000-01-01T10:00:00".
		boolean conHora = fecha.length() >= LONGITUD_FECHA_HORA;
		SimpleDateFormat formato = new SimpleDateFormat(conHora ? FORMATO_FECHA_HORA : FORMATO_FECHA);
		formato.setLenient(false);
		formato.parse(conHora ? fecha.substring(0, LONGITUD_FECHA_HORA) : fecha);
		// A value that DatatypeFactory does not accept throws IllegalArgumentException.
		// evaluarContenidoEni turns it into E0118, but getAnexoBeanFromDocEni lets it propagate
		// unchecked.
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(fecha);
	}

	/**
	 * @param nombreFormato Formato ENI (extensión) o tipo MIME.
	 * @return El tipo MIME (el mismo valor si no se conoce la extensión).
	 */
	private static String tipoMime(String nombreFormato) {
		if (nombreFormato == null || nombreFormato.contains("/")) {
			return nombreFormato;
		}
		TipoMimeEnum tipo = TipoMimeEnum.getEnumByExtension(nombreFormato);
		// When the extension maps to several MIME types, the first one is used.
		return tipo == null ? nombreFormato : tipo.getTipoMime()[0];
	}

	/**
	 * @param nombreFormato Formato ENI (extensión) o tipo MIME.
	 * @return La extensión, o null si el formato no es una extensión.
	 */
	private static String extension(String nombreFormato) {
		return nombreFormato == null || nombreFormato.contains("/") ? null : nombreFormato.toLowerCase();
	}

	/**
	 * Null values are skipped so that absent ENI metadata adds no entry.
	 */
	private static void addMetadato(Set<OtrosMetadatos> otros, String campo, String valor) {
		if (valor != null) {
			OtrosMetadatos metadato = new OtrosMetadatos();
			metadato.setCampo(campo);
			metadato.setValor(valor);
			otros.add(metadato);
		}
	}
}
