/*
 * Sustituto de la librería gestionEni del fabricante (no disponible): contenido de un documento o firma.
 */
package es.gob.ad.registros.sir.gestionEni.bean;

/**
 * Contenido binario de un documento con su formato (tipo MIME).
 */
public class ContenidoBean {

    private byte[] contenido;

    private String nombreFormato;

    public byte[] getContenido() {
        return contenido;
    }

    public void setContenido(byte[] contenido) {
        this.contenido = contenido;
    }

    public String getNombreFormato() {
        return nombreFormato;
    }

    public void setNombreFormato(String nombreFormato) {
        this.nombreFormato = nombreFormato;
    }
}
