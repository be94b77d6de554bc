/*
 * Declares AuditoriaSincro lookups by table name, plus create, update, delete and filtered search;
 * only the delete and insert methods declare the checked ServiceException.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.AuditoriaSincro;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.Date;
import java.util.List;

public interface IAuditoriaSincroService {
	
	Date getUltimaEjecucionCorrecta(final String nombreTabla);
	AuditoriaSincro getCheckSum(final String nombreTabla);
	/**
	 * Takes its three values as separate strings instead of an AuditoriaSincro, unlike the
	 * record-based methods below.
	 */
	void insertarAuditoria(final String nombreTabla, final String tipoEjecucion, final String resultado);
	void deleteAuditoriaSincro(AuditoriaSincro auditoriaSincro)throws ServiceException;
	void insertAuditoriaSincro(AuditoriaSincro auditoriaSincro) throws ServiceException;
	void updateAuditoriaSincro(AuditoriaSincro auditoriaSincro);
	int updateOrInsertAuditoriaSincro(AuditoriaSincro auditoriaSincro);
	List<AuditoriaSincro> getAuditoriaSincroByFiltro(
			AuditoriaSincro auditoriaSincroFiltro);
	
}
