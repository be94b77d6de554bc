/*
 * Sustituto de los tipos generados del servicio web de REGAGE (no disponibles): tipo de respuesta.
 */
package es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice;

/**
 * Resultado de una operación de REGAGE.
 */
public enum TipoRespuestaRegAgeEnum {
    OK,
    ERROR
}
