/*
 * Serves the organic unit type catalogue, keyed by String, through the generic JPA base, with a
 * full listing from the inherited findAll and a search by example through buscarPorFiltro.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatTipoUnidadOrganicaDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de tipos de unidad orgánica.
 */
@Repository("tipoUnidadOrganicaDao")
public class CatTipoUnidadOrganicaDaoJpa extends DaoGenericoJpa<CatTipoUnidadOrganica, String> implements ICatTipoUnidadOrganicaDao {

	/**
	 * Constructor de la clase.
	 */
	public CatTipoUnidadOrganicaDaoJpa() {
		super(CatTipoUnidadOrganica.class);
	}

	@Override
	public List<CatTipoUnidadOrganica> getTiposUnidadesOrganicas() {
		return findAll();
	}

	@Override
	public List<CatTipoUnidadOrganica> findCatTipoUnidadOrganicaByFiltro(CatTipoUnidadOrganica filtro) {
		// Only the filter's non-null fields narrow the result; null fields are skipped rather than
		// matched against null columns.
		return buscarPorFiltro(filtro);
	}
}
