/*
 * Sustituto de la librería clientCirCct del fabricante (no disponible): traza de un asiento que se envía al CCT.
 */
package es.gob.ad.registros.sir.client.cirCct.type;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Traza de un asiento en un estado de trazabilidad: identificador de intercambio, oficinas y unidades, estado,
 * descripción y fechas.
 */
@XmlRootElement(name = "Traza")
@XmlAccessorType(XmlAccessType.FIELD)
public class Traza {

    /** Identificador de intercambio del asiento. */
    private String cdIntercambio;

    /** Número de registro del asiento. */
    private String nuRegistro;

    /** Oficina (entidad registral) de origen. */
    private String cdEnRgOrigen;

    /** Oficina (entidad registral) de destino. */
    private String cdEnRgDestino;

    /** Oficina que genera la traza. */
    private String cdEnRgProcesa;

    /** Unidad de tramitación de origen. */
    private String cdUnTrOrigen;

    /** Unidad de tramitación de destino. */
    private String cdUnTrDestino;

    /** Código del estado de trazabilidad. */
    private String cdEstado;

    /** Descripción de la traza. */
    private String dsDescripcion;

    /** Fecha de registro del asiento. */
    private Date feRegistro;

    /** Fecha de la traza. */
    private Date feTraza;

    public String getCdIntercambio() {
        return cdIntercambio;
    }

    public void setCdIntercambio(String cdIntercambio) {
        this.cdIntercambio = cdIntercambio;
    }

    public String getNuRegistro() {
        return nuRegistro;
    }

    public void setNuRegistro(String nuRegistro) {
        this.nuRegistro = nuRegistro;
    }

    public String getCdEnRgOrigen() {
        return cdEnRgOrigen;
    }

    public void setCdEnRgOrigen(String cdEnRgOrigen) {
        this.cdEnRgOrigen = cdEnRgOrigen;
    }

    public String getCdEnRgDestino() {
        return cdEnRgDestino;
    }

    public void setCdEnRgDestino(String cdEnRgDestino) {
        this.cdEnRgDestino = cdEnRgDestino;
    }

    public String getCdEnRgProcesa() {
        return cdEnRgProcesa;
    }

    public void setCdEnRgProcesa(String cdEnRgProcesa) {
        this.cdEnRgProcesa = cdEnRgProcesa;
    }

    public String getCdUnTrOrigen() {
        return cdUnTrOrigen;
    }

    public void setCdUnTrOrigen(String cdUnTrOrigen) {
        this.cdUnTrOrigen = cdUnTrOrigen;
    }

    public String getCdUnTrDestino() {
        return cdUnTrDestino;
    }

    public void setCdUnTrDestino(String cdUnTrDestino) {
        this.cdUnTrDestino = cdUnTrDestino;
    }

    public String getCdEstado() {
        return cdEstado;
    }

    public void setCdEstado(String cdEstado) {
        this.cdEstado = cdEstado;
    }

    public String getDsDescripcion() {
        return dsDescripcion;
    }

    public void setDsDescripcion(String dsDescripcion) {
        this.dsDescripcion = dsDescripcion;
    }

    public Date getFeRegistro() {
        return feRegistro;
    }

    public void setFeRegistro(Date feRegistro) {
        this.feRegistro = feRegistro;
    }

    public Date getFeTraza() {
        return feTraza;
    }

    public void setFeTraza(Date feTraza) {
        this.feTraza = feTraza;
    }
}
