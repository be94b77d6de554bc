/*
 * Locks a content item by storing a BloqueoContenido record for its id, and unlocks it by deleting
 * that record; both run in the transactionManagerInter transaction declared on the class, and
 * bloquear returns true only when it inserted the record itself.
 */
package es.gob.ad.registros.sir.interService.scheduled.service.impl;

import es.gob.ad.registros.sir.interModel.dao.IBloqueoContenidoDao;
import es.gob.ad.registros.sir.interModel.model.BloqueoContenido;
import es.gob.ad.registros.sir.interService.scheduled.service.IBloqueoContenidoService;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class BloqueoContenidoServiceImpl.
 */
@Service("interSirBloqueoContenidoService")
@Transactional("transactionManagerInter")
public class BloqueoContenidoServiceImpl implements IBloqueoContenidoService {

	/** The bloqueo contenido dao. */
	@Resource(name = "bloqueoContenidoDao")
	private IBloqueoContenidoDao bloqueoContenidoDao;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean bloquear(final Long id) {
		boolean bloqueado = false;

		// Clock time at the moment of the call, passed with the id to the new lock record.
		final Date systemDate = Calendar.getInstance().getTime();

		final BloqueoContenido bloqueoContenido = new BloqueoContenido(id, systemDate);

		// A second call with the same id finds the existing row and returns false without
		// inserting.
		if (bloqueoContenidoDao.get(id) == null) {
			bloqueoContenidoDao.insert(bloqueoContenido);
			bloqueado = true;
		}

		return bloqueado;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void desbloquear(final Long id) {
		// Deletes by id with no prior lookup, so it does not check that the id was locked.
		bloqueoContenidoDao.delete(id);
	}

}
