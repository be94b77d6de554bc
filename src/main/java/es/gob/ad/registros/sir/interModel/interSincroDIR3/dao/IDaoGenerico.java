package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import java.io.Serializable;

/**
 * <b>Description:</b>
 * Operaciones comunes de los DAO de la copia local de DIR3.
 * @param <T> Entidad.
 * @param <K> Clave de la entidad.
 */
public interface IDaoGenerico<T, K extends Serializable> {

	/**
	 * Obtiene una fila por su clave.
	 * @param id Clave.
	 * @return La fila, o null si no existe.
	 */
	T get(K id);

	/**
	 * Inserta una fila.
	 * @param entidad Fila.
	 */
	void insert(T entidad);

	/**
	 * Actualiza una fila.
	 * @param entidad Fila.
	 */
	void update(T entidad);

	/**
	 * Borra una fila por su clave, si existe.
	 * @param id Clave.
	 */
	void delete(K id);

	/**
	 * Inserta la fila si no existe, o la actualiza si algún dato ha cambiado.
	 * @param entidad Fila.
	 * @return Número de filas cambiadas: 1 si se ha insertado o actualizado, 0 si ya estaba igual.
	 */
	int saveOrUpdate(T entidad);
}
