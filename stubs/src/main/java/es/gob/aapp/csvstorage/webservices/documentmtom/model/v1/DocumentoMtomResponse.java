/*
 * Sustituto de los tipos generados del servicio web de CSV Storage (no disponibles): documento devuelto por MTOM.
 */
package es.gob.aapp.csvstorage.webservices.documentmtom.model.v1;

/**
 * Documento devuelto: su contenido.
 */
public class DocumentoMtomResponse {

    private ContenidoMtom contenido;

    public ContenidoMtom getContenido() {
        return contenido;
    }

    public void setContenido(ContenidoMtom contenido) {
        this.contenido = contenido;
    }
}
