package es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para anonymous complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}CatalogoNivelAdministracion" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "catalogoNivelAdministracion" })
@XmlRootElement(name = "Fichero_CatalogoNivelAdministracion")
public class FicheroCatalogoNivelAdministracion {

	@XmlElement(name = "CatalogoNivelAdministracion", required = true)
	protected List<CatalogoNivelAdministracion> catalogoNivelAdministracion;

	/**
	 * Gets the value of the catalogoNivelAdministracion property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the catalogoNivelAdministracion property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCatalogoNivelAdministracion().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CatalogoNivelAdministracion }
	 * 
	 * 
	 */
	public List<CatalogoNivelAdministracion> getCatalogoNivelAdministracion() {
		if (catalogoNivelAdministracion == null) {
			catalogoNivelAdministracion = new ArrayList<CatalogoNivelAdministracion>();
		}
		return this.catalogoNivelAdministracion;
	}

}
