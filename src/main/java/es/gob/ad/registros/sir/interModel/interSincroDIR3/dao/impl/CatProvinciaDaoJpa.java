/*
 * Read access to the province catalogue (CatProvincia), keyed by String and built on the inherited
 * findAll and buscarPorFiltro.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatProvinciaDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de provincias.
 */
@Repository("provinciaDao")
public class CatProvinciaDaoJpa extends DaoGenericoJpa<CatProvincia, String> implements ICatProvinciaDao {

	/**
	 * Constructor de la clase.
	 */
	public CatProvinciaDaoJpa() {
		super(CatProvincia.class);
	}

	@Override
	public List<CatProvincia> getProvincias() {
		// Returns findAll's list directly and adds no ordering of its own.
		return findAll();
	}

	@Override
	public List<CatProvincia> findCatProvinciaByFiltro(CatProvincia filtro) {
		// Passes the filter entity as is to buscarPorFiltro.
		return buscarPorFiltro(filtro);
	}
}
