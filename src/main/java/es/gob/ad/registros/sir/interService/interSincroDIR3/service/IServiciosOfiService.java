/*
 * Contract for office service records (ServiciosOfi) addressed by the composite key
 * ServiciosOfiId. It covers CRUD and filtered listing plus one boolean check by office code.
 * Delete and insert declare ServiceException.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ServiciosOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ServiciosOfiId;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;

public interface IServiciosOfiService {

	ServiciosOfi getServicioOfi(ServiciosOfiId serviciosOfiId);

	void deleteServicioOfi(ServiciosOfi serviciosOfi) throws ServiceException;

	void insertServicioOfi(ServiciosOfi serviciosOfi) throws ServiceException;

	void updateServicioOfi(ServiciosOfi serviciosOfi);

	int updateOrInsertServicioOfi(ServiciosOfi servicioOfi);

	/**
	 * Takes only an office code string and returns a boolean.
	 */
	boolean isOficinaConRU(String codigoOficina);

	List<ServiciosOfi> getServiciosOfiByFiltro(ServiciosOfi filtro);

}
