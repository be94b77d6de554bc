package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de oficinas DIR3.
 */
public interface IOficinasDIR3Dao extends IDaoGenerico<OficinasDIR3, String> {

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<OficinasDIR3> findOficinasDIR3ByFiltro(OficinasDIR3 filtro);
}
