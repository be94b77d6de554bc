package es.gob.ad.registros.sir.interService.operacion.base;

import java.util.List;

/**
 *
 * <b>Descripcion:</b> Interfaz para representar las tareas
 * por lapsos temporales que realiza el SIR.<br>
 *
 */
public interface ITarea {
    /**
     *
     * <b>Descripcion:</b> Procesa una tarea.
     *
     * @param ids identificadores.
     */
    void procesar(List<Long> ids);
}
