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
 *         &lt;element ref="{}CatalogoTipoContacto" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "catalogoTipoContacto" })
@XmlRootElement(name = "Fichero_CatTipoContacto")
public class FicheroCatTipoContacto {

	@XmlElement(name = "CatalogoTipoContacto", required = true)
	protected List<CatalogoTipoContacto> catalogoTipoContacto;

	public List<CatalogoTipoContacto> getCatalogoTipoContacto() {
		if (catalogoTipoContacto == null) {
			catalogoTipoContacto = new ArrayList<CatalogoTipoContacto>();
		}
		return this.catalogoTipoContacto;
	}

}
