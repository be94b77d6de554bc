/*
 * Spring service over the organic units of the local DIR3 copy, wrapping each DAO call with a
 * guard on the unit code. Reads by code go through getUnidad, so findByCodigo and
 * getDenominacionUnidad share its rule that a null code returns null without a query. Writes with
 * no unit code log at info level and do nothing, and updateOrInsertUnidad then returns 0. Methods
 * run in transactions of the transactionManagerInter manager.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IUnidadesDIR3Dao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IUnidadesDIR3Service;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Description:</b>
 * Unidades orgánicas de la copia local de DIR3.
 */
@Service("interSirUnidadesDIR3Service")
@Transactional("transactionManagerInter")
public class UnidadesDIR3ServiceImpl implements IUnidadesDIR3Service {

	private static Logger logger = Logger.getLogger(UnidadesDIR3ServiceImpl.class);

	@Resource(name = "unidadesDIR3Dao")
	IUnidadesDIR3Dao unidadesDIR3Dao;

	@Override
	public UnidadesDIR3 getUnidad(String codigoUnidadOrganica) {
		if (codigoUnidadOrganica != null) {
			return unidadesDIR3Dao.get(codigoUnidadOrganica);
		}
		return null;
	}

	@Override
	public void deleteUnidades(UnidadesDIR3 unidad) throws ServiceException {
		// The unit object must not be null; only its code is checked before deleting by that code.
		if (unidad.getCIdUdOrganica() != null) {
			unidadesDIR3Dao.delete(unidad.getCIdUdOrganica());
		} else {
			logger.info("No existe ninguna unidad con codigo null");
		}
	}

	@Override
	public void insertUnidades(UnidadesDIR3 unidad) throws ServiceException {
		if (unidad.getCIdUdOrganica() != null) {
			unidadesDIR3Dao.insert(unidad);
		} else {
			logger.info("No existe ninguna unidad con codigo null");
		}
	}

	@Override
	public void updateUnidades(UnidadesDIR3 unidad) {
		if (unidad.getCIdUdOrganica() != null) {
			unidadesDIR3Dao.update(unidad);
		} else {
			logger.info("No existe ninguna unidad con codigo null");
		}
	}

	@Override
	public int updateOrInsertUnidad(UnidadesDIR3 unidad) {
		if (unidad.getCIdUdOrganica() != null) {
			return unidadesDIR3Dao.saveOrUpdate(unidad);
		} else {
			logger.info("No existe ninguna unidad con codigo null");
		}
		return 0;
	}

	@Override
	public UnidadesDIR3 findByCodigo(String codigoUnidad) {
		return getUnidad(codigoUnidad);
	}

	@Override
	public boolean hayUnidadesInsertadas() {
		// Asks the DAO whether the local copy holds any unit at all.
		return unidadesDIR3Dao.hayUnidades();
	}

	@Override
	public String getDenominacionUnidad(String codigo) {
		UnidadesDIR3 unidad = getUnidad(codigo);
		// A null code or an unknown unit both give null; for example, getDenominacionUnidad(null)
		// returns null with no DAO call.
		return unidad != null ? unidad.getCDnmUdOrganica() : null;
	}

	@Override
	public List<UnidadesDIR3> getListaUnidades() {
		// The whole unit list comes straight from the DAO, with no filtering here.
		return unidadesDIR3Dao.getUnidades();
	}

	@Override
	public List<UnidadesDIR3> getUnidadesDIR3ByFiltro(UnidadesDIR3 filtro) {
		return unidadesDIR3Dao.findUnidadesDIR3ByFiltro(filtro);
	}
}
