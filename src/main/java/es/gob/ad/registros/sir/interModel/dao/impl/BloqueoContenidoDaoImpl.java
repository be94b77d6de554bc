/*
 * Offers only the inherited key operations (get, findAll, insert, update, delete) for
 * BloqueoContenido entities with Long keys, registered as the Spring repository
 * bloqueoContenidoDao.
 */
package es.gob.ad.registros.sir.interModel.dao.impl;

import es.gob.ad.registros.sir.interModel.dao.IBloqueoContenidoDao;
import es.gob.ad.registros.sir.interModel.model.BloqueoContenido;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA de IBloqueoContenidoDao.
 */
@Repository("bloqueoContenidoDao")
public class BloqueoContenidoDaoImpl extends AbstractDaoImpl<BloqueoContenido, Long> implements IBloqueoContenidoDao {

	public BloqueoContenidoDaoImpl() {
		super(BloqueoContenido.class);
	}
}
