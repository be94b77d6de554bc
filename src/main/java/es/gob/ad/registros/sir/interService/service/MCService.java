package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.soap.DeControl;

import java.util.Date;
import java.util.List;

/**
 * Interfaz del servicio de mensajes de control: los recibidos, los guardados para su envío y los enviados.
 */
public interface MCService {

	/**
	 * Procesa un mensaje de control recibido del CIR.
	 *
	 * @param deControl mensaje de control
	 * @throws InterException si el asiento o el tipo de mensaje no existen
	 */
	void recibirMC(DeControl deControl) throws InterException;

	/**
	 * Envía un ACK del asiento en nombre de una oficina.
	 *
	 * @param cdOficina oficina que envía el ACK
	 * @param asientoBean asiento
	 * @throws InterException si no se puede enviar
	 */
	void enviarMCAck(String cdOficina, AsientoBean asientoBean) throws InterException;

	/**
	 * Envía un mensaje de error sobre el asiento.
	 *
	 * @param dsError descripción del error
	 * @param asientoBean asiento
	 * @throws InterException si no se puede enviar
	 */
	void enviarMCError(String dsError, AsientoBean asientoBean) throws InterException;

	/**
	 * Envía la confirmación del asiento en nombre de una oficina.
	 *
	 * @param cdOficina oficina que confirma
	 * @param asiento asiento
	 * @param nuRgEntradaDestino número de registro de entrada en destino
	 * @param feEntradaDestino fecha de entrada en destino
	 * @throws InterException si no se puede enviar
	 */
	void enviarMCConfirmacion(String cdOficina, Asiento asiento, String nuRgEntradaDestino, Date feEntradaDestino)
			throws InterException;

	/**
	 * Envía el rechazo del asiento en nombre de una oficina.
	 *
	 * @param cdOficina oficina que rechaza
	 * @param asiento asiento
	 * @param motivo motivo del rechazo
	 * @throws InterException si no se puede enviar
	 */
	void enviarMCRechazo(String cdOficina, Asiento asiento, String motivo) throws InterException;

	/**
	 * Guarda un mensaje de control para enviarlo más tarde.
	 *
	 * @param mensajeControlBean mensaje
	 * @throws InterException si no se puede guardar
	 */
	void guardarMC(MensajeControlBean mensajeControlBean) throws InterException;

	/**
	 * Obtiene un mensaje de control guardado.
	 *
	 * @param cdMensajeControl identificador
	 * @return el mensaje
	 */
	MensajeControl getMc(Long cdMensajeControl);

	/**
	 * Envía al CIR un mensaje de control guardado.
	 *
	 * @param mensajeControl mensaje
	 * @return true si el CIR lo ha aceptado
	 * @throws InterException si no se puede enviar
	 */
	boolean isMCEnviadoOk(MensajeControl mensajeControl) throws InterException;

	/**
	 * Marca un mensaje de control guardado como enviado.
	 *
	 * @param mensajeControl mensaje
	 */
	void updateEnvioCorrecto(MensajeControl mensajeControl);

	/**
	 * Cuenta un reintento de envío del mensaje de control y su fecha.
	 *
	 * @param mensajeControl mensaje
	 */
	void updateMcNumReintentosFeEnvio(MensajeControl mensajeControl);

	/**
	 * Obtiene los identificadores de los mensajes de control guardados pendientes de envío.
	 *
	 * @return los identificadores, los más antiguos primero
	 */
	List<Long> getCdMensajesControlPendientesEnvio();
}
