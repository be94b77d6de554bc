/*
 * Fronts the service catalogue, keyed by a Long id, with a Spring bean that hands each call to the
 * DAO injected as serviciosDao inside a transactionManagerInter transaction. Writes go ahead only
 * when the entity's idServicio is non-null. Otherwise they log at info level and return, and the
 * upsert returns 0. Unlike the country and province services, it offers no full listing or map,
 * only lookup by id and a filter query.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatServiciosDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatServicios;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatServiciosService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatServiciosService")
@Transactional("transactionManagerInter")
public class CatServiciosServiceImpl implements ICatServiciosService {

	private static Logger logger = Logger
			.getLogger(CatServiciosServiceImpl.class);
	@Resource(name = "serviciosDao")
	ICatServiciosDao catServiciosDao;

	@Override
	public CatServicios getServicio(final Long cdServicio) {
		// A null id returns null without any DAO call.
		if (cdServicio != null) {
			return this.catServiciosDao.get(cdServicio);
		} else {
			return null;
		}
	}

	@Override
	public void deleteCatServicios(CatServicios servicios)
			throws ServiceException {
		// The entity must be non-null; only its idServicio is handed to the DAO's delete.
		if (servicios.getIdServicio() != null) {
			this.catServiciosDao.delete(servicios.getIdServicio());
		} else {
			logger.info("No existe ninguna servicio con codigo null");
		}
	}

	@Override
	public void insertCatServicios(CatServicios servicios)
			throws ServiceException {
		if (servicios.getIdServicio() != null) {
			this.catServiciosDao.insert(servicios);
		} else {
			logger.info("No existe ninguna servicio con codigo null");
		}
	}

	@Override
	public void updateCatServicios(CatServicios servicios) {
		if (servicios.getIdServicio() != null) {
			this.catServiciosDao.update(servicios);
		} else {
			logger.info("No existe ninguna servicio con codigo null");
		}
	}

	@Override
	public int updateOrInsertCatServicios(CatServicios servicios) {
		// Forwards the DAO's int unchanged when the id is set; a null id falls through to return
		// 0.
		if (servicios.getIdServicio() != null) {
			return this.catServiciosDao.saveOrUpdate(servicios);
		} else {
			logger.info("No existe ninguna servicio con codigo null");
		}
		return 0;
	}

	@Override
	public List<CatServicios> getCatServiciosByFiltro(
			CatServicios filtroCatServicios) {
		// The filter entity is forwarded as given, with no null check at this layer.
		return this.catServiciosDao.findCatServiciosByFiltro(filtroCatServicios);
	}

}
