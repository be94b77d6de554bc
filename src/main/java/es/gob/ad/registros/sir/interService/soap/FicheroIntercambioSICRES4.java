package es.gob.ad.registros.sir.interService.soap;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Clase Java para anonymous complex type.
 * 
 * <p>
 * El siguiente fragmento de esquema especifica el contenido que se espera que
 * haya en esta clase.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}De_Origen_o_Remitente"/&gt;
 *         &lt;element ref="{}De_Destino"/&gt;
 *         &lt;element ref="{}De_Interesado" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{}De_Asiento"/&gt;
 *         &lt;element ref="{}De_Anexo" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{}De_Internos_Control"/&gt;
 *         &lt;element ref="{}De_Formulario_Generico" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "deOrigenORemitente", "deDestino",
		"deInteresado", "deAsiento", "deAnexo", "deInternosControl",
		"deFormularioGenerico" })
@XmlRootElement(name = "Fichero_Intercambio_SICRES_4")
public class FicheroIntercambioSICRES4 {

	@XmlElement(name = "De_Origen_o_Remitente", required = true)
	protected FicheroIntercambioSICRES4.DeOrigenORemitente deOrigenORemitente;

	@XmlElement(name = "De_Destino", required = true)
	protected FicheroIntercambioSICRES4.DeDestino deDestino;
	
	@XmlElement(name = "De_Interesado")
	protected List<FicheroIntercambioSICRES4.DeInteresado> deInteresado;

	@XmlElement(name = "De_Asiento", required = true)
	protected FicheroIntercambioSICRES4.DeAsiento deAsiento;
	
	@XmlElement(name = "De_Anexo")
	protected List<FicheroIntercambioSICRES4.DeAnexo> deAnexo;
	
	@XmlElement(name = "De_Internos_Control", required = true)
	protected FicheroIntercambioSICRES4.DeInternosControl deInternosControl;

	@XmlElement(name = "De_Formulario_Generico")
	protected FicheroIntercambioSICRES4.DeFormularioGenerico deFormularioGenerico;

	/**
	 * Obtiene el valor de la propiedad deOrigenORemitente.
	 * 
	 * @return possible object is {@link FicheroIntercambioSICRES4.DeOrigenORemitente }
	 * 
	 */
	public FicheroIntercambioSICRES4.DeOrigenORemitente getDeOrigenORemitente() {
		return deOrigenORemitente;
	}

	/**
	 * Define el valor de la propiedad deOrigenORemitente.
	 * 
	 * @param value
	 *            allowed object is {@link FicheroIntercambioSICRES4.DeOrigenORemitente }
	 * 
	 */
	public void setDeOrigenORemitente(FicheroIntercambioSICRES4.DeOrigenORemitente value) {
		this.deOrigenORemitente = value;
	}

	/**
	 * Obtiene el valor de la propiedad deDestino.
	 * 
	 * @return possible object is {@link  FicheroIntercambioSICRES4.DeDestino }
	 * 
	 */
	public FicheroIntercambioSICRES4.DeDestino getDeDestino() {
		return deDestino;
	}

	/**
	 * Define el valor de la propiedad deDestino.
	 * 
	 * @param value
	 *            allowed object is {@link FicheroIntercambioSICRES4.DeDestino }
	 * 
	 */
	public void setDeDestino(FicheroIntercambioSICRES4.DeDestino value) {
		this.deDestino = value;
	}

	/**
	 * Obtiene el valor de la propiedad deInteresado.
	 * 
	 * <p>
	 * Esto aporta acceso al objeto real de la propiedad.La siguiente función
	 * <code>getDeInteresado().add(newItem)</code> agrega nuevos item al objeto
	 * {@link FicheroIntercambioSICRES4.DeInteresado } Arrays lista de lista
	 * 
	 * 
	 */
	public List<FicheroIntercambioSICRES4.DeInteresado> getDeInteresado() {
		if (deInteresado == null) {
			deInteresado = new ArrayList<FicheroIntercambioSICRES4.DeInteresado>();
		}
		return this.deInteresado;
	}

	/**
	 * Obtiene el valor de la propiedad deAsiento.
	 * 
	 * @return possible object is {@link FicheroIntercambioSICRES4.DeAsiento }
	 * 
	 */
	public  FicheroIntercambioSICRES4.DeAsiento getDeAsiento() {
		return deAsiento;
	}

	/**
	 * Define el valor de la propiedad deAsiento.
	 * 
	 * @param value  FicheroIntercambioSICRES4.DeAsiento  type
	 * 
	 */
	public void setDeAsiento(FicheroIntercambioSICRES4.DeAsiento value) {
		this.deAsiento = value;
	}

	/**
	 * Obtiene el valor de la propiedad deAnexo.
	 * 
	 * <p>
	 * Esto aporta acceso al objeto real de la propiedad.La siguiente función
	 * <code>getDeAnexo().add(newItem)</code> agrega nuevos item al objeto
	 * {@link FicheroIntercambioSICRES4.DeAnexo }
	 * 
	 * 
	 */
	public List<FicheroIntercambioSICRES4.DeAnexo> getDeAnexo() {
		if (deAnexo == null) {
			deAnexo = new ArrayList<FicheroIntercambioSICRES4.DeAnexo>();
		}
		return this.deAnexo;
	}

