package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para oficina complex type.
 *
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 *
 * <pre>
 * &lt;complexType name="oficina">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;sequence>
 *       &lt;element name="codigo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="denominacion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="estado" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="nivelAdministracion" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       &lt;element name="tipoOficina" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *       &lt;element name="codUOResponsable" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="denUOResponsable" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;element name="codOFIResponsable" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="denOFIResponsable" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="codFuenteExterna" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="horarioAtencion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="diasInhabiles" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="observaciones" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="fechaAltaOficial" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="fechaExtincion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="fechaAnulacion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element ref="{http://administracionelectronica.es/oficinas}direccion"/>
 *     &lt;/sequence>
 *   &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 * @see Oficinas
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "oficina", propOrder = {
        "codigo",
        "denominacion",
        "estado",
        "nivelAdministracion",
        "tipoOficina",
        "codUOResponsable",
        "denUOResponsable",
        "codOFIResponsable",
        "denOFIResponsable",
        "codFuenteExterna",
        "horarioAtencion",
        "diasInhabiles",
        "observaciones",
        "fechaAltaOficial",
        "fechaExtincion",
        "fechaAnulacion",
        "direccion"
})
public class Oficina {

    @XmlElement(required = true)
    protected String codigo;
    @XmlElement(required = true)
    protected String denominacion;
    @XmlElement(required = true)
    protected Estado estado;
    protected int nivelAdministracion;
    @XmlElement(required = false)
    protected Integer tipoOficina;
    @XmlElement(required = true)
    protected String codUOResponsable;
    @XmlElement(required = true)
    protected String denUOResponsable;
    protected String codOFIResponsable;
    protected String denOFIResponsable;
    protected String codFuenteExterna;
    protected String horarioAtencion;
    protected String diasInhabiles;
    protected String observaciones;
    protected String fechaAltaOficial;
    protected String fechaExtincion;
    protected String fechaAnulacion;
    protected Direccion direccion;

    /**
     * Obtiene el valor de la propiedad codigo.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * Define el valor de la propiedad codigo.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodigo(String value) {
        this.codigo = value;
    }

    /**
     * Obtiene el valor de la propiedad denominacion.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDenominacion() {
        return denominacion;
    }

    /**
     * Define el valor de la propiedad denominacion.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDenominacion(String value) {
        this.denominacion = value;
    }

    /**
     * Obtiene el valor de la propiedad estado.
     *
     * @return possible object is
     * {@link Estado }
     */
    public Estado getEstado() {
        return estado;
    }

    /**
     * Define el valor de la propiedad estado.
     *
     * @param value allowed object is
     *              {@link Estado }
     */
    public void setEstado(Estado value) {
        this.estado = value;
    }

    /**
     * Obtiene el valor de la propiedad nivelAdministracion.
     *
     */
    public int getNivelAdministracion() {
        return nivelAdministracion;
    }

    /**
     * Define el valor de la propiedad nivelAdministracion.
     *
     */
    public void setNivelAdministracion(int value) {
        this.nivelAdministracion = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoOficina.
     *
     * @return possible object is
     * {@link Integer }
     */
    public Integer getTipoOficina() {
        return tipoOficina;
    }

    /**
     * Define el valor de la propiedad tipoOficina.
     *
     * @param value allowed object is
     *              {@link Integer }
     */
    public void setTipoOficina(Integer value) {
        this.tipoOficina = value;
    }

    /**
     * Obtiene el valor de la propiedad codUOResponsable.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCodUOResponsable() {
        return codUOResponsable;
    }

    /**
     * Define el valor de la propiedad codUOResponsable.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodUOResponsable(String value) {
        this.codUOResponsable = value;
    }

    /**
     * Obtiene el valor de la propiedad denUOResponsable.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDenUOResponsable() {
        return denUOResponsable;
    }

    /**
     * Define el valor de la propiedad denUOResponsable.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDenUOResponsable(String value) {
        this.denUOResponsable = value;
    }

    /**
     * Obtiene el valor de la propiedad codOFIResponsable.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCodOFIResponsable() {
        return codOFIResponsable;
    }

    /**
     * Define el valor de la propiedad codOFIResponsable.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodOFIResponsable(String value) {
        this.codOFIResponsable = value;
    }

    /**
     * Obtiene el valor de la propiedad denOFIResponsable.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDenOFIResponsable() {
        return denOFIResponsable;
    }

    /**
     * Define el valor de la propiedad denOFIResponsable.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDenOFIResponsable(String value) {
        this.denOFIResponsable = value;
    }

    /**
     * Obtiene el valor de la propiedad codFuenteExterna.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCodFuenteExterna() {
        return codFuenteExterna;
    }

    /**
     * Define el valor de la propiedad codFuenteExterna.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCodFuenteExterna(String value) {
        this.codFuenteExterna = value;
    }

    /**
     * Obtiene el valor de la propiedad horarioAtencion.
     *
     * @return possible object is
     * {@link String }
     */
    public String getHorarioAtencion() {
        return horarioAtencion;
    }

    /**
     * Define el valor de la propiedad horarioAtencion.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHorarioAtencion(String value) {
        this.horarioAtencion = value;
    }

    /**
     * Obtiene el valor de la propiedad diasInhabiles.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDiasInhabiles() {
        return diasInhabiles;
    }

    /**
     * Define el valor de la propiedad diasInhabiles.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDiasInhabiles(String value) {
        this.diasInhabiles = value;
    }

    /**
     * Obtiene el valor de la propiedad observaciones.
     *
     * @return possible object is
     * {@link String }
     */
    public String getObservaciones() {
        return observaciones;
    }

    /**
     * Define el valor de la propiedad observaciones.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setObservaciones(String value) {
        this.observaciones = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaAltaOficial.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFechaAltaOficial() {
        return fechaAltaOficial;
    }

    /**
     * Define el valor de la propiedad fechaAltaOficial.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFechaAltaOficial(String value) {
        this.fechaAltaOficial = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaExtincion.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFechaExtincion() {
        return fechaExtincion;
    }

    /**
     * Define el valor de la propiedad fechaExtincion.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFechaExtincion(String value) {
        this.fechaExtincion = value;
    }

    /**
     * Obtiene el valor de la propiedad fechaAnulacion.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFechaAnulacion() {
        return fechaAnulacion;
    }

    /**
     * Define el valor de la propiedad fechaAnulacion.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFechaAnulacion(String value) {
        this.fechaAnulacion = value;
    }

    /**
     * Obtiene el valor de la propiedad direccion.
     *
     * @return possible object is
     * {@link Direccion }
     */
    public Direccion getDireccion() {
        return direccion;
    }

    /**
     * Define el valor de la propiedad direccion.
     *
     * @param value allowed object is
     *              {@link Direccion }
     */
    public void setDireccion(Direccion value) {
        this.direccion = value;
    }
}
