package es.gob.ad.registros.sir.interModel.interSincroDIR3.dao;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoUo;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.UnidadesDIR3;

import java.util.List;

/**
 * <b>Description:</b>
 * DAO de contactos de unidad.
 */
public interface IContactoUoDao extends IDaoGenerico<ContactoUo, Long> {

	/**
	 * Busca las filas que coinciden con los datos no nulos del filtro.
	 * @param filtro Filtro.
	 * @return Lista de filas.
	 */
	List<ContactoUo> findContactoUoByFiltro(ContactoUo filtro);

	/**
	 * Busca el contacto de una unidad con un valor y tipo de contacto.
	 * @param unidad Unidad.
	 * @param valorContacto Valor del contacto.
	 * @param catTipoContacto Tipo de contacto.
	 * @return El contacto, o null si la unidad no lo tiene.
	 */
	ContactoUo extraerContactoUoConDatosContacto(UnidadesDIR3 unidad, String valorContacto, CatTipoContacto catTipoContacto);
}
