package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoUnidadNoOrganica;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de tipos de unidad no orgánica.
 */
public interface ICatTipoUnidadNoOrganicaDao extends IDaoGenerico<CatTipoUnidadNoOrganica, Integer> {

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatTipoUnidadNoOrganica> findCatTipoUnidadNoOrganicaByFiltro(CatTipoUnidadNoOrganica filtro);
}
