/*
 * Copies the test export files of one DIR3 service from the classpath folder /dir3/<servicio> into
 * <carpetaSustitutos>/dir3/<servicio>. It creates the target folders, overwrites files already
 * there, and returns the target folder so tests can later edit or move the copied files.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * Deja los ficheros de exportación de prueba (src/test/resources/dir3/servicio) en la carpeta del sustituto de DIR3.
 */
final class ExportacionDIR3 {

    private ExportacionDIR3() {
    }

    static Path copiar(String servicio, String carpetaSustitutos) throws Exception {
        Path origen = Paths.get(ExportacionDIR3.class.getResource("/dir3/" + servicio).toURI());
        Path destino = Files.createDirectories(Paths.get(carpetaSustitutos, "dir3", servicio));
        try (Stream<Path> ficheros = Files.list(origen)) {
            // The cast lets a for-each loop walk the stream, and try-with-resources closes the
            // directory listing afterwards.
            for (Path fichero : (Iterable<Path>) ficheros::iterator) {
                Files.copy(fichero, destino.resolve(fichero.getFileName()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return destino;
    }
}
