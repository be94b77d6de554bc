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
 * Clase Java para el mensaje de control SICRES 4 (elemento raíz De_Control): ACK, ERROR, CONFIRMACION, RECHAZO,
 * ACK_CONFIRMACION y ACK_RECHAZO entre entidades registrales. Esquema: xsd/mensajeControl.xsd.
 *
 * <pre>
 * &lt;element name="De_Control"&gt;
 *   &lt;complexType&gt;
 *     &lt;sequence&gt;
 *       &lt;element name="Codigo_Entidad_Registral_Origen"/&gt;
 *       &lt;element name="Codigo_Entidad_Registral_Destino"/&gt;
 *       &lt;element name="Identificador_Intercambio"/&gt;
 *       &lt;element name="Tipo_Mensaje"/&gt;
 *       &lt;element name="Descripcion_Mensaje" minOccurs="0"/&gt;
 *       &lt;element name="Numero_Registro_Entrada_Destino" minOccurs="0"/&gt;
 *       &lt;element name="Fecha_Hora_Entrada_Destino" minOccurs="0"/&gt;
 *       &lt;element name="Indicador_Prueba" minOccurs="0"/&gt;
 *       &lt;element name="Identificador_Fichero" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;element name="Codigo_Error" minOccurs="0"/&gt;
 *     &lt;/sequence&gt;
 *   &lt;/complexType&gt;
 * &lt;/element&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "codigoEntidadRegistralOrigen", "codigoEntidadRegistralDestino",
		"identificadorIntercambio", "tipoMensaje", "descripcionMensaje", "numeroRegistroEntradaDestino",
		"fechaHoraEntradaDestino", "indicadorPrueba", "identificadorFichero", "codigoError" })
@XmlRootElement(name = "De_Control")
public class DeControl {

	@XmlElement(name = "Codigo_Entidad_Registral_Origen", required = true)
	protected String codigoEntidadRegistralOrigen;

	@XmlElement(name = "Codigo_Entidad_Registral_Destino", required = true)
	protected String codigoEntidadRegistralDestino;

	@XmlElement(name = "Identificador_Intercambio", required = true)
	protected String identificadorIntercambio;

	@XmlElement(name = "Tipo_Mensaje", required = true)
	protected String tipoMensaje;

	@XmlElement(name = "Descripcion_Mensaje")
	protected String descripcionMensaje;

	@XmlElement(name = "Numero_Registro_Entrada_Destino")
	protected String numeroRegistroEntradaDestino;

	@XmlElement(name = "Fecha_Hora_Entrada_Destino")
	protected String fechaHoraEntradaDestino;

	@XmlElement(name = "Indicador_Prueba")
	protected String indicadorPrueba;

	@XmlElement(name = "Identificador_Fichero")
	protected List<String> identificadorFichero;

	@XmlElement(name = "Codigo_Error")
	protected String codigoError;

	/** @return código de la entidad registral que envía el mensaje */
	public String getCodigoEntidadRegistralOrigen() {
		return codigoEntidadRegistralOrigen;
	}

	/** @param value código de la entidad registral que envía el mensaje */
	public void setCodigoEntidadRegistralOrigen(String value) {
		this.codigoEntidadRegistralOrigen = value;
	}

	/** @return código de la entidad registral a la que va el mensaje */
	public String getCodigoEntidadRegistralDestino() {
		return codigoEntidadRegistralDestino;
	}

	/** @param value código de la entidad registral a la que va el mensaje */
	public void setCodigoEntidadRegistralDestino(String value) {
		this.codigoEntidadRegistralDestino = value;
	}

	/** @return identificador de intercambio del asiento */
	public String getIdentificadorIntercambio() {
		return identificadorIntercambio;
	}

	/** @param value identificador de intercambio del asiento */
	public void setIdentificadorIntercambio(String value) {
		this.identificadorIntercambio = value;
	}

	/** @return código del tipo de mensaje (McTipo) */
	public String getTipoMensaje() {
		return tipoMensaje;
	}

	/** @param value código del tipo de mensaje (McTipo) */
	public void setTipoMensaje(String value) {
		this.tipoMensaje = value;
	}

	/** @return descripción del mensaje */
	public String getDescripcionMensaje() {
		return descripcionMensaje;
	}

	/** @param value descripción del mensaje */
	public void setDescripcionMensaje(String value) {
		this.descripcionMensaje = value;
	}

	/** @return número de registro de entrada en destino */
	public String getNumeroRegistroEntradaDestino() {
		return numeroRegistroEntradaDestino;
	}

	/** @param value número de registro de entrada en destino */
	public void setNumeroRegistroEntradaDestino(String value) {
		this.numeroRegistroEntradaDestino = value;
	}

	/** @return fecha y hora de entrada en destino (yyyyMMddHHmmss) */
	public String getFechaHoraEntradaDestino() {
		return fechaHoraEntradaDestino;
	}

	/** @param value fecha y hora de entrada en destino (yyyyMMddHHmmss) */
	public void setFechaHoraEntradaDestino(String value) {
		this.fechaHoraEntradaDestino = value;
	}

	/** @return indicador de prueba */
	public String getIndicadorPrueba() {
		return indicadorPrueba;
	}

	/** @param value indicador de prueba */
	public void setIndicadorPrueba(String value) {
		this.indicadorPrueba = value;
	}

	/**
	 * Identificadores de los ficheros a los que se refiere el mensaje; la lista es la del objeto: para añadir uno,
	 * <code>getIdentificadorFichero().add(id)</code>.
	 *
	 * @return la lista, nunca null
	 */
	public List<String> getIdentificadorFichero() {
		if (identificadorFichero == null) {
			identificadorFichero = new ArrayList<>();
		}
		return this.identificadorFichero;
	}

	/** @return código del error (mensajes ERROR) */
	public String getCodigoError() {
		return codigoError;
	}

	/** @param value código del error (mensajes ERROR) */
	public void setCodigoError(String value) {
		this.codigoError = value;
	}
}
