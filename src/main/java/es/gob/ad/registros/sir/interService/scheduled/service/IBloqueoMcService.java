package es.gob.ad.registros.sir.interService.scheduled.service;

/**
 * Interfaz de servicio para bloquear los MC a nivel de BBDD por parte de las
 * tarea programadas para que se pueda ejecutar sin el problema de que una
 * tarea procese un MC que ya está siendo procesado por otra tarea distinta
 *
 */
public interface IBloqueoMcService {

	/**
	 * Metodo para bloquear el CdMensaje  a procesar.
	 * 
	 * @param cdMensajeControl PK del MC
	 */
	boolean bloquear(Long cdMensajeControl);

	/**
	 * Metodo para desbloquear un MC
	 * 
	 * @param cdMensajeControl PK del MC
	 */
	void desbloquear(Long cdMensajeControl);

}
