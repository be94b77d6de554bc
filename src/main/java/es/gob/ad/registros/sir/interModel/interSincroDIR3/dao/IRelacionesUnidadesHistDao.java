package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHistId;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de relaciones históricas entre unidades.
 */
public interface IRelacionesUnidadesHistDao extends IDaoGenerico<RelacionesUnidadesHist, RelacionesUnidadesHistId> {

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<RelacionesUnidadesHist> findRelacionesUnidadesHistByFiltro(RelacionesUnidadesHist filtro);
}
