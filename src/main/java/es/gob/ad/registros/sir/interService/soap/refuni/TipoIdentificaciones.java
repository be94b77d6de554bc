package es.gob.ad.registros.sir.interService.soap.refuni;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoIdentificaciones complex type.
 * 
 * <p> El siguiente fragmento de esquema especifica el contenido que se espera 
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="TipoIdentificaciones">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Identificacion" type="TipoIdentificacionesPorCertificado" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoIdentificaciones", propOrder = {
	    "identificacion"
	})
public class TipoIdentificaciones {

    @XmlElement(name = "Identificacion")
    protected List<TipoIdentificacionesPorCertificado> identificacion;

    /**
     * Gets the value of the identificacion property.
     * 
     * <p> Este acceso a propiedades devuelve el objeto <b>real</b> en vivo. No es 
     * una "fotografia". Por lo tanto cualquier modificacion en el objeto devuelto aparecera
     * en el objeto JAXB.
     * Esto se debe a que no dispone de un metodo <CODE>set</CODE> para la propiedad identificacion.
     * 
     * <p> Por ejemplo, para añadir un nuevo elemento haga:
     * <pre>
     *    getIdentificacion().add(newItem);
     * </pre>
     * 
     * 
     * <p> Los objetos del siguiente tipo estan disponibles en la lista
     * {@link TipoIdentificacionesPorCertificado }
     * 
     * 
     * @return
     *     <em>objeto en vivo</em>: La lista 
     */
    public List<TipoIdentificacionesPorCertificado> getIdentificacion() {
        if (identificacion == null) {
            identificacion = new ArrayList<>();
        }
        return this.identificacion;
    }

}
