/*
 * Sustituto de la librería sirCommons del fabricante (no disponible): excepción de conexión con un servicio remoto.
 */
package es.gob.ad.registros.sir.sirCommons.exception;

/**
 * Error al conectar con un servicio remoto.
 */
public class ConnectionException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConnectionException(String mensaje, Throwable causa) {
        super(mensaje, causa);
    }
}
