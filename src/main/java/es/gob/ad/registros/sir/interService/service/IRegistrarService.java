package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.RespuestaRegistrarBean;
import es.gob.ad.registros.sir.interService.exception.InterException;

/**
 * Interfaz del servicio de registro de un asiento.
 */
public interface IRegistrarService {

	/**
	 * Registra el asiento.
	 *
	 * @param asientoBean asiento
	 * @return número y fecha de registro
	 * @throws InterException si no se puede registrar
	 */
	RespuestaRegistrarBean registrar(AsientoBean asientoBean) throws InterException;
}
