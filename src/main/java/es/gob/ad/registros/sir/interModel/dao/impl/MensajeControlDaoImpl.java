/*
 * Stores control messages (MensajeControl), setting feAlta when it is missing, and lists the keys
 * of the messages in a given send situation, oldest first.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IMensajeControlDao;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA de IMensajeControlDao.
 */
@Repository("mensajeControlDao")
public class MensajeControlDaoImpl extends AbstractDaoImpl<MensajeControl, Long> implements IMensajeControlDao {

	public MensajeControlDaoImpl() {
		super(MensajeControl.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void insert(MensajeControl mensajeControl) {
		// A feAlta supplied by the caller is kept; only a null one is set to the current time
		// before persisting.
		if (mensajeControl.getFeAlta() == null) {
			mensajeControl.setFeAlta(new Date());
		}
		super.insert(mensajeControl);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Long> getCdMensajesControlPorItEnvio(String itEnvio) {
		// Sorts by feAlta and then by key, so messages created at the same instant still come out
		// in a stable order.
		return entityManager.createQuery("select m.cdMensajeControl from MensajeControl m where m.itEnvio = :itEnvio"
				+ " order by m.feAlta, m.cdMensajeControl", Long.class).setParameter("itEnvio", itEnvio).getResultList();
	}
}
