package es.gob.ad.registros.sir.interService.scheduled.service;

import es.gob.ad.registros.sir.interModel.model.BloqueoAsiento;

import java.util.List;

/**
 * Interfaz de servicio para bloquear los asientos a nivel de BBDD por parte de
 * las tarea programadas para que se pueda ejecutar sin el problema de que una
 * tarea procese un asiento que ya está siendo procesado por otra tarea distinta
 *
 */
public interface IBloqueoAsientoService {

	/**
	 * Método para bloquear el cdasiento a procesar.
	 * 
	 * @param cdAsiento PK del asiento
	 */
	boolean bloquear(Long cdAsiento);

	/**
	 * Método para desbloquear los asientos
	 * 
	 * @param id PK del asiento
	 */
	void desbloquear(Long id);

	List<BloqueoAsiento> getAsientosBloqueados();

	boolean desbloquearAsientosPendientesEnvio(Long cdAsiento);
	
	boolean compruebaDesbloqueo(Long cdAsiento);

}
