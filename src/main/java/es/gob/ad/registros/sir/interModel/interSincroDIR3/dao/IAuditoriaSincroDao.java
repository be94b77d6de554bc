package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.AuditoriaSincro;

import java.util.Date;
import java.util.List;

/**
 * <b>Description:</b>
 * DAO de la auditoría de la sincronización con DIR3.
 */
public interface IAuditoriaSincroDao extends IDaoGenerico<AuditoriaSincro, Long> {

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<AuditoriaSincro> findAuditoriaSincroByFiltro(AuditoriaSincro filtro);

	/**
	 * Obtiene la fecha de la última ejecución correcta de la sincronización de una tabla.
	 * @param nombreTabla Nombre de la tabla.
	 * @return Fecha, o null si no ha habido ninguna.
	 */
	Date getUltimaEjecucionCorrecta(String nombreTabla);

	/**
	 * Obtiene la fila que guarda la suma MD5 del último fichero tomado de un tipo.
	 * @param nombreTabla Nombre de la fila de suma (PAIS_MD5...).
	 * @return La fila, o null si aún no hay.
	 */
	AuditoriaSincro getCheckSum(String nombreTabla);
}
