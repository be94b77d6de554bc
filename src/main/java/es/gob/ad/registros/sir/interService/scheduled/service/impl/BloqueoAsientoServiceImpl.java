package es.gob.ad.registros.sir.interService.scheduled.service.impl;

import es.gob.ad.registros.sir.interModel.dao.IBloqueoAsientoDao;
import es.gob.ad.registros.sir.interModel.model.BloqueoAsiento;
import es.gob.ad.registros.sir.interService.scheduled.service.IBloqueoAsientoService;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class BloqueoAsientoServiceImpl.
 */
@Service("interSirBloqueoAsientoService")
@Transactional("transactionManagerInter")
public class BloqueoAsientoServiceImpl implements IBloqueoAsientoService {

	/** The logger. */
	private static Logger logger = Logger.getLogger(BloqueoAsientoServiceImpl.class);

	/** The bloqueo asiento dao. */
	@Resource(name = "bloqueoAsientoDao")
	private IBloqueoAsientoDao bloqueoAsientoDao;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean bloquear(final Long id) {
		boolean bloqueado = false;

		final Date systemDate = Calendar.getInstance().getTime();

		final BloqueoAsiento bloqueoAsiento = new BloqueoAsiento(id, systemDate);

		if (bloqueoAsientoDao.get(id) == null) {
			bloqueoAsientoDao.insert(bloqueoAsiento);
			bloqueado = true;
		}

		return bloqueado;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void desbloquear(final Long id) {
		bloqueoAsientoDao.delete(id);
	}

	/**
	 * Gets the asientos bloqueados.
	 *
	 * @return the asientos bloqueados
	 */
	@Override
	public List<BloqueoAsiento> getAsientosBloqueados() {
		return bloqueoAsientoDao.findAll();
	}

	/**
	 * Desbloquea el id del asiento
	 *
	 * @param id el id
	 * @return el boolean
	 */
	@Override
	public boolean desbloquearAsientosPendientesEnvio(final Long id) {

		try {

			if (bloqueoAsientoDao.findById(id) != null) {// si no ha sido desbloqueado previamente
				desbloquear(id);
			}else {
				logger.info("El asiento con ID: " + id + " ya ha sido desbloqueado previamente.");
			}

		} catch (final Exception e) {
			logger.error("[TareaDesbloqueoAsientos] - Se ha producido un error al desbloquear el id: " + id);
		}

		return compruebaDesbloqueo(id);

	}

	/**
	 * Comprueba que se ha efectuado el desbloqueo
	 *
	 * @param id el id
	 * @return el boolean
	 */
	@Override
	public boolean compruebaDesbloqueo(final Long id) {
		boolean desbloqueado = false;

		if (bloqueoAsientoDao.findById(id) != null) {

			logger.info("El Asiento con ID: " + id + " No se ha eliminado");
			desbloqueado = false;

		} else {
			logger.info("Asiento con ID: " + id + " desbloqueado con éxito.");
			desbloqueado = true;
		}

		return desbloqueado;
	}

}
