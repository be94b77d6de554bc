/*
 * Provides a Spring service over the street type catalogue that forwards lookups and writes to the
 * injected DAO inside transactions of transactionManagerInter. Writes are skipped with a log
 * message when the entity's CIdTipoVia value is null, and a map of all street types keyed by that
 * value can be built from the DAO's list.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatTipoViaDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoViaService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatTipoViaService")
@Transactional(value="transactionManagerInter")
public class CatTipoViaService implements ICatTipoViaService {
	
	private static Logger logger = Logger.getLogger(CatTipoViaService.class);
	
	/**
	 * Resolved by bean name, so the context must define a DAO bean called tipoViaDao.
	 */
	@Resource(name="tipoViaDao")
    ICatTipoViaDao catTipoViaDao;
	
	
	@Override
	public CatTipoVia getCatTipoVia(String idTipoVia) {
		if(idTipoVia!=null){
			return catTipoViaDao.get(idTipoVia);
		}
		else{
			return null;
		}
	}

	@Override
	public void deleteCatTipoVia(CatTipoVia catTipoVia) throws ServiceException {
		// Calling the getter means a null CatTipoVia argument throws before the check.
		if(catTipoVia.getCIdTipoVia()!=null){
			catTipoViaDao.delete(catTipoVia.getCIdTipoVia());
		}else{
			logger.info("No existe ningun tipo via con codigo null");
		}
	}

	@Override
	public void insertCatTipoVia(CatTipoVia catTipoVia) throws ServiceException {
		if(catTipoVia.getCIdTipoVia()!=null){
			catTipoViaDao.insert(catTipoVia);
		}else{
			logger.info("No existe ningun tipo via con codigo null");
		}
	}

	@Override
	public void updateCatTipoVia(CatTipoVia catTipoVia) {
		if(catTipoVia.getCIdTipoVia()!=null){
			catTipoViaDao.update(catTipoVia);
		}else{
			logger.info("No existe ningun tipo via con codigo null");
		}
		
	}

	@Override
	public int updateOrInsertCatTipoVia(CatTipoVia catTipoVia) {
		// A null code returns 0 without calling the DAO; otherwise the DAO's saveOrUpdate result
		// is passed back.
		if(catTipoVia.getCIdTipoVia()!=null){
			return catTipoViaDao.saveOrUpdate(catTipoVia);
		}else{
			logger.info("No existe ningun tipo via con codigo null");
			return 0;
		}
		
	}

	@Override
	public Map<String, CatTipoVia> getMapaTiposVia() {
		// Callers get an empty map rather than null when no street types come back.
		Map<String, CatTipoVia> mapa = new HashMap<String, CatTipoVia>();
		
		List<CatTipoVia> listaTiposVia =catTipoViaDao.getTiposVia();
		if(listaTiposVia!=null && !listaTiposVia.isEmpty()){
			for (CatTipoVia tipoVia : listaTiposVia) {
				// If two entries share a code, the later one in the list replaces the earlier.
				mapa.put(tipoVia.getCIdTipoVia(), tipoVia);
			}
		}
		return mapa;
	}

	@Override
	public List<CatTipoVia> getCatTipoViaByFiltro(CatTipoVia filtroCatTipoVia) {
		return catTipoViaDao.findCatTipoViaByFiltro(filtroCatTipoVia);
	}

}
