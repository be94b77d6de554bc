package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interService.bean.ReenviarRecibidoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;

/**
 * Interfaz del servicio de reenvío de un asiento recibido a otra oficina.
 */
public interface IReenviarService {

	/**
	 * Reenvía un asiento recibido.
	 *
	 * @param reenviarRecibidoBean datos del reenvío
	 * @throws InterException si no se puede reenviar
	 */
	void reenviarRecibido(ReenviarRecibidoBean reenviarRecibidoBean) throws InterException;
}
