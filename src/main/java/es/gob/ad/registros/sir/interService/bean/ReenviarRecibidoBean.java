package es.gob.ad.registros.sir.interService.bean;

import java.io.Serializable;

/**
 * Petición de reenvío de un asiento recibido por una oficina a otra.
 */
public class ReenviarRecibidoBean implements Serializable {

	/** Versión de serialización. */
	private static final long serialVersionUID = 1L;

	/** Identificador de intercambio del asiento. */
	private String cdIntercambio;

	/** Oficina que reenvía. */
	private String cdEnRgProcesa;

	/** Código de la oficina de destino del reenvío. */
	private String cdEnRgDestino;

	/** Descripción de la oficina de destino. */
	private String dsEnRgDestino;

	/** Código de la unidad de tramitación de destino. */
	private String cdUnTrDestino;

	/** Descripción de la unidad de tramitación de destino. */
	private String dsUnTrDestino;

	/** Motivo del reenvío. */
	private String motivo;

	/** Aplicación y versión que reenvía. */
	private String appVersion;

	/** Nombre del usuario que reenvía. */
	private String nombreUsuario;

	/** Contacto del usuario que reenvía. */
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
	 * @return oficina que reenvía
	 */
	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	/**
	 * @param cdEnRgProcesa oficina que reenvía
	 */
	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
	}

	/**
	 * @return código de la oficina de destino del reenvío
	 */
	public String getCdEnRgDestino() {
		return cdEnRgDestino;
	}

	/**
	 * @param cdEnRgDestino código de la oficina de destino del reenvío
	 */
	public void setCdEnRgDestino(String cdEnRgDestino) {
		this.cdEnRgDestino = cdEnRgDestino;
	}

	/**
	 * @return descripción de la oficina de destino
	 */
	public String getDsEnRgDestino() {
		return dsEnRgDestino;
	}

	/**
	 * @param dsEnRgDestino descripción de la oficina de destino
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
	 * @return motivo del reenvío
	 */
	public String getMotivo() {
		return motivo;
	}

	/**
	 * @param motivo motivo del reenvío
	 */
	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}

	/**
	 * @return aplicación y versión que reenvía
	 */
	public String getAppVersion() {
		return appVersion;
	}

	/**
	 * @param appVersion aplicación y versión que reenvía
	 */
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	/**
	 * @return nombre del usuario que reenvía
	 */
	public String getNombreUsuario() {
		return nombreUsuario;
	}

	/**
	 * @param nombreUsuario nombre del usuario que reenvía
	 */
	public void setNombreUsuario(String nombreUsuario) {
		this.nombreUsuario = nombreUsuario;
	}

	/**
	 * @return contacto del usuario que reenvía
	 */
	public String getContactoUsuario() {
		return contactoUsuario;
	}

	/**
	 * @param contactoUsuario contacto del usuario que reenvía
	 */
	public void setContactoUsuario(String contactoUsuario) {
		this.contactoUsuario = contactoUsuario;
	}
}
