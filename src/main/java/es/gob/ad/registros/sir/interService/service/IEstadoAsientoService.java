/*
 * Declares the operations on EstadoAsiento records that hold an Asiento's state per office.
 * Predicates test a bare state code string. Getters pick a state code or record out of an entry's
 * set of states for a given office or exchange code. Updaters move an entry or one of its states
 * to another code. Several updaters take both the current and the next code, so a caller reads the
 * current code first, with a getter or predicate, and then passes both.
 */
package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.exception.InterException;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface IEstadoAsientoService {

	void encolarEstadoPRAX(Asiento asiento);

	/**
	 * These search a caller-supplied set of states rather than querying by entry; the RC variants
	 * also take an exchange code.
	 */
	boolean existeEstadoEnR(String cdOficina, Set<EstadoAsiento> estadosAsiento);

	boolean existeEstadoEnRC(String cdOficina, Set<EstadoAsiento> estadosAsiento, String cdIntercambio);

	EstadoAsiento getEstadoAsientoEnRC(String cdOficina,	Set<EstadoAsiento> estadosAsiento, String cdIntercambio);

	EstadoAsiento getEstadoAsientoParaIntercambiar(AsientoBean asientoBean, Asiento asiento) throws InterException;

	EstadoAsiento getEstadoAsientoParaRegistrar(AsientoBean asientoBean, Asiento asiento) throws InterException;

	EstadoAsiento getEstadoAsientoRecibido(AsientoBean asientoBean, Asiento asiento) throws InterException;

	/**
	 * Returns a state code string, not a record.
	 */
	String getEstadoEnProcesoDeEnvio(Set<EstadoAsiento> estadoAsientoSet);
	
	/**
	 * Single-record form; the next method returns every matching state for the same office and
	 * exchange code.
	 */
	EstadoAsiento getEstadoPendienteProcesoPorOficina(final String cdOficina, final String cdIntercambio);

	List<EstadoAsiento> getEstadosPendientesProcesoPorOficina(final String cdOficina, final String cdIntercambio);

	/**
	 * getEstadoPRAEoPRC and getEstadoPRAEoPRCoEERR each come in two shapes: from an Asiento plus
	 * entity code, or directly from a state set.
	 */
	String getEstadoPRAEoPRC(Asiento asiento, String codigoEntidadRegistral);

	String getEstadoPRAEoPRC(Set<EstadoAsiento> estadosAsiento);

	String getEstadoPRAEoPRCoEERR(Set<EstadoAsiento> estados);

	String getEstadoPRAEoPRCoEERR(Asiento asiento, String codigoEntidadRegistral);

	String getEstadoPRAX(Asiento asiento, String codigoEntidadRegistral);

	String getEstadoPRAXoError(Asiento asiento, String codigoEntidadRegistral);

	String getEstadoPRC(Asiento asiento, String codigoEntidadRegistral);

	List<EstadoAsiento> getEstadosAsiento(Long cdAsiento, String cdIntercambio);

	String getOficinaOrigenEnRC(String codigoEntidadRegistral, Set<EstadoAsiento> estadosAsiento);
	
	String getOficinaProcesaEnEstadoR(final Asiento asiento) throws InterException;

	/**
	 * The isX predicates take a bare code string, the same type the String getters return.
	 */
	boolean isPERCH(String cdEstado);

	boolean isPERCHoPRAERCH(String cdEstado);

	boolean isPRAEoPRC(String cdEstado);

	boolean isPRAEoPRCoEERR(String cdEstado);

	boolean isPRAX(String cdEstado);

	boolean isPRAXoError(String cdEstado);

	boolean isPRC(String cdEstado);

	boolean isR(String cdEstado);
	
	boolean isPEorPrae(String cdEstado);
	
	/**
	 * The itEnvio updaters set the entry's send flag to processed, pending or in progress; the
	 * last one applies the in-progress value to a whole list.
	 */
	void updateAsientoItEnvioAEnvioProcesado(Asiento asiento);

	void updateAsientoItEnvioAPendienteEnvio(Asiento asiento);

	void updateAsientoItEnvioAEnProcesoDeEnvio(Asiento asiento);

	void updateAsientosItEnvioAEnProcesoDeEnvio(final List<Asiento> asientos);

	void updateEstadoAERCH(AsientoBean asientoBean, Asiento asiento, String evento);

	void updateEstadoAERR(Asiento asiento, String codigoEntidadRegistral, String evento);

	/**
	 * The date is passed as a String, and the method declares InterException.
	 */
	void updateEstadoAPERCH(String cdIntercambio, Asiento asiento, String cdOficina, String cdAnexo, String csv, String fecha)
			throws InterException;

    /**
     * Carries destination unit and registry codes with their descriptions, a reason, the
     * application version and user name and contact.
     */
    void updateEstadoAPRE(String cdIntercambio, String cdUnTrDestino, String dsUnTrDestino, String cdEnRgDestino,
                          String dsEnRgDestino, Asiento asiento, String motivo, String appVersion, String nombreUsuario, String contactoUsuario) throws InterException;

	void updateEstadoAsiento(EstadoAsiento estadoAsiento);

	void updateEstadoAsientoEnviado(Asiento asiento, String codigoEntidadRegistralOrigen);

    void updateEstadoEnProcesoDeEnvioANuevoEstado(Asiento asiento, String codigoEntidadRegistral, String cdEstado);

    /**
     * Current and next codes are passed explicitly rather than read inside the call.
     */
    void updateEstadoPRAXaNuevoEstado(Asiento asiento, String cdEstadoActual, String cdEstadoSiguiente);

    /**
     * Same shape as above, with a MensajeControlBean added.
     */
    void updateEstadoPRCaEC(Asiento asiento, String cdEstadoActual, String cdEstadoSiguiente, MensajeControlBean mensajeControlBean);

	void updateEstadoRRCH(Asiento asiento, String cdOficina);

	void updateEstadoItEnvioDesbloqueo(EstadoAsiento estadoAsiento);

	EstadoAsiento getEstadoAsientoByCdAsientoEstadoPEoPRAE(Long cdAsiento);

	boolean hasEstadoAsientoOficina(String cdIntercambio, String cdOficina);

    EstadoAsiento getLastEstadoRecepcionAsiento(String cdOficina, String cdIntercambio);

    void encolarEstadoPRAERCH(Asiento asiento);

	void updateEstadoPRAERCHaNuevoEstado(Asiento asiento, String cdEstadoActual, String cdEstadoSiguiente);

	boolean isPRARE(String cdEstado);

    /**
     * Marking and unmarking are a pair keyed by exchange code and office.
     */
    void marcarAsientoErrorTecnico(String cdIntercambio, String cdOficina);

	void desmarcarAsientoErrorTecnico(String cdIntercambio, String cdOficinaOrigen);

	void encolarEstadoPRAC(Asiento asiento);

	String getEstadoPRACorPEC(Asiento asiento, String cdOficina);

	boolean isPRAC(String estado);

	String getEstadoPERCH(Asiento asiento, String cdOficinaOrigen);

	boolean isPRAERCHorPERCH(String cdEstado);

	String getEstadoPRAERCHorPERCH(Asiento asiento, String oficinaOrigen);

	/**
	 * Both take a mismaInstalacion flag alongside the office, entry and destination or user data.
	 */
	void updateEstadoPEC(String cdOficina, String sinUso, Asiento asiento, String nuRgEntradaDestino, Date feEntradaDestino, boolean mismaInstalacion);

	void updateEstadoPERCH(String cdOficina, String sinUso, Asiento asiento, String nombreUsuario, String contactoUsuario, String motivo, boolean mismaInstalacion);

	void updateEstadoPRACorRC(Asiento asiento, String cdEstadoActual, String cdEstadoSiguiente, MensajeControlBean mensajeControlBean);

	/**
	 * These two take a MensajeControl entity, not its bean, and declare InterException.
	 */
	void updateEstadoPECtoPRAC(MensajeControl mensajeControl) throws InterException;

	void updateEstadoPERCHtoPRAERCH(MensajeControl mensajeControl) throws InterException;

}
