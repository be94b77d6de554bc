/*
 * Read access to the autonomous community catalogue (CatComunidadAutonoma), keyed by String and
 * built entirely on the inherited findAll and buscarPorFiltro.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatComunidadAutonomaDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de comunidades autónomas.
 */
@Repository("comunidadAutonomaDao")
public class CatComunidadAutonomaDaoJpa extends DaoGenericoJpa<CatComunidadAutonoma, String> implements ICatComunidadAutonomaDao {

	/**
	 * Constructor de la clase.
	 */
	public CatComunidadAutonomaDaoJpa() {
		super(CatComunidadAutonoma.class);
	}

	@Override
	public List<CatComunidadAutonoma> getCCAAs() {
		// Returns findAll's list directly and adds no ordering of its own.
		return findAll();
	}

	@Override
	public List<CatComunidadAutonoma> findComAutonomaByFiltro(CatComunidadAutonoma filtro) {
		// Passes the filter entity as is to buscarPorFiltro.
		return buscarPorFiltro(filtro);
	}
}
