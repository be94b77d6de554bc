package es.gob.ad.registros.sir.interService.utils.enums;

/**
 * <b>Description:</b>
 * Estados de la trazabilidad de un asiento que se registran en el CCT.
 */
public enum EstadoTrazabilidadEnum {

	ENVIO ("ENVIO"),
	REGISTRO_ENVIADO ("REGISTRO_ENVIADO"),
	REGISTRO_CONFIRMADO ("REGISTRO_CONFIRMADO"),
	REGISTRO_RECHAZADO ("REGISTRO_RECHAZADO"),
	REGISTRO_REENVIADO ("REGISTRO_REENVIADO"),
	ERROR ("ERROR");

	/** Código del estado en el CCT. */
	private final String codigo;

	private EstadoTrazabilidadEnum(String codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return el código del estado en el CCT
	 */
	public String getCodigo() {
		return codigo;
	}
}
