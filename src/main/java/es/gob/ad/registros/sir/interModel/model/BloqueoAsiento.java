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
 * Bloqueo de un asiento por una tarea programada: mientras existe, ninguna otra tarea lo procesa.
 */
@Entity
@Table(name = "BLOQUEO_ASIENTO")
public class BloqueoAsiento implements Serializable {

	private static final long serialVersionUID = 1L;

	/** PK del asiento bloqueado. */
	@Id
	private Long cdAsiento;

	/** Fecha del bloqueo. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feBloqueo;

	public BloqueoAsiento() {
		super();
	}

	/**
	 * @param cdAsiento PK del asiento bloqueado.
	 * @param feBloqueo Fecha del bloqueo.
	 */
	public BloqueoAsiento(Long cdAsiento, Date feBloqueo) {
		this.cdAsiento = cdAsiento;
		this.feBloqueo = feBloqueo;
	}

	public Long getCdAsiento() {
		return cdAsiento;
	}

	public void setCdAsiento(Long cdAsiento) {
		this.cdAsiento = cdAsiento;
	}

	public Date getFeBloqueo() {
		return feBloqueo;
	}

	public void setFeBloqueo(Date feBloqueo) {
		this.feBloqueo = feBloqueo;
	}
}
