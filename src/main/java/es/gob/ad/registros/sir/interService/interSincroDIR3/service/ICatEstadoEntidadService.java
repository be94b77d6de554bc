/*
 * Declares the operations for estado-entidad catalog entries. Entries are looked up by a String
 * code, changed through insert, update, delete or update-or-insert, and read in bulk as a map or
 * through a filter entity.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;
import java.util.Map;

public interface ICatEstadoEntidadService {

	CatEstadoEntidad getEstadoEntidad(final String esEntCod);
	Map<String, CatEstadoEntidad> getMapaEstadosEntidad();
	void deleteCatEstadoEntidad(CatEstadoEntidad estadoEntidad) throws ServiceException;
	void insertCatEstadoEntidad(CatEstadoEntidad estadoEntidad) throws ServiceException;
	void updateCatEstadoEntidad(CatEstadoEntidad estadoEntidad);
	/**
	 * The method returns an int rather than void, and the interface leaves the meaning of that
	 * value to implementations.
	 */
	int updateOrInsertCatEstadoEntidad(CatEstadoEntidad estadoEntidad);
	List<CatEstadoEntidad> getEstadoByFiltro(CatEstadoEntidad estadoEntidadFiltro);
	
}
