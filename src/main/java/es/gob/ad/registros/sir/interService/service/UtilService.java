package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interService.bean.OtrosMetadatos;

import java.util.Date;
import java.util.Set;

/**
 * Interfaz de utilidades comunes a los servicios.
 */
public interface UtilService {

	/**
	 * Obtiene la fecha y hora del sistema más un día.
	 *
	 * @return la fecha
	 */
	Date getFechaSistemaMasUnDia();

	/**
	 * Obtiene el valor de un campo de un conjunto de metadatos.
	 *
	 * @param otrosMetadatos metadatos
	 * @param campo nombre del campo
	 * @return el valor, o null si el campo no está
	 */
	String obtenerContenidoMetadato(Set<OtrosMetadatos> otrosMetadatos, String campo);

	/**
	 * Obtiene el resumen (SHA-512) de un contenido en Base64.
	 *
	 * @param contenido contenido
	 * @return el resumen en Base64
	 */
	String generarHashBase64(byte[] contenido);
}
