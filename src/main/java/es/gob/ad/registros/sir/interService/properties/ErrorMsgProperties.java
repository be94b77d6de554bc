package es.gob.ad.registros.sir.interService.properties;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

/**
 * <b>Description:</b>
 * Textos de error de la aplicación, por código de error, con {0}, {1}... para sus parámetros.
 */
public class ErrorMsgProperties {

    /**
     * Textos de error por código.
     */
    private final Properties errores = new Properties();

    /**
     * Constructor de la clase.
     * @param recurso Fichero de textos en el classpath.
     */
    public ErrorMsgProperties(String recurso) {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(recurso)) {
            errores.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Obtiene el texto de un error con sus parámetros.
     * @param codigo Código del error.
     * @param parametros Parámetros del texto, o null.
     * @return Texto del error.
     */
    public String getError(String codigo, Object[] parametros) {
        String texto = errores.getProperty(codigo, codigo);
        return parametros == null ? texto : MessageFormat.format(texto, parametros);
    }
}
