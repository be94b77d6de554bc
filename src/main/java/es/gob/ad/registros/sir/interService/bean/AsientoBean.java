package es.gob.ad.registros.sir.interService.bean;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Asiento registral tal como lo intercambian los servicios: los datos de un Fichero de Intercambio SICRES 4
 * (origen, destino, interesados, asiento, anexos, datos internos y de control, formulario genérico) y las marcas
 * del proceso (si se intercambia, si usa la referencia única).
 */
public class AsientoBean {

	/** Código de la entidad registral de origen. */
	private String cdEnRgOrigen;

	/** Descripción de la entidad registral de origen. */
	private String dsEnRgOrigen;

	/** Código de la unidad de tramitación de origen. */
	private String cdUnTrOrigen;

	/** Descripción de la unidad de tramitación de origen. */
	private String dsUnTrOrigen;

	/** Código de la entidad registral de destino. */
	private String cdEnRgDestino;

	/** Descripción de la entidad registral de destino. */
	private String dsEnRgDestino;

	/** Código de la unidad de tramitación de destino. */
	private String cdUnTrDestino;

	/** Descripción de la unidad de tramitación de destino. */
	private String dsUnTrDestino;

	/** Interesados del asiento, en su orden. */
	private Set<InteresadoBean> interesadosBean;

	/** Modo de registro. */
	private String modoRegistro;

	/** Tipo de registro (TipoRegistroEnum: 0 entrada, 1 salida). */
	private String cdTpRegistro;

	/** Número de registro de entrada en origen. */
	private String nuRgOrigen;

	/** Fecha y hora de registro en origen. */
	private Date feRgOrigen;

	/** Sello de tiempo del registro en origen, en Base64. */
	private String tsRgOrigen;

	/** Fecha y hora de presentación. */
	private Date feRgPresentacion;

	/** Sello de tiempo de la presentación, en Base64. */
	private String tsRgPresentacion;

	/** Resumen del asiento. */
	private String dsResumen;

	/** Código SIA del procedimiento. */
	private String cdSia;

	/** Número de expediente. */
	private String nuExpediente;

	/** Código de asunto según destino. */
	private String cdAsunto;

	/** Referencia externa. */
	private String rfExterna;

	/** Otros metadatos generales del asiento. */
	private Set<OtrosMetadatos> otrosMetadatosGenerales;

	/** Otros metadatos particulares del asiento. */
	private Set<OtrosMetadatos> otrosMetadatosParticulares;

	/** Anexos del asiento. */
	private Set<AnexoBean> anexosBean;

	/** Identificador de intercambio. */
	private String cdIntercambio;

	/** Tipo de transporte de entrada. */
	private String cdTpTransporte;

	/** Número de transporte de entrada. */
	private String nuTransporte;

	/** Nombre del usuario. */
	private String noUsuario;

	/** Contacto del usuario. */
	private String ctUsuario;

	/** Aplicación y versión emisora. */
	private String apVersion;

	/** Tipo de anotación (TipoAnotacionEnum). */
	private String cdTpAnotacion;

	/** Descripción del tipo de anotación (el motivo en reenvíos y rechazos). */
	private String dsTpAnotacion;

	/** Indicador de documentación física. */
	private String cdDocFisica;

	/** Observaciones del apunte. */
	private String dsObservaciones;

	/** Indicador de prueba. */
	private String cdInPrueba;

	/** Identificador de intercambio previo. */
	private String cdIntercambioPrevio;

	/** Código de la entidad registral de inicio. */
	private String cdEnRgInicio;

	/** Descripción de la entidad registral de inicio. */
	private String dsEnRgInicio;

	/** Código de la unidad de tramitación de inicio. */
	private String cdUnTrInicio;

	/** Descripción de la unidad de tramitación de inicio. */
	private String dsUnTrInicio;

	/** Expone del formulario genérico. */
	private String dsExpone;

	/** Solicita del formulario genérico. */
	private String dsSolicita;

	/** Indica si el asiento se intercambia (true) o solo se registra (false). */
	private boolean paraIntercambiar;

