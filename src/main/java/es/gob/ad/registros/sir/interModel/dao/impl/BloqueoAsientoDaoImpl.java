/*
 * Looks up the lock record (BloqueoAsiento) of an entry by the entry key cdAsiento, on top of the
 * inherited key operations.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IBloqueoAsientoDao;
import es.gob.ad.registros.sir.interModel.model.BloqueoAsiento;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA de IBloqueoAsientoDao.
 */
@Repository("bloqueoAsientoDao")
public class BloqueoAsientoDaoImpl extends AbstractDaoImpl<BloqueoAsiento, Long> implements IBloqueoAsientoDao {

	public BloqueoAsientoDaoImpl() {
		super(BloqueoAsiento.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BloqueoAsiento findById(Long cdAsiento) {
		// Queries on the cdAsiento field instead of calling get, and returns the first row found,
		// or null when the entry has no lock row.
		List<BloqueoAsiento> bloqueos = entityManager
				.createQuery("select b from BloqueoAsiento b where b.cdAsiento = :id", BloqueoAsiento.class)
				.setParameter("id", cdAsiento).getResultList();
		return bloqueos.isEmpty() ? null : bloqueos.get(0);
	}
}
