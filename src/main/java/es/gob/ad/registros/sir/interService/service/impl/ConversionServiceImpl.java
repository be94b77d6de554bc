package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.client.cirCct.type.Traza;
import es.gob.ad.registros.sir.client.regage.bean.PeticionRegistro;
import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.gestionEni.bean.FirmaBean;
import es.gob.ad.registros.sir.gestionEni.bean.firma.ContenidoFirmaBean;
import es.gob.ad.registros.sir.gestionEni.bean.firma.CsvBean;
import es.gob.ad.registros.sir.gestionEni.bean.firma.TipoFirmaEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;
import es.gob.ad.registros.sir.interModel.model.Oficina;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.InteresadoBean;
import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.bean.OficinaBean;
import es.gob.ad.registros.sir.interService.bean.OtrosMetadatos;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorEnum;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.ad.registros.sir.interService.service.AnexoService;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.service.IFileService;
import es.gob.ad.registros.sir.interService.service.IReferenciaUnicaService;
import es.gob.ad.registros.sir.interService.service.UtilService;
import es.gob.ad.registros.sir.interService.soap.DatosPersona;
import es.gob.ad.registros.sir.interService.soap.DeControl;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.ad.registros.sir.interService.soap.ListadoMetadatos;
import es.gob.ad.registros.sir.interService.soap.ObjectFactory;
import es.gob.ad.registros.sir.interService.utils.enums.CampoAnexo;
import es.gob.ad.registros.sir.interService.utils.enums.EstadoTrazabilidadEnum;
import es.gob.ad.registros.sir.interService.utils.enums.TipoAnexoEnum;
import es.gob.ad.registros.sir.interService.utils.enums.TipoRegistroEnum;
import es.gob.ad.registros.sir.sirCommons.utils.CifradoEnum;
import es.gob.ad.registros.sir.sirCommons.utils.DateEnum;
import es.gob.ad.registros.sir.sirCommons.utils.MarshallUtil;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Descripcion:</b> Implementación del servicio de conversión entre los beans de los servicios (AsientoBean,
 * AnexoBean, MensajeControlBean, OficinaBean), las entidades de interModel, los tipos SICRES 4 (DeControl,
 * Fichero_Intercambio_SICRES_4), la petición de registro de REGAGE y la traza del CCT.
 *
 * <p>Los interesados y los otros metadatos del asiento y de cada anexo se guardan en el asiento como XML
 * Fichero_Intercambio_SICRES_4 que solo lleva esa parte. El contenido de cada anexo se guarda en el sistema de
 * ficheros (AnexoService.guardarAnexoFS) o, si el asiento usa la referencia única y el
 * contenido es el XML de una referencia única, en CSV Storage bajo el CSV del documento al que se refiere (el anexo
 * queda sin ruta, pendiente de descargar el documento si el destino no está integrado con la referencia única).</p>
 */
@Service("interSirConversionService")
@Transactional("transactionManagerInter")
public class ConversionServiceImpl implements IConversionService {

	/** Logger de la clase. */
	private static final Logger logger = Logger.getLogger(ConversionServiceImpl.class);

	/** Indicador afirmativo de las entidades. */
	private static final char SI = 'S';

	/** Indicador negativo de las entidades. */
	private static final char NO = 'N';

	/** Tamaño de un KB. */
	private static final int KB = 1024;

	/** Resultados de CSV Storage que dejan el contenido guardado: guardado (0) o ya existía (2). */
	private static final List<Integer> GUARDADO_EN_CSV_STORAGE = Arrays.asList(0, 2);

	/** Extensión y tipo MIME de los ficheros de firma. */
	private static final String EXTENSION_FIRMA = ".xsig";
	/**
	 * The MIME type stored in dsTpMime of every signature annex that getAnexoFirma builds.
	 */
	private static final String MIME_FIRMA = "application/xml";

	/** Estados de la oficina que reenvía el asiento. */
	private static final Set<String> ESTADOS_REENVIO = codigos(TipoEstadoEnum.PRE, TipoEstadoEnum.PRARE,
			TipoEstadoEnum.RRE, TipoEstadoEnum.REERR);

	/** Estados de la oficina que recibe el asiento. */
	private static final Set<String> ESTADOS_RECEPCION = codigos(TipoEstadoEnum.R, TipoEstadoEnum.RC,
			TipoEstadoEnum.RERR, TipoEstadoEnum.PEC, TipoEstadoEnum.PRAC, TipoEstadoEnum.PERCH, TipoEstadoEnum.PRAERCH,
			TipoEstadoEnum.RRCH, TipoEstadoEnum.RCHERR);

	/** Estados de trazabilidad que registra la oficina de destino (la que procesa lo recibido). */
	private static final Set<EstadoTrazabilidadEnum> TRAZAS_DESTINO = new HashSet<>(Arrays.asList(
			EstadoTrazabilidadEnum.REGISTRO_CONFIRMADO, EstadoTrazabilidadEnum.REGISTRO_RECHAZADO));

	/** Factoría de los elementos Campo y Valor de los listados de metadatos. */
	private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

	/** Servicio de estados del asiento. */
	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;

	/** Servicio del contenido de los anexos en el sistema de ficheros. */
	@Resource(name = "interSirFileService")
	private IFileService fileService;

	/** Servicio de los clientes remotos (CSV Storage). */
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;

	/** Servicio de la referencia única. */
	@Resource(name = "referenciaUnicaService")
	private IReferenciaUnicaService referenciaUnicaService;

	/** Servicios de las oficinas de DIR3 (oficinas integradas con la referencia única). */
	@Resource(name = "interSirServiciosOfiService")
	private IServiciosOfiService serviciosOfiService;

	/** Servicio de utilidades (metadatos y resumen del contenido). */
	@Resource(name = "interSirUtilService")
	private UtilService utilService;

	/** Servicio de anexos (guarda su contenido en el sistema de ficheros). */
	@Resource(name = "interSirAnexoService")
	private AnexoService anexoService;

	/**
	 * Constructor de la clase.
	 */
	public ConversionServiceImpl() {
		super();
	}

	// ------------------------------------------------------------------------------------------------------------
	// Oficinas
	// ------------------------------------------------------------------------------------------------------------

	/**
	 * {@inheritDoc} La oficina lleva el código de la operación; la fecha de alta si es nueva y, si ya existía, la de
	 * modificación.
	 */
	@Override
	public Oficina oficinaBeanAOficina(OficinaBean oficinaBean, Oficina oficinaTo) throws InterException {
		// A null oficinaTo creates a new entity. Otherwise the given one is changed in place and
		// returned.
		Oficina oficina = oficinaTo != null ? oficinaTo : new Oficina();
		Date ahora = new Date();
		oficina.setCdOficina(oficinaBean.getCdEnRgProcesa());
		// A null feAlta is what marks the oficina as new. An existing one keeps its feAlta and
		// gets feModificacion instead.
		if (oficina.getFeAlta() == null) {
			oficina.setFeAlta(ahora);
		} else {
			oficina.setFeModificacion(ahora);
		}
		return oficina;
	}

	// ------------------------------------------------------------------------------------------------------------
	// Asientos: del bean a la entidad
	// ------------------------------------------------------------------------------------------------------------

	/**
	 * {@inheritDoc} El asiento queda pendiente de envío (o enviado, si solo se registra), con sus anexos guardados y
	 * su primer estado: para intercambiar, o para registrar si el bean no se intercambia.
	 */
	@Override
	public Asiento asientoBeanAAsientoEmision(AsientoBean asientoBean) throws InterException {
		Asiento asiento = asientoBeanAAsiento(asientoBean);
		// Not exchanged means registered only. Such an asiento starts as already sent and never
		// enters the pending-send queue.
		asiento.setItEnvio(asientoBean.isParaIntercambiar() ? TipoEnvioEnum.PENDIENTE_ENVIO.getCodigo()
				: TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo());
		// If saving an annex or building the estado fails, the annexes already attached go to
		// deleteAnexosDeFs and the same exception is rethrown. A failed conversion therefore does
		// not leave their files behind.
		try {
			anexosBeanAAsiento(asientoBean, asiento);
			EstadoAsiento estadoAsiento = asientoBean.isParaIntercambiar()
					? estadoAsientoService.getEstadoAsientoParaIntercambiar(asientoBean, asiento)
					: estadoAsientoService.getEstadoAsientoParaRegistrar(asientoBean, asiento);
			// A null estado from the estado service is skipped, and the asiento then has no
			// estado.
			anadirEstado(asiento, estadoAsiento);
		} catch (InterException | RuntimeException e) {
			fileService.deleteAnexosDeFs(asiento.getAnexos());
			throw e;
		}
		return asiento;
	}

	/**
	 * {@inheritDoc} El asiento recibido queda con sus anexos guardados y el estado de recibido de la oficina de
	 * destino.
	 */
	@Override
	public Asiento getAsientoParaRecibido(AsientoBean asientoBean) throws InterException {
		Asiento asiento = asientoBeanAAsiento(asientoBean);
		// A received asiento never enters the pending-send queue.
		asiento.setItEnvio(TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo());
		try {
			anexosBeanAAsiento(asientoBean, asiento);
			anadirEstado(asiento, estadoAsientoService.getEstadoAsientoRecibido(asientoBean, asiento));
		} catch (InterException | RuntimeException e) {
			fileService.deleteAnexosDeFs(asiento.getAnexos());
			throw e;
		}
		return asiento;
	}

