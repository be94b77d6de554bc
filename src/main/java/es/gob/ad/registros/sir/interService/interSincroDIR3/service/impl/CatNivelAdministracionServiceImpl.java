/*
 * Service bean for the administration level catalogue. Each method checks the level id from
 * getcIdNivelAdmin, then delegates the read or write to the injected DAO inside a transaction from
 * transactionManagerInter. getMapaNivelesAdministracion loads every level through the DAO and
 * indexes them by that same id, so map lookups use the same key the write methods check. A write
 * with a null id only logs and returns, without a DAO call or an exception from this class.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatNivelAdministracionDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatNivelAdministracionService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatNivelAdministracionService")
@Transactional(value = "transactionManagerInter")
public class CatNivelAdministracionServiceImpl implements ICatNivelAdministracionService {
	/**
	 * Objeto que almacena el logger de la clase.
	 */
	private static Logger logger = Logger.getLogger(CatNivelAdministracionServiceImpl.class);
	
	/**
	 * Injected by the bean name nivelAdministracionDao and used by every method.
	 */
	@Resource(name = "nivelAdministracionDao")
	ICatNivelAdministracionDao catNivelAdministracionDao;

	@Override
	public CatNivelAdministracion getCatNivelAdministracion(String idNivelAdministracion) {
		// A null id returns null and never reaches the DAO.
		if (idNivelAdministracion != null) {
			return catNivelAdministracionDao.get(idNivelAdministracion);
		}
		
		return null;
	}

	@Override
	public void deleteCatNivelAdministracion(CatNivelAdministracion catNivelAdministracion) throws ServiceException {
		// The entity must not be null, since its id is read before any check; only that id goes to
		// the DAO delete.
		if (catNivelAdministracion.getcIdNivelAdmin() != null) {
			catNivelAdministracionDao.delete(catNivelAdministracion.getcIdNivelAdmin());
		} else {
			logger.info("No existe ningun nivel administracion con codigo null");
		}
	}

	@Override
	public void insertCatNivelAdministracion(CatNivelAdministracion catNivelAdministracion) throws ServiceException {
		if (catNivelAdministracion.getcIdNivelAdmin() != null) {
			catNivelAdministracionDao.insert(catNivelAdministracion);
		} else {
			logger.info("No existe ningun nivel administracion con codigo null");
		}
	}

	@Override
	public void updateCatNivelAdministracion(CatNivelAdministracion catNivelAdministracion) {
		if (catNivelAdministracion.getcIdNivelAdmin() != null) {
			catNivelAdministracionDao.update(catNivelAdministracion);
		} else {
			logger.info("No existe ningun nivel administracion con codigo null");
		}
	}

	@Override
	public int updateOrInsertCatNivelAdministracion(CatNivelAdministracion catNivelAdministracion) {
		// With a null id the DAO is skipped and 0 is returned; otherwise the DAO's int comes back
		// as is.
		if (catNivelAdministracion.getcIdNivelAdmin() != null) {
			return catNivelAdministracionDao.saveOrUpdate(catNivelAdministracion);
		} else {
			logger.info("No existe ningun nivel administracion con codigo null");
		}
		
		return 0;
	}
	
	@Override
	public Map<String, CatNivelAdministracion> getMapaNivelesAdministracion() {
		// Returns an empty map rather than null when the DAO list is null or empty; for levels
		// with ids "1", "2" and a second "1", the map holds two entries, with the last "1" kept.
		Map<String, CatNivelAdministracion> mapa = new HashMap<String, CatNivelAdministracion>();
		List<CatNivelAdministracion> listaNivelAdministracion = catNivelAdministracionDao.getNivelesAdministracion();

		if (listaNivelAdministracion != null && !listaNivelAdministracion.isEmpty()) {
			for (CatNivelAdministracion nivelAdministracion : listaNivelAdministracion) {
				mapa.put(nivelAdministracion.getcIdNivelAdmin(), nivelAdministracion);
			}
		}

		return mapa;
	}

	@Override
	public List<CatNivelAdministracion> getCatNivelAdministracionByFiltro(CatNivelAdministracion filtroCatNivelAdministracion) {
		// The filter object is passed to the DAO unchanged, and matching on its fields happens
		// there.
		return catNivelAdministracionDao.findCatNivelAdministracionByFiltro(filtroCatNivelAdministracion);
	}
}
