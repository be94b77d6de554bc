/*
 * Manages offices (Oficina) keyed by their String code, adding an existence check, a sorted list
 * and automatic timestamps to the inherited operations.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IOficinaDao;
import es.gob.ad.registros.sir.interModel.model.Oficina;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA de IOficinaDao.
 */
@Repository("oficinaDao")
public class OficinaDaoImpl extends AbstractDaoImpl<Oficina, String> implements IOficinaDao {

	public OficinaDaoImpl() {
		super(Oficina.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isOficina(String cdOficina) {
		// Loads the entity by primary key and tests it for null; itBorrado is not checked, so an
		// office marked as deleted still counts.
		return get(cdOficina) != null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Oficina getOficina(String cdOficina) {
		return get(cdOficina);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Oficina> getOficinas() {
		// Unlike findAll, this fixes the order by cdOficina.
		return entityManager.createQuery("select o from Oficina o order by o.cdOficina", Oficina.class).getResultList();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void insert(Oficina oficina) {
		// feAlta is set only when it is absent.
		if (oficina.getFeAlta() == null) {
			oficina.setFeAlta(new Date());
		}
		super.insert(oficina);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void update(Oficina oficina) {
		// feModificacion is overwritten on every update, even when the caller has set one.
		oficina.setFeModificacion(new Date());
		super.update(oficina);
	}
}
