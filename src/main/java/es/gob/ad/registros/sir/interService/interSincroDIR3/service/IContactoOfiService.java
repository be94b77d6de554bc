/*
 * Contract for reading, storing and building office contact records (ContactoOfi) keyed by a Long
 * id. Only delete and insert declare the checked ServiceException, so callers must handle it
 * there. Update and updateOrInsert declare none.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;

public interface IContactoOfiService {

	ContactoOfi getContactoOfi(Long contactoOfiId);

	void deleteContactoOfi(ContactoOfi contactoOfi) throws ServiceException;

	void insertContactoOfi(ContactoOfi contactoOfi) throws ServiceException;

	void updateContactoOfi(ContactoOfi contactoOfi);

	int updateOrInsertContactoOfi(ContactoOfi contactoOfi);

	/**
	 * Builds one ContactoOfi from an office, a contact value string and a catalogue contact type.
	 */
	ContactoOfi extraerContactoOfiConDatosContacto(OficinasDIR3 oficina, String valorContacto,
			CatTipoContacto catTipoContacto);

	/**
	 * The filter is itself a ContactoOfi, so criteria use the stored entity type.
	 */
	List<ContactoOfi> getContactoOfiByFiltro(ContactoOfi filtro);

}
