package es.gob.ad.registros.sir.interModel.dao.impl;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * <b>Description:</b>
 * Base de los DAO JPA de interModel: las operaciones por clave de una entidad.
 *
 * @param <T> Entidad.
 * @param <K> Tipo de su clave.
 */
public abstract class AbstractDaoImpl<T, K> {

	/** Contexto de persistencia de la transacción en curso. */
	@PersistenceContext
	protected EntityManager entityManager;

	/** Clase de la entidad. */
	protected final Class<T> clase;

	protected AbstractDaoImpl(Class<T> clase) {
		this.clase = clase;
	}

	/**
	 * @param id Clave.
	 * @return La entidad, o null si no existe.
	 */
	public T get(K id) {
		return entityManager.find(clase, id);
	}

	/**
	 * @return Todas las entidades.
	 */
	public List<T> findAll() {
		return entityManager.createQuery("select e from " + clase.getSimpleName() + " e", clase).getResultList();
	}

	/**
	 * @param entidad Entidad nueva a guardar.
	 */
	public void insert(T entidad) {
		entityManager.persist(entidad);
	}

	/**
	 * @param entidad Entidad a actualizar.
	 */
	public void update(T entidad) {
		entityManager.merge(entidad);
	}

	/**
	 * Borra la entidad de esa clave, si existe.
	 * @param id Clave.
	 */
	public void delete(K id) {
		T entidad = get(id);
		if (entidad != null) {
			entityManager.remove(entidad);
		}
	}
}
