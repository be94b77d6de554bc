/*
 * Sustituto de la librería clientRegage del fabricante (no disponible): petición de descarga de un registro de REGAGE.
 */
package es.gob.ad.registros.sir.client.regage.bean;

/**
 * Número de registro cuyo justificante se descarga y aplicación que lo pide.
 */
public class PeticionDescarga {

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
