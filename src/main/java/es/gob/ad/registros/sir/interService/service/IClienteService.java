package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;

/**
 * Interfaz base del servicio de clientes de los servicios remotos.
 */
public interface IClienteService {

	/**
	 * Guarda un anexo en CSV Storage bajo el código DIR3 de la configuración.
	 *
	 * @param csv el csv del anexo
	 * @param idEni el identificador ENI del anexo
	 * @param contenidoBean el contenido y su formato
	 * @return 0 si se guarda, 2 si ya existía un documento con ese csv, o el código del error de CSV Storage
	 */
	Integer guardarAnexoEnCsvStorage(String csv, String idEni, ContenidoBean contenidoBean);

}
