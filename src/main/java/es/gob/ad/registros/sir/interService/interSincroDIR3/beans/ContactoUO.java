package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para contacto complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="contacto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;sequence>
 *       &lt;element name="codigoUnidad" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="tipoContacto" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="valorContacto" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="visibilidad" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="estado" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *     &lt;/sequence>
 *   &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * @see ContactosUO
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contacto", propOrder = {
        "codigoUnidad",
        "tipoContacto",
        "valorContacto",
        "visibilidad",
        "estado"
})
public class ContactoUO {

    @XmlElement(required = true)
    protected String codigoUnidad;
    @XmlElement(required = true)
    protected TipoContacto tipoContacto;
    @XmlElement(required = true)
    protected String valorContacto;
    @XmlElement(required = true)
    protected String visibilidad;
    @XmlElement(required = true)
    protected Estado estado;

    /**
     * Obtiene el valor de la propiedad codigoUnidad.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCodigoUnidad() {
        return codigoUnidad;
    }

    /**
     * Define el valor de la propiedad codigoUnidad.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodigoUnidad(String value) {
        this.codigoUnidad = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoContacto.
     *
     * @return possible object is
     * {@link TipoContacto }
     */
    public TipoContacto getTipoContacto() {
        return tipoContacto;
    }

    /**
     * Define el valor de la propiedad tipoContacto.
     *
     * @param value allowed object is
     *              {@link TipoContacto }
     */
    public void setTipoContacto(TipoContacto value) {
        this.tipoContacto = value;
    }

    /**
     * Obtiene el valor de la propiedad valorContacto.
     *
     * @return possible object is
     * {@link String }
     */
    public String getValorContacto() {
        return valorContacto;
    }

    /**
     * Define el valor de la propiedad valorContacto.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setValorContacto(String value) {
        this.valorContacto = value;
    }

    /**
     * Obtiene el valor de la propiedad visibilidad.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVisibilidad() {
        return visibilidad;
    }

    /**
     * Define el valor de la propiedad visibilidad.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVisibilidad(String value) {
        this.visibilidad = value;
    }

    /**
     * Obtiene el valor de la propiedad estado.
     *
     * @return possible object is
     * {@link Estado }
     */
    public Estado getEstado() {
        return estado;
    }

    /**
     * Define el valor de la propiedad estado.
     *
     * @param value allowed object is
     *              {@link Estado }
     */
    public void setEstado(Estado value) {
        this.estado = value;
    }
}
