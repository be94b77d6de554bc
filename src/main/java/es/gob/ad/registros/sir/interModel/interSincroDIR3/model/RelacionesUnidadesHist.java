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
 * Relación histórica entre unidades DIR3: la anterior se extinguió y la sustituye la última.
 */
@Entity
@Table(name = "DIR3_RELACIONES_UNIDADES_HIST")
public class RelacionesUnidadesHist implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Unidades última y anterior.
	 */
	@EmbeddedId
	private RelacionesUnidadesHistId id;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Motivo de la extinción.
	 */
	@ManyToOne
	@JoinColumn(name = "nIdMotivo")
	private CatMotivoExtincion catMotivoExtincion;

	/**
	 * Unidad última.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "codUnidadUltima", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private UnidadesDIR3 unidadUltima;

	/**
	 * Unidad anterior.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "codUnidadAnterior", insertable = false, updatable = false, foreignKey = @ForeignKey(ConstraintMode.NO_CONSTRAINT))
	private UnidadesDIR3 unidadAnterior;

	/**
	 * Constructor vacío, para JPA.
	 */
	public RelacionesUnidadesHist() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param id Unidades última y anterior.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param catMotivoExtincion Motivo de la extinción.
	 * @param unidadUltima Unidad última.
	 * @param unidadAnterior Unidad anterior.
	 */
	public RelacionesUnidadesHist(RelacionesUnidadesHistId id, CatEstadoEntidad catEstadoEntidad, CatMotivoExtincion catMotivoExtincion, UnidadesDIR3 unidadUltima, UnidadesDIR3 unidadAnterior) {
		super();
		this.id = id;
		this.catEstadoEntidad = catEstadoEntidad;
		this.catMotivoExtincion = catMotivoExtincion;
		this.unidadUltima = unidadUltima;
		this.unidadAnterior = unidadAnterior;
	}

	/**
	 * @return Unidades última y anterior.
	 */
	public RelacionesUnidadesHistId getId() {
		return id;
	}

	/**
	 * @param id Unidades última y anterior.
	 */
	public void setId(RelacionesUnidadesHistId id) {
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
	 * @return Motivo de la extinción.
	 */
	public CatMotivoExtincion getCatMotivoExtincion() {
		return catMotivoExtincion;
	}

	/**
	 * @param catMotivoExtincion Motivo de la extinción.
	 */
	public void setCatMotivoExtincion(CatMotivoExtincion catMotivoExtincion) {
		this.catMotivoExtincion = catMotivoExtincion;
	}

	/**
	 * @return Unidad última.
	 */
	public UnidadesDIR3 getUnidadUltima() {
		return unidadUltima;
	}

	/**
	 * @param unidadUltima Unidad última.
	 */
	public void setUnidadUltima(UnidadesDIR3 unidadUltima) {
		this.unidadUltima = unidadUltima;
	}

	/**
	 * @return Unidad anterior.
	 */
	public UnidadesDIR3 getUnidadAnterior() {
		return unidadAnterior;
	}

	/**
	 * @param unidadAnterior Unidad anterior.
	 */
	public void setUnidadAnterior(UnidadesDIR3 unidadAnterior) {
		this.unidadAnterior = unidadAnterior;
	}

}
