/*
 * Declares the operations for localidad catalog entries. Unlike the String-keyed catalogs, these
 * are identified by a composite CatLocalidadId. The interface offers lookup, insert, update,
 * delete, update-or-insert, a list, a map and a filtered search.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;
import java.util.Map;

public interface ICatLocalidadService {
	
	CatLocalidad getLocalidad(final CatLocalidadId id);
	void deleteCatLocalidad(CatLocalidad localidad) throws ServiceException;
	void insertCatLocalidad(CatLocalidad localidad) throws ServiceException;
	void updateCatLocalidad(CatLocalidad localidad);
	int updateOrInsertCatLocalidad(CatLocalidad localidad);
	/**
	 * The map is keyed by CatLocalidadId, so lookups in it depend on how that class defines
	 * equality.
	 */
	Map<CatLocalidadId, CatLocalidad> getMapaLocalidades();
	List<CatLocalidad> getLocalidades();
	List<CatLocalidad> getLocalidadByFiltro(
			CatLocalidad localidadFiltro);
	
}
