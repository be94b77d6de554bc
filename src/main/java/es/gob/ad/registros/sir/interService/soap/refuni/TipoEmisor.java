package es.gob.ad.registros.sir.interService.soap.refuni;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoEmisor complex type.
 * 
 * <p> El siguiente fragmento de esquema especifica el contenido que se espera 
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="TipoEmisor">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Organismo" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoEmisor", propOrder = {
	    "organismo"
	})
public class TipoEmisor {

    @XmlElement(name = "Organismo", required = true)
    protected List<String> organismo;

    /**
     * Gets the value of the organismo property.
     * 
     * <p> Este acceso a propiedades devuelve el objeto <b>real</b> en vivo. No es 
     * una "fotografia". Por lo tanto cualquier modificacion en el objeto devuelto aparecera
     * en el objeto JAXB.
     * Esto se debe a que no dispone de un metodo <CODE>set</CODE> para la propiedad organismo.
     * 
     * <p> Por ejemplo, para añadir un nuevo elemento haga:
     * <pre>
     *    getOrganismo().add(newItem);
     * </pre>
     * 
     * 
     * <p> Los objetos del siguiente tipo estan disponibles en la lista
     * {@link String }
     * 
     * 
     * @return
     *     <em>objeto en vivo</em>: La lista 
     */
    public List<String> getOrganismo() {
        if (organismo == null) {
            organismo = new ArrayList<>();
        }
        return this.organismo;
    }

}
