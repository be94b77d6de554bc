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
 * Catálogo DIR3 de servicios que presta una oficina.
 */
@Entity
@Table(name = "DIR3_CAT_SERVICIOS")
public class CatServicios implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código del servicio.
	 */
	@Id
	@Column(name = "idServicio")
	private Long idServicio;

	/**
	 * Tipo del servicio.
	 */
	@ManyToOne
	@JoinColumn(name = "idTipoServicio")
	private CatTipoServicios catTipoServicios;

	/**
	 * Descripción.
	 */
	@Column(name = "descServicio")
	private String descServicio;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatServicios() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param idServicio Código del servicio.
	 * @param catTipoServicios Tipo del servicio.
	 * @param descServicio Descripción.
	 */
	public CatServicios(Long idServicio, CatTipoServicios catTipoServicios, String descServicio) {
		super();
		this.idServicio = idServicio;
		this.catTipoServicios = catTipoServicios;
		this.descServicio = descServicio;
	}

	/**
	 * @return Código del servicio.
	 */
	public Long getIdServicio() {
		return idServicio;
	}

	/**
	 * @param idServicio Código del servicio.
	 */
	public void setIdServicio(Long idServicio) {
		this.idServicio = idServicio;
	}

	/**
	 * @return Tipo del servicio.
	 */
	public CatTipoServicios getCatTipoServicios() {
		return catTipoServicios;
	}

	/**
	 * @param catTipoServicios Tipo del servicio.
	 */
	public void setCatTipoServicios(CatTipoServicios catTipoServicios) {
		this.catTipoServicios = catTipoServicios;
	}

	/**
	 * @return Descripción.
	 */
	public String getDescServicio() {
		return descServicio;
	}

	/**
	 * @param descServicio Descripción.
	 */
	public void setDescServicio(String descServicio) {
		this.descServicio = descServicio;
	}

}
