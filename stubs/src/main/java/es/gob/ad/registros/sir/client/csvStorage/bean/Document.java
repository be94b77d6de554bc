/*
 * Sustituto de la librería clientCsvStorage del fabricante (no disponible): documento guardado en CSV Storage.
 */
package es.gob.ad.registros.sir.client.csvStorage.bean;

/**
 * Documento de CSV Storage: su CSV, el código DIR3 bajo el que se guarda, el identificador ENI, el tipo MIME y
 * el contenido.
 */
public class Document {

    private String dir3;

    private String csv;

    private String idEni;

    private String tipoMime;

    private byte[] contenido;

    public String getDir3() {
        return dir3;
    }

    public void setDir3(String dir3) {
        this.dir3 = dir3;
    }

    public String getCsv() {
        return csv;
    }

    public void setCsv(String csv) {
        this.csv = csv;
    }

    public String getIdEni() {
        return idEni;
    }

    public void setIdEni(String idEni) {
        this.idEni = idEni;
    }

    public String getTipoMime() {
        return tipoMime;
    }

    public void setTipoMime(String tipoMime) {
        this.tipoMime = tipoMime;
    }

    /**
     * @return El contenido del documento (nombre con el que lo lee quien descarga el documento).
     */
    public byte[] getContent() {
        return contenido;
    }

    /**
     * @return El contenido del documento (nombre con el que lo lee quien pide el documento con su información).
     */
    public byte[] getContenido() {
        return contenido;
    }

    public void setContenido(byte[] contenido) {
        this.contenido = contenido;
    }
}
