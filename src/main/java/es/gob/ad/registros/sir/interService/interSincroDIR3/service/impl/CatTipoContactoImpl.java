/*
 * Manages the contact-type catalogue, keyed by a String id, through the DAO injected as
 * tipoContactoDao, with each public method inside a transactionManagerInter transaction. Lookups
 * and writes are gated on a non-null idTipoContacto. A null id makes lookups return null and makes
 * writes log at info level and return, with 0 from the upsert. getMapaCatTipoContactos loads every
 * contact type from the DAO and indexes it by id for callers that resolve many ids at once.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatTipoContactoDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoContactoService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatTipoContactoService")
@Transactional("transactionManagerInter")
public class CatTipoContactoImpl implements ICatTipoContactoService {
	
	private static Logger logger = Logger.getLogger(CatTipoContactoImpl.class);

	/**
	 * Resolved by the bean name tipoContactoDao.
	 */
	@Resource(name = "tipoContactoDao")
	ICatTipoContactoDao catTipoContactoDao;

	@Override
	public CatTipoContacto getCatTipoContacto(final String idTipoContacto) {
		// A null id returns null at once, so the DAO's get is never called with null.
		if (idTipoContacto != null) {
			return this.catTipoContactoDao.get(idTipoContacto);
		} else {
			return null;
		}
	}

	@Override
	public void deleteCatTipoContacto(CatTipoContacto catTipoContacto)
			throws ServiceException {
		// The catTipoContacto argument must be non-null, as its id is read before the check;
		// deletion passes the id alone.
		if (catTipoContacto.getIdTipoContacto() != null) {
			this.catTipoContactoDao.delete(catTipoContacto.getIdTipoContacto());
		} else {
			logger.info("No existe ningun tipo contacto con codigo null");
		}
	}

	@Override
	public void insertCatTipoContacto(CatTipoContacto catTipoContacto)
			throws ServiceException {
		if (catTipoContacto.getIdTipoContacto() != null) {
			this.catTipoContactoDao.insert(catTipoContacto);
		} else {
			logger.info("No existe ningun tipo contacto con codigo null");
		}
	}

	@Override
	public void updateCatTipoContacto(CatTipoContacto catTipoContacto) {
		if (catTipoContacto.getIdTipoContacto() != null) {
			this.catTipoContactoDao.update(catTipoContacto);
		} else {
			logger.info("No existe ningun tipo contacto con codigo null");
		}
	}

	@Override
	public int updateOrInsertCatTipoContacto(CatTipoContacto catTipoContacto) {
		// Passes back the DAO's int when the id is set; the null-id path logs and ends at return
		// 0.
		if (catTipoContacto.getIdTipoContacto() != null) {
			return this.catTipoContactoDao.saveOrUpdate(catTipoContacto);
		} else {
			logger.info("No existe ningun tipo contacto con codigo null");
		}
        return 0;
	}
	
	@Override
	public Map<String, CatTipoContacto> getMapaCatTipoContactos() {
		final Map<String, CatTipoContacto> mapa = new HashMap<String, CatTipoContacto>();
		final List<CatTipoContacto> listaTiposContacto = this.catTipoContactoDao.getTiposContactos();
		// Example: contact types with ids A, B and A give a two-entry map whose A entry is the
		// third element; a null or empty list leaves the map empty, and the method never returns
		// null.
		if (listaTiposContacto != null && !listaTiposContacto.isEmpty()) {
			for (final CatTipoContacto tipoContacto : listaTiposContacto) {
				mapa.put(tipoContacto.getIdTipoContacto(), tipoContacto);
			}
		}
		return mapa;
	}

	@Override
	public List<CatTipoContacto> getCatTipoContactoByFiltro(CatTipoContacto filtroCatTipoContacto) {
		// The filter is passed through without a null check.
		return this.catTipoContactoDao.findCatTipoContactoByFiltro(filtroCatTipoContacto);
	}

}
