/*
 * Sustituto de la librería clientCsvStorage del fabricante (no disponible): tipos MIME de los documentos.
 */
package es.gob.ad.registros.sir.client.csvStorage.utils.enums;

/**
 * Tipos MIME con los que se guarda un documento en CSV Storage.
 */
public enum TipoMimeEnum {

    FILE_PDF("application/pdf"),
    FILE_XML("application/xml");

    private final String tipoMime;

    TipoMimeEnum(String tipoMime) {
        this.tipoMime = tipoMime;
    }

    public String getTipoMime() {
        return tipoMime;
    }
}
