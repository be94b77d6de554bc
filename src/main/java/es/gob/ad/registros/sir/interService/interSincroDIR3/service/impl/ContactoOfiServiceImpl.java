/*
 * Spring service for office contact records that hands each operation to the contactoOfiDao,
 * inside the "transactionManagerInter" transaction. Get, update and delete first check the contact
 * id: a null id returns null for a get and, for an update or delete, is only logged with nothing
 * sent to the DAO. Insert, save-or-update, lookup by contact data and filter search pass straight
 * through with no checks.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IContactoOfiDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IContactoOfiService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("interSirContactoOfiService")
@Transactional("transactionManagerInter")
public class ContactoOfiServiceImpl implements IContactoOfiService {

    private static Logger logger = Logger.getLogger(ContactoOfiServiceImpl.class);

    /** DAO del modelo de datos Contacto Oficina. */
    @Resource(name="contactoOfiDao")
    IContactoOfiDao contactoOfiDao;


    /**
     * A null id returns null without touching the DAO, so callers cannot tell it apart from a
     * missing record.
     */
    @Override
    public ContactoOfi getContactoOfi( Long contactoOfiId ){
        if (contactoOfiId != null) {
            return contactoOfiDao.get( contactoOfiId);
        } else {
            return null;
        }
    }

    @Override
    public void deleteContactoOfi(ContactoOfi contactoOfi ) throws ServiceException {
        // Deletion is by id alone. A null id is only logged and raises no ServiceException, so the
        // caller gets no sign that nothing was deleted.
        if ( contactoOfi.getNIdContacto() != null) {
            contactoOfiDao.delete(contactoOfi.getNIdContacto() );
        } else {
            logger.info("No existe ningun contacto de oficina con codigo null");
        }
    }


    /**
     * No id check here, unlike update and delete: the entity goes to the DAO as given.
     */
    @Override
    public void insertContactoOfi(ContactoOfi contactoOfi ) throws ServiceException {
        contactoOfiDao.insert(contactoOfi );
    }

    @Override
    public void updateContactoOfi(ContactoOfi contactoOfi ) {
        // A contact without an id is not updated and no error is raised, so use
        // updateOrInsertContactoOfi for new contacts.
        if ( contactoOfi.getNIdContacto() != null) {
            contactoOfiDao.update(contactoOfi );
        } else {
            logger.info("No existe ningun contacto de oficina con codigo null");
        }
    }

    @Override
    public int updateOrInsertContactoOfi( ContactoOfi contactoOfi ){
        // Returns the DAO's int result unchanged and applies no null-id guard.
        return contactoOfiDao.saveOrUpdate(contactoOfi);
    }

    @Override
    public ContactoOfi extraerContactoOfiConDatosContacto(OficinasDIR3 oficina, String valorContacto, CatTipoContacto catTipoContacto) {
        // Looks up a contact by its office, contact value and contact type together.
        return contactoOfiDao.extraerContactoOfiConDatosContacto(oficina, valorContacto, catTipoContacto);
    }

    @Override
    public List<ContactoOfi> getContactoOfiByFiltro(ContactoOfi filtroContactoOfi) {
        return contactoOfiDao.findContactoOfiByFiltro(filtroContactoOfi);
    }


}
