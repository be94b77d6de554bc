package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.impl.AbstractDaoImpl;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IDaoGenerico;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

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
public abstract class DaoGenericoJpa<T, K extends Serializable> extends AbstractDaoImpl<T, K> implements IDaoGenerico<T, K> {

	/**
	 * Código del estado vigente en el catálogo de estados de entidad.
	 */
	protected static final String ESTADO_VIGENTE = "V";

	/**
	 * Constructor de la clase.
	 * @param clase Clase de la entidad.
	 */
	protected DaoGenericoJpa(Class<T> clase) {
		super(clase);
	}

	@Override
	public T get(K id) {
		return id == null ? null : super.get(id);
	}

	@Override
	public int saveOrUpdate(T entidad) {
		Object id = entityManager.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(entidad);
		T actual = id == null ? null : entityManager.find(clase, id);
		if (actual == null) {
			entityManager.persist(entidad);
			return 1;
		}
		if (mismosDatos(actual, entidad)) {
			return 0;
		}
		entityManager.merge(entidad);
		return 1;
	}

	/**
	 * Busca las filas cuyos datos coinciden con los datos no nulos del filtro (en las relaciones, por su clave).
	 * @param filtro Filtro; null devuelve todas las filas.
	 * @return Lista de filas.
	 */
	protected List<T> buscarPorFiltro(T filtro) {
		CriteriaBuilder cb = entityManager.getCriteriaBuilder();
		CriteriaQuery<T> consulta = cb.createQuery(clase);
		Root<T> raiz = consulta.from(clase);
		List<Predicate> condiciones = new ArrayList<>();
		if (filtro != null) {
			anadirCondiciones(cb, raiz, entityManager.getMetamodel().managedType(clase), filtro, condiciones);
		}
		consulta.select(raiz).where(condiciones.toArray(new Predicate[0]));
		return entityManager.createQuery(consulta).getResultList();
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
		PersistenceUnitUtil util = entityManager.getEntityManagerFactory().getPersistenceUnitUtil();
		for (SingularAttribute<? super T, ?> atributo : entityManager.getMetamodel().entity(clase).getSingularAttributes()) {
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
