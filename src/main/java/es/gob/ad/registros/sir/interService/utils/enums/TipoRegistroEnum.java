package es.gob.ad.registros.sir.interService.utils.enums;

/**
 * <b>Description:</b>
 * Tipos de registro de un asiento (Tipo_Registro del Fichero de Intercambio SICRES 4).
 */
public enum TipoRegistroEnum {

	ENTRADA ("0"),
	SALIDA ("1");

	/** Código del tipo de registro. */
	private final String codigo;

	private TipoRegistroEnum(String codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return el código del tipo de registro
	 */
	public String getCodigo() {
		return codigo;
	}

	/**
	 * Tipo de registro de un código.
	 * @param codigo Código del tipo de registro.
	 * @return El tipo de registro, o null si el código no es de ninguno.
	 */
	public static TipoRegistroEnum getEnumById(String codigo) {
		for (TipoRegistroEnum tipo : values()) {
			if (tipo.codigo.equals(codigo)) {
				return tipo;
			}
		}
		return null;
	}
}
