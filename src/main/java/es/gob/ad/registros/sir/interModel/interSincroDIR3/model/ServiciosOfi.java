package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

import javax.persistence.ConstraintMode;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * <b>Description:</b>
 * Servicio que presta una oficina DIR3.
 */
@Entity
@Table(name = "DIR3_SERVICIOS_OFI")
public class ServiciosOfi implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Oficina y servicio.
	 */
	@EmbeddedId
	private ServiciosOfiId id;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Servicio del catálogo.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "codServicio", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private CatServicios catServicios;

	/**
	 * Oficina.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "codOficina", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private OficinasDIR3 oficinasDIR3;

	/**
	 * Constructor vacío, para JPA.
	 */
	public ServiciosOfi() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param id Oficina y servicio.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param catServicios Servicio del catálogo.
	 * @param oficinasDIR3 Oficina.
	 */
	public ServiciosOfi(ServiciosOfiId id, CatEstadoEntidad catEstadoEntidad, CatServicios catServicios, OficinasDIR3 oficinasDIR3) {
		super();
		this.id = id;
		this.catEstadoEntidad = catEstadoEntidad;
		this.catServicios = catServicios;
		this.oficinasDIR3 = oficinasDIR3;
	}

	/**
	 * @return Oficina y servicio.
	 */
	public ServiciosOfiId getId() {
		return id;
	}

	/**
	 * @param id Oficina y servicio.
	 */
	public void setId(ServiciosOfiId id) {
		this.id = id;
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
	 * @return Servicio del catálogo.
	 */
	public CatServicios getCatServicios() {
		return catServicios;
	}

	/**
	 * @param catServicios Servicio del catálogo.
	 */
	public void setCatServicios(CatServicios catServicios) {
		this.catServicios = catServicios;
	}

	/**
	 * @return Oficina.
	 */
	public OficinasDIR3 getOficinasDIR3() {
		return oficinasDIR3;
	}

	/**
	 * @param oficinasDIR3 Oficina.
	 */
	public void setOficinasDIR3(OficinasDIR3 oficinasDIR3) {
		this.oficinasDIR3 = oficinasDIR3;
	}

}
