package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;

/**
 * Interfaz del servicio de envío de asientos a destino.
 */
public interface IEnviarService {
	
	/**
	 * Enviar.
	 *
	 * @param asiento the asiento
	 * @return true, si se envía
	 */
	boolean enviar(Asiento asiento) throws InterException;
	
	/**
	 * Enviar.
	 *
	 * @param asientoBean the asiento bean
	 * @throws InterException 
	 */
	void enviar(AsientoBean asientoBean) throws InterException;
	
	/**
	 * Validar.
	 *
	 * @param asientoBean the asiento bean
	 */
	void validar(AsientoBean asientoBean) throws InterException;

}
