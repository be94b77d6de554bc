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
 *         &lt;element ref="{}CatalogoJerarquiaOficina" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "catalogoJerarquiaOficina" })
@XmlRootElement(name = "Fichero_CatalogoJerarquiaOficina")
public class FicheroCatalogoJerarquiaOficina {

	@XmlElement(name = "CatalogoJerarquiaOficina", required = true)
	protected List<CatalogoJerarquiaOficina> catalogoJerarquiaOficina;

	/**
	 * Gets the value of the catalogoJerarquiaOficina property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the catalogoJerarquiaOficina property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCatalogoJerarquiaOficina().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link CatalogoJerarquiaOficina }
	 * 
	 * 
	 */
	public List<CatalogoJerarquiaOficina> getCatalogoJerarquiaOficina() {
		if (catalogoJerarquiaOficina == null) {
			catalogoJerarquiaOficina = new ArrayList<CatalogoJerarquiaOficina>();
		}
		return this.catalogoJerarquiaOficina;
	}

}
