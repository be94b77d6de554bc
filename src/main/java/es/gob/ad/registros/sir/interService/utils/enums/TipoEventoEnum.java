package es.gob.ad.registros.sir.interService.utils.enums;

/**
 * <b>Description:</b>
 * Eventos que mueven un asiento de un estado a otro en la máquina de estados.
 */
public enum TipoEventoEnum {

	ENVIO_OK ("ENVIO_OK"),
	ENVIO_KO ("ENVIO_KO"),
	ACK_OK ("ACK_OK"),
	ACK_KO ("ACK_KO"),
	ERROR ("ERROR"),
	CONFIRMACION ("CONFIRMACION"),
	RECHAZO ("RECHAZO"),
	RECIBIDO ("RECIBIDO"),
	REENVIO ("REENVIO"),
	ACK_CONFIRMACION ("ACK_CONFIRMACION"),
	ACK_RECHAZO ("ACK_RECHAZO");

	private final String codigo;

	private TipoEventoEnum(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}
}
