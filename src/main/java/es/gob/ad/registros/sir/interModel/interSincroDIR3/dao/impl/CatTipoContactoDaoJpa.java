/*
 * Serves the contact-type catalogue through the generic JPA base. The listing delegates to the
 * inherited findAll, and the filter search delegates to buscarPorFiltro.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatTipoContactoDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de tipos de contacto.
 */
@Repository("tipoContactoDao")
public class CatTipoContactoDaoJpa extends DaoGenericoJpa<CatTipoContacto, String> implements ICatTipoContactoDao {

	/**
	 * Constructor de la clase.
	 */
	public CatTipoContactoDaoJpa() {
		super(CatTipoContacto.class);
	}

	@Override
	public List<CatTipoContacto> getTiposContactos() {
		return findAll();
	}

	@Override
	public List<CatTipoContacto> findCatTipoContactoByFiltro(CatTipoContacto filtro) {
		// Each non-null field of the filter becomes an equality condition, and a null filter
		// applies no condition and returns every row.
		return buscarPorFiltro(filtro);
	}
}
