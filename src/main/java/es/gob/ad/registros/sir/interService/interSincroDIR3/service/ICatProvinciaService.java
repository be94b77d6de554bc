/*
 * Declares the operations for provincia catalog entries keyed by a String code. These are lookup,
 * insert, update, delete, update-or-insert, reads of all entries as a list or as a map, and a
 * filtered search.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;
import java.util.Map;

public interface ICatProvinciaService {
	
	CatProvincia getProvincia(final String codProvincia);
	/**
	 * Only delete and insert declare ServiceException.
	 */
	void deleteCatProvincia(CatProvincia provincia) throws ServiceException;
	void insertCatProvincia(CatProvincia provincia) throws ServiceException;
	void updateCatProvincia(CatProvincia provincia);
	int updateOrInsertCatProvincia(CatProvincia provincia);
	Map<String, CatProvincia> getMapaProvincias();
	List<CatProvincia> getProvincias();
	List<CatProvincia> getCatProvinciaByFiltro(
			CatProvincia provinciaFiltro);
	
}
