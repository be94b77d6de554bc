/*
 * Reads the audit rows of the DIR3 synchronisation (AuditoriaSincro) for each table: the date of
 * the last successful run and the most recent row. It also runs a filter search through the
 * inherited buscarPorFiltro.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IAuditoriaSincroDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.AuditoriaSincro;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de la auditoría de la sincronización con DIR3.
 */
@Repository("auditoriaSincroDao")
public class AuditoriaSincroDaoJpa extends DaoGenericoJpa<AuditoriaSincro, Long> implements IAuditoriaSincroDao {

	/**
	 * Constructor de la clase.
	 */
	public AuditoriaSincroDaoJpa() {
		super(AuditoriaSincro.class);
	}

	/**
	 * Passes the filter entity unchanged to buscarPorFiltro and returns its list.
	 */
	@Override
	public List<AuditoriaSincro> findAuditoriaSincroByFiltro(AuditoriaSincro filtro) {
		return buscarPorFiltro(filtro);
	}

	@Override
	public Date getUltimaEjecucionCorrecta(String nombreTabla) {
		// max over no rows gives a single null, so a table with no CORRECTO run returns null
		// rather than throwing.
		return entityManager.createQuery("select max(a.fecha) from AuditoriaSincro a"
				+ " where a.tablasSincronizada = :tabla and a.resultado = 'CORRECTO'", Date.class)
				.setParameter("tabla", nombreTabla).getSingleResult();
	}

	@Override
	public AuditoriaSincro getCheckSum(String nombreTabla) {
		// Takes the row with the highest id for the table, or null when the table has no audit
		// rows.
		List<AuditoriaSincro> filas = entityManager.createQuery("select a from AuditoriaSincro a"
				+ " where a.tablasSincronizada = :tabla order by a.id desc", AuditoriaSincro.class)
				.setParameter("tabla", nombreTabla).setMaxResults(1).getResultList();
		return filas.isEmpty() ? null : filas.get(0);
	}
}
