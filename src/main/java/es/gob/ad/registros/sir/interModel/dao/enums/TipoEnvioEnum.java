package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * <b>Description:</b>
 * Situación del envío de un asiento o de un estado de asiento (campo itEnvio); también sirve para
 * indicar si un estado está procesado por la oficina (campo itProcesado).
 */
public enum TipoEnvioEnum {

	PENDIENTE_ENVIO ("0"),
	EN_PROCESO_ENVIO ("1"),
	ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR ("2");

	private final String codigo;

	private TipoEnvioEnum(String codigo) {
		this.codigo = codigo;
	}

	public String getCodigo() {
		return codigo;
	}
}
