/*
 * Sustituto de la librería clientCsvProductor del fabricante (no disponible): cliente de CSV Productor / CSV Broker.
 */
package es.gob.ad.registros.sir.client.csvProductor.service;

import es.gob.aapp.csvbroker.webservices.querydocument.model.v1.CSVQueryDocumentMtomSecurityResponse;
import es.gob.aapp.csvbroker.webservices.querydocument.v1.CsvQueryDocumentSecurityWSS;
import es.gob.ad.registros.sir.client.csvProductor.exception.CsvProductorException;
import es.gob.ad.registros.sir.client.csvProductor.utils.configuracion.CsvProductorMtomConfiguration;

/**
 * Cliente de CSV Productor: da el documento de una referencia única por su CSV.
 */
public interface ICsvProductorMtomClientService {

    /**
     * @param configuracion Servicio al que se pregunta y credenciales.
     * @param peticion CSV del documento.
     * @return El documento.
     * @throws CsvProductorException Si no hay documento con ese CSV o no se puede leer.
     */
    CSVQueryDocumentMtomSecurityResponse csvQueryDocumentSecurity(CsvProductorMtomConfiguration configuracion,
            CsvQueryDocumentSecurityWSS peticion) throws CsvProductorException;
}
