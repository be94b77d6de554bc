package es.gob.ad.registros.sir.interService.soap.refuni;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoMetadatos complex type.
 * 
 * <p> El siguiente fragmento de esquema especifica el contenido que se espera 
 * que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="TipoMetadatos">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Metadato" type="TipoMetadato" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoMetadatos", propOrder = {
	    "metadato"
	})
public class TipoMetadatos {

    @XmlElement(name = "Metadato", required = true)
    protected List<TipoMetadato> metadato;

    /**
     * Gets the value of the metadato property.
     * 
     * <p> Este acceso a propiedades devuelve el objeto <b>real</b> en vivo. No es 
     * una "fotografia". Por lo tanto cualquier modificacion en el objeto devuelto aparecera
     * en el objeto JAXB.
     * Esto se debe a que no dispone de un metodo <CODE>set</CODE> para la propiedad metadato.
     * 
     * <p> Por ejemplo, para añadir un nuevo elemento haga:
     * <pre>
     *    getMetadato().add(newItem);
     * </pre>
     * 
     * 
     * <p> Los objetos del siguiente tipo estan disponibles en la lista
     * {@link TipoMetadato }
     * 
     * 
     * @return
     *     <em>objeto en vivo</em>: La lista 
     */
    public List<TipoMetadato> getMetadato() {
        if (metadato == null) {
            metadato = new ArrayList<>();
        }
        return this.metadato;
    }

}
