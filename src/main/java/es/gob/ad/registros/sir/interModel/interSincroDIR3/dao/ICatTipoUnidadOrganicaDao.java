package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de tipos de unidad orgánica.
 */
public interface ICatTipoUnidadOrganicaDao extends IDaoGenerico<CatTipoUnidadOrganica, String> {

	/**
	 * @return Todas las filas de tipos de unidad orgánica.
	 */
	List<CatTipoUnidadOrganica> getTiposUnidadesOrganicas();

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatTipoUnidadOrganica> findCatTipoUnidadOrganicaByFiltro(CatTipoUnidadOrganica filtro);
}
