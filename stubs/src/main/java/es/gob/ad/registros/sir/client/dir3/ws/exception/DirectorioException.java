/*
 * Sustituto de la librería clientDir3 del fabricante (no disponible): error de los servicios web de DIR3.
 */
package es.gob.ad.registros.sir.client.dir3.ws.exception;

/**
 * Error devuelto por los servicios web de DIR3, con su código y su descripción.
 */
public class DirectorioException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String codigo;

    private final String descripcion;

    public DirectorioException(String codigo, String descripcion, Throwable causa) {
        super(codigo + ": " + descripcion, causa);
        this.codigo = codigo;
        this.descripcion = descripcion;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
