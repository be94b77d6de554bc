package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de tipos de contacto.
 */
public interface ICatTipoContactoDao extends IDaoGenerico<CatTipoContacto, String> {

	/**
	 * @return Todas las filas de tipos de contacto.
	 */
	List<CatTipoContacto> getTiposContactos();

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatTipoContacto> findCatTipoContactoByFiltro(CatTipoContacto filtro);
}
