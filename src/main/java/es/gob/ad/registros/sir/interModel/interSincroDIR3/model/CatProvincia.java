package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * <b>Description:</b>
 * Catálogo DIR3 de provincias.
 */
@Entity
@Table(name = "DIR3_CAT_PROVINCIA")
public class CatProvincia implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código de la provincia.
	 */
	@Id
	@Column(name = "cdProvincia")
	private String cdProvincia;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Comunidad autónoma de la provincia.
	 */
	@ManyToOne
	@JoinColumn(name = "cdComunidad")
	private CatComunidadAutonoma catComunidadAutonoma;

	/**
	 * Descripción.
	 */
	@Column(name = "descProvincia")
	private String descProvincia;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatProvincia() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param cdProvincia Código de la provincia.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param catComunidadAutonoma Comunidad autónoma de la provincia.
	 * @param descProvincia Descripción.
	 */
	public CatProvincia(String cdProvincia, CatEstadoEntidad catEstadoEntidad, CatComunidadAutonoma catComunidadAutonoma, String descProvincia) {
		super();
		this.cdProvincia = cdProvincia;
		this.catEstadoEntidad = catEstadoEntidad;
		this.catComunidadAutonoma = catComunidadAutonoma;
		this.descProvincia = descProvincia;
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
	 * @return Comunidad autónoma de la provincia.
	 */
	public CatComunidadAutonoma getCatComunidadAutonoma() {
		return catComunidadAutonoma;
	}

	/**
	 * @param catComunidadAutonoma Comunidad autónoma de la provincia.
	 */
	public void setCatComunidadAutonoma(CatComunidadAutonoma catComunidadAutonoma) {
		this.catComunidadAutonoma = catComunidadAutonoma;
	}

	/**
	 * @return Descripción.
	 */
	public String getDescProvincia() {
		return descProvincia;
	}

	/**
	 * @param descProvincia Descripción.
	 */
	public void setDescProvincia(String descProvincia) {
		this.descProvincia = descProvincia;
	}

}
