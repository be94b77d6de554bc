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
 * Dato de contacto de una oficina DIR3.
 */
@Entity
@Table(name = "DIR3_CONTACTO_OFI")
public class ContactoOfi implements Serializable {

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
	@JoinColumn(name = "cIdOficina")
	private OficinasDIR3 oficinasDIR3;

	/**
	 * Valor del contacto (número, dirección...).
	 */
	@Column(name = "valorContacto")
	private String valorContacto;

	/**
	 * Constructor vacío, para JPA.
	 */
	public ContactoOfi() {
		super();
	}

	/**
	 * Constructor con los datos de la fila.
	 * @param catEstadoEntidad Estado de la entidad (vigente, extinguida...).
	 * @param catTipoContacto Tipo de contacto.
	 * @param oficinasDIR3 Titular del contacto.
	 * @param valorContacto Valor del contacto (número, dirección...).
	 */
	public ContactoOfi(CatEstadoEntidad catEstadoEntidad, CatTipoContacto catTipoContacto, OficinasDIR3 oficinasDIR3, String valorContacto) {
		super();
		this.catEstadoEntidad = catEstadoEntidad;
		this.catTipoContacto = catTipoContacto;
		this.oficinasDIR3 = oficinasDIR3;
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
	public OficinasDIR3 getOficinasDIR3() {
		return oficinasDIR3;
	}

	/**
	 * @param oficinasDIR3 Titular del contacto.
	 */
	public void setOficinasDIR3(OficinasDIR3 oficinasDIR3) {
		this.oficinasDIR3 = oficinasDIR3;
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
