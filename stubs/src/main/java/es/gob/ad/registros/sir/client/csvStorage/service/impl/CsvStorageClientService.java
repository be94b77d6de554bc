/*
 * Sustituto del cliente de CSV Storage de la librería clientCsvStorage del fabricante (no disponible): el almacén,
 * en proceso, guarda los documentos en su carpeta.
 */
package es.gob.ad.registros.sir.client.csvStorage.service.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import es.gob.ad.registros.sir.client.csvStorage.bean.Document;
import es.gob.ad.registros.sir.client.csvStorage.exception.CSVStorageException;
import es.gob.ad.registros.sir.client.csvStorage.exception.codes.CatErrorEnum;
import es.gob.ad.registros.sir.client.csvStorage.service.ICsvStorageClientService;
import es.gob.ad.registros.sir.client.csvStorage.utils.enums.TipoMimeEnum;
import es.gob.ad.registros.sir.sirCommons.exception.ConnectionException;

/**
 * CSV Storage en proceso: cada documento ocupa la carpeta {@code ${sustitutos.carpeta}/csvStorage/<dir3>/<csv>/}, con
 * su contenido ({@code contenido}) y sus datos ({@code documento.properties}: identificador ENI y tipo MIME).
 */
@Service("csvStorageClientService")
public class CsvStorageClientService implements ICsvStorageClientService {

    private static final String CONTENIDO = "contenido";

    private static final String DATOS = "documento.properties";

    /** Nombres válidos de código DIR3 y de CSV (sin separadores de ruta). */
    private static final String NOMBRE_VALIDO = "[A-Za-z0-9_-][A-Za-z0-9_.-]*";

    /** Carpeta del almacén. */
    private final Path carpeta;

    public CsvStorageClientService(@Value("${sustitutos.carpeta}") String carpetaSustitutos) {
        this.carpeta = Paths.get(carpetaSustitutos, "csvStorage");
    }

    @Override
    public boolean existDocument(String dir3, String csv, String idEni) throws CSVStorageException {
        Properties datos = leerDatos(carpetaDocumento(dir3, csv));
        return datos != null && (idEni == null || idEni.equals(datos.getProperty("idEni")));
    }

    @Override
    public Document getDocument(String dir3, String csv, String idEni) throws CSVStorageException {
        return leer(dir3, csv, idEni);
    }

    @Override
    public Document getDocumentContenidoInfo(String dir3, String csv, String idEni) throws CSVStorageException {
        return leer(dir3, csv, idEni);
    }

    @Override
    public synchronized void saveDocument(String dir3, String csv, String idEni, byte[] contenido,
            TipoMimeEnum tipoMime) throws CSVStorageException {
        Path documento = carpetaDocumento(dir3, csv);
        if (contenido == null || tipoMime == null) {
            throw new CSVStorageException(CatErrorEnum.PARAMETROS_INCORRECTOS, csv, null);
        }
        if (leerDatos(documento) != null) {
            throw new CSVStorageException(CatErrorEnum.EXISTE_DOCUMENTO_CSV, csv, null);
        }
        Properties datos = new Properties();
        if (idEni != null) {
            datos.setProperty("idEni", idEni);
        }
        datos.setProperty("tipoMime", tipoMime.getTipoMime());
        try {
            Files.createDirectories(documento);
            Files.write(documento.resolve(CONTENIDO), contenido);
            try (OutputStream salida = Files.newOutputStream(documento.resolve(DATOS))) {
                datos.store(salida, "Documento " + csv + " de " + dir3);
            }
        } catch (IOException e) {
            throw new CSVStorageException(CatErrorEnum.ERROR_ALMACENAMIENTO, csv, e);
        }
    }

    @Override
    public boolean status() throws ConnectionException {
        try {
            Files.createDirectories(carpeta);
        } catch (IOException e) {
            throw new ConnectionException("No se puede acceder al almacén " + carpeta, e);
        }
        return Files.isDirectory(carpeta) && Files.isWritable(carpeta);
    }

    private Document leer(String dir3, String csv, String idEni) throws CSVStorageException {
        Path documento = carpetaDocumento(dir3, csv);
        Properties datos = leerDatos(documento);
        if (datos == null || (idEni != null && !idEni.equals(datos.getProperty("idEni")))) {
            throw new CSVStorageException(CatErrorEnum.NO_EXISTE_DOCUMENTO_CSV, csv, null);
        }
        Document document = new Document();
        document.setDir3(dir3);
        document.setCsv(csv);
        document.setIdEni(datos.getProperty("idEni"));
        document.setTipoMime(datos.getProperty("tipoMime"));
        try {
            document.setContenido(Files.readAllBytes(documento.resolve(CONTENIDO)));
        } catch (IOException e) {
            throw new CSVStorageException(CatErrorEnum.ERROR_ALMACENAMIENTO, csv, e);
        }
        return document;
    }

    /**
     * @return Los datos del documento, o null si no está guardado.
     */
    private static Properties leerDatos(Path documento) throws CSVStorageException {
        Path fichero = documento.resolve(DATOS);
        if (!Files.isRegularFile(fichero)) {
            return null;
        }
        Properties datos = new Properties();
        try (InputStream entrada = Files.newInputStream(fichero)) {
            datos.load(entrada);
        } catch (IOException e) {
            throw new CSVStorageException(CatErrorEnum.ERROR_ALMACENAMIENTO, documento.toString(), e);
        }
        return datos;
    }

    private Path carpetaDocumento(String dir3, String csv) throws CSVStorageException {
        if (dir3 == null || csv == null || !dir3.matches(NOMBRE_VALIDO) || !csv.matches(NOMBRE_VALIDO)) {
            throw new CSVStorageException(CatErrorEnum.PARAMETROS_INCORRECTOS, dir3 + "/" + csv, null);
        }
        return carpeta.resolve(dir3).resolve(csv);
    }
}
