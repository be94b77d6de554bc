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

	boolean existeEstadoEnR(String cdEstado, Set<EstadoAsiento> estadosAsiento);

	boolean existeEstadoEnRC(String cdEstado, Set<EstadoAsiento> estadosAsiento, String cdOficina);

	EstadoAsiento getEstadoAsientoEnRC(String cdEstado,	Set<EstadoAsiento> estadosAsiento, String codigoEntidadRegistral);

	EstadoAsiento getEstadoAsientoParaIntercambiar(AsientoBean asientoBean, Asiento asiento) throws InterException;

	EstadoAsiento getEstadoAsientoParaRegistrar(AsientoBean asientoBean, Asiento asiento) throws InterException;

	EstadoAsiento getEstadoAsientoRecibido(AsientoBean asientoBean, Asiento asiento) throws InterException;

	String getEstadoEnProcesoDeEnvio(Set<EstadoAsiento> estadoAsientoSet);
	
	EstadoAsiento getEstadoPendienteProcesoPorOficina(final String cdOficina, final String cdIntercambio);

	List<EstadoAsiento> getEstadosPendientesProcesoPorOficina(final String cdOficina, final String cdIntercambio);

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

	boolean isPERCH(String cdEstado);

	boolean isPERCHoPRAERCH(String cdEstado);

	boolean isPRAEoPRC(String cdEstado);

	boolean isPRAEoPRCoEERR(String cdEstado);

	boolean isPRAX(String cdEstado);

	boolean isPRAXoError(String cdEstado);

	boolean isPRC(String cdEstado);

	boolean isR(String cdEstado);
	
	boolean isPEorPrae(String cdEstado);
	
	void updateAsientoItEnvioAEnvioProcesado(Asiento asiento);

	void updateAsientoItEnvioAPendienteEnvio(Asiento asiento);

	void updateAsientoItEnvioAEnProcesoDeEnvio(Asiento asiento);

	void updateAsientosItEnvioAEnProcesoDeEnvio(final List<Asiento> asientosAsiento);

	void updateEstadoAERCH(AsientoBean asientoBean, Asiento asiento, String codigoEntidadRegistral);

	void updateEstadoAERR(Asiento asiento, String codigoEntidadRegistral, String observacionesEstado);

	void updateEstadoAPERCH(String cdIntercambio, Asiento asiento, String cdOficina, String cdAnexo, String csv, String fecha)
			throws InterException;

    void updateEstadoAPRE(String cdIntercambio, String cdOficina, String cdAnexo, String csv,
                          String fecha, Asiento asiento, String codigoIcarvm, String descripcion, String fechaTemporizar, String observacionesEstado) throws InterException;

	void updateEstadoAsiento(EstadoAsiento estadoAsiento);

	void updateEstadoAsientoEnviado(Asiento asiento, String codigoEntidadRegistralOrigen);

    void updateEstadoEnProcesoDeEnvioANuevoEstado(Asiento asiento, String codigoEntidadRegistral, String cdEstado);

    void updateEstadoPRAXaNuevoEstado(Asiento asiento, String codigoEntidadRegistral, String cdEstado);

    void updateEstadoPRCaEC(Asiento asiento, String codigoEntidadRegistral, String cdOficina, MensajeControlBean mensajeControlBean);

	void updateEstadoRRCH(Asiento asiento, String cdOficina);

	void updateEstadoItEnvioDesbloqueo(EstadoAsiento estadoAsiento);

	EstadoAsiento getEstadoAsientoByCdAsientoEstadoPEoPRAE(Long cdAsiento);

	boolean hasEstadoAsientoOficina(String cdEstadoAsiento, String cdOficina);

    EstadoAsiento getLastEstadoRecepcionAsiento(String cdOficina, String cdOficinaOrigen);

    void encolarEstadoPRAERCH(Asiento asiento);

	void updateEstadoPRAERCHaNuevoEstado(Asiento asiento, String cdOficina, String cdEstado);

	boolean isPRARE(String cdEstado);

    void marcarAsientoErrorTecnico(String cdIntercambio, String cdOficina);

	void desmarcarAsientoErrorTecnico(String cdIntercambio, String cdOficinaOrigen);

	void encolarEstadoPRAC(Asiento asiento);

	String getEstadoPRACorPEC(Asiento asiento, String cdOficina);

	boolean isPRAC(String estado);

	String getEstadoPERCH(Asiento asiento, String cdOficinaOrigen);

	boolean isPRAERCHorPERCH(String cdEstado);

	String getEstadoPRAERCHorPERCH(Asiento asiento, String oficinaOrigen);

	void updateEstadoPEC(String cdIntercambio, String cdOficina, Asiento asiento, String cdAsiento, Date fecha, boolean enCola);

	void updateEstadoPERCH(String cdIntercambio, String cdOficina, Asiento asiento, String cdAsiento, String codigo, String fecha, boolean enCola);

	void updateEstadoPRACorRC(Asiento asiento, String codigoEntidadRegistral, String cdEstado, MensajeControlBean mensajeControlBean);

	void updateEstadoPECtoPRAC(MensajeControl mensajeControl) throws InterException;

	void updateEstadoPERCHtoPRAERCH(MensajeControl mensajeControl) throws InterException;

}
