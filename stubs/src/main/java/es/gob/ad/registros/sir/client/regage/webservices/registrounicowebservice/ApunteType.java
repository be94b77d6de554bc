/*
 * Sustituto de los tipos generados del servicio web de REGAGE (no disponibles): apunte registral.
 */
package es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Apunte de REGAGE: número de registro y fecha y hora en que se registró.
 */
public class ApunteType {

    private String nuRegistro;

    private XMLGregorianCalendar fechaHoraRegistro;

    public String getNuRegistro() {
        return nuRegistro;
    }

    public void setNuRegistro(String nuRegistro) {
        this.nuRegistro = nuRegistro;
    }

    public XMLGregorianCalendar getFechaHoraRegistro() {
        return fechaHoraRegistro;
    }

    public void setFechaHoraRegistro(XMLGregorianCalendar fechaHoraRegistro) {
        this.fechaHoraRegistro = fechaHoraRegistro;
    }
}
