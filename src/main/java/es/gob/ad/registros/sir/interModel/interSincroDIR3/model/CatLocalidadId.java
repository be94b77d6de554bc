package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * <b>Description:</b>
 * Clave de una localidad: código de la localidad dentro de su provincia.
 */
@Embeddable
public class CatLocalidadId implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código de la localidad.
	 */
	@Column(name = "cdLocalidad")
	private String cdLocalidad;

	/**
	 * Código de la provincia.
	 */
	@Column(name = "cdProvincia")
	private String cdProvincia;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatLocalidadId() {
		super();
	}

	/**
	 * Constructor con los códigos de la clave.
	 * @param cdLocalidad Código de la localidad.
	 * @param cdProvincia Código de la provincia.
	 */
	public CatLocalidadId(String cdLocalidad, String cdProvincia) {
		super();
		this.cdLocalidad = cdLocalidad;
		this.cdProvincia = cdProvincia;
	}

	/**
	 * @return Código de la localidad.
	 */
	public String getCdLocalidad() {
		return cdLocalidad;
	}

	/**
	 * @param cdLocalidad Código de la localidad.
	 */
	public void setCdLocalidad(String cdLocalidad) {
		this.cdLocalidad = cdLocalidad;
	}

	/**
	 * @return Código de la provincia.
	 */
	public String getCdProvincia() {
		return cdProvincia;
	}

	/**
	 * @param cdProvincia Código de la provincia.
	 */
	public void setCdProvincia(String cdProvincia) {
		this.cdProvincia = cdProvincia;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CatLocalidadId)) {
			return false;
		}
		CatLocalidadId otro = (CatLocalidadId) obj;
		return Objects.equals(cdLocalidad, otro.cdLocalidad) && Objects.equals(cdProvincia, otro.cdProvincia);
	}

	@Override
	public int hashCode() {
		return Objects.hash(cdLocalidad, cdProvincia);
	}

	@Override
	public String toString() {
		return cdLocalidad + "/" + cdProvincia;
	}

}
