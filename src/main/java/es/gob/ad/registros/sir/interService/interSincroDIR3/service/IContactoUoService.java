/*
 * Contract for reading, storing and building unit contact records (ContactoUo) keyed by a Long
 * identifier. Delete and insert declare the checked ServiceException, while update and
 * updateOrInsert return without declaring one.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoUo;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;

import java.util.List;

public interface IContactoUoService {

	ContactoUo getContactoUo(Long codigoIdentificador);

	void deleteContactoUo(ContactoUo contactoUo) throws ServiceException;

	void insertContactoUo(ContactoUo contactoUo) throws ServiceException;

	void updateContactoUo(ContactoUo contactoUo);

	int updateOrInsertContactoUo(ContactoUo contactoUo);

	/**
	 * Builds one ContactoUo from a unit, a contact value string and a catalogue contact type.
	 */
	ContactoUo extraerContactoUoConDatosContacto(UnidadesDIR3 unidad,
			String valorContacto, CatTipoContacto catTipoContacto);

	/**
	 * The filter is a ContactoUo instance, not a separate criteria type.
	 */
	List<ContactoUo> getContactoUoByFiltro(ContactoUo filtro);

}
