package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.BloqueoMc;

/**
 * <b>Description:</b>
 * Acceso a los bloqueos de mensajes de control de las tareas programadas.
 */
public interface IBloqueoMcDao {

	/**
	 * @param cdMensajeControl PK del mensaje de control.
	 * @return El bloqueo, o null si no está bloqueado.
	 */
	BloqueoMc get(Long cdMensajeControl);

	/**
	 * @param bloqueo Bloqueo a guardar.
	 */
	void insert(BloqueoMc bloqueo);

	/**
	 * Quita el bloqueo, si lo hay.
	 * @param cdMensajeControl PK del mensaje de control.
	 */
	void delete(Long cdMensajeControl);
}