	/**
	 * Los datos del asiento, sin anexos ni estados.
	 *
	 * @param asientoBean el asiento
	 * @return la entidad
	 * @throws InterException si los interesados o los metadatos no se pueden escribir
	 */
	private Asiento asientoBeanAAsiento(AsientoBean asientoBean) throws InterException {
		Asiento asiento = new Asiento();
		asiento.setCdIntercambio(asientoBean.getCdIntercambio());
		asiento.setCdEnRgOrigen(asientoBean.getCdEnRgOrigen());
		asiento.setDsEnRgOrigen(asientoBean.getDsEnRgOrigen());
		asiento.setCdUnTrOrigen(asientoBean.getCdUnTrOrigen());
		asiento.setDsUnTrOrigen(asientoBean.getDsUnTrOrigen());
		asiento.setCdEnRgDestino(asientoBean.getCdEnRgDestino());
		asiento.setDsEnRgDestino(asientoBean.getDsEnRgDestino());
		asiento.setCdUnTrDestino(asientoBean.getCdUnTrDestino());
		asiento.setDsUnTrDestino(asientoBean.getDsUnTrDestino());
		asiento.setCdEnRgInicio(asientoBean.getCdEnRgInicio());
		asiento.setDsEnRgInicio(asientoBean.getDsEnRgInicio());
		asiento.setCdUnTrInicio(asientoBean.getCdUnTrInicio());
		asiento.setDsUnTrInicio(asientoBean.getDsUnTrInicio());
		asiento.setModoRegistro(asientoBean.getModoRegistro());
		asiento.setCdTpRegistro(asientoBean.getCdTpRegistro());
		asiento.setNuRgOrigen(asientoBean.getNuRgOrigen());
		asiento.setFeRgOrigen(asientoBean.getFeRgOrigen());
		asiento.setTsRgOrigen(asientoBean.getTsRgOrigen());
		asiento.setFeRgPresentacion(asientoBean.getFeRgPresentacion());
		asiento.setTsRgPresentacion(asientoBean.getTsRgPresentacion());
		asiento.setDsResumen(asientoBean.getDsResumen());
		asiento.setCdSia(asientoBean.getCdSia());
		asiento.setNuExpediente(asientoBean.getNuExpediente());
		asiento.setCdAsunto(asientoBean.getCdAsunto());
		asiento.setRfExterna(asientoBean.getRfExterna());
		asiento.setCdTpTransporte(asientoBean.getCdTpTransporte());
		asiento.setNuTransporte(asientoBean.getNuTransporte());
		asiento.setNoUsuario(asientoBean.getNoUsuario());
		asiento.setCtUsuario(asientoBean.getCtUsuario());
		asiento.setApVersion(asientoBean.getApVersion());
		asiento.setCdTpAnotacion(asientoBean.getCdTpAnotacion());
		asiento.setDsTpAnotacion(asientoBean.getDsTpAnotacion());
		asiento.setCdDocFisica(asientoBean.getCdDocFisica());
		asiento.setDsObservaciones(asientoBean.getDsObservaciones());
		asiento.setCdInPrueba(asientoBean.getCdInPrueba());
		asiento.setCdIntercambioPrevio(asientoBean.getCdIntercambioPrevio());
		asiento.setDsExpone(asientoBean.getDsExpone());
		asiento.setDsSolicita(asientoBean.getDsSolicita());
		asiento.setXmlInteresados(interesadosAXml(asientoBean.getInteresadosBean()));
		asiento.setXmlOtrosMetadatos(metadatosAsientoAXml(asientoBean.getOtrosMetadatosGenerales(),
				asientoBean.getOtrosMetadatosParticulares()));
		// isReferenciaUnica may be null, and null counts as not using it.
		asiento.setItReferenciaUnica(aIndicador(Boolean.TRUE.equals(asientoBean.isReferenciaUnica())));
		// Looked up in DIR3 at conversion time. Later changes to the destination office do not
		// update this indicator.
		asiento.setItDestinoReferenciaUnica(aIndicador(serviciosOfiService.isOficinaConRU(asientoBean.getCdEnRgDestino())));
		asiento.setFeAlta(new Date());
		return asiento;
	}

	/**
	 * Añade al asiento sus anexos y guarda su contenido: el XML de una referencia única de un asiento que la usa, en
	 * CSV Storage bajo el CSV del documento; cualquier otro contenido, en el sistema de ficheros.
	 *
	 * @param asientoBean el asiento
	 * @param asiento la entidad a la que se añaden
	 * @throws InterException si el contenido no se puede guardar
	 */
	private void anexosBeanAAsiento(AsientoBean asientoBean, Asiento asiento) throws InterException {
		// Content is parsed as XML only when the asiento uses the referencia única. Otherwise
		// every content goes to the file system.
		boolean referenciaUnica = Boolean.TRUE.equals(asientoBean.isReferenciaUnica());
		for (AnexoBean anexoBean : asientoBean.getAnexosBean()) {
			Anexo anexo = anexoBeanAAnexo(anexoBean);
			anexo.setAsiento(asiento);
			// Added before its content is saved. If saving fails, the caller's cleanup then sees
			// this annex too.
			asiento.getAnexos().add(anexo);

			byte[] contenido = anexoBean.getContenidoBean() != null ? anexoBean.getContenidoBean().getContenido() : null;
			// Without content the annex is kept with neither a path nor a CSV.
			if (contenido == null) {
				continue;
			}
			// Content that is not a referencia única XML, or that carries no CSV, falls back to
			// the file system.
			String csv = referenciaUnica ? getCsvReferenciaUnica(contenido) : null;
			if (csv != null) {
				Integer resultado = clienteService.guardarAnexoEnCsvStorage(csv, anexoBean.getIdentificadorFichero(),
						anexoBean.getContenidoBean());
				// Results 0 (saved) and 2 (already there) both leave the content in CSV Storage. A
				// null or any other result aborts the whole conversion with E0019.
				if (!GUARDADO_EN_CSV_STORAGE.contains(resultado)) {
					logger.error("[" + asientoBean.getCdIntercambio() + "] CSV Storage no guarda el anexo " + csv
							+ ": " + resultado);
					throw new InterException(CatErrorAppEnum.E0019);
				}
				anexo.setCdCsv(csv);
				anexo.setItCsvStorage(SI);
			} else {
				// The returned path is what getContenido reads later.
				anexo.setDsRutaArchivo(anexoService.guardarAnexoFS(asientoBean.getCdIntercambio(),
						anexoBean.getNombreFichero(), null, contenido));
			}
		}
	}

	/**
	 * Los datos de un anexo, sin su contenido.
	 *
	 * @param anexoBean el anexo
	 * @return la entidad
	 * @throws InterException si los metadatos no se pueden escribir
	 */
	private Anexo anexoBeanAAnexo(AnexoBean anexoBean) throws InterException {
		Anexo anexo = new Anexo();
		ContenidoBean contenidoBean = anexoBean.getContenidoBean();
		anexo.setDsNombreFichero(anexoBean.getNombreFichero());
		anexo.setIdFichero(anexoBean.getIdentificadorFichero());
		anexo.setIdDocumentoFirmado(anexoBean.getIdentificadorDocumentoFirmado());
		anexo.setCdTpAnexo(anexoBean.getTipoAnexo());
		anexo.setDsTpMime(contenidoBean != null ? contenidoBean.getNombreFormato() : null);
		anexo.setDsResumen(anexoBean.getResumen());
		anexo.setCdFormulario(anexoBean.getCodigoFormulario());
		anexo.setDsObservaciones(anexoBean.getObservaciones());
		// Embedded-document and signature-content fields are dropped before the XML is stored,
		// because that content lives in the annex files.
		anexo.setXmlOtrosMetadatos(metadatosAnexoAXml(sinContenido(anexoBean.getOtrosMetadatosGenerales()),
				anexoBean.getOtrosMetadatosParticulares()));
		// A positive size from the bean wins. Zero or negative is recomputed from the content,
		// which gives 0 when there is none.
		anexo.setNuTamanoKb(anexoBean.getTamanioFichero() > 0 ? anexoBean.getTamanioFichero()
				: getTamanoKb(contenidoBean != null ? contenidoBean.getContenido() : null));
		anexo.setItCsvStorage(NO);
		anexo.setFeAlta(new Date());
		return anexo;
	}

	/**
	 * Los metadatos generales de un anexo sin los que llevan contenido (el documento embebido y el de sus firmas),
	 * que se guarda aparte: en el fichero del anexo y en el del anexo de su firma.
	 *
	 * @param metadatos los metadatos generales
	 * @return los metadatos sin contenido
	 */
	private static Set<OtrosMetadatos> sinContenido(Set<OtrosMetadatos> metadatos) {
		Set<OtrosMetadatos> resultado = new LinkedHashSet<>();
		for (OtrosMetadatos metadato : metadatos) {
			String campo = metadato.getCampo();
			// startsWith also drops fields whose names extend CONTENIDO_FIRMA, such as numbered
			// ones. A null campo is kept.
			if (campo == null || !(campo.equals(CampoAnexo.ANEXO_EMBEBIDO.value())
					|| campo.startsWith(CampoAnexo.CONTENIDO_FIRMA.value()))) {
				resultado.add(metadato);
			}
		}
		return resultado;
	}

