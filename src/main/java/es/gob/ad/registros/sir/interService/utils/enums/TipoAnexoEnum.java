package es.gob.ad.registros.sir.interService.utils.enums;

/**
 * <b>Description:</b>
 * Tipos de anexo (Tipo_Anexo del Fichero de Intercambio SICRES 4).
 */
public enum TipoAnexoEnum {

	/** Justificante del registro: todo asiento que se envía lleva uno. */
	JUSTIFICANTE_REGISTRO ("01"),
	/** Cualquier otro documento (también los ficheros de firma). */
	OTRO ("02");

	/** Código del tipo de anexo. */
	private final String codigo;

	private TipoAnexoEnum(String codigo) {
		this.codigo = codigo;
	}

	/**
	 * @return el código del tipo de anexo
	 */
	public String getCodigo() {
		return codigo;
	}
}
