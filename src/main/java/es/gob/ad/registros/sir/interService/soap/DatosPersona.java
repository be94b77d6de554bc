package es.gob.ad.registros.sir.interService.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para Datos_Persona complex type: los datos de un interesado o de su representante en el Fichero de
 * Intercambio SICRES 4 (elementos Datos_Interesado y Datos_Representante de De_Interesado).
 *
 * <pre>
 * &lt;complexType name="Datos_Persona"&gt;
 *   &lt;sequence&gt;
 *     &lt;element name="Datos_Identificacion" minOccurs="0"&gt;...&lt;/element&gt;
 *     &lt;element name="Datos_Contacto" minOccurs="0"&gt;...&lt;/element&gt;
 *     &lt;element name="Canales_Notificacion" minOccurs="0"&gt;...&lt;/element&gt;
 *     &lt;element name="Receptor_Notificaciones" type="boolean" minOccurs="0"/&gt;
 *   &lt;/sequence&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Datos_Persona", propOrder = { "datosIdentificacion", "datosContacto", "canalesNotificacion",
		"receptorNotificaciones" })
public class DatosPersona {

	@XmlElement(name = "Datos_Identificacion")
	protected DatosPersona.DatosIdentificacion datosIdentificacion;

	@XmlElement(name = "Datos_Contacto")
	protected DatosPersona.DatosContacto datosContacto;

	@XmlElement(name = "Canales_Notificacion")
	protected DatosPersona.CanalesNotificacion canalesNotificacion;

	@XmlElement(name = "Receptor_Notificaciones")
	protected Boolean receptorNotificaciones;

	/**
	 * @return datos de identificación de la persona
	 */
	public DatosPersona.DatosIdentificacion getDatosIdentificacion() {
		return datosIdentificacion;
	}

	/**
	 * @param value datos de identificación de la persona
	 */
	public void setDatosIdentificacion(DatosPersona.DatosIdentificacion value) {
		this.datosIdentificacion = value;
	}

	/**
	 * @return datos de contacto, o null
	 */
	public DatosPersona.DatosContacto getDatosContacto() {
		return datosContacto;
	}

	/**
	 * @param value datos de contacto
	 */
	public void setDatosContacto(DatosPersona.DatosContacto value) {
		this.datosContacto = value;
	}

	/**
	 * @return canales de notificación, o null
	 */
	public DatosPersona.CanalesNotificacion getCanalesNotificacion() {
		return canalesNotificacion;
	}

	/**
	 * @param value canales de notificación
	 */
	public void setCanalesNotificacion(DatosPersona.CanalesNotificacion value) {
		this.canalesNotificacion = value;
	}

	/**
	 * @return si la persona es la receptora de las notificaciones, o null
	 */
	public Boolean isReceptorNotificaciones() {
		return receptorNotificaciones;
	}

	/**
	 * @param value si la persona es la receptora de las notificaciones
	 */
	public void setReceptorNotificaciones(Boolean value) {
		this.receptorNotificaciones = value;
	}

	/**
	 * Clase Java para el tipo anónimo de Datos_Identificacion: tipo de persona, documento, razón social o nombre y
	 * apellidos, y código DIR3 cuando la persona es una unidad.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "tipoPersona", "tipoDocumentoIdentificacion", "documentoIdentificacion",
			"razonSocial", "codigoDirectorioUnificado", "nombre", "primerApellido", "segundoApellido" })
	public static class DatosIdentificacion {

		@XmlElement(name = "Tipo_Persona")
		protected String tipoPersona;

		@XmlElement(name = "Tipo_Documento_Identificacion")
		protected String tipoDocumentoIdentificacion;

		@XmlElement(name = "Documento_Identificacion")
		protected String documentoIdentificacion;

		@XmlElement(name = "Razon_Social")
		protected String razonSocial;

		@XmlElement(name = "Codigo_Directorio_Unificado")
		protected String codigoDirectorioUnificado;

		@XmlElement(name = "Nombre")
		protected String nombre;

		@XmlElement(name = "Primer_Apellido")
		protected String primerApellido;

		@XmlElement(name = "Segundo_Apellido")
		protected String segundoApellido;

		/** @return tipo de persona */
		public String getTipoPersona() {
			return tipoPersona;
		}

		/** @param value tipo de persona */
		public void setTipoPersona(String value) {
			this.tipoPersona = value;
		}

		/** @return tipo de documento de identificación */
		public String getTipoDocumentoIdentificacion() {
			return tipoDocumentoIdentificacion;
		}

		/** @param value tipo de documento de identificación */
		public void setTipoDocumentoIdentificacion(String value) {
			this.tipoDocumentoIdentificacion = value;
		}

		/** @return documento de identificación */
		public String getDocumentoIdentificacion() {
			return documentoIdentificacion;
		}

		/** @param value documento de identificación */
		public void setDocumentoIdentificacion(String value) {
			this.documentoIdentificacion = value;
		}

		/** @return razón social */
		public String getRazonSocial() {
			return razonSocial;
		}

		/** @param value razón social */
		public void setRazonSocial(String value) {
			this.razonSocial = value;
		}

		/** @return código DIR3 de la unidad */
		public String getCodigoDirectorioUnificado() {
			return codigoDirectorioUnificado;
		}