	/**
	 * El CSV del documento al que se refiere un contenido que es el XML de una referencia única.
	 *
	 * @param contenido el contenido del anexo
	 * @return el CSV, o null si el contenido no es una referencia única o no lleva CSV
	 * @throws InterException si la referencia única no se puede leer
	 */
	private String getCsvReferenciaUnica(byte[] contenido) throws InterException {
		// Decoded as UTF-8 only to test and read the referencia única; the bytes that are stored
		// stay unchanged.
		String xml = new String(contenido, StandardCharsets.UTF_8);
		return referenciaUnicaService.isReferenciaUnica(xml) ? referenciaUnicaService.getCSVfromReferenciaUnica(xml) : null;
	}

	/**
	 * Añade un estado al asiento.
	 *
	 * @param asiento el asiento
	 * @param estadoAsiento el estado
	 */
	private static void anadirEstado(Asiento asiento, EstadoAsiento estadoAsiento) {
		// A null estado is ignored.
		if (estadoAsiento != null) {
			estadoAsiento.setAsiento(asiento);
			asiento.getEstadoAsientos().add(estadoAsiento);
		}
	}

	// ------------------------------------------------------------------------------------------------------------
	// Asientos: de la entidad al bean
	// ------------------------------------------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 *
	 * <p>El asiento tal como se envía (EnviarServiceImpl pasa si el destino está integrado con la referencia única y
	 * true): completo y con el contenido de sus anexos y sus firmas. Con el segundo argumento los anexos van por su
	 * referencia única si el asiento la usa (el contenido es el XML de la referencia, de CSV Storage); si no, el
	 * contenido es el documento descargado. Con conEstados se aplica al bean el estado que está por enviar.</p>
	 */
	@Override
	public AsientoBean asientoToAsientoBean(final Asiento asiento, final boolean destinoIntegradoConRU,
			boolean conEstados) throws InterException {
		AsientoBean asientoBean = new AsientoBean();
		// This first pass loads no content. The annexes are rebuilt below, after the referencia
		// única flag is set, because the content source depends on that flag.
		setAsientoToAsientoBean(asiento, asientoBean, true, false);
		// Requires both the asiento's own indicator and a destination integrated with the
		// referencia única. Otherwise the annexes travel with the downloaded document.
		asientoBean.setReferenciaUnica(StringUtil.charToBoolean(asiento.getItReferenciaUnica()) && destinoIntegradoConRU);
		if (conEstados) {
			// The estado pending or being sent decides origin and destination as the receiver sees
			// them.
			setEstadoAsientoToAsientoBean(getEstadoPorEnviar(asiento), asientoBean);
		}
		// Replaces the annex set from the first pass, this time with content and signatures.
		setAnexosBeanToAsiento(asiento.getAnexos(), asientoBean, true, true);
		return asientoBean;
	}

	/**
	 * {@inheritDoc} El asiento tal como lo tiene la oficina: con su último estado aplicado; con conAnexos, con el
	 * contenido de los anexos y sus firmas.
	 */
	@Override
	public AsientoBean asientoToAsientoBean(final String cdOficina, final Asiento asiento, boolean conAnexos)
			throws InterException {
		AsientoBean asientoBean = new AsientoBean();
		setAsientoToAsientoBean(asiento, asientoBean, true, conAnexos);
		// The office's last estado, whatever its processing state.
		setEstadoAsientoToAsientoBean(getUltimoEstado(asiento, cdOficina, false), asientoBean);
		return asientoBean;
	}

	/**
	 * {@inheritDoc} El asiento tal como lo tiene pendiente de procesar la oficina: con el estado que tiene por
	 * procesar (o, si no hay, su último estado) aplicado.
	 */
	@Override
	public AsientoBean asientoToAsientoBeanPendientesProcesarPorOficina(final String cdOficina, final Asiento asiento,
			boolean conAnexos) throws InterException {
		AsientoBean asientoBean = new AsientoBean();
		setAsientoToAsientoBean(asiento, asientoBean, true, conAnexos);
		EstadoAsiento estadoAsiento = getUltimoEstado(asiento, cdOficina, true);
		// Falls back to the office's last estado when none is pending processing. With neither,
		// the bean keeps the asiento's own origin and destination.
		setEstadoAsientoToAsientoBean(estadoAsiento != null ? estadoAsiento : getUltimoEstado(asiento, cdOficina, false),
				asientoBean);
		return asientoBean;
	}

