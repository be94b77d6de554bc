/*
 * Handles the service-type catalogue, keyed by a Long id, by delegating to the DAO injected as
 * tipoServiciosDao within a transactionManagerInter transaction per public method. Every write
 * checks idTipoServicio first. A non-null id reaches the matching DAO call; a null id logs an info
 * message and returns normally, the upsert returning 0. getMapaCatTipoServicios reads the full
 * list from the DAO and re-indexes it by id.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatTipoServiciosDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoServicios;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoServiciosService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatTipoServiciosService")
@Transactional("transactionManagerInter")
public class CatTipoServiciosServiceImpl implements ICatTipoServiciosService {

	private static Logger logger = Logger
			.getLogger(CatTipoServiciosServiceImpl.class);

	/**
	 * Looked up by the bean name tipoServiciosDao, not by type.
	 */
	@Resource(name = "tipoServiciosDao")
	ICatTipoServiciosDao catTipoServiciosDao;

	@Override
	public CatTipoServicios getCatTipoServicio(final Long idTipoServicio) {
		// A null id returns null before the DAO is involved.
		if (idTipoServicio != null) {
			return this.catTipoServiciosDao
					.get(idTipoServicio);
		} else {
			return null;
		}
	}

	@Override
	public void deleteCatTipoServicios(CatTipoServicios catTipoServicio)
			throws ServiceException {
		// The argument must be non-null, since getIdTipoServicio is called before any check; only
		// the id goes to the DAO's delete.
		if (catTipoServicio.getIdTipoServicio() != null) {
			this.catTipoServiciosDao.delete(catTipoServicio.getIdTipoServicio());
		} else {
			logger.info("No existe ningun tipo contacto con codigo null");
		}
	}

	@Override
	public void insertCatTipoServicios(CatTipoServicios catTipoServicio)
			throws ServiceException {
		if (catTipoServicio.getIdTipoServicio() != null) {
			this.catTipoServiciosDao.insert(catTipoServicio);
		} else {
			logger.info("No existe ningun tipo contacto con codigo null");
		}
	}

	@Override
	public void updateCatTipoServicios(CatTipoServicios catTipoServicio) {
		if (catTipoServicio.getIdTipoServicio() != null) {
			this.catTipoServiciosDao.update(catTipoServicio);
		} else {
			logger.info("No existe ningun tipo contacto con codigo null");
		}
	}

	@Override
	public int updateOrInsertCatTipoServicios(CatTipoServicios catTipoServicio) {
		if (catTipoServicio.getIdTipoServicio() != null) {
			// Returns the DAO's int unchanged; a null id skips the call and ends at return 0.
			return this.catTipoServiciosDao.saveOrUpdate(catTipoServicio);
		} else {
			logger.info("No existe ningun tipo contacto con codigo null");
		}
        return 0;
	}
	
	@Override
	public Map<Long, CatTipoServicios> getMapaCatTipoServicios() {
		final Map<Long, CatTipoServicios> mapa = new HashMap<Long, CatTipoServicios>();
		final List<CatTipoServicios> listaTiposServicios = this.catTipoServiciosDao.getTiposServicios();
		// Long keys are compared by value in the HashMap, so a lookup with a freshly boxed id such
		// as 7L finds the entry stored for id 7. A repeated id keeps the last element in list
		// order, and a null or empty list leaves an empty map.
		if (listaTiposServicios != null && !listaTiposServicios.isEmpty()) {
			for (final CatTipoServicios tipoServicio : listaTiposServicios) {
				mapa.put(tipoServicio.getIdTipoServicio(), tipoServicio);
			}
		}
		return mapa;
	}

	@Override
	public List<CatTipoServicios> getCatTipoServiciosByFiltro(CatTipoServicios filtroCatTipoServicios) {
		// Forwards the filter entity to the DAO unchanged.
		return this.catTipoServiciosDao.findCatTipoServiciosByFiltro(filtroCatTipoServicios);
	}

}
