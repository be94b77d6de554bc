package es.gob.ad.registros.sir.interService.bean;

import java.io.Serializable;

/**
 * Interesado de un asiento registral y, si lo hay, su representante (De_Interesado del Fichero de Intercambio).
 */
public class InteresadoBean implements Serializable {

	/** Versión de serialización. */
	private static final long serialVersionUID = 1L;

	/** Tipo de persona del interesado. */
	private String tipoPersonaInteresado;

	/** Tipo de documento de identificación del interesado. */
	private String tipoDocumentoIdentificacionInteresado;

	/** Documento de identificación del interesado. */
	private String documentoIdentificacionInteresado;

	/** Razón social del interesado. */
	private String razonSocialInteresado;

	/** Código DIR3 del interesado (cuando es una unidad). */
	private String codigoDirectoriosUnificadosInteresado;

	/** Nombre del interesado. */
	private String nombreInteresado;

	/** Primer apellido del interesado. */
	private String primerApellidoInteresado;

	/** Segundo apellido del interesado. */
	private String segundoApellidoInteresado;

	/** País de la dirección postal del interesado. */
	private String paisInteresado;

	/** Provincia de la dirección postal del interesado. */
	private String provinciaInteresado;

	/** Municipio de la dirección postal del interesado. */
	private String municipioInteresado;

	/** Dirección postal del interesado. */
	private String direccionInteresado;

	/** Código postal del interesado. */
	private String codPostalInteresado;

	/** Correo electrónico del interesado. */
	private String correoElectronicoInteresado;

	/** Teléfono fijo del interesado. */
	private String telefonoFijoInteresado;

	/** Teléfono móvil del interesado. */
	private String telefonoMovilInteresado;

	/** Si el interesado solicita aviso por SMS. */
	private Boolean solicitaNotificacionSMSInteresado;

	/** Si el interesado solicita aviso por correo electrónico. */
	private Boolean solicitaNotificacionEmailInteresado;

	/** Canal preferente de notificación del interesado. */
	private String canalPreferenteComunicacionInteresado;

	/** Si el interesado es el receptor de las notificaciones. */
	private Boolean receptorNotificacionInteresado;

	/** Tipo de persona del representante. */
	private String tipoPersonaRepresentante;

	/** Tipo de documento de identificación del representante. */
	private String tipoDocumentoIdentificacionRepresentante;

	/** Documento de identificación del representante. */
	private String documentoIdentificacionRepresentante;

	/** Razón social del representante. */
	private String razonSocialRepresentante;

	/** Código DIR3 del representante (cuando es una unidad). */
	private String codigoDirectoriosUnificadosRepresentante;

	/** Nombre del representante. */
	private String nombreRepresentante;

	/** Primer apellido del representante. */
	private String primerApellidoRepresentante;

	/** Segundo apellido del representante. */
	private String segundoApellidoRepresentante;

	/** País de la dirección postal del representante. */
	private String paisRepresentante;

	/** Provincia de la dirección postal del representante. */
	private String provinciaRepresentante;

	/** Municipio de la dirección postal del representante. */
	private String municipioRepresentante;

	/** Dirección postal del representante. */
	private String direccionRepresentante;

	/** Código postal del representante. */
	private String codPostalRepresentante;

	/** Correo electrónico del representante. */
	private String correoElectronicoRepresentante;

	/** Teléfono fijo del representante. */
	private String telefonoFijoRepresentante;

	/** Teléfono móvil del representante. */
	private String telefonoMovilRepresentante;

	/** Si el representante solicita aviso por SMS. */
	private Boolean solicitaNotificacionSMSRepresentante;

	/** Si el representante solicita aviso por correo electrónico. */
	private Boolean solicitaNotificacionEmailRepresentante;

	/** Canal preferente de notificación del representante. */
	private String canalPreferenteComunicacionRepresentante;

	/** Si el representante es el receptor de las notificaciones. */
	private Boolean receptorNotificacionRepresentante;

	/** Observaciones del interesado. */
	private String observaciones;

	/**
	 * @return tipo de persona del interesado
	 */
	public String getTipoPersonaInteresado() {
		return tipoPersonaInteresado;
	}

