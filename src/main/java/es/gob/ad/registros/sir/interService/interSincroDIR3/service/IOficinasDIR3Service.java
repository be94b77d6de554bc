/*
 * Declares the service contract for office records. Records are looked up by a String code and
 * written through insert, update, delete or update-or-insert. Filter-entity search is also
 * provided.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;

public interface IOficinasDIR3Service {

	OficinasDIR3 getOficinas(String codigo);

	void deleteOficinas(OficinasDIR3 oficinasDIR3) throws ServiceException;

	void insertOficinas(OficinasDIR3 oficinasDIR3) throws ServiceException;

	void updateOficinas(OficinasDIR3 oficinasDIR3);

	int updateOrInsertOficina(OficinasDIR3 oficina);

	/**
	 * Returns just a String for a code, so callers can get a name without fetching the whole
	 * OficinasDIR3 record.
	 */
	String getDenominacionOficina(String codigo);

	List<OficinasDIR3> getOficinasDIR3ByFiltro(OficinasDIR3 filtro);

}
