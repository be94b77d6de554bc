package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.UnidadesDIR3;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de unidades DIR3.
 */
public interface IUnidadesDIR3Dao extends IDaoGenerico<UnidadesDIR3, String> {

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<UnidadesDIR3> findUnidadesDIR3ByFiltro(UnidadesDIR3 filtro);

	/**
	 * @return Todas las unidades.
	 */
	List<UnidadesDIR3> getUnidades();

	/**
	 * @return true si hay alguna unidad guardada.
	 */
	boolean hayUnidades();
}
