/*
 * Sustituto de la librería sirCommons del fabricante (no disponible): validación de un XML contra su XSD.
 */
package es.gob.ad.registros.sir.sirCommons.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Valida un XML contra un esquema XSD.
 */
public class XmlValidator {

    private final String xml;

    private final InputStream xsd;

    public XmlValidator(String xml, InputStream xsd) {
        this.xml = xml;
        this.xsd = xsd;
    }

    /**
     * @throws SAXException Si el XML no es válido según el esquema, o no se puede leer.
     */
    public void validate() throws SAXException {
        if (xml == null || xsd == null) {
            throw new SAXException("No hay XML o esquema que validar");
        }
        try {
            SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            factory.newSchema(new StreamSource(xsd)).newValidator().validate(new StreamSource(new StringReader(xml)));
        } catch (IOException e) {
            throw new SAXException(e);
        }
    }
}
