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
 * Relación SIR entre una oficina y la unidad a la que presta el servicio SIR.
 */
@Entity
@Table(name = "DIR3_RELACIONES_SIR_OFI")
public class RelacionesSirOfi implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Oficina y unidad.
	 */
	@EmbeddedId
	private RelacionesSirOfiId id;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Unidad.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "codUnidad", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private UnidadesDIR3 unidadesDIR3;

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
	public RelacionesSirOfi() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param id Oficina y unidad.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param unidadesDIR3 Unidad.
	 * @param oficinasDIR3 Oficina.
	 */
	public RelacionesSirOfi(RelacionesSirOfiId id, CatEstadoEntidad catEstadoEntidad, UnidadesDIR3 unidadesDIR3, OficinasDIR3 oficinasDIR3) {
		super();
		this.id = id;
		this.catEstadoEntidad = catEstadoEntidad;
		this.unidadesDIR3 = unidadesDIR3;
		this.oficinasDIR3 = oficinasDIR3;
	}

	/**
	 * @return Oficina y unidad.
	 */
	public RelacionesSirOfiId getId() {
		return id;
	}

	/**
	 * @param id Oficina y unidad.
	 */
	public void setId(RelacionesSirOfiId id) {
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
	 * @return Unidad.
	 */
	public UnidadesDIR3 getUnidadesDIR3() {
		return unidadesDIR3;
	}

	/**
	 * @param unidadesDIR3 Unidad.
	 */
	public void setUnidadesDIR3(UnidadesDIR3 unidadesDIR3) {
		this.unidadesDIR3 = unidadesDIR3;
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
