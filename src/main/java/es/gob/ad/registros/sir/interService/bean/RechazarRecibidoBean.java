package es.gob.ad.registros.sir.interService.bean;

import java.io.Serializable;

/**
 * Petición de rechazo de un asiento recibido por una oficina.
 */
public class RechazarRecibidoBean implements Serializable {

	/** Versión de serialización. */
	private static final long serialVersionUID = 1L;

	/** Identificador de intercambio del asiento. */
	private String cdIntercambio;

	/** Oficina que rechaza. */
	private String cdEnRgProcesa;

	/** Motivo del rechazo. */
	private String motivo;

	/** Nombre del usuario que rechaza. */
	private String nombreUsuario;

	/** Contacto del usuario que rechaza. */
	private String contactoUsuario;

	/**
	 * @return identificador de intercambio del asiento
	 */
	public String getCdIntercambio() {
		return cdIntercambio;
	}

	/**
	 * @param cdIntercambio identificador de intercambio del asiento
	 */
	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
	}

	/**
	 * @return oficina que rechaza
	 */
	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	/**
	 * @param cdEnRgProcesa oficina que rechaza
	 */
	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
	}

	/**
	 * @return motivo del rechazo
	 */
	public String getMotivo() {
		return motivo;
	}

	/**
	 * @param motivo motivo del rechazo
	 */
	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}

	/**
	 * @return nombre del usuario que rechaza
	 */
	public String getNombreUsuario() {
		return nombreUsuario;
	}

	/**
	 * @param nombreUsuario nombre del usuario que rechaza
	 */
	public void setNombreUsuario(String nombreUsuario) {
		this.nombreUsuario = nombreUsuario;
	}

	/**
	 * @return contacto del usuario que rechaza
	 */
	public String getContactoUsuario() {
		return contactoUsuario;
	}

	/**
	 * @param contactoUsuario contacto del usuario que rechaza
	 */
	public void setContactoUsuario(String contactoUsuario) {
		this.contactoUsuario = contactoUsuario;
	}
}
