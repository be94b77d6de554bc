/*
 * Sustituto de los tipos generados del servicio web de REGAGE (no disponibles): respuesta de una operación.
 */
package es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice;

/**
 * Tipo de respuesta y mensaje de una operación de REGAGE.
 */
public class RespuestaType {

    private TipoRespuestaRegAgeEnum tipo;

    private String mensaje;

    public TipoRespuestaRegAgeEnum getTipo() {
        return tipo;
    }

    public void setTipo(TipoRespuestaRegAgeEnum tipo) {
        this.tipo = tipo;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
