/*
 * Serves the country catalogue by passing each call to the DAO injected as paisDao and adding only
 * null checks on the country code. A lookup with a null code returns null. A delete, insert,
 * update or upsert whose entity has a null code is skipped with an info log, and the caller gets
 * no error. Every public method runs inside a Spring transaction of the transactionManagerInter
 * manager.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatPaisDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatPaisService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatPaisService")
@Transactional("transactionManagerInter")
public class CatPaisServiceImpl implements ICatPaisService {

	private static Logger logger = Logger.getLogger(CatPaisServiceImpl.class);
	
	/**
	 * Resolved by the bean name paisDao, not by type.
	 */
	@Resource(name ="paisDao")
	ICatPaisDao catPaisDao;
	
	@Override
	public CatPais getPais(final String cdPais) {
		// A null code short-circuits here, so the DAO's get never receives a null key.
		if(cdPais != null){
			return this.catPaisDao.get(cdPais);
		}else{
			return null;
		}
	}
	
	@Override
	public void deleteCatPais (CatPais pais) throws ServiceException {
		// Only the code is checked: a null pais argument itself fails with a NullPointerException
		// before the DAO is reached.
		if (pais.getCdPais()!=null) {
			this.catPaisDao.delete(pais.getCdPais());
		}else{
			logger.info("No existe ninguna pais con codigo null");
		}
	}
	
	@Override
	public void insertCatPais (CatPais pais) throws ServiceException {
		if (pais.getCdPais()!=null){
			this.catPaisDao.insert(pais);
		}else{
			logger.info("No existe ninguna pais con codigo null");
		}
	}
	
	@Override
	public void updateCatPais (CatPais pais) {
		if (pais.getCdPais()!=null) {
			this.catPaisDao.update(pais);
		}else{
			logger.info("No existe ninguna pais con codigo null");
		}
	}
	
	@Override
	public int updateOrInsertCatPais(CatPais pais) {
		if (pais.getCdPais()!=null) {
			// The DAO's int result is passed through unchanged; a null code instead falls through
			// to the return 0 below.
			return this.catPaisDao.saveOrUpdate(pais);
		}else{
			logger.info("No existe ninguna pais con codigo null");
		}
        return 0;
	}
	
	@Override
	public Map<String, CatPais> getMapaPaises() {
		final Map<String, CatPais> mapa = new HashMap<String, CatPais>();
		final List<CatPais> listaPaises = this.catPaisDao.getPaises();
		// A null or empty list gives an empty map, never null; when two countries share a code,
		// the later one in list order replaces the earlier.
		if(listaPaises != null && !listaPaises.isEmpty()){
			for(final CatPais pais: listaPaises){
				mapa.put(pais.getCdPais(), pais);
			}
		}
		return mapa;
	}
	
	@Override
	public List<CatPais> getPaises() {
		return this.catPaisDao.getPaises();
	}

	@Override
	public List<CatPais> getCatPaisByFiltro(CatPais filtroCatPais) {
		return this.catPaisDao.findCatPaisByFiltro(filtroCatPais);
	}
	
}
