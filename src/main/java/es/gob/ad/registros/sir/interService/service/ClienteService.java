package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.client.cirCct.type.Traza;
import es.gob.ad.registros.sir.client.csvStorage.bean.Document;
import es.gob.ad.registros.sir.client.regage.bean.PeticionConsulta;
import es.gob.ad.registros.sir.client.regage.bean.PeticionDescarga;
import es.gob.ad.registros.sir.client.regage.bean.PeticionRegistro;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoConsulta;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoDescarga;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoRegistro;
import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.utils.enums.EstadoTrazabilidadEnum;

import java.io.IOException;

/**
 * Interfaz del servicio de gestión de clientes.
 */
public interface ClienteService extends IClienteService {

	/**
	 * Existe anexo en csv storage.
	 *
	 * @param csv the csv
	 * @return true, si es correcto
	 */
	boolean existeAnexoEnCsvStorage(String csv) throws InterException;

	/**
	 * Obtiene el contenido de un fichero almacenado en CsvStorage.
	 *
	 * @param tipoMime the tipo mime
	 * @param cdCsv the cd csv
	 * @return el contenido del fichero como array de bytes
	 */
	byte[] getContenidoFicheroDeCsvStorage(String tipoMime, String cdCsv) throws InterException;

	/**
	 * Guardar anexo en csv storage.
	 *
	 * @param dir3 the dir3
	 * @param csv the csv
	 * @param idEni the id eni
	 * @param contenidoBean the contenido bean
	 * @return el código del resultado
	 */
	Integer guardarAnexoEnCsvStorage(String dir3, String csv, String idEni, ContenidoBean contenidoBean);

	/**
	 * Comprueba el funcionamiento del servicio CSV Storage.
	 *
	 * @return <b>true</b> si el servicio funciona correctamente; <b>false</b> en caso contrario
	 */
	boolean isCsvStorageOk();

	/**
	 * Comprueba el funcionamiento del servicio RegAge.
	 *
	 * @return <b>true</b> si el servicio funciona correctamente; <b>false</b> en caso contrario
	 */
	boolean isRegAgeOk();

	/**
	 * Registrar.
	 *
	 * @param peticion the peticion
	 * @return el resultado del registro
	 * @throws InterException the inter exception
	 */
	ResultadoRegistro registrar(PeticionRegistro peticion) throws InterException;

	/**
	 * Consultar.
	 *
	 * @param peticion the peticion
	 * @return el resultado de una consulta
	 * @throws InterException the inter exception
	 */
	ResultadoConsulta consultar(PeticionConsulta peticion) throws InterException;

	/**
	 * Descargar.
	 *
	 * @param peticion the peticion
	 * @return el resultado de la descarga
	 * @throws InterException the inter exception
	 */
	ResultadoDescarga descargar(PeticionDescarga peticion) throws InterException;

	/**
	 * Also declares IOException, so I/O failures may reach the caller unwrapped by InterException.
	 */
	byte[] getContenidoRegUni(String wsdl, String cdCsv) throws InterException, IOException;

	void recepcionFicheroDeAplicacion6B (String xmlFicheroIntercambio) throws InterException;

	/**
	 * Reports through both the boolean result and InterException, so callers must check both
	 * outcomes.
	 */
	boolean envioAlCir(String xmlMensajeControl) throws InterException;

	/**
	 * Looks up by csv alone, unlike getContenidoFicheroDeCsvStorage, which also takes a MIME type;
	 * returns the stored Document rather than its bytes.
	 */
	Document getContentInfoFromCsvStorageByCsv(String csv) throws InterException;

	/**
	 * Same csv lookup as getContentInfoFromCsvStorageByCsv, but returns the raw bytes and may also
	 * throw IOException.
	 */
	byte[] getContenidoFromCsvStorageByCsv(String csv) throws InterException, IOException;

	/**
	 * Records the Traza together with the given trazabilidad state.
	 */
	void registrarTraza(Traza traza, EstadoTrazabilidadEnum estado) throws InterException;

}
