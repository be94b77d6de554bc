/*
 * Sustituto de los tipos generados del servicio web de REGAGE (no disponibles): resultado de una descarga.
 */
package es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice;

import java.util.ArrayList;
import java.util.List;

/**
 * Respuesta de la descarga y los apuntes descargados.
 */
public class ResultadoDescargaType {

    private RespuestaType respuesta;

    private List<ApunteDescargaType> apunteDescarga;

    public RespuestaType getRespuesta() {
        return respuesta;
    }

    public void setRespuesta(RespuestaType respuesta) {
        this.respuesta = respuesta;
    }

    /**
     * @return La lista (viva) de apuntes descargados.
     */
    public List<ApunteDescargaType> getApunteDescarga() {
        if (apunteDescarga == null) {
            apunteDescarga = new ArrayList<>();
        }
        return apunteDescarga;
    }
}