	/**
	 * Obtiene el valor de la propiedad deInternosControl.
	 * 
	 * @return possible object is {@link  FicheroIntercambioSICRES4.DeInternosControl }
	 * 
	 */
	public  FicheroIntercambioSICRES4.DeInternosControl getDeInternosControl() {
		return deInternosControl;
	}

	/**
	 * Define el valor de la propiedad deInternosControl.
	 * 
	 * @param value
	 *            allowed  FicheroIntercambioSICRES4.DeInternosControl  type
	 * 
	 */
	public void setDeInternosControl(FicheroIntercambioSICRES4.DeInternosControl value) {
		this.deInternosControl = value;
	}

	/**
	 * Obtiene el valor de la propiedad deFormularioGenerico.
	 * 
	 * @return possible object is {@link  FicheroIntercambioSICRES4.DeFormularioGenerico }
	 * 
	 */
	public FicheroIntercambioSICRES4.DeFormularioGenerico getDeFormularioGenerico() {
		return deFormularioGenerico;
	}

	/**
	 * Define el valor de la propiedad deFormularioGenerico.
	 * 
	 * @param value
	 *            allowed object is  FicheroIntercambioSICRES4.DeFormularioGenerico
	 * 
	 */
	public void setDeFormularioGenerico(
			FicheroIntercambioSICRES4.DeFormularioGenerico value) {
		this.deFormularioGenerico = value;
	}

	/**
	 * <p>
	 * Clase Java para anonymous complex type.
	 * 
	 * <p>
	 * El siguiente fragmento de esquema especifica el contenido que se espera
	 * que haya en esta clase.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element ref="{}Nombre_Fichero_Anexado"/&gt;
	 *         &lt;element ref="{}Identificador_Fichero"/&gt;
	 *         &lt;element ref="{}Tipo_Anexo"/&gt;
	 *         &lt;element ref="{}Tipo_MIME" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Anexo" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Resumen" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Codigo_Formulario" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Otros_Metadatos_Generales" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Otros_Metadatos_Particulares" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Observaciones" minOccurs="0"/&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "nombreFicheroAnexado",
			"identificadorFichero", "tipoAnexo", "tipoMIME", "anexo",
			"resumen", "codigoFormulario", "otrosMetadatosGenerales",
			"otrosMetadatosParticulares", "observaciones" })
	public static class DeAnexo {

		@XmlElement(name = "Nombre_Fichero_Anexado", required = true)
		protected String nombreFicheroAnexado;
		
		@XmlElement(name = "Identificador_Fichero", required = true)
		protected String identificadorFichero;
		
		@XmlElement(name = "Tipo_Anexo", required = true)
		protected String tipoAnexo;
		
		@XmlElement(name = "Tipo_MIME")
		protected String tipoMIME;
		
		@XmlElement(name = "Anexo")
		protected byte[] anexo;
		
		@XmlElement(name = "Resumen")
		protected String resumen;
		
		@XmlElement(name = "Codigo_Formulario")
		protected String codigoFormulario;
		
		@XmlElement(name = "Otros_Metadatos_Generales")
		protected ListadoMetadatos otrosMetadatosGenerales;
		
		@XmlElement(name = "Otros_Metadatos_Particulares")
		protected ListadoMetadatos otrosMetadatosParticulares;
		
		@XmlElement(name = "Observaciones")
		protected String observaciones;

		/**
		 * Obtiene el valor de la propiedad nombreFicheroAnexado.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getNombreFicheroAnexado() {
			return nombreFicheroAnexado;
		}

		/**
		 * Define el valor de la propiedad nombreFicheroAnexado.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setNombreFicheroAnexado(String value) {
			this.nombreFicheroAnexado = value;
		}

		/**
		 * Obtiene el valor de la propiedad identificadorFichero.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getIdentificadorFichero() {
			return identificadorFichero;
		}

		/**
		 * Define el valor de la propiedad identificadorFichero.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setIdentificadorFichero(String value) {
			this.identificadorFichero = value;
		}

		/**
		 * Obtiene el valor de la propiedad tipoAnexo.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTipoAnexo() {
			return tipoAnexo;
		}

		/**
		 * Define el valor de la propiedad tipoAnexo.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTipoAnexo(String value) {
			this.tipoAnexo = value;
		}

		/**
		 * Obtiene el valor de la propiedad tipoMIME.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTipoMIME() {
			return tipoMIME;
		}

		/**
		 * Define el valor de la propiedad tipoMIME.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTipoMIME(String value) {
			this.tipoMIME = value;
		}

		/**
		 * Obtiene el valor de la propiedad anexo.
		 * 
		 * @return possible object is byte[]
		 * 
		 */
		public byte[] getAnexo() {
			return anexo;
		}

