/*
 * Sends the control messages (MC) whose ids this task has locked, and records each result.
 * bloquearIds asks the lock service to lock each id and keeps only the ids it managed to lock.
 * procesarIds loads each locked MC and sends it through enviarMc. A successful send is marked as
 * correct, and a failed one gets its retry count and send date updated. desbloquearIds releases
 * the locks one id at a time.
 */
package es.gob.ad.registros.sir.interService.scheduled.operacion;

import es.gob.ad.registros.sir.interModel.model.MensajeControl;
import es.gob.ad.registros.sir.interService.operacion.base.ITarea;
import es.gob.ad.registros.sir.interService.operacion.mc.McTipo;
import es.gob.ad.registros.sir.interService.scheduled.service.IBloqueoMcService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.service.MCService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

@Component("tareaEenviarMC")
public class TareaEnviarMc extends TareaGenerica implements ITarea{
	
	private static final Logger logger = Logger.getLogger(TareaEnviarMc.class);
	
	@Resource(name = "interSirMensajeControlService")
	protected MCService mcService;

	@Resource(name="interSirBloqueoMcService")
	private IBloqueoMcService bloqueoMcService;

	@Resource(name="interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;
	
	
	public TareaEnviarMc() {
		//Default Empty
	}
	
	@Override
	public void procesarIds(List<Long> idsBloqueados) {
		// A failure while loading or updating one MC is logged, and the loop moves on to the next
		// id.
		for (Long id : idsBloqueados) {
			try {				
				MensajeControl mC = this.mcService.getMc(id);
				boolean actualizarReintentos = enviarMc(mC);
				
				// enviarMc returns true for a failed send, so only failures count as a retry.
				if (actualizarReintentos) {					
					this.mcService.updateMcNumReintentosFeEnvio(mC);
				} else {					
					mcService.updateEnvioCorrecto(mC);
				}
			}catch(Exception e) {
				logger.info("Se ha producido un error al enviar el MC - ["+id+"]", e);
			}
		}
	}
	
	private  boolean enviarMc(MensajeControl mC) {
		// Starts as true, so a false answer from isMCEnviadoOk or any thrown error counts as a
		// failed attempt.
		boolean actualizarReintentos=true;
		try {			
			if(mcService.isMCEnviadoOk(mC)){
				// After a good send, a confirmation message moves the entry state with
				// updateEstadoPECtoPRAC and a rejection message with updateEstadoPERCHtoPRAERCH.
				// Any other message type only clears the retry flag.
				if (McTipo.CONFIRMACION.getCodigo().equals(mC.getCdTpMensaje())) {
					estadoAsientoService.updateEstadoPECtoPRAC(mC);
				}
				if (McTipo.RECHAZO.getCodigo().equals(mC.getCdTpMensaje())) {
					estadoAsientoService.updateEstadoPERCHtoPRAERCH(mC);
				}	
				actualizarReintentos=false;
			}								
		} catch (Throwable e) {
			logger.error("[" + mC.getCdIntercambio()
					+ "] Se ha producido un error en el proceso de envío de MC, se incrementa el número de reintentos. "
					+ e.getMessage(), e);
		}
		return actualizarReintentos;
	}
	
	@Override
	protected List<Long> bloquearIds(List<Long> ids) {
		List<Long> idsBloqueados = new ArrayList<Long>();
		for (Long id : ids) {
			try {
				// A false result means the lock was not taken, and the id is skipped. The returned
				// list holds only the ids that this call locked.
				if (bloqueoMcService.bloquear(id)) {
					idsBloqueados.add(id);
					logger.debug("El MC se ha bloqueado - [" + id + "]");
				}
			} catch (Exception e) {
				logger.error("[" + e.getClass().getSimpleName() + "] - El asiento está bloqueado por otra tarea - cdAsiento: " + id);
			} catch (Throwable e) {
				logger.error("El MC está bloqueado por otra tarea - [" + id + "]", e);
				logger.error("[Throwable Exception] El MC está bloqueado por otra tarea.", e);
			}
		}
		return idsBloqueados;
	}
	
	@Override
	protected void desbloquearIds(List<Long> idsBloqueados) {
		for (Long id : idsBloqueados) {
			try {
				// An unlock failure is logged and does not keep the other ids from being unlocked.
				bloqueoMcService.desbloquear(id);				
			} catch (Exception e) {
				logger.error("Se ha producido un error al desbloquear el MC - [" + id + "]", e);
			}
		}
	}

}
