package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * <b>Description:</b>
 * Catálogo DIR3 de tipos de servicio.
 */
@Entity
@Table(name = "DIR3_CAT_TIPO_SERVICIOS")
public class CatTipoServicios implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código.
	 */
	@Id
	@Column(name = "idTipoServicio")
	private Long idTipoServicio;

	/**
	 * Descripción.
	 */
	@Column(name = "descTipoServicio")
	private String descTipoServicio;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatTipoServicios() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param idTipoServicio Código.
	 * @param descTipoServicio Descripción.
	 */
	public CatTipoServicios(Long idTipoServicio, String descTipoServicio) {
		super();
		this.idTipoServicio = idTipoServicio;
		this.descTipoServicio = descTipoServicio;
	}

	/**
	 * @return Código.
	 */
	public Long getIdTipoServicio() {
		return idTipoServicio;
	}

	/**
	 * @param idTipoServicio Código.
	 */
	public void setIdTipoServicio(Long idTipoServicio) {
		this.idTipoServicio = idTipoServicio;
	}

	/**
	 * @return Descripción.
	 */
	public String getDescTipoServicio() {
		return descTipoServicio;
	}

	/**
	 * @param descTipoServicio Descripción.
	 */
	public void setDescTipoServicio(String descTipoServicio) {
		this.descTipoServicio = descTipoServicio;
	}

}
