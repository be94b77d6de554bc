package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * <b>Description:</b>
 * Papel de una persona en un asiento: interesado o representante.
 */
public enum TipoRolEnum {

	/**
	 * Keep the one-letter codes distinct so each code maps back to a single role.
	 */
	TIPO_ROL_INTERESADO ("I", "Interesado"),
	TIPO_ROL_REPRESENTANTE ("R", "Representante");

	private final String codigo;

	private final String descripcion;

	private TipoRolEnum(String codigo, String descripcion) {
		this.codigo = codigo;
		this.descripcion = descripcion;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}
}
