/*
 * Declares the operations for servicios-UO catalog entries identified by a Long id. These are
 * lookup, insert, delete, update, update-or-insert and a filtered search. It has no map or list of
 * all entries.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatServiciosUo;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;

public interface ICatServiciosUoService {
	CatServiciosUo getServiciosUo(final Long id);
	void deleteCatServiciosUo(CatServiciosUo serviciosUo) throws ServiceException;
	
	void insertCatServiciosUo(CatServiciosUo serviciosUo) throws ServiceException;
	
	void updateCatServiciosUo(CatServiciosUo serviciosUo);
	
	int updateOrInsertCatServiciosUo(CatServiciosUo serviciosUo);
	
	/**
	 * Takes a CatServiciosUo instance as the filter, in the same way as the servicios service.
	 */
	List<CatServiciosUo> getCatServiciosUoByFiltro(CatServiciosUo serviciosUo);
}
