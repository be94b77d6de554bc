/*
 * Sustituto de la librería clientCsvStorage del fabricante (no disponible): error de CSV Storage.
 */
package es.gob.ad.registros.sir.client.csvStorage.exception;

import es.gob.ad.registros.sir.client.csvStorage.exception.codes.CatErrorEnum;

/**
 * Error de CSV Storage, con su código y descripción.
 */
public class CSVStorageException extends Exception {

    private static final long serialVersionUID = 1L;

    private final String codigo;

    private final String descripcion;

    public CSVStorageException(CatErrorEnum error, String detalle, Throwable causa) {
        super(error.getDescripcion() + (detalle == null ? "" : ": " + detalle), causa);
        this.codigo = error.getId();
        this.descripcion = getMessage();
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
