/*
 * Sustituto de la librería clientDir3 del fabricante (no disponible): tipo de volcado de catálogos.
 */
package es.gob.ad.registros.sir.client.dir3.ws.service.type;

/**
 * Tipo de volcado de los catálogos de DIR3.
 */
public enum TipoCatalogoEnum {
    /** Todos los catálogos. */
    COMPLETO
}
