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
 * Catálogo DIR3 de servicios que presta una unidad orgánica.
 */
@Entity
@Table(name = "DIR3_CAT_SERVICIOS_UO")
public class CatServiciosUo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código del servicio.
	 */
	@Id
	@Column(name = "idServicioUo")
	private Long idServicioUo;

	/**
	 * Tipo del servicio.
	 */
	@ManyToOne
	@JoinColumn(name = "idTipoServicio")
	private CatTipoServicios catTipoServicios;

	/**
	 * Descripción.
	 */
	@Column(name = "descServicioUo")
	private String descServicioUo;

	/**
	 * Constructor vacío, para JPA.
	 */
	public CatServiciosUo() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param idServicioUo Código del servicio.
	 * @param catTipoServicios Tipo del servicio.
	 * @param descServicioUo Descripción.
	 */
	public CatServiciosUo(Long idServicioUo, CatTipoServicios catTipoServicios, String descServicioUo) {
		super();
		this.idServicioUo = idServicioUo;
		this.catTipoServicios = catTipoServicios;
		this.descServicioUo = descServicioUo;
	}

	/**
	 * @return Código del servicio.
	 */
	public Long getIdServicioUo() {
		return idServicioUo;
	}

	/**
	 * @param idServicioUo Código del servicio.
	 */
	public void setIdServicioUo(Long idServicioUo) {
		this.idServicioUo = idServicioUo;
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
	public String getDescServicioUo() {
		return descServicioUo;
	}

	/**
	 * @param descServicioUo Descripción.
	 */
	public void setDescServicioUo(String descServicioUo) {
		this.descServicioUo = descServicioUo;
	}

}
