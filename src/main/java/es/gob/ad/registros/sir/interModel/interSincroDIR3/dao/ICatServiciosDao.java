package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatServicios;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de servicios de oficina.
 */
public interface ICatServiciosDao extends IDaoGenerico<CatServicios, Long> {

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatServicios> findCatServiciosByFiltro(CatServicios filtro);
}
