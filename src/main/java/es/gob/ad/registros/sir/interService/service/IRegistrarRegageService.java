package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.RespuestaRegistrarBean;
import es.gob.ad.registros.sir.interService.exception.InterException;

/**
 * Interfaz del servicio de registro de un asiento en REGAGE.
 */
public interface IRegistrarRegageService {

	/**
	 * Registra el asiento en REGAGE.
	 *
	 * @param asientoBean asiento
	 * @return número y fecha de registro
	 * @throws InterException si no se puede registrar
	 */
	RespuestaRegistrarBean registrarEnRegAge(AsientoBean asientoBean) throws InterException;
}
