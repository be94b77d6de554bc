/*
 * Builds, reads and checks the unique-reference XML document (TipoReferenciaDocumento), and
 * inspects the attachments of an entry. generarXml maps a ReferenciaUnicaBean to the JAXB type,
 * filling in its identifier, permission and address. It then marshals the result with the
 * inherited generarXML and validates it against the schema that getXsdStream loads.
 * getReferenciaUnica unmarshals bytes, and getCSVfromReferenciaUnica builds on it to pull the CSV
 * value out of the identifier list. isAnexosRecibidosPorRU finds the technical metadata attachment
 * by name, parses it, and checks a general attribute against "1". isRUS4 scans every attachment's
 * extra metadata for the embedded-attachment field.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.OtrosMetadatos;
import es.gob.ad.registros.sir.interService.bean.refuni.IdentificadorBean;
import es.gob.ad.registros.sir.interService.bean.refuni.PermisoBean;
import es.gob.ad.registros.sir.interService.bean.refuni.ReferenciaUnicaBean;
import es.gob.ad.registros.sir.interService.bean.refuni.RestringidoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.operacion.base.AbstractSicres;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.IReferenciaUnicaService;
import es.gob.ad.registros.sir.interService.soap.refuni.ObjectFactory;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoAplicaciones;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoIdentificaciones;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoIdentificacionesPorCertificado;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoIdentificador;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoNifs;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoPermisos;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoReferenciaDocumento;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoRestringido;
import es.gob.ad.registros.sir.interService.utils.enums.CampoAnexo;
import es.gob.ad.registros.sir.libMetadatado.IGestionMetadatos;
import es.gob.ad.registros.sir.libMetadatado.domain.AtributoGeneral;
import es.gob.ad.registros.sir.libMetadatado.domain.Campo;
import es.gob.ad.registros.sir.libMetadatado.domain.FicheroTecnico;
import es.gob.ad.registros.sir.libMetadatado.excepcion.MetadatosException;
import es.gob.ad.registros.sir.libMetadatado.impl.GestionMetadatosImpl;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.xml.bind.JAXBElement;

import org.springframework.stereotype.Service;

/**
 * Extends AbstractSicres typed on TipoReferenciaDocumento, whose generarXML, generateObject and
 * validarContraXsd are used here with the schema stream returned by getXsdStream.
 */
@Service("referenciaUnicaService")
public class ReferenciaUnicaServiceImpl extends AbstractSicres<TipoReferenciaDocumento> implements IReferenciaUnicaService {

	/**
	 * Path del esquema de validacion del tipo referencia documento.
	 */
	protected final static String PATH_XSD_REFERENCIA_DOCUMENTO = File.separatorChar + "xsd" + File.separatorChar + "referenciaDocumento.xsd";
	
	/**
	 * Path del esquema de validacion del tipo referencia documento para cuando se lance desde un JAR.
	 */
	protected final static String PATH_XSD_REFERENCIA_DOCUMENTO_JAR = "xsd/referenciaDocumento.xsd";

	/**
	 * Obtiene los elementos de configuración.
	 */
	@Resource(name = "configuracionDistProperties")
	protected ConfiguracionDistProperties configuracionDistProperties;

	/**
	 * Labels used only inside getTipoPermiso to remember which permission branch was found; they
	 * are compared among themselves ignoring case, so only their mutual consistency matters.
	 */
	private static final String PUBLICO = "PUBLICO";
	private static final String PRIVADO = "PRIVADO";
	private static final String RESTRINGIDO = "RESTINGIDO";
	/**
	 * Value of the ANEXOS_CON_REFERENCIA_UNICA metadata attribute that marks attachments as
	 * received through the unique reference; compared ignoring case in isIntegradoConRU.
	 */
	private static final String INTEGRADO_CON_RU = "1";
	/**
	 * Local name of the JAXB element that holds the CSV inside the identifier list, matched in
	 * getCSVfromReferenciaUnica.
	 */
	private static final String CSV = "eEMGDE.Firma.FormatoFirma.ValorCSV";

