package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * <b>Description:</b>
 * Dato de contacto de una unidad DIR3.
 */
@Entity
@Table(name = "DIR3_CONTACTO_UO")
public class ContactoUo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Identificador del contacto.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "nIdContacto")
	private Long nIdContacto;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Tipo de contacto.
	 */
	@ManyToOne
	@JoinColumn(name = "idTipoContacto")
	private CatTipoContacto catTipoContacto;

	/**
	 * Titular del contacto.
	 */
	@ManyToOne
	@JoinColumn(name = "cIdUdOrganica")
	private UnidadesDIR3 unidadesDIR3;

	/**
	 * Valor del contacto (número, dirección...).
	 */
	@Column(name = "valorContacto")
	private String valorContacto;

	/**
	 * Constructor vacío, para JPA.
	 */
	public ContactoUo() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param catTipoContacto Tipo de contacto.
	 * @param unidadesDIR3 Titular del contacto.
	 * @param valorContacto Valor del contacto (número, dirección...).
	 */
	public ContactoUo(CatEstadoEntidad catEstadoEntidad, CatTipoContacto catTipoContacto, UnidadesDIR3 unidadesDIR3, String valorContacto) {
		super();
		this.catEstadoEntidad = catEstadoEntidad;
		this.catTipoContacto = catTipoContacto;
		this.unidadesDIR3 = unidadesDIR3;
		this.valorContacto = valorContacto;
	}

	/**
	 * @return Identificador del contacto.
	 */
	public Long getNIdContacto() {
		return nIdContacto;
	}

	/**
	 * @param nIdContacto Identificador del contacto.
	 */
	public void setNIdContacto(Long nIdContacto) {
		this.nIdContacto = nIdContacto;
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
	 * @return Tipo de contacto.
	 */
	public CatTipoContacto getCatTipoContacto() {
		return catTipoContacto;
	}

	/**
	 * @param catTipoContacto Tipo de contacto.
	 */
	public void setCatTipoContacto(CatTipoContacto catTipoContacto) {
		this.catTipoContacto = catTipoContacto;
	}

	/**
	 * @return Titular del contacto.
	 */
	public UnidadesDIR3 getUnidadesDIR3() {
		return unidadesDIR3;
	}

	/**
	 * @param unidadesDIR3 Titular del contacto.
	 */
	public void setUnidadesDIR3(UnidadesDIR3 unidadesDIR3) {
		this.unidadesDIR3 = unidadesDIR3;
	}

	/**
	 * @return Valor del contacto (número, dirección...).
	 */
	public String getValorContacto() {
		return valorContacto;
	}

	/**
	 * @param valorContacto Valor del contacto (número, dirección...).
	 */
	public void setValorContacto(String valorContacto) {
		this.valorContacto = valorContacto;
	}

}
