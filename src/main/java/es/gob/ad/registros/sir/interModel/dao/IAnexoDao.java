package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.Anexo;

import java.util.List;

/**
 * <b>Description:</b>
 * Acceso a los anexos de los asientos.
 */
public interface IAnexoDao {

	/**
	 * @param cdAnexo PK del anexo.
	 * @return El anexo, o null si no existe.
	 */
	Anexo get(Long cdAnexo);

	/**
	 * Guarda los cambios de un anexo.
	 * @param anexo El anexo.
	 */
	void update(Anexo anexo);

	/**
	 * @param itContenido Situación de la descarga del contenido (TipoEstadoContenidoEnum).
	 * @return Los anexos en esa situación, los más antiguos primero.
	 */
	List<Anexo> getAnexosPorItContenido(char itContenido);

	/**
	 * @param itContenido Situación de la descarga del contenido (TipoEstadoContenidoEnum).
	 * @return Las PK de los anexos en esa situación, las más antiguas primero.
	 */
	List<Long> getCdAnexosPorItContenido(char itContenido);

	/**
	 * @param csv CSV del documento.
	 * @param cdIntercambio Identificador de intercambio del asiento.
	 * @return El anexo del asiento con ese CSV (el primero si hay varios), o null.
	 */
	Anexo getAnexoPorCsvYCdIntercambio(String csv, String cdIntercambio);

	/**
	 * @param idFichero Identificador del fichero.
	 * @param cdIntercambio Identificador de intercambio del asiento.
	 * @return El anexo del asiento con ese identificador de fichero (el primero si hay varios), o null.
	 */
	Anexo getAnexoPorIdFicheroYCdIntercambio(String idFichero, String cdIntercambio);

	/**
	 * @param nombreFichero Nombre del fichero anexado.
	 * @param cdIntercambio Identificador de intercambio del asiento.
	 * @return El anexo del asiento con ese nombre de fichero (el primero si hay varios), o null.
	 */
	Anexo getAnexoPorNombreFicheroYCdIntercambio(String nombreFichero, String cdIntercambio);

	/**
	 * La firma de un anexo: otro anexo del mismo asiento que es el fichero que indica su identificador de documento
	 * firmado, o que indica como documento firmado el identificador de fichero del anexo.
	 * @param anexo El anexo firmado.
	 * @param cdIntercambio Identificador de intercambio del asiento.
	 * @return El anexo de la firma (el primero si hay varios), o null.
	 */
	Anexo getFirmaDeAnexo(Anexo anexo, String cdIntercambio);

	/**
	 * @param itCsvStorage Indicador de CSV Storage ('S' o 'N').
	 * @return Los anexos con CSV cuyo indicador de CSV Storage no es ese.
	 */
	List<Anexo> getAnexosConCsvSinItCsvStorage(char itCsvStorage);

	/**
	 * Borra los anexos de un asiento.
	 * @param cdAsiento PK del asiento.
	 */
	void deleteAnexosDeAsiento(Long cdAsiento);
}
