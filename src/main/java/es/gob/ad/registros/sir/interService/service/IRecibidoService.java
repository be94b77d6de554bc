package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;

/**
 * Interfaz del servicio que procesa un asiento recibido.
 */
public interface IRecibidoService {

	/**
	 * Procesa el fichero de intercambio recibido.
	 *
	 * @param fI fichero de intercambio
	 * @throws InterException si no se puede procesar
	 */
	void recibirAsiento(FicheroIntercambioSICRES4 fI) throws InterException;
}