	/**
	 * @param tipoPersonaInteresado tipo de persona del interesado
	 */
	public void setTipoPersonaInteresado(String tipoPersonaInteresado) {
		this.tipoPersonaInteresado = tipoPersonaInteresado;
	}

	/**
	 * @return tipo de documento de identificación del interesado
	 */
	public String getTipoDocumentoIdentificacionInteresado() {
		return tipoDocumentoIdentificacionInteresado;
	}

	/**
	 * @param tipoDocumentoIdentificacionInteresado tipo de documento de identificación del interesado
	 */
	public void setTipoDocumentoIdentificacionInteresado(String tipoDocumentoIdentificacionInteresado) {
		this.tipoDocumentoIdentificacionInteresado = tipoDocumentoIdentificacionInteresado;
	}

	/**
	 * @return documento de identificación del interesado
	 */
	public String getDocumentoIdentificacionInteresado() {
		return documentoIdentificacionInteresado;
	}

	/**
	 * @param documentoIdentificacionInteresado documento de identificación del interesado
	 */
	public void setDocumentoIdentificacionInteresado(String documentoIdentificacionInteresado) {
		this.documentoIdentificacionInteresado = documentoIdentificacionInteresado;
	}

	/**
	 * @return razón social del interesado
	 */
	public String getRazonSocialInteresado() {
		return razonSocialInteresado;
	}

	/**
	 * @param razonSocialInteresado razón social del interesado
	 */
	public void setRazonSocialInteresado(String razonSocialInteresado) {
		this.razonSocialInteresado = razonSocialInteresado;
	}

	/**
	 * @return código DIR3 del interesado (cuando es una unidad)
	 */
	public String getCodigoDirectoriosUnificadosInteresado() {
		return codigoDirectoriosUnificadosInteresado;
	}

	/**
	 * @param codigoDirectoriosUnificadosInteresado código DIR3 del interesado (cuando es una unidad)
	 */
	public void setCodigoDirectoriosUnificadosInteresado(String codigoDirectoriosUnificadosInteresado) {
		this.codigoDirectoriosUnificadosInteresado = codigoDirectoriosUnificadosInteresado;
	}

	/**
	 * @return nombre del interesado
	 */
	public String getNombreInteresado() {
		return nombreInteresado;
	}

	/**
	 * @param nombreInteresado nombre del interesado
	 */
	public void setNombreInteresado(String nombreInteresado) {
		this.nombreInteresado = nombreInteresado;
	}

	/**
	 * @return primer apellido del interesado
	 */
	public String getPrimerApellidoInteresado() {
		return primerApellidoInteresado;
	}

	/**
	 * @param primerApellidoInteresado primer apellido del interesado
	 */
	public void setPrimerApellidoInteresado(String primerApellidoInteresado) {
		this.primerApellidoInteresado = primerApellidoInteresado;
	}

	/**
	 * @return segundo apellido del interesado
	 */
	public String getSegundoApellidoInteresado() {
		return segundoApellidoInteresado;
	}

	/**
	 * @param segundoApellidoInteresado segundo apellido del interesado
	 */
	public void setSegundoApellidoInteresado(String segundoApellidoInteresado) {
		this.segundoApellidoInteresado = segundoApellidoInteresado;
	}

	/**
	 * @return país de la dirección postal del interesado
	 */
	public String getPaisInteresado() {
		return paisInteresado;
	}

	/**
	 * @param paisInteresado país de la dirección postal del interesado
	 */
	public void setPaisInteresado(String paisInteresado) {
		this.paisInteresado = paisInteresado;
	}

	/**
	 * @return provincia de la dirección postal del interesado
	 */
	public String getProvinciaInteresado() {
		return provinciaInteresado;
	}

	/**
	 * @param provinciaInteresado provincia de la dirección postal del interesado
	 */
	public void setProvinciaInteresado(String provinciaInteresado) {
		this.provinciaInteresado = provinciaInteresado;
	}

	/**
	 * @return municipio de la dirección postal del interesado
	 */
	public String getMunicipioInteresado() {
		return municipioInteresado;
	}

	/**
	 * @param municipioInteresado municipio de la dirección postal del interesado
	 */
	public void setMunicipioInteresado(String municipioInteresado) {
		this.municipioInteresado = municipioInteresado;
	}

