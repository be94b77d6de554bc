package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de motivos de extinción.
 */
public interface ICatMotivoExtincionDao extends IDaoGenerico<CatMotivoExtincion, String> {

	/**
	 * @return Todas las filas de motivos de extinción.
	 */
	List<CatMotivoExtincion> getMotivosExtincion();

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatMotivoExtincion> findMotivoExtincionByFiltro(CatMotivoExtincion filtro);
}
