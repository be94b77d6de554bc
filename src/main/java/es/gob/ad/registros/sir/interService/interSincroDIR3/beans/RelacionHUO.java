package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Relación histórica entre unidades, en la exportación de unidades de DIR3 (HistoricosUO.xml).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relacionHUO", propOrder = {
        "codAnterior",
        "denAnterior",
        "codUltima",
        "denUltima",
        "motivoRelacion",
        "estado"
})
public class RelacionHUO {

    /** Código de la unidad anterior. */
    @XmlElement(required = true)
    protected String codAnterior;
    /** Denominación de la unidad anterior. */
    protected String denAnterior;
    /** Código de la unidad última. */
    @XmlElement(required = true)
    protected String codUltima;
    /** Denominación de la unidad última. */
    protected String denUltima;
    /** Código del motivo de extinción. */
    protected String motivoRelacion;
    /** Estado de la relación. */
    @XmlElement(required = true)
    protected EstadoRelacion estado;

    /**
     * @return Código de la unidad anterior.
     */
    public String getCodAnterior() {
        return codAnterior;
    }

    /**
     * @param value Código de la unidad anterior.
     */
    public void setCodAnterior(String value) {
        this.codAnterior = value;
    }

    /**
     * @return Denominación de la unidad anterior.
     */
    public String getDenAnterior() {
        return denAnterior;
    }

    /**
     * @param value Denominación de la unidad anterior.
     */
    public void setDenAnterior(String value) {
        this.denAnterior = value;
    }

    /**
     * @return Código de la unidad última.
     */
    public String getCodUltima() {
        return codUltima;
    }

    /**
     * @param value Código de la unidad última.
     */
    public void setCodUltima(String value) {
        this.codUltima = value;
    }

    /**
     * @return Denominación de la unidad última.
     */
    public String getDenUltima() {
        return denUltima;
    }

    /**
     * @param value Denominación de la unidad última.
     */
    public void setDenUltima(String value) {
        this.denUltima = value;
    }

    /**
     * @return Código del motivo de extinción.
     */
    public String getMotivoRelacion() {
        return motivoRelacion;
    }

    /**
     * @param value Código del motivo de extinción.
     */
    public void setMotivoRelacion(String value) {
        this.motivoRelacion = value;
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
