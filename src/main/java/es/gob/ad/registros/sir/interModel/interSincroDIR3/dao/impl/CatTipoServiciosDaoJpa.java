/*
 * Serves the service-type catalogue, keyed by Long, through the generic JPA base, and both queries
 * are one-line delegations to inherited methods.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatTipoServiciosDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoServicios;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de tipos de servicio.
 */
@Repository("tipoServiciosDao")
public class CatTipoServiciosDaoJpa extends DaoGenericoJpa<CatTipoServicios, Long> implements ICatTipoServiciosDao {

	/**
	 * Constructor de la clase.
	 */
	public CatTipoServiciosDaoJpa() {
		// The class passed here is the one the base builds its criteria queries on and looks up by
		// key.
		super(CatTipoServicios.class);
	}

	@Override
	public List<CatTipoServicios> getTiposServicios() {
		return findAll();
	}

	@Override
	public List<CatTipoServicios> findCatTipoServiciosByFiltro(CatTipoServicios filtro) {
		// A filter whose fields are all null adds no condition, so it matches every row.
		return buscarPorFiltro(filtro);
	}
}
