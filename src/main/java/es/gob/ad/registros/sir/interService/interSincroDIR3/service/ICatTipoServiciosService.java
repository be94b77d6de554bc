/*
 * Declares the operations for tipo-servicios catalog entries. Unlike most catalogs here, which use
 * String codes, these are identified by a Long code. The interface offers lookup, insert, update,
 * delete, update-or-insert, a map of all entries and a filtered search.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoServicios;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;
import java.util.Map;

public interface ICatTipoServiciosService {

	CatTipoServicios getCatTipoServicio(final Long codTipoServicio);
	void deleteCatTipoServicios(CatTipoServicios tipoServicios)throws ServiceException;
	void insertCatTipoServicios(CatTipoServicios tipoServicios) throws ServiceException;
	void updateCatTipoServicios(CatTipoServicios tipoServicios);
	int updateOrInsertCatTipoServicios(CatTipoServicios tipoServicios);
	/**
	 * The map is keyed by Long, matching the lookup parameter type, so keys taken from it can be
	 * passed straight to getCatTipoServicio.
	 */
	Map<Long, CatTipoServicios> getMapaCatTipoServicios();
	List<CatTipoServicios> getCatTipoServiciosByFiltro(
			CatTipoServicios tipoServiciosFiltro);
	
}
