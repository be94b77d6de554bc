package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de relaciones SIR entre oficinas y unidades.
 */
public interface IRelacionesSirOfiDao extends IDaoGenerico<RelacionesSirOfi, RelacionesSirOfiId> {

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<RelacionesSirOfi> findRelacionesSirOfiByFiltro(RelacionesSirOfi filtro);

	/**
	 * Obtiene las relaciones SIR vigentes de una unidad, por código de oficina.
	 * @param codUnidad Código de la unidad.
	 * @return Lista de relaciones.
	 */
	List<RelacionesSirOfi> getRelacionesVigentesByUnidad(String codUnidad);
}
