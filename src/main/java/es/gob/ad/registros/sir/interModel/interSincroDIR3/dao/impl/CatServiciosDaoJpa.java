/*
 * Filter search over office services (CatServicios) with Long keys; unlike the other catalogues,
 * it adds no list-all method of its own.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatServiciosDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatServicios;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de servicios de oficina.
 */
@Repository("serviciosDao")
public class CatServiciosDaoJpa extends DaoGenericoJpa<CatServicios, Long> implements ICatServiciosDao {

	/**
	 * Constructor de la clase.
	 */
	public CatServiciosDaoJpa() {
		super(CatServicios.class);
	}

	@Override
	public List<CatServicios> findCatServiciosByFiltro(CatServicios filtro) {
		// Passes the filter entity as is to buscarPorFiltro and returns its list.
		return buscarPorFiltro(filtro);
	}
}
