/*
 * Declares the operations for tipo-contacto catalog entries keyed by a String id. These are
 * lookup, insert, update, delete, update-or-insert, a map of all entries and a search driven by a
 * filter entity.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;
import java.util.Map;

public interface ICatTipoContactoService {
	
	CatTipoContacto getCatTipoContacto(final String id);
	/**
	 * Delete and insert declare the checked ServiceException, while update and updateOrInsert do
	 * not.
	 */
	void deleteCatTipoContacto(CatTipoContacto tipoContacto)throws ServiceException;
	void insertCatTipoContacto(CatTipoContacto tipoContacto) throws ServiceException;
	void updateCatTipoContacto(CatTipoContacto tipoContacto);
	int updateOrInsertCatTipoContacto(CatTipoContacto tipoContacto);
	Map<String, CatTipoContacto> getMapaCatTipoContactos();
	List<CatTipoContacto> getCatTipoContactoByFiltro(
			CatTipoContacto tipoContactoFiltro);
	
}
