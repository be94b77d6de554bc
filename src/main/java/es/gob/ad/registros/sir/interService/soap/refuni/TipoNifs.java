package es.gob.ad.registros.sir.interService.soap.refuni;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoNifs complex type.
 * 
 * <p> El siguiente fragmento de esquema especifica el contenido que se espera 
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="TipoNifs">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Nif" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoNifs", propOrder = {
	    "nif"
	})
public class TipoNifs {

    @XmlElement(name = "Nif", required = true)
    protected List<String> nif;

    /**
     * Gets the value of the nif property.
     * 
     * <p> Este acceso a propiedades devuelve el objeto <b>real</b> en vivo. No es 
     * una "fotografia". Por lo tanto cualquier modificacion en el objeto devuelto aparecera
     * en el objeto JAXB.
     * Esto se debe a que no dispone de un metodo <CODE>set</CODE> para la propiedad nif.
     * 
     * <p> Por ejemplo, para añadir un nuevo elemento haga:
     * <pre>
     *    getNif().add(newItem);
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
    public List<String> getNif() {
        if (nif == null) {
            nif = new ArrayList<>();
        }
        return this.nif;
    }

}
