package es.gob.ad.registros.sir.interService.bean;

import java.io.Serializable;

/**
 * Datos de una operación de gestión de una oficina de la instalación.
 */
public class OficinaBean implements Serializable {

	/** Versión de serialización. */
	private static final long serialVersionUID = 1L;

	/** Código DIR3 de la oficina. */
	private String cdEnRgProcesa;

	/** Tipo de operación: A (alta), B (baja), M (modificación). */
	private String tipoOperacion;

	/**
	 * @return código DIR3 de la oficina
	 */
	public String getCdEnRgProcesa() {
		return cdEnRgProcesa;
	}

	/**
	 * @param cdEnRgProcesa código DIR3 de la oficina
	 */
	public void setCdEnRgProcesa(String cdEnRgProcesa) {
		this.cdEnRgProcesa = cdEnRgProcesa;
	}

	/**
	 * @return tipo de operación: A (alta), B (baja), M (modificación)
	 */
	public String getTipoOperacion() {
		return tipoOperacion;
	}

	/**
	 * @param tipoOperacion tipo de operación: A (alta), B (baja), M (modificación)
	 */
	public void setTipoOperacion(String tipoOperacion) {
		this.tipoOperacion = tipoOperacion;
	}
}