	/** Indica si los anexos van por referencia única; null si no se ha indicado. */
	private Boolean referenciaUnica;

	/**
	 * @return código de la entidad registral de origen
	 */
	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	/**
	 * @param cdEnRgOrigen código de la entidad registral de origen
	 */
	public void setCdEnRgOrigen(String cdEnRgOrigen) {
		this.cdEnRgOrigen = cdEnRgOrigen;
	}

	/**
	 * @return descripción de la entidad registral de origen
	 */
	public String getDsEnRgOrigen() {
		return dsEnRgOrigen;
	}

	/**
	 * @param dsEnRgOrigen descripción de la entidad registral de origen
	 */
	public void setDsEnRgOrigen(String dsEnRgOrigen) {
		this.dsEnRgOrigen = dsEnRgOrigen;
	}

	/**
	 * @return código de la unidad de tramitación de origen
	 */
	public String getCdUnTrOrigen() {
		return cdUnTrOrigen;
	}

	/**
	 * @param cdUnTrOrigen código de la unidad de tramitación de origen
	 */
	public void setCdUnTrOrigen(String cdUnTrOrigen) {
		this.cdUnTrOrigen = cdUnTrOrigen;
	}

	/**
	 * @return descripción de la unidad de tramitación de origen
	 */
	public String getDsUnTrOrigen() {
		return dsUnTrOrigen;
	}

	/**
	 * @param dsUnTrOrigen descripción de la unidad de tramitación de origen
	 */
	public void setDsUnTrOrigen(String dsUnTrOrigen) {
		this.dsUnTrOrigen = dsUnTrOrigen;
	}

	/**
	 * @return código de la entidad registral de destino
	 */
	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	/**
	 * @param cdEnRgDestino código de la entidad registral de destino
	 */
	public void setCdEnRgDestino(String cdEnRgDestino) {
		this.cdEnRgDestino = cdEnRgDestino;
	}

	/**
	 * @return descripción de la entidad registral de destino
	 */
	public String getDsEnRgDestino() {
		return dsEnRgDestino;
	}

	/**
	 * @param dsEnRgDestino descripción de la entidad registral de destino
	 */
	public void setDsEnRgDestino(String dsEnRgDestino) {
		this.dsEnRgDestino = dsEnRgDestino;
	}

	/**
	 * @return código de la unidad de tramitación de destino
	 */
	public String getCdUnTrDestino() {
		return cdUnTrDestino;
	}

	/**
	 * @param cdUnTrDestino código de la unidad de tramitación de destino
	 */
	public void setCdUnTrDestino(String cdUnTrDestino) {
		this.cdUnTrDestino = cdUnTrDestino;
	}

	/**
	 * @return descripción de la unidad de tramitación de destino
	 */
	public String getDsUnTrDestino() {
		return dsUnTrDestino;
	}

	/**
	 * @param dsUnTrDestino descripción de la unidad de tramitación de destino
	 */
	public void setDsUnTrDestino(String dsUnTrDestino) {
		this.dsUnTrDestino = dsUnTrDestino;
	}

	/**
	 * @return interesados del asiento, en su orden
	 */
	public Set<InteresadoBean> getInteresadosBean() {
		if (interesadosBean == null) {
			interesadosBean = new LinkedHashSet<>();
		}
		return interesadosBean;
	}

	/**
	 * @param interesadosBean interesados del asiento, en su orden
	 */
	public void setInteresadosBean(Set<InteresadoBean> interesadosBean) {
		this.interesadosBean = interesadosBean;
	}

	/**
	 * @return modo de registro
	 */
	public String getModoRegistro() {
		return modoRegistro;
	}

	/**
	 * @param modoRegistro modo de registro
	 */
	public void setModoRegistro(String modoRegistro) {
		this.modoRegistro = modoRegistro;
	}

	/**
	 * @return tipo de registro (TipoRegistroEnum: 0 entrada, 1 salida)
	 */
	public String getCdTpRegistro() {
		return cdTpRegistro;
	}

