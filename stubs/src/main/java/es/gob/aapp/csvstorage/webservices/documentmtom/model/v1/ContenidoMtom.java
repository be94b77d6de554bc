/*
 * Sustituto de los tipos generados del servicio web de CSV Storage (no disponibles): contenido de un documento
 * adjunto por MTOM.
 */
package es.gob.aapp.csvstorage.webservices.documentmtom.model.v1;

import javax.activation.DataHandler;

/**
 * Contenido binario del documento (adjunto MTOM) y su tipo MIME.
 */
public class ContenidoMtom {

    private DataHandler contenido;

    private String tipoMIME;

    public DataHandler getContenido() {
        return contenido;
    }

    public void setContenido(DataHandler contenido) {
        this.contenido = contenido;
    }

    public String getTipoMIME() {
        return tipoMIME;
    }

    public void setTipoMIME(String tipoMIME) {
        this.tipoMIME = tipoMIME;
    }
}
