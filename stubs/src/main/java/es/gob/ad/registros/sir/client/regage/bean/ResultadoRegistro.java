/*
 * Sustituto de la librería clientRegage del fabricante (no disponible): resultado de un registro en REGAGE.
 */
package es.gob.ad.registros.sir.client.regage.bean;

import es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice.ApunteType;
import es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice.RespuestaType;

/**
 * Respuesta de REGAGE y el apunte creado (número y fecha y hora de registro).
 */
public class ResultadoRegistro {

    private RespuestaType respuesta;

    private ApunteType apunte;

    public RespuestaType getRespuesta() {
        return respuesta;
    }

    public void setRespuesta(RespuestaType respuesta) {
        this.respuesta = respuesta;
    }

    public ApunteType getApunte() {
        return apunte;
    }

    public void setApunte(ApunteType apunte) {
        this.apunte = apunte;
    }
}
