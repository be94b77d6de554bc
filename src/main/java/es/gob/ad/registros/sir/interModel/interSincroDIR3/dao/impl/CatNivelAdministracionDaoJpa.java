/*
 * Read access to the administration level catalogue (CatNivelAdministracion), keyed by String and
 * built entirely on the inherited findAll and buscarPorFiltro.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatNivelAdministracionDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de niveles de administración.
 */
@Repository("nivelAdministracionDao")
public class CatNivelAdministracionDaoJpa extends DaoGenericoJpa<CatNivelAdministracion, String> implements ICatNivelAdministracionDao {

	/**
	 * Constructor de la clase.
	 */
	public CatNivelAdministracionDaoJpa() {
		super(CatNivelAdministracion.class);
	}

	@Override
	public List<CatNivelAdministracion> getNivelesAdministracion() {
		// Returns findAll's list directly and adds no ordering of its own.
		return findAll();
	}

	@Override
	public List<CatNivelAdministracion> findCatNivelAdministracionByFiltro(CatNivelAdministracion filtro) {
		// Passes the filter entity as is to buscarPorFiltro and returns its list.
		return buscarPorFiltro(filtro);
	}
}
