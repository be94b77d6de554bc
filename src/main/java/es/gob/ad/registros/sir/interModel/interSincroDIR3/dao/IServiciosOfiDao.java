package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ServiciosOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ServiciosOfiId;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de servicios de oficina.
 */
public interface IServiciosOfiDao extends IDaoGenerico<ServiciosOfi, ServiciosOfiId> {

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<ServiciosOfi> findServiciosOfiByFiltro(ServiciosOfi filtro);

	/**
	 * Indica si una oficina presta un servicio en estado vigente.
	 * @param codOficina Código de la oficina.
	 * @param codServicio Código del servicio.
	 * @return true si lo presta.
	 */
	boolean isServicioVigente(String codOficina, Long codServicio);
}
