package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;

import java.util.Collection;
import java.util.List;

/**
 * <b>Description:</b>
 * Acceso a los estados de los asientos (uno por oficina que procesa el asiento). Los estados se guardan a través de
 * su asiento: la colección del asiento escribe el enlace. Las listas van por orden de alta del estado.
 */
public interface IEstadoAsientoDao {

	/**
	 * @param cdEstadoAsiento PK del estado.
	 * @return El estado, o null si no existe.
	 */
	EstadoAsiento get(Long cdEstadoAsiento);

	/**
	 * Guarda los cambios de un estado que ya existe.
	 * @param estadoAsiento El estado.
	 */
	void update(EstadoAsiento estadoAsiento);

	/**
	 * Guarda el asiento con sus estados (los nuevos se añaden, los cambiados se actualizan).
	 * @param asiento El asiento, ya guardado antes.
	 * @return El asiento gestionado por la transacción en curso.
	 */
	Asiento updateAsiento(Asiento asiento);

	/**
	 * @param cdAsiento PK del asiento, o null para no filtrar por ella.
	 * @param cdIntercambio Identificador de intercambio del asiento, o null para no filtrar por él.
	 * @return Los estados de los asientos que cumplen ambos filtros.
	 */
	List<EstadoAsiento> getEstadosAsiento(Long cdAsiento, String cdIntercambio);

	/**
	 * @param cdIntercambio Identificador de intercambio del asiento.
	 * @param cdEnRgProcesa Oficina que procesa el asiento en el estado.
	 * @param estados Códigos de estado (TipoEstadoEnum) admitidos, o null para cualquiera.
	 * @return Los estados de esa oficina en los asientos de ese identificador.
	 */
	List<EstadoAsiento> getEstadosOficina(String cdIntercambio, String cdEnRgProcesa, Collection<String> estados);

	/**
	 * @param cdIntercambio Identificador de intercambio del asiento.
	 * @param cdEnRgProcesa Oficina que procesa el asiento en el estado.
	 * @param itProcesado Marca de procesado (TipoEnvioEnum).
	 * @return Los estados de esa oficina en los asientos de ese identificador con esa marca de procesado.
	 */
	List<EstadoAsiento> getEstadosOficinaPorProcesado(String cdIntercambio, String cdEnRgProcesa, String itProcesado);

	/**
	 * @param cdAsiento PK del asiento.
	 * @param estados Códigos de estado (TipoEstadoEnum) admitidos.
	 * @return Los estados de ese asiento con esos códigos.
	 */
	List<EstadoAsiento> getEstadosAsientoPorCodigo(Long cdAsiento, Collection<String> estados);

	/**
	 * @param cdIntercambio Identificador de intercambio del asiento.
	 * @param cdEnRgProcesa Oficina.
	 * @return true si la oficina tiene algún estado en un asiento de ese identificador.
	 */
	boolean existeEstadoOficina(String cdIntercambio, String cdEnRgProcesa);
}
