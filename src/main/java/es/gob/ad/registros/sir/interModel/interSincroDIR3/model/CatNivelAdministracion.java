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
 * Catálogo DIR3 de niveles de administración (estatal, autonómica, local...).
 */
@Entity
@Table(name = "DIR3_CAT_NIVEL_ADMINISTRACION")
public class CatNivelAdministracion implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código.
	 */
	@Id
	@Column(name = "cIdNivelAdmin")
	private String cIdNivelAdmin;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Descripción.
	 */
	@Column(name = "descNivelAdmin")
	private String descNivelAdmin;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatNivelAdministracion() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param cIdNivelAdmin Código.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param descNivelAdmin Descripción.
	 */
	public CatNivelAdministracion(String cIdNivelAdmin, CatEstadoEntidad catEstadoEntidad, String descNivelAdmin) {
		super();
		this.cIdNivelAdmin = cIdNivelAdmin;
		this.catEstadoEntidad = catEstadoEntidad;
		this.descNivelAdmin = descNivelAdmin;
	}

	/**
	 * @return Código.
	 */
	public String getcIdNivelAdmin() {
		return cIdNivelAdmin;
	}

	/**
	 * @param cIdNivelAdmin Código.
	 */
	public void setcIdNivelAdmin(String cIdNivelAdmin) {
		this.cIdNivelAdmin = cIdNivelAdmin;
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
	public String getDescNivelAdmin() {
		return descNivelAdmin;
	}

	/**
	 * @param descNivelAdmin Descripción.
	 */
	public void setDescNivelAdmin(String descNivelAdmin) {
		this.descNivelAdmin = descNivelAdmin;
	}

}
