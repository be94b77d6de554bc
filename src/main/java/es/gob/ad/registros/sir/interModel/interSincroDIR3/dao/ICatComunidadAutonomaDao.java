package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de comunidades autónomas.
 */
public interface ICatComunidadAutonomaDao extends IDaoGenerico<CatComunidadAutonoma, String> {

	/**
	 * @return Todas las filas de comunidades autónomas.
	 */
	List<CatComunidadAutonoma> getCCAAs();

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatComunidadAutonoma> findComAutonomaByFiltro(CatComunidadAutonoma filtro);
}
