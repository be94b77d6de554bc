/*
 * Declares the service contract for the street type catalogue. Lookup is by a String code,
 * alongside insert, update, delete, update-or-insert, a String-keyed map of all types and
 * filter-entity search.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;
import java.util.Map;

public interface ICatTipoViaService {

	CatTipoVia getCatTipoVia(String codigoTipoVia);

	/**
	 * Only delete and insert declare ServiceException.
	 */
	void deleteCatTipoVia(CatTipoVia catTipoVia) throws ServiceException;

	void insertCatTipoVia(CatTipoVia catTipoVia) throws ServiceException;

	void updateCatTipoVia(CatTipoVia catTipoVia);

	int updateOrInsertCatTipoVia(CatTipoVia catTipoVia);

	Map<String, CatTipoVia> getMapaTiposVia();

	List<CatTipoVia> getCatTipoViaByFiltro(CatTipoVia filtro);

}