	/**
	 * {@inheritDoc} El asiento completo, con los datos de sus anexos sin contenido y el último estado por procesar
	 * (de cualquier oficina) aplicado.
	 */
	@Override
	public AsientoBean asientoToAsientoBeanPendientesProcesar(final Asiento asiento) throws InterException {
		AsientoBean asientoBean = new AsientoBean();
		setAsientoToAsientoBean(asiento, asientoBean, true, false);
		// A null office means the last pending estado of any office.
		setEstadoAsientoToAsientoBean(getUltimoEstado(asiento, null, true), asientoBean);
		return asientoBean;
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>Siempre los datos de registro, origen, destino, inicio y control; completo añade los sellos de tiempo, el
	 * formulario genérico, los interesados y los otros metadatos. Los anexos van siempre; con conAnexos, con su
	 * contenido y los anexos de firma; sin él, solo los datos de los documentos.</p>
	 */
	@Override
	public void setAsientoToAsientoBean(final Asiento asiento, final AsientoBean asientoBean, final boolean completo,
			final boolean conAnexos) throws InterException {
		asientoBean.setCdIntercambio(asiento.getCdIntercambio());
		asientoBean.setCdEnRgOrigen(asiento.getCdEnRgOrigen());
		asientoBean.setDsEnRgOrigen(asiento.getDsEnRgOrigen());
		asientoBean.setCdUnTrOrigen(asiento.getCdUnTrOrigen());
		asientoBean.setDsUnTrOrigen(asiento.getDsUnTrOrigen());
		asientoBean.setCdEnRgDestino(asiento.getCdEnRgDestino());
		asientoBean.setDsEnRgDestino(asiento.getDsEnRgDestino());
		asientoBean.setCdUnTrDestino(asiento.getCdUnTrDestino());
		asientoBean.setDsUnTrDestino(asiento.getDsUnTrDestino());
		asientoBean.setCdEnRgInicio(asiento.getCdEnRgInicio());
		asientoBean.setDsEnRgInicio(asiento.getDsEnRgInicio());
		asientoBean.setCdUnTrInicio(asiento.getCdUnTrInicio());
		asientoBean.setDsUnTrInicio(asiento.getDsUnTrInicio());
		asientoBean.setModoRegistro(asiento.getModoRegistro());
		asientoBean.setCdTpRegistro(asiento.getCdTpRegistro());
		asientoBean.setNuRgOrigen(asiento.getNuRgOrigen());
		asientoBean.setFeRgOrigen(asiento.getFeRgOrigen());
		asientoBean.setFeRgPresentacion(asiento.getFeRgPresentacion());
		asientoBean.setDsResumen(asiento.getDsResumen());
		asientoBean.setCdSia(asiento.getCdSia());
		asientoBean.setNuExpediente(asiento.getNuExpediente());
		asientoBean.setCdAsunto(asiento.getCdAsunto());
		asientoBean.setRfExterna(asiento.getRfExterna());
		asientoBean.setCdTpTransporte(asiento.getCdTpTransporte());
		asientoBean.setNuTransporte(asiento.getNuTransporte());
		asientoBean.setNoUsuario(asiento.getNoUsuario());
		asientoBean.setCtUsuario(asiento.getCtUsuario());
		asientoBean.setApVersion(asiento.getApVersion());
		asientoBean.setCdTpAnotacion(asiento.getCdTpAnotacion());
		asientoBean.setDsTpAnotacion(asiento.getDsTpAnotacion());
		asientoBean.setCdDocFisica(asiento.getCdDocFisica());
		asientoBean.setDsObservaciones(asiento.getDsObservaciones());
		asientoBean.setCdInPrueba(asiento.getCdInPrueba());
		asientoBean.setCdIntercambioPrevio(asiento.getCdIntercambioPrevio());
		// asientoToAsientoBean with destinoIntegradoConRU overwrites this after the call.
		asientoBean.setReferenciaUnica(StringUtil.charToBoolean(asiento.getItReferenciaUnica()));
		// Lo que se guarda es lo que se intercambia.
		asientoBean.setParaIntercambiar(true);

		if (completo) {
			asientoBean.setTsRgOrigen(asiento.getTsRgOrigen());
			asientoBean.setTsRgPresentacion(asiento.getTsRgPresentacion());
			asientoBean.setDsExpone(asiento.getDsExpone());
			asientoBean.setDsSolicita(asiento.getDsSolicita());
			asientoBean.setInteresadosBean(xmlAInteresados(asiento.getXmlInteresados()));
			// Blank XML means no metadata. Both sets then become empty, never null.
			FicheroIntercambioSICRES4 fI = leerXml(asiento.getXmlOtrosMetadatos());
			FicheroIntercambioSICRES4.DeAsiento deAsiento = fI != null ? fI.getDeAsiento() : null;
			asientoBean.setOtrosMetadatosGenerales(deAsiento != null ? aMetadatos(deAsiento.getOtrosMetadatosGenerales())
					: new LinkedHashSet<>());
			asientoBean.setOtrosMetadatosParticulares(deAsiento != null
					? aMetadatos(deAsiento.getOtrosMetadatosParticulares()) : new LinkedHashSet<>());
		}

		// Content and signatures go together. Without conAnexos, signature annexes are left out
		// and no FirmaBean is built.
		setAnexosBeanToAsiento(asiento.getAnexos(), asientoBean, conAnexos, conAnexos);
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>Pone en el bean los anexos: con conAnexos, cada uno con su contenido (el de CSV Storage si el bean va por
	 * referencia única y el anexo está allí; si no, el del sistema de ficheros); con conFirmas, también los anexos
	 * que son la firma de otro y las firmas de cada documento (de los metadatos Tipo_Firma, Tipo_Firma2...).</p>
	 */
	@Override
	public void setAnexosBeanToAsiento(Set<Anexo> setAnexos, AsientoBean asientoBean, boolean conAnexos,
			boolean conFirmas) throws InterException {
		// Collected first so that signature annexes are recognised wherever they sit in the set.
		Set<String> idsFirma = new HashSet<>();
		for (Anexo anexo : setAnexos) {
			if (!StringUtil.isCadenaVacia(anexo.getIdDocumentoFirmado())) {
				idsFirma.add(anexo.getIdDocumentoFirmado());
			}
		}
		// Read from the bean, so the bean's flag must be set before this call for CSV Storage
		// content to be chosen.
		boolean porReferenciaUnica = Boolean.TRUE.equals(asientoBean.isReferenciaUnica());
		Set<AnexoBean> anexosBean = new LinkedHashSet<>();
		Map<String, AnexoBean> anexosPorId = new HashMap<>();
		for (Anexo anexo : setAnexos) {
			// Without signatures, an annex whose idFichero some other annex names as
			// idDocumentoFirmado is skipped.
			if (!conFirmas && idsFirma.contains(anexo.getIdFichero())) {
				continue;
			}
			byte[] contenido = conAnexos ? getContenido(anexo, porReferenciaUnica) : null;
			AnexoBean anexoBean = anexoAAnexoBean(anexo, contenido);
			anexosBean.add(anexoBean);
			if (anexoBean.getIdentificadorFichero() != null) {
				// Keyed by idFichero, so with a repeated identifier the later annex wins. An annex
				// without an identifier can never be found as a signature.
				anexosPorId.put(anexoBean.getIdentificadorFichero(), anexoBean);
			}
		}
		if (conFirmas) {
			for (AnexoBean anexoBean : anexosBean) {
				// A document's idDocumentoFirmado names its signature annex, which is how
				// getAnexoFirma sets it. A missing link gives null, and the signatures then stay
				// on the document.
				setFirmas(anexoBean, anexosPorId.get(anexoBean.getIdentificadorDocumentoFirmado()));
			}
		}
		asientoBean.setAnexosBean(anexosBean);
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>El estado de una oficina cambia la vista del asiento: en un reenvío (PRE, PRARE, RRE, REERR) el origen es
	 * la oficina que reenvía y el destino el del reenvío; en los estados de la oficina que recibe (R, RC, PEC, PERCH,
	 * ...), el destino es esa oficina y el origen quien se lo envió. El tipo y la descripción de la anotación (motivo
	 * de rechazo o reenvío), la aplicación y el usuario del estado, si los lleva, sustituyen a los del asiento.</p>
	 */
	@Override
	public void setEstadoAsientoToAsientoBean(EstadoAsiento estadoAsiento, AsientoBean asientoBean) throws InterException {
		if (estadoAsiento == null) {
			return;
		}
		String cdEstado = estadoAsiento.getCdEstado();
		String cdEnRgProcesa = estadoAsiento.getCdEnRgProcesa();
		// Resend states are tested first; the two sets share no code.
		if (ESTADOS_REENVIO.contains(cdEstado)) {
			setOrigen(asientoBean, cdEnRgProcesa);
			setDestino(asientoBean, estadoAsiento.getCdEnRgDestino(), estadoAsiento.getDsEnRgDestino(),
					estadoAsiento.getCdUnTrDestino(), estadoAsiento.getDsUnTrDestino());
		} else if (ESTADOS_RECEPCION.contains(cdEstado)) {
			// The origin changes only when the estado names an origin other than the office that
			// processes it.
			if (estadoAsiento.getCdEnRgOrigen() != null && !estadoAsiento.getCdEnRgOrigen().equalsIgnoreCase(cdEnRgProcesa)) {
				setOrigen(asientoBean, estadoAsiento.getCdEnRgOrigen());
			}
			// The receiving office becomes the destination, with the names taken from the estado.
			setDestino(asientoBean, cdEnRgProcesa, estadoAsiento.getDsEnRgDestino(), estadoAsiento.getCdUnTrDestino(),
					estadoAsiento.getDsUnTrDestino());
		}
		// Blank estado values never overwrite the asiento's own values.
		if (!StringUtil.isCadenaVacia(estadoAsiento.getCdTpAnotacion())) {
			asientoBean.setCdTpAnotacion(estadoAsiento.getCdTpAnotacion());
		}
		if (!StringUtil.isCadenaVacia(estadoAsiento.getDsTpAnotacion())) {
			asientoBean.setDsTpAnotacion(estadoAsiento.getDsTpAnotacion());
		}
		if (!StringUtil.isCadenaVacia(estadoAsiento.getApVersion())) {
			asientoBean.setApVersion(estadoAsiento.getApVersion());
		}
		if (!StringUtil.isCadenaVacia(estadoAsiento.getNoUsuario())) {
			asientoBean.setNoUsuario(estadoAsiento.getNoUsuario());
		}
		if (!StringUtil.isCadenaVacia(estadoAsiento.getCtUsuario())) {
			asientoBean.setCtUsuario(estadoAsiento.getCtUsuario());
		}
	}

	/**
	 * Cambia la oficina de origen del bean; si es otra, sin el nombre ni la unidad de la anterior.
	 *
	 * @param asientoBean el asiento
	 * @param cdEnRgOrigen la oficina de origen
	 */
	private static void setOrigen(AsientoBean asientoBean, String cdEnRgOrigen) {
		// The same office, ignoring case, keeps its existing names. A blank code changes nothing.
		if (!StringUtil.isCadenaVacia(cdEnRgOrigen) && !cdEnRgOrigen.equalsIgnoreCase(asientoBean.getCdEnRgOrigen())) {
			asientoBean.setCdEnRgOrigen(cdEnRgOrigen);
			// The names and unit belonged to the previous office, so they are cleared rather than
			// left mismatched.
			asientoBean.setDsEnRgOrigen(null);
			asientoBean.setCdUnTrOrigen(null);
			asientoBean.setDsUnTrOrigen(null);
		}
	}

	/**
	 * Cambia la oficina de destino del bean: si es otra, con el nombre y la unidad dados; si es la misma, solo lo
	 * que se da.
	 *
	 * @param asientoBean el asiento
	 * @param cdEnRgDestino la oficina de destino
	 * @param dsEnRgDestino su nombre
	 * @param cdUnTrDestino la unidad de tramitación de destino
	 * @param dsUnTrDestino su nombre
	 */
	private static void setDestino(AsientoBean asientoBean, String cdEnRgDestino, String dsEnRgDestino,
			String cdUnTrDestino, String dsUnTrDestino) {
		if (StringUtil.isCadenaVacia(cdEnRgDestino)) {
			return;
		}
		// A different office replaces all four values, even with nulls.
		if (!cdEnRgDestino.equalsIgnoreCase(asientoBean.getCdEnRgDestino())) {
			asientoBean.setCdEnRgDestino(cdEnRgDestino);
			asientoBean.setDsEnRgDestino(dsEnRgDestino);
			asientoBean.setCdUnTrDestino(cdUnTrDestino);
			asientoBean.setDsUnTrDestino(dsUnTrDestino);
		} else {
			if (!StringUtil.isCadenaVacia(dsEnRgDestino)) {
				asientoBean.setDsEnRgDestino(dsEnRgDestino);
			}
			// A unit code replaces the unit name too, even when the new name is null.
			if (!StringUtil.isCadenaVacia(cdUnTrDestino)) {
				asientoBean.setCdUnTrDestino(cdUnTrDestino);
				asientoBean.setDsUnTrDestino(dsUnTrDestino);
			}
		}
	}

	/**
	 * El último estado del asiento de una oficina (o de cualquiera si no se da), o el último que tiene por procesar.
	 *
	 * @param asiento el asiento
	 * @param cdOficina la oficina, o null para cualquiera
	 * @param porProcesar true para el último que está pendiente de procesar
	 * @return el estado, o null si no hay
	 */
	private static EstadoAsiento getUltimoEstado(Asiento asiento, String cdOficina, boolean porProcesar) {
		EstadoAsiento ultimo = null;
		for (EstadoAsiento estadoAsiento : asiento.getEstadoAsientos()) {
			// "Last" means the last match in the iteration order of getEstadoAsientos.
			if ((cdOficina == null || cdOficina.equalsIgnoreCase(estadoAsiento.getCdEnRgProcesa()))
					&& (!porProcesar || TipoEnvioEnum.PENDIENTE_ENVIO.getCodigo().equals(estadoAsiento.getItProcesado()))) {
				ultimo = estadoAsiento;
			}
		}
		return ultimo;
	}

	/**
	 * El último estado del asiento que está pendiente de envío o enviándose.
	 *
	 * @param asiento el asiento
	 * @return el estado, o null si no hay
	 */
	private static EstadoAsiento getEstadoPorEnviar(Asiento asiento) {
		EstadoAsiento ultimo = null;
		for (EstadoAsiento estadoAsiento : asiento.getEstadoAsientos()) {
			// Any other itEnvio, null included, counts as still to be sent. The last one met wins.
			if (!TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo().equals(estadoAsiento.getItEnvio())) {
				ultimo = estadoAsiento;
			}
		}
		return ultimo;
	}

	// ------------------------------------------------------------------------------------------------------------
	// Anexos
	// ------------------------------------------------------------------------------------------------------------

	/**
	 * {@inheritDoc} Con el contenido dado y su tipo MIME; sin firmas.
	 */
	@Override
	public AnexoBean anexoToAnexoBean(Anexo anexo, byte[] contenidoAnexo) {
		try {
			return anexoAAnexoBean(anexo, contenidoAnexo);
		} catch (InterException e) {
			// Wraps the checked exception because this method declares none. Callers get an
			// IllegalStateException carrying the description.
			throw new IllegalStateException(e.getDescripcion(), e);
		}
	}

	/**
	 * El bean de un anexo con el contenido dado.
	 *
	 * @param anexo el anexo
	 * @param contenido su contenido, o null
	 * @return el bean
	 * @throws InterException si los metadatos del anexo no se pueden leer
	 */
	private AnexoBean anexoAAnexoBean(Anexo anexo, byte[] contenido) throws InterException {
		AnexoBean anexoBean = new AnexoBean();
		anexoBean.setNombreFichero(anexo.getDsNombreFichero());
		anexoBean.setIdentificadorFichero(anexo.getIdFichero());
		anexoBean.setIdentificadorDocumentoFirmado(anexo.getIdDocumentoFirmado());
		anexoBean.setTipoAnexo(anexo.getCdTpAnexo());
		anexoBean.setResumen(anexo.getDsResumen());
		anexoBean.setCodigoFormulario(anexo.getCdFormulario());
		anexoBean.setObservaciones(anexo.getDsObservaciones());
		// A stored size wins, even 0. Only a null size is recomputed from the content.
		anexoBean.setTamanioFichero(anexo.getNuTamanoKb() != null ? anexo.getNuTamanoKb() : getTamanoKb(contenido));
		ContenidoBean contenidoBean = new ContenidoBean();
		contenidoBean.setContenido(contenido);
		contenidoBean.setNombreFormato(anexo.getDsTpMime());
		anexoBean.setContenidoBean(contenidoBean);
		FicheroIntercambioSICRES4 fI = leerXml(anexo.getXmlOtrosMetadatos());
		// Only the first De_Anexo is read. Without metadata XML, both sets keep whatever the new
		// bean starts with.
		if (fI != null && !fI.getDeAnexo().isEmpty()) {
			FicheroIntercambioSICRES4.DeAnexo deAnexo = fI.getDeAnexo().get(0);
			anexoBean.setOtrosMetadatosGenerales(aMetadatos(deAnexo.getOtrosMetadatosGenerales()));
			anexoBean.setOtrosMetadatosParticulares(aMetadatos(deAnexo.getOtrosMetadatosParticulares()));
		}
		return anexoBean;
	}

	/**
	 * El contenido de un anexo: de CSV Storage si se pide por referencia única y está allí, o si no está en el
	 * sistema de ficheros; si no, del sistema de ficheros.
	 *
	 * @param anexo el anexo
	 * @param porReferenciaUnica si el anexo va por su referencia única
	 * @return el contenido, o null si no está guardado
	 * @throws InterException si no se puede leer
	 */
	private byte[] getContenido(Anexo anexo, boolean porReferenciaUnica) throws InterException {
		boolean enCsvStorage = StringUtil.charToBoolean(anexo.getItCsvStorage()) && !StringUtil.isCadenaVacia(anexo.getCdCsv());
		boolean enFs = !StringUtil.isCadenaVacia(anexo.getDsRutaArchivo());
		// A referencia única bean takes its content from CSV Storage even when a file path also
		// exists. Otherwise CSV Storage is used only when there is no file.
		if (enCsvStorage && (porReferenciaUnica || !enFs)) {
			try {
				return clienteService.getContenidoFromCsvStorageByCsv(anexo.getCdCsv());
			} catch (IOException e) {
				// The IOException becomes E0111, so callers handle a single exception type.
				throw new InterException(CatErrorAppEnum.E0111.getDescripcion(), e);
			}
		}
		// null when the annex has neither a CSV Storage copy nor a path, for example when it was
		// saved without content.
		return enFs ? fileService.getContenidoFicheroPorRutaDeFs(anexo.getDsRutaArchivo()) : null;
	}

	/**
	 * Pone las firmas de un documento, de sus metadatos Tipo_Firma, Tipo_Firma2...: la firma CSV (TF01) con su CSV
	 * en el documento; las demás en el anexo de su firma, si está, o en el documento.
	 *
	 * @param anexoBean el documento
	 * @param anexoFirma el anexo de su firma, o null
	 */
	private void setFirmas(AnexoBean anexoBean, AnexoBean anexoFirma) {
		// i = 1 reads Tipo_Firma with no suffix, i = 2 reads Tipo_Firma2, and so on. The first
		// missing index ends the loop, so Tipo_Firma3 is never read when Tipo_Firma2 is absent.
		for (int i = 1;; i++) {
			String indice = i == 1 ? "" : String.valueOf(i);
			String tipoFirma = utilService.obtenerContenidoMetadato(anexoBean.getOtrosMetadatosGenerales(), CampoAnexo.TIPO_FIRMA.value() + indice);
			if (StringUtil.isCadenaVacia(tipoFirma)) {
				break;
			}
			FirmaBean firmaBean = new FirmaBean();
			try {
				firmaBean.setTipoFirma(TipoFirmaEnum.fromValue(tipoFirma));
			} catch (IllegalArgumentException e) {
				logger.info("[" + anexoBean.getIdentificadorFichero() + "] Tipo de firma desconocido: " + tipoFirma);
				// An unknown type skips only that index; later signatures are still read.
				continue;
			}
			// A CSV signature (TF01) always stays on the document, together with the CSV field of
			// the same suffix.
			if (TipoFirmaEnum.TF_01.value().equals(tipoFirma)) {
				CsvBean csv = new CsvBean();
				csv.setValorCSV(utilService.obtenerContenidoMetadato(anexoBean.getOtrosMetadatosGenerales(), CampoAnexo.CSV.value() + indice));
				ContenidoFirmaBean contenidoFirma = new ContenidoFirmaBean();
				contenidoFirma.setCsv(csv);
				firmaBean.setContenidoFirma(contenidoFirma);
				anexoBean.getFirmasBean().add(firmaBean);
			} else {
				(anexoFirma != null ? anexoFirma : anexoBean).getFirmasBean().add(firmaBean);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>El anexo de la firma número orden (1, 2...) del anexo dado: su identificador se forma como en la recepción
	 * (identificador de intercambio, "_0" y el número de la firma, la secuencia del documento más
	 * 1000, ".xsig"); lleva el resumen SHA-512 de la firma y esta se guarda junto al documento. El documento queda
	 * relacionado con su firma (idDocumentoFirmado).</p>
	 */
	@Override
	public Anexo getAnexoFirma(Anexo anexo, byte[] firma, int orden) throws InterException {
		// An annex not attached to an asiento has no intercambio, and the identifier is then built
		// from idFichero alone.
		String cdIntercambio = anexo.getAsiento() != null ? anexo.getAsiento().getCdIntercambio() : null;
		String idFirma = getIdentificadorFirma(anexo.getIdFichero(), cdIntercambio, orden);

		Anexo anexoFirma = new Anexo();
		anexoFirma.setAsiento(anexo.getAsiento());
		anexoFirma.setIdFichero(idFirma);
		anexoFirma.setDsNombreFichero(idFirma);
		anexoFirma.setCdTpAnexo(TipoAnexoEnum.OTRO.getCodigo());
		anexoFirma.setDsTpMime(MIME_FIRMA);
		anexoFirma.setNuTamanoKb(getTamanoKb(firma));
		Set<OtrosMetadatos> metadatos = new LinkedHashSet<>();
		// The ALGORITMO_HASH value names SHA512; the hash itself is computed by utilService.
		metadatos.add(metadato(CampoAnexo.HASH.value(), utilService.generarHashBase64(firma)));
		metadatos.add(metadato(CampoAnexo.ALGORITMO_HASH.value(), CifradoEnum.SHA512.name()));
		anexoFirma.setXmlOtrosMetadatos(metadatosAnexoAXml(metadatos, null));
		anexoFirma.setItCsvStorage(NO);
		anexoFirma.setFeAlta(new Date());

		// Stored under the document's intercambio, with the signature identifier as the file name.
		anexoFirma.setDsRutaArchivo(anexoService.guardarAnexoFS(cdIntercambio, idFirma, null, firma));

		// Changes the given document: its idDocumentoFirmado now names this signature, which is
		// how setAnexosBeanToAsiento pairs the two.
		anexo.setIdDocumentoFirmado(idFirma);
		return anexoFirma;
	}

	/**
	 * El identificador del fichero de la firma de un documento.
	 *
	 * @param idFichero el identificador del documento (intercambio_tipo_secuencia.extension)
	 * @param cdIntercambio el identificador de intercambio, o null
	 * @param orden el número de la firma
	 * @return el identificador de la firma
	 */
	private static String getIdentificadorFirma(String idFichero, String cdIntercambio, int orden) {
		String base = idFichero == null ? "" : idFichero;
		// Cuts at the first dot, so "a.b.pdf" gives the base "a".
		int punto = base.indexOf('.');
		if (punto >= 0) {
			base = base.substring(0, punto);
		}
		String[] partes = base.split("_");
		// Needs at least five parts, with the fifth numeric. Example: "X_Y_Z_01_0005.pdf" with no
		// intercambio and orden 2 gives "X_Y_Z_02_1005.xsig". An orden of 12 gives "_012".
		if (partes.length >= 5 && StringUtil.isNumeric(partes[4])) {
			// Without an intercambio, the first three parts stand in for it.
			String intercambio = !StringUtil.isCadenaVacia(cdIntercambio) ? cdIntercambio
					: partes[0] + "_" + partes[1] + "_" + partes[2];
			int secuencia = Integer.parseInt(partes[4]) + 1000;
			return intercambio + "_0" + orden + "_" + secuencia + EXTENSION_FIRMA;
		}
		// Fallback example: "doc.pdf" with orden 2 gives "doc_firma2.xsig". A null or empty
		// identifier gives "anexo_firma2.xsig".
		return (base.isEmpty() ? "anexo" : base) + "_firma" + orden + EXTENSION_FIRMA;
	}

	/**
	 * {@inheritDoc} En KB, redondeado hacia arriba; 0 sin contenido.
	 */
	@Override
	public long getTamanoKb(byte[] contenido) {
		// Rounds up: 1 byte gives 1, 1024 gives 1, 1025 gives 2, and an empty array gives 0. The
		// 1L makes the sum a long, so lengths near Integer.MAX_VALUE do not overflow.
		return contenido == null ? 0 : (contenido.length + KB - 1L) / KB;
	}

	// ------------------------------------------------------------------------------------------------------------
	// Mensajes de control
	// ------------------------------------------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MensajeControlBean deControlAMensajeControlBean(DeControl deControl) throws InterException {
		MensajeControlBean mensajeControlBean = new MensajeControlBean();
		mensajeControlBean.setCodigoEntidadRegistralOrigen(deControl.getCodigoEntidadRegistralOrigen());
		mensajeControlBean.setCodigoEntidadRegistralDestino(deControl.getCodigoEntidadRegistralDestino());
		mensajeControlBean.setIdentificadorIntercambio(deControl.getIdentificadorIntercambio());
		mensajeControlBean.setTipoMensaje(deControl.getTipoMensaje());
		mensajeControlBean.setDescripcionMensaje(deControl.getDescripcionMensaje());
		mensajeControlBean.setNumeroRegistroEntradaDestino(deControl.getNumeroRegistroEntradaDestino());
		// A blank date leaves the bean's date null. Any other text must match YYYYMMDDHHMMSS, or
		// E0068 is thrown.
		if (!StringUtil.isCadenaVacia(deControl.getFechaHoraEntradaDestino())) {
			try {
				mensajeControlBean.setFechaHoraEntradaDestino(
						DateEnum.YYYYMMDDHHMMSS.getDateFromString(deControl.getFechaHoraEntradaDestino()));
			} catch (ParseException e) {
				throw new InterException(CatErrorAppEnum.E0068.getDescripcion(), e);
			}
		}
		mensajeControlBean.setIndicadorPrueba(deControl.getIndicadorPrueba());
		// Appended to the bean's list rather than replacing it.
		mensajeControlBean.getIdentificadorFichero().addAll(deControl.getIdentificadorFichero());
		mensajeControlBean.setCodigoError(deControl.getCodigoError());
		return mensajeControlBean;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public DeControl mensajeControlADeControl(MensajeControl mensajeControl) {
		DeControl deControl = new DeControl();
		deControl.setCodigoEntidadRegistralOrigen(mensajeControl.getCdEnRgOrigen());
		deControl.setCodigoEntidadRegistralDestino(mensajeControl.getCdEnRgDestino());
		deControl.setIdentificadorIntercambio(mensajeControl.getCdIntercambio());
		deControl.setTipoMensaje(mensajeControl.getCdTpMensaje());
		deControl.setDescripcionMensaje(mensajeControl.getDsMensaje());
		deControl.setNumeroRegistroEntradaDestino(mensajeControl.getNuRgEntradaDestino());
		// A null date leaves the field unset in the message.
		if (mensajeControl.getFeEntradaDestino() != null) {
			deControl.setFechaHoraEntradaDestino(DateEnum.YYYYMMDDHHMMSS.getStringFromDate(mensajeControl.getFeEntradaDestino()));
		}
		deControl.setIndicadorPrueba(mensajeControl.getCdInPrueba());
		deControl.getIdentificadorFichero().addAll(mensajeControl.getIdentificadoresFichero());
		deControl.setCodigoError(mensajeControl.getCdError());
		return deControl;
	}

	/**
	 * {@inheritDoc} El mensaje queda pendiente de envío, sin reintentos, con la fecha de alta de ahora.
	 */
	@Override
	public MensajeControl mensajeControlBeanAMensajeControl(MensajeControlBean mensajeControlBean) {
		MensajeControl mensajeControl = new MensajeControl();
		mensajeControl.setCdEnRgOrigen(mensajeControlBean.getCodigoEntidadRegistralOrigen());
		mensajeControl.setCdEnRgDestino(mensajeControlBean.getCodigoEntidadRegistralDestino());
		mensajeControl.setCdIntercambio(mensajeControlBean.getIdentificadorIntercambio());
		mensajeControl.setCdTpMensaje(mensajeControlBean.getTipoMensaje());
		mensajeControl.setDsMensaje(mensajeControlBean.getDescripcionMensaje());
		mensajeControl.setNuRgEntradaDestino(mensajeControlBean.getNumeroRegistroEntradaDestino());
		mensajeControl.setFeEntradaDestino(mensajeControlBean.getFechaHoraEntradaDestino());
		mensajeControl.setCdInPrueba(mensajeControlBean.getIndicadorPrueba());
		mensajeControl.getIdentificadoresFichero().addAll(mensajeControlBean.getIdentificadorFichero());
		mensajeControl.setCdError(mensajeControlBean.getCodigoError());
		// A new message always starts pending send, with 0 retries.
		mensajeControl.setItEnvio(TipoEnvioEnum.PENDIENTE_ENVIO.getCodigo());
		mensajeControl.setNuReintentos(0);
		mensajeControl.setFeAlta(new Date());
		return mensajeControl;
	}

	// ------------------------------------------------------------------------------------------------------------
	// REGAGE y CCT
	// ------------------------------------------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 *
	 * <p>RegistrarRegageServiceImpl pasa como segundo argumento la aplicación que registra; la oficina que registra
	 * es la de origen del asiento y el tipo de asiento E (entrada) o S (salida) según su tipo de registro.</p>
	 */
	@Override
	public PeticionRegistro generatePeticionRegistro(AsientoBean asientoBean, String aplicacionRegistro)
			throws InterException {
		TipoRegistroEnum tipoRegistro = TipoRegistroEnum.getEnumById(asientoBean.getCdTpRegistro());
		// An unknown registry type is rejected with E0077 before anything is built.
		if (tipoRegistro == null) {
			throw new InterException(CatErrorAppEnum.E0077);
		}
		PeticionRegistro peticion = new PeticionRegistro();
		peticion.setAplicacionRegistro(aplicacionRegistro);
		peticion.setCdOficina(asientoBean.getCdEnRgOrigen());
		// Every known type other than ENTRADA is sent as S.
		peticion.setTipoAsiento(TipoRegistroEnum.ENTRADA.equals(tipoRegistro) ? "E" : "S");
		peticion.setCdUnidadOrigen(asientoBean.getCdUnTrOrigen());
		peticion.setCdUnidadDestino(asientoBean.getCdUnTrDestino());
		peticion.setResumen(asientoBean.getDsResumen());
		peticion.setCdAsunto(asientoBean.getCdAsunto());
		peticion.setReferenciaExterna(asientoBean.getRfExterna());
		peticion.setNuExpediente(asientoBean.getNuExpediente());
		peticion.setCdIntercambio(asientoBean.getCdIntercambio());
		peticion.setUsuario(asientoBean.getNoUsuario());
		return peticion;
	}

	/**
	 * {@inheritDoc}
	 *
	 * <p>Los llamantes pasan como segundo argumento la descripción de la traza (o null). La traza es de la oficina
	 * de destino del bean si el estado es REGISTRO_CONFIRMADO o REGISTRO_RECHAZADO, y de la de origen en los
	 * demás.</p>
	 */
	@Override
	public Traza convertirAsientoTrazabilidad(AsientoBean bean, String descripcion, EstadoTrazabilidadEnum estado)
			throws InterException {
		// Passing a null office and intercambio lets the four-argument form take both from the
		// bean and the state.
		Traza traza = convertirAsientoTrazabilidad(bean, null, null, estado);
		// Set after the conversion, so a null description leaves the field null.
		traza.setDsDescripcion(descripcion);
		return traza;
	}

	/**
	 * {@inheritDoc} Sin oficina, la de la traza es la que corresponde al estado (ver la forma de tres argumentos);
	 * sin identificador de intercambio, el del bean.
	 */
	@Override
	public Traza convertirAsientoTrazabilidad(AsientoBean bean, String oficina, String idIntercambio,
			EstadoTrazabilidadEnum estado) throws InterException {
		Traza traza = new Traza();
		// A blank idIntercambio falls back to the bean's own.
		traza.setCdIntercambio(!StringUtil.isCadenaVacia(idIntercambio) ? idIntercambio : bean.getCdIntercambio());
		traza.setNuRegistro(bean.getNuRgOrigen());
		traza.setCdEnRgOrigen(bean.getCdEnRgOrigen());
		traza.setCdEnRgDestino(bean.getCdEnRgDestino());
		traza.setCdUnTrOrigen(bean.getCdUnTrOrigen());
		traza.setCdUnTrDestino(bean.getCdUnTrDestino());
		if (!StringUtil.isCadenaVacia(oficina)) {
			traza.setCdEnRgProcesa(oficina);
		} else {
			// Only REGISTRO_CONFIRMADO and REGISTRO_RECHAZADO are attributed to the destination
			// office; every other state goes to the origin.
			traza.setCdEnRgProcesa(TRAZAS_DESTINO.contains(estado) ? bean.getCdEnRgDestino() : bean.getCdEnRgOrigen());
		}
		traza.setCdEstado(estado.getCodigo());
		traza.setFeRegistro(bean.getFeRgOrigen());
		traza.setFeTraza(new Date());
		return traza;
	}

	// ------------------------------------------------------------------------------------------------------------
	// XML de interesados y metadatos (Fichero_Intercambio_SICRES_4 parciales)
	// ------------------------------------------------------------------------------------------------------------

	/**
	 * El XML de los interesados: un Fichero_Intercambio_SICRES_4 con solo sus De_Interesado, en su orden.
	 *
	 * @param interesados los interesados
	 * @return el XML, o null si no hay interesados
	 * @throws InterException si no se puede escribir
	 */
	private static String interesadosAXml(Set<InteresadoBean> interesados) throws InterException {
		// An empty set stores no XML, and reading it back then gives an empty set.
		if (interesados.isEmpty()) {
			return null;
		}
		FicheroIntercambioSICRES4 fI = new FicheroIntercambioSICRES4();
		for (InteresadoBean i : interesados) {
			FicheroIntercambioSICRES4.DeInteresado deInteresado = new FicheroIntercambioSICRES4.DeInteresado();
			deInteresado.setDatosInteresado(datosPersona(i.getTipoPersonaInteresado(),
					i.getTipoDocumentoIdentificacionInteresado(), i.getDocumentoIdentificacionInteresado(),
					i.getRazonSocialInteresado(), i.getCodigoDirectoriosUnificadosInteresado(), i.getNombreInteresado(),
					i.getPrimerApellidoInteresado(), i.getSegundoApellidoInteresado(), i.getPaisInteresado(),
					i.getProvinciaInteresado(), i.getMunicipioInteresado(), i.getDireccionInteresado(),
					i.getCodPostalInteresado(), i.getCorreoElectronicoInteresado(), i.getTelefonoFijoInteresado(),
					i.getTelefonoMovilInteresado(), i.getSolicitaNotificacionSMSInteresado(),
					i.getSolicitaNotificacionEmailInteresado(), i.getCanalPreferenteComunicacionInteresado(),
					i.getReceptorNotificacionInteresado()));
			deInteresado.setDatosRepresentante(datosPersona(i.getTipoPersonaRepresentante(),
					i.getTipoDocumentoIdentificacionRepresentante(), i.getDocumentoIdentificacionRepresentante(),
					i.getRazonSocialRepresentante(), i.getCodigoDirectoriosUnificadosRepresentante(),
					i.getNombreRepresentante(), i.getPrimerApellidoRepresentante(), i.getSegundoApellidoRepresentante(),
					i.getPaisRepresentante(), i.getProvinciaRepresentante(), i.getMunicipioRepresentante(),
					i.getDireccionRepresentante(), i.getCodPostalRepresentante(), i.getCorreoElectronicoRepresentante(),
					i.getTelefonoFijoRepresentante(), i.getTelefonoMovilRepresentante(),
					i.getSolicitaNotificacionSMSRepresentante(), i.getSolicitaNotificacionEmailRepresentante(),
					i.getCanalPreferenteComunicacionRepresentante(), i.getReceptorNotificacionRepresentante()));
			deInteresado.setObservaciones(i.getObservaciones());
			fI.getDeInteresado().add(deInteresado);
		}
		return generarXml(fI);
	}

	/**
	 * Los datos de una persona (interesado o representante) como los lleva el De_Interesado.
	 *
	 * @return los datos, o null si no hay ninguno
	 */
	private static DatosPersona datosPersona(String tipoPersona, String tipoDocumento, String documento,
			String razonSocial, String codigoDir3, String nombre, String primerApellido, String segundoApellido,
			String pais, String provincia, String municipio, String direccion, String codigoPostal, String correo,
			String telefonoFijo, String telefonoMovil, Boolean avisoSms, Boolean avisoCorreo, String canal,
			Boolean receptor) {
		// Only null counts as absent; an empty string still creates the element.
		boolean hayDireccion = algunoNoNulo(pais, provincia, municipio, direccion, codigoPostal);
		// The contact block is built when any address or contact field is present. The postal
		// address is built only when an address field is.
		boolean hayContacto = hayDireccion || algunoNoNulo(correo, telefonoFijo, telefonoMovil);
		boolean hayCanales = algunoNoNulo(avisoSms, avisoCorreo, canal);
		// Returns null only when every field is null, so the element is left out of the XML. The
		// receptor flag alone is enough to keep it.
		if (!hayContacto && !hayCanales && !algunoNoNulo(tipoPersona, tipoDocumento, documento, razonSocial, codigoDir3,
				nombre, primerApellido, segundoApellido, receptor)) {
			return null;
		}
		DatosPersona datosPersona = new DatosPersona();
		DatosPersona.DatosIdentificacion identificacion = new DatosPersona.DatosIdentificacion();
		identificacion.setTipoPersona(tipoPersona);
		identificacion.setTipoDocumentoIdentificacion(tipoDocumento);
		identificacion.setDocumentoIdentificacion(documento);
		identificacion.setRazonSocial(razonSocial);
		identificacion.setCodigoDirectorioUnificado(codigoDir3);
		identificacion.setNombre(nombre);
		identificacion.setPrimerApellido(primerApellido);
		identificacion.setSegundoApellido(segundoApellido);
		// Identification is always set once the person exists, even when all its fields are null.
		datosPersona.setDatosIdentificacion(identificacion);
		if (hayContacto) {
			DatosPersona.DatosContacto contacto = new DatosPersona.DatosContacto();
			if (hayDireccion) {
				DatosPersona.DatosContacto.DireccionPostal direccionPostal = new DatosPersona.DatosContacto.DireccionPostal();
				direccionPostal.setPais(pais);
				direccionPostal.setProvincia(provincia);
				direccionPostal.setMunicipio(municipio);
				direccionPostal.setDireccion(direccion);
				direccionPostal.setCodigoPostal(codigoPostal);
				contacto.setDireccionPostal(direccionPostal);
			}
			contacto.setCorreoElectronico(correo);
			contacto.setTelefonoFijo(telefonoFijo);
			contacto.setTelefonoMovil(telefonoMovil);
			datosPersona.setDatosContacto(contacto);
		}
		if (hayCanales) {
			DatosPersona.CanalesNotificacion canales = new DatosPersona.CanalesNotificacion();
			canales.setSolicitaAvisoSMS(avisoSms);
			canales.setSolicitaAvisoCorreo(avisoCorreo);
			canales.setCanalPreferenteNotificacion(canal);
			datosPersona.setCanalesNotificacion(canales);
		}
		datosPersona.setReceptorNotificaciones(receptor);
		return datosPersona;
	}

	/**
	 * Los interesados del XML del asiento, en su orden (la lectura de RecibidoServiceImpl).
	 *
	 * @param xml el XML
	 * @return los interesados (vacío si no hay XML)
	 * @throws InterException si no se puede leer
	 */
	private static Set<InteresadoBean> xmlAInteresados(String xml) throws InterException {
		Set<InteresadoBean> interesados = new LinkedHashSet<>();
		FicheroIntercambioSICRES4 fI = leerXml(xml);
		if (fI == null) {
			return interesados;
		}
		for (FicheroIntercambioSICRES4.DeInteresado deInteresado : fI.getDeInteresado()) {
			InteresadoBean i = new InteresadoBean();
			DatosPersona interesado = deInteresado.getDatosInteresado();
			// A party's data is read only when it has identification. A De_Interesado without it
			// still yields a bean holding only its observaciones.
			if (interesado != null && interesado.getDatosIdentificacion() != null) {
				DatosPersona.DatosIdentificacion id = interesado.getDatosIdentificacion();
				i.setTipoPersonaInteresado(id.getTipoPersona());
				i.setTipoDocumentoIdentificacionInteresado(id.getTipoDocumentoIdentificacion());
				i.setDocumentoIdentificacionInteresado(id.getDocumentoIdentificacion());
				i.setRazonSocialInteresado(id.getRazonSocial());
				i.setCodigoDirectoriosUnificadosInteresado(id.getCodigoDirectorioUnificado());
				i.setNombreInteresado(id.getNombre());
				i.setPrimerApellidoInteresado(id.getPrimerApellido());
				i.setSegundoApellidoInteresado(id.getSegundoApellido());
				DatosPersona.DatosContacto contacto = interesado.getDatosContacto();
				if (contacto != null) {
					DatosPersona.DatosContacto.DireccionPostal direccion = contacto.getDireccionPostal();
					if (direccion != null) {
						i.setPaisInteresado(direccion.getPais());
						i.setProvinciaInteresado(direccion.getProvincia());
						i.setMunicipioInteresado(direccion.getMunicipio());
						i.setDireccionInteresado(direccion.getDireccion());
						i.setCodPostalInteresado(direccion.getCodigoPostal());
					}
					i.setCorreoElectronicoInteresado(contacto.getCorreoElectronico());
					i.setTelefonoFijoInteresado(contacto.getTelefonoFijo());
					i.setTelefonoMovilInteresado(contacto.getTelefonoMovil());
				}
				DatosPersona.CanalesNotificacion canales = interesado.getCanalesNotificacion();
				if (canales != null) {
					i.setSolicitaNotificacionSMSInteresado(canales.isSolicitaAvisoSMS());
					i.setSolicitaNotificacionEmailInteresado(canales.isSolicitaAvisoCorreo());
					i.setCanalPreferenteComunicacionInteresado(canales.getCanalPreferenteNotificacion());
				}
				i.setReceptorNotificacionInteresado(interesado.isReceptorNotificaciones());
			}
			DatosPersona representante = deInteresado.getDatosRepresentante();
			if (representante != null && representante.getDatosIdentificacion() != null) {
				DatosPersona.DatosIdentificacion id = representante.getDatosIdentificacion();
				i.setTipoPersonaRepresentante(id.getTipoPersona());
				i.setTipoDocumentoIdentificacionRepresentante(id.getTipoDocumentoIdentificacion());
				i.setDocumentoIdentificacionRepresentante(id.getDocumentoIdentificacion());
				i.setRazonSocialRepresentante(id.getRazonSocial());
				i.setCodigoDirectoriosUnificadosRepresentante(id.getCodigoDirectorioUnificado());
				i.setNombreRepresentante(id.getNombre());
				i.setPrimerApellidoRepresentante(id.getPrimerApellido());
				i.setSegundoApellidoRepresentante(id.getSegundoApellido());
				DatosPersona.DatosContacto contacto = representante.getDatosContacto();
				if (contacto != null) {
					DatosPersona.DatosContacto.DireccionPostal direccion = contacto.getDireccionPostal();
					if (direccion != null) {
						i.setPaisRepresentante(direccion.getPais());
						i.setProvinciaRepresentante(direccion.getProvincia());
						i.setMunicipioRepresentante(direccion.getMunicipio());
						i.setDireccionRepresentante(direccion.getDireccion());
						i.setCodPostalRepresentante(direccion.getCodigoPostal());
					}
					i.setCorreoElectronicoRepresentante(contacto.getCorreoElectronico());
					i.setTelefonoFijoRepresentante(contacto.getTelefonoFijo());
					i.setTelefonoMovilRepresentante(contacto.getTelefonoMovil());
				}
				DatosPersona.CanalesNotificacion canales = representante.getCanalesNotificacion();
				if (canales != null) {
					i.setSolicitaNotificacionSMSRepresentante(canales.isSolicitaAvisoSMS());
					i.setSolicitaNotificacionEmailRepresentante(canales.isSolicitaAvisoCorreo());
					i.setCanalPreferenteComunicacionRepresentante(canales.getCanalPreferenteNotificacion());
				}
				i.setReceptorNotificacionRepresentante(representante.isReceptorNotificaciones());
			}
			i.setObservaciones(deInteresado.getObservaciones());
			interesados.add(i);
		}
		return interesados;
	}

	/**
	 * El XML de los otros metadatos del asiento: un Fichero_Intercambio_SICRES_4 con solo su De_Asiento con ellos.
	 *
	 * @return el XML, o null si no hay metadatos
	 * @throws InterException si no se puede escribir
	 */
	private static String metadatosAsientoAXml(Set<OtrosMetadatos> generales, Set<OtrosMetadatos> particulares)
			throws InterException {
		ListadoMetadatos listadoGenerales = aListado(generales);
		ListadoMetadatos listadoParticulares = aListado(particulares);
		// null when both lists are empty, so no XML is stored.
		if (listadoGenerales == null && listadoParticulares == null) {
			return null;
		}
		FicheroIntercambioSICRES4.DeAsiento deAsiento = new FicheroIntercambioSICRES4.DeAsiento();
		deAsiento.setOtrosMetadatosGenerales(listadoGenerales);
		deAsiento.setOtrosMetadatosParticulares(listadoParticulares);
		FicheroIntercambioSICRES4 fI = new FicheroIntercambioSICRES4();
		fI.setDeAsiento(deAsiento);
		return generarXml(fI);
	}

	/**
	 * El XML de los otros metadatos de un anexo: un Fichero_Intercambio_SICRES_4 con solo un De_Anexo con ellos.
	 *
	 * @return el XML, o null si no hay metadatos
	 * @throws InterException si no se puede escribir
	 */
	private static String metadatosAnexoAXml(Set<OtrosMetadatos> generales, Set<OtrosMetadatos> particulares)
			throws InterException {
		ListadoMetadatos listadoGenerales = aListado(generales);
		ListadoMetadatos listadoParticulares = aListado(particulares);
		if (listadoGenerales == null && listadoParticulares == null) {
			return null;
		}
		FicheroIntercambioSICRES4.DeAnexo deAnexo = new FicheroIntercambioSICRES4.DeAnexo();
		deAnexo.setOtrosMetadatosGenerales(listadoGenerales);
		deAnexo.setOtrosMetadatosParticulares(listadoParticulares);
		FicheroIntercambioSICRES4 fI = new FicheroIntercambioSICRES4();
		fI.getDeAnexo().add(deAnexo);
		return generarXml(fI);
	}

	/**
	 * Un listado de metadatos: Campo y Valor de cada uno, en su orden.
	 *
	 * @param metadatos los metadatos
	 * @return el listado, o null si no hay metadatos
	 */
	private static ListadoMetadatos aListado(Set<OtrosMetadatos> metadatos) {
		if (metadatos == null || metadatos.isEmpty()) {
			return null;
		}
		ListadoMetadatos listado = new ListadoMetadatos();
		for (OtrosMetadatos metadato : metadatos) {
			// Campo then Valor for each metadato; aMetadatos relies on this alternation.
			listado.getCampoAndValor().add(OBJECT_FACTORY.createListadoMetadatosCampo(metadato.getCampo()));
			listado.getCampoAndValor().add(OBJECT_FACTORY.createListadoMetadatosValor(metadato.getValor()));
		}
		return listado;
	}

	/**
	 * Los metadatos de un listado (la lectura de RecibidoServiceImpl), en su orden.
	 *
	 * @param listado el listado
	 * @return los metadatos (vacío si no hay listado)
	 */
	private static Set<OtrosMetadatos> aMetadatos(ListadoMetadatos listado) {
		Set<OtrosMetadatos> metadatos = new LinkedHashSet<>();
		if (listado == null) {
			return metadatos;
		}
		// Each Valor is paired with the latest Campo read before it.
		String campo = "";
		for (JAXBElement<String> campoValor : listado.getCampoAndValor()) {
			// Elements are told apart by local name only; any other name is ignored.
			if ("Campo".equals(campoValor.getName().getLocalPart())) {
				campo = campoValor.getValue();
			} else if ("Valor".equals(campoValor.getName().getLocalPart())) {
				metadatos.add(metadato(campo, campoValor.getValue()));
			}
		}
		return metadatos;
	}

	/**
	 * Un metadato.
	 *
	 * @param campo su campo
	 * @param valor su valor
	 * @return el metadato
	 */
	private static OtrosMetadatos metadato(String campo, String valor) {
		OtrosMetadatos metadato = new OtrosMetadatos();
		metadato.setCampo(campo);
		metadato.setValor(valor);
		return metadato;
	}

	/**
	 * Escribe un Fichero_Intercambio_SICRES_4.
	 *
	 * @param fI el fichero
	 * @return el XML
	 * @throws InterException si no se puede escribir
	 */
	private static String generarXml(FicheroIntercambioSICRES4 fI) throws InterException {
		try {
			return MarshallUtil.generateXML(FicheroIntercambioSICRES4.class, fI);
		} catch (JAXBException e) {
			logger.error("JAXBException", e);
			// Writing errors are logged and reported as E0037, the same code used for reading.
			throw new InterException(CatErrorEnum.E0037);
		}
	}

	/**
	 * Lee un Fichero_Intercambio_SICRES_4.
	 *
	 * @param xml el XML
	 * @return el fichero, o null si no hay XML
	 * @throws InterException si no se puede leer
	 */
	private static FicheroIntercambioSICRES4 leerXml(String xml) throws InterException {
		// Blank or null XML means nothing was stored, and gives null instead of a parse error.
		if (StringUtil.isCadenaVacia(xml)) {
			return null;
		}
		try {
			return (FicheroIntercambioSICRES4) MarshallUtil.generateObject(xml.getBytes(StandardCharsets.UTF_8),
					FicheroIntercambioSICRES4.class);
		} catch (JAXBException e) {
			logger.error("JAXBException", e);
			throw new InterException(CatErrorEnum.E0037);
		}
	}

	// ------------------------------------------------------------------------------------------------------------
	// Utilidades
	// ------------------------------------------------------------------------------------------------------------

	/**
	 * @param valor un valor lógico
	 * @return 'S' o 'N'
	 */
	private static char aIndicador(boolean valor) {
		return valor ? SI : NO;
	}

	/**
	 * @param valores valores
	 * @return true si alguno no es null
	 */
	private static boolean algunoNoNulo(Object... valores) {
		// Only null counts as missing.
		for (Object valor : valores) {
			if (valor != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param estados estados
	 * @return sus códigos
	 */
	private static Set<String> codigos(TipoEstadoEnum... estados) {
		// A set, so the membership tests on the static constants do not depend on order.
		Set<String> codigos = new HashSet<>();
		for (TipoEstadoEnum estado : estados) {
			codigos.add(estado.getCodigo());
		}
		return codigos;
	}
}
