package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unidad orgánica en la exportación de unidades de DIR3 (Unidades.xml).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unidad", propOrder = {
        "codigo",
        "denominacion",
        "estado",
        "nivelAdministracion",
        "codTipoUnidad",
        "esEDP",
        "codEDPPrincipal",
        "comparteNif",
        "nifCif",
        "codUnidadSuperior",
        "codUnidadRaiz",
        "codAmbPais",
        "codAmbComunidad",
        "codAmbProvincia",
        "codAmbMunicipio",
        "codAmbEntGeografica",
        "direccion"
})
public class Unidad {

    /** Código DIR3 de la unidad. */
    @XmlElement(required = true)
    protected String codigo;
    /** Denominación. */
    @XmlElement(required = true)
    protected String denominacion;
    /** Estado. */
    @XmlElement(required = true)
    protected Estado estado;
    /** Nivel de administración. */
    protected int nivelAdministracion;
    /** Código del tipo de unidad orgánica. */
    protected String codTipoUnidad;
    /** Si es entidad de derecho público. */
    protected Indicador esEDP;
    /** Código de la entidad de derecho público principal. */
    protected String codEDPPrincipal;
    /** Si comparte el NIF de otra unidad. */
    protected Indicador comparteNif;
    /** NIF/CIF. */
    protected String nifCif;
    /** Código de la unidad superior. */
    protected String codUnidadSuperior;
    /** Código de la unidad raíz. */
    protected String codUnidadRaiz;
    /** País del ámbito territorial. */
    protected String codAmbPais;
    /** Comunidad autónoma del ámbito territorial. */
    protected String codAmbComunidad;
    /** Provincia del ámbito territorial. */
    protected String codAmbProvincia;
    /** Municipio del ámbito territorial. */
    protected String codAmbMunicipio;
    /** Entidad geográfica del ámbito territorial. */
    protected String codAmbEntGeografica;
    /** Dirección. */
    protected Direccion direccion;

    /**
     * @return Código DIR3 de la unidad.
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * @param value Código DIR3 de la unidad.
     */
    public void setCodigo(String value) {
        this.codigo = value;
    }

    /**
     * @return Denominación.
     */
    public String getDenominacion() {
        return denominacion;
    }

    /**
     * @param value Denominación.
     */
    public void setDenominacion(String value) {
        this.denominacion = value;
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

    /**
     * @return Nivel de administración.
     */
    public int getNivelAdministracion() {
        return nivelAdministracion;
    }

    /**
     * @param value Nivel de administración.
     */
    public void setNivelAdministracion(int value) {
        this.nivelAdministracion = value;
    }

    /**
     * @return Código del tipo de unidad orgánica.
     */
    public String getCodTipoUnidad() {
        return codTipoUnidad;
    }

    /**
     * @param value Código del tipo de unidad orgánica.
     */
    public void setCodTipoUnidad(String value) {
        this.codTipoUnidad = value;
    }

    /**
     * @return Si es entidad de derecho público.
     */
    public Indicador getEsEDP() {
        return esEDP;
    }

    /**
     * @param value Si es entidad de derecho público.
     */
    public void setEsEDP(Indicador value) {
        this.esEDP = value;
    }

    /**
     * @return Código de la entidad de derecho público principal.
     */
    public String getCodEDPPrincipal() {
        return codEDPPrincipal;
    }

    /**
     * @param value Código de la entidad de derecho público principal.
     */
    public void setCodEDPPrincipal(String value) {
        this.codEDPPrincipal = value;
    }

    /**
     * @return Si comparte el NIF de otra unidad.
     */
    public Indicador getComparteNif() {
        return comparteNif;
    }

    /**
     * @param value Si comparte el NIF de otra unidad.
     */
    public void setComparteNif(Indicador value) {
        this.comparteNif = value;
    }

    /**
     * @return NIF/CIF.
     */
    public String getNifCif() {
        return nifCif;
    }

    /**
     * @param value NIF/CIF.
     */
    public void setNifCif(String value) {
        this.nifCif = value;
    }

    /**
     * @return Código de la unidad superior.
     */
    public String getCodUnidadSuperior() {
        return codUnidadSuperior;
    }

    /**
     * @param value Código de la unidad superior.
     */
    public void setCodUnidadSuperior(String value) {
        this.codUnidadSuperior = value;
    }

    /**
     * @return Código de la unidad raíz.
     */
    public String getCodUnidadRaiz() {
        return codUnidadRaiz;
    }

    /**
     * @param value Código de la unidad raíz.
     */
    public void setCodUnidadRaiz(String value) {
        this.codUnidadRaiz = value;
    }

    /**
     * @return País del ámbito territorial.
     */
    public String getCodAmbPais() {
        return codAmbPais;
    }

    /**
     * @param value País del ámbito territorial.
     */
    public void setCodAmbPais(String value) {
        this.codAmbPais = value;
    }

    /**
     * @return Comunidad autónoma del ámbito territorial.
     */
    public String getCodAmbComunidad() {
        return codAmbComunidad;
    }

    /**
     * @param value Comunidad autónoma del ámbito territorial.
     */
    public void setCodAmbComunidad(String value) {
        this.codAmbComunidad = value;
    }

    /**
     * @return Provincia del ámbito territorial.
     */
    public String getCodAmbProvincia() {
        return codAmbProvincia;
    }

    /**
     * @param value Provincia del ámbito territorial.
     */
    public void setCodAmbProvincia(String value) {
        this.codAmbProvincia = value;
    }

    /**
     * @return Municipio del ámbito territorial.
     */
    public String getCodAmbMunicipio() {
        return codAmbMunicipio;
    }

    /**
     * @param value Municipio del ámbito territorial.
     */
    public void setCodAmbMunicipio(String value) {
        this.codAmbMunicipio = value;
    }

    /**
     * @return Entidad geográfica del ámbito territorial.
     */
    public String getCodAmbEntGeografica() {
        return codAmbEntGeografica;
    }

    /**
     * @param value Entidad geográfica del ámbito territorial.
     */
    public void setCodAmbEntGeografica(String value) {
        this.codAmbEntGeografica = value;
    }

    /**
     * @return Dirección.
     */
    public Direccion getDireccion() {
        return direccion;
    }

    /**
     * @param value Dirección.
     */
    public void setDireccion(Direccion value) {
        this.direccion = value;
    }
}
