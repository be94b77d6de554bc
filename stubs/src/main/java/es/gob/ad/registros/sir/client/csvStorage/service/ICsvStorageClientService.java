/*
 * Sustituto de la librería clientCsvStorage del fabricante (no disponible): cliente de CSV Storage.
 */
package es.gob.ad.registros.sir.client.csvStorage.service;

import es.gob.ad.registros.sir.client.csvStorage.bean.Document;
import es.gob.ad.registros.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.ad.registros.sir.client.csvStorage.utils.enums.TipoMimeEnum;
import es.gob.ad.registros.sir.sirCommons.exception.ConnectionException;

/**
 * Cliente de CSV Storage: almacén de documentos por código DIR3 y CSV.
 */
public interface ICsvStorageClientService {

    /**
     * @param dir3 Código DIR3 del almacén.
     * @param csv CSV del documento.
     * @param idEni Identificador ENI del documento, o null para no tenerlo en cuenta.
     * @return true si hay un documento con ese CSV (y ese identificador ENI, si se indica).
     * @throws CSVStorageException Si los parámetros no son válidos o el almacén no se puede leer.
     */
    boolean existDocument(String dir3, String csv, String idEni) throws CSVStorageException;

    /**
     * @return El documento con su contenido.
     * @throws CSVStorageException Si no existe (NO_EXISTE_DOCUMENTO_CSV) o no se puede leer.
     */
    Document getDocument(String dir3, String csv, String idEni) throws CSVStorageException;

    /**
     * @return El documento con su contenido y su información (tipo MIME, identificador ENI).
     * @throws CSVStorageException Si no existe (NO_EXISTE_DOCUMENTO_CSV) o no se puede leer.
     */
    Document getDocumentContenidoInfo(String dir3, String csv, String idEni) throws CSVStorageException;

    /**
     * Guarda un documento nuevo.
     * @throws CSVStorageException EXISTE_DOCUMENTO_CSV si ya hay uno con ese CSV; otro código si no se puede guardar.
     */
    void saveDocument(String dir3, String csv, String idEni, byte[] contenido, TipoMimeEnum tipoMime)
            throws CSVStorageException;

    /**
     * @return true si el almacén está disponible.
     * @throws ConnectionException Si no se puede acceder al almacén.
     */
    boolean status() throws ConnectionException;
}
