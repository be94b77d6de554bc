/*
 * Sustituto de la librería clientCirCct del fabricante (no disponible): cliente del servicio de trazabilidad CCT.
 */
package es.gob.ad.registros.sir.client.cirCct.service;

import es.gob.ad.registros.sir.client.cirCct.exception.CctException;
import es.gob.ad.registros.sir.client.cirCct.type.Traza;

/**
 * Cliente del CCT (Centro de Control de Trazabilidad).
 */
public interface ICctClientService {

    /**
     * Registra una traza de un asiento.
     * @param traza La traza.
     * @throws CctException Si la traza no se puede registrar.
     */
    void insertarTraza(Traza traza) throws CctException;
}
