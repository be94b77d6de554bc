package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <b>Description:</b>
 * Asiento registral: lo que lleva el Fichero de Intercambio SICRES 4 (una columna por campo de registro), sus
 * interesados, sus anexos y un estado por cada oficina que lo procesa.
 *
 * Las partes del fichero que son listas (interesados, otros metadatos del asiento) se guardan tal como las escribe el
 * propio fichero: un XML con raíz Fichero_Intercambio_SICRES_4 (FicheroIntercambioSICRES4 de JAXB) que solo lleva esa
 * parte. Los interesados no tienen entidad propia porque nada los lee como tal: se convierten con el asiento.
 */
@Entity
@Table(name = "ASIENTO")
public class Asiento implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador del asiento (PK). */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long cdAsiento;

	/** Identificador de intercambio. */
	private String cdIntercambio;

	/** Código de la entidad registral de origen. */
	private String cdEnRgOrigen;

	/** Nombre de la entidad registral de origen. */
	private String dsEnRgOrigen;

	/** Código de la unidad de tramitación de origen. */
	private String cdUnTrOrigen;

	/** Nombre de la unidad de tramitación de origen. */
	private String dsUnTrOrigen;

	/** Código de la entidad registral de destino. */
	private String cdEnRgDestino;

	/** Nombre de la entidad registral de destino. */
	private String dsEnRgDestino;

	/** Código de la unidad de tramitación de destino. */
	private String cdUnTrDestino;

	/** Nombre de la unidad de tramitación de destino. */
	private String dsUnTrDestino;

	/** Código de la entidad registral de inicio. */
	private String cdEnRgInicio;

	/** Nombre de la entidad registral de inicio. */
	private String dsEnRgInicio;

	/** Código de la unidad de tramitación de inicio. */
	private String cdUnTrInicio;

	/** Nombre de la unidad de tramitación de inicio. */
	private String dsUnTrInicio;

	/** Modo de registro. */
	private String modoRegistro;

	/** Tipo de registro (entrada o salida, TipoRegistroEnum). */
	private String cdTpRegistro;

	/** Número de registro de entrada en origen. */
	private String nuRgOrigen;

	/** Fecha y hora de registro en origen. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feRgOrigen;

	/** Sello de tiempo del registro en origen (base64). */
	@Lob
	private String tsRgOrigen;

	/** Fecha y hora de presentación. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feRgPresentacion;

	/** Sello de tiempo de la presentación (base64). */
	@Lob
	private String tsRgPresentacion;

	/** Resumen. */
	@Column(length = 4000)
	private String dsResumen;

	/** Código SIA. */
	private String cdSia;

	/** Número de expediente. */
	private String nuExpediente;

	/** Código de asunto según destino. */
	private String cdAsunto;

	/** Referencia externa. */
	private String rfExterna;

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

	/** Descripción del tipo de anotación. */
	@Column(length = 4000)
	private String dsTpAnotacion;

	/** Documentación física. */
	private String cdDocFisica;

	/** Observaciones del apunte. */
	@Column(length = 4000)
	private String dsObservaciones;

	/** Indicador de prueba. */
	private String cdInPrueba;

	/** Identificador de intercambio previo. */
	private String cdIntercambioPrevio;

	/** Expone (formulario genérico). */
	@Lob
	private String dsExpone;

	/** Solicita (formulario genérico). */
	@Lob
	private String dsSolicita;

	/** Interesados: Fichero_Intercambio_SICRES_4 que solo lleva los De_Interesado, en su orden. */
	@Lob
	private String xmlInteresados;

	/** Otros metadatos generales y particulares del asiento: Fichero_Intercambio_SICRES_4 que solo lleva el De_Asiento con ellos. */
	@Lob
	private String xmlOtrosMetadatos;

	/** Los anexos van por referencia única (AsientoBean.isReferenciaUnica): 'S' o 'N'. */
	private Character itReferenciaUnica;

	/** El destino está integrado con la referencia única: 'S' o 'N'. */
	private Character itDestinoReferenciaUnica;

	/** Situación del envío del asiento (TipoEnvioEnum). */
	private String itEnvio;

	/** Fecha de alta del asiento. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feAlta;

	/** Anexos del asiento. */
	@OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	@JoinColumn(name = "cdAsiento", nullable = false)
	@OrderBy("cdAnexo")
	private Set<Anexo> anexos = new LinkedHashSet<>();

	/** Estados del asiento, uno por oficina que lo procesa. */
	@OneToMany(cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
	@JoinColumn(name = "cdAsiento", nullable = false)
	@OrderBy("cdEstadoAsiento")
	private Set<EstadoAsiento> estadoAsientos = new LinkedHashSet<>();

	public Asiento() {
		super();
	}

	public Long getCdAsiento() {
		return cdAsiento;
	}

	public void setCdAsiento(Long cdAsiento) {
		this.cdAsiento = cdAsiento;
	}

	public String getCdIntercambio() {
		return cdIntercambio;
	}

	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
	}

	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	public void setCdEnRgOrigen(String cdEnRgOrigen) {
		this.cdEnRgOrigen = cdEnRgOrigen;
	}

	public String getDsEnRgOrigen() {
		return dsEnRgOrigen;
	}

	public void setDsEnRgOrigen(String dsEnRgOrigen) {
		this.dsEnRgOrigen = dsEnRgOrigen;
	}

	public String getCdUnTrOrigen() {
		return cdUnTrOrigen;
	}

	public void setCdUnTrOrigen(String cdUnTrOrigen) {
		this.cdUnTrOrigen = cdUnTrOrigen;
	}

	public String getDsUnTrOrigen() {
		return dsUnTrOrigen;
	}

	public void setDsUnTrOrigen(String dsUnTrOrigen) {
		this.dsUnTrOrigen = dsUnTrOrigen;
	}

	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	public void setCdEnRgDestino(String cdEnRgDestino) {
		this.cdEnRgDestino = cdEnRgDestino;
	}

	public String getDsEnRgDestino() {
		return dsEnRgDestino;
	}

	public void setDsEnRgDestino(String dsEnRgDestino) {
		this.dsEnRgDestino = dsEnRgDestino;
	}

	public String getCdUnTrDestino() {
		return cdUnTrDestino;
	}

	public void setCdUnTrDestino(String cdUnTrDestino) {
		this.cdUnTrDestino = cdUnTrDestino;
	}

	public String getDsUnTrDestino() {
		return dsUnTrDestino;
	}

	public void setDsUnTrDestino(String dsUnTrDestino) {
		this.dsUnTrDestino = dsUnTrDestino;
	}

	public String getCdEnRgInicio() {
		return cdEnRgInicio;
	}

	public void setCdEnRgInicio(String cdEnRgInicio) {
		this.cdEnRgInicio = cdEnRgInicio;
	}

	public String getDsEnRgInicio() {
		return dsEnRgInicio;
	}

	public void setDsEnRgInicio(String dsEnRgInicio) {
		this.dsEnRgInicio = dsEnRgInicio;
	}

	public String getCdUnTrInicio() {
		return cdUnTrInicio;
	}

	public void setCdUnTrInicio(String cdUnTrInicio) {
		this.cdUnTrInicio = cdUnTrInicio;
	}

	public String getDsUnTrInicio() {
		return dsUnTrInicio;
	}

	public void setDsUnTrInicio(String dsUnTrInicio) {
		this.dsUnTrInicio = dsUnTrInicio;
	}

	public String getModoRegistro() {
		return modoRegistro;
	}

	public void setModoRegistro(String modoRegistro) {
		this.modoRegistro = modoRegistro;
	}

	public String getCdTpRegistro() {
		return cdTpRegistro;
	}

	public void setCdTpRegistro(String cdTpRegistro) {
		this.cdTpRegistro = cdTpRegistro;
	}

	public String getNuRgOrigen() {
		return nuRgOrigen;
	}

	public void setNuRgOrigen(String nuRgOrigen) {
		this.nuRgOrigen = nuRgOrigen;
	}

	public Date getFeRgOrigen() {
		return feRgOrigen;
	}

	public void setFeRgOrigen(Date feRgOrigen) {
		this.feRgOrigen = feRgOrigen;
	}

	public String getTsRgOrigen() {
		return tsRgOrigen;
	}

	public void setTsRgOrigen(String tsRgOrigen) {
		this.tsRgOrigen = tsRgOrigen;
	}

	public Date getFeRgPresentacion() {
		return feRgPresentacion;
	}

	public void setFeRgPresentacion(Date feRgPresentacion) {
		this.feRgPresentacion = feRgPresentacion;
	}

	public String getTsRgPresentacion() {
		return tsRgPresentacion;
	}

	public void setTsRgPresentacion(String tsRgPresentacion) {
		this.tsRgPresentacion = tsRgPresentacion;
	}

	public String getDsResumen() {
		return dsResumen;
	}

	public void setDsResumen(String dsResumen) {
		this.dsResumen = dsResumen;
	}

	public String getCdSia() {
		return cdSia;
	}

	public void setCdSia(String cdSia) {
		this.cdSia = cdSia;
	}

	public String getNuExpediente() {
		return nuExpediente;
	}

	public void setNuExpediente(String nuExpediente) {
		this.nuExpediente = nuExpediente;
	}

	public String getCdAsunto() {
		return cdAsunto;
	}

	public void setCdAsunto(String cdAsunto) {
		this.cdAsunto = cdAsunto;
	}

	public String getRfExterna() {
		return rfExterna;
	}

	public void setRfExterna(String rfExterna) {
		this.rfExterna = rfExterna;
	}

	public String getCdTpTransporte() {
		return cdTpTransporte;
	}

	public void setCdTpTransporte(String cdTpTransporte) {
		this.cdTpTransporte = cdTpTransporte;
	}

	public String getNuTransporte() {
		return nuTransporte;
	}

	public void setNuTransporte(String nuTransporte) {
		this.nuTransporte = nuTransporte;
	}

	public String getNoUsuario() {
		return noUsuario;
	}

	public void setNoUsuario(String noUsuario) {
		this.noUsuario = noUsuario;
	}

	public String getCtUsuario() {
		return ctUsuario;
	}

	public void setCtUsuario(String ctUsuario) {
		this.ctUsuario = ctUsuario;
	}

	public String getApVersion() {
		return apVersion;
	}

	public void setApVersion(String apVersion) {
		this.apVersion = apVersion;
	}

	public String getCdTpAnotacion() {
		return cdTpAnotacion;
	}

	public void setCdTpAnotacion(String cdTpAnotacion) {
		this.cdTpAnotacion = cdTpAnotacion;
	}

	public String getDsTpAnotacion() {
		return dsTpAnotacion;
	}

	public void setDsTpAnotacion(String dsTpAnotacion) {
		this.dsTpAnotacion = dsTpAnotacion;
	}

	public String getCdDocFisica() {
		return cdDocFisica;
	}

	public void setCdDocFisica(String cdDocFisica) {
		this.cdDocFisica = cdDocFisica;
	}

	public String getDsObservaciones() {
		return dsObservaciones;
	}

	public void setDsObservaciones(String dsObservaciones) {
		this.dsObservaciones = dsObservaciones;
	}

	public String getCdInPrueba() {
		return cdInPrueba;
	}

	public void setCdInPrueba(String cdInPrueba) {
		this.cdInPrueba = cdInPrueba;
	}

	public String getCdIntercambioPrevio() {
		return cdIntercambioPrevio;
	}

	public void setCdIntercambioPrevio(String cdIntercambioPrevio) {
		this.cdIntercambioPrevio = cdIntercambioPrevio;
	}

	public String getDsExpone() {
		return dsExpone;
	}

	public void setDsExpone(String dsExpone) {
		this.dsExpone = dsExpone;
	}

	public String getDsSolicita() {
		return dsSolicita;
	}

	public void setDsSolicita(String dsSolicita) {
		this.dsSolicita = dsSolicita;
	}

	public String getXmlInteresados() {
		return xmlInteresados;
	}

	public void setXmlInteresados(String xmlInteresados) {
		this.xmlInteresados = xmlInteresados;
	}

	public String getXmlOtrosMetadatos() {
		return xmlOtrosMetadatos;
	}

	public void setXmlOtrosMetadatos(String xmlOtrosMetadatos) {
		this.xmlOtrosMetadatos = xmlOtrosMetadatos;
	}

	public Character getItReferenciaUnica() {
		return itReferenciaUnica;
	}

	public void setItReferenciaUnica(Character itReferenciaUnica) {
		this.itReferenciaUnica = itReferenciaUnica;
	}

	public Character getItDestinoReferenciaUnica() {
		return itDestinoReferenciaUnica;
	}

	public void setItDestinoReferenciaUnica(Character itDestinoReferenciaUnica) {
		this.itDestinoReferenciaUnica = itDestinoReferenciaUnica;
	}

	public String getItEnvio() {
		return itEnvio;
	}

	public void setItEnvio(String itEnvio) {
		this.itEnvio = itEnvio;
	}

	public Date getFeAlta() {
		return feAlta;
	}

	public void setFeAlta(Date feAlta) {
		this.feAlta = feAlta;
	}

	public Set<Anexo> getAnexos() {
		return anexos;
	}

	public void setAnexos(Set<Anexo> anexos) {
		this.anexos = anexos;
	}

	public Set<EstadoAsiento> getEstadoAsientos() {
		return estadoAsientos;
	}

	public void setEstadoAsientos(Set<EstadoAsiento> estadoAsientos) {
		this.estadoAsientos = estadoAsientos;
	}
}