	/**
	 * @param cdTpRegistro tipo de registro (TipoRegistroEnum: 0 entrada, 1 salida)
	 */
	public void setCdTpRegistro(String cdTpRegistro) {
		this.cdTpRegistro = cdTpRegistro;
	}

	/**
	 * @return número de registro de entrada en origen
	 */
	public String getNuRgOrigen() {
		return nuRgOrigen;
	}

	/**
	 * @param nuRgOrigen número de registro de entrada en origen
	 */
	public void setNuRgOrigen(String nuRgOrigen) {
		this.nuRgOrigen = nuRgOrigen;
	}

	/**
	 * @return fecha y hora de registro en origen
	 */
	public Date getFeRgOrigen() {
		return feRgOrigen;
	}

	/**
	 * @param feRgOrigen fecha y hora de registro en origen
	 */
	public void setFeRgOrigen(Date feRgOrigen) {
		this.feRgOrigen = feRgOrigen;
	}

	/**
	 * @return sello de tiempo del registro en origen, en Base64
	 */
	public String getTsRgOrigen() {
		return tsRgOrigen;
	}

	/**
	 * @param tsRgOrigen sello de tiempo del registro en origen, en Base64
	 */
	public void setTsRgOrigen(String tsRgOrigen) {
		this.tsRgOrigen = tsRgOrigen;
	}

	/**
	 * @return fecha y hora de presentación
	 */
	public Date getFeRgPresentacion() {
		return feRgPresentacion;
	}

	/**
	 * @param feRgPresentacion fecha y hora de presentación
	 */
	public void setFeRgPresentacion(Date feRgPresentacion) {
		this.feRgPresentacion = feRgPresentacion;
	}

	/**
	 * @return sello de tiempo de la presentación, en Base64
	 */
	public String getTsRgPresentacion() {
		return tsRgPresentacion;
	}

	/**
	 * @param tsRgPresentacion sello de tiempo de la presentación, en Base64
	 */
	public void setTsRgPresentacion(String tsRgPresentacion) {
		this.tsRgPresentacion = tsRgPresentacion;
	}

	/**
	 * @return resumen del asiento
	 */
	public String getDsResumen() {
		return dsResumen;
	}

	/**
	 * @param dsResumen resumen del asiento
	 */
	public void setDsResumen(String dsResumen) {
		this.dsResumen = dsResumen;
	}

	/**
	 * @return código SIA del procedimiento
	 */
	public String getCdSia() {
		return cdSia;
	}

	/**
	 * @param cdSia código SIA del procedimiento
	 */
	public void setCdSia(String cdSia) {
		this.cdSia = cdSia;
	}

	/**
	 * @return número de expediente
	 */
	public String getNuExpediente() {
		return nuExpediente;
	}

	/**
	 * @param nuExpediente número de expediente
	 */
	public void setNuExpediente(String nuExpediente) {
		this.nuExpediente = nuExpediente;
	}

	/**
	 * @return código de asunto según destino
	 */
	public String getCdAsunto() {
		return cdAsunto;
	}

	/**
	 * @param cdAsunto código de asunto según destino
	 */
	public void setCdAsunto(String cdAsunto) {
		this.cdAsunto = cdAsunto;
	}

	/**
	 * @return referencia externa
	 */
	public String getRfExterna() {
		return rfExterna;
	}

	/**
	 * @param rfExterna referencia externa
	 */
	public void setRfExterna(String rfExterna) {
		this.rfExterna = rfExterna;
	}

	/**
	 * @return otros metadatos generales del asiento
	 */
	public Set<OtrosMetadatos> getOtrosMetadatosGenerales() {
		if (otrosMetadatosGenerales == null) {
			otrosMetadatosGenerales = new LinkedHashSet<>();
		}
		return otrosMetadatosGenerales;
	}

	/**
	 * @param otrosMetadatosGenerales otros metadatos generales del asiento
	 */
	public void setOtrosMetadatosGenerales(Set<OtrosMetadatos> otrosMetadatosGenerales) {
		this.otrosMetadatosGenerales = otrosMetadatosGenerales;
	}

