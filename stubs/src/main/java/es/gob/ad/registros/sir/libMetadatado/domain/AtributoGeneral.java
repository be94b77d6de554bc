/*
 * Sustituto de la librería libMetadatado del fabricante (no disponible): atributo de los metadatos generales.
 */
package es.gob.ad.registros.sir.libMetadatado.domain;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Atributo de los metadatos generales: elementos {@code campo} (ver {@link Campo}) y {@code valor}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class AtributoGeneral {

    private String campo;

    private String valor;

    public String getCampo() {
        return campo;
    }

    public String getValor() {
        return valor;
    }
}
