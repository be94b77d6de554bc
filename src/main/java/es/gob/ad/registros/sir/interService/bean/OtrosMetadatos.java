package es.gob.ad.registros.sir.interService.bean;

import java.io.Serializable;

/**
 * Un metadato (campo y valor) de los listados Otros_Metadatos_Generales / Otros_Metadatos_Particulares.
 */
public class OtrosMetadatos implements Serializable {

	/** Versión de serialización. */
	private static final long serialVersionUID = 1L;

	/** Nombre del campo. */
	private String campo;

	/** Valor del campo. */
	private String valor;

	/**
	 * @return nombre del campo
	 */
	public String getCampo() {
		return campo;
	}

	/**
	 * @param campo nombre del campo
	 */
	public void setCampo(String campo) {
		this.campo = campo;
	}

	/**
	 * @return valor del campo
	 */
	public String getValor() {
		return valor;
	}

	/**
	 * @param valor valor del campo
	 */
	public void setValor(String valor) {
		this.valor = valor;
	}
}
