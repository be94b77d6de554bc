/*
 * Contract for office relation records (RelacionesSirOfi) addressed by the composite key type
 * RelacionesSirOfiId. Besides CRUD and filtered listing, it offers two lookups by DIR3-style code
 * strings. Only delete and insert declare ServiceException.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;

public interface IRelacionesSirOfiService {

	RelacionesSirOfi getRelacionSirOfi(RelacionesSirOfiId relacionesSirOfiId);

	void deleteRelacionSirOfi(RelacionesSirOfi relacionesSirOfi) throws ServiceException;

	void insertRelacionSirOfi(RelacionesSirOfi relacionesSirOfi) throws ServiceException;

	void updateRelacionSirOfi(RelacionesSirOfi relacionesSirOfi);

	int updateOrInsertRelacionSirOfi(RelacionesSirOfi relacionOfi);

	/**
	 * Takes a unit code and returns a single relation rather than a list.
	 */
	RelacionesSirOfi getOficinaServicioByUnidad(String codigoDIR3);

	/**
	 * Answers from a destination code string alone, with no entity passed in.
	 */
	boolean isDestinoValido(String codigoDestino);

	List<RelacionesSirOfi> getRelacionesSirOfiByFiltro(RelacionesSirOfi filtro);

}
