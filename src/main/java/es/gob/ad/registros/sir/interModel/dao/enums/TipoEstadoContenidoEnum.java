package es.gob.ad.registros.sir.interModel.dao.enums;

/**
 * <b>Description:</b>
 * Situación de la descarga del contenido de un anexo (campo itContenido de Anexo).
 */
public enum TipoEstadoContenidoEnum {

	/**
	 * Each code is the char stored in itContenido, so changing one breaks rows already saved.
	 */
	ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU ('0'),
	ANEXO_PENDIENTE_DESCARGA ('1'),
	ANEXO_EN_PROCESO_DESCARGA ('2');

	private final char codigo;

	private TipoEstadoContenidoEnum(char codigo) {
		this.codigo = codigo;
	}

	public char getCodigo() {
		return codigo;
	}
}