	/** {@inheritDoc} */
	@Override
	protected InputStream getXsdStream() throws InterException {
		// The class loader resolves the relative path from the classpath root, so the schema is
		// found both from a directory and from inside a JAR; a missing resource yields null rather
		// than an exception.
		try {
			//Funciona correctamente cuando se lanza desde el JAR.
			return getClass().getClassLoader().getResourceAsStream(PATH_XSD_REFERENCIA_DOCUMENTO_JAR);
		} catch (SecurityException e) {
			throw new InterException (e.getMessage(), e.getCause());
		}
	}

	/** {@inheritDoc} */
	@Override
	public String generarXml(ReferenciaUnicaBean referenciaUnica) throws InterException {
		// Mapping happens first, then validarReferenciaUnica marshals and validates, so a bean
		// that maps but breaks the schema ends in InterException and no XML is returned.
		TipoReferenciaDocumento tipoReferenciaDocumento = referenciaUnicaBeanATipoReferenciaDocumento(referenciaUnica);
		return validarReferenciaUnica(tipoReferenciaDocumento);
	}

	/** {@inheritDoc} */
	@Override
	public TipoReferenciaDocumento getReferenciaUnica(byte[] xmlReferenciaUnica) throws InterException {
		// Unmarshals the raw bytes into the JAXB type through the inherited generateObject.
		return generateObject(xmlReferenciaUnica, TipoReferenciaDocumento.class);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isReferenciaUnica(String xmlReferenciaUnica) {
			// Any InterException from schema validation, whatever its cause, is reported as false
			// instead of being propagated.
			boolean result = false;
			try {
				validarContraXsd(xmlReferenciaUnica);
				result = true;
			} catch (InterException e) {
				result = false;
			}
		return result;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isAnexosRecibidosPorRU(Set<AnexoBean> anexosBean) throws InterException {
		// Only the attachment named ficheroTecnico_metadatado.xml is examined; when none is
		// present the result is false and nothing is parsed.
		AnexoBean ficheroMetadatado = getFicheroMetadatado(anexosBean);
		boolean result = false;
		if (ficheroMetadatado != null) {
			result = isRUEnFicheroMetadatado(ficheroMetadatado);
		}
		return result;
	}

	/**
	 * Returns the value of the first general attribute whose campo maps to
	 * ANEXOS_CON_REFERENCIA_UNICA, or null if none does; attributes with a null campo are skipped
	 * before Campo.fromValue is called.
	 */
	private String getValorRU(List<AtributoGeneral> atributosGenerales) {
		String valorRU = null;
		for (AtributoGeneral atributoGeneral : atributosGenerales) {
			if (atributoGeneral.getCampo() != null && Campo.ANEXOS_CON_REFERENCIA_UNICA.equals(Campo.fromValue(atributoGeneral.getCampo()))) {
				valorRU = atributoGeneral.getValor();
				break;
			}
		}
		return valorRU;
	}

	/**
	 * True only when the value equals INTEGRADO_CON_RU ignoring case: "1" gives true, while "0",
	 * "" or null give false.
	 */
	private boolean isIntegradoConRU(String valorRU) {
		boolean result = false;
		if (INTEGRADO_CON_RU.equalsIgnoreCase(valorRU)) {
			result = true;
		}
		return result;
	}

	/**
	 * A new GestionMetadatosImpl is created on each call, so no parser state is shared between
	 * requests.
	 */
	private boolean isRUEnFicheroMetadatado(AnexoBean anexoBean) throws InterException {
		IGestionMetadatos gestionMetadatos = new GestionMetadatosImpl();
		// Starts empty so that a technical file without registry metadata or general metadata ends
		// as false in isIntegradoConRU.
		String valorRU = "";
		try {
			// The attachment bytes are turned into a string and unmarshalled into the technical
			// file model.
			FicheroTecnico ficheroTecnico = gestionMetadatos.umarshallContenidoFich(StringUtil.getStringONullDeByte(anexoBean.getContenidoBean().getContenido()));
			if(ficheroTecnico.getMetadatosRegistro() != null && ficheroTecnico.getMetadatosRegistro().getMetadatosGenerales() != null) {
				valorRU = getValorRU(ficheroTecnico.getMetadatosRegistro().getMetadatosGenerales().getAtributo());
			}
		} catch (MetadatosException e) {
			// Metadata parsing failures are reported as InterException carrying the E0110
			// description.
			throw new InterException (CatErrorAppEnum.E0110.getDescripcion(), e.getCause());
		}
		return isIntegradoConRU(valorRU);
	}

	private AnexoBean getFicheroMetadatado(Set<AnexoBean> anexosBean) throws InterException {
		AnexoBean ficheroMetadatado = null;
		for (AnexoBean anexoBean : anexosBean) {
			// The name match ignores case and the first match in the set's iteration order wins.
			if("ficheroTecnico_metadatado.xml".equalsIgnoreCase(anexoBean.getNombreFichero())) {
				ficheroMetadatado = anexoBean;
				break;
			}
		}
		return ficheroMetadatado;
	}

	@Override
	public boolean isRUS4(AsientoBean asientoBean) throws InterException {
		// Returns false as soon as any attachment carries a metadata entry whose campo equals the
		// embedded-attachment value; with no attachments or no such entry it returns true.
		for (AnexoBean anexoBean : asientoBean.getAnexosBean()) {
			for (OtrosMetadatos metadatos : anexoBean.getOtrosMetadatosGenerales()) {
				if(metadatos.getCampo().equals(CampoAnexo.ANEXO_EMBEBIDO.value())) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Método encargado de generar el XML de un TipoReferenciaDocumento y validarlo contra el esquema.
	 * 
	 * @param tipoReferenciaDocumento, objeto TipoReferenciaDocumento.
	 * @return String
	 * @throws InterException Excepcion a lanzar.
	 */
	private String validarReferenciaUnica(TipoReferenciaDocumento tipoReferenciaDocumento) throws InterException {
		String xmlReferenciaUnica;
		// Marshal first, then validate; the XML string is returned only after it passes the
		// schema.
		xmlReferenciaUnica = generarXML(TipoReferenciaDocumento.class, tipoReferenciaDocumento);
		validarContraXsd(xmlReferenciaUnica);
		return xmlReferenciaUnica;
	}


	/**
	 * Método encargado de generar TipoReferenciaDocumento a partir de un referenciaUnicaBean
	 * 
	 * @param referenciaUnicaBean, objeto.
	 * @return TipoReferenciaDocumento
	 */
	private static TipoReferenciaDocumento referenciaUnicaBeanATipoReferenciaDocumento(ReferenciaUnicaBean referenciaUnicaBean) {
		TipoReferenciaDocumento tipoReferenciaDocumento = new TipoReferenciaDocumento();
		tipoReferenciaDocumento.setIdentificador(getTipoIdentificador(referenciaUnicaBean.getIdentificador()));
		tipoReferenciaDocumento.setPermiso(getTipoPermiso(referenciaUnicaBean.getPermiso()));
		tipoReferenciaDocumento.setDireccion(referenciaUnicaBean.getDireccion());
		return tipoReferenciaDocumento;
	}


	/**
	 * Método encargado de generar tipo Identificador a partir de un identificadorBean.
	 * 
	 * @param identificadorBean, objeto.
	 * @return TipoIdentificador
	 */
	private static TipoIdentificador getTipoIdentificador(IdentificadorBean identificadorBean) {
		TipoIdentificador tipoIdentificador = new TipoIdentificador();
		ObjectFactory objectFactory = new ObjectFactory();
		// Two JAXB elements go into the same mixed list in a fixed order, CSV first and then the
		// sequence identifier; getCSVfromReferenciaUnica later tells them apart by element name.
		tipoIdentificador.getEEMGDEFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador().add(objectFactory.createTipoIdentificadorEEMGDEFirmaFormatoFirmaValorCSV(identificadorBean.getFirmaValorCSV()));
		tipoIdentificador.getEEMGDEFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador().add(objectFactory.createTipoIdentificadorEEMGDEIdentificadorSecuenciaIdentificador(identificadorBean.getIdentificadorSecuencia()));
		return tipoIdentificador;
	}


	/**
	 * Método encargado de generar tipo permiso a partir de un permisoBean.
	 * 
	 * @param permisoBean, objeto.
	 * @return TipoPermisos
	 */
	private static TipoPermisos getTipoPermiso(PermisoBean permisoBean) {
		String tipo ="";

		// Exactly one permission is chosen, with priority publico, privado, restringido: if
		// several are set only the first in that order is copied, and if none is set tipo stays
		// empty and the returned TipoPermisos has no field set.
		if(permisoBean.getPublico() != null) {
			tipo = PUBLICO;
		} else if(permisoBean.getPrivado() != null) {
			tipo = PRIVADO;
		} else if(permisoBean.getRestringido() != null) {
			tipo = RESTRINGIDO;
		}

		TipoPermisos tipoPermisos = new TipoPermisos();
		if(tipo.equalsIgnoreCase(PUBLICO)) {
			tipoPermisos.setPublico(permisoBean.getPublico());
		}else if(tipo.equalsIgnoreCase(PRIVADO)) {
			tipoPermisos.setPrivado(permisoBean.getPrivado());
		}else if(tipo.equalsIgnoreCase(RESTRINGIDO)) {
			tipoPermisos.setRestringido(getTipoRestringido(permisoBean.getRestringido()));
		}

		return tipoPermisos;
	}


	/**
	 * Método encargado de generar tipo TipoRestringido a partir de un restringidoBean.
	 * 
	 * @param restringido, objeto.
	 * @return TipoRestringido
	 */
	private static TipoRestringido getTipoRestringido(RestringidoBean restringido) {
		// Each wrapper (identifications, NIFs, applications) is created and attached only when its
		// source list has at least one element, so an empty list leaves that field unset instead
		// of holding an empty wrapper.
		TipoRestringido tipoRestringido = new TipoRestringido();

		TipoIdentificaciones tipoIdentificaciones = null;
		for (TipoIdentificacionesPorCertificado restringidoPorIdentificacion : restringido.getRestringidoPorIdentificacion()) {
			if (tipoIdentificaciones == null) {
				tipoIdentificaciones = new TipoIdentificaciones();
				tipoRestringido.setRestringidoPorIdentificacion(tipoIdentificaciones);
			}
			tipoIdentificaciones.getIdentificacion().add(restringidoPorIdentificacion);
		}

		TipoNifs tipoNifs = null;
		for (String restringidoNif : restringido.getRestringidoNif()) {
			if (tipoNifs == null) {
				tipoNifs = new TipoNifs();
				tipoRestringido.setRestringidoNif(tipoNifs);
			}
			tipoNifs.getNif().add(restringidoNif);
		}

		// empleadoPublico is set to true on every call, whatever the bean contains.
		tipoRestringido.setEmpleadoPublico(true);

		TipoAplicaciones tipoAplicaciones = null;
		for (String restringidoAplicaciones : restringido.getRestringidoAplicaciones()) {
			if (tipoAplicaciones == null) {
				tipoAplicaciones = new TipoAplicaciones();
				tipoRestringido.setRestringidoAplicaciones(tipoAplicaciones);
			}
			tipoAplicaciones.getIdAplicacion().add(restringidoAplicaciones);
		}

		return tipoRestringido;
	}

	/** {@inheritDoc} */
	@Override
	public String getCSVfromReferenciaUnica(String referenciaUnica) throws InterException {
		// The string is turned into bytes with the platform default charset before it is
		// unmarshalled.
		TipoReferenciaDocumento tipoReferenciaDocumento = getReferenciaUnica(referenciaUnica.getBytes());
		String csv = null;
		// Every element is scanned; if more than one carries the CSV name the last one wins, and
		// if none does the method returns null.
		for (JAXBElement<String> elemento : tipoReferenciaDocumento.getIdentificador().getEEMGDEFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador()) {
			if (elemento.getName().getLocalPart().equals(CSV)) {
				csv = elemento.getValue();
			}
		}
		return csv;
	}
}
