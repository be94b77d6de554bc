package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatPais;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de países.
 */
public interface ICatPaisDao extends IDaoGenerico<CatPais, String> {

	/**
	 * @return Todas las filas de países.
	 */
	List<CatPais> getPaises();

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatPais> findCatPaisByFiltro(CatPais filtro);
}
