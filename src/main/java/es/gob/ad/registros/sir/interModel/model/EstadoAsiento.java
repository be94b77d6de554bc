package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <b>Description:</b>
 * Estado de un asiento para una oficina que lo procesa (cdEnRgProcesa): el código del estado (TipoEstadoEnum), su
 * envío y lo que la oficina ha registrado al confirmar, rechazar o reenviar.
 */
@Entity
@Table(name = "ESTADO_ASIENTO")
public class EstadoAsiento implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador del estado (PK). */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long cdEstadoAsiento;

	/** Asiento al que pertenece (la columna la escribe la colección del asiento). */
	@ManyToOne
	@JoinColumn(name = "cdAsiento", insertable = false, updatable = false)
	private Asiento asiento;

	/** Código de la oficina que procesa el asiento en este estado. */
	private String cdEnRgProcesa;

	/** Código de la entidad registral de origen del intercambio. */
	private String cdEnRgOrigen;

	/** Código de la entidad registral de destino del intercambio. */
	private String cdEnRgDestino;

	/** Nombre de la entidad registral de destino (reenvío). */
	private String dsEnRgDestino;

	/** Código de la unidad de tramitación de destino (reenvío). */
	private String cdUnTrDestino;

	/** Nombre de la unidad de tramitación de destino (reenvío). */
	private String dsUnTrDestino;

	/** Código del estado (TipoEstadoEnum). */
	private String cdEstado;

	/** Situación del envío (TipoEnvioEnum). */
	private String itEnvio;

	/** Procesado por la oficina (código de TipoEnvioEnum). */
	private String itProcesado;

	/** Número de reintentos de envío. */
	private Integer nuReintentos = 0;

	/** Número de registro de entrada en destino. */
	private String nuRgEntradaDestino;

	/** Fecha de entrada en destino. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feEntradaDestino;

	/** Tipo de anotación (TipoAnotacionEnum). */
	private String cdTpAnotacion;

	/** Descripción del tipo de anotación: el motivo del rechazo o del reenvío. */
	@Column(length = 4000)
	private String dsTpAnotacion;

	/** Aplicación y versión. */
	private String apVersion;

	/** Nombre del usuario. */
	private String noUsuario;

	/** Contacto del usuario. */
	private String ctUsuario;

	/** Observaciones del estado. */
	@Column(length = 4000)
	private String dsObservaciones;

	/** Marca de error técnico: 'S' o 'N'. */
	private Character itErrorTecnico;

	/** Fecha del último cambio del estado. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feEstado;

	public EstadoAsiento() {
		super();
	}

	public Long getCdEstadoAsiento() {
		return cdEstadoAsiento;
	}

	public void setCdEstadoAsiento(Long cdEstadoAsiento) {
		this.cdEstadoAsiento = cdEstadoAsiento;
	}

	public Asiento getAsiento() {
		return asiento;
	}

	public void setAsiento(Asiento asiento) {
		this.asiento = asiento;
	}

	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
	}

	public String getCdEnRgOrigen() {
		return cdEnRgOrigen;
	}

	public void setCdEnRgOrigen(String cdEnRgOrigen) {
		this.cdEnRgOrigen = cdEnRgOrigen;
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

	public String getCdEstado() {
		return cdEstado;
	}

	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

	public String getItEnvio() {
		return itEnvio;
	}

	public void setItEnvio(String itEnvio) {
		this.itEnvio = itEnvio;
	}

	public String getItProcesado() {
		return itProcesado;
	}

	public void setItProcesado(String itProcesado) {
		this.itProcesado = itProcesado;
	}

	public Integer getNuReintentos() {
		return nuReintentos;
	}

	public void setNuReintentos(Integer nuReintentos) {
		this.nuReintentos = nuReintentos;
	}

	public String getNuRgEntradaDestino() {
		return nuRgEntradaDestino;
	}

	public void setNuRgEntradaDestino(String nuRgEntradaDestino) {
		this.nuRgEntradaDestino = nuRgEntradaDestino;
	}

	public Date getFeEntradaDestino() {
		return feEntradaDestino;
	}

	public void setFeEntradaDestino(Date feEntradaDestino) {
		this.feEntradaDestino = feEntradaDestino;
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

	public String getApVersion() {
		return apVersion;
	}

	public void setApVersion(String apVersion) {
		this.apVersion = apVersion;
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

	public String getDsObservaciones() {
		return dsObservaciones;
	}

	public void setDsObservaciones(String dsObservaciones) {
		this.dsObservaciones = dsObservaciones;
	}

	public Character getItErrorTecnico() {
		return itErrorTecnico;
	}

	public void setItErrorTecnico(Character itErrorTecnico) {
		this.itErrorTecnico = itErrorTecnico;
	}

	public Date getFeEstado() {
		return feEstado;
	}

	public void setFeEstado(Date feEstado) {
		this.feEstado = feEstado;
	}
}
