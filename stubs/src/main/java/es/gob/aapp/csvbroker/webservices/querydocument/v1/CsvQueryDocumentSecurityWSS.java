/*
 * Sustituto de los tipos generados del servicio web de CSV Broker (no disponibles): petición de consulta de un
 * documento por CSV.
 */
package es.gob.aapp.csvbroker.webservices.querydocument.v1;

import es.gob.aapp.csvbroker.webservices.querydocument.model.v1.UeryDocumentSecurityRequest;

/**
 * Mensaje de la operación de consulta de documento con seguridad.
 */
public class CsvQueryDocumentSecurityWSS {

    private UeryDocumentSecurityRequest queryDocumentSecurityRequest;

    public UeryDocumentSecurityRequest getQueryDocumentSecurityRequest() {
        return queryDocumentSecurityRequest;
    }

    public void setQueryDocumentSecurityRequest(UeryDocumentSecurityRequest queryDocumentSecurityRequest) {
        this.queryDocumentSecurityRequest = queryDocumentSecurityRequest;
    }
}
