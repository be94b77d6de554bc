/*
 * Sustituto de la librería libMetadatado del fabricante (no disponible): error al tratar los metadatos.
 */
package es.gob.ad.registros.sir.libMetadatado.excepcion;

/**
 * Error al leer o tratar un fichero técnico de metadatos.
 */
public class MetadatosException extends Exception {

    private static final long serialVersionUID = 1L;

    public MetadatosException(String mensaje, Throwable causa) {
        super(mensaje, causa);
    }
}
