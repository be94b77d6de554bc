package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interService.bean.RechazarRecibidoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;

/**
 * Interfaz del servicio de gestión del rechazo del asiento por el registro destino
 */
public interface IRechazarService {

	/**
	 * Rechazar recibo.
	 *
	 * @param bean the bean
	 * @throws InterException 
	 */
	void rechazarRecibido(RechazarRecibidoBean bean) throws InterException;

}
