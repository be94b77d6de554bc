package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatServiciosUo;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de servicios de unidad.
 */
public interface ICatServiciosUoDao extends IDaoGenerico<CatServiciosUo, Long> {

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatServiciosUo> findCatServiciosUoByFiltro(CatServiciosUo filtro);
}
