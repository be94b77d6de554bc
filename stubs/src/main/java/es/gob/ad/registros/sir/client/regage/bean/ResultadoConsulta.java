/*
 * Sustituto de la librería clientRegage del fabricante (no disponible): resultado de la consulta de un registro de REGAGE.
 */
package es.gob.ad.registros.sir.client.regage.bean;

import es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice.ApunteType;
import es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice.RespuestaType;

/**
 * Respuesta de REGAGE, el apunte consultado y los datos con que se registró.
 */
public class ResultadoConsulta {

    private RespuestaType respuesta;

    private ApunteType apunte;

    private PeticionRegistro datosRegistro;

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

    public PeticionRegistro getDatosRegistro() {
        return datosRegistro;
    }

    public void setDatosRegistro(PeticionRegistro datosRegistro) {
        this.datosRegistro = datosRegistro;
    }
}
