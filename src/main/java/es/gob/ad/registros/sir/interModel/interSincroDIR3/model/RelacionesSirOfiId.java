package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * <b>Description:</b>
 * Clave de una relación SIR: oficina que presta el servicio SIR a una unidad.
 */
@Embeddable
public class RelacionesSirOfiId implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código de la oficina.
	 */
	@Column(name = "codOficina")
	private String codOficina;

	/**
	 * Código de la unidad.
	 */
	@Column(name = "codUnidad")
	private String codUnidad;

	/**
	 * Constructor vacío, para JPA.
	 */
	public RelacionesSirOfiId() {
		super();
	}

	/**
	 * Constructor con los códigos de la clave.
	 * @param codOficina Código de la oficina.
	 * @param codUnidad Código de la unidad.
	 */
	public RelacionesSirOfiId(String codOficina, String codUnidad) {
		super();
		this.codOficina = codOficina;
		this.codUnidad = codUnidad;
	}

	/**
	 * @return Código de la oficina.
	 */
	public String getCodOficina() {
		return codOficina;
	}

	/**
	 * @param codOficina Código de la oficina.
	 */
	public void setCodOficina(String codOficina) {
		this.codOficina = codOficina;
	}

	/**
	 * @return Código de la unidad.
	 */
	public String getCodUnidad() {
		return codUnidad;
	}

	/**
	 * @param codUnidad Código de la unidad.
	 */
	public void setCodUnidad(String codUnidad) {
		this.codUnidad = codUnidad;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RelacionesSirOfiId)) {
			return false;
		}
		RelacionesSirOfiId otro = (RelacionesSirOfiId) obj;
		return Objects.equals(codOficina, otro.codOficina) && Objects.equals(codUnidad, otro.codUnidad);
	}

	@Override
	public int hashCode() {
		return Objects.hash(codOficina, codUnidad);
	}

	@Override
	public String toString() {
		return codOficina + "/" + codUnidad;
	}

}
