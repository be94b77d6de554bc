/*
 * Groups one reference for each of fourteen catalog file types into a single object, so the whole
 * set can be passed around as one value. Each field is filled either through the all-arguments
 * constructor or later through its setter, and is read back through its getter. No method reads
 * one field to work out another. Nothing is validated or copied, so the object shares whatever
 * instances callers hand it. Any slot left unset stays null until a setter fills it.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos;

public class FicherosDeCatalogos {
	/**
	 * The fields are independent slots. Any of them may be null, and the class keeps no rule tying
	 * one to another, so code that reads them must handle the null case.
	 */
	private FicheroCatalogoPais ficheroCatalogoPais;
	private FicheroCatComunidadAutonoma ficheroCatalogoComunidad;
	private FicheroCatProvincia ficheroCatalogoProvincia;
	private FicheroCatalogoLocalidad ficheroCatalogoLocalidad;
	private FicheroCatalogoEstadoEntidad ficheroCatalogoEstadoEntidad;
	private FicheroCatMotivoExtincion ficheroCatalogoMotivoExtincion;
	private FicheroCatalogoServicios ficheroCatalogoServicios;
	private FicheroCatalogoServiciosUO ficheroCatalogoServiciosUo;
	private FicheroCatTipoContacto ficheroCatalogoTipoContacto;
	private FicheroCatalogoTipoServicios ficheroCatalogoTipoServicios;
	private Fichero_CatalogoTipoUnidadNoOrganica ficheroCatTipoUDNoOrganica;
	private FicheroCatTipoUDOrganica ficheroCatTipoUDOrganica;
	private FicheroCatTipoVia ficheroCatTipoVia;
	private FicheroCatalogoNivelAdministracion ficheroCatalogoNivelAdministracion;
		
	/**
	 * Builds an empty holder with every slot null. The explicit null assignments give the same
	 * state that Java's default field values would, so callers must fill the slots through the
	 * setters before reading them.
	 */
	public FicherosDeCatalogos() {
		super();
		this.ficheroCatalogoPais = null;
		this.ficheroCatalogoComunidad = null;
		this.ficheroCatalogoProvincia = null;
		this.ficheroCatalogoLocalidad = null;
		this.ficheroCatalogoEstadoEntidad = null;
		this.ficheroCatalogoMotivoExtincion = null;
		this.ficheroCatalogoServicios = null;
		this.ficheroCatalogoServiciosUo = null;
		this.ficheroCatalogoTipoContacto = null;
		this.ficheroCatalogoTipoServicios = null;
		this.ficheroCatTipoUDNoOrganica = null;
		this.ficheroCatTipoUDOrganica = null;
		this.ficheroCatTipoVia = null;
		this.ficheroCatalogoNivelAdministracion = null;
	}
	
	/**
	 * Stores the fourteen given references as they are, with no null checks and no copies. Every
	 * parameter has a different declared type, so two arguments passed in swapped positions fail
	 * to compile rather than landing in the wrong slot. Any argument may be null.
	 */
	public FicherosDeCatalogos(FicheroCatalogoPais ficheroCatalogoPais, FicheroCatComunidadAutonoma ficheroCatalogoComunidad,
			 FicheroCatProvincia ficheroCatalogoProvincia, FicheroCatalogoLocalidad ficheroCatalogoLocalidad, 
			 FicheroCatalogoEstadoEntidad ficheroCatalogoEstadoEntidad, FicheroCatMotivoExtincion ficheroCatalogoMotivoExtincion,
			 FicheroCatalogoServicios ficheroCatalogoServicios, FicheroCatalogoServiciosUO ficheroCatalogoServiciosUo,
			 FicheroCatTipoContacto ficheroCatalogoTipoContacto, FicheroCatalogoTipoServicios ficheroCatalogoTipoServicios,
			 Fichero_CatalogoTipoUnidadNoOrganica ficheroCatTipoUDNoOrganica, FicheroCatTipoUDOrganica ficheroCatTipoUDOrganica,
			 FicheroCatTipoVia ficheroCatTipoVia, FicheroCatalogoNivelAdministracion ficheroCatalogoNivelAdministracion ) {
		super();
		this.ficheroCatalogoPais = ficheroCatalogoPais;
		this.ficheroCatalogoComunidad = ficheroCatalogoComunidad;
		this.ficheroCatalogoProvincia = ficheroCatalogoProvincia;
		this.ficheroCatalogoLocalidad = ficheroCatalogoLocalidad;
		this.ficheroCatalogoEstadoEntidad = ficheroCatalogoEstadoEntidad;
		this.ficheroCatalogoMotivoExtincion = ficheroCatalogoMotivoExtincion;
		this.ficheroCatalogoServicios = ficheroCatalogoServicios;
		this.ficheroCatalogoServiciosUo = ficheroCatalogoServiciosUo;
		this.ficheroCatalogoTipoContacto = ficheroCatalogoTipoContacto;
		this.ficheroCatalogoTipoServicios = ficheroCatalogoTipoServicios;
		this.ficheroCatTipoUDNoOrganica = ficheroCatTipoUDNoOrganica;
		this.ficheroCatTipoUDOrganica = ficheroCatTipoUDOrganica;
		this.ficheroCatTipoVia = ficheroCatTipoVia;
		this.ficheroCatalogoNivelAdministracion = ficheroCatalogoNivelAdministracion;
	}
	
	/**
	 * Getters return the stored reference directly, so a change a caller makes to the returned
	 * object is seen by everyone else who holds it. A getter returns null for any slot that has
	 * not been set.
	 */
	public FicheroCatalogoPais getFicheroCatalogoPais() {
		return ficheroCatalogoPais;
	}
	/**
	 * Setters replace the stored reference without any check, so passing null clears that slot.
	 */
	public void setFicheroCatalogoPais(FicheroCatalogoPais ficheroCatalogoPais) {
		this.ficheroCatalogoPais = ficheroCatalogoPais;
	}
	public FicheroCatComunidadAutonoma getFicheroCatalogoComunidad() {
		return ficheroCatalogoComunidad;
	}
	public void setFicheroCatalogoComunidad(FicheroCatComunidadAutonoma ficheroCatalogoComunidad) {
		this.ficheroCatalogoComunidad = ficheroCatalogoComunidad;
	}
	public FicheroCatProvincia getFicheroCatalogoProvincia() {
		return ficheroCatalogoProvincia;
	}
	public void setFicheroCatalogoProvincia(FicheroCatProvincia ficheroCatalogoProvincia) {
		this.ficheroCatalogoProvincia = ficheroCatalogoProvincia;
	}
	public FicheroCatalogoLocalidad getFicheroCatalogoLocalidad() {
		return ficheroCatalogoLocalidad;
	}
	public void setFicheroCatalogoLocalidad(FicheroCatalogoLocalidad ficheroCatalogoLocalidad) {
		this.ficheroCatalogoLocalidad = ficheroCatalogoLocalidad;
	}
	public FicheroCatMotivoExtincion getFicheroCatalogoMotivoExtincion() {
		return ficheroCatalogoMotivoExtincion;
	}
	public void setFicheroCatalogoMotivoExtincion(FicheroCatMotivoExtincion ficheroCatalogoMotivoExtincion) {
		this.ficheroCatalogoMotivoExtincion = ficheroCatalogoMotivoExtincion;
	}
	public FicheroCatalogoServicios getFicheroCatalogoServicios() {
		return ficheroCatalogoServicios;
	}
	public void setFicheroCatalogoServicios(FicheroCatalogoServicios ficheroCatalogoServicios) {
		this.ficheroCatalogoServicios = ficheroCatalogoServicios;
	}
	public FicheroCatalogoServiciosUO getFicheroCatalogoServiciosUo() {
		return ficheroCatalogoServiciosUo;
	}
	public void setFicheroCatalogoServiciosUo(FicheroCatalogoServiciosUO ficheroCatalogoServiciosUo) {
		this.ficheroCatalogoServiciosUo = ficheroCatalogoServiciosUo;
	}
	public FicheroCatTipoContacto getFicheroCatalogoTipoContacto() {
		return ficheroCatalogoTipoContacto;
	}
	public void setFicheroCatalogoTipoContacto(FicheroCatTipoContacto ficheroCatalogoTipoContacto) {
		this.ficheroCatalogoTipoContacto = ficheroCatalogoTipoContacto;
	}
	public FicheroCatalogoTipoServicios getFicheroCatalogoTipoServicios() {
		return ficheroCatalogoTipoServicios;
	}
	public void setFicheroCatalogoTipoServicios(FicheroCatalogoTipoServicios ficheroCatalogoTipoServicios) {
		this.ficheroCatalogoTipoServicios = ficheroCatalogoTipoServicios;
	}
	public Fichero_CatalogoTipoUnidadNoOrganica getFicheroCatTipoUDNoOrganica() {
		return ficheroCatTipoUDNoOrganica;
	}
	public void setFicheroCatTipoUDNoOrganica(Fichero_CatalogoTipoUnidadNoOrganica ficheroCatTipoUDNoOrganica) {
		this.ficheroCatTipoUDNoOrganica = ficheroCatTipoUDNoOrganica;
	}
	public FicheroCatTipoUDOrganica getFicheroCatTipoUDOrganica() {
		return ficheroCatTipoUDOrganica;
	}
	public void setFicheroCatTipoUDOrganica(FicheroCatTipoUDOrganica ficheroCatTipoUDOrganica) {
		this.ficheroCatTipoUDOrganica = ficheroCatTipoUDOrganica;
	}
	public FicheroCatTipoVia getFicheroCatTipoVia() {
		return ficheroCatTipoVia;
	}
	public void setFicheroCatTipoVia(FicheroCatTipoVia ficheroCatTipoVia) {
		this.ficheroCatTipoVia = ficheroCatTipoVia;
	}
	/**
	 * The estado-entidad and nivel-administración accessors come after the others, out of field
	 * order. The order has no effect on behaviour, because each getter and setter pair touches
	 * only its own field.
	 */
	public FicheroCatalogoEstadoEntidad getFicheroCatalogoEstadoEntidad() {
		return ficheroCatalogoEstadoEntidad;
	}
	public void setFicheroCatalogoEstadoEntidad(FicheroCatalogoEstadoEntidad ficheroCatalogoEstadoEntidad) {
		this.ficheroCatalogoEstadoEntidad = ficheroCatalogoEstadoEntidad;
	}
	public FicheroCatalogoNivelAdministracion getFicheroCatalogoNivelAdministracion() {
		return ficheroCatalogoNivelAdministracion;
	}
	public void setFicheroCatalogoNivelAdministracion(FicheroCatalogoNivelAdministracion ficheroCatalogoNivelAdministracion) {
		this.ficheroCatalogoNivelAdministracion = ficheroCatalogoNivelAdministracion;
	}
	
}
