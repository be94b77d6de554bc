/*
 * Declares persistence and query operations for Asiento records. These cover insert, update and
 * delete, lookup by code or exchange code, and lists of entries in various processing states, some
 * returned as AsientoBean.
 */
package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;

import java.util.List;

public interface IAsientoService {

	void deleteAsiento(Asiento asiento) throws InterException;

	Asiento getAsiento(Long cdAsiento);

	Asiento getAsientoPorCdIntercambio(String cdIntercambio);

	/**
	 * Most list queries take an int pageSize; getAsientosPendientesEnvio,
	 * getCdAsientoPendientesEnvio and getAsientosEnProcesoDeEnvio take none.
	 */
	List<Asiento> getAsientosPEeItEnvioPE(int pageSize);
	
	List<Asiento> getAsientosPendientesAck(int pageSize);

	/**
	 * The three bean-returning queries declare InterException; the entity queries do not.
	 */
	List<AsientoBean> getAsientosPendientesProcesarPorOficina(String codigoEntidadRegistral, boolean rc, int pageSize) throws InterException;

	List<AsientoBean> getAsientosPendientesProcesar(int pageSize) throws InterException;

	List<Asiento> getAsientosRechazados(int pageSize);

	List<Asiento> getAsientosRecibidos(int pageSize);

	List<Asiento> getAsientosReenviados(int pageSize);

	void insertAsiento(Asiento asiento) throws InterException;

	void updateAsiento(Asiento asiento);

	boolean existeCodigoIntercambio(String cdIntercambio);

	/**
	 * Lookup needs both the exchange code and the destination registry entity code.
	 */
	Asiento getAsientoRecibido(String cdIntercambio, String codEntidadRegDestino);

	List<Asiento> getAsientosPendientesEnvio();
	
	List<Long> getCdAsientoPendientesEnvio();

	List<Asiento> getAsientosEnProcesoDeEnvio();

	List<Asiento> getAsientosPendientesEnvioPorEstado(int pageSize);
	
	List<Asiento> getAsientosPERCHeItEnvioPE(int pageSize);

	/**
	 * Takes an office code, a list of entry identifiers as strings and a state code.
	 */
	void encolarAsientos(String cdOficina, List<String> asientos, String estado) throws InterException;

	List<AsientoBean> getAsientosPendientesProcesarPorEstado(int pageSize, List<String> codigoEntidadRegistrales)
			throws InterException;

}
