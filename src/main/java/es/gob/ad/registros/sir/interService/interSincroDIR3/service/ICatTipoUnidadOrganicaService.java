/*
 * Declares the service contract for the organic unit type catalogue. Entries are looked up by a
 * String code and written through insert, update, delete or update-or-insert. The contract also
 * exposes the whole catalogue as a keyed map and offers filter-entity search.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;
import java.util.Map;

public interface ICatTipoUnidadOrganicaService {

	CatTipoUnidadOrganica getCatTipoUnidadOrganica(String codigoTipoUnidadOrganica);

	/**
	 * Delete and insert declare the checked ServiceException; the other methods declare none.
	 */
	void deleteCatTipoUnidadOrganica(CatTipoUnidadOrganica catTipoUnidadOrganica) throws ServiceException;

	void insertCatTipoUnidadOrganica(CatTipoUnidadOrganica catTipoUnidadOrganica) throws ServiceException;

	void updateCatTipoUnidadOrganica(CatTipoUnidadOrganica catTipoUnidadOrganica);

	int updateOrInsertCatTipoUnidadOrganica(CatTipoUnidadOrganica catTipoUnidadOrg);

	/**
	 * Returns the catalogue as a Map with String keys, the same key type as the lookup code taken
	 * by getCatTipoUnidadOrganica.
	 */
	Map<String, CatTipoUnidadOrganica> getMapaTiposUnidadesOrganicas();

	List<CatTipoUnidadOrganica> getCatTipoUnidadOrganicaByFiltro(CatTipoUnidadOrganica filtro);

}
