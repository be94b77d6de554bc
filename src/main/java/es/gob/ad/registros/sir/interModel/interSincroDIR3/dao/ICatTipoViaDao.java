package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoVia;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de tipos de vía.
 */
public interface ICatTipoViaDao extends IDaoGenerico<CatTipoVia, String> {

	/**
	 * @return Todas las filas de tipos de vía.
	 */
	List<CatTipoVia> getTiposVia();

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatTipoVia> findCatTipoViaByFiltro(CatTipoVia filtro);
}
