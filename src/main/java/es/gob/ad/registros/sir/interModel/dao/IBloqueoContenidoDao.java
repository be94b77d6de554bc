package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.BloqueoContenido;

/**
 * <b>Description:</b>
 * Acceso a los bloqueos de contenidos de las tareas programadas.
 */
public interface IBloqueoContenidoDao {

	/**
	 * @param cdContenido PK del contenido (anexo).
	 * @return El bloqueo, o null si no está bloqueado.
	 */
	BloqueoContenido get(Long cdContenido);

	/**
	 * @param bloqueo Bloqueo a guardar.
	 */
	void insert(BloqueoContenido bloqueo);

	/**
	 * Quita el bloqueo, si lo hay.
	 * @param cdContenido PK del contenido (anexo).
	 */
	void delete(Long cdContenido);
}
