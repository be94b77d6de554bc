package es.gob.ad.registros.sir.interService.operacion.base;

import java.util.Date;

/**
 *
 * <b>Descripcion:</b> Interfaz para representar las tareas
 * por lapsos temporales que realiza la DIR.<br>
 *
 */
public interface ITareaDIR3 {
    /**
     *
     * <b>Descripcion:</b> Actualiza una tarea.
     *
     * @param fechaInicio La fecha de inicio.
     * @param tipoEjecucion Tipo de ejecuci&oacute;n (AUTOMATICA o MANUAL).
     */
    void actualizar(Date fechaInicio, String tipoEjecucion);
}
