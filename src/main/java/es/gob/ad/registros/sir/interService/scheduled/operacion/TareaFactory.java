/*
 * Maps a TareaTipoEnum value to the task bean injected for it, covering sending entries,
 * downloading content and sending MC. A null type is rejected with an IllegalArgumentException
 * carrying the E0078 description.
 */
package es.gob.ad.registros.sir.interService.scheduled.operacion;

import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.operacion.base.ITarea;
import es.gob.ad.registros.sir.interService.scheduled.TareaTipoEnum;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("tareaFactory")
public class TareaFactory {

	@Resource(name = "tareaEnviarAsientos")
	private TareaEnviarAsientos tareaEnviarAsientos;
	
	@Resource(name = "tareaDescargarContenido")
	private TareaDescargarContenido tareaDescargarContenido;
	
	@Resource(name = "tareaEenviarMC")
	private TareaEnviarMc tareaEnviarMc;
	
	/**
	 * Any value other than the three compared here leaves tarea null, so callers get null rather
	 * than an exception for a type with no mapped task.
	 */
	public ITarea getInstance(TareaTipoEnum tareaTipoEnum) {
		
		if(tareaTipoEnum == null) {
			throw new IllegalArgumentException(CatErrorAppEnum.E0078.getDescripcion());
		}
		ITarea  tarea = null;
		
		if(tareaTipoEnum.equals(TareaTipoEnum.ENVIAR_ASIENTOS)) {
			tarea = tareaEnviarAsientos;
		}else if(tareaTipoEnum.equals(TareaTipoEnum.DESCARGAR_CONTENIDO)) {
			tarea = tareaDescargarContenido;
		}else if(tareaTipoEnum.equals(TareaTipoEnum.ENVIAR_MC)) {
			tarea = tareaEnviarMc;
		}

		return tarea;
	}
}
