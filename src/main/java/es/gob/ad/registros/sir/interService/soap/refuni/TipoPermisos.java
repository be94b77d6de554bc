package es.gob.ad.registros.sir.interService.soap.refuni;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoPermisos complex type.
 * 
 * <p> El siguiente fragmento de esquema especifica el contenido que se espera 
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="TipoPermisos">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Publico" type="TipoPublico" minOccurs="0"/>
 *         &lt;element name="Privado" type="TipoPrivado" minOccurs="0"/>
 *         &lt;element name="Restringido" type="TipoRestringido" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoPermisos", propOrder = {
	    "publico",
	    "privado",
	    "restringido"
	})
public class TipoPermisos {

    @XmlElement(name = "Publico")
    protected TipoPublico publico;
    @XmlElement(name = "Privado")
    protected TipoPrivado privado;
    @XmlElement(name = "Restringido")
    protected TipoRestringido restringido;

    /**
     * Obtiene el valor de la propiedad publico.
     * 
     * @return
     *     posible object es {@link TipoPublico }
     */
    public TipoPublico getPublico() {
        return publico;
    }

    /**
     * Define el valor de la propiedad publico.
     * 
     * @param value
     *     objecto allowed es {@link TipoPublico }
     */
    public void setPublico(TipoPublico value) {
        this.publico = value;
    }

    /**
     * Obtiene el valor de la propiedad privado.
     * 
     * @return
     *     posible object es {@link TipoPrivado }
     */
    public TipoPrivado getPrivado() {
        return privado;
    }

    /**
     * Define el valor de la propiedad privado.
     * 
     * @param value
     *     objecto allowed es {@link TipoPrivado }
     */
    public void setPrivado(TipoPrivado value) {
        this.privado = value;
    }

    /**
     * Obtiene el valor de la propiedad restringido.
     * 
     * @return
     *     posible object es {@link TipoRestringido }
     */
    public TipoRestringido getRestringido() {
        return restringido;
    }

    /**
     * Define el valor de la propiedad restringido.
     * 
     * @param value
     *     objecto allowed es {@link TipoRestringido }
     */
    public void setRestringido(TipoRestringido value) {
        this.restringido = value;
    }

}
