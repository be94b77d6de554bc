/*
 * Sustituto de la librería gestionEni del fabricante (no disponible): contenido de una firma.
 */
package es.gob.ad.registros.sir.gestionEni.bean.firma;

/**
 * Contenido de una firma; en una firma por CSV, el CSV.
 */
public class ContenidoFirmaBean {

    private CsvBean csv;

    public void setCsv(CsvBean csv) {
        this.csv = csv;
    }
}
