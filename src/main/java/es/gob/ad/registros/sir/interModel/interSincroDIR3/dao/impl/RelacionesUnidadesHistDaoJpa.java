/*
 * Serves the history of relations between units, keyed by the composite RelacionesUnidadesHistId,
 * through the generic JPA base, with only a search by example.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IRelacionesUnidadesHistDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHistId;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de relaciones históricas entre unidades.
 */
@Repository("relacionesUnidadesHistDao")
public class RelacionesUnidadesHistDaoJpa extends DaoGenericoJpa<RelacionesUnidadesHist, RelacionesUnidadesHistId> implements IRelacionesUnidadesHistDao {

	/**
	 * Constructor de la clase.
	 */
	public RelacionesUnidadesHistDaoJpa() {
		super(RelacionesUnidadesHist.class);
	}

	@Override
	public List<RelacionesUnidadesHist> findRelacionesUnidadesHistByFiltro(RelacionesUnidadesHist filtro) {
		// Embedded values in the filter are compared field by field, so a partly filled one
		// matches every row that shares the filled fields.
		return buscarPorFiltro(filtro);
	}
}
