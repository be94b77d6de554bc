package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Tipo de un contacto de unidad u oficina en la exportación de DIR3; su código es el del catálogo de tipos de
 * contacto.
 */
@XmlType(name = "tipoContacto")
@XmlEnum
public enum TipoContacto {

    /** Teléfono. */
    T,
    /** Fax. */
    F,
    /** Correo electrónico. */
    E,
    /** Dirección web. */
    U;

    public String value() {
        return name();
    }

    public static TipoContacto fromValue(String v) {
        return valueOf(v);
    }
}
