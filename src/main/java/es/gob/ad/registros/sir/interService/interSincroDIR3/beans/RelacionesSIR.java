/*
 * Maps the relacionesSIR root element of a DIR3 export to a list of RelacionSIR entries, which
 * JAXB fills through the field.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Exportación de las relaciones SIR de las oficinas de DIR3 (RelacionesSIROFI.xml).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "relacions"
})
@XmlRootElement(name = "relacionesSIR")
public class RelacionesSIR {

    // Each repeated relacion element becomes one entry, in document order.
    @XmlElement(name = "relacion", required = true)
    protected List<RelacionSIR> relacions;

    /**
     * @return Lista viva de elementos.
     */
    public List<RelacionSIR> getRelacions() {
        // Created on first call, so an export without relacion elements yields an empty list, not
        // null.
        if (relacions == null) {
            relacions = new ArrayList<RelacionSIR>();
        }
        return this.relacions;
    }
}
