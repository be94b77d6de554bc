package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.Oficina;

import java.util.List;

/**
 * <b>Description:</b>
 * Acceso a las oficinas de la instalación.
 */
public interface IOficinaDao {

	/**
	 * @param cdOficina Código de la oficina.
	 * @return true si la oficina está guardada (activa o dada de baja).
	 */
	boolean isOficina(String cdOficina);

	/**
	 * @param cdOficina Código de la oficina.
	 * @return La oficina, o null si no existe.
	 */
	Oficina getOficina(String cdOficina);

	/**
	 * @return Todas las oficinas, por código.
	 */
	List<Oficina> getOficinas();

	/**
	 * Guarda una oficina nueva (con su fecha de alta).
	 * @param oficina La oficina.
	 */
	void insert(Oficina oficina);

	/**
	 * Guarda los cambios de una oficina (con su fecha de modificación).
	 * @param oficina La oficina.
	 */
	void update(Oficina oficina);
}