		/**
		 * Define el valor de la propiedad anexo.
		 * 
		 * @param value
		 *            allowed array of byte[]
		 * 
		 */
		public void setAnexo(byte[] value) {
			this.anexo = value;
		}

		/**
		 * Obtiene el valor de la propiedad resumen.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getResumen() {
			return resumen;
		}

		/**
		 * Define el valor de la propiedad resumen.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setResumen(String value) {
			this.resumen = value;
		}

		/**
		 * Obtiene el valor de la propiedad codigoFormulario.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCodigoFormulario() {
			return codigoFormulario;
		}

		/**
		 * Define el valor de la propiedad codigoFormulario.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCodigoFormulario(String value) {
			this.codigoFormulario = value;
		}

		/**
		 * Obtiene el valor de la propiedad otrosMetadatosGenerales.
		 * 
		 * @return possible object is {@link ListadoMetadatos }
		 * 
		 */
		public ListadoMetadatos getOtrosMetadatosGenerales() {
			return otrosMetadatosGenerales;
		}

		/**
		 * Define el valor de la propiedad otrosMetadatosGenerales.
		 * 
		 * @param value
		 *            allowed object is {@link ListadoMetadatos }
		 * 
		 */
		public void setOtrosMetadatosGenerales(ListadoMetadatos value) {
			this.otrosMetadatosGenerales = value;
		}

		/**
		 * Obtiene el valor de la propiedad otrosMetadatosParticulares.
		 * 
		 * @return possible object is {@link ListadoMetadatos }
		 * 
		 */
		public ListadoMetadatos getOtrosMetadatosParticulares() {
			return otrosMetadatosParticulares;
		}

		/**
		 * Define el valor de la propiedad otrosMetadatosParticulares.
		 * 
		 * @param value
		 *            allowed object is {@link ListadoMetadatos }
		 * 
		 */
		public void setOtrosMetadatosParticulares(ListadoMetadatos value) {
			this.otrosMetadatosParticulares = value;
		}

		/**
		 * Obtiene el valor de la propiedad observaciones.
		 * 
		 * @return possible object is  {@link String }
		 * 
		 */
		public String getObservaciones() {
			return observaciones;
		}

		/**
		 * Define el valor de la propiedad observaciones.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setObservaciones(String value) {
			this.observaciones = value;
		}

	}

	/**
	 * <p>
	 * Clase Java para anonymous complex type.
	 * 
	 * <p>
	 * El siguiente fragmento de esquema especifica el contenido que se espera
	 * que haya en esta clase.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element ref="{}Modo_Registro"/&gt;
	 *         &lt;element ref="{}Tipo_Registro"/&gt;
	 *         &lt;element ref="{}Numero_Registro_Entrada"/&gt;
	 *         &lt;element ref="{}Resumen"/&gt;
	 *         &lt;element ref="{}Fecha_Hora_Registro"/&gt;
	 *         &lt;element ref="{}Timestamp_Registro" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Fecha_Hora_Presentacion"/&gt;
	 *         &lt;element ref="{}Timestamp_Presentacion" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Codigo_SIA" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Numero_Expediente" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Codigo_Asunto_Segun_Destino" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Referencia_Externa" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Otros_Metadatos_Generales" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Otros_Metadatos_Particulares" minOccurs="0"/&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "modoRegistro", "tipoRegistro",
			"numeroRegistroEntrada", "resumen", "fechaHoraRegistro",
			"timestampRegistro", "fechaHoraPresentacion",
			"timestampPresentacion", "codigoSIA", "numeroExpediente",
			"codigoAsuntoSegunDestino", "referenciaExterna",
			"otrosMetadatosGenerales", "otrosMetadatosParticulares" })
	public static class DeAsiento {

		@XmlElement(name = "Modo_Registro", required = true)
		protected String modoRegistro;
		@XmlElement(name = "Tipo_Registro", required = true)
		protected String tipoRegistro;
		@XmlElement(name = "Numero_Registro_Entrada", required = true)
		protected String numeroRegistroEntrada;
		@XmlElement(name = "Resumen", required = true)
		protected String resumen;
		@XmlElement(name = "Fecha_Hora_Registro", required = true)
		protected String fechaHoraRegistro;
		@XmlElement(name = "Timestamp_Registro")
		protected byte[] timestampRegistro;
		@XmlElement(name = "Fecha_Hora_Presentacion", required = true)
		protected String fechaHoraPresentacion;
		@XmlElement(name = "Timestamp_Presentacion")
		protected byte[] timestampPresentacion;
		@XmlElement(name = "Codigo_SIA")
		protected String codigoSIA;
		@XmlElement(name = "Numero_Expediente")
		protected String numeroExpediente;
		@XmlElement(name = "Codigo_Asunto_Segun_Destino")
		protected String codigoAsuntoSegunDestino;
		@XmlElement(name = "Referencia_Externa")
		protected String referenciaExterna;
		@XmlElement(name = "Otros_Metadatos_Generales")
		protected ListadoMetadatos otrosMetadatosGenerales;
		@XmlElement(name = "Otros_Metadatos_Particulares")
		protected ListadoMetadatos otrosMetadatosParticulares;

		/**
		 * Obtiene el valor de la propiedad modoRegistro.
		 * 
		 * @return possible object is  {@link String }
		 * 
		 */
		public String getModoRegistro() {
			return modoRegistro;
		}

