/*
 * Exposes catalogue operations for organic unit types as a Spring service by delegating each call
 * to the injected DAO, with every public method running in a transaction of the
 * transactionManagerInter manager. Write operations first check the entity's identifier and, when
 * it is null, only log a message instead of reaching the DAO. The map lookup builds an id-keyed
 * view from the DAO's full list.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatTipoUnidadOrganicaDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoUnidadOrganicaService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatTipoUnidadOrganicaService")
@Transactional(value="transactionManagerInter")
public class CatTipoUnidadOrganicaServiceImpl implements ICatTipoUnidadOrganicaService {
	
	private static Logger logger = Logger.getLogger(CatTipoUnidadOrganicaServiceImpl.class);
	
	/**
	 * Injected by bean name, so a DAO bean named tipoUnidadOrganicaDao must exist in the context.
	 */
	@Resource(name="tipoUnidadOrganicaDao")
    ICatTipoUnidadOrganicaDao catTipoUnidadOrganicaDao;
	
	@Override
	public CatTipoUnidadOrganica getCatTipoUnidadOrganica(String idTipoUnidadOrganica) {
		// A null id short-circuits to null without querying the DAO.
		if(idTipoUnidadOrganica!=null){
			return catTipoUnidadOrganicaDao.get(idTipoUnidadOrganica);
		}
		else{
			return null;
		}
	}

	@Override
	public void deleteCatTipoUnidadOrganica(CatTipoUnidadOrganica catTipoUnidadOrganica) throws ServiceException {
		// The argument itself must not be null, since its getter is called before any check.
		if(catTipoUnidadOrganica.getIdTipoUnidad()!=null){
			catTipoUnidadOrganicaDao.delete(catTipoUnidadOrganica.getIdTipoUnidad());
		}else{
			logger.info(" existe ningun tipo unidad organica con codigo null");
		}
		
	}

	@Override
	public void insertCatTipoUnidadOrganica(CatTipoUnidadOrganica catTipoUnidadOrganica) throws ServiceException {
		if(catTipoUnidadOrganica.getIdTipoUnidad()!=null){
			catTipoUnidadOrganicaDao.insert(catTipoUnidadOrganica);
		}else{
			logger.info(" existe ningun tipo unidad organica con codigo null");
		}
	}

	@Override
	public void updateCatTipoUnidadOrganica(CatTipoUnidadOrganica catTipoUnidadOrganica) {
		if(catTipoUnidadOrganica.getIdTipoUnidad()!=null){
			catTipoUnidadOrganicaDao.update(catTipoUnidadOrganica);
		}else{
			logger.info(" existe ningun tipo unidad organica con codigo null");
		}
		
	}



	@Override
	public int updateOrInsertCatTipoUnidadOrganica(CatTipoUnidadOrganica catTipoUnidadOrganica) {
		// Returns 0 for a null id without calling the DAO; otherwise whatever value the DAO's
		// saveOrUpdate reports is passed back.
		if(catTipoUnidadOrganica.getIdTipoUnidad()!=null){
			return catTipoUnidadOrganicaDao.saveOrUpdate(catTipoUnidadOrganica);
		}else{
			logger.info(" existe ningun tipo unidad organica con codigo null");
			return 0;
		}
	}

	@Override
	public Map<String, CatTipoUnidadOrganica> getMapaTiposUnidadesOrganicas() {
		// The map is always returned, empty when the DAO yields null or an empty list.
		Map<String, CatTipoUnidadOrganica> mapa = new HashMap<String, CatTipoUnidadOrganica>();
		
		List<CatTipoUnidadOrganica> listaTiposUnidadOrganica =catTipoUnidadOrganicaDao.getTiposUnidadesOrganicas();
		if(listaTiposUnidadOrganica!=null && !listaTiposUnidadOrganica.isEmpty()){
			for (CatTipoUnidadOrganica tipoUnidadOrganica : listaTiposUnidadOrganica) {
				// Duplicate ids keep the last entry in list order, since put replaces earlier
				// values.
				mapa.put(tipoUnidadOrganica.getIdTipoUnidad(), tipoUnidadOrganica);
			}
		}
		return mapa;
	}

	@Override
	public List<CatTipoUnidadOrganica> getCatTipoUnidadOrganicaByFiltro(
			CatTipoUnidadOrganica filtroCatTipoUnidadOrganica) {
		// The filter is handed to the DAO unchecked, including when it is null.
		return catTipoUnidadOrganicaDao.findCatTipoUnidadOrganicaByFiltro(filtroCatTipoUnidadOrganica);
	}

}
