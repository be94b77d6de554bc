package es.gob.ad.registros.sir.interModel.dao;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;

import java.util.Collection;
import java.util.List;

/**
 * <b>Description:</b>
 * Acceso a los asientos registrales y a sus consultas por los estados de cada oficina que los procesa.
 * Las listas van de la más antigua a la más reciente (fecha de alta y PK del asiento); un tamaño de página de 0 o
 * menos no limita el número de resultados.
 */
public interface IAsientoDao {

	/**
	 * @param cdAsiento PK del asiento.
	 * @return El asiento, o null si no existe.
	 */
	Asiento get(Long cdAsiento);

	/**
	 * @param cdIntercambio Identificador de intercambio.
	 * @return El asiento con ese identificador (el primero guardado), o null si no existe.
	 */
	Asiento getAsientoPorCdIntercambio(String cdIntercambio);

	/**
	 * @param cdIntercambio Identificador de intercambio.
	 * @return true si hay algún asiento con ese identificador.
	 */
	boolean existeCodigoIntercambio(String cdIntercambio);

	/**
	 * @param cdIntercambio Identificador de intercambio.
	 * @param cdEnRgProcesa Oficina que procesa el asiento.
	 * @param estados Códigos de estado (TipoEstadoEnum) admitidos para esa oficina.
	 * @return El asiento con un estado de esa oficina en uno de esos códigos, o null si no lo hay.
	 */
	Asiento getAsientoPorEstadoOficina(String cdIntercambio, String cdEnRgProcesa, Collection<String> estados);

	/**
	 * Asientos con algún estado en uno de los códigos dados y, si se indica, con esa situación de envío del estado.
	 * Quedan fuera los asientos cuyo propio envío está en proceso (TipoEnvioEnum.EN_PROCESO_ENVIO).
	 * @param estados Códigos de estado (TipoEstadoEnum).
	 * @param itEnvioEstado Situación de envío del estado (TipoEnvioEnum), o null para cualquiera.
	 * @param pageSize Número máximo de asientos.
	 * @return Los asientos.
	 */
	List<Asiento> getAsientosPorEstado(Collection<String> estados, String itEnvioEstado, int pageSize);

	/**
	 * Las PK de los asientos de {@link #getAsientosPorEstado(Collection, String, int)}, sin límite.
	 * @param estados Códigos de estado (TipoEstadoEnum).
	 * @param itEnvioEstado Situación de envío del estado (TipoEnvioEnum), o null para cualquiera.
	 * @return Las PK.
	 */
	List<Long> getCdAsientosPorEstado(Collection<String> estados, String itEnvioEstado);

	/**
	 * @param itEnvio Situación de envío del propio asiento (TipoEnvioEnum).
	 * @return Los asientos con esa situación de envío, o con algún estado en ella.
	 */
	List<Asiento> getAsientosPorItEnvio(String itEnvio);

	/**
	 * Estados de oficina en uno de los códigos dados con esa marca de procesado, con su asiento.
	 * @param estados Códigos de estado (TipoEstadoEnum).
	 * @param itProcesado Marca de procesado del estado (TipoEnvioEnum).
	 * @param oficinas Oficinas que procesan, o null para todas.
	 * @param pageSize Número máximo de estados.
	 * @return Los estados, por antigüedad de su asiento.
	 */
	List<EstadoAsiento> getEstadosPorProcesar(Collection<String> estados, String itProcesado, Collection<String> oficinas,
			int pageSize);

	/**
	 * @param asiento Asiento nuevo a guardar.
	 */
	void insert(Asiento asiento);

	/**
	 * @param asiento Asiento a actualizar.
	 */
	void update(Asiento asiento);

	/**
	 * Borra el asiento de esa PK, con sus estados y anexos, si existe.
	 * @param cdAsiento PK del asiento.
	 */
	void delete(Long cdAsiento);
}
