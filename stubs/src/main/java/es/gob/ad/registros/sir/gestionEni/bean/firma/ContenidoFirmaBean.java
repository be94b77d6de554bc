/*
 * Sustituto de la librería gestionEni del fabricante (no disponible): contenido de una firma.
 */
package es.gob.ad.registros.sir.gestionEni.bean.firma;

/**
 * Contenido de una firma; en una firma por CSV, el CSV; en una firma con certificado, la firma.
 */
public class ContenidoFirmaBean {

    private CsvBean csv;

    private byte[] firmaBase64;

    public void setCsv(CsvBean csv) {
        this.csv = csv;
    }

    public CsvBean getCsv() {
        return csv;
    }

    public byte[] getFirmaBase64() {
        return firmaBase64;
    }

    public void setFirmaBase64(byte[] firmaBase64) {
        this.firmaBase64 = firmaBase64;
    }
}
