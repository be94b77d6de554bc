/*
 * Sustituto de la librería clientRegage del fabricante (no disponible): petición de consulta de un registro de REGAGE.
 */
package es.gob.ad.registros.sir.client.regage.bean;

/**
 * Número de registro que se consulta y aplicación que consulta.
 */
public class PeticionConsulta {

    private String nuRegistro;

    private String aplicacionRegistro;

    public String getNuRegistro() {
        return nuRegistro;
    }

    public void setNuRegistro(String nuRegistro) {
        this.nuRegistro = nuRegistro;
    }

    public String getAplicacionRegistro() {
        return aplicacionRegistro;
    }

    public void setAplicacionRegistro(String aplicacionRegistro) {
        this.aplicacionRegistro = aplicacionRegistro;
    }
}
