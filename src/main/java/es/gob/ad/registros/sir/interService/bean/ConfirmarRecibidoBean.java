package es.gob.ad.registros.sir.interService.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Petición de confirmación de un asiento recibido por una oficina.
 */
public class ConfirmarRecibidoBean implements Serializable {

	/** Versión de serialización. */
	private static final long serialVersionUID = 1L;

	/** Identificador de intercambio del asiento. */
	private String cdIntercambio;

	/** Oficina que confirma. */
	private String cdEnRgProcesa;

	/** Número de registro de entrada en destino. */
	private String nuRgEntradaDestino;

	/** Fecha y hora de entrada en destino. */
	private Date feEntradaDestino;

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
	 * @return oficina que confirma
	 */
	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	/**
	 * @param cdEnRgProcesa oficina que confirma
	 */
	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
	}

	/**
	 * @return número de registro de entrada en destino
	 */
	public String getNuRgEntradaDestino() {
		return nuRgEntradaDestino;
	}

	/**
	 * @param nuRgEntradaDestino número de registro de entrada en destino
	 */
	public void setNuRgEntradaDestino(String nuRgEntradaDestino) {
		this.nuRgEntradaDestino = nuRgEntradaDestino;
	}

	/**
	 * @return fecha y hora de entrada en destino
	 */
	public Date getFeEntradaDestino() {
		return feEntradaDestino;
	}

	/**
	 * @param feEntradaDestino fecha y hora de entrada en destino
	 */
	public void setFeEntradaDestino(Date feEntradaDestino) {
		this.feEntradaDestino = feEntradaDestino;
	}
}
