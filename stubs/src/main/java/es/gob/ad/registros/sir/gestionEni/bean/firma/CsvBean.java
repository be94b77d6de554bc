/*
 * Sustituto de la librería gestionEni del fabricante (no disponible): CSV de una firma.
 */
package es.gob.ad.registros.sir.gestionEni.bean.firma;

/**
 * Código seguro de verificación (CSV) de una firma.
 */
public class CsvBean {

    private String valorCSV;

    public void setValorCSV(String valorCSV) {
        this.valorCSV = valorCSV;
    }

    public String getValorCSV() {
        return valorCSV;
    }
}
