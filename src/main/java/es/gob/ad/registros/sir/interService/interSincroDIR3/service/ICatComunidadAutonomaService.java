/*
 * Declares the operations for comunidad autónoma catalog entries. These are a lookup by String
 * code, insert, update, delete, a combined update-or-insert, reads of the whole catalog as a list
 * or as a String-keyed map, and a search driven by a filter entity.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;
import java.util.Map;

public interface ICatComunidadAutonomaService {
	
	CatComunidadAutonoma getComunidadAutonoma(final String codComunidad);
	/**
	 * Only delete and insert declare the checked ServiceException, so callers of update and
	 * updateOrInsert need no catch for it.
	 */
	void deleteCatComunidadAutonoma(CatComunidadAutonoma comunidadAutonoma)throws ServiceException;
	void insertCatComunidadAutonoma(CatComunidadAutonoma comunidadAutonoma) throws ServiceException;
	void updateCatComunidadAutonoma(CatComunidadAutonoma comunidadAutonoma);
	int updateOrInsertCatComunidad(CatComunidadAutonoma comunidadAutonoma);
	Map<String, CatComunidadAutonoma> getMapaComunidadesAutonomas();
	List<CatComunidadAutonoma> getComunidadesAutonomas();
	List<CatComunidadAutonoma> findComAutonomaByFiltro(
			CatComunidadAutonoma comunidadAutonomaFiltro);
	
}
