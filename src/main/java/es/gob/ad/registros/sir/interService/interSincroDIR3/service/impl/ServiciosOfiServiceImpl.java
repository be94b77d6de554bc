/*
 * Spring service over the services that offices provide in the local DIR3 copy, keyed by
 * ServiciosOfiId. Writes are skipped with an info log when the record has no id, and reads with a
 * null id return null. isOficinaConRU combines an office code with the configured Referencia Única
 * service code to ask the DAO whether that service is in force for the office. Methods run in
 * transactions of the transactionManagerInter manager.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IServiciosOfiDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ServiciosOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ServiciosOfiId;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IServiciosOfiService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Description:</b>
 * Servicios que prestan las oficinas de la copia local de DIR3.
 */
@Service("interSirServiciosOfiService")
@Transactional("transactionManagerInter")
public class ServiciosOfiServiceImpl implements IServiciosOfiService {

	private static Logger logger = Logger.getLogger(ServiciosOfiServiceImpl.class);

	/**
	 * DAO injected by bean name; the configured service code is passed to it alongside office
	 * codes.
	 */
	@Resource(name = "serviciosOfiDao")
	IServiciosOfiDao serviciosOfiDao;

	/**
	 * Código del servicio de oficina "Referencia Única" en el catálogo de servicios de DIR3.
	 */
	@Value("${directorio.servicio.referenciaUnica}")
	private Long codigoServicioRU;

	@Override
	public ServiciosOfi getServicioOfi(ServiciosOfiId id) {
		if (id != null) {
			return serviciosOfiDao.get(id);
		}
		return null;
	}

	@Override
	public void deleteServicioOfi(ServiciosOfi servicioOfi) throws ServiceException {
		if (servicioOfi.getId() != null) {
			serviciosOfiDao.delete(servicioOfi.getId());
		} else {
			logger.info("No existe ningun servicio de oficina con codigo null");
		}
	}

	@Override
	public void insertServicioOfi(ServiciosOfi servicioOfi) throws ServiceException {
		if (servicioOfi.getId() != null) {
			serviciosOfiDao.insert(servicioOfi);
		} else {
			logger.info("No existe ningun servicio de oficina con codigo null");
		}
	}

	@Override
	public void updateServicioOfi(ServiciosOfi servicioOfi) {
		if (servicioOfi.getId() != null) {
			serviciosOfiDao.update(servicioOfi);
		} else {
			logger.info("No existe ningun servicio de oficina con codigo null");
		}
	}

	@Override
	public int updateOrInsertServicioOfi(ServiciosOfi servicioOfi) {
		if (servicioOfi.getId() != null) {
			// The DAO result is returned as is; 0 is also returned when the record has no id.
			return serviciosOfiDao.saveOrUpdate(servicioOfi);
		} else {
			logger.info("No existe ningun servicio de oficina con codigo null");
		}
		return 0;
	}

	/**
	 * Indica si la oficina presta, vigente, el servicio de Referencia Única.
	 */
	@Override
	public boolean isOficinaConRU(String codigoOficina) {
		// A null office code answers false without querying; codigoServicioRU comes from the
		// directorio.servicio.referenciaUnica property at injection time.
		if (codigoOficina != null) {
			return serviciosOfiDao.isServicioVigente(codigoOficina, codigoServicioRU);
		}
		return false;
	}

	@Override
	public List<ServiciosOfi> getServiciosOfiByFiltro(ServiciosOfi filtro) {
		// The filter goes straight to the DAO with no check.
		return serviciosOfiDao.findServiciosOfiByFiltro(filtro);
	}
}
