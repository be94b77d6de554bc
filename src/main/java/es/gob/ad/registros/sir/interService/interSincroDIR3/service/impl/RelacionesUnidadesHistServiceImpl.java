/*
 * Spring service over the historical relations between units in the local DIR3 copy, keyed by a
 * composite RelacionesUnidadesHistId. Each write first checks that the relation carries an id;
 * without one it logs at info level and skips the DAO. Reads with a null id return null. Calls run
 * in transactions of the transactionManagerInter manager.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IRelacionesUnidadesHistDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHistId;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IRelacionesUnidadesHistService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Description:</b>
 * Relaciones históricas entre unidades de la copia local de DIR3.
 */
@Service("interSirRelacionesUnidadesHistService")
@Transactional("transactionManagerInter")
public class RelacionesUnidadesHistServiceImpl implements IRelacionesUnidadesHistService {

	private static Logger logger = Logger.getLogger(RelacionesUnidadesHistServiceImpl.class);

	/**
	 * DAO looked up by bean name; this class adds only the id guards around it.
	 */
	@Resource(name = "relacionesUnidadesHistDao")
	IRelacionesUnidadesHistDao relacionesUnidadesHistDao;

	@Override
	public RelacionesUnidadesHist getRelacionUnidadesHist(RelacionesUnidadesHistId id) {
		// Without an id no lookup is made and null is returned.
		if (id != null) {
			return relacionesUnidadesHistDao.get(id);
		}
		return null;
	}

	@Override
	public void deleteRelacionUnidadesHist(RelacionesUnidadesHist relacion) throws ServiceException {
		// Only the id is passed to the DAO delete, not the whole relation.
		if (relacion.getId() != null) {
			relacionesUnidadesHistDao.delete(relacion.getId());
		} else {
			logger.info("No existe ninguna relacion historica con codigo null");
		}
	}

	@Override
	public void insertRelacionUnidadesHist(RelacionesUnidadesHist relacion) throws ServiceException {
		if (relacion.getId() != null) {
			relacionesUnidadesHistDao.insert(relacion);
		} else {
			logger.info("No existe ninguna relacion historica con codigo null");
		}
	}

	@Override
	public void updateRelacionUnidadesHist(RelacionesUnidadesHist relacion) {
		if (relacion.getId() != null) {
			relacionesUnidadesHistDao.update(relacion);
		} else {
			logger.info("No existe ninguna relacion historica con codigo null");
		}
	}

	@Override
	public int updateOrInsertRelacionUnidadesHist(RelacionesUnidadesHist relacion) {
		// Returns what saveOrUpdate returns; with no id the method falls through to return 0.
		if (relacion.getId() != null) {
			return relacionesUnidadesHistDao.saveOrUpdate(relacion);
		} else {
			logger.info("No existe ninguna relacion historica con codigo null");
		}
		return 0;
	}

	@Override
	public List<RelacionesUnidadesHist> getRelacionesUnidadesHistByFiltro(RelacionesUnidadesHist filtro) {
		// No guard here: the filter goes to the DAO as given, null included.
		return relacionesUnidadesHistDao.findRelacionesUnidadesHistByFiltro(filtro);
	}
}
