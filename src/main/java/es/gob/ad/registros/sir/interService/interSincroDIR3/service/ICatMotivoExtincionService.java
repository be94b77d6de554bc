/*
 * Declares the operations for motivo-extinción catalog entries keyed by a String id. These are
 * single lookup, insert, update, delete, update-or-insert, a map of all entries and a filtered
 * search. Unlike the provincia and localidad services, it declares no plain list method.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;
import java.util.Map;

public interface ICatMotivoExtincionService {
	
	CatMotivoExtincion getCatMotivoExtincion(final String id);
	void deleteCatMotivoExtincion(CatMotivoExtincion motivoExtincion) throws ServiceException;
	void insertCatMotivoExtincion(CatMotivoExtincion motivoExtincion) throws ServiceException;
	void updateCatMotivoExtincion(CatMotivoExtincion motivoExtincion);
	int updateOrInsertCatMotivoExtincion(CatMotivoExtincion motivoExtincion);
	Map<String, CatMotivoExtincion> getMapaCatMotivosExtincion();
	List<CatMotivoExtincion> getCatMotivoExtincionByFiltro(
			CatMotivoExtincion motivoExtincionFiltro);
	
}
