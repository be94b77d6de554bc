package es.gob.ad.registros.sir.interService.soap.refuni;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoTrazabilidad complex type.
 * 
 * <p> El siguiente fragmento de esquema especifica el contenido que se espera 
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="TipoTrazabilidad">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Traza" type="TipoTraza" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoTrazabilidad", propOrder = {
	    "traza"
	})
public class TipoTrazabilidad {

    @XmlElement(name = "Traza", required = true)
    protected List<TipoTraza> traza;

    /**
     * Gets the value of the traza property.
     * 
     * <p> Este acceso a propiedades devuelve el objeto <b>real</b> en vivo. No es 
     * una "fotografia". Por lo tanto cualquier modificacion en el objeto devuelto aparecera
     * en el objeto JAXB.
     * Esto se debe a que no dispone de un metodo <CODE>set</CODE> para la propiedad traza.
     * 
     * <p> Por ejemplo, para añadir un nuevo elemento haga:
     * <pre>
     *    getTraza().add(newItem);
     * </pre>
     * 
     * 
     * <p> Los objetos del siguiente tipo estan disponibles en la lista
     * {@link TipoTraza }
     * 
     * 
     * @return
     *     <em>objeto en vivo</em>: La lista 
     */
    public List<TipoTraza> getTraza() {
        if (traza == null) {
            traza = new ArrayList<>();
        }
        return this.traza;
    }

}
