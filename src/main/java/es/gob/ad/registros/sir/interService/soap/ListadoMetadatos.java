package es.gob.ad.registros.sir.interService.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para Listado_Metadatos complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="Listado_Metadatos"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence maxOccurs="unbounded"&gt;
 *         &lt;choice&gt;
 *           &lt;element ref="{}Campo"/&gt;
 *           &lt;element ref="{}Valor"/&gt;
 *         &lt;/choice&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Listado_Metadatos", propOrder = { "campoAndValor" })
public class ListadoMetadatos {

	@XmlElementRefs({ @XmlElementRef(name = "Campo", type = JAXBElement.class),
			@XmlElementRef(name = "Valor", type = JAXBElement.class) })
	protected List<JAXBElement<String>> campoAndValor;

	/**
	 * Obtiene el resto del modelo de contenido.
	 * 
	 * <p>
	 * Esto aporta acceso al objeto real de la propiedad, por ejemplo la
	 * siguiente función <code>getCampoAndValor().add(newItem)</code> agrega
	 * nuevos item a la lista de Arrays {@link JAXBElement }{@code <}{@link String }
	 * {@code >} {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 * 
	 */
	public List<JAXBElement<String>> getCampoAndValor() {
		if (campoAndValor == null) {
			campoAndValor = new ArrayList<JAXBElement<String>>();
		}
		return this.campoAndValor;
	}

}
