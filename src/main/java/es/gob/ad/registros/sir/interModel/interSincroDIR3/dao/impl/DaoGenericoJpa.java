package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IDaoGenerico;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceUnitUtil;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.metamodel.Attribute.PersistentAttributeType;
import javax.persistence.metamodel.ManagedType;
import javax.persistence.metamodel.SingularAttribute;

/**
 * <b>Description:</b>
 * Implementación JPA de las operaciones comunes de los DAO de la copia local de DIR3.
 * @param <T> Entidad.
 * @param <K> Clave de la entidad.
 */
public abstract class DaoGenericoJpa<T, K extends Serializable> implements IDaoGenerico<T, K> {

	/**
	 * Código del estado vigente en el catálogo de estados de entidad.
	 */
	protected static final String ESTADO_VIGENTE = "V";

	/**
	 * Gestor de entidades de interModel.
	 */
	@PersistenceContext
	protected EntityManager em;

	/**
	 * Clase de la entidad.
	 */
	private final Class<T> clase;

	/**
	 * Constructor de la clase.
	 * @param clase Clase de la entidad.
	 */
	protected DaoGenericoJpa(Class<T> clase) {
		this.clase = clase;
	}

	@Override
	public T get(K id) {
		return id == null ? null : em.find(clase, id);
	}

	@Override
	public void insert(T entidad) {
		em.persist(entidad);
	}

	@Override
	public void update(T entidad) {
		em.merge(entidad);
	}

	@Override
	public void delete(K id) {
		T entidad = get(id);
		if (entidad != null) {
			em.remove(entidad);
		}
	}

	@Override
	public int saveOrUpdate(T entidad) {
		Object id = em.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entidad);
		T actual = id == null ? null : em.find(clase, id);
		if (actual == null) {
			em.persist(entidad);
			return 1;
		}
		if (mismosDatos(actual, entidad)) {
			return 0;
		}
		em.merge(entidad);
		return 1;
	}

	/**
	 * Obtiene todas las filas.
	 * @return Lista de filas.
	 */
	protected List<T> getTodos() {
		return buscarPorFiltro(null);
	}

	/**
	 * Busca las filas cuyos datos coinciden con los datos no nulos del filtro (en las relaciones, por su clave).
	 * @param filtro Filtro; null devuelve todas las filas.
	 * @return Lista de filas.
	 */
	protected List<T> buscarPorFiltro(T filtro) {
		CriteriaBuilder cb = em.getCriteriaBuilder();
		CriteriaQuery<T> consulta = cb.createQuery(clase);
		Root<T> raiz = consulta.from(clase);
		List<Predicate> condiciones = new ArrayList<>();
		if (filtro != null) {
			anadirCondiciones(cb, raiz, em.getMetamodel().managedType(clase), filtro, condiciones);
		}
		consulta.select(raiz).where(condiciones.toArray(new Predicate[0]));
		return em.createQuery(consulta).getResultList();
	}

	/**
	 * Añade una condición de igualdad por cada dato no nulo del objeto; en los objetos embebidos, por cada uno de sus datos.
	 */
	private void anadirCondiciones(CriteriaBuilder cb, Path<?> ruta, ManagedType<?> tipo, Object objeto, List<Predicate> condiciones) {
		for (SingularAttribute<?, ?> atributo : tipo.getSingularAttributes()) {
			Object valor = leer(atributo, objeto);
			if (valor != null) {
				Path<Object> camino = ruta.get(atributo.getName());
				if (atributo.getPersistentAttributeType() == PersistentAttributeType.EMBEDDED) {
					anadirCondiciones(cb, camino, (ManagedType<?>) atributo.getType(), valor, condiciones);
				} else {
					condiciones.add(cb.equal(camino, valor));
				}
			}
		}
	}

	/**
	 * Compara los datos de dos filas de la entidad; las relaciones, por su clave.
	 */
	private boolean mismosDatos(T actual, T nueva) {
		PersistenceUnitUtil util = em.getEntityManagerFactory().getPersistenceUnitUtil();
		for (SingularAttribute<? super T, ?> atributo : em.getMetamodel().entity(clase).getSingularAttributes()) {
			Object a = leer(atributo, actual);
			Object b = leer(atributo, nueva);
			if (atributo.isAssociation()) {
				a = a == null ? null : util.getIdentifier(a);
				b = b == null ? null : util.getIdentifier(b);
			}
			boolean iguales = (a instanceof Date && b instanceof Date) ? ((Date) a).getTime() == ((Date) b).getTime() : Objects.equals(a, b);
			if (!iguales) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Lee el valor de un atributo persistente de un objeto.
	 */
	private static Object leer(SingularAttribute<?, ?> atributo, Object objeto) {
		try {
			Field campo = (Field) atributo.getJavaMember();
			campo.setAccessible(true);
			return campo.get(objeto);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException("No se puede leer el atributo " + atributo.getName(), e);
		}
	}
}
