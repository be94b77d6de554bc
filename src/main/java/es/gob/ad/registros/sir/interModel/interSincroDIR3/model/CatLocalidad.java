package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * <b>Description:</b>
 * Catálogo DIR3 de localidades (municipios), por provincia.
 */
@Entity
@Table(name = "DIR3_CAT_LOCALIDAD")
public class CatLocalidad implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código de la localidad y de su provincia.
	 */
	@EmbeddedId
	private CatLocalidadId id;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Provincia de la localidad.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "cdProvincia", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private CatProvincia catProvincia;

	/**
	 * Descripción.
	 */
	@Column(name = "descLocalidad")
	private String descLocalidad;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatLocalidad() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param id Código de la localidad y de su provincia.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param catProvincia Provincia de la localidad.
	 * @param descLocalidad Descripción.
	 */
	public CatLocalidad(CatLocalidadId id, CatEstadoEntidad catEstadoEntidad, CatProvincia catProvincia, String descLocalidad) {
		super();
		this.id = id;
		this.catEstadoEntidad = catEstadoEntidad;
		this.catProvincia = catProvincia;
		this.descLocalidad = descLocalidad;
	}

	/**
	 * @return Código de la localidad y de su provincia.
	 */
	public CatLocalidadId getId() {
		return id;
	}

	/**
	 * @param id Código de la localidad y de su provincia.
	 */
	public void setId(CatLocalidadId id) {
		this.id = id;
	}

	/**
	 * @return Estado de la entidad (vigente, extinguida...).
	 */
	public CatEstadoEntidad getCatEstadoEntidad() {
		return catEstadoEntidad;
	}

	/**
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 */
	public void setCatEstadoEntidad(CatEstadoEntidad catEstadoEntidad) {
		this.catEstadoEntidad = catEstadoEntidad;
	}

	/**
	 * @return Provincia de la localidad.
	 */
	public CatProvincia getCatProvincia() {
		return catProvincia;
	}

	/**
	 * @param catProvincia Provincia de la localidad.
	 */
	public void setCatProvincia(CatProvincia catProvincia) {
		this.catProvincia = catProvincia;
	}

	/**
	 * @return Descripción.
	 */
	public String getDescLocalidad() {
		return descLocalidad;
	}

	/**
	 * @param descLocalidad Descripción.
	 */
	public void setDescLocalidad(String descLocalidad) {
		this.descLocalidad = descLocalidad;
	}

}
