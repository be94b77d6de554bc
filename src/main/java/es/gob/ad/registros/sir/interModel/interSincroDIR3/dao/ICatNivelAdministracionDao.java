package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de niveles de administración.
 */
public interface ICatNivelAdministracionDao extends IDaoGenerico<CatNivelAdministracion, String> {

	/**
	 * @return Todas las filas de niveles de administración.
	 */
	List<CatNivelAdministracion> getNivelesAdministracion();

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<CatNivelAdministracion> findCatNivelAdministracionByFiltro(CatNivelAdministracion filtro);
}
