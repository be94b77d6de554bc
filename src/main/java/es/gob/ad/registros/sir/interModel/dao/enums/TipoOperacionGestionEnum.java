package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * <b>Description:</b>
 * Operaciones de gestión de una oficina: alta, baja y modificación.
 */
public enum TipoOperacionGestionEnum {

	A ("Alta"),
	B ("Baja"),
	M ("Modificación");

	private final String descripcion;

	private TipoOperacionGestionEnum(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getDescripcion() {
		return descripcion;
	}
}