		/** @param value código DIR3 de la unidad */
		public void setCodigoDirectorioUnificado(String value) {
			this.codigoDirectorioUnificado = value;
		}

		/** @return nombre */
		public String getNombre() {
			return nombre;
		}

		/** @param value nombre */
		public void setNombre(String value) {
			this.nombre = value;
		}

		/** @return primer apellido */
		public String getPrimerApellido() {
			return primerApellido;
		}

		/** @param value primer apellido */
		public void setPrimerApellido(String value) {
			this.primerApellido = value;
		}

		/** @return segundo apellido */
		public String getSegundoApellido() {
			return segundoApellido;
		}

		/** @param value segundo apellido */
		public void setSegundoApellido(String value) {
			this.segundoApellido = value;
		}
	}

	/**
	 * Clase Java para el tipo anónimo de Datos_Contacto: dirección postal, correo electrónico y teléfonos.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "direccionPostal", "correoElectronico", "telefonoFijo", "telefonoMovil" })
	public static class DatosContacto {

		@XmlElement(name = "Direccion_Postal")
		protected DatosPersona.DatosContacto.DireccionPostal direccionPostal;

		@XmlElement(name = "Correo_Electronico")
		protected String correoElectronico;

		@XmlElement(name = "Telefono_Fijo")
		protected String telefonoFijo;

		@XmlElement(name = "Telefono_Movil")
		protected String telefonoMovil;

		/** @return dirección postal, o null */
		public DatosPersona.DatosContacto.DireccionPostal getDireccionPostal() {
			return direccionPostal;
		}

		/** @param value dirección postal */
		public void setDireccionPostal(DatosPersona.DatosContacto.DireccionPostal value) {
			this.direccionPostal = value;
		}

		/** @return correo electrónico */
		public String getCorreoElectronico() {
			return correoElectronico;
		}

		/** @param value correo electrónico */
		public void setCorreoElectronico(String value) {
			this.correoElectronico = value;
		}

		/** @return teléfono fijo */
		public String getTelefonoFijo() {
			return telefonoFijo;
		}

		/** @param value teléfono fijo */
		public void setTelefonoFijo(String value) {
			this.telefonoFijo = value;
		}

		/** @return teléfono móvil */
		public String getTelefonoMovil() {
			return telefonoMovil;
		}

		/** @param value teléfono móvil */
		public void setTelefonoMovil(String value) {
			this.telefonoMovil = value;
		}

		/**
		 * Clase Java para el tipo anónimo de Direccion_Postal.
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "pais", "provincia", "municipio", "direccion", "codigoPostal" })
		public static class DireccionPostal {

			@XmlElement(name = "Pais")
			protected String pais;

			@XmlElement(name = "Provincia")
			protected String provincia;

			@XmlElement(name = "Municipio")
			protected String municipio;

			@XmlElement(name = "Direccion")
			protected String direccion;

			@XmlElement(name = "Codigo_Postal")
			protected String codigoPostal;

			/** @return país */
			public String getPais() {
				return pais;
			}

			/** @param value país */
			public void setPais(String value) {
				this.pais = value;
			}

			/** @return provincia */
			public String getProvincia() {
				return provincia;
			}

			/** @param value provincia */
			public void setProvincia(String value) {
				this.provincia = value;
			}

			/** @return municipio */
			public String getMunicipio() {
				return municipio;
			}

			/** @param value municipio */
			public void setMunicipio(String value) {
				this.municipio = value;
			}

			/** @return dirección */
			public String getDireccion() {
				return direccion;
			}

			/** @param value dirección */
			public void setDireccion(String value) {
				this.direccion = value;
			}

			/** @return código postal */
			public String getCodigoPostal() {
				return codigoPostal;
			}

			/** @param value código postal */
			public void setCodigoPostal(String value) {
				this.codigoPostal = value;
			}
		}
	}

	/**
	 * Clase Java para el tipo anónimo de Canales_Notificacion: avisos solicitados y canal preferente.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "solicitaAvisoSMS", "solicitaAvisoCorreo", "canalPreferenteNotificacion" })
	public static class CanalesNotificacion {

		@XmlElement(name = "Solicita_Aviso_SMS")
		protected Boolean solicitaAvisoSMS;

		@XmlElement(name = "Solicita_Aviso_Correo")
		protected Boolean solicitaAvisoCorreo;

		@XmlElement(name = "Canal_Preferente_Notificacion")
		protected String canalPreferenteNotificacion;

		/** @return si solicita aviso por SMS, o null */
		public Boolean isSolicitaAvisoSMS() {
			return solicitaAvisoSMS;
		}

		/** @param value si solicita aviso por SMS */
		public void setSolicitaAvisoSMS(Boolean value) {
			this.solicitaAvisoSMS = value;
		}

		/** @return si solicita aviso por correo electrónico, o null */
		public Boolean isSolicitaAvisoCorreo() {
			return solicitaAvisoCorreo;
		}

		/** @param value si solicita aviso por correo electrónico */
		public void setSolicitaAvisoCorreo(Boolean value) {
			this.solicitaAvisoCorreo = value;
		}

		/** @return canal preferente de notificación */
		public String getCanalPreferenteNotificacion() {
			return canalPreferenteNotificacion;
		}

		/** @param value canal preferente de notificación */
		public void setCanalPreferenteNotificacion(String value) {
			this.canalPreferenteNotificacion = value;
		}
	}
}
