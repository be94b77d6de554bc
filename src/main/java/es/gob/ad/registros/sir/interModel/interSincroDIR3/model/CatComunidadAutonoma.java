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
 * Catálogo DIR3 de comunidades autónomas.
 */
@Entity
@Table(name = "DIR3_CAT_COMUNIDAD_AUTONOMA")
public class CatComunidadAutonoma implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código de la comunidad.
	 */
	@Id
	@Column(name = "cdComunidad")
	private String cdComunidad;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * País de la comunidad.
	 */
	@ManyToOne
	@JoinColumn(name = "cdPais")
	private CatPais catPais;

	/**
	 * Descripción.
	 */
	@Column(name = "descComunidad")
	private String descComunidad;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatComunidadAutonoma() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param cdComunidad Código de la comunidad.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param catPais País de la comunidad.
	 * @param descComunidad Descripción.
	 */
	public CatComunidadAutonoma(String cdComunidad, CatEstadoEntidad catEstadoEntidad, CatPais catPais, String descComunidad) {
		super();
		this.cdComunidad = cdComunidad;
		this.catEstadoEntidad = catEstadoEntidad;
		this.catPais = catPais;
		this.descComunidad = descComunidad;
	}

	/**
	 * @return Código de la comunidad.
	 */
	public String getCdComunidad() {
		return cdComunidad;
	}

	/**
	 * @param cdComunidad Código de la comunidad.
	 */
	public void setCdComunidad(String cdComunidad) {
		this.cdComunidad = cdComunidad;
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
	 * @return País de la comunidad.
	 */
	public CatPais getCatPais() {
		return catPais;
	}

	/**
	 * @param catPais País de la comunidad.
	 */
	public void setCatPais(CatPais catPais) {
		this.catPais = catPais;
	}

	/**
	 * @return Descripción.
	 */
	public String getDescComunidad() {
		return descComunidad;
	}

	/**
	 * @param descComunidad Descripción.
	 */
	public void setDescComunidad(String descComunidad) {
		this.descComunidad = descComunidad;
	}

}
