/*
 * Sustituto de la librería libMetadatado del fabricante (no disponible): lectura del fichero técnico de metadatos.
 */
package es.gob.ad.registros.sir.libMetadatado.impl;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import es.gob.ad.registros.sir.libMetadatado.IGestionMetadatos;
import es.gob.ad.registros.sir.libMetadatado.domain.FicheroTecnico;
import es.gob.ad.registros.sir.libMetadatado.excepcion.MetadatosException;

/**
 * Lee el fichero técnico de metadatos con JAXB (elemento raíz {@code ficheroTecnico}, sin espacio de nombres).
 */
public class GestionMetadatosImpl implements IGestionMetadatos {

    /** {@inheritDoc} */
    @Override
    public FicheroTecnico umarshallContenidoFich(String contenido) throws MetadatosException {
        if (contenido == null) {
            throw new MetadatosException("El fichero técnico de metadatos no tiene contenido", null);
        }
        try {
            XMLInputFactory factory = XMLInputFactory.newFactory();
            factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            XMLStreamReader lector = factory.createXMLStreamReader(new StringReader(contenido));
            Object leido;
            try {
                leido = JAXBContext.newInstance(FicheroTecnico.class).createUnmarshaller().unmarshal(lector);
            } finally {
                lector.close();
            }
            if (!(leido instanceof FicheroTecnico)) {
                throw new MetadatosException("El contenido no es un fichero técnico de metadatos", null);
            }
            return (FicheroTecnico) leido;
        } catch (JAXBException | XMLStreamException e) {
            String detalle = e.getMessage() != null ? e.getMessage() : String.valueOf(e.getCause());
            throw new MetadatosException("El fichero técnico de metadatos no es válido: " + detalle, e);
        }
    }
}
