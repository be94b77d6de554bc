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
 * Catálogo DIR3 de tipos de vía (calle, plaza...).
 */
@Entity
@Table(name = "DIR3_CAT_TIPO_VIA")
public class CatTipoVia implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código del tipo de vía.
	 */
	@Id
	@Column(name = "cIdTipoVia")
	private String cIdTipoVia;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Descripción.
	 */
	@Column(name = "descTipoVia")
	private String descTipoVia;

	/**
	 * Descripción larga.
	 */
	@Column(name = "descTipoViaLarga")
	private String descTipoViaLarga;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatTipoVia() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param cIdTipoVia Código del tipo de vía.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param descTipoVia Descripción.
	 * @param descTipoViaLarga Descripción larga.
	 */
	public CatTipoVia(String cIdTipoVia, CatEstadoEntidad catEstadoEntidad, String descTipoVia, String descTipoViaLarga) {
		super();
		this.cIdTipoVia = cIdTipoVia;
		this.catEstadoEntidad = catEstadoEntidad;
		this.descTipoVia = descTipoVia;
		this.descTipoViaLarga = descTipoViaLarga;
	}

	/**
	 * @return Código del tipo de vía.
	 */
	public String getCIdTipoVia() {
		return cIdTipoVia;
	}

	/**
	 * @param cIdTipoVia Código del tipo de vía.
	 */
	public void setCIdTipoVia(String cIdTipoVia) {
		this.cIdTipoVia = cIdTipoVia;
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
	public String getDescTipoVia() {
		return descTipoVia;
	}

	/**
	 * @param descTipoVia Descripción.
	 */
	public void setDescTipoVia(String descTipoVia) {
		this.descTipoVia = descTipoVia;
	}

	/**
	 * @return Descripción larga.
	 */
	public String getDescTipoViaLarga() {
		return descTipoViaLarga;
	}

	/**
	 * @param descTipoViaLarga Descripción larga.
	 */
	public void setDescTipoViaLarga(String descTipoViaLarga) {
		this.descTipoViaLarga = descTipoViaLarga;
	}

}
