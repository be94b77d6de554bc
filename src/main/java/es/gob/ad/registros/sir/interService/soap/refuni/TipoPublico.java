package es.gob.ad.registros.sir.interService.soap.refuni;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoPublico.
 * 
 * <p> El siguiente fragmento de esquema especifica el contenido que se espera 
 * que haya en esta clase.
 * <pre>
 * &lt;simpleType name="TipoPublico">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PUBLICO"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TipoPublico")
@XmlEnum
public enum TipoPublico {

    PUBLICO;

    public String value() {
        return name();
    }

    public static TipoPublico fromValue(String v) {
        return valueOf(v);
    }

}
