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
     * @param fecha La fecha.
     * @param codigoUnidad c&oacute;digo unidad.
     */
    void actualizar(Date fecha, String codigoUnidad);
}
