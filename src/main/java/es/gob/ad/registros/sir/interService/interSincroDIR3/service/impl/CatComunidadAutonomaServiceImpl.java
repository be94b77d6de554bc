/*
 * Service bean for the autonomous community catalogue. Each method checks the community code, then
 * hands the read or write to the injected DAO inside a transaction from the
 * transactionManagerInter manager. getMapaComunidadesAutonomas turns the DAO's full list into a
 * map keyed by community code, while the list and filter methods return DAO results directly.
 * Insert and delete reject a null code with ServiceException; update and
 * updateOrInsertCatComunidad only log it and skip the DAO.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatComunidadAutonomaDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatComunidadAutonomaService")
@Transactional(value = "transactionManagerInter")
public class CatComunidadAutonomaServiceImpl implements ICatComunidadAutonomaService {
	/**
	 * Objeto que almacena el logger de la clase.
	 */
	private static Logger logger = Logger.getLogger(CatComunidadAutonomaServiceImpl.class);
	
	/**
	 * Spring resolves this by the bean name comunidadAutonomaDao; it is the only state the methods
	 * share.
	 */
	@Resource(name = "comunidadAutonomaDao")
	ICatComunidadAutonomaDao catComunidadAutonomaDao;

	/**
	 * Devuelve un objeto de tipo ComunidadAutonoma.
	 */
	@Override
	public CatComunidadAutonoma getComunidadAutonoma(String cdComunidad) {
		// A null code returns null without a DAO query.
		if (cdComunidad != null) {
			return catComunidadAutonomaDao.get(cdComunidad);
		}

		return null;
	}

	@Override
	public void deleteCatComunidadAutonoma(CatComunidadAutonoma comunidadAutonoma) throws ServiceException {
		// The argument must not be null, and only its code reaches the DAO delete, so its other
		// fields play no part.
		if (comunidadAutonoma.getCdComunidad() != null) {
			catComunidadAutonomaDao.delete(comunidadAutonoma.getCdComunidad());
		} else {
			logger.info("No existe ninguna comunidad con codigo null");
			throw new ServiceException("No existe ninguna comunidad con codigo null");
		}

	}

	@Override
	public void insertCatComunidadAutonoma(CatComunidadAutonoma comunidadAutonoma) throws ServiceException {
		// Unlike update below, a null code is logged and then raised as ServiceException, so the
		// caller learns nothing was inserted.
		if (comunidadAutonoma.getCdComunidad() != null) {
			catComunidadAutonomaDao.insert(comunidadAutonoma);
		} else {
			logger.info("No existe ninguna comunidad con codigo null");
			throw new ServiceException("No existe ninguna comunidad con codigo null");
		}
	}

	@Override
	public void updateCatComunidadAutonoma(CatComunidadAutonoma comunidadAutonoma) {
		if (comunidadAutonoma.getCdComunidad() != null) {
			catComunidadAutonomaDao.update(comunidadAutonoma);
		} else {
			logger.info("No existe ninguna comunidad con codigo null");
		}
	}

	@Override
	public int updateOrInsertCatComunidad(CatComunidadAutonoma catComunidadAutonoma) {
		// The DAO's int is passed back as is; with a null code the DAO is not called and 0 is
		// returned.
		if (catComunidadAutonoma.getCdComunidad() != null) {
			return catComunidadAutonomaDao.saveOrUpdate(catComunidadAutonoma);
		} else {
			logger.info("No existe ninguna comunidad con codigo null");
		}
		
		return 0;
	}

	/**
	 * @see es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService#getMapaComunidadesAutonomas
	 */
	@Override
	public Map<String, CatComunidadAutonoma> getMapaComunidadesAutonomas() {
		// Callers always get a map, empty rather than null when the DAO list is null or empty;
		// with two entries coded "01", the later one in the list replaces the earlier and the map
		// holds one entry.
		Map<String, CatComunidadAutonoma> mapa = new HashMap<>();
		List<CatComunidadAutonoma> listaComunidadesAutonomas = catComunidadAutonomaDao.getCCAAs();

		if (listaComunidadesAutonomas != null && !listaComunidadesAutonomas.isEmpty()) {
			for (CatComunidadAutonoma comunidadAutonoma : listaComunidadesAutonomas) {
				mapa.put(comunidadAutonoma.getCdComunidad(), comunidadAutonoma);
			}
		}

		return mapa;
	}

	/**
	 * @see es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService#getComunidadesAutonomas
	 */
	@Override
	public List<CatComunidadAutonoma> getComunidadesAutonomas() {
		// Unlike the map variant, the DAO list is returned with no null or empty check.
		return catComunidadAutonomaDao.getCCAAs();
	}

	@Override
	public List<CatComunidadAutonoma> findComAutonomaByFiltro(CatComunidadAutonoma comunidadAutonoma) {
		return catComunidadAutonomaDao.findComAutonomaByFiltro(comunidadAutonoma);
	}

}
