/*
 * Sustituto de la librería sirCommons del fabricante (no disponible): utilidades de cadenas que usa interService.
 */
package es.gob.ad.registros.sir.sirCommons.utils;

import java.nio.charset.StandardCharsets;

/**
 * Utilidades de cadenas.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * @param cadena Cadena.
     * @return true si es null o solo tiene espacios.
     */
    public static boolean isCadenaVacia(String cadena) {
        return cadena == null || cadena.trim().isEmpty();
    }

    /**
     * @param cadena Cadena.
     * @param max Longitud máxima.
     * @return La cadena cortada a max caracteres (null si es null).
     */
    public static String getStringMax(String cadena, int max) {
        return cadena == null || cadena.length() <= max ? cadena : cadena.substring(0, max);
    }

    /**
     * @param c Indicador 'S'/'1' (sí) u otro (no).
     * @return true si el indicador es afirmativo.
     */
    public static boolean charToBoolean(Character c) {
        return c != null && (c == 'S' || c == 's' || c == '1');
    }

    /**
     * @param cadena Cadena.
     * @return true si solo tiene dígitos.
     */
    public static boolean isNumeric(String cadena) {
        return !isCadenaVacia(cadena) && cadena.chars().allMatch(Character::isDigit);
    }

    /**
     * @param bytes Contenido.
     * @return El contenido como texto UTF-8, o null si no hay contenido.
     */
    public static String getStringONullDeByte(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
