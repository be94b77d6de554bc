package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OrderColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <b>Description:</b>
 * Mensaje de control (MC) guardado para enviarlo al CIR: tipo, códigos, identificador de intercambio, reintentos y
 * fecha de envío.
 */
@Entity
@Table(name = "MENSAJE_CONTROL")
public class MensajeControl implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador del mensaje (PK). */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long cdMensajeControl;

	/** Identificador de intercambio. */
	private String cdIntercambio;

	/** Código de la entidad registral de origen. */
	private String cdEnRgOrigen;

	/** Código de la entidad registral de destino. */
	private String cdEnRgDestino;

	/** Tipo de mensaje (McTipo). */
	private String cdTpMensaje;

	/** Descripción del mensaje. */
	@Column(length = 4000)
	private String dsMensaje;

	/** Número de registro de entrada en destino. */
	private String nuRgEntradaDestino;

	/** Fecha y hora de entrada en destino. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feEntradaDestino;

	/** Indicador de prueba. */
	private String cdInPrueba;

	/** Código de error. */
	private String cdError;

	/** Identificadores de fichero del mensaje. */
	@ElementCollection(fetch = FetchType.EAGER)
	@CollectionTable(name = "MENSAJE_CONTROL_FICHERO", joinColumns = @JoinColumn(name = "cdMensajeControl"))
	@OrderColumn(name = "nuOrden")
	@Column(name = "idFichero")
	private List<String> identificadoresFichero = new ArrayList<>();

	/** Situación del envío (TipoEnvioEnum). */
	private String itEnvio;

	/** Número de reintentos de envío. */
	private Integer nuReintentos = 0;

	/** Fecha del último envío. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feEnvio;

	/** Fecha de alta del mensaje. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feAlta;

	public MensajeControl() {
		super();
	}

	public Long getCdMensajeControl() {
		return cdMensajeControl;
	}

	public void setCdMensajeControl(Long cdMensajeControl) {
		this.cdMensajeControl = cdMensajeControl;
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

	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	public void setCdEnRgDestino(String cdEnRgDestino) {
		this.cdEnRgDestino = cdEnRgDestino;
	}

	public String getCdTpMensaje() {
		return cdTpMensaje;
	}

	public void setCdTpMensaje(String cdTpMensaje) {
		this.cdTpMensaje = cdTpMensaje;
	}

	public String getDsMensaje() {
		return dsMensaje;
	}

	public void setDsMensaje(String dsMensaje) {
		this.dsMensaje = dsMensaje;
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

	public String getCdInPrueba() {
		return cdInPrueba;
	}

	public void setCdInPrueba(String cdInPrueba) {
		this.cdInPrueba = cdInPrueba;
	}

	public String getCdError() {
		return cdError;
	}

	public void setCdError(String cdError) {
		this.cdError = cdError;
	}

	public List<String> getIdentificadoresFichero() {
		return identificadoresFichero;
	}

	public void setIdentificadoresFichero(List<String> identificadoresFichero) {
		this.identificadoresFichero = identificadoresFichero;
	}

	public String getItEnvio() {
		return itEnvio;
	}

	public void setItEnvio(String itEnvio) {
		this.itEnvio = itEnvio;
	}

	public Integer getNuReintentos() {
		return nuReintentos;
	}

	public void setNuReintentos(Integer nuReintentos) {
		this.nuReintentos = nuReintentos;
	}

	public Date getFeEnvio() {
		return feEnvio;
	}

	public void setFeEnvio(Date feEnvio) {
		this.feEnvio = feEnvio;
	}

	public Date getFeAlta() {
		return feAlta;
	}

	public void setFeAlta(Date feAlta) {
		this.feAlta = feAlta;
	}
}
