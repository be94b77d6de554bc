/*
 * Root element of the DIR3 units export, holding the repeated unidad elements that JAXB fills
 * straight into the field.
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
 * Exportación de unidades de DIR3 (Unidades.xml).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "unidad"
})
@XmlRootElement(name = "unidades")
public class Unidades {

    @XmlElement(name = "unidad", required = true)
    protected List<Unidad> unidad;

    /**
     * @return Lista viva de elementos.
     */
    public List<Unidad> getUnidad() {
        // Created on first access, so callers get an empty list, never null.
        if (unidad == null) {
            unidad = new ArrayList<Unidad>();
        }
        // The field itself is returned, not a copy, so items added here are marshalled.
        return this.unidad;
    }
}
