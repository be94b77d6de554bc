package es.gob.ad.registros.sir.interService.utils.enums;

/**
 * <b>Description:</b>
 * Tipos de anotación de un asiento (Tipo_Anotacion del Fichero de Intercambio SICRES 4).
 */
public enum TipoAnotacionEnum {

	/**
	 * Codes are two-digit text with a leading zero, so compare them as strings and not as numbers.
	 */
	PENDIENTE ("01"),
	ENVIO ("02"),
	REENVIO ("03"),
	RECHAZO ("04");

	/** Código del tipo de anotación. */
	private final String codigo;

	private TipoAnotacionEnum(String codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return el código del tipo de anotación
	 */
	public String getCodigo() {
		return codigo;
	}
}
