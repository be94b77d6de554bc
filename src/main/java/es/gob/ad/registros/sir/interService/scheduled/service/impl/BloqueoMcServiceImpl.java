/*
 * Keeps one lock record per id through the injected DAO, each call running in a transaction on the
 * inter transaction manager. bloquear adds a record stamped with the current time when none
 * exists, and desbloquear deletes it.
 */
package es.gob.ad.registros.sir.interService.scheduled.service.impl;

import es.gob.ad.registros.sir.interModel.dao.IBloqueoMcDao;
import es.gob.ad.registros.sir.interModel.model.BloqueoMc;
import es.gob.ad.registros.sir.interService.scheduled.service.IBloqueoMcService;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class BloqueoMcServiceImpl.
 */
@Service("interSirBloqueoMcService")
@Transactional("transactionManagerInter")
public class BloqueoMcServiceImpl implements IBloqueoMcService {

	/** The bloqueo mc dao. */
	@Resource(name = "bloqueoMcDao")
	private IBloqueoMcDao bloqueoMcDao;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean bloquear(final Long id) {
		boolean bloqueado = false;

		final Date systemDate = Calendar.getInstance().getTime();

		final BloqueoMc bloqueoMc = new BloqueoMc(id, systemDate);

		// True means this call created the lock; if a record for the id already exists, nothing is
		// written and false is returned.
		if (bloqueoMcDao.get(id) == null) {
			bloqueoMcDao.insert(bloqueoMc);
			bloqueado = true;
		}

		return bloqueado;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void desbloquear(final Long id) {
		bloqueoMcDao.delete(id);
	}

}
