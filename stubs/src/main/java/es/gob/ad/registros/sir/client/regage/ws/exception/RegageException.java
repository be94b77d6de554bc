/*
 * Sustituto de la librería clientRegage del fabricante (no disponible): error de REGAGE.
 */
package es.gob.ad.registros.sir.client.regage.ws.exception;

/**
 * Error de REGAGE: código, descripción y detalle técnico.
 */
public class RegageException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String codigo;

    private final String descripcion;

    private final String errorTecnico;

    public RegageException(String codigo, String descripcion, Throwable causa) {
        super("[" + codigo + "] " + descripcion, causa);
        this.codigo = codigo;
        this.descripcion = descripcion;
        this.errorTecnico = causa == null ? null : causa.toString();
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getErrorTecnico() {
        return errorTecnico;
    }
}
