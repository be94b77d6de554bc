/*
 * Gives the non-organic unit type catalogue, keyed by Integer, only a search by example, built by
 * the base's buscarPorFiltro; this class adds no listing method.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatTipoUnidadNoOrganicaDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoUnidadNoOrganica;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de tipos de unidad no orgánica.
 */
@Repository("tipoUnidadNoOrganicaDao")
public class CatTipoUnidadNoOrganicaDaoJpa extends DaoGenericoJpa<CatTipoUnidadNoOrganica, Integer> implements ICatTipoUnidadNoOrganicaDao {

	/**
	 * Constructor de la clase.
	 */
	public CatTipoUnidadNoOrganicaDaoJpa() {
		super(CatTipoUnidadNoOrganica.class);
	}

	@Override
	public List<CatTipoUnidadNoOrganica> findCatTipoUnidadNoOrganicaByFiltro(CatTipoUnidadNoOrganica filtro) {
		// Embedded fields of the filter are compared field by field, and related entities are
		// compared by their key.
		return buscarPorFiltro(filtro);
	}
}
