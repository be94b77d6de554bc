/*
 * Sustituto de la librería sirCommons del fabricante (no disponible): conversión entre objetos JAXB y XML.
 */
package es.gob.ad.registros.sir.sirCommons.utils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.xml.sax.SAXException;

/**
 * Conversión entre objetos JAXB y XML.
 */
public final class MarshallUtil {

    private MarshallUtil() {
    }

    public static <T> String generateXML(Class<T> clase, T objeto) throws JAXBException {
        Marshaller marshaller = JAXBContext.newInstance(clase).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, StandardCharsets.UTF_8.name());
        StringWriter xml = new StringWriter();
        marshaller.marshal(objeto, xml);
        return xml.toString();
    }

    public static Object generateObject(byte[] xml, Class<?> clase) throws JAXBException {
        return JAXBContext.newInstance(clase).createUnmarshaller().unmarshal(new ByteArrayInputStream(xml));
    }

    /**
     * Valida el XML contra el esquema y, si es válido, lo convierte en objeto.
     * @param xml XML.
     * @param xsd Esquema XSD.
     * @param clase Clase del objeto.
     * @return El objeto.
     * @throws SAXException Si el XML no es válido según el esquema.
     * @throws JAXBException Si no se puede convertir.
     */
    public static Object validarYGenerar(String xml, InputStream xsd, Class<?> clase) throws SAXException, JAXBException {
        new XmlValidator(xml, xsd).validate();
        return generateObject(xml.getBytes(StandardCharsets.UTF_8), clase);
    }
}
