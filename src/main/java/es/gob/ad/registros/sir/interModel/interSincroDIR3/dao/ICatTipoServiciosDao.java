package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoServicios;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de tipos de servicio.
 */
public interface ICatTipoServiciosDao extends IDaoGenerico<CatTipoServicios, Long> {

	/**
	 * @return Todas las filas de tipos de servicio.
	 */
	List<CatTipoServicios> getTiposServicios();

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatTipoServicios> findCatTipoServiciosByFiltro(CatTipoServicios filtro);
}
