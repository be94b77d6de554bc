package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.MensajeControl;

import java.util.List;

/**
 * <b>Description:</b>
 * Acceso a los mensajes de control guardados para su envío al CIR.
 */
public interface IMensajeControlDao {

	/**
	 * @param cdMensajeControl PK del mensaje de control.
	 * @return El mensaje, o null si no existe.
	 */
	MensajeControl get(Long cdMensajeControl);

	/**
	 * Guarda un mensaje nuevo (con su fecha de alta).
	 * @param mensajeControl El mensaje.
	 */
	void insert(MensajeControl mensajeControl);

	/**
	 * Guarda los cambios de un mensaje.
	 * @param mensajeControl El mensaje.
	 */
	void update(MensajeControl mensajeControl);

	/**
	 * @param itEnvio Situación del envío (TipoEnvioEnum).
	 * @return Los identificadores de los mensajes en esa situación, los más antiguos primero.
	 */
	List<Long> getCdMensajesControlPorItEnvio(String itEnvio);
}
