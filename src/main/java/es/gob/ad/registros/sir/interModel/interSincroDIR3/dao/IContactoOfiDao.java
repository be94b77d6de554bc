package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de contactos de oficina.
 */
public interface IContactoOfiDao extends IDaoGenerico<ContactoOfi, Long> {

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<ContactoOfi> findContactoOfiByFiltro(ContactoOfi filtro);

	/**
	 * Busca el contacto de una oficina con un valor y tipo de contacto.
	 * @param oficina Oficina.
	 * @param valorContacto Valor del contacto.
	 * @param catTipoContacto Tipo de contacto.
	 * @return El contacto, o null si la oficina no lo tiene.
	 */
	ContactoOfi extraerContactoOfiConDatosContacto(OficinasDIR3 oficina, String valorContacto, CatTipoContacto catTipoContacto);
}
