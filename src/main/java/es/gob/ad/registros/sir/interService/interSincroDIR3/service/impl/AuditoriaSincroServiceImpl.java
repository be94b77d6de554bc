/*
 * Spring service that records and queries synchronisation audit entries by delegating each call to
 * the injected DAO. Every public method runs inside a transaction of the "transactionManagerInter"
 * manager. Null input is handled per method: the lookups return null, insert and delete throw
 * ServiceException, update only logs, and saveOrUpdate returns 0. insertarAuditoria builds a fresh
 * record stamped with the current system date and passes it through insertAuditoriaSincro, logging
 * any failure instead of propagating it.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IAuditoriaSincroDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.AuditoriaSincro;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.ad.registros.sir.sirCommons.utils.DateEnum;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirAuditoriaSincroService")
@Transactional(value = "transactionManagerInter")
public class AuditoriaSincroServiceImpl implements IAuditoriaSincroService {
	/**
	 * Objeto que almacena el logger de la clase.
	 */
	private static Logger logger = Logger.getLogger(AuditoriaSincroServiceImpl.class);
	
	/**
	 * DAO resolved by bean name; it is shared by all methods and does all persistence work.
	 */
	@Resource(name = "auditoriaSincroDao")
	IAuditoriaSincroDao auditoriaSincroDao;

	@Override
	public Date getUltimaEjecucionCorrecta(String cdTabla) {
		// A null table code returns null without querying the DAO.
		if (cdTabla != null) {
			return auditoriaSincroDao.getUltimaEjecucionCorrecta(cdTabla);
		}
		return null;
	}

	@Override
	public AuditoriaSincro getCheckSum(String tabla) {
		if (tabla != null) {
			return auditoriaSincroDao.getCheckSum(tabla);
		}
		return null;
	}

	@Override
	public void deleteAuditoriaSincro(AuditoriaSincro auditoriaSincro) throws ServiceException {
		// Only the record's id is passed on, so the other fields of the argument do not affect
		// which row is deleted.
		if (auditoriaSincro != null) {
			auditoriaSincroDao.delete(auditoriaSincro.getId());
		} else {
			logger.info("No existe ninguna auditoria con codigo null");
			// Null is logged and then rejected with an exception, so callers must handle
			// ServiceException.
			throw new ServiceException("No existe ninguna auditoria con codigo null");
		}

	}

	@Override
	public void insertAuditoriaSincro(AuditoriaSincro auditoriaSincro) throws ServiceException {
		if (auditoriaSincro != null) {
			auditoriaSincroDao.insert(auditoriaSincro);
		} else {
			logger.info("No existe ninguna auditoria con codigo null");
			throw new ServiceException("No existe ninguna auditoria con codigo null");
		}
	}

	@Override
	public void updateAuditoriaSincro(AuditoriaSincro auditoriaSincro) {
		if (auditoriaSincro != null) {
			auditoriaSincroDao.update(auditoriaSincro);
		} else {
			// Unlike insert and delete, a null argument here is only logged and the call returns
			// normally.
			logger.info("No existe ninguna auditoria con codigo null");
		}
	}

	@Override
	public int updateOrInsertAuditoriaSincro(AuditoriaSincro auditoriaSincro) {
		if (auditoriaSincro != null) {
			return auditoriaSincroDao.saveOrUpdate(auditoriaSincro);
		} else {
			logger.info("No existe ninguna auditoria con codigo null");
		}
		
		// Reached only for null input, so callers receive 0 without any DAO call.
		return 0;
	}
	
	/**
	 * Método encargado de insertar una auditoria que acaba de ser finalizada
	 * 
	 * @param tableName
	 *            nombre de la tabla de la que ha premitido la auditoria
	 * @param tipoEjecucion
	 *            la explicación del tipo de auditoria
	 * @param resultado
	 *            el resultado de la sincronizacion
	 */
	@Override
	public void insertarAuditoria(String tableName, String tipoEjecucion,
			String resultado) {
		AuditoriaSincro auditoriaSincro = new AuditoriaSincro();
		auditoriaSincro.setTablasSincronizada(tableName);
		try {
			auditoriaSincro.setFecha(DateEnum.DDMMYYYYHHMMSS.getSystemDate());
		} catch (ParseException e1) {
			logger.error("Error al parsear la fecha " + e1);
		}
		auditoriaSincro.setResultado(resultado);
		auditoriaSincro.setTipoEjecucion(tipoEjecucion);
		try {
					
			insertAuditoriaSincro(auditoriaSincro);
		
		} catch (ServiceException e) {
			logger.error("Problema al insertar en la tabla de auditoria" + e);
		}
	}

	@Override
	public List<AuditoriaSincro> getAuditoriaSincroByFiltro(AuditoriaSincro filtroAuditoriaSincro) {
		// The filter goes to the DAO unchecked, including when it is null.
		return auditoriaSincroDao.findAuditoriaSincroByFiltro(filtroAuditoriaSincro);
	}

}
