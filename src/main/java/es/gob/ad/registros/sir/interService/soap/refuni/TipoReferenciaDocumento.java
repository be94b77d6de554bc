package es.gob.ad.registros.sir.interService.soap.refuni;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoReferenciaDocumento complex type: la referencia única a un documento (elemento raíz
 * ReferenciaDocumento). Esquema: xsd/referenciaDocumento.xsd.
 * 
 * <pre>
 * &lt;complexType name="TipoReferenciaDocumento">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Identificador" type="TipoIdentificador"/>
 *         &lt;element name="Emisor" type="TipoEmisor" minOccurs="0"/>
 *         &lt;element name="Receptor" type="TipoReceptor" minOccurs="0"/>
 *         &lt;element name="Permiso" type="TipoPermisos"/>
 *         &lt;element name="Direccion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Metadatos" type="TipoMetadatos" minOccurs="0"/>
 *         &lt;element name="Trazabilidad" type="TipoTrazabilidad" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoReferenciaDocumento", propOrder = {
    "identificador",
    "emisor",
    "receptor",
    "permiso",
    "direccion",
    "metadatos",
    "trazabilidad"
})
@XmlRootElement(name = "ReferenciaDocumento")
public class TipoReferenciaDocumento {

    @XmlElement(name = "Identificador", required = true)
    protected TipoIdentificador identificador;
    @XmlElement(name = "Emisor")
    protected TipoEmisor emisor;
    @XmlElement(name = "Receptor")
    protected TipoReceptor receptor;
    @XmlElement(name = "Permiso", required = true)
    protected TipoPermisos permiso;
    @XmlElement(name = "Direccion")
    protected String direccion;
    @XmlElement(name = "Metadatos")
    protected TipoMetadatos metadatos;
    @XmlElement(name = "Trazabilidad")
    protected TipoTrazabilidad trazabilidad;

    /**
     * Obtiene el valor de la propiedad identificador.
     * 
     * @return
     *     posible object es {@link TipoIdentificador }
     */
    public TipoIdentificador getIdentificador() {
        return identificador;
    }

    /**
     * Define el valor de la propiedad identificador.
     * 
     * @param value
     *     objecto allowed es {@link TipoIdentificador }
     */
    public void setIdentificador(TipoIdentificador value) {
        this.identificador = value;
    }

    /**
     * Obtiene el valor de la propiedad emisor.
     * 
     * @return
     *     posible object es {@link TipoEmisor }
     */
    public TipoEmisor getEmisor() {
        return emisor;
    }

    /**
     * Define el valor de la propiedad emisor.
     * 
     * @param value
     *     objecto allowed es {@link TipoEmisor }
     */
    public void setEmisor(TipoEmisor value) {
        this.emisor = value;
    }

    /**
     * Obtiene el valor de la propiedad receptor.
     * 
     * @return
     *     posible object es {@link TipoReceptor }
     */
    public TipoReceptor getReceptor() {
        return receptor;
    }

    /**
     * Define el valor de la propiedad receptor.
     * 
     * @param value
     *     objecto allowed es {@link TipoReceptor }
     */
    public void setReceptor(TipoReceptor value) {
        this.receptor = value;
    }

    /**
     * Obtiene el valor de la propiedad permiso.
     * 
     * @return
     *     posible object es {@link TipoPermisos }
     */
    public TipoPermisos getPermiso() {
        return permiso;
    }

    /**
     * Define el valor de la propiedad permiso.
     * 
     * @param value
     *     objecto allowed es {@link TipoPermisos }
     */
    public void setPermiso(TipoPermisos value) {
        this.permiso = value;
    }

    /**
     * Obtiene el valor de la propiedad direccion.
     * 
     * @return
     *     posible object es {@link String }
     */
    public String getDireccion() {
        return direccion;
    }

    /**
     * Define el valor de la propiedad direccion.
     * 
     * @param value
     *     objecto allowed es {@link String }
     */
    public void setDireccion(String value) {
        this.direccion = value;
    }

    /**
     * Obtiene el valor de la propiedad metadatos.
     * 
     * @return
     *     posible object es {@link TipoMetadatos }
     */
    public TipoMetadatos getMetadatos() {
        return metadatos;
    }

    /**
     * Define el valor de la propiedad metadatos.
     * 
     * @param value
     *     objecto allowed es {@link TipoMetadatos }
     */
    public void setMetadatos(TipoMetadatos value) {
        this.metadatos = value;
    }

    /**
     * Obtiene el valor de la propiedad trazabilidad.
     * 
     * @return
     *     posible object es {@link TipoTrazabilidad }
     */
    public TipoTrazabilidad getTrazabilidad() {
        return trazabilidad;
    }

    /**
     * Define el valor de la propiedad trazabilidad.
     * 
     * @param value
     *     objecto allowed es {@link TipoTrazabilidad }
     */
    public void setTrazabilidad(TipoTrazabilidad value) {
        this.trazabilidad = value;
    }

}
