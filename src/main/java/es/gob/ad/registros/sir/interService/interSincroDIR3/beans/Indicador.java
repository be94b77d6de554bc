package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para indicador.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;simpleType name="indicador">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="S"/>
 *     &lt;enumeration value="N"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "indicador")
@XmlEnum
public enum Indicador {

    S,
    N;

    public String value() {
        return name();
    }

    public static Indicador fromValue(String v) {
        return valueOf(v);
    }

    public static boolean fromValueToBoolean(String v) {
        return v.equals("S") ? true : false;
    }

}
