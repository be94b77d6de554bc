package es.gob.ad.registros.sir.interService.operacion.base;

import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorEnum;
import es.gob.ad.registros.sir.sirCommons.utils.MarshallUtil;
import es.gob.ad.registros.sir.sirCommons.utils.XmlValidator;

import java.io.InputStream;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * <b>Descripcion:</b> Clase utilizada para generar, leer y validar los XML de asientos registrales y mensajes de control.
 *
 * @param <T> Tipo del objeto que se convierte a XML.
 */
public abstract class AbstractSicres<T> {
    /**
     * <b> Logger de la clase.</b>
     */
    private static final Logger logger = Logger.getLogger(AbstractSicres.class);

    /**
     * <b>Descripcion:</b> Genera el xml en base al objeto dado.
     *
     * @param clase La clase del objeto concreto.
     * @param object El objeto.
     * @return El XML generado
     * @throws InterException Excepcion.
     */
    public String generarXML(Class<T> clase, T object) throws InterException {
        // Any marshalling failure is logged here and replaced by code E0037, so callers see only
        // the code and the cause stays in the log.
        try {
            return MarshallUtil.generateXML(clase, object);
        } catch (JAXBException e) {
            logger.error("JAXBException", e);
            throw new InterException(CatErrorEnum.E0037);
        }
    }

    /**
     * <b>Descripcion:</b> Genera el objeto en base al XML dado.
     *
     * @param bytes Datos del XML.
     * @param clase La clase del objeto concreto.
     * @return El objeto.
     * @throws InterException Excepcion.
     */
    public T generateObject(byte[] bytes, Class<T> clase) throws InterException {
        try {
            // Parsing failures map to the same E0037 as generation, so callers cannot tell the two
            // apart from the code alone.
            return (T) MarshallUtil.generateObject(bytes, clase);
        } catch (JAXBException e) {
            logger.error("JAXBException", e);
            throw new InterException(CatErrorEnum.E0037);
        }
    }

    /**
     * <b>Descripcion:</b> Valida el XML dado contra el XSD proporcionado.
     *
     * @param xml XML dado.
     * @throws InterException excepcion.
     */
    public void validarContraXsd(String xml) throws InterException {
        // getXsdStream is called on every validation, so each call asks the subclass for a new
        // stream.
        XmlValidator xmlValidator = new XmlValidator(xml, getXsdStream());
        try {
            xmlValidator.validate();
        } catch (SAXException e) {
            // Only the SAX message and that exception's own cause are carried over; nothing is
            // logged here.
            throw new InterException(e.getMessage(), e.getCause());
        }
    }

    /**
     * <b>Descripcion:</b> Obtiene el flujo del fichero XSD.
     *
     * @return El flujo.
     * @throws InterException Excepcion.
     */
    protected abstract InputStream getXsdStream() throws InterException;
}
