/*
 * Serves DIR3 units, keyed by String code, through the generic JPA base, with a search by example,
 * a full listing and a check for whether any unit exists.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IUnidadesDIR3Dao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.UnidadesDIR3;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de unidades DIR3.
 */
@Repository("unidadesDIR3Dao")
public class UnidadesDIR3DaoJpa extends DaoGenericoJpa<UnidadesDIR3, String> implements IUnidadesDIR3Dao {

	/**
	 * Constructor de la clase.
	 */
	public UnidadesDIR3DaoJpa() {
		super(UnidadesDIR3.class);
	}

	@Override
	public List<UnidadesDIR3> findUnidadesDIR3ByFiltro(UnidadesDIR3 filtro) {
		return buscarPorFiltro(filtro);
	}

	@Override
	public List<UnidadesDIR3> getUnidades() {
		return findAll();
	}

	@Override
	public boolean hayUnidades() {
		// Counts every row whatever its state code, so units in any state make this true; the
		// count is compared with zero to give the boolean.
		return entityManager.createQuery("select count(u) from UnidadesDIR3 u", Long.class).getSingleResult() > 0;
	}
}
