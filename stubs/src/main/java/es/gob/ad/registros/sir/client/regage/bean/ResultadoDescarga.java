/*
 * Sustituto de la librería clientRegage del fabricante (no disponible): resultado de la descarga de un registro de
 * REGAGE.
 */
package es.gob.ad.registros.sir.client.regage.bean;

import es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice.ResultadoDescargaType;

/**
 * Resultado de la descarga: la respuesta y los apuntes descargados con su justificante.
 */
public class ResultadoDescarga extends ResultadoDescargaType {
}
