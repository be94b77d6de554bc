/*
 * Declares the service contract for unit records. Records are fetched by a String code through two
 * separate methods, written through insert, update, delete or update-or-insert, listed in full,
 * searched by filter entity, and checked for presence.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;

public interface IUnidadesDIR3Service {

	UnidadesDIR3 getUnidad(String codigoUnidadOrganica);

	void deleteUnidades(UnidadesDIR3 unidadesDIR3) throws ServiceException;

	void insertUnidades(UnidadesDIR3 unidadesDIR3) throws ServiceException;

	void updateUnidades(UnidadesDIR3 unidadesDIR3);

	int updateOrInsertUnidad(UnidadesDIR3 unidad);

	/**
	 * Both this and getUnidad take a String code and return one UnidadesDIR3.
	 */
	UnidadesDIR3 findByCodigo(String codigoUnidadDestino);

	/**
	 * Returns only a boolean, letting callers test for stored units without loading the list from
	 * getListaUnidades.
	 */
	boolean hayUnidadesInsertadas();

	String getDenominacionUnidad(String codigo);

	List<UnidadesDIR3> getListaUnidades();

	List<UnidadesDIR3> getUnidadesDIR3ByFiltro(UnidadesDIR3 filtro);

}
