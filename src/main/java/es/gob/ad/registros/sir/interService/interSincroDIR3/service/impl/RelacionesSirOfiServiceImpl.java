package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IRelacionesSirOfiDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IRelacionesSirOfiService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Description:</b>
 * Relaciones SIR entre oficinas y unidades de la copia local de DIR3: qué oficina presta el servicio SIR a cada
 * unidad.
 */
@Service("interSirRelacionesSirOfiService")
@Transactional("transactionManagerInter")
public class RelacionesSirOfiServiceImpl implements IRelacionesSirOfiService {

	private static Logger logger = Logger.getLogger(RelacionesSirOfiServiceImpl.class);

	@Resource(name = "relacionesSirOfiDao")
	IRelacionesSirOfiDao relacionesSirOfiDao;

	@Override
	public RelacionesSirOfi getRelacionSirOfi(RelacionesSirOfiId id) {
		if (id != null) {
			return relacionesSirOfiDao.get(id);
		}
		return null;
	}

	@Override
	public void deleteRelacionSirOfi(RelacionesSirOfi relacion) throws ServiceException {
		if (relacion.getId() != null) {
			relacionesSirOfiDao.delete(relacion.getId());
		} else {
			logger.info("No existe ninguna relacion SIR con codigo null");
		}
	}

	@Override
	public void insertRelacionSirOfi(RelacionesSirOfi relacion) throws ServiceException {
		if (relacion.getId() != null) {
			relacionesSirOfiDao.insert(relacion);
		} else {
			logger.info("No existe ninguna relacion SIR con codigo null");
		}
	}

	@Override
	public void updateRelacionSirOfi(RelacionesSirOfi relacion) {
		if (relacion.getId() != null) {
			relacionesSirOfiDao.update(relacion);
		} else {
			logger.info("No existe ninguna relacion SIR con codigo null");
		}
	}

	@Override
	public int updateOrInsertRelacionSirOfi(RelacionesSirOfi relacion) {
		if (relacion.getId() != null) {
			return relacionesSirOfiDao.saveOrUpdate(relacion);
		} else {
			logger.info("No existe ninguna relacion SIR con codigo null");
		}
		return 0;
	}

	/**
	 * Devuelve la relación SIR vigente por la que una oficina presta el servicio SIR a la unidad (la de menor código
	 * de oficina si hay varias), o null si ninguna oficina se lo presta.
	 */
	@Override
	public RelacionesSirOfi getOficinaServicioByUnidad(String codigoDIR3) {
		if (codigoDIR3 != null) {
			List<RelacionesSirOfi> relaciones = relacionesSirOfiDao.getRelacionesVigentesByUnidad(codigoDIR3);
			if (!relaciones.isEmpty()) {
				return relaciones.get(0);
			}
		}
		return null;
	}

	/**
	 * Una unidad es destino válido si alguna oficina le presta el servicio SIR (relación vigente).
	 */
	@Override
	public boolean isDestinoValido(String codigoDestino) {
		return getOficinaServicioByUnidad(codigoDestino) != null;
	}

	@Override
	public List<RelacionesSirOfi> getRelacionesSirOfiByFiltro(RelacionesSirOfi filtro) {
		return relacionesSirOfiDao.findRelacionesSirOfiByFiltro(filtro);
	}
}
