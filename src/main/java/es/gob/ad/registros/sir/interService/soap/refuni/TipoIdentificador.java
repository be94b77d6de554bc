package es.gob.ad.registros.sir.interService.soap.refuni;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Clase Java para TipoIdentificador complex type: identificador del documento de una referencia única, por su
 * CSV y por la secuencia del identificador.
 * 
 * <pre>
 * &lt;complexType name="TipoIdentificador">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded">
 *         &lt;element name="eEMGDE.Firma.FormatoFirma.ValorCSV" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="eEMGDE.Identificador.SecuenciaIdentificador" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TipoIdentificador", propOrder = {
    "eemgdeFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador"
})
public class TipoIdentificador {

    @XmlElementRefs({
        @XmlElementRef(name = "eEMGDE.Firma.FormatoFirma.ValorCSV", type = JAXBElement.class),
        @XmlElementRef(name = "eEMGDE.Identificador.SecuenciaIdentificador", type = JAXBElement.class)
    })
    protected List<JAXBElement<String>> eemgdeFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador;

    /**
     * Gets the value of the eemgdeFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador property.
     * 
     * <p> Este acceso a propiedades devuelve el objeto <b>real</b> en vivo: para añadir un nuevo elemento haga
     * <pre>
     *    getEEMGDEFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador().add(newItem);
     * </pre>
     * con los JAXBElement que crea {@link ObjectFactory}.
     * 
     * @return
     *     <em>objeto en vivo</em>: La lista 
     */
    public List<JAXBElement<String>> getEEMGDEFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador() {
        if (eemgdeFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador == null) {
            eemgdeFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador = new ArrayList<>();
        }
        return this.eemgdeFirmaFormatoFirmaValorCSVOrEEMGDEIdentificadorSecuenciaIdentificador;
    }

}