	/**
	 * @return dirección postal del interesado
	 */
	public String getDireccionInteresado() {
		return direccionInteresado;
	}

	/**
	 * @param direccionInteresado dirección postal del interesado
	 */
	public void setDireccionInteresado(String direccionInteresado) {
		this.direccionInteresado = direccionInteresado;
	}

	/**
	 * @return código postal del interesado
	 */
	public String getCodPostalInteresado() {
		return codPostalInteresado;
	}

	/**
	 * @param codPostalInteresado código postal del interesado
	 */
	public void setCodPostalInteresado(String codPostalInteresado) {
		this.codPostalInteresado = codPostalInteresado;
	}

	/**
	 * @return correo electrónico del interesado
	 */
	public String getCorreoElectronicoInteresado() {
		return correoElectronicoInteresado;
	}

	/**
	 * @param correoElectronicoInteresado correo electrónico del interesado
	 */
	public void setCorreoElectronicoInteresado(String correoElectronicoInteresado) {
		this.correoElectronicoInteresado = correoElectronicoInteresado;
	}

	/**
	 * @return teléfono fijo del interesado
	 */
	public String getTelefonoFijoInteresado() {
		return telefonoFijoInteresado;
	}

	/**
	 * @param telefonoFijoInteresado teléfono fijo del interesado
	 */
	public void setTelefonoFijoInteresado(String telefonoFijoInteresado) {
		this.telefonoFijoInteresado = telefonoFijoInteresado;
	}

	/**
	 * @return teléfono móvil del interesado
	 */
	public String getTelefonoMovilInteresado() {
		return telefonoMovilInteresado;
	}

	/**
	 * @param telefonoMovilInteresado teléfono móvil del interesado
	 */
	public void setTelefonoMovilInteresado(String telefonoMovilInteresado) {
		this.telefonoMovilInteresado = telefonoMovilInteresado;
	}

	/**
	 * @return si el interesado solicita aviso por SMS
	 */
	public Boolean getSolicitaNotificacionSMSInteresado() {
		return solicitaNotificacionSMSInteresado;
	}

	/**
	 * @param solicitaNotificacionSMSInteresado si el interesado solicita aviso por SMS
	 */
	public void setSolicitaNotificacionSMSInteresado(Boolean solicitaNotificacionSMSInteresado) {
		this.solicitaNotificacionSMSInteresado = solicitaNotificacionSMSInteresado;
	}

	/**
	 * @return si el interesado solicita aviso por correo electrónico
	 */
	public Boolean getSolicitaNotificacionEmailInteresado() {
		return solicitaNotificacionEmailInteresado;
	}

	/**
	 * @param solicitaNotificacionEmailInteresado si el interesado solicita aviso por correo electrónico
	 */
	public void setSolicitaNotificacionEmailInteresado(Boolean solicitaNotificacionEmailInteresado) {
		this.solicitaNotificacionEmailInteresado = solicitaNotificacionEmailInteresado;
	}

	/**
	 * @return canal preferente de notificación del interesado
	 */
	public String getCanalPreferenteComunicacionInteresado() {
		return canalPreferenteComunicacionInteresado;
	}

	/**
	 * @param canalPreferenteComunicacionInteresado canal preferente de notificación del interesado
	 */
	public void setCanalPreferenteComunicacionInteresado(String canalPreferenteComunicacionInteresado) {
		this.canalPreferenteComunicacionInteresado = canalPreferenteComunicacionInteresado;
	}

	/**
	 * @return si el interesado es el receptor de las notificaciones
	 */
	public Boolean getReceptorNotificacionInteresado() {
		return receptorNotificacionInteresado;
	}

	/**
	 * @param receptorNotificacionInteresado si el interesado es el receptor de las notificaciones
	 */
	public void setReceptorNotificacionInteresado(Boolean receptorNotificacionInteresado) {
		this.receptorNotificacionInteresado = receptorNotificacionInteresado;
	}

	/**
	 * @return tipo de persona del representante
	 */
	public String getTipoPersonaRepresentante() {
		return tipoPersonaRepresentante;
	}

	/**
	 * @param tipoPersonaRepresentante tipo de persona del representante
	 */
	public void setTipoPersonaRepresentante(String tipoPersonaRepresentante) {
		this.tipoPersonaRepresentante = tipoPersonaRepresentante;
	}

