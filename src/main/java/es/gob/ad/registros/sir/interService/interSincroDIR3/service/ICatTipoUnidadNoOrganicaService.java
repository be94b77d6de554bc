/*
 * Declares the service contract for the non-organic unit type catalogue. Entries are fetched by an
 * Integer code, written through insert, update, delete or a combined update-or-insert, and
 * searched with a filter entity.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoUnidadNoOrganica;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;

public interface ICatTipoUnidadNoOrganicaService {

	CatTipoUnidadNoOrganica getCatTipoUnidadNoOrganica(Integer codigoTipoUnidadNoOrganica);

	/**
	 * Only delete and insert declare the checked ServiceException here, so callers of update,
	 * updateOrInsert and the lookups need no catch for it.
	 */
	void deleteCatTipoUnidadNoOrganica(CatTipoUnidadNoOrganica catTipoUnidadNoOrganica) throws ServiceException;

	void insertCatTipoUnidadNoOrganica(CatTipoUnidadNoOrganica catTipoUnidadNoOrganica) throws ServiceException;

	void updateCatTipoUnidadNoOrganica(CatTipoUnidadNoOrganica catTipoUnidadNoOrganica);

	int updateOrInsertCatTipoUnidadNoOrganica(CatTipoUnidadNoOrganica catTipoUnidadNoOrg);

	/**
	 * The filter is passed as an entity instance of the same type rather than as separate criteria
	 * parameters.
	 */
	List<CatTipoUnidadNoOrganica> getCatTipoUnidadNoOrganicaByFiltro(CatTipoUnidadNoOrganica filtro);

}
