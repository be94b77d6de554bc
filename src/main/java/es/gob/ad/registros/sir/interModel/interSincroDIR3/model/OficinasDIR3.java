package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * <b>Description:</b>
 * Oficina de registro del directorio DIR3.
 */
@Entity
@Table(name = "DIR3_OFICINAS")
public class OficinasDIR3 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código DIR3 de la oficina.
	 */
	@Id
	@Column(name = "cIdOficina")
	private String cIdOficina;

	/**
	 * Denominación de la oficina.
	 */
	@Column(name = "cDnmOficina")
	private String cDnmOficina;

	/**
	 * Estado de la entidad (vigente, extinguida...).
	 */
	@ManyToOne
	@JoinColumn(name = "cdEstadoEntidad")
	private CatEstadoEntidad catEstadoEntidad;

	/**
	 * Nivel de administración.
	 */
	@ManyToOne
	@JoinColumn(name = "cIdNivelAdmin")
	private CatNivelAdministracion catNivelAdministracion;

	/**
	 * Código de la unidad responsable.
	 */
	@Column(name = "unidadResponsable")
	private String unidadResponsable;

	/**
	 * Código de la oficina responsable.
	 */
	@Column(name = "oficinaResponsable")
	private String oficinaResponsable;

	/**
	 * Tipo de oficina.
	 */
	@Column(name = "tipoOficina")
	private String tipoOficina;

	/**
	 * Tipo de vía de la dirección.
	 */
	@ManyToOne
	@JoinColumn(name = "cIdTipoVia")
	private CatTipoVia catTipoVia;

	/**
	 * Nombre de la vía.
	 */
	@Column(name = "nombreVia")
	private String nombreVia;

	/**
	 * Número de la vía.
	 */
	@Column(name = "numVia")
	private String numVia;

	/**
	 * Código postal.
	 */
	@Column(name = "codigoPostal")
	private String codigoPostal;

	/**
	 * País de la dirección.
	 */
	@ManyToOne
	@JoinColumn(name = "cdPaisDireccion")
	private CatPais catPaisDireccion;

	/**
	 * Comunidad autónoma de la dirección.
	 */
	@ManyToOne
	@JoinColumn(name = "cdComunidadDireccion")
	private CatComunidadAutonoma catComunidadAutonomaDireccion;

	/**
	 * Localidad de la dirección.
	 */
	@ManyToOne
	@JoinColumns({
			@JoinColumn(name = "cdDireccionLocalidad", referencedColumnName = "cdLocalidad"),
			@JoinColumn(name = "cdDireccionProvincia", referencedColumnName = "cdProvincia") })
	private CatLocalidad catLocalidadDireccion;

	/**
	 * Entidad geográfica de la dirección.
	 */
	@Column(name = "entidadGeograficaDireccion")
	private String entidadGeograficaDireccion;

	/**
	 * Constructor vacío, para JPA.
	 */
	public OficinasDIR3() {
		super();
	}

	/**
	 * @return Código DIR3 de la oficina.
	 */
	public String getCIdOficina() {
		return cIdOficina;
	}

	/**
	 * @param cIdOficina Código DIR3 de la oficina.
	 */
	public void setCIdOficina(String cIdOficina) {
		this.cIdOficina = cIdOficina;
	}

	/**
	 * @return Denominación de la oficina.
	 */
	public String getCDnmOficina() {
		return cDnmOficina;
	}

	/**
	 * @param cDnmOficina Denominación de la oficina.
	 */
	public void setCDnmOficina(String cDnmOficina) {
		this.cDnmOficina = cDnmOficina;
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
	 * @return Nivel de administración.
	 */
	public CatNivelAdministracion getCatNivelAdministracion() {
		return catNivelAdministracion;
	}

	/**
	 * @param catNivelAdministracion Nivel de administración.
	 */
	public void setCatNivelAdministracion(CatNivelAdministracion catNivelAdministracion) {
		this.catNivelAdministracion = catNivelAdministracion;
	}

	/**
	 * @return Código de la unidad responsable.
	 */
	public String getUnidadResponsable() {
		return unidadResponsable;
	}

	/**
	 * @param unidadResponsable Código de la unidad responsable.
	 */
	public void setUnidadResponsable(String unidadResponsable) {
		this.unidadResponsable = unidadResponsable;
	}

	/**
	 * @return Código de la oficina responsable.
	 */
	public String getOficinaResponsable() {
		return oficinaResponsable;
	}

	/**
	 * @param oficinaResponsable Código de la oficina responsable.
	 */
	public void setOficinaResponsable(String oficinaResponsable) {
		this.oficinaResponsable = oficinaResponsable;
	}

	/**
	 * @return Tipo de oficina.
	 */
	public String getTipoOficina() {
		return tipoOficina;
	}

	/**
	 * @param tipoOficina Tipo de oficina.
	 */
	public void setTipoOficina(String tipoOficina) {
		this.tipoOficina = tipoOficina;
	}

	/**
	 * @return Tipo de vía de la dirección.
	 */
	public CatTipoVia getCatTipoVia() {
		return catTipoVia;
	}

	/**
	 * @param catTipoVia Tipo de vía de la dirección.
	 */
	public void setCatTipoVia(CatTipoVia catTipoVia) {
		this.catTipoVia = catTipoVia;
	}

	/**
	 * @return Nombre de la vía.
	 */
	public String getNombreVia() {
		return nombreVia;
	}

	/**
	 * @param nombreVia Nombre de la vía.
	 */
	public void setNombreVia(String nombreVia) {
		this.nombreVia = nombreVia;
	}

	/**
	 * @return Número de la vía.
	 */
	public String getNumVia() {
		return numVia;
	}

	/**
	 * @param numVia Número de la vía.
	 */
	public void setNumVia(String numVia) {
		this.numVia = numVia;
	}

	/**
	 * @return Código postal.
	 */
	public String getCodigoPostal() {
		return codigoPostal;
	}

	/**
	 * @param codigoPostal Código postal.
	 */
	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	/**
	 * @return País de la dirección.
	 */
	public CatPais getCatPaisDireccion() {
		return catPaisDireccion;
	}

	/**
	 * @param catPaisDireccion País de la dirección.
	 */
	public void setCatPaisDireccion(CatPais catPaisDireccion) {
		this.catPaisDireccion = catPaisDireccion;
	}

	/**
	 * @return Comunidad autónoma de la dirección.
	 */
	public CatComunidadAutonoma getCatComunidadAutonomaDireccion() {
		return catComunidadAutonomaDireccion;
	}

	/**
	 * @param catComunidadAutonomaDireccion Comunidad autónoma de la dirección.
	 */
	public void setCatComunidadAutonomaDireccion(CatComunidadAutonoma catComunidadAutonomaDireccion) {
		this.catComunidadAutonomaDireccion = catComunidadAutonomaDireccion;
	}

	/**
	 * @return Localidad de la dirección.
	 */
	public CatLocalidad getCatLocalidadDireccion() {
		return catLocalidadDireccion;
	}

	/**
	 * @param catLocalidadDireccion Localidad de la dirección.
	 */
	public void setCatLocalidadDireccion(CatLocalidad catLocalidadDireccion) {
		this.catLocalidadDireccion = catLocalidadDireccion;
	}

	/**
	 * @return Entidad geográfica de la dirección.
	 */
	public String getEntidadGeograficaDireccion() {
		return entidadGeograficaDireccion;
	}

	/**
	 * @param entidadGeograficaDireccion Entidad geográfica de la dirección.
	 */
	public void setEntidadGeograficaDireccion(String entidadGeograficaDireccion) {
		this.entidadGeograficaDireccion = entidadGeograficaDireccion;
	}

}
