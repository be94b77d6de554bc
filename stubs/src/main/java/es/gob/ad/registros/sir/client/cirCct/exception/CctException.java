/*
 * Sustituto de la librería clientCirCct del fabricante (no disponible): error del servicio de trazabilidad CCT.
 */
package es.gob.ad.registros.sir.client.cirCct.exception;

/**
 * Error al registrar una traza en el CCT.
 */
public class CctException extends Exception {

    private static final long serialVersionUID = 1L;

    public CctException(String mensaje) {
        super(mensaje);
    }

    public CctException(String mensaje, Throwable causa) {
        super(mensaje, causa);
    }
}
