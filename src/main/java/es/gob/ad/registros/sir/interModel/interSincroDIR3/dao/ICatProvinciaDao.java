package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de provincias.
 */
public interface ICatProvinciaDao extends IDaoGenerico<CatProvincia, String> {

	/**
	 * @return Todas las filas de provincias.
	 */
	List<CatProvincia> getProvincias();

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatProvincia> findCatProvinciaByFiltro(CatProvincia filtro);
}
