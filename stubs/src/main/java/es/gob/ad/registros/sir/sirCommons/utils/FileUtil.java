/*
 * Sustituto de la librería sirCommons del fabricante (no disponible): utilidades de ficheros que usa interService.
 */
package es.gob.ad.registros.sir.sirCommons.utils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

/**
 * Utilidades de ficheros.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static boolean existFile(String ruta) {
        return Files.isRegularFile(Paths.get(ruta));
    }

    /**
     * @param ruta Ruta del fichero.
     * @return true si se ha borrado; false si no existía o no se ha podido borrar.
     */
    public static boolean deleteFile(String ruta) {
        return ruta != null && Paths.get(ruta).toFile().delete();
    }

    public static byte[] getFile(String ruta) throws IOException {
        return Files.readAllBytes(Paths.get(ruta));
    }

    /**
     * Guarda el contenido en la ruta, creando las carpetas que falten.
     * @param contenido Contenido.
     * @param ruta Ruta completa del fichero.
     * @return La ruta del fichero guardado.
     * @throws IOException Si no se puede escribir.
     */
    public static Path saveFile(byte[] contenido, String ruta) throws IOException {
        Path path = Paths.get(ruta);
        if (path.getParent() != null) {
            Files.createDirectories(path.getParent());
        }
        return Files.write(path, contenido);
    }

    public static String encodeBase64(byte[] contenido) {
        return Base64.getEncoder().encodeToString(contenido);
    }

    /**
     * @param nombreFichero Nombre del fichero.
     * @return La extensión sin el punto, en minúsculas, o cadena vacía si no tiene.
     */
    public static String getExtension(String nombreFichero) {
        int punto = nombreFichero == null ? -1 : nombreFichero.lastIndexOf('.');
        return punto < 0 ? "" : nombreFichero.substring(punto + 1).toLowerCase();
    }
}
