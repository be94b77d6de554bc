/*
 * Reads and deletes annexes (Anexo) through the entityManager and the key operations inherited
 * from AbstractDaoImpl. The list queries return every match ordered by cdAnexo. The single-result
 * lookups build a query limited to one exchange identifier, the cdIntercambio of the owning
 * asiento, and pass it to primero, which caps it at one row and turns an empty result into null;
 * when several annexes match, the one with the lowest cdAnexo is returned. Deleting an entry's
 * annexes goes through the Asiento's collection rather than a bulk delete query.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IAnexoDao;
import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.Asiento;

import java.util.List;

import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA de IAnexoDao.
 */
@Repository("anexoDao")
public class AnexoDaoImpl extends AbstractDaoImpl<Anexo, Long> implements IAnexoDao {

	public AnexoDaoImpl() {
		// Passes the entity class so the inherited get, findAll, insert, update and delete all
		// work on Anexo.
		super(Anexo.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Anexo> getAnexosPorItContenido(char itContenido) {
		// Compares itContenido with the given char; an empty list, not null, comes back when
		// nothing matches.
		return entityManager.createQuery("select a from Anexo a where a.itContenido = :it order by a.cdAnexo", Anexo.class)
				.setParameter("it", itContenido).getResultList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Long> getCdAnexosPorItContenido(char itContenido) {
		// Same filter and order as getAnexosPorItContenido, but it selects only the keys, so no
		// Anexo entities are loaded.
		return entityManager.createQuery("select a.cdAnexo from Anexo a where a.itContenido = :it order by a.cdAnexo",
				Long.class).setParameter("it", itContenido).getResultList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Anexo getAnexoPorCsvYCdIntercambio(String csv, String cdIntercambio) {
		// The join through a.asiento makes a CSV match count only inside the given exchange; for
		// example, two annexes there with the same cdCsv and cdAnexo 7 and 4 give the one with
		// cdAnexo 4.
		return primero(entityManager.createQuery("select a from Anexo a where a.cdCsv = :valor"
				+ " and a.asiento.cdIntercambio = :cdIntercambio order by a.cdAnexo", Anexo.class)
				.setParameter("valor", csv).setParameter("cdIntercambio", cdIntercambio));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Anexo getAnexoPorIdFicheroYCdIntercambio(String idFichero, String cdIntercambio) {
		// Same shape as the CSV lookup, keyed on idFichero.
		return primero(entityManager.createQuery("select a from Anexo a where a.idFichero = :valor"
				+ " and a.asiento.cdIntercambio = :cdIntercambio order by a.cdAnexo", Anexo.class)
				.setParameter("valor", idFichero).setParameter("cdIntercambio", cdIntercambio));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Anexo getAnexoPorNombreFicheroYCdIntercambio(String nombreFichero, String cdIntercambio) {
		// Same pattern, matching dsNombreFichero exactly as given.
		return primero(entityManager.createQuery("select a from Anexo a where a.dsNombreFichero = :valor"
				+ " and a.asiento.cdIntercambio = :cdIntercambio order by a.cdAnexo", Anexo.class)
				.setParameter("valor", nombreFichero).setParameter("cdIntercambio", cdIntercambio));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Anexo getFirmaDeAnexo(Anexo anexo, String cdIntercambio) {
		// Finds the partner of the given annex within the same exchange, in either direction: an
		// annex whose idFichero equals this annex's idDocumentoFirmado, or one whose
		// idDocumentoFirmado points back at this annex's idFichero. The cdAnexo <> condition keeps
		// the annex from matching itself. A null idDocumentoFirmado makes the first equality
		// unknown in SQL, so only the reverse link can match.
		return primero(entityManager.createQuery("select f from Anexo f where f.asiento.cdIntercambio = :cdIntercambio"
				+ " and f.cdAnexo <> :cdAnexo and (f.idFichero = :idDocumentoFirmado or f.idDocumentoFirmado = :idFichero)"
				+ " order by f.cdAnexo", Anexo.class)
				.setParameter("cdIntercambio", cdIntercambio).setParameter("cdAnexo", anexo.getCdAnexo())
				.setParameter("idDocumentoFirmado", anexo.getIdDocumentoFirmado())
				.setParameter("idFichero", anexo.getIdFichero()));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Anexo> getAnexosConCsvSinItCsvStorage(char itCsvStorage) {
		// The explicit is null test is needed because a plain <> comparison would leave out
		// annexes whose itCsvStorage was never set.
		return entityManager.createQuery("select a from Anexo a where a.cdCsv is not null"
				+ " and (a.itCsvStorage is null or a.itCsvStorage <> :it) order by a.cdAnexo", Anexo.class)
				.setParameter("it", itCsvStorage).getResultList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteAnexosDeAsiento(Long cdAsiento) {
		// Loads the asiento so its annex collection can be changed; an unknown key leaves
		// everything as it was.
		Asiento asiento = entityManager.find(Asiento.class, cdAsiento);
		if (asiento != null) {
			// La colección del asiento borra los anexos que salen de ella (orphanRemoval).
			asiento.getAnexos().clear();
			// Writes the removals now, so that later queries in the same transaction no longer see
			// the deleted annexes.
			entityManager.flush();
		}
	}

	/**
	 * @param consulta Consulta.
	 * @return El primer resultado, o null si no hay.
	 */
	private static Anexo primero(TypedQuery<Anexo> consulta) {
		// setMaxResults(1) fetches only the first row in the query's own order and avoids the
		// NoResultException and NonUniqueResultException that getSingleResult would throw.
		List<Anexo> anexos = consulta.setMaxResults(1).getResultList();
		return anexos.isEmpty() ? null : anexos.get(0);
	}
}
