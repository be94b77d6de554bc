package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interModel.model.Oficina;
import es.gob.ad.registros.sir.interService.bean.OficinaBean;
import es.gob.ad.registros.sir.interService.exception.InterException;

import java.util.List;

/**
 * Interfaz del servicio de gestión de las oficinas de la instalación.
 */
public interface OficinaService {

	/**
	 * Comprueba que la oficina existe en la instalación y no está dada de baja.
	 *
	 * @param cdEnRgOrigen código de la oficina
	 * @throws InterException si no existe
	 */
	void comprobarOficina(String cdEnRgOrigen) throws InterException;

	/**
	 * Indica si la oficina existe en la instalación.
	 *
	 * @param cdOficina código de la oficina
	 * @param isActiva si se busca la oficina activa
	 * @return true si existe
	 */
	boolean existeOficina(String cdOficina, boolean isActiva);

	/**
	 * Obtiene una oficina.
	 *
	 * @param cdOficina código de la oficina
	 * @return la oficina, o null si no existe
	 */
	Oficina getOficina(String cdOficina);

	/**
	 * Obtiene las oficinas de la instalación.
	 *
	 * @return las oficinas
	 */
	List<Oficina> getOficinas();

	/**
	 * Alta, baja o modificación de una oficina según el tipo de operación del bean (A, B, M).
	 *
	 * @param oficinaBean datos de la oficina y operación
	 * @throws InterException si la operación no es válida
	 */
	void gestionarOficina(OficinaBean oficinaBean) throws InterException;

	/**
	 * Indica si la oficina destino es de esta misma instalación, cuando el envío interno está activo.
	 *
	 * @param activarEnvioInterno 1 si el envío interno está activo
	 * @param cdEnRgDestino código de la oficina destino
	 * @return true si el destino es de esta instalación
	 */
	boolean comprobarOficinaMismaInstalacion(int activarEnvioInterno, String cdEnRgDestino);
}
