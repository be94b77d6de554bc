/*
 * Declares country lookups, create, update, delete and filtered search on CatPais; only the delete
 * and insert methods declare ServiceException.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;
import java.util.Map;

public interface ICatPaisService {
	
	CatPais getPais(final String cdPais);
	void deleteCatPais(CatPais pais)throws ServiceException;
	void insertCatPais(CatPais pais) throws ServiceException;
	void updateCatPais(CatPais pais);
	int updateOrInsertCatPais(CatPais pais);
	/**
	 * Gives the countries keyed by String, alongside the plain list from getPaises.
	 */
	Map<String, CatPais> getMapaPaises();
	List<CatPais> getPaises();
	List<CatPais> getCatPaisByFiltro(
			CatPais paisFiltro);
	
}
