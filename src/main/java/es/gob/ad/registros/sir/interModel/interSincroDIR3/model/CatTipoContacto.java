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
 * Catálogo DIR3 de tipos de contacto (teléfono, correo...).
 */
@Entity
@Table(name = "DIR3_CAT_TIPO_CONTACTO")
public class CatTipoContacto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código.
	 */
	@Id
	@Column(name = "idTipoContacto")
	private String idTipoContacto;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Descripción.
	 */
	@Column(name = "descTipoContacto")
	private String descTipoContacto;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatTipoContacto() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param idTipoContacto Código.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param descTipoContacto Descripción.
	 */
	public CatTipoContacto(String idTipoContacto, CatEstadoEntidad catEstadoEntidad, String descTipoContacto) {
		super();
		this.idTipoContacto = idTipoContacto;
		this.catEstadoEntidad = catEstadoEntidad;
		this.descTipoContacto = descTipoContacto;
	}

	/**
	 * @return Código.
	 */
	public String getIdTipoContacto() {
		return idTipoContacto;
	}

	/**
	 * @param idTipoContacto Código.
	 */
	public void setIdTipoContacto(String idTipoContacto) {
		this.idTipoContacto = idTipoContacto;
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
	public String getDescTipoContacto() {
		return descTipoContacto;
	}

	/**
	 * @param descTipoContacto Descripción.
	 */
	public void setDescTipoContacto(String descTipoContacto) {
		this.descTipoContacto = descTipoContacto;
	}

}
