/*
 * Service bean for the locality catalogue, whose key is the composite CatLocalidadId of locality
 * and province codes. It checks that key and then delegates to the injected DAO inside a
 * transaction from transactionManagerInter. The get method checks both parts of the key, while the
 * write methods only check that the id object is present. getMapaLocalidades indexes the DAO list
 * by that composite id, and a write with a null id is logged and returns without error.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatLocalidadDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatLocalidadService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatLocalidadService")
@Transactional(value = "transactionManagerInter")
public class CatLocalidadServiceImpl implements ICatLocalidadService {
	/**
	 * Objeto que almacena el logger de la clase.
	 */
	private static Logger logger = Logger.getLogger(CatLocalidadServiceImpl.class);
	
	/**
	 * Injected by the bean name localidadDao and used by every method.
	 */
	@Resource(name = "localidadDao")
	ICatLocalidadDao catLocalidadDao;

	/**
	 * Devuelve un objeto de tipo CatLocalidad cuya PK sea CdLocalidad y CdProvincia.
	 */
	@Override
	public CatLocalidad getLocalidad(CatLocalidadId catLocalidadId) {
		// The argument itself must not be null; if either code is null, null is returned without a
		// query, so an id with province "28" but no locality code finds nothing.
		if ((catLocalidadId.getCdLocalidad() != null) && (catLocalidadId.getCdProvincia() != null)) {
			return catLocalidadDao.get(catLocalidadId);
		}

		return null;
	}

	@Override
	public void deleteCatLocalidad(CatLocalidad localidad) throws ServiceException {
		// Only the presence of the id object is checked here, not the codes inside it.
		if (localidad.getId() != null) {
			catLocalidadDao.delete(localidad.getId());
		} else {
			logger.info("No existe ninguna localidad con codigo null");
		}

	}

	@Override
	public void insertCatLocalidad(CatLocalidad localidad) throws ServiceException {
		if (localidad.getId() != null) {
			catLocalidadDao.insert(localidad);
		} else {
			logger.info("No existe ninguna localidad con codigo null");
		}
	}

	@Override
	public void updateCatLocalidad(CatLocalidad localidad) {
		if (localidad.getId() != null) {
			catLocalidadDao.update(localidad);
		} else {
			logger.info("No existe ninguna localidad con codigo null");
		}
	}

	@Override
	public int updateOrInsertCatLocalidad(CatLocalidad localidad) {
		// A null id returns 0 without calling the DAO; otherwise the DAO's int is returned.
		if (localidad.getId() != null) {
			return catLocalidadDao.saveOrUpdate(localidad);
		} else {
			logger.info("No existe ninguna localidad con codigo null");
		}
		return 0;
	}
	
	/**
	 * @see es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatLocalidadService#getMapaLocalidades
	 */
	@Override
	public Map<CatLocalidadId, CatLocalidad> getMapaLocalidades() {
		// Lookups by CatLocalidadId work only as far as that class's equals and hashCode compare
		// the two codes; a repeated id keeps the later locality.
		Map<CatLocalidadId, CatLocalidad> mapa = new HashMap<CatLocalidadId, CatLocalidad>();
		List<CatLocalidad> listaLocalidades = catLocalidadDao.getLocalidades();

		if (listaLocalidades != null && !listaLocalidades.isEmpty()) {
			for (CatLocalidad localidad : listaLocalidades) {
				mapa.put(localidad.getId(), localidad);
			}
		}

		return mapa;
	}

	/**
	 * @see es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatLocalidadService#getLocalidades
	 */
	@Override
	public List<CatLocalidad> getLocalidades() {
		// The DAO list is returned as is, with no null check.
		return catLocalidadDao.getLocalidades();
	}

	@Override
	public List<CatLocalidad> getLocalidadByFiltro(CatLocalidad catLocalidad) {

		return catLocalidadDao.findLocalidadByFiltro(catLocalidad);
	}
}
