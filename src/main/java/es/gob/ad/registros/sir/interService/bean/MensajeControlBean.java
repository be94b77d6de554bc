package es.gob.ad.registros.sir.interService.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Mensaje de control (ACK, ERROR, CONFIRMACION, RECHAZO, ACK_CONFIRMACION, ACK_RECHAZO) entre entidades
 * registrales, tal como lo manejan los servicios; McGenerico lo convierte en DeControl.
 */
public class MensajeControlBean implements Serializable {

	/** Versión de serialización. */
	private static final long serialVersionUID = 1L;

	/** Código de la entidad registral que envía el mensaje. */
	private String codigoEntidadRegistralOrigen;

	/** Código de la entidad registral a la que va el mensaje. */
	private String codigoEntidadRegistralDestino;

	/** Identificador de intercambio del asiento. */
	private String identificadorIntercambio;

	/** Código del tipo de mensaje (McTipo). */
	private String tipoMensaje;

	/** Descripción del mensaje. */
	private String descripcionMensaje;

	/** Número de registro de entrada en destino. */
	private String numeroRegistroEntradaDestino;

	/** Fecha y hora de entrada en destino. */
	private Date fechaHoraEntradaDestino;

	/** Indicador de prueba. */
	private String indicadorPrueba;

	/** Identificadores de los ficheros a los que se refiere el mensaje. */
	private List<String> identificadorFichero;

	/** Código del error (mensajes ERROR). */
	private String codigoError;

	/**
	 * Mensaje vacío.
	 */
	public MensajeControlBean() {
		super();
	}

	/**
	 * Mensaje con sus datos.
	 *
	 * @param codigoEntidadRegistralOrigen entidad registral que envía el mensaje
	 * @param codigoEntidadRegistralDestino entidad registral a la que va el mensaje
	 * @param fechaHoraEntradaDestino fecha y hora de entrada en destino
	 * @param identificadorIntercambio identificador de intercambio del asiento
	 * @param indicadorPrueba indicador de prueba
	 * @param numeroRegistroEntradaDestino número de registro de entrada en destino
	 * @param tipoMensaje código del tipo de mensaje (McTipo)
	 * @param descripcionMensaje descripción del mensaje
	 * @param codigoError código del error, o null
	 */
	public MensajeControlBean(String codigoEntidadRegistralOrigen, String codigoEntidadRegistralDestino,
			Date fechaHoraEntradaDestino, String identificadorIntercambio, String indicadorPrueba,
			String numeroRegistroEntradaDestino, String tipoMensaje, String descripcionMensaje, String codigoError) {
		this.codigoEntidadRegistralOrigen = codigoEntidadRegistralOrigen;
		this.codigoEntidadRegistralDestino = codigoEntidadRegistralDestino;
		this.fechaHoraEntradaDestino = fechaHoraEntradaDestino;
		this.identificadorIntercambio = identificadorIntercambio;
		this.indicadorPrueba = indicadorPrueba;
		this.numeroRegistroEntradaDestino = numeroRegistroEntradaDestino;
		this.tipoMensaje = tipoMensaje;
		this.descripcionMensaje = descripcionMensaje;
		this.codigoError = codigoError;
	}

	/**
	 * @return código de la entidad registral que envía el mensaje
	 */
	public String getCodigoEntidadRegistralOrigen() {
		return codigoEntidadRegistralOrigen;
	}

	/**
	 * @param codigoEntidadRegistralOrigen código de la entidad registral que envía el mensaje
	 */
	public void setCodigoEntidadRegistralOrigen(String codigoEntidadRegistralOrigen) {
		this.codigoEntidadRegistralOrigen = codigoEntidadRegistralOrigen;
	}

	/**
	 * @return código de la entidad registral a la que va el mensaje
	 */
	public String getCodigoEntidadRegistralDestino() {
		return codigoEntidadRegistralDestino;
	}

	/**
	 * @param codigoEntidadRegistralDestino código de la entidad registral a la que va el mensaje
	 */
	public void setCodigoEntidadRegistralDestino(String codigoEntidadRegistralDestino) {
		this.codigoEntidadRegistralDestino = codigoEntidadRegistralDestino;
	}

	/**
	 * @return identificador de intercambio del asiento
	 */
	public String getIdentificadorIntercambio() {
		return identificadorIntercambio;
	}

	/**
	 * @param identificadorIntercambio identificador de intercambio del asiento
	 */
	public void setIdentificadorIntercambio(String identificadorIntercambio) {
		this.identificadorIntercambio = identificadorIntercambio;
	}

	/**
	 * @return código del tipo de mensaje (McTipo)
	 */
	public String getTipoMensaje() {
		return tipoMensaje;
	}

	/**
	 * @param tipoMensaje código del tipo de mensaje (McTipo)
	 */
	public void setTipoMensaje(String tipoMensaje) {
		this.tipoMensaje = tipoMensaje;
	}

	/**
	 * @return descripción del mensaje
	 */
	public String getDescripcionMensaje() {
		return descripcionMensaje;
	}

	/**
	 * @param descripcionMensaje descripción del mensaje
	 */
	public void setDescripcionMensaje(String descripcionMensaje) {
		this.descripcionMensaje = descripcionMensaje;
	}

	/**
	 * @return número de registro de entrada en destino
	 */
	public String getNumeroRegistroEntradaDestino() {
		return numeroRegistroEntradaDestino;
	}

	/**
	 * @param numeroRegistroEntradaDestino número de registro de entrada en destino
	 */
	public void setNumeroRegistroEntradaDestino(String numeroRegistroEntradaDestino) {
		this.numeroRegistroEntradaDestino = numeroRegistroEntradaDestino;
	}

	/**
	 * @return fecha y hora de entrada en destino
	 */
	public Date getFechaHoraEntradaDestino() {
		return fechaHoraEntradaDestino;
	}

	/**
	 * @param fechaHoraEntradaDestino fecha y hora de entrada en destino
	 */
	public void setFechaHoraEntradaDestino(Date fechaHoraEntradaDestino) {
		this.fechaHoraEntradaDestino = fechaHoraEntradaDestino;
	}

	/**
	 * @return indicador de prueba
	 */
	public String getIndicadorPrueba() {
		return indicadorPrueba;
	}

	/**
	 * @param indicadorPrueba indicador de prueba
	 */
	public void setIndicadorPrueba(String indicadorPrueba) {
		this.indicadorPrueba = indicadorPrueba;
	}

	/**
	 * @return identificadores de los ficheros a los que se refiere el mensaje
	 */
	public List<String> getIdentificadorFichero() {
		if (identificadorFichero == null) {
			identificadorFichero = new ArrayList<>();
		}
		return identificadorFichero;
	}

	/**
	 * @param identificadorFichero identificadores de los ficheros a los que se refiere el mensaje
	 */
	public void setIdentificadorFichero(List<String> identificadorFichero) {
		this.identificadorFichero = identificadorFichero;
	}

	/**
	 * @return código del error (mensajes ERROR)
	 */
	public String getCodigoError() {
		return codigoError;
	}

	/**
	 * @param codigoError código del error (mensajes ERROR)
	 */
	public void setCodigoError(String codigoError) {
		this.codigoError = codigoError;
	}
}
