/*
 * Read access to the extinction reason catalogue (CatMotivoExtincion), keyed by String and built
 * on the inherited findAll and buscarPorFiltro.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatMotivoExtincionDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de motivos de extinción.
 */
@Repository("motivoExtincionDao")
public class CatMotivoExtincionDaoJpa extends DaoGenericoJpa<CatMotivoExtincion, String> implements ICatMotivoExtincionDao {

	/**
	 * Constructor de la clase.
	 */
	public CatMotivoExtincionDaoJpa() {
		super(CatMotivoExtincion.class);
	}

	@Override
	public List<CatMotivoExtincion> getMotivosExtincion() {
		// Returns findAll's list directly and adds no ordering of its own.
		return findAll();
	}

	@Override
	public List<CatMotivoExtincion> findMotivoExtincionByFiltro(CatMotivoExtincion filtro) {
		// Passes the filter entity as is to buscarPorFiltro.
		return buscarPorFiltro(filtro);
	}
}
