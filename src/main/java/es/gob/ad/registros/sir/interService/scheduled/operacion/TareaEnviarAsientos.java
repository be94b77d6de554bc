/*
 * Sends Asiento records in batches through the lock, process and unlock steps of TareaGenerica:
 * each id is locked through the lock service, only the locked ones are sent, and those same ids
 * are then released. Before sending, a record is set to in-process. It ends processed when the
 * send returns true, and back in pending on false or on any exception. Failures are logged per id
 * so the rest of the batch continues.
 */
package es.gob.ad.registros.sir.interService.scheduled.operacion;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.operacion.base.ITarea;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.scheduled.service.IBloqueoAsientoService;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IEnviarService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

@Component("tareaEnviarAsientos")
public class TareaEnviarAsientos extends TareaGenerica implements ITarea {

	private static final Logger logger = Logger.getLogger(TareaEnviarAsientos.class);

	/** Propiedades de configuración. */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;

	@Resource(name = "interSirEnviarService")
	private IEnviarService enviarService;

	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;
	
	@Resource(name = "interSirBloqueoAsientoService")
	private IBloqueoAsientoService bloqueoAsientoService;
	
	/**
	 * Each id has its own try, so an exception, such as one from getAsiento before any state
	 * change, is logged with the id and the loop moves on to the next.
	 */
	@Override
	protected void procesarIds(List<Long> idsBloqueados) {				
		for (Long id : idsBloqueados) {
			try {
				enviarAsiento(id);
			}catch(Exception ex) {
				logger.error("Se ha producido un error al enviar el cdAsiento: "+id, ex);
			}		
		}		
	}
		
	/**
	 * getAsiento runs outside the try, so its failure skips every state update and reaches
	 * procesarIds. Inside, every outcome other than a true send, including InterException and any
	 * other Throwable, resets the record to pending.
	 */
	private void enviarAsiento(Long id) {
		Asiento asiento=asientoService.getAsiento(id);
		try {

			estadoAsientoService.updateAsientoItEnvioAEnProcesoDeEnvio(asiento);
			boolean enviable=enviarService.enviar(asiento);
			if(enviable) {
				estadoAsientoService.updateAsientoItEnvioAEnvioProcesado(asiento);
			}else {
				estadoAsientoService.updateAsientoItEnvioAPendienteEnvio(asiento);
			}			
		}catch (InterException e) {
			estadoAsientoService.updateAsientoItEnvioAPendienteEnvio(asiento);
			logger.error("[" + asiento.getCdIntercambio()	+ "] No se ha podido enviar el asiento y se encola. InterException con codigo [" + e.getCodigo() + "] - Descripcion:" + e.getDescripcion());
		}catch (Throwable e) {
			estadoAsientoService.updateAsientoItEnvioAPendienteEnvio(asiento);
			logger.error("[Throwable Exception] No se ha podido enviar el asiento y se encola.", e);			
		}	
	}

	/**
	 * An id is kept only when bloquear returns true. A false result leaves it out, and so does an
	 * exception, which is logged as the record being locked by another task. The returned list,
	 * possibly empty, is exactly what is later sent and unlocked.
	 */
	@Override
	protected List<Long> bloquearIds(List<Long> ids) {
		List<Long> idsBloqueados = new ArrayList<Long>();
		for (Long id : ids) {
			try {
				if (bloqueoAsientoService.bloquear(id)) {
					idsBloqueados.add(id);
					logger.debug("El asiento se ha bloqueado - cdAsiento: " + id);
				}
			} catch (Exception e) {
				logger.error("[" + e.getClass().getSimpleName() + "] - El asiento está bloqueado por otra tarea - cdAsiento: " + id, e);
			} 
		}
		return idsBloqueados;
	}
	
	/**
	 * A failed unlock is logged and the loop continues, so one failure does not keep the remaining
	 * ids locked.
	 */
	@Override
	protected void desbloquearIds(List<Long> idsBloqueados) {
		for (Long id : idsBloqueados) {
			try {
				bloqueoAsientoService.desbloquear(id);				
			} catch (Exception e) {
				logger.error("Se ha producido un error al desbloquear el id: " + id, e);
			} 
		}
	}


}
