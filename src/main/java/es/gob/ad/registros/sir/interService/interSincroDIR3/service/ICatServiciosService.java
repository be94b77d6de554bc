/*
 * Declares the operations for servicios catalog entries identified by a Long id. Unlike most of
 * the sibling catalog services, it offers no map of all entries, only lookup, changes and a
 * filtered search.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatServicios;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;

public interface ICatServiciosService {
	CatServicios getServicio(final Long id);
	void deleteCatServicios(CatServicios servicios) throws ServiceException;
	
	void insertCatServicios(CatServicios servicios) throws ServiceException;
	
	void updateCatServicios(CatServicios servicios);
	
	int updateOrInsertCatServicios(CatServicios servicios);
	
	/**
	 * The filter is passed as an instance of the entity type itself.
	 */
	List<CatServicios> getCatServiciosByFiltro(CatServicios servicios);
}
