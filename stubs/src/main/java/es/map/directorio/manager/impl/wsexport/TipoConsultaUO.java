/*
 * Sustituto de los tipos generados del servicio web de exportación de DIR3 (no disponibles): tipo de consulta de unidades.
 */
package es.map.directorio.manager.impl.wsexport;

/**
 * Tipo de consulta de unidades.
 */
public enum TipoConsultaUO {
    COMPLETO
}
