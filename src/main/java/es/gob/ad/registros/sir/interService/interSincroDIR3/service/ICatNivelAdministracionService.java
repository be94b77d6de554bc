/*
 * Declares the operations for nivel-administración catalog entries keyed by a String id. These are
 * single lookup, insert and delete (both of which may throw ServiceException), update,
 * update-or-insert, a map of all entries and a search driven by a filter entity.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;
import java.util.Map;

public interface ICatNivelAdministracionService {

	CatNivelAdministracion getCatNivelAdministracion(final String id);
	void deleteCatNivelAdministracion(CatNivelAdministracion nivelAdministracion) throws ServiceException;
	void insertCatNivelAdministracion(CatNivelAdministracion nivelAdministracion) throws ServiceException;
	void updateCatNivelAdministracion(CatNivelAdministracion nivelAdministracion);
	/**
	 * Returns an int rather than void. The interface does not define what that value means.
	 */
	int updateOrInsertCatNivelAdministracion(CatNivelAdministracion nivelAdministracion);
	Map<String, CatNivelAdministracion> getMapaNivelesAdministracion();
	List<CatNivelAdministracion> getCatNivelAdministracionByFiltro(
			CatNivelAdministracion nivelAdministracionFiltro);
	
}