	/**
	 * @return tipo de documento de identificación del representante
	 */
	public String getTipoDocumentoIdentificacionRepresentante() {
		return tipoDocumentoIdentificacionRepresentante;
	}

	/**
	 * @param tipoDocumentoIdentificacionRepresentante tipo de documento de identificación del representante
	 */
	public void setTipoDocumentoIdentificacionRepresentante(String tipoDocumentoIdentificacionRepresentante) {
		this.tipoDocumentoIdentificacionRepresentante = tipoDocumentoIdentificacionRepresentante;
	}

	/**
	 * @return documento de identificación del representante
	 */
	public String getDocumentoIdentificacionRepresentante() {
		return documentoIdentificacionRepresentante;
	}

	/**
	 * @param documentoIdentificacionRepresentante documento de identificación del representante
	 */
	public void setDocumentoIdentificacionRepresentante(String documentoIdentificacionRepresentante) {
		this.documentoIdentificacionRepresentante = documentoIdentificacionRepresentante;
	}

	/**
	 * @return razón social del representante
	 */
	public String getRazonSocialRepresentante() {
		return razonSocialRepresentante;
	}

	/**
	 * @param razonSocialRepresentante razón social del representante
	 */
	public void setRazonSocialRepresentante(String razonSocialRepresentante) {
		this.razonSocialRepresentante = razonSocialRepresentante;
	}

	/**
	 * @return código DIR3 del representante (cuando es una unidad)
	 */
	public String getCodigoDirectoriosUnificadosRepresentante() {
		return codigoDirectoriosUnificadosRepresentante;
	}

	/**
	 * @param codigoDirectoriosUnificadosRepresentante código DIR3 del representante (cuando es una unidad)
	 */
	public void setCodigoDirectoriosUnificadosRepresentante(String codigoDirectoriosUnificadosRepresentante) {
		this.codigoDirectoriosUnificadosRepresentante = codigoDirectoriosUnificadosRepresentante;
	}

	/**
	 * @return nombre del representante
	 */
	public String getNombreRepresentante() {
		return nombreRepresentante;
	}

	/**
	 * @param nombreRepresentante nombre del representante
	 */
	public void setNombreRepresentante(String nombreRepresentante) {
		this.nombreRepresentante = nombreRepresentante;
	}

	/**
	 * @return primer apellido del representante
	 */
	public String getPrimerApellidoRepresentante() {
		return primerApellidoRepresentante;
	}

	/**
	 * @param primerApellidoRepresentante primer apellido del representante
	 */
	public void setPrimerApellidoRepresentante(String primerApellidoRepresentante) {
		this.primerApellidoRepresentante = primerApellidoRepresentante;
	}

	/**
	 * @return segundo apellido del representante
	 */
	public String getSegundoApellidoRepresentante() {
		return segundoApellidoRepresentante;
	}

	/**
	 * @param segundoApellidoRepresentante segundo apellido del representante
	 */
	public void setSegundoApellidoRepresentante(String segundoApellidoRepresentante) {
		this.segundoApellidoRepresentante = segundoApellidoRepresentante;
	}

	/**
	 * @return país de la dirección postal del representante
	 */
	public String getPaisRepresentante() {
		return paisRepresentante;
	}

	/**
	 * @param paisRepresentante país de la dirección postal del representante
	 */
	public void setPaisRepresentante(String paisRepresentante) {
		this.paisRepresentante = paisRepresentante;
	}

	/**
	 * @return provincia de la dirección postal del representante
	 */
	public String getProvinciaRepresentante() {
		return provinciaRepresentante;
	}

	/**
	 * @param provinciaRepresentante provincia de la dirección postal del representante
	 */
	public void setProvinciaRepresentante(String provinciaRepresentante) {
		this.provinciaRepresentante = provinciaRepresentante;
	}

	/**
	 * @return municipio de la dirección postal del representante
	 */
	public String getMunicipioRepresentante() {
		return municipioRepresentante;
	}

	/**
	 * @param municipioRepresentante municipio de la dirección postal del representante
	 */
	public void setMunicipioRepresentante(String municipioRepresentante) {
		this.municipioRepresentante = municipioRepresentante;
	}

