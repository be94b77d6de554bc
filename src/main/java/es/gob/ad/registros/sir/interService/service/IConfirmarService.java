package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interService.bean.ConfirmarRecibidoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;

/**
 * Interfaz del servicio de gestión de la confirmación de la entrega de un asiento al registro destino.
 */
public interface IConfirmarService {
	
	/**
	 * Confirmar recibo.
	 *
	 * @param bean the bean
	 * @throws InterException the inter exception
	 */
	void confirmarRecibido(ConfirmarRecibidoBean bean) throws InterException;

}
