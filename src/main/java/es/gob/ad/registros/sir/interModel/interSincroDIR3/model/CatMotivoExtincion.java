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
 * Catálogo DIR3 de motivos de extinción de una unidad.
 */
@Entity
@Table(name = "DIR3_CAT_MOTIVO_EXTINCION")
public class CatMotivoExtincion implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código.
	 */
	@Id
	@Column(name = "nIdMotivo")
	private String nIdMotivo;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Descripción.
	 */
	@Column(name = "descMotivoExtincion")
	private String descMotivoExtincion;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatMotivoExtincion() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param nIdMotivo Código.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param descMotivoExtincion Descripción.
	 */
	public CatMotivoExtincion(String nIdMotivo, CatEstadoEntidad catEstadoEntidad, String descMotivoExtincion) {
		super();
		this.nIdMotivo = nIdMotivo;
		this.catEstadoEntidad = catEstadoEntidad;
		this.descMotivoExtincion = descMotivoExtincion;
	}

	/**
	 * @return Código.
	 */
	public String getNIdMotivo() {
		return nIdMotivo;
	}

	/**
	 * @param nIdMotivo Código.
	 */
	public void setNIdMotivo(String nIdMotivo) {
		this.nIdMotivo = nIdMotivo;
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
	public String getDescMotivoExtincion() {
		return descMotivoExtincion;
	}

	/**
	 * @param descMotivoExtincion Descripción.
	 */
	public void setDescMotivoExtincion(String descMotivoExtincion) {
		this.descMotivoExtincion = descMotivoExtincion;
	}

}