	/**
	 * @return dirección postal del representante
	 */
	public String getDireccionRepresentante() {
		return direccionRepresentante;
	}

	/**
	 * @param direccionRepresentante dirección postal del representante
	 */
	public void setDireccionRepresentante(String direccionRepresentante) {
		this.direccionRepresentante = direccionRepresentante;
	}

	/**
	 * @return código postal del representante
	 */
	public String getCodPostalRepresentante() {
		return codPostalRepresentante;
	}

	/**
	 * @param codPostalRepresentante código postal del representante
	 */
	public void setCodPostalRepresentante(String codPostalRepresentante) {
		this.codPostalRepresentante = codPostalRepresentante;
	}

	/**
	 * @return correo electrónico del representante
	 */
	public String getCorreoElectronicoRepresentante() {
		return correoElectronicoRepresentante;
	}

	/**
	 * @param correoElectronicoRepresentante correo electrónico del representante
	 */
	public void setCorreoElectronicoRepresentante(String correoElectronicoRepresentante) {
		this.correoElectronicoRepresentante = correoElectronicoRepresentante;
	}

	/**
	 * @return teléfono fijo del representante
	 */
	public String getTelefonoFijoRepresentante() {
		return telefonoFijoRepresentante;
	}

	/**
	 * @param telefonoFijoRepresentante teléfono fijo del representante
	 */
	public void setTelefonoFijoRepresentante(String telefonoFijoRepresentante) {
		this.telefonoFijoRepresentante = telefonoFijoRepresentante;
	}

	/**
	 * @return teléfono móvil del representante
	 */
	public String getTelefonoMovilRepresentante() {
		return telefonoMovilRepresentante;
	}

	/**
	 * @param telefonoMovilRepresentante teléfono móvil del representante
	 */
	public void setTelefonoMovilRepresentante(String telefonoMovilRepresentante) {
		this.telefonoMovilRepresentante = telefonoMovilRepresentante;
	}

	/**
	 * @return si el representante solicita aviso por SMS
	 */
	public Boolean getSolicitaNotificacionSMSRepresentante() {
		return solicitaNotificacionSMSRepresentante;
	}

	/**
	 * @param solicitaNotificacionSMSRepresentante si el representante solicita aviso por SMS
	 */
	public void setSolicitaNotificacionSMSRepresentante(Boolean solicitaNotificacionSMSRepresentante) {
		this.solicitaNotificacionSMSRepresentante = solicitaNotificacionSMSRepresentante;
	}

	/**
	 * @return si el representante solicita aviso por correo electrónico
	 */
	public Boolean getSolicitaNotificacionEmailRepresentante() {
		return solicitaNotificacionEmailRepresentante;
	}

	/**
	 * @param solicitaNotificacionEmailRepresentante si el representante solicita aviso por correo electrónico
	 */
	public void setSolicitaNotificacionEmailRepresentante(Boolean solicitaNotificacionEmailRepresentante) {
		this.solicitaNotificacionEmailRepresentante = solicitaNotificacionEmailRepresentante;
	}

	/**
	 * @return canal preferente de notificación del representante
	 */
	public String getCanalPreferenteComunicacionRepresentante() {
		return canalPreferenteComunicacionRepresentante;
	}

	/**
	 * @param canalPreferenteComunicacionRepresentante canal preferente de notificación del representante
	 */
	public void setCanalPreferenteComunicacionRepresentante(String canalPreferenteComunicacionRepresentante) {
		this.canalPreferenteComunicacionRepresentante = canalPreferenteComunicacionRepresentante;
	}

	/**
	 * @return si el representante es el receptor de las notificaciones
	 */
	public Boolean getReceptorNotificacionRepresentante() {
		return receptorNotificacionRepresentante;
	}

	/**
	 * @param receptorNotificacionRepresentante si el representante es el receptor de las notificaciones
	 */
	public void setReceptorNotificacionRepresentante(Boolean receptorNotificacionRepresentante) {
		this.receptorNotificacionRepresentante = receptorNotificacionRepresentante;
	}

	/**
	 * @return observaciones del interesado
	 */
	public String getObservaciones() {
		return observaciones;
	}

	/**
	 * @param observaciones observaciones del interesado
	 */
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}
}
