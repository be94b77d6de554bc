package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * <b>Description:</b>
 * Catálogo DIR3 de estados de una entidad (vigente, extinguida, anulada...).
 */
@Entity
@Table(name = "DIR3_CAT_ESTADO_ENTIDAD")
public class CatEstadoEntidad implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código del estado.
	 */
	@Id
	@Column(name = "cIdEstadoEntidad")
	private String cIdEstadoEntidad;

	/**
	 * Descripción del estado.
	 */
	@Column(name = "descEstadoEntidad")
	private String descEstadoEntidad;

	/**
	 * Estado de la propia fila del catálogo.
	 */
	@Column(name = "cdEstado")
	private String cdEstado;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatEstadoEntidad() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param cIdEstadoEntidad Código del estado.
	 * @param descEstadoEntidad Descripción del estado.
	 * @param cdEstado Estado de la propia fila del catálogo.
	 */
	public CatEstadoEntidad(String cIdEstadoEntidad, String descEstadoEntidad, String cdEstado) {
		super();
		this.cIdEstadoEntidad = cIdEstadoEntidad;
		this.descEstadoEntidad = descEstadoEntidad;
		this.cdEstado = cdEstado;
	}

	/**
	 * @return Código del estado.
	 */
	public String getCIdEstadoEntidad() {
		return cIdEstadoEntidad;
	}

	/**
	 * @param cIdEstadoEntidad Código del estado.
	 */
	public void setCIdEstadoEntidad(String cIdEstadoEntidad) {
		this.cIdEstadoEntidad = cIdEstadoEntidad;
	}

	/**
	 * @return Descripción del estado.
	 */
	public String getDescEstadoEntidad() {
		return descEstadoEntidad;
	}

	/**
	 * @param descEstadoEntidad Descripción del estado.
	 */
	public void setDescEstadoEntidad(String descEstadoEntidad) {
		this.descEstadoEntidad = descEstadoEntidad;
	}

	/**
	 * @return Estado de la propia fila del catálogo.
	 */
	public String getCdEstado() {
		return cdEstado;
	}

	/**
	 * @param cdEstado Estado de la propia fila del catálogo.
	 */
	public void setCdEstado(String cdEstado) {
		this.cdEstado = cdEstado;
	}

}
