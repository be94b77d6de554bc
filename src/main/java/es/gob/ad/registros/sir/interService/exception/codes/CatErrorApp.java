package es.gob.ad.registros.sir.interService.exception.codes;

/**
 * <b>Description:</b>
 * Interfaz de los catálogos de códigos de error.
 */
public interface CatErrorApp {

    /**
     * Método para obtener el código del error.
     * @return Código del error.
     */
    String getCodigo();

    /**
     * Método para obtener la descripción del error.
     * @return Descripción del error.
     */
    String getDescripcion();

    /**
     * Método para obtener la descripción del error con sus parámetros.
     * @param objects Parámetros del texto del error.
     * @return Descripción del error.
     */
    String getDescripcion(Object[] objects);
}
