/*
 * Spring service that passes contact operations for units in the local DIR3 copy to the injected
 * DAO. Each public method runs in a transaction of the "transactionManagerInter" manager. Lookup,
 * delete and update first check the identifier: a null lookup id returns null, and delete or
 * update with a null identifier only log at info level. Insert, save-or-update, lookup by unit,
 * value and type, and filter searches go straight to the DAO.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IContactoUoDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoUo;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IContactoUoService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Description:</b>
 * Contactos de las unidades de la copia local de DIR3.
 */
@Service("interSirContactoUoService")
@Transactional("transactionManagerInter")
public class ContactoUoServiceImpl implements IContactoUoService {

	private static Logger logger = Logger.getLogger(ContactoUoServiceImpl.class);

	@Resource(name = "contactoUoDao")
	IContactoUoDao contactoUoDao;

	@Override
	public ContactoUo getContactoUo(Long contactoUoId) {
		if (contactoUoId != null) {
			return contactoUoDao.get(contactoUoId);
		}
		return null;
	}

	@Override
	public void deleteContactoUo(ContactoUo contactoUo) throws ServiceException {
		// Delete passes only the identifier to the DAO; with a null identifier nothing is deleted
		// and no ServiceException is raised.
		if (contactoUo.getNIdContacto() != null) {
			contactoUoDao.delete(contactoUo.getNIdContacto());
		} else {
			logger.info("No existe ningun contacto de unidad con codigo null");
		}
	}

	@Override
	public void insertContactoUo(ContactoUo contactoUo) throws ServiceException {
		// Unlike delete and update, there is no identifier check here, so the DAO receives the
		// contact as given.
		contactoUoDao.insert(contactoUo);
	}

	@Override
	public void updateContactoUo(ContactoUo contactoUo) {
		if (contactoUo.getNIdContacto() != null) {
			contactoUoDao.update(contactoUo);
		} else {
			logger.info("No existe ningun contacto de unidad con codigo null");
		}
	}

	@Override
	public int updateOrInsertContactoUo(ContactoUo contactoUo) {
		// Returns the DAO's integer result unchanged.
		return contactoUoDao.saveOrUpdate(contactoUo);
	}

	@Override
	public ContactoUo extraerContactoUoConDatosContacto(UnidadesDIR3 unidad, String valorContacto, CatTipoContacto catTipoContacto) {
		return contactoUoDao.extraerContactoUoConDatosContacto(unidad, valorContacto, catTipoContacto);
	}

	@Override
	public List<ContactoUo> getContactoUoByFiltro(ContactoUo filtro) {
		return contactoUoDao.findContactoUoByFiltro(filtro);
	}
}
