package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * <b>Description:</b>
 * Clave de una relación histórica: unidad que sustituye (última) a otra (anterior).
 */
@Embeddable
public class RelacionesUnidadesHistId implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código de la unidad última.
	 */
	@Column(name = "codUnidadUltima")
	private String codUnidadUltima;

	/**
	 * Código de la unidad anterior.
	 */
	@Column(name = "codUnidadAnterior")
	private String codUnidadAnterior;

	/**
	 * Constructor vacío, para JPA.
	 */
	public RelacionesUnidadesHistId() {
		super();
	}

	/**
	 * Constructor con los códigos de la clave.
	 * @param codUnidadUltima Código de la unidad última.
	 * @param codUnidadAnterior Código de la unidad anterior.
	 */
	public RelacionesUnidadesHistId(String codUnidadUltima, String codUnidadAnterior) {
		super();
		this.codUnidadUltima = codUnidadUltima;
		this.codUnidadAnterior = codUnidadAnterior;
	}

	/**
	 * @return Código de la unidad última.
	 */
	public String getCodUnidadUltima() {
		return codUnidadUltima;
	}

	/**
	 * @param codUnidadUltima Código de la unidad última.
	 */
	public void setCodUnidadUltima(String codUnidadUltima) {
		this.codUnidadUltima = codUnidadUltima;
	}

	/**
	 * @return Código de la unidad anterior.
	 */
	public String getCodUnidadAnterior() {
		return codUnidadAnterior;
	}

	/**
	 * @param codUnidadAnterior Código de la unidad anterior.
	 */
	public void setCodUnidadAnterior(String codUnidadAnterior) {
		this.codUnidadAnterior = codUnidadAnterior;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RelacionesUnidadesHistId)) {
			return false;
		}
		RelacionesUnidadesHistId otro = (RelacionesUnidadesHistId) obj;
		return Objects.equals(codUnidadUltima, otro.codUnidadUltima) && Objects.equals(codUnidadAnterior, otro.codUnidadAnterior);
	}

	@Override
	public int hashCode() {
		return Objects.hash(codUnidadUltima, codUnidadAnterior);
	}

	@Override
	public String toString() {
		return codUnidadUltima + "/" + codUnidadAnterior;
	}

}
