package es.gob.ad.registros.sir.interService.utils.validaciones;

import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorEnum;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;

/**
 * <b>Description:</b>
 * Validaciones de los campos en Base64 de un Fichero de Intercambio recibido. Al convertir el XML en objeto, JAXB
 * descarta sin avisar los caracteres que no son Base64, así que un campo mal formado se detecta antes, sobre el XML.
 */
public final class ValidacionesBase64 {

	/** Logger de la clase. */
	private static final Logger logger = Logger.getLogger(ValidacionesBase64.class);

	/** Elementos del Fichero de Intercambio SICRES 4 de tipo base64Binary. */
	private static final Set<String> CAMPOS_BASE64 = new HashSet<>(
			Arrays.asList("Timestamp_Registro", "Timestamp_Presentacion", "Anexo"));

	private ValidacionesBase64() {
	}

	/**
	 * Comprueba que los campos en Base64 (Timestamp_Registro, Timestamp_Presentacion y el Anexo de cada De_Anexo)
	 * del Fichero de Intercambio recibido están bien formados; se admiten espacios y saltos de línea entre los
	 * caracteres.
	 * @param registro XML del Fichero de Intercambio.
	 * @throws InterException E0037 si hay un campo mal formado o el XML no se puede leer.
	 */
	public static void validacionesCamposBase64Recibido(String registro) throws InterException {
		if (registro == null) {
			throw new InterException(CatErrorEnum.E0037);
		}
		XMLStreamReader lector = null;
		try {
			XMLInputFactory factory = XMLInputFactory.newFactory();
			factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
			factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
			lector = factory.createXMLStreamReader(new StringReader(registro));
			while (lector.hasNext()) {
				if (lector.next() == XMLStreamConstants.START_ELEMENT && CAMPOS_BASE64.contains(lector.getLocalName())) {
					String campo = lector.getLocalName();
					if (!isBase64(lector.getElementText())) {
						logger.error("El campo " + campo + " del fichero de intercambio no está en Base64");
						throw new InterException(CatErrorEnum.E0037);
					}
				}
			}
		} catch (XMLStreamException e) {
			logger.error("No se puede leer el fichero de intercambio recibido", e);
			throw new InterException(CatErrorEnum.E0037);
		} finally {
			cerrar(lector);
		}
	}

	/**
	 * @param texto Texto del campo.
	 * @return true si, quitados los espacios, es Base64 bien formado.
	 */
	private static boolean isBase64(String texto) {
		try {
			Base64.getDecoder().decode(texto.replaceAll("\\s", ""));
			return true;
		} catch (IllegalArgumentException e) {
			return false;
		}
	}

	private static void cerrar(XMLStreamReader lector) {
		if (lector != null) {
			try {
				lector.close();
			} catch (XMLStreamException e) {
				logger.debug("No se pudo cerrar el lector del XML", e);
			}
		}
	}
}
