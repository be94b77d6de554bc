/*
 * Contract for historical unit-relation records (RelacionesUnidadesHist) addressed by the
 * composite key RelacionesUnidadesHistId. It covers get, delete, insert, update, updateOrInsert
 * and filtered listing. Only delete and insert declare the checked ServiceException.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHistId;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;

public interface IRelacionesUnidadesHistService {

	RelacionesUnidadesHist getRelacionUnidadesHist(RelacionesUnidadesHistId id);

	void deleteRelacionUnidadesHist(RelacionesUnidadesHist relacionesUnidadesHist) throws ServiceException;

	void insertRelacionUnidadesHist(RelacionesUnidadesHist relacionesUnidadesHist) throws ServiceException;

	void updateRelacionUnidadesHist(RelacionesUnidadesHist relacionesUnidadesHist);

	/**
	 * Returns an int and declares no checked exception.
	 */
	int updateOrInsertRelacionUnidadesHist(RelacionesUnidadesHist relacionUnidadesHist);

	/**
	 * The filter uses the same entity type that is stored.
	 */
	List<RelacionesUnidadesHist> getRelacionesUnidadesHistByFiltro(RelacionesUnidadesHist filtro);

}
