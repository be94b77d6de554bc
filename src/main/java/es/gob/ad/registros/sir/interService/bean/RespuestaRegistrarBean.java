package es.gob.ad.registros.sir.interService.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Respuesta del registro de un asiento en REGAGE.
 */
public class RespuestaRegistrarBean implements Serializable {

	/** Versión de serialización. */
	private static final long serialVersionUID = 1L;

	/** Código de la respuesta (999 si REGAGE no devolvió apunte). */
	private String codigo;

	/** Mensaje de la respuesta. */
	private String descripcion;

	/** Número de registro asignado. */
	private String numeroRegistro;

	/** Fecha y hora del registro. */
	private Date fechaRegistro;

	/**
	 * @return código de la respuesta (999 si REGAGE no devolvió apunte)
	 */
	public String getCodigo() {
		return codigo;
	}

	/**
	 * @param codigo código de la respuesta (999 si REGAGE no devolvió apunte)
	 */
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return mensaje de la respuesta
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @param descripcion mensaje de la respuesta
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * @return número de registro asignado
	 */
	public String getNumeroRegistro() {
		return numeroRegistro;
	}

	/**
	 * @param numeroRegistro número de registro asignado
	 */
	public void setNumeroRegistro(String numeroRegistro) {
		this.numeroRegistro = numeroRegistro;
	}

	/**
	 * @return fecha y hora del registro
	 */
	public Date getFechaRegistro() {
		return fechaRegistro;
	}

	/**
	 * @param fechaRegistro fecha y hora del registro
	 */
	public void setFechaRegistro(Date fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}
}
