/*
 * Spring service over the offices of the local DIR3 copy that guards each DAO call on the office
 * code. A null code turns a read into null and a write into an info log with no DAO call. Every
 * public method runs in a transaction of the transactionManagerInter manager, and
 * getDenominacionOficina reuses getOficinas, so both share the same null handling.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IOficinasDIR3Dao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IOficinasDIR3Service;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Description:</b>
 * Oficinas de la copia local de DIR3.
 */
@Service("interSirOficinasDIR3Service")
@Transactional("transactionManagerInter")
public class OficinasDIR3ServiceImpl implements IOficinasDIR3Service {

	private static Logger logger = Logger.getLogger(OficinasDIR3ServiceImpl.class);

	/**
	 * DAO bean named oficinasDIR3Dao, injected by name; every method delegates to it.
	 */
	@Resource(name = "oficinasDIR3Dao")
	IOficinasDIR3Dao oficinasDIR3Dao;

	@Override
	public OficinasDIR3 getOficinas(String codigo) {
		if (codigo != null) {
			return oficinasDIR3Dao.get(codigo);
		}
		return null;
	}

	@Override
	public void deleteOficinas(OficinasDIR3 oficina) throws ServiceException {
		// The office object itself must not be null; only its code is checked.
		if (oficina.getCIdOficina() != null) {
			oficinasDIR3Dao.delete(oficina.getCIdOficina());
		} else {
			logger.info("No existe ninguna oficina con codigo null");
		}
	}

	@Override
	public void insertOficinas(OficinasDIR3 oficina) throws ServiceException {
		if (oficina.getCIdOficina() != null) {
			oficinasDIR3Dao.insert(oficina);
		} else {
			logger.info("No existe ninguna oficina con codigo null");
		}
	}

	@Override
	public void updateOficinas(OficinasDIR3 oficina) {
		if (oficina.getCIdOficina() != null) {
			oficinasDIR3Dao.update(oficina);
		} else {
			logger.info("No existe ninguna oficina con codigo null");
		}
	}

	@Override
	public int updateOrInsertOficina(OficinasDIR3 oficina) {
		// The result of the DAO's saveOrUpdate is passed through; 0 is returned when no code is
		// set.
		if (oficina.getCIdOficina() != null) {
			return oficinasDIR3Dao.saveOrUpdate(oficina);
		} else {
			logger.info("No existe ninguna oficina con codigo null");
		}
		return 0;
	}

	@Override
	public String getDenominacionOficina(String codigo) {
		OficinasDIR3 oficina = getOficinas(codigo);
		// A null code, or a code with no office, yields null rather than an exception.
		return oficina != null ? oficina.getCDnmOficina() : null;
	}

	@Override
	public List<OficinasDIR3> getOficinasDIR3ByFiltro(OficinasDIR3 filtro) {
		return oficinasDIR3Dao.findOficinasDIR3ByFiltro(filtro);
	}
}
