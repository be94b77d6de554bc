/*
 * Base class implementing ITareaDIR3 that holds a start date and an execution type. Subclasses
 * assign the protected fields, and callers read them through the getters.
 */
package es.gob.ad.registros.sir.interService.scheduled.operacion;

import es.gob.ad.registros.sir.interService.operacion.base.ITareaDIR3;

import java.util.Date;

public abstract class TareaGenericaDIR3 implements ITareaDIR3{
	
	protected Date fechaInicio;
	protected String tipoEjecucion;
	

	public Date getFechaInicio() {
		return fechaInicio;
	}

	public String getTipoEjecucion() {
		return tipoEjecucion;
	}

	
}
