package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Servicio que presta una oficina, en la exportación de oficinas de DIR3 (ServiciosOFI.xml).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "servicio", propOrder = {
        "codigoOficina",
        "codigo",
        "descripcion",
        "estado"
})
public class Servicio {

    /** Código de la oficina. */
    @XmlElement(required = true)
    protected String codigoOficina;
    /** Código del servicio. */
    @XmlElement(required = true)
    protected String codigo;
    /** Descripción del servicio. */
    protected String descripcion;
    /** Estado. */
    @XmlElement(required = true)
    protected Estado estado;

    /**
     * @return Código de la oficina.
     */
    public String getCodigoOficina() {
        return codigoOficina;
    }

    /**
     * @param value Código de la oficina.
     */
    public void setCodigoOficina(String value) {
        this.codigoOficina = value;
    }

    /**
     * @return Código del servicio.
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * @param value Código del servicio.
     */
    public void setCodigo(String value) {
        this.codigo = value;
    }

    /**
     * @return Descripción del servicio.
     */
    public String getDescripcion() {
        return descripcion;
    }

    /**
     * @param value Descripción del servicio.
     */
    public void setDescripcion(String value) {
        this.descripcion = value;
    }

    /**
     * @return Estado.
     */
    public Estado getEstado() {
        return estado;
    }

    /**
     * @param value Estado.
     */
    public void setEstado(Estado value) {
        this.estado = value;
    }
}