		/**
		 * Define el valor de la propiedad modoRegistro.
		 * 
		 * @param value
		 *            allowed object is  {@link String }
		 * 
		 */
		public void setModoRegistro(String value) {
			this.modoRegistro = value;
		}

		/**
		 * Obtiene el valor de la propiedad tipoRegistro.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTipoRegistro() {
			return tipoRegistro;
		}

		/**
		 * Define el valor de la propiedad tipoRegistro.
		 * 
		 * @param value
		 *            allowed object is  {@link String }
		 * 
		 */
		public void setTipoRegistro(String value) {
			this.tipoRegistro = value;
		}

		/**
		 * Obtiene el valor de la propiedad numeroRegistroEntrada.
		 * 
		 * @return possible object is  {@link String }
		 * 
		 */
		public String getNumeroRegistroEntrada() {
			return numeroRegistroEntrada;
		}

		/**
		 * Define el valor de la propiedad numeroRegistroEntrada.
		 * 
		 * @param value
		 *            allowed object is  {@link String }
		 * 
		 */
		public void setNumeroRegistroEntrada(String value) {
			this.numeroRegistroEntrada = value;
		}

		/**
		 * Obtiene el valor de la propiedad resumen.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getResumen() {
			return resumen;
		}

		/**
		 * Define el valor de la propiedad resumen.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setResumen(String value) {
			this.resumen = value;
		}

		/**
		 * Obtiene el valor de la propiedad fechaHoraRegistro.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getFechaHoraRegistro() {
			return fechaHoraRegistro;
		}

		/**
		 * Define el valor de la propiedad fechaHoraRegistro.
		 * 
		 * @param value
		 *            allowed object is  {@link String }
		 * 
		 */
		public void setFechaHoraRegistro(String value) {
			this.fechaHoraRegistro = value;
		}

		/**
		 * Obtiene el valor de la propiedad timestampRegistro.
		 * 
		 * @return possible object is byte[]
		 * 
		 */
		public byte[] getTimestampRegistro() {
			return timestampRegistro;
		}

		/**
		 * Define el valor de la propiedad timestampRegistro.
		 * 
		 * @param value
		 *            allowed object is byte[]
		 * 
		 */
		public void setTimestampRegistro(byte[] value) {
			this.timestampRegistro = value;
		}

		/**
		 * Obtiene el valor de la propiedad fechaHoraPresentacion.
		 * 
		 * @return possible object is  {@link String }
		 * 
		 */
		public String getFechaHoraPresentacion() {
			return fechaHoraPresentacion;
		}

		/**
		 * Define el valor de la propiedad fechaHoraPresentacion.
		 * 
		 * @param value
		 *            allowed object is  {@link String }
		 * 
		 */
		public void setFechaHoraPresentacion(String value) {
			this.fechaHoraPresentacion = value;
		}

		/**
		 * Obtiene el valor de la propiedad timestampPresentacion.
		 * 
		 * @return possible object is byte[]
		 * 
		 */
		public byte[] getTimestampPresentacion() {
			return timestampPresentacion;
		}

		/**
		 * Define el valor de la propiedad timestampPresentacion.
		 * 
		 * @param value
		 *            allowed object is byte[]
		 * 
		 */
		public void setTimestampPresentacion(byte[] value) {
			this.timestampPresentacion = value;
		}

		/**
		 * Obtiene el valor de la propiedad codigoSIA.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCodigoSIA() {
			return codigoSIA;
		}

		/**
		 * Define el valor de la propiedad codigoSIA.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCodigoSIA(String value) {
			this.codigoSIA = value;
		}

		/**
		 * Obtiene el valor de la propiedad numeroExpediente.
		 * 
		 * @return possible object is  {@link String }
		 * 
		 */
		public String getNumeroExpediente() {
			return numeroExpediente;
		}

		/**
		 * Define el valor de la propiedad numeroExpediente.
		 * 
		 * @param value
		 *            allowed object is  {@link String }
		 * 
		 */
		public void setNumeroExpediente(String value) {
			this.numeroExpediente = value;
		}

		/**
		 * Obtiene el valor de la propiedad codigoAsuntoSegunDestino.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCodigoAsuntoSegunDestino() {
			return codigoAsuntoSegunDestino;
		}

		/**
		 * Define el valor de la propiedad codigoAsuntoSegunDestino.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCodigoAsuntoSegunDestino(String value) {
			this.codigoAsuntoSegunDestino = value;
		}

		/**
		 * Obtiene el valor de la propiedad referenciaExterna.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getReferenciaExterna() {
			return referenciaExterna;
		}

		/**
		 * Define el valor de la propiedad referenciaExterna.
		 * 
		 * @param value
		 *            allowed object is  {@link String }
		 * 
		 */
		public void setReferenciaExterna(String value) {
			this.referenciaExterna = value;
		}

