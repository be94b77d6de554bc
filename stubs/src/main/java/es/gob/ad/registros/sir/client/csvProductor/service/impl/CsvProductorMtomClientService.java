/*
 * Sustituto del cliente de CSV Productor de la librería clientCsvProductor del fabricante (no disponible): da, en
 * proceso, los documentos que encuentra en su carpeta.
 */
package es.gob.ad.registros.sir.client.csvProductor.service.impl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import es.gob.aapp.csvbroker.webservices.querydocument.model.v1.CSVQueryDocumentMtomSecurityResponse;
import es.gob.aapp.csvbroker.webservices.querydocument.model.v1.QueryDocumentSecurityRequest;
import es.gob.aapp.csvbroker.webservices.querydocument.v1.CsvQueryDocumentSecurityWSS;
import es.gob.aapp.csvstorage.webservices.documentmtom.model.v1.ContenidoMtom;
import es.gob.aapp.csvstorage.webservices.documentmtom.model.v1.DocumentoMtomResponse;
import es.gob.ad.registros.sir.client.csvProductor.exception.CsvProductorException;
import es.gob.ad.registros.sir.client.csvProductor.service.ICsvProductorMtomClientService;
import es.gob.ad.registros.sir.client.csvProductor.utils.configuracion.CsvProductorMtomConfiguration;

/**
 * CSV Productor en proceso: el documento de un CSV es el fichero {@code ${sustitutos.carpeta}/csvProductor/<csv>}.
 */
@Service("csvProductorClientService")
public class CsvProductorMtomClientService implements ICsvProductorMtomClientService {

    /** Error: la llamada no indica el servicio (WSDL). */
    public static final String CODIGO_SIN_SERVICIO = "1";

    /** Error: la petición no trae un CSV válido. */
    public static final String CODIGO_PETICION_INCORRECTA = "2";

    /** Error: no hay documento con ese CSV. */
    public static final String CODIGO_NO_EXISTE = "3";

    /** Carpeta de los documentos. */
    private final Path carpeta;

    public CsvProductorMtomClientService(@Value("${sustitutos.carpeta}") String carpetaSustitutos) {
        this.carpeta = Paths.get(carpetaSustitutos, "csvProductor");
    }

    @Override
    public CSVQueryDocumentMtomSecurityResponse csvQueryDocumentSecurity(CsvProductorMtomConfiguration configuracion,
            CsvQueryDocumentSecurityWSS peticion) throws CsvProductorException {
        if (configuracion == null || configuracion.getWsdl() == null || configuracion.getWsdl().trim().isEmpty()) {
            throw new CsvProductorException(CODIGO_SIN_SERVICIO, "No se ha indicado el servicio de CSV Productor",
                    null);
        }
        QueryDocumentSecurityRequest datos = peticion == null ? null : peticion.getQueryDocumentSecurityRequest();
        String csv = datos == null ? null : datos.getCsv();
        if (csv == null || !csv.matches("[A-Za-z0-9_-][A-Za-z0-9_.-]*")) {
            throw new CsvProductorException(CODIGO_PETICION_INCORRECTA, "CSV no válido: " + csv, null);
        }
        Path fichero = carpeta.resolve(csv);
        if (!Files.isRegularFile(fichero) || !Files.isReadable(fichero)) {
            throw new CsvProductorException(CODIGO_NO_EXISTE, "No existe un documento con el CSV " + csv, null);
        }
        ContenidoMtom contenido = new ContenidoMtom();
        FileDataSource origen = new FileDataSource(fichero.toFile());
        contenido.setContenido(new DataHandler(origen));
        contenido.setTipoMIME(origen.getContentType());
        DocumentoMtomResponse documento = new DocumentoMtomResponse();
        documento.setContenido(contenido);
        CSVQueryDocumentMtomSecurityResponse respuesta = new CSVQueryDocumentMtomSecurityResponse();
        respuesta.setDocumentoMtomResponse(documento);
        return respuesta;
    }
}
