/*
 * Defines the lock, process and unlock sequence shared by batch tasks, and leaves each step to
 * subclasses.
 */
package es.gob.ad.registros.sir.interService.scheduled.operacion;

import es.gob.ad.registros.sir.interService.operacion.base.ITarea;

import java.util.List;

public abstract class TareaGenerica implements ITarea {

	public TareaGenerica() {
		// Constructor vacío
	}

	/**
	 * Only the ids returned by bloquearIds are processed and then unlocked. Unlocking comes last
	 * so the ids stay locked while they are being processed.
	 */
	@Override
	public void procesar(List<Long> ids) {
		List<Long> idsBloqueados = bloquearIds(ids);
		procesarIds(idsBloqueados);
		desbloquearIds(idsBloqueados);
	}

	protected abstract List<Long> bloquearIds(List<Long> ids);

	protected abstract void procesarIds(List<Long> idsBloqueados);

	protected abstract void desbloquearIds(List<Long> idsBloqueados);

}
