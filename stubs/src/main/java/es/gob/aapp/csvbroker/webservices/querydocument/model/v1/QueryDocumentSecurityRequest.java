/*
 * Sustituto de los tipos generados del servicio web de CSV Broker (no disponibles): datos de la consulta de un
 * documento.
 */
package es.gob.aapp.csvbroker.webservices.querydocument.model.v1;

/**
 * CSV del documento que se consulta y código DIR3 de quien lo consulta.
 */
public class QueryDocumentSecurityRequest {

    private String csv;

    private String dir3;

    public String getCsv() {
        return csv;
    }

    public void setCsv(String csv) {
        this.csv = csv;
    }

    public String getDir3() {
        return dir3;
    }

    public void setDir3(String dir3) {
        this.dir3 = dir3;
    }
}
