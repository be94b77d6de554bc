/*
 * Sustituto de los tipos generados del servicio web de CSV Broker (no disponibles): respuesta de la consulta de un
 * documento.
 */
package es.gob.aapp.csvbroker.webservices.querydocument.model.v1;

import es.gob.aapp.csvstorage.webservices.documentmtom.model.v1.DocumentoMtomResponse;

/**
 * Respuesta de la consulta: el documento encontrado.
 */
public class CSVQueryDocumentMtomSecurityResponse {

    private DocumentoMtomResponse documentoMtomResponse;

    public DocumentoMtomResponse getDocumentoMtomResponse() {
        return documentoMtomResponse;
    }

    public void setDocumentoMtomResponse(DocumentoMtomResponse documentoMtomResponse) {
        this.documentoMtomResponse = documentoMtomResponse;
    }
}
