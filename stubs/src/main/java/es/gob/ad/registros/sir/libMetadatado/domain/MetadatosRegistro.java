/*
 * Sustituto de la librería libMetadatado del fabricante (no disponible): metadatos del registro.
 */
package es.gob.ad.registros.sir.libMetadatado.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Metadatos del registro del fichero técnico: elemento {@code metadatosGenerales}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MetadatosRegistro {

    private MetadatosGenerales metadatosGenerales;

    public MetadatosGenerales getMetadatosGenerales() {
        return metadatosGenerales;
    }
}
