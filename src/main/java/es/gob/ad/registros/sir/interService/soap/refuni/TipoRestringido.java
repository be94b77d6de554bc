package es.gob.ad.registros.sir.interService.soap.refuni;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoRestringido complex type: quién puede acceder a un documento restringido.
 * 
 * <pre>
 * &lt;complexType name="TipoRestringido">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RestringidoPorIdentificacion" type="TipoIdentificaciones" minOccurs="0"/>
 *         &lt;element name="RestringidoNif" type="TipoNifs" minOccurs="0"/>
 *         &lt;element name="EmpleadoPublico" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="RestringidoAplicaciones" type="TipoAplicaciones" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoRestringido", propOrder = {
    "restringidoPorIdentificacion",
    "restringidoNif",
    "empleadoPublico",
    "restringidoAplicaciones"
})
public class TipoRestringido {

    @XmlElement(name = "RestringidoPorIdentificacion")
    protected TipoIdentificaciones restringidoPorIdentificacion;
    @XmlElement(name = "RestringidoNif")
    protected TipoNifs restringidoNif;
    @XmlElement(name = "EmpleadoPublico")
    protected Boolean empleadoPublico;
    @XmlElement(name = "RestringidoAplicaciones")
    protected TipoAplicaciones restringidoAplicaciones;

    /**
     * Obtiene el valor de la propiedad restringidoPorIdentificacion.
     * 
     * @return
     *     posible object es {@link TipoIdentificaciones }
     */
    public TipoIdentificaciones getRestringidoPorIdentificacion() {
        return restringidoPorIdentificacion;
    }

    /**
     * Define el valor de la propiedad restringidoPorIdentificacion.
     * 
     * @param value
     *     objecto allowed es {@link TipoIdentificaciones }
     */
    public void setRestringidoPorIdentificacion(TipoIdentificaciones value) {
        this.restringidoPorIdentificacion = value;
    }

    /**
     * Obtiene el valor de la propiedad restringidoNif.
     * 
     * @return
     *     posible object es {@link TipoNifs }
     */
    public TipoNifs getRestringidoNif() {
        return restringidoNif;
    }

    /**
     * Define el valor de la propiedad restringidoNif.
     * 
     * @param value
     *     objecto allowed es {@link TipoNifs }
     */
    public void setRestringidoNif(TipoNifs value) {
        this.restringidoNif = value;
    }

    /**
     * Obtiene el valor de la propiedad empleadoPublico.
     * 
     * @return
     *     posible object es {@link Boolean }
     */
    public Boolean isEmpleadoPublico() {
        return empleadoPublico;
    }

    /**
     * Define el valor de la propiedad empleadoPublico.
     * 
     * @param value
     *     objecto allowed es {@link Boolean }
     */
    public void setEmpleadoPublico(Boolean value) {
        this.empleadoPublico = value;
    }

    /**
     * Obtiene el valor de la propiedad restringidoAplicaciones.
     * 
     * @return
     *     posible object es {@link TipoAplicaciones }
     */
    public TipoAplicaciones getRestringidoAplicaciones() {
        return restringidoAplicaciones;
    }

    /**
     * Define el valor de la propiedad restringidoAplicaciones.
     * 
     * @param value
     *     objecto allowed es {@link TipoAplicaciones }
     */
    public void setRestringidoAplicaciones(TipoAplicaciones value) {
        this.restringidoAplicaciones = value;
    }

}
