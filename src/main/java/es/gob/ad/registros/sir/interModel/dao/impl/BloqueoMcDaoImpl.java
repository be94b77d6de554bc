/*
 * Offers only the inherited key operations (get, findAll, insert, update, delete) for BloqueoMc
 * entities with Long keys, registered as bloqueoMcDao.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IBloqueoMcDao;
import es.gob.ad.registros.sir.interModel.model.BloqueoMc;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA de IBloqueoMcDao.
 */
@Repository("bloqueoMcDao")
public class BloqueoMcDaoImpl extends AbstractDaoImpl<BloqueoMc, Long> implements IBloqueoMcDao {

	public BloqueoMcDaoImpl() {
		super(BloqueoMc.class);
	}
}
