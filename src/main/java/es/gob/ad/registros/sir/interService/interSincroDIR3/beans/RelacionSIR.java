package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Relación SIR de una oficina con una unidad, en la exportación de oficinas de DIR3 (RelacionesSIROFI.xml).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relacionSIR", propOrder = {
        "codOficina",
        "denOficina",
        "codUnidad",
        "denUnidad",
        "estado"
})
public class RelacionSIR {

    /** Código de la oficina. */
    @XmlElement(required = true)
    protected String codOficina;
    /** Denominación de la oficina. */
    protected String denOficina;
    /** Código de la unidad. */
    @XmlElement(required = true)
    protected String codUnidad;
    /** Denominación de la unidad. */
    protected String denUnidad;
    /** Estado de la relación. */
    @XmlElement(required = true)
    protected EstadoRelacion estado;

    /**
     * @return Código de la oficina.
     */
    public String getCodOficina() {
        return codOficina;
    }

    /**
     * @param value Código de la oficina.
     */
    public void setCodOficina(String value) {
        this.codOficina = value;
    }

    /**
     * @return Denominación de la oficina.
     */
    public String getDenOficina() {
        return denOficina;
    }

    /**
     * @param value Denominación de la oficina.
     */
    public void setDenOficina(String value) {
        this.denOficina = value;
    }

    /**
     * @return Código de la unidad.
     */
    public String getCodUnidad() {
        return codUnidad;
    }

    /**
     * @param value Código de la unidad.
     */
    public void setCodUnidad(String value) {
        this.codUnidad = value;
    }

    /**
     * @return Denominación de la unidad.
     */
    public String getDenUnidad() {
        return denUnidad;
    }

    /**
     * @param value Denominación de la unidad.
     */
    public void setDenUnidad(String value) {
        this.denUnidad = value;
    }

    /**
     * @return Estado de la relación.
     */
    public EstadoRelacion getEstado() {
        return estado;
    }

    /**
     * @param value Estado de la relación.
     */
    public void setEstado(EstadoRelacion value) {
        this.estado = value;
    }
}
