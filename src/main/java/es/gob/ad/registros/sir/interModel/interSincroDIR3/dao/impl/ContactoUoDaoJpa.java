/*
 * Reads unit contacts, keyed by Long, through the generic JPA base. The contact lookup fills an
 * example with unit, type and value and takes the first row that the search by example returns.
 */
package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.impl;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.dao.IContactoUoDao;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoUo;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.UnidadesDIR3;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <b>Description:</b>
 * Implementación JPA del DAO de contactos de unidad.
 */
@Repository("contactoUoDao")
public class ContactoUoDaoJpa extends DaoGenericoJpa<ContactoUo, Long> implements IContactoUoDao {

	/**
	 * Constructor de la clase.
	 */
	public ContactoUoDaoJpa() {
		super(ContactoUo.class);
	}

	@Override
	public List<ContactoUo> findContactoUoByFiltro(ContactoUo filtro) {
		return buscarPorFiltro(filtro);
	}

	@Override
	public ContactoUo extraerContactoUoConDatosContacto(UnidadesDIR3 unidad, String valorContacto, CatTipoContacto catTipoContacto) {
		List<ContactoUo> contactos = buscarPorFiltro(new ContactoUo(null, catTipoContacto, unidad, valorContacto));
		// No match gives null; the search has no order clause, so among several matches the one
		// returned is not fixed.
		return contactos.isEmpty() ? null : contactos.get(0);
	}
}
