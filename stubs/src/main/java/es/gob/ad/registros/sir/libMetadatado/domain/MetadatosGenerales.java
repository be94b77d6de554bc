/*
 * Sustituto de la librería libMetadatado del fabricante (no disponible): metadatos generales del registro.
 */
package es.gob.ad.registros.sir.libMetadatado.domain;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Metadatos generales: elementos {@code atributo} repetidos.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MetadatosGenerales {

    private List<AtributoGeneral> atributo = new ArrayList<>();

    public List<AtributoGeneral> getAtributo() {
        return atributo;
    }
}
