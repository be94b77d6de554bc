package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para estado.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;simpleType name="estado">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="V"/>
 *     &lt;enumeration value="E"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "estado")
@XmlEnum
public enum EstadoRelacion {

    V,
    E;

    public String value() {
        return name();
    }

    public static EstadoRelacion fromValue(String v) {
        return valueOf(v);
    }

}
