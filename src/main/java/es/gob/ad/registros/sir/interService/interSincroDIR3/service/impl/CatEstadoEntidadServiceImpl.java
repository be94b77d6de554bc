/*
 * Service bean for the entity state catalogue. Each method checks the state code, then delegates
 * the read or write to the injected DAO, and every public method runs in a transaction from
 * transactionManagerInter. The write methods check getCdEstado, while getMapaEstadosEntidad keys
 * its entries by getCIdEstadoEntidad. A write with a null code only logs and returns, so the code
 * in this class raises no ServiceException itself.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.ICatEstadoEntidadDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirCatEstadoEntidadService")
@Transactional(value = "transactionManagerInter")
public class CatEstadoEntidadServiceImpl implements ICatEstadoEntidadService {
	/**
	 * Objeto que almacena el logger de la clase.
	 */
	private static Logger logger = Logger.getLogger(CatEstadoEntidadServiceImpl.class);
	
	/**
	 * Injected by the bean name estadoEntidadDao and used by every method.
	 */
	@Resource(name = "estadoEntidadDao")
	ICatEstadoEntidadDao catEstadoEntidadDao;

	/**
	 * Devuelve un objeto de tipo EstadoEntidad.
	 */
	@Override
	public CatEstadoEntidad getEstadoEntidad(String cIdEstadoEntidad) {
		// A null id returns null without a DAO query.
		if (cIdEstadoEntidad != null) {
			return catEstadoEntidadDao.get(cIdEstadoEntidad);
		}

		return null;
	}

	@Override
	public void deleteCatEstadoEntidad(CatEstadoEntidad estadoEntidad) throws ServiceException {
		// The entity must not be null; with a null code the call logs and returns normally, so the
		// caller is not told that nothing was deleted.
		if (estadoEntidad.getCdEstado() != null) {
			catEstadoEntidadDao.delete(estadoEntidad.getCdEstado());
		} else {
			logger.info("No existe ninguna estado de entidad con codigo null");
		}

	}

	@Override
	public void insertCatEstadoEntidad(CatEstadoEntidad estadoEntidad) throws ServiceException {
		if (estadoEntidad.getCdEstado() != null) {
			catEstadoEntidadDao.insert(estadoEntidad);
		} else {
			logger.info("No existe ninguna estado de entidad con codigo null");
		}
	}

	@Override
	public void updateCatEstadoEntidad(CatEstadoEntidad estadoEntidad) {
		if (estadoEntidad.getCdEstado() != null) {
			catEstadoEntidadDao.update(estadoEntidad);
		} else {
			logger.info("No existe ninguna estado de entidad con codigo null");
		}
	}

	@Override
	public int updateOrInsertCatEstadoEntidad(CatEstadoEntidad estadoEntidad) {
		// With a null code the DAO is skipped and 0 is returned, alongside whatever int the DAO
		// gives otherwise.
		if (estadoEntidad.getCdEstado() != null) {
			return catEstadoEntidadDao.saveOrUpdate(estadoEntidad);
		} else {
			logger.info("No existe ninguna estado de entidad con codigo null");
		}
		
		return 0;
	}
	
	/**
	 * @see es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService#getMapaEstadosEntidad
	 */
	@Override
	public Map<String, CatEstadoEntidad> getMapaEstadosEntidad() {
		// The result is empty, never null, when the DAO list is null or empty; two states sharing
		// one key leave only the later one.
		Map<String, CatEstadoEntidad> mapa = new HashMap<String, CatEstadoEntidad>();
		List<CatEstadoEntidad> listaEstados = catEstadoEntidadDao.getEstadosEntidad();
		
		if (listaEstados != null && !listaEstados.isEmpty()) {
			for (CatEstadoEntidad estado : listaEstados) {
				mapa.put(estado.getCIdEstadoEntidad(), estado);
			}
		}
		
		return mapa;
	}

	@Override
	public List<CatEstadoEntidad> getEstadoByFiltro(CatEstadoEntidad estadoEntidad) {
		
		// The filter entity goes to the DAO unchanged, and the DAO decides how its fields are
		// matched.
		return catEstadoEntidadDao.findEstadoByFiltro(estadoEntidad);
	}
}
