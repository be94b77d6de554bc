/*
 * Sustituto de la librería libMetadatado del fabricante (no disponible): fichero técnico de metadatos.
 */
package es.gob.ad.registros.sir.libMetadatado.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Fichero técnico de metadatos (ficheroTecnico_metadatado.xml): elemento raíz {@code ficheroTecnico} con
 * {@code metadatosRegistro}.
 */
@XmlRootElement(name = "ficheroTecnico")
@XmlAccessorType(XmlAccessType.FIELD)
public class FicheroTecnico {

    private MetadatosRegistro metadatosRegistro;

    public MetadatosRegistro getMetadatosRegistro() {
        return metadatosRegistro;
    }
}
