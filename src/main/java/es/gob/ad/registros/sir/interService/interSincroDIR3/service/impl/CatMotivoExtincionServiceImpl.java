/*
 * Service bean for the extinction reason catalogue. Each method checks the reason id, then
 * delegates to the injected DAO inside a transaction from transactionManagerInter. Reads by id,
 * writes and filter queries pass straight through. getMapaCatMotivosExtincion builds a map keyed
 * by getNIdMotivo from the DAO's full list. A write with a null id logs a message and returns
 * without calling the DAO or throwing.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatMotivoExtincionDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatMotivoExtincionService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatMotivoExtincionService")
@Transactional(value = "transactionManagerInter")
public class CatMotivoExtincionServiceImpl implements ICatMotivoExtincionService {
	/**
	 * Objeto que almacena el logger de la clase.
	 */
	private static Logger logger = Logger.getLogger(CatMotivoExtincionServiceImpl.class);

	/**
	 * Injected by the bean name motivoExtincionDao and used by every method.
	 */
	@Resource(name = "motivoExtincionDao")
	ICatMotivoExtincionDao catMotivoExtincionDao;

	@Override
	public CatMotivoExtincion getCatMotivoExtincion(String motivoExtincionId) {
		// A null id returns null without a DAO query.
		if (motivoExtincionId != null) {
			return catMotivoExtincionDao.get(motivoExtincionId);
		}
		
		return null;
	}

	@Override
	public void deleteCatMotivoExtincion(CatMotivoExtincion motivoExtincion) throws ServiceException {
		// The entity must not be null; only its id is passed to the DAO delete.
		if (motivoExtincion.getNIdMotivo() != null) {
			catMotivoExtincionDao.delete(motivoExtincion.getNIdMotivo());
		} else {
			logger.info("No existe ninguna pais con codigo null");
		}
	}

	@Override
	public void insertCatMotivoExtincion(CatMotivoExtincion motivoExtincion) throws ServiceException {
		if (motivoExtincion.getNIdMotivo() != null) {
			catMotivoExtincionDao.insert(motivoExtincion);
		} else {
			logger.info("No existe ninguna pais con codigo null");
		}
	}

	@Override
	public void updateCatMotivoExtincion(CatMotivoExtincion motivoExtincion) {
		if (motivoExtincion.getNIdMotivo() != null) {
			catMotivoExtincionDao.update(motivoExtincion);
		} else {
			logger.info("No existe ninguna pais con codigo null");
		}
	}

	@Override
	public int updateOrInsertCatMotivoExtincion(CatMotivoExtincion motivoExtincion) {
		// 0 comes back without a DAO call when the id is null; otherwise the DAO's int is
		// returned.
		if (motivoExtincion.getNIdMotivo() != null) {
			return catMotivoExtincionDao.saveOrUpdate(motivoExtincion);
		} else {
			logger.info("No existe ninguna pais con codigo null");
		}
		
		return 0;
	}
	
	@Override
	public Map<String, CatMotivoExtincion> getMapaCatMotivosExtincion() {
		// The map is empty, never null, when the DAO list is null or empty; with two reasons
		// sharing id "1", the later one replaces the earlier.
		Map<String, CatMotivoExtincion> mapa = new HashMap<String, CatMotivoExtincion>();
		List<CatMotivoExtincion> listaMotivosExtincion = catMotivoExtincionDao.getMotivosExtincion();

		if (listaMotivosExtincion != null && !listaMotivosExtincion.isEmpty()) {
			for (CatMotivoExtincion motivoExtincion : listaMotivosExtincion) {
				mapa.put(motivoExtincion.getNIdMotivo(), motivoExtincion);
			}
		}

		return mapa;
	}

	@Override
	public List<CatMotivoExtincion> getCatMotivoExtincionByFiltro(CatMotivoExtincion filtroMotivoExtincion) {
		// The filter entity reaches the DAO unchanged.
		return catMotivoExtincionDao.findMotivoExtincionByFiltro(filtroMotivoExtincion);
	}
}
