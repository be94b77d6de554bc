package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * <b>Description:</b>
 * Indicador de borrado lógico de una oficina (campo itBorrado de Oficina): OK, la oficina está dada de baja;
 * NO_OK, está activa.
 */
public enum TipoOficinaBorradoEnum {

	OK ('1'),
	NO_OK ('0');

	private final char codigo;

	private TipoOficinaBorradoEnum(char codigo) {
		this.codigo = codigo;
	}

	public char getCodigo() {
		return codigo;
	}
}
