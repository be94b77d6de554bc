/*
 * Sustituto de la librería clientCsvProductor del fabricante (no disponible): error de CSV Productor / CSV Broker.
 */
package es.gob.ad.registros.sir.client.csvProductor.exception;

/**
 * Error al consultar un documento en CSV Productor, con su código y descripción.
 */
public class CsvProductorException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String codigo;

    private final String descripcion;

    public CsvProductorException(String codigo, String descripcion, Throwable causa) {
        super("[" + codigo + "] " + descripcion, causa);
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