		/**
		 * Obtiene el valor de la propiedad otrosMetadatosGenerales.
		 * 
		 * @return possible object is  {@link ListadoMetadatos }
		 * 
		 */
		public ListadoMetadatos getOtrosMetadatosGenerales() {
			return otrosMetadatosGenerales;
		}

		/**
		 * Define el valor de la propiedad otrosMetadatosGenerales.
		 * 
		 * @param value
		 *            allowed object is  {@link ListadoMetadatos }
		 * 
		 */
		public void setOtrosMetadatosGenerales(ListadoMetadatos value) {
			this.otrosMetadatosGenerales = value;
		}

		/**
		 * Obtiene el valor de la propiedad otrosMetadatosParticulares.
		 * 
		 * @return possible object is  {@link ListadoMetadatos }
		 * 
		 */
		public ListadoMetadatos getOtrosMetadatosParticulares() {
			return otrosMetadatosParticulares;
		}

		/**
		 * Define el valor de la propiedad otrosMetadatosParticulares.
		 * 
		 * @param value
		 *            allowed object is  {@link ListadoMetadatos }
		 * 
		 */
		public void setOtrosMetadatosParticulares(ListadoMetadatos value) {
			this.otrosMetadatosParticulares = value;
		}

	}

	/**
	 * <p>
	 * Clase Java para anonymous complex type.
	 * 
	 * <p>
	 * El siguiente fragmento de esquema especifica el contenido que se espera
	 * que haya en esta clase.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element ref="{}Codigo_Entidad_Registral_Destino"/&gt;
	 *         &lt;element ref="{}Decodificacion_Entidad_Registral_Destino" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Codigo_Unidad_Tramitacion_Destino" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Decodificacion_Unidad_Tramitacion_Destino" minOccurs="0"/&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "codigoEntidadRegistralDestino",
			"decodificacionEntidadRegistralDestino",
			"codigoUnidadTramitacionDestino",
			"decodificacionUnidadTramitacionDestino" })
	public static class DeDestino {

		@XmlElement(name = "Codigo_Entidad_Registral_Destino", required = true)
		protected String codigoEntidadRegistralDestino;
		
		@XmlElement(name = "Decodificacion_Entidad_Registral_Destino")
		protected String decodificacionEntidadRegistralDestino;
		
		@XmlElement(name = "Codigo_Unidad_Tramitacion_Destino")
		protected String codigoUnidadTramitacionDestino;
		
		@XmlElement(name = "Decodificacion_Unidad_Tramitacion_Destino")
		protected String decodificacionUnidadTramitacionDestino;

		/**
		 * Obtiene el valor de la propiedad codigoEntidadRegistralDestino.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCodigoEntidadRegistralDestino() {
			return codigoEntidadRegistralDestino;
		}

		/**
		 * Define el valor de la propiedad codigoEntidadRegistralDestino.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCodigoEntidadRegistralDestino(String value) {
			this.codigoEntidadRegistralDestino = value;
		}

		/**
		 * Obtiene el valor de la propiedad
		 * decodificacionEntidadRegistralDestino.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDecodificacionEntidadRegistralDestino() {
			return decodificacionEntidadRegistralDestino;
		}

		/**
		 * Define el valor de la propiedad
		 * decodificacionEntidadRegistralDestino.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDecodificacionEntidadRegistralDestino(String value) {
			this.decodificacionEntidadRegistralDestino = value;
		}

		/**
		 * Obtiene el valor de la propiedad codigoUnidadTramitacionDestino.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCodigoUnidadTramitacionDestino() {
			return codigoUnidadTramitacionDestino;
		}

		/**
		 * Define el valor de la propiedad codigoUnidadTramitacionDestino.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCodigoUnidadTramitacionDestino(String value) {
			this.codigoUnidadTramitacionDestino = value;
		}

		/**
		 * Obtiene el valor de la propiedad
		 * decodificacionUnidadTramitacionDestino.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDecodificacionUnidadTramitacionDestino() {
			return decodificacionUnidadTramitacionDestino;
		}

		/**
		 * Define el valor de la propiedad
		 * decodificacionUnidadTramitacionDestino.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDecodificacionUnidadTramitacionDestino(String value) {
			this.decodificacionUnidadTramitacionDestino = value;
		}

	}

	/**
	 * <p>
	 * Clase Java para anonymous complex type.
	 * 
	 * <p>
	 * El siguiente fragmento de esquema especifica el contenido que se espera
	 * que haya en esta clase.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element ref="{}Expone"/&gt;
	 *         &lt;element ref="{}Solicita"/&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "expone", "solicita" })
	public static class DeFormularioGenerico {

		@XmlElement(name = "Expone", required = true)
		protected String expone;
		@XmlElement(name = "Solicita", required = true)
		protected String solicita;

		/**
		 * Obtiene el valor de la propiedad expone.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getExpone() {
			return expone;
		}

		/**
		 * Define el valor de la propiedad expone.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setExpone(String value) {
			this.expone = value;
		}

		/**
		 * Obtiene el valor de la propiedad solicita.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getSolicita() {
			return solicita;
		}

		/**
		 * Define el valor de la propiedad solicita.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setSolicita(String value) {
			this.solicita = value;
		}

	}

	/**
	 * <p>
	 * Clase Java para anonymous complex type.
	 * 
	 * <p>
	 * El siguiente fragmento de esquema especifica el contenido que se espera
	 * que haya en esta clase.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element ref="{}Datos_Interesado" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Datos_Representante" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Observaciones" minOccurs="0"/&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "datosInteresado", "datosRepresentante",
			"observaciones" })
	public static class DeInteresado {

		@XmlElement(name = "Datos_Interesado")
		protected DatosPersona datosInteresado;

		@XmlElement(name = "Datos_Representante")
		protected DatosPersona datosRepresentante;

		@XmlElement(name = "Observaciones")
		protected String observaciones;

		/**
		 * Obtiene el valor de la propiedad datosInteresado.
		 * 
		 * @return possible object is {@link DatosPersona }
		 * 
		 */
		public DatosPersona getDatosInteresado() {
			return datosInteresado;
		}

		/**
		 * Define el valor de la propiedad datosInteresado.
		 * 
		 * @param value
		 *            allowed object is {@link DatosPersona }
		 * 
		 */
		public void setDatosInteresado(DatosPersona value) {
			this.datosInteresado = value;
		}

		/**
		 * Obtiene el valor de la propiedad datosRepresentante.
		 * 
		 * @return possible object is {@link DatosPersona }
		 * 
		 */
		public DatosPersona getDatosRepresentante() {
			return datosRepresentante;
		}

		/**
		 * Define el valor de la propiedad datosRepresentante.
		 * 
		 * @param value
		 *            allowed object is {@link DatosPersona }
		 * 
		 */
		public void setDatosRepresentante(DatosPersona value) {
			this.datosRepresentante = value;
		}

		/**
		 * Obtiene el valor de la propiedad observaciones.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getObservaciones() {
			return observaciones;
		}

		/**
		 * Define el valor de la propiedad observaciones.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setObservaciones(String value) {
			this.observaciones = value;
		}

	}

	/**
	 * <p>
	 * Clase Java para anonymous complex type.
	 * 
	 * <p>
	 * El siguiente fragmento de esquema especifica el contenido que se espera
	 * que haya en esta clase.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element ref="{}Identificador_Intercambio"/&gt;
	 *         &lt;element ref="{}Tipo_Transporte_Entrada" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Numero_Transporte_Entrada" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Nombre_Usuario" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Contacto_Usuario" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Aplicacion_Version_Emisora" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Tipo_Anotacion"/&gt;
	 *         &lt;element ref="{}Descripcion_Tipo_Anotacion" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Documentacion_Fisica"/&gt;
	 *         &lt;element ref="{}Observaciones_Apunte" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Indicador_Prueba" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Identificador_Intercambio_Previo" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Codigo_Entidad_Registral_Inicio"/&gt;
	 *         &lt;element ref="{}Decodificacion_Entidad_Registral_Inicio" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Codigo_Unidad_Tramitacion_Inicio" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Decodificacion_Unidad_Tramitacion_Inicio" minOccurs="0"/&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "identificadorIntercambio",
			"tipoTransporteEntrada", "numeroTransporteEntrada",
			"nombreUsuario", "contactoUsuario", "aplicacionVersionEmisora",
			"tipoAnotacion", "descripcionTipoAnotacion",
			"documentacionFisica", "observacionesApunte", "indicadorPrueba",
			"identificadorIntercambioPrevio", "codigoEntidadRegistralInicio",
			"decodificacionEntidadRegistralInicio",
			"codigoUnidadTramitacionInicio",
			"decodificacionUnidadTramitacionInicio" })
	public static class DeInternosControl {

		@XmlElement(name = "Identificador_Intercambio", required = true)
		protected String identificadorIntercambio;
		
		@XmlElement(name = "Tipo_Transporte_Entrada")
		protected String tipoTransporteEntrada;
		
		@XmlElement(name = "Numero_Transporte_Entrada")
		protected String numeroTransporteEntrada;
		
		@XmlElement(name = "Nombre_Usuario")
		protected String nombreUsuario;
		
		@XmlElement(name = "Contacto_Usuario")
		protected String contactoUsuario;
		
		@XmlElement(name = "Aplicacion_Version_Emisora")
		protected String aplicacionVersionEmisora;
		
		@XmlElement(name = "Tipo_Anotacion", required = true)
		protected String tipoAnotacion;
		
		@XmlElement(name = "Descripcion_Tipo_Anotacion")
		protected String descripcionTipoAnotacion;
		
		@XmlElement(name = "Documentacion_Fisica", required = true)
		protected String documentacionFisica;
		
		@XmlElement(name = "Observaciones_Apunte")
		protected String observacionesApunte;
		
		@XmlElement(name = "Indicador_Prueba")
		protected String indicadorPrueba;
		
		@XmlElement(name = "Identificador_Intercambio_Previo")
		protected String identificadorIntercambioPrevio;
		
		@XmlElement(name = "Codigo_Entidad_Registral_Inicio", required = true)
		protected String codigoEntidadRegistralInicio;
		
		@XmlElement(name = "Decodificacion_Entidad_Registral_Inicio")
		protected String decodificacionEntidadRegistralInicio;
		
		@XmlElement(name = "Codigo_Unidad_Tramitacion_Inicio")
		protected String codigoUnidadTramitacionInicio;
		
		@XmlElement(name = "Decodificacion_Unidad_Tramitacion_Inicio")
		protected String decodificacionUnidadTramitacionInicio;

		/**
		 * Obtiene el valor de la propiedad
		 * identificadorIntercambio.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getIdentificadorIntercambio() {
			return identificadorIntercambio;
		}

		/**
		 * Define el valor de la propiedad
		 * identificadorIntercambio.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setIdentificadorIntercambio(String value) {
			this.identificadorIntercambio = value;
		}

		/**
		 * Obtiene el valor de la propiedad tipoTransporteEntrada.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTipoTransporteEntrada() {
			return tipoTransporteEntrada;
		}

		/**
		 * Define el valor de la propiedad tipoTransporteEntrada.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTipoTransporteEntrada(String value) {
			this.tipoTransporteEntrada = value;
		}

		/**
		 * Obtiene el valor de la propiedad numeroTransporteEntrada.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getNumeroTransporteEntrada() {
			return numeroTransporteEntrada;
		}

		/**
		 * Define el valor de la propiedad numeroTransporteEntrada.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setNumeroTransporteEntrada(String value) {
			this.numeroTransporteEntrada = value;
		}

		/**
		 * Obtiene el valor de la propiedad nombreUsuario.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getNombreUsuario() {
			return nombreUsuario;
		}

		/**
		 * Define el valor de la propiedad nombreUsuario.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setNombreUsuario(String value) {
			this.nombreUsuario = value;
		}

		/**
		 * Obtiene el valor de la propiedad contactoUsuario.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getContactoUsuario() {
			return contactoUsuario;
		}

		/**
		 * Define el valor de la propiedad contactoUsuario.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setContactoUsuario(String value) {
			this.contactoUsuario = value;
		}

		/**
		 * Obtiene el valor de la propiedad aplicacionVersionEmisora.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getAplicacionVersionEmisora() {
			return aplicacionVersionEmisora;
		}

		/**
		 * Define el valor de la propiedad aplicacionVersionEmisora.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setAplicacionVersionEmisora(String value) {
			this.aplicacionVersionEmisora = value;
		}

		/**
		 * Obtiene el valor de la propiedad tipoAnotacion.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getTipoAnotacion() {
			return tipoAnotacion;
		}

		/**
		 * Define el valor de la propiedad tipoAnotacion.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setTipoAnotacion(String value) {
			this.tipoAnotacion = value;
		}

		/**
		 * Obtiene el valor de la propiedad descripcionTipoAnotacion.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDescripcionTipoAnotacion() {
			return descripcionTipoAnotacion;
		}

		/**
		 * Define el valor de la propiedad descripcionTipoAnotacion.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDescripcionTipoAnotacion(String value) {
			this.descripcionTipoAnotacion = value;
		}

		/**
		 * Obtiene el valor de la propiedad documentacionFisica.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDocumentacionFisica() {
			return documentacionFisica;
		}

		/**
		 * Define el valor de la propiedad documentacionFisica.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDocumentacionFisica(String value) {
			this.documentacionFisica = value;
		}

		/**
		 * Obtiene el valor de la propiedad observacionesApunte.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getObservacionesApunte() {
			return observacionesApunte;
		}

		/**
		 * Define el valor de la propiedad observacionesApunte.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setObservacionesApunte(String value) {
			this.observacionesApunte = value;
		}

		/**
		 * Obtiene el valor de la propiedad indicadorPrueba.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getIndicadorPrueba() {
			return indicadorPrueba;
		}

		/**
		 * Define el valor de la propiedad indicadorPrueba.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setIndicadorPrueba(String value) {
			this.indicadorPrueba = value;
		}

		/**
		 * Obtiene el valor de la propiedad identificadorIntercambioPrevio.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getIdentificadorIntercambioPrevio() {
			return identificadorIntercambioPrevio;
		}

		/**
		 * Define el valor de la propiedad identificadorIntercambioPrevio.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setIdentificadorIntercambioPrevio(String value) {
			this.identificadorIntercambioPrevio = value;
		}

		/**
		 * Obtiene el valor de la propiedad codigoEntidadRegistralInicio.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCodigoEntidadRegistralInicio() {
			return codigoEntidadRegistralInicio;
		}

		/**
		 * Define el valor de la propiedad codigoEntidadRegistralInicio.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCodigoEntidadRegistralInicio(String value) {
			this.codigoEntidadRegistralInicio = value;
		}

		/**
		 * Obtiene el valor de la propiedad
		 * decodificacionEntidadRegistralInicio.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDecodificacionEntidadRegistralInicio() {
			return decodificacionEntidadRegistralInicio;
		}

		/**
		 * Define el valor de la propiedad
		 * decodificacionEntidadRegistralInicio.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDecodificacionEntidadRegistralInicio(String value) {
			this.decodificacionEntidadRegistralInicio = value;
		}

		/**
		 * Obtiene el valor de la propiedad codigoUnidadTramitacionInicio.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCodigoUnidadTramitacionInicio() {
			return codigoUnidadTramitacionInicio;
		}

		/**
		 * Define el valor de la propiedad codigoUnidadTramitacionInicio.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCodigoUnidadTramitacionInicio(String value) {
			this.codigoUnidadTramitacionInicio = value;
		}

		/**
		 * Obtiene el valor de la propiedad
		 * decodificacionUnidadTramitacionInicio.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDecodificacionUnidadTramitacionInicio() {
			return decodificacionUnidadTramitacionInicio;
		}

		/**
		 * Define el valor de la propiedad
		 * decodificacionUnidadTramitacionInicio.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDecodificacionUnidadTramitacionInicio(String value) {
			this.decodificacionUnidadTramitacionInicio = value;
		}

	}

	/**
	 * <p>
	 * Clase Java para anonymous complex type.
	 * 
	 * <p>
	 * El siguiente fragmento de esquema especifica el contenido que se espera
	 * que haya en esta clase.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;complexContent&gt;
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
	 *       &lt;sequence&gt;
	 *         &lt;element ref="{}Codigo_Entidad_Registral_Origen"/&gt;
	 *         &lt;element ref="{}Decodificacion_Entidad_Registral_Origen" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Codigo_Unidad_Tramitacion_Origen" minOccurs="0"/&gt;
	 *         &lt;element ref="{}Decodificacion_Unidad_Tramitacion_Origen" minOccurs="0"/&gt;
	 *       &lt;/sequence&gt;
	 *     &lt;/restriction&gt;
	 *   &lt;/complexContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "codigoEntidadRegistralOrigen",
			"decodificacionEntidadRegistralOrigen",
			"codigoUnidadTramitacionOrigen",
			"decodificacionUnidadTramitacionOrigen" })
	public static class DeOrigenORemitente {

		@XmlElement(name = "Codigo_Entidad_Registral_Origen", required = true)
		protected String codigoEntidadRegistralOrigen;
		
		@XmlElement(name = "Decodificacion_Entidad_Registral_Origen")
		protected String decodificacionEntidadRegistralOrigen;
		
		@XmlElement(name = "Codigo_Unidad_Tramitacion_Origen")
		protected String codigoUnidadTramitacionOrigen;
		
		@XmlElement(name = "Decodificacion_Unidad_Tramitacion_Origen")
		protected String decodificacionUnidadTramitacionOrigen;

		/**
		 * Obtiene el valor de la propiedad codigoEntidadRegistralOrigen.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCodigoEntidadRegistralOrigen() {
			return codigoEntidadRegistralOrigen;
		}

		/**
		 * Define el valor de la propiedad codigoEntidadRegistralOrigen.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCodigoEntidadRegistralOrigen(String value) {
			this.codigoEntidadRegistralOrigen = value;
		}

		/**
		 * Obtiene el valor de la propiedad
		 * decodificacionEntidadRegistralOrigen.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDecodificacionEntidadRegistralOrigen() {
			return decodificacionEntidadRegistralOrigen;
		}

		/**
		 * Define el valor de la propiedad
		 * decodificacionEntidadRegistralOrigen.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDecodificacionEntidadRegistralOrigen(String value) {
			this.decodificacionEntidadRegistralOrigen = value;
		}

		/**
		 * Obtiene el valor de la propiedad codigoUnidadTramitacionOrigen.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCodigoUnidadTramitacionOrigen() {
			return codigoUnidadTramitacionOrigen;
		}

		/**
		 * Define el valor de la propiedad codigoUnidadTramitacionOrigen.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCodigoUnidadTramitacionOrigen(String value) {
			this.codigoUnidadTramitacionOrigen = value;
		}

		/**
		 * Obtiene el valor de la propiedad
		 * decodificacionUnidadTramitacionOrigen.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDecodificacionUnidadTramitacionOrigen() {
			return decodificacionUnidadTramitacionOrigen;
		}

		/**
		 * Define el valor de la propiedad
		 * decodificacionUnidadTramitacionOrigen.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDecodificacionUnidadTramitacionOrigen(String value) {
			this.decodificacionUnidadTramitacionOrigen = value;
		}

	}

}
