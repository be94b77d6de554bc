package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de localidades.
 */
public interface ICatLocalidadDao extends IDaoGenerico<CatLocalidad, CatLocalidadId> {

	/**
	 * @return Todas las filas de localidades.
	 */
	List<CatLocalidad> getLocalidades();

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatLocalidad> findLocalidadByFiltro(CatLocalidad filtro);
}
