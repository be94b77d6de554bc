package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Estado de una unidad, oficina, contacto o servicio en la exportación de DIR3; su código es el del catálogo de
 * estados de entidad.
 */
@XmlType(name = "estadoEntidad")
@XmlEnum
public enum Estado {

    /** Vigente. */
    V,
    /** Extinguido. */
    E,
    /** Anulado. */
    A,
    /** Transitorio. */
    T;

    public String value() {
        return name();
    }

    public static Estado fromValue(String v) {
        return valueOf(v);
    }
}
