package es.gob.ad.registros.sir.interService.soap.refuni;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoIdentificacionesPorCertificado complex type: una identificación con certificado que
 * tiene acceso a un documento restringido (el NIF del titular y, si se indica, su nombre).
 * 
 * <pre>
 * &lt;complexType name="TipoIdentificacionesPorCertificado">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Nif" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Nombre" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoIdentificacionesPorCertificado", propOrder = {
    "nif",
    "nombre"
})
public class TipoIdentificacionesPorCertificado {

    @XmlElement(name = "Nif", required = true)
    protected String nif;
    @XmlElement(name = "Nombre")
    protected String nombre;

    /**
     * Obtiene el valor de la propiedad nif.
     * 
     * @return
     *     posible object es {@link String }
     */
    public String getNif() {
        return nif;
    }

    /**
     * Define el valor de la propiedad nif.
     * 
     * @param value
     *     objecto allowed es {@link String }
     */
    public void setNif(String value) {
        this.nif = value;
    }

    /**
     * Obtiene el valor de la propiedad nombre.
     * 
     * @return
     *     posible object es {@link String }
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Define el valor de la propiedad nombre.
     * 
     * @param value
     *     objecto allowed es {@link String }
     */
    public void setNombre(String value) {
        this.nombre = value;
    }

}
