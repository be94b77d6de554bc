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
 * Catálogo DIR3 de tipos de unidad no orgánica.
 */
@Entity
@Table(name = "DIR3_CAT_TIPO_UD_NO_ORGANICA")
public class CatTipoUnidadNoOrganica implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código.
	 */
	@Id
	@Column(name = "idTipoUnidad")
	private Integer idTipoUnidad;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Descripción.
	 */
	@Column(name = "descTipoUnidad")
	private String descTipoUnidad;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatTipoUnidadNoOrganica() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param idTipoUnidad Código.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param descTipoUnidad Descripción.
	 */
	public CatTipoUnidadNoOrganica(Integer idTipoUnidad, CatEstadoEntidad catEstadoEntidad, String descTipoUnidad) {
		super();
		this.idTipoUnidad = idTipoUnidad;
		this.catEstadoEntidad = catEstadoEntidad;
		this.descTipoUnidad = descTipoUnidad;
	}

	/**
	 * @return Código.
	 */
	public Integer getIdTipoUnidad() {
		return idTipoUnidad;
	}

	/**
	 * @param idTipoUnidad Código.
	 */
	public void setIdTipoUnidad(Integer idTipoUnidad) {
		this.idTipoUnidad = idTipoUnidad;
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
	public String getDescTipoUnidad() {
		return descTipoUnidad;
	}

	/**
	 * @param descTipoUnidad Descripción.
	 */
	public void setDescTipoUnidad(String descTipoUnidad) {
		this.descTipoUnidad = descTipoUnidad;
	}

}
