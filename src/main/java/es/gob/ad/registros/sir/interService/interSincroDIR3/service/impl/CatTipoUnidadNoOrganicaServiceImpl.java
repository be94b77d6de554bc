/*
 * Exposes the catalogue of non-organic unit types, keyed by an Integer id, through the DAO
 * injected as tipoUnidadNoOrganicaDao, with each public method inside a transactionManagerInter
 * transaction. Lookups with a null id return null. Delete, insert, update and upsert call the DAO
 * only when getIdTipoUnidad is non-null, and otherwise log at info level and return normally. It
 * offers no full listing or map, only single lookup and a filter query.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatTipoUnidadNoOrganicaDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoUnidadNoOrganica;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoUnidadNoOrganicaService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatTipoUnidadNoOrganicaService")
@Transactional("transactionManagerInter")
public class CatTipoUnidadNoOrganicaServiceImpl implements
		ICatTipoUnidadNoOrganicaService {
	
	private static Logger logger = Logger.getLogger(CatTipoUnidadNoOrganicaServiceImpl.class);
	
	/**
	 * Injected by the bean name tipoUnidadNoOrganicaDao.
	 */
	@Resource(name = "tipoUnidadNoOrganicaDao")
	ICatTipoUnidadNoOrganicaDao catTipoUnidadNoOrganicaDao;

	@Override
	public CatTipoUnidadNoOrganica getCatTipoUnidadNoOrganica(final Integer idTipoUnidadNoOrganica) {
		// The null check keeps a null Integer key away from the DAO's get.
		if (idTipoUnidadNoOrganica != null) {
			return this.catTipoUnidadNoOrganicaDao
					.get(idTipoUnidadNoOrganica);
		} else {
			return null;
		}
	}

	@Override
	public void deleteCatTipoUnidadNoOrganica(CatTipoUnidadNoOrganica catTipoUnidadNoOrganica)
			throws ServiceException {
		// The entity argument must be non-null; its getIdTipoUnidad value alone is what the DAO
		// deletes by.
		if (catTipoUnidadNoOrganica.getIdTipoUnidad() != null) {
			this.catTipoUnidadNoOrganicaDao.delete(catTipoUnidadNoOrganica.getIdTipoUnidad());
		} else {
			logger.info("No existe ningun tipo unidad no organica con codigo null");
		}
	}

	@Override
	public void insertCatTipoUnidadNoOrganica(CatTipoUnidadNoOrganica catTipoUnidadNoOrganica)
			throws ServiceException {
		// With a null id the entity is not inserted and the caller sees a normal return, not a
		// ServiceException.
		if (catTipoUnidadNoOrganica.getIdTipoUnidad() != null) {
			this.catTipoUnidadNoOrganicaDao.insert(catTipoUnidadNoOrganica);
		} else {
			logger.info("No existe ningun tipo unidad no organica con codigo null");
		}
	}

	@Override
	public void updateCatTipoUnidadNoOrganica(CatTipoUnidadNoOrganica catTipoUnidadNoOrganica) {
		if (catTipoUnidadNoOrganica.getIdTipoUnidad() != null) {
			this.catTipoUnidadNoOrganicaDao.update(catTipoUnidadNoOrganica);
		} else {
			logger.info("No existe ningun tipo unidad no organica con codigo null");
		}
	}

	@Override
	public int updateOrInsertCatTipoUnidadNoOrganica(CatTipoUnidadNoOrganica catTipoUnidadNoOrganica) {
		if (catTipoUnidadNoOrganica.getIdTipoUnidad() != null) {
			// The DAO's int comes back unchanged; a null id falls through to return 0.
			return this.catTipoUnidadNoOrganicaDao.saveOrUpdate(catTipoUnidadNoOrganica);
		} else {
			logger.info("No existe ningun tipo unidad no organica con codigo null");
		}
        return 0;
	}
	
	@Override
	public List<CatTipoUnidadNoOrganica> getCatTipoUnidadNoOrganicaByFiltro(
			CatTipoUnidadNoOrganica filtroCatTipoUnidadNoOrganica) {
		// The filter is forwarded as given, and whatever list the DAO returns reaches the caller
		// unchanged.
		return this.catTipoUnidadNoOrganicaDao.findCatTipoUnidadNoOrganicaByFiltro(filtroCatTipoUnidadNoOrganica);
	}

}
