package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Dirección postal de una unidad u oficina en la exportación de DIR3.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "direccion", propOrder = {
        "tipoVia",
        "nombreVia",
        "numVia",
        "complemento",
        "codPostal",
        "codPais",
        "codComunidad",
        "codProvincia",
        "codLocalidad",
        "codEntGeografica",
        "locExtranjera",
        "dirExtranjera"
})
public class Direccion {

    /** Código del tipo de vía. */
    protected String tipoVia;
    /** Nombre de la vía. */
    protected String nombreVia;
    /** Número de la vía. */
    protected String numVia;
    /** Complemento de la dirección. */
    protected String complemento;
    /** Código postal. */
    protected String codPostal;
    /** Código del país. */
    protected String codPais;
    /** Código de la comunidad autónoma. */
    protected String codComunidad;
    /** Código de la provincia. */
    protected String codProvincia;
    /** Código de la localidad. */
    protected String codLocalidad;
    /** Código de la entidad geográfica. */
    protected String codEntGeografica;
    /** Localidad extranjera. */
    protected String locExtranjera;
    /** Dirección extranjera. */
    protected String dirExtranjera;

    /**
     * @return Código del tipo de vía.
     */
    public String getTipoVia() {
        return tipoVia;
    }

    /**
     * @param value Código del tipo de vía.
     */
    public void setTipoVia(String value) {
        this.tipoVia = value;
    }

    /**
     * @return Nombre de la vía.
     */
    public String getNombreVia() {
        return nombreVia;
    }

    /**
     * @param value Nombre de la vía.
     */
    public void setNombreVia(String value) {
        this.nombreVia = value;
    }

    /**
     * @return Número de la vía.
     */
    public String getNumVia() {
        return numVia;
    }

    /**
     * @param value Número de la vía.
     */
    public void setNumVia(String value) {
        this.numVia = value;
    }

    /**
     * @return Complemento de la dirección.
     */
    public String getComplemento() {
        return complemento;
    }

    /**
     * @param value Complemento de la dirección.
     */
    public void setComplemento(String value) {
        this.complemento = value;
    }

    /**
     * @return Código postal.
     */
    public String getCodPostal() {
        return codPostal;
    }

    /**
     * @param value Código postal.
     */
    public void setCodPostal(String value) {
        this.codPostal = value;
    }

    /**
     * @return Código del país.
     */
    public String getCodPais() {
        return codPais;
    }

    /**
     * @param value Código del país.
     */
    public void setCodPais(String value) {
        this.codPais = value;
    }

    /**
     * @return Código de la comunidad autónoma.
     */
    public String getCodComunidad() {
        return codComunidad;
    }

    /**
     * @param value Código de la comunidad autónoma.
     */
    public void setCodComunidad(String value) {
        this.codComunidad = value;
    }

    /**
     * @return Código de la provincia.
     */
    public String getCodProvincia() {
        return codProvincia;
    }

    /**
     * @param value Código de la provincia.
     */
    public void setCodProvincia(String value) {
        this.codProvincia = value;
    }

    /**
     * @return Código de la localidad.
     */
    public String getCodLocalidad() {
        return codLocalidad;
    }

    /**
     * @param value Código de la localidad.
     */
    public void setCodLocalidad(String value) {
        this.codLocalidad = value;
    }

    /**
     * @return Código de la entidad geográfica.
     */
    public String getCodEntGeografica() {
        return codEntGeografica;
    }

    /**
     * @param value Código de la entidad geográfica.
     */
    public void setCodEntGeografica(String value) {
        this.codEntGeografica = value;
    }

    /**
     * @return Localidad extranjera.
     */
    public String getLocExtranjera() {
        return locExtranjera;
    }

    /**
     * @param value Localidad extranjera.
     */
    public void setLocExtranjera(String value) {
        this.locExtranjera = value;
    }

    /**
     * @return Dirección extranjera.
     */
    public String getDirExtranjera() {
        return dirExtranjera;
    }

    /**
     * @param value Dirección extranjera.
     */
    public void setDirExtranjera(String value) {
        this.dirExtranjera = value;
    }
}
