/*
 * Wraps the province catalogue DAO, injected as provinciaDao, in a Spring service whose public
 * methods each run in a transactionManagerInter transaction. Each write first checks the province
 * code. A non-null code goes to the matching DAO call, while a null code only writes an info log
 * line and returns normally. Reads either pass the DAO's lists through or rebuild them as a map
 * from province code to province.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatProvinciaDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatProvinciaService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatProvinciaService")
@Transactional("transactionManagerInter")
public class CatProvinciaServiceImpl implements ICatProvinciaService {

	private static Logger logger = Logger.getLogger(CatProvinciaServiceImpl.class);
	
	/**
	 * Looked up by the bean name provinciaDao rather than by type.
	 */
	@Resource(name ="provinciaDao")
	ICatProvinciaDao catProvinciaDao;
	
	@Override
	public CatProvincia getProvincia(final String cdProvincia) {
		// Returning null here keeps a null key away from the DAO's get.
		if(cdProvincia != null){
			return this.catProvinciaDao.get(cdProvincia);
		}else{
			return null;
		}
	}
	
	@Override
	public void deleteCatProvincia(CatProvincia provincia) throws ServiceException {
		// The provincia argument must be non-null, since its code is read before any check; the
		// DAO deletes by that code alone, not by the whole entity.
		if (provincia.getCdProvincia()!=null) {
			this.catProvinciaDao.delete(provincia.getCdProvincia());
		}else{
			logger.info("No existe ninguna provincia con codigo null");
		}
	}
	
	@Override
	public void insertCatProvincia(CatProvincia provincia) throws ServiceException {
		if (provincia.getCdProvincia()!=null){
			this.catProvinciaDao.insert(provincia);
		}else{
			logger.info("No existe ninguna provincia con codigo null");
		}
	}
	
	@Override
	public void updateCatProvincia(CatProvincia provincia) {
		if (provincia.getCdProvincia()!=null) {
			this.catProvinciaDao.update(provincia);
		}else{
			logger.info("No existe ninguna provincia con codigo null");
		}
	}
	
	@Override
	public int updateOrInsertCatProvincia(CatProvincia provincia) {
		if (provincia.getCdProvincia()!=null) {
			// Returns the DAO's result as is; the null-code branch logs and then reaches the
			// return 0 after the if.
			return this.catProvinciaDao.saveOrUpdate(provincia);
		}else{
			logger.info("No existe ninguna provincia con codigo null");
		}
        return 0;
	}
	
	@Override
	public Map<String, CatProvincia> getMapaProvincias() {
		final Map<String, CatProvincia> mapa = new HashMap<String, CatProvincia>();
		final List<CatProvincia> listaProvincias = this.catProvinciaDao.getProvincias();
		// Example: provinces with codes X, Y and X give a map of two entries, X pointing to the
		// third province; a null list from the DAO gives an empty map.
		if(listaProvincias != null && !listaProvincias.isEmpty()){
			for(final CatProvincia provincia: listaProvincias){
				mapa.put(provincia.getCdProvincia(), provincia);
			}
		}
		return mapa;
	}
	
	@Override
	public List<CatProvincia> getProvincias() {
		// No null-to-empty conversion happens here, unlike getMapaProvincias, so the caller gets
		// exactly what the DAO returns.
		return this.catProvinciaDao.getProvincias();
	}

	@Override
	public List<CatProvincia> getCatProvinciaByFiltro(CatProvincia filtroCatProvincia) {
		return this.catProvinciaDao.findCatProvinciaByFiltro(filtroCatProvincia);
	}
	
}
