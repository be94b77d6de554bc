package es.gob.ad.registros.sir.interService.soap.refuni;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoPrivado.
 * 
 * <p> El siguiente fragmento de esquema especifica el contenido que se espera 
 * que haya en esta clase.
 * <pre>
 * &lt;simpleType name="TipoPrivado">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PRIVADO"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TipoPrivado")
@XmlEnum
public enum TipoPrivado {

    PRIVADO;

    public String value() {
        return name();
    }

    public static TipoPrivado fromValue(String v) {
        return valueOf(v);
    }

}
