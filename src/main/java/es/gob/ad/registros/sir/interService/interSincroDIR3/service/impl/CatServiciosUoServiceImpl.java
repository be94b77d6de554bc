/*
 * Gives transactional access to the service–unit catalogue by delegating to the DAO injected as
 * serviciosUoDao, with the same guard on every write. A lookup with a null Long id returns null.
 * Delete, insert, update and upsert read idServicioUo and call the DAO only when it is non-null,
 * otherwise logging and returning normally. Every public method runs in a transaction of the
 * transactionManagerInter manager.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatServiciosUoDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatServiciosUo;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatServiciosUoService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatServiciosUoService")
@Transactional("transactionManagerInter")
public class CatServiciosUoServiceImpl implements ICatServiciosUoService {

	private static Logger logger = Logger.getLogger(CatServiciosUoServiceImpl.class);
	
	/**
	 * Injected by the bean name serviciosUoDao.
	 */
	@Resource(name = "serviciosUoDao")
	ICatServiciosUoDao catServiciosUoDao;
	
	@Override
	public CatServiciosUo getServiciosUo(final Long cdServicioUo) {
		// Guarding here means the DAO's get is only ever called with a non-null id.
		if(cdServicioUo != null){
			return this.catServiciosUoDao.get(cdServicioUo);
		}else{
			return null;
		}
	}
	
	@Override
	public void deleteCatServiciosUo(CatServiciosUo servicioUo) throws ServiceException {
		// The servicioUo argument itself must be non-null; the DAO receives only its idServicioUo
		// for deletion.
		if (servicioUo.getIdServicioUo()!=null) {
			this.catServiciosUoDao.delete(servicioUo.getIdServicioUo());
		}else{
			logger.info("No existe ninguna servicio con codigo null");
		}
	}
	
	@Override
	public void insertCatServiciosUo(CatServiciosUo servicioUo) throws ServiceException {
		if (servicioUo.getIdServicioUo()!=null){
			this.catServiciosUoDao.insert(servicioUo);
		}else{
			logger.info("No existe ninguna servicio con codigo null");
		}
	}
	
	@Override
	public void updateCatServiciosUo(CatServiciosUo servicioUo) {
		if (servicioUo.getIdServicioUo()!=null) {
			this.catServiciosUoDao.update(servicioUo);
		}else{
			logger.info("No existe ninguna servicio con codigo null");
		}
	}
	
	@Override
	public int updateOrInsertCatServiciosUo(CatServiciosUo servicioUo) {
		if (servicioUo.getIdServicioUo()!=null) {
			// Yields the DAO's int when the id is present; otherwise execution logs and reaches
			// return 0, so 0 is also what a skipped write reports.
			return this.catServiciosUoDao.saveOrUpdate(servicioUo);
		}else{
			logger.info("No existe ninguna servicio con codigo null");
		}
        return 0;
	}
	
	@Override
	public List<CatServiciosUo> getCatServiciosUoByFiltro(CatServiciosUo filtroCatServiciosUo) {
		// Forwarded unchanged; any interpretation of the filter's fields belongs to the DAO.
		return this.catServiciosUoDao.findCatServiciosUoByFiltro(filtroCatServiciosUo);
	}
	
	
}
