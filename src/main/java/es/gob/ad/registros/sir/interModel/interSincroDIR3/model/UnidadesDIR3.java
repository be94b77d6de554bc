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
 * Unidad orgánica del directorio DIR3.
 */
@Entity
@Table(name = "DIR3_UNIDADES")
public class UnidadesDIR3 implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código DIR3 de la unidad.
	 */
	@Id
	@Column(name = "cIdUdOrganica")
	private String cIdUdOrganica;

	/**
	 * Denominación de la unidad.
	 */
	@Column(name = "cDnmUdOrganica")
	private String cDnmUdOrganica;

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
	 * Tipo de unidad orgánica.
	 */
	@ManyToOne
	@JoinColumn(name = "idTipoUnidad")
	private CatTipoUnidadOrganica catTipoUnidadOrganica;

	/**
	 * Código de la unidad superior.
	 */
	@Column(name = "unidadSuperior")
	private String unidadSuperior;

	/**
	 * Código de la unidad raíz.
	 */
	@Column(name = "unidadRaiz")
	private String unidadRaiz;

	/**
	 * Si es entidad de derecho público.
	 */
	@Column(name = "esEDP")
	private Boolean esEDP;

	/**
	 * Código de la entidad de derecho público principal.
	 */
	@Column(name = "unidadEDP")
	private String unidadEDP;

	/**
	 * Si comparte el NIF de otra unidad.
	 */
	@Column(name = "comparteNifCif")
	private Boolean comparteNifCif;

	/**
	 * NIF/CIF de la unidad.
	 */
	@Column(name = "nifCif")
	private String nifCif;

	/**
	 * Entidad geográfica del ámbito territorial.
	 */
	@Column(name = "ambEntidadGeografica")
	private String ambEntidadGeografica;

	/**
	 * País del ámbito territorial.
	 */
	@ManyToOne
	@JoinColumn(name = "cdPaisAmbito")
	private CatPais catPaisAmbito;

	/**
	 * Comunidad autónoma del ámbito territorial.
	 */
	@ManyToOne
	@JoinColumn(name = "cdComunidadAmbito")
	private CatComunidadAutonoma catComunidadAutonomaAmbito;

	/**
	 * Localidad del ámbito territorial.
	 */
	@ManyToOne
	@JoinColumns({
			@JoinColumn(name = "cdAmbitoLocalidad", referencedColumnName = "cdLocalidad"),
			@JoinColumn(name = "cdAmbitoProvincia", referencedColumnName = "cdProvincia") })
	private CatLocalidad catLocalidadAmbito;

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
	 * Complemento de la dirección.
	 */
	@Column(name = "complementoDireccion")
	private String complementoDireccion;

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
	 * Localidad extranjera de la dirección.
	 */
	@Column(name = "localidadExtranjeraDireccion")
	private String localidadExtranjeraDireccion;

	/**
	 * Dirección extranjera.
	 */
	@Column(name = "direccionExtranjera")
	private String direccionExtranjera;

	/**
	 * Constructor vacío, para JPA.
	 */
	public UnidadesDIR3() {
		super();
	}

	/**
	 * @return Código DIR3 de la unidad.
	 */
	public String getCIdUdOrganica() {
		return cIdUdOrganica;
	}

	/**
	 * @param cIdUdOrganica Código DIR3 de la unidad.
	 */
	public void setCIdUdOrganica(String cIdUdOrganica) {
		this.cIdUdOrganica = cIdUdOrganica;
	}

	/**
	 * @return Denominación de la unidad.
	 */
	public String getCDnmUdOrganica() {
		return cDnmUdOrganica;
	}

	/**
	 * @param cDnmUdOrganica Denominación de la unidad.
	 */
	public void setCDnmUdOrganica(String cDnmUdOrganica) {
		this.cDnmUdOrganica = cDnmUdOrganica;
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
	 * @return Tipo de unidad orgánica.
	 */
	public CatTipoUnidadOrganica getCatTipoUnidadOrganica() {
		return catTipoUnidadOrganica;
	}

	/**
	 * @param catTipoUnidadOrganica Tipo de unidad orgánica.
	 */
	public void setCatTipoUnidadOrganica(CatTipoUnidadOrganica catTipoUnidadOrganica) {
		this.catTipoUnidadOrganica = catTipoUnidadOrganica;
	}

	/**
	 * @return Código de la unidad superior.
	 */
	public String getUnidadSuperior() {
		return unidadSuperior;
	}

	/**
	 * @param unidadSuperior Código de la unidad superior.
	 */
	public void setUnidadSuperior(String unidadSuperior) {
		this.unidadSuperior = unidadSuperior;
	}

	/**
	 * @return Código de la unidad raíz.
	 */
	public String getUnidadRaiz() {
		return unidadRaiz;
	}

	/**
	 * @param unidadRaiz Código de la unidad raíz.
	 */
	public void setUnidadRaiz(String unidadRaiz) {
		this.unidadRaiz = unidadRaiz;
	}

	/**
	 * @return Si es entidad de derecho público.
	 */
	public Boolean getEsEDP() {
		return esEDP;
	}

	/**
	 * @param esEDP Si es entidad de derecho público.
	 */
	public void setEsEDP(Boolean esEDP) {
		this.esEDP = esEDP;
	}

	/**
	 * @return Código de la entidad de derecho público principal.
	 */
	public String getUnidadEDP() {
		return unidadEDP;
	}

	/**
	 * @param unidadEDP Código de la entidad de derecho público principal.
	 */
	public void setUnidadEDP(String unidadEDP) {
		this.unidadEDP = unidadEDP;
	}

	/**
	 * @return Si comparte el NIF de otra unidad.
	 */
	public Boolean getComparteNifCif() {
		return comparteNifCif;
	}

	/**
	 * @param comparteNifCif Si comparte el NIF de otra unidad.
	 */
	public void setComparteNifCif(Boolean comparteNifCif) {
		this.comparteNifCif = comparteNifCif;
	}

	/**
	 * @return NIF/CIF de la unidad.
	 */
	public String getNifCif() {
		return nifCif;
	}

	/**
	 * @param nifCif NIF/CIF de la unidad.
	 */
	public void setNifCif(String nifCif) {
		this.nifCif = nifCif;
	}

	/**
	 * @return Entidad geográfica del ámbito territorial.
	 */
	public String getAmbEntidadGeografica() {
		return ambEntidadGeografica;
	}

	/**
	 * @param ambEntidadGeografica Entidad geográfica del ámbito territorial.
	 */
	public void setAmbEntidadGeografica(String ambEntidadGeografica) {
		this.ambEntidadGeografica = ambEntidadGeografica;
	}

	/**
	 * @return País del ámbito territorial.
	 */
	public CatPais getCatPaisAmbito() {
		return catPaisAmbito;
	}

	/**
	 * @param catPaisAmbito País del ámbito territorial.
	 */
	public void setCatPaisAmbito(CatPais catPaisAmbito) {
		this.catPaisAmbito = catPaisAmbito;
	}

	/**
	 * @return Comunidad autónoma del ámbito territorial.
	 */
	public CatComunidadAutonoma getCatComunidadAutonomaAmbito() {
		return catComunidadAutonomaAmbito;
	}

	/**
	 * @param catComunidadAutonomaAmbito Comunidad autónoma del ámbito territorial.
	 */
	public void setCatComunidadAutonomaAmbito(CatComunidadAutonoma catComunidadAutonomaAmbito) {
		this.catComunidadAutonomaAmbito = catComunidadAutonomaAmbito;
	}

	/**
	 * @return Localidad del ámbito territorial.
	 */
	public CatLocalidad getCatLocalidadAmbito() {
		return catLocalidadAmbito;
	}

	/**
	 * @param catLocalidadAmbito Localidad del ámbito territorial.
	 */
	public void setCatLocalidadAmbito(CatLocalidad catLocalidadAmbito) {
		this.catLocalidadAmbito = catLocalidadAmbito;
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
	 * @return Complemento de la dirección.
	 */
	public String getComplementoDireccion() {
		return complementoDireccion;
	}

	/**
	 * @param complementoDireccion Complemento de la dirección.
	 */
	public void setComplementoDireccion(String complementoDireccion) {
		this.complementoDireccion = complementoDireccion;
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

	/**
	 * @return Localidad extranjera de la dirección.
	 */
	public String getLocalidadExtranjeraDireccion() {
		return localidadExtranjeraDireccion;
	}

	/**
	 * @param localidadExtranjeraDireccion Localidad extranjera de la dirección.
	 */
	public void setLocalidadExtranjeraDireccion(String localidadExtranjeraDireccion) {
		this.localidadExtranjeraDireccion = localidadExtranjeraDireccion;
	}

	/**
	 * @return Dirección extranjera.
	 */
	public String getDireccionExtranjera() {
		return direccionExtranjera;
	}

	/**
	 * @param direccionExtranjera Dirección extranjera.
	 */
	public void setDireccionExtranjera(String direccionExtranjera) {
		this.direccionExtranjera = direccionExtranjera;
	}

}
