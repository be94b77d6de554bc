/*
 * Reads office contacts, keyed by Long, through the generic JPA base. It finds one contact by
 * office, contact type and value by building an example object and running the base's search by
 * example on it.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IContactoOfiDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de contactos de oficina.
 */
@Repository("contactoOfiDao")
public class ContactoOfiDaoJpa extends DaoGenericoJpa<ContactoOfi, Long> implements IContactoOfiDao {

	/**
	 * Constructor de la clase.
	 */
	public ContactoOfiDaoJpa() {
		super(ContactoOfi.class);
	}

	@Override
	public List<ContactoOfi> findContactoOfiByFiltro(ContactoOfi filtro) {
		return buscarPorFiltro(filtro);
	}

	@Override
	public ContactoOfi extraerContactoOfiConDatosContacto(OficinasDIR3 oficina, String valorContacto, CatTipoContacto catTipoContacto) {
		// Fields left null in the example add no condition, so a null office, type or value widens
		// the search instead of matching empty columns.
		List<ContactoOfi> contactos = buscarPorFiltro(new ContactoOfi(null, catTipoContacto, oficina, valorContacto));
		// An empty result gives null; the query has no order clause, so when several rows match,
		// which one comes first is not fixed.
		return contactos.isEmpty() ? null : contactos.get(0);
	}
}
