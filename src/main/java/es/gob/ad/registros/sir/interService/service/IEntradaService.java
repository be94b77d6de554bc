package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interService.exception.InterException;

/**
 * Interfaz del servicio de entrada de lo que llega del CIR: asientos y mensajes de control.
 */
public interface IEntradaService {

	/**
	 * Recibe un asiento (fichero de intercambio SICRES 4 en XML).
	 *
	 * @param registro XML del fichero de intercambio
	 * @param firmaRegistro firma del fichero
	 * @throws InterException si no se puede recibir
	 */
	void recibirAsiento(String registro, String firmaRegistro) throws InterException;

	/**
	 * Recibe un mensaje de control en XML.
	 *
	 * @param mensaje XML del mensaje de control
	 * @param firma firma del mensaje
	 * @throws InterException si no es un mensaje de control válido o no se puede procesar
	 */
	void recibirMensajeControl(String mensaje, String firma) throws InterException;
}
