/*
 * Serves DIR3 offices, keyed by String code, through the generic JPA base, and its only query is a
 * search by example in which each non-null filter field must match.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IOficinasDIR3Dao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de oficinas DIR3.
 */
@Repository("oficinasDIR3Dao")
public class OficinasDIR3DaoJpa extends DaoGenericoJpa<OficinasDIR3, String> implements IOficinasDIR3Dao {

	/**
	 * Constructor de la clase.
	 */
	public OficinasDIR3DaoJpa() {
		super(OficinasDIR3.class);
	}

	@Override
	public List<OficinasDIR3> findOficinasDIR3ByFiltro(OficinasDIR3 filtro) {
		// Related entities set in the filter are matched by their key.
		return buscarPorFiltro(filtro);
	}
}
