/*
 * Sustituto de los tipos generados del servicio web de exportación de DIR3 (no disponibles): formato de los ficheros de una exportación.
 */
package es.map.directorio.manager.impl.wsexport;

/**
 * Formato de los ficheros de una exportación.
 */
public enum FormatoFichero {
    XML
}
