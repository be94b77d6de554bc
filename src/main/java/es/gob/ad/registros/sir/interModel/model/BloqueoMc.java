package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <b>Description:</b>
 * Bloqueo de un mensaje de control por una tarea programada: mientras existe, ninguna otra tarea lo envía.
 */
@Entity
@Table(name = "BLOQUEO_MC")
public class BloqueoMc implements Serializable {

	private static final long serialVersionUID = 1L;

	/** PK del mensaje de control bloqueado. */
	@Id
	private Long cdMensajeControl;

	/** Fecha del bloqueo. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feBloqueo;

	public BloqueoMc() {
		super();
	}

	/**
	 * @param cdMensajeControl PK del mensaje de control bloqueado.
	 * @param feBloqueo Fecha del bloqueo.
	 */
	public BloqueoMc(Long cdMensajeControl, Date feBloqueo) {
		this.cdMensajeControl = cdMensajeControl;
		this.feBloqueo = feBloqueo;
	}

	public Long getCdMensajeControl() {
		return cdMensajeControl;
	}

	public void setCdMensajeControl(Long cdMensajeControl) {
		this.cdMensajeControl = cdMensajeControl;
	}

	public Date getFeBloqueo() {
		return feBloqueo;
	}

	public void setFeBloqueo(Date feBloqueo) {
		this.feBloqueo = feBloqueo;
	}
}
