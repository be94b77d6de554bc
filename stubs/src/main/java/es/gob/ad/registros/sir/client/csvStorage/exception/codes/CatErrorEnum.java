/*
 * Sustituto de la librería clientCsvStorage del fabricante (no disponible): códigos de error de CSV Storage.
 */
package es.gob.ad.registros.sir.client.csvStorage.exception.codes;

/**
 * Errores de CSV Storage. El id es numérico: quien guarda un anexo lo devuelve como resultado.
 */
public enum CatErrorEnum {

    EXISTE_DOCUMENTO_CSV("2", "Ya existe un documento con ese CSV"),
    NO_EXISTE_DOCUMENTO_CSV("3", "No existe un documento con ese CSV"),
    PARAMETROS_INCORRECTOS("4", "Falta el código DIR3, el CSV, el contenido o el tipo MIME, o no son válidos"),
    ERROR_ALMACENAMIENTO("5", "Error al leer o escribir en el almacén de documentos");

    private final String id;

    private final String descripcion;

    CatErrorEnum(String id, String descripcion) {
        this.id = id;
        this.descripcion = descripcion;
    }

    public String getId() {
        return id;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
