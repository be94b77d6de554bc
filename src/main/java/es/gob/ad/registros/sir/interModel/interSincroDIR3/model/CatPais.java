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
 * Catálogo DIR3 de países.
 */
@Entity
@Table(name = "DIR3_CAT_PAIS")
public class CatPais implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código.
	 */
	@Id
	@Column(name = "cdPais")
	private String cdPais;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Descripción.
	 */
	@Column(name = "descPais")
	private String descPais;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatPais() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param cdPais Código.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param descPais Descripción.
	 */
	public CatPais(String cdPais, CatEstadoEntidad catEstadoEntidad, String descPais) {
		super();
		this.cdPais = cdPais;
		this.catEstadoEntidad = catEstadoEntidad;
		this.descPais = descPais;
	}

	/**
	 * @return Código.
	 */
	public String getCdPais() {
		return cdPais;
	}

	/**
	 * @param cdPais Código.
	 */
	public void setCdPais(String cdPais) {
		this.cdPais = cdPais;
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
	 * @return Descripción.
	 */
	public String getDescPais() {
		return descPais;
	}

	/**
	 * @param descPais Descripción.
	 */
	public void setDescPais(String descPais) {
		this.descPais = descPais;
	}

}
