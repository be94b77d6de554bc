package es.gob.ad.registros.sir.interService.scheduled.service;

/**
 * Interfaz de servicio para bloquear los contenidos a nivel de BBDD por parte de las
 * tarea programadas para que se pueda ejecutar sin el problema de que una
 * tarea procese un contenido que ya está siendo procesado por otra tarea distinta
 * 	 
 */
public interface IBloqueoContenidoService {
	
	/**
	 * Metodo para bloquear el cdContenido a procesar.
	 * @param cdContenido PK del contenido
	 */
	boolean bloquear(Long cdContenido);
	
	/**
	 * Metodo para desbloquear un contenido
	 * @param cdContenido PK del contenido
	 */
	void desbloquear(Long cdContenido);
	
	
	
}
