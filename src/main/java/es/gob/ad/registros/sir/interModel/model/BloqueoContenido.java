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
 * Bloqueo del contenido de un anexo por una tarea programada: mientras existe, ninguna otra tarea lo descarga.
 */
@Entity
@Table(name = "BLOQUEO_CONTENIDO")
public class BloqueoContenido implements Serializable {

	private static final long serialVersionUID = 1L;

	/** PK del anexo cuyo contenido se bloquea. */
	@Id
	private Long cdContenido;

	/** Fecha del bloqueo. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feBloqueo;

	public BloqueoContenido() {
		super();
	}

	/**
	 * @param cdContenido PK del anexo cuyo contenido se bloquea.
	 * @param feBloqueo Fecha del bloqueo.
	 */
	public BloqueoContenido(Long cdContenido, Date feBloqueo) {
		this.cdContenido = cdContenido;
		this.feBloqueo = feBloqueo;
	}

	public Long getCdContenido() {
		return cdContenido;
	}

	public void setCdContenido(Long cdContenido) {
		this.cdContenido = cdContenido;
	}

	public Date getFeBloqueo() {
		return feBloqueo;
	}

	public void setFeBloqueo(Date feBloqueo) {
		this.feBloqueo = feBloqueo;
	}
}
