/*
 * Sustituto de los tipos generados del servicio web de CSV Broker (no disponibles): petición de consulta de un
 * documento por CSV.
 */
package es.gob.aapp.csvbroker.webservices.querydocument.v1;

import es.gob.aapp.csvbroker.webservices.querydocument.model.v1.QueryDocumentSecurityRequest;

/**
 * Mensaje de la operación de consulta de documento con seguridad.
 */
public class CsvQueryDocumentSecurityWSS {

    private QueryDocumentSecurityRequest queryDocumentSecurityRequest;

    public QueryDocumentSecurityRequest getQueryDocumentSecurityRequest() {
        return queryDocumentSecurityRequest;
    }

    public void setQueryDocumentSecurityRequest(QueryDocumentSecurityRequest queryDocumentSecurityRequest) {
        this.queryDocumentSecurityRequest = queryDocumentSecurityRequest;
    }
}
