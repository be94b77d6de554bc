package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de estados de entidad.
 */
public interface ICatEstadoEntidadDao extends IDaoGenerico<CatEstadoEntidad, String> {

	/**
	 * @return Todas las filas de estados de entidad.
	 */
	List<CatEstadoEntidad> getEstadosEntidad();

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatEstadoEntidad> findEstadoByFiltro(CatEstadoEntidad filtro);
}
