/*
 * Maps a task type to one of three injected DIR3 update task beans, so that callers get the shared
 * Spring instance instead of a new object. A null type throws IllegalArgumentException with the
 * E0078 description. Any type outside the three that are handled returns null.
 */
package es.gob.ad.registros.sir.interService.scheduled.operacion;

import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.operacion.base.ITareaDIR3;
import es.gob.ad.registros.sir.interService.scheduled.TareaTipoEnum;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component("tareaFactoryDIR3")
public class TareaFactoryDIR3 {

	@Resource(name = "tareaActualizarCatalogo")
	private TareaActualizarCatalogo tareaActualizarCatalogo;
	
	@Resource(name = "tareaActualizarUnidades")
	private TareaActualizarUnidades tareaActualizarUnidades; 
	
	@Resource(name = "tareaActualizarOficinas")
	private TareaActualizarOficinas tareaActualizarOficinas;
		
	
	public ITareaDIR3 getInstance(TareaTipoEnum tareaTipoEnum) {
		
		if(tareaTipoEnum == null) {
			throw new IllegalArgumentException(CatErrorAppEnum.E0078.getDescripcion());
		}
		
		ITareaDIR3  tarea = null;
		
		// Each type maps to exactly one bean, for example ACTUALIZAR_UNIDADES returns
		// tareaActualizarUnidades. Types that match no branch leave tarea as null.
		if(tareaTipoEnum.equals(TareaTipoEnum.ACTUALIZAR_CATALOGO)) {
			tarea = tareaActualizarCatalogo;
		}else if(tareaTipoEnum.equals(TareaTipoEnum.ACTUALIZAR_UNIDADES)) {
			tarea = tareaActualizarUnidades;
		}else if(tareaTipoEnum.equals(TareaTipoEnum.ACTUALIZAR_OFICINAS)) {
			tarea = tareaActualizarOficinas;
		}
		
		return tarea;
	}
	
	
	
}