	/**
	 * @return otros metadatos particulares del asiento
	 */
	public Set<OtrosMetadatos> getOtrosMetadatosParticulares() {
		if (otrosMetadatosParticulares == null) {
			otrosMetadatosParticulares = new LinkedHashSet<>();
		}
		return otrosMetadatosParticulares;
	}

	/**
	 * @param otrosMetadatosParticulares otros metadatos particulares del asiento
	 */
	public void setOtrosMetadatosParticulares(Set<OtrosMetadatos> otrosMetadatosParticulares) {
		this.otrosMetadatosParticulares = otrosMetadatosParticulares;
	}

	/**
	 * @return anexos del asiento
	 */
	public Set<AnexoBean> getAnexosBean() {
		if (anexosBean == null) {
			anexosBean = new LinkedHashSet<>();
		}
		return anexosBean;
	}

	/**
	 * @param anexosBean anexos del asiento
	 */
	public void setAnexosBean(Set<AnexoBean> anexosBean) {
		this.anexosBean = anexosBean;
	}

	/**
	 * @return identificador de intercambio
	 */
	public String getCdIntercambio() {
		return cdIntercambio;
	}

	/**
	 * @param cdIntercambio identificador de intercambio
	 */
	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
	}

	/**
	 * @return tipo de transporte de entrada
	 */
	public String getCdTpTransporte() {
		return cdTpTransporte;
	}

	/**
	 * @param cdTpTransporte tipo de transporte de entrada
	 */
	public void setCdTpTransporte(String cdTpTransporte) {
		this.cdTpTransporte = cdTpTransporte;
	}

	/**
	 * @return número de transporte de entrada
	 */
	public String getNuTransporte() {
		return nuTransporte;
	}

	/**
	 * @param nuTransporte número de transporte de entrada
	 */
	public void setNuTransporte(String nuTransporte) {
		this.nuTransporte = nuTransporte;
	}

	/**
	 * @return nombre del usuario
	 */
	public String getNoUsuario() {
		return noUsuario;
	}

	/**
	 * @param noUsuario nombre del usuario
	 */
	public void setNoUsuario(String noUsuario) {
		this.noUsuario = noUsuario;
	}

	/**
	 * @return contacto del usuario
	 */
	public String getCtUsuario() {
		return ctUsuario;
	}

	/**
	 * @param ctUsuario contacto del usuario
	 */
	public void setCtUsuario(String ctUsuario) {
		this.ctUsuario = ctUsuario;
	}

	/**
	 * @return aplicación y versión emisora
	 */
	public String getApVersion() {
		return apVersion;
	}

	/**
	 * @param apVersion aplicación y versión emisora
	 */
	public void setApVersion(String apVersion) {
		this.apVersion = apVersion;
	}

	/**
	 * @return tipo de anotación (TipoAnotacionEnum)
	 */
	public String getCdTpAnotacion() {
		return cdTpAnotacion;
	}

	/**
	 * @param cdTpAnotacion tipo de anotación (TipoAnotacionEnum)
	 */
	public void setCdTpAnotacion(String cdTpAnotacion) {
		this.cdTpAnotacion = cdTpAnotacion;
	}

	/**
	 * @return descripción del tipo de anotación (el motivo en reenvíos y rechazos)
	 */
	public String getDsTpAnotacion() {
		return dsTpAnotacion;
	}

	/**
	 * @param dsTpAnotacion descripción del tipo de anotación (el motivo en reenvíos y rechazos)
	 */
	public void setDsTpAnotacion(String dsTpAnotacion) {
		this.dsTpAnotacion = dsTpAnotacion;
	}

	/**
	 * @return indicador de documentación física
	 */
	public String getCdDocFisica() {
		return cdDocFisica;
	}

	/**
	 * @param cdDocFisica indicador de documentación física
	 */
	public void setCdDocFisica(String cdDocFisica) {
		this.cdDocFisica = cdDocFisica;
	}

	/**
	 * @return observaciones del apunte
	 */
	public String getDsObservaciones() {
		return dsObservaciones;
	}

	/**
	 * @param dsObservaciones observaciones del apunte
	 */
	public void setDsObservaciones(String dsObservaciones) {
		this.dsObservaciones = dsObservaciones;
	}

	/**
	 * @return indicador de prueba
	 */
	public String getCdInPrueba() {
		return cdInPrueba;
	}

	/**
	 * @param cdInPrueba indicador de prueba
	 */
	public void setCdInPrueba(String cdInPrueba) {
		this.cdInPrueba = cdInPrueba;
	}

	/**
	 * @return identificador de intercambio previo
	 */
	public String getCdIntercambioPrevio() {
		return cdIntercambioPrevio;
	}

	/**
	 * @param cdIntercambioPrevio identificador de intercambio previo
	 */
	public void setCdIntercambioPrevio(String cdIntercambioPrevio) {
		this.cdIntercambioPrevio = cdIntercambioPrevio;
	}

	/**
	 * @return código de la entidad registral de inicio
	 */
	public String getCdEnRgInicio() {
		return cdEnRgInicio;
	}

	/**
	 * @param cdEnRgInicio código de la entidad registral de inicio
	 */
	public void setCdEnRgInicio(String cdEnRgInicio) {
		this.cdEnRgInicio = cdEnRgInicio;
	}

	/**
	 * @return descripción de la entidad registral de inicio
	 */
	public String getDsEnRgInicio() {
		return dsEnRgInicio;
	}

	/**
	 * @param dsEnRgInicio descripción de la entidad registral de inicio
	 */
	public void setDsEnRgInicio(String dsEnRgInicio) {
		this.dsEnRgInicio = dsEnRgInicio;
	}

	/**
	 * @return código de la unidad de tramitación de inicio
	 */
	public String getCdUnTrInicio() {
		return cdUnTrInicio;
	}

	/**
	 * @param cdUnTrInicio código de la unidad de tramitación de inicio
	 */
	public void setCdUnTrInicio(String cdUnTrInicio) {
		this.cdUnTrInicio = cdUnTrInicio;
	}

	/**
	 * @return descripción de la unidad de tramitación de inicio
	 */
	public String getDsUnTrInicio() {
		return dsUnTrInicio;
	}

	/**
	 * @param dsUnTrInicio descripción de la unidad de tramitación de inicio
	 */
	public void setDsUnTrInicio(String dsUnTrInicio) {
		this.dsUnTrInicio = dsUnTrInicio;
	}

	/**
	 * @return expone del formulario genérico
	 */
	public String getDsExpone() {
		return dsExpone;
	}

	/**
	 * @param dsExpone expone del formulario genérico
	 */
	public void setDsExpone(String dsExpone) {
		this.dsExpone = dsExpone;
	}

	/**
	 * @return solicita del formulario genérico
	 */
	public String getDsSolicita() {
		return dsSolicita;
	}

	/**
	 * @param dsSolicita solicita del formulario genérico
	 */
	public void setDsSolicita(String dsSolicita) {
		this.dsSolicita = dsSolicita;
	}

	/**
	 * @return indica si el asiento se intercambia (true) o solo se registra (false)
	 */
	public boolean isParaIntercambiar() {
		return paraIntercambiar;
	}

	/**
	 * @param paraIntercambiar indica si el asiento se intercambia (true) o solo se registra (false)
	 */
	public void setParaIntercambiar(boolean paraIntercambiar) {
		this.paraIntercambiar = paraIntercambiar;
	}

	/**
	 * @return indica si los anexos van por referencia única; null si no se ha indicado
	 */
	public Boolean isReferenciaUnica() {
		return referenciaUnica;
	}

	/**
	 * @param referenciaUnica indica si los anexos van por referencia única; null si no se ha indicado
	 */
	public void setReferenciaUnica(Boolean referenciaUnica) {
		this.referenciaUnica = referenciaUnica;
	}
}
