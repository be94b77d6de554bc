package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * <b>Description:</b>
 * Estados de un asiento para cada oficina que lo procesa.
 */
public enum TipoEstadoEnum {

	PE ("PE", "Pendiente de envío", TipoEnvioEnum.PENDIENTE_ENVIO, true),
	PRAE ("PRAE", "Pendiente de recibir ACK de envío", TipoEnvioEnum.PENDIENTE_ENVIO, true),
	PRC ("PRC", "Pendiente de recibir confirmación", TipoEnvioEnum.PENDIENTE_ENVIO, false),
	EC ("EC", "Enviado y confirmado", TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR, false),
	ERCH ("ERCH", "Enviado y rechazado", TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR, false),
	EERR ("EERR", "Enviado con error", TipoEnvioEnum.PENDIENTE_ENVIO, false),
	R ("R", "Recibido", TipoEnvioEnum.PENDIENTE_ENVIO, false),
	RC ("RC", "Recibido y confirmado", TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR, false),
	RERR ("RERR", "Recibido con error en la confirmación", TipoEnvioEnum.PENDIENTE_ENVIO, false),
	PEC ("PEC", "Pendiente de enviar confirmación", TipoEnvioEnum.PENDIENTE_ENVIO, true),
	PRAC ("PRAC", "Pendiente de recibir ACK de confirmación", TipoEnvioEnum.PENDIENTE_ENVIO, true),
	PERCH ("PERCH", "Pendiente de enviar rechazo", TipoEnvioEnum.PENDIENTE_ENVIO, true),
	PRAERCH ("PRAERCH", "Pendiente de recibir ACK de envío de rechazo", TipoEnvioEnum.PENDIENTE_ENVIO, true),
	RRCH ("RRCH", "Rechazado", TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR, false),
	RCHERR ("RCHERR", "Rechazo con error", TipoEnvioEnum.PENDIENTE_ENVIO, false),
	PRE ("PRE", "Pendiente de reenvío", TipoEnvioEnum.PENDIENTE_ENVIO, true),
	PRARE ("PRARE", "Pendiente de recibir ACK de reenvío", TipoEnvioEnum.PENDIENTE_ENVIO, true),
	RRE ("RRE", "Reenviado", TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR, false),
	REERR ("REERR", "Reenvío con error", TipoEnvioEnum.PENDIENTE_ENVIO, false);

	/**
	 * Código del estado.
	 */
	private final String codigo;

	/**
	 * Descripción del estado.
	 */
	private final String descripcion;

	/**
	 * Valor de itProcesado con el que queda el estado por defecto.
	 */
	private final TipoEnvioEnum procesarPorDefecto;

	/**
	 * Indica si el estado espera un envío y puede volver a la cola de envío sin cambiar de estado.
	 */
	private final boolean encolable;

	private TipoEstadoEnum(String codigo, String descripcion, TipoEnvioEnum procesarPorDefecto, boolean encolable) {
		this.codigo = codigo;
		this.descripcion = descripcion;
		this.procesarPorDefecto = procesarPorDefecto;
		this.encolable = encolable;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public TipoEnvioEnum getProcesarPorDefecto() {
		return procesarPorDefecto;
	}

	public boolean isEncolable() {
		return encolable;
	}

	/**
	 * Método que retorna el elemento del enumerado que corresponde al código dado.
	 * @param codigo Código del estado.
	 * @return Elemento del enumerado, o null si no existe.
	 */
	public static TipoEstadoEnum getEnumById(String codigo) {
		for (TipoEstadoEnum tipo : TipoEstadoEnum.values()) {
			if (tipo.getCodigo().equalsIgnoreCase(codigo)) {
				return tipo;
			}
		}
		return null;
	}
}
