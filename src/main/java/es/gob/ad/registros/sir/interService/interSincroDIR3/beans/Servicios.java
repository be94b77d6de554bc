/*
 * Maps the servicios root element of a DIR3 export to a list of Servicio entries, which JAXB fills
 * through the field.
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
 * Exportación de los servicios de las oficinas de DIR3 (ServiciosOFI.xml).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "servicios"
})
@XmlRootElement(name = "servicios")
public class Servicios {

    // Each servicio element, named in the singular, adds one entry.
    @XmlElement(name = "servicio", required = true)
    protected List<Servicio> servicios;

    /**
     * @return Lista viva de elementos.
     */
    public List<Servicio> getServicios() {
        // Created on first call, so an export with no servicio elements still yields an empty
        // list.
        if (servicios == null) {
            servicios = new ArrayList<Servicio>();
        }
        return this.servicios;
    }
}
