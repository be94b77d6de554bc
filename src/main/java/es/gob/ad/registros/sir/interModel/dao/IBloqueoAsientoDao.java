package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.BloqueoAsiento;

import java.util.List;

/**
 * <b>Description:</b>
 * Acceso a los bloqueos de asientos de las tareas programadas.
 */
public interface IBloqueoAsientoDao {

	/**
	 * @param cdAsiento PK del asiento.
	 * @return El bloqueo del asiento, o null si no está bloqueado.
	 */
	BloqueoAsiento get(Long cdAsiento);

	/**
	 * Consulta el bloqueo en la base de datos (con lo pendiente de la transacción ya escrito).
	 * @param cdAsiento PK del asiento.
	 * @return El bloqueo del asiento, o null si no está bloqueado.
	 */
	BloqueoAsiento findById(Long cdAsiento);

	/**
	 * @return Todos los bloqueos de asientos.
	 */
	List<BloqueoAsiento> findAll();

	/**
	 * @param bloqueoAsiento Bloqueo a guardar.
	 */
	void insert(BloqueoAsiento bloqueoAsiento);

	/**
	 * Quita el bloqueo del asiento, si lo hay.
	 * @param cdAsiento PK del asiento.
	 */
	void delete(Long cdAsiento);
}
