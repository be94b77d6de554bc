package es.gob.ad.registros.sir.interService.utils.enums;

/**
 * <b>Description:</b>
 * Campos de los metadatos generales (Otros_Metadatos_Generales) de un anexo del Fichero de Intercambio SICRES 4.
 * Los campos de firma llevan detrás el número de la firma a partir de la segunda (Tipo_Firma, Tipo_Firma2, ...).
 */
public enum CampoAnexo {

	/** Contenido del documento cuando viaja embebido en los metadatos y no por referencia única. */
	ANEXO_EMBEBIDO ("Anexo_Embebido"),
	/** Tipo de la firma del documento (TF01 ... TF06). */
	TIPO_FIRMA ("Tipo_Firma"),
	/** Contenido de la firma del documento (firmas que no son CSV). */
	CONTENIDO_FIRMA ("Contenido_Firma"),
	/** CSV del documento (firma TF01). */
	CSV ("CSV"),
	/** Resumen (hash) del contenido, en Base64. */
	HASH ("Hash"),
	/** Algoritmo del resumen. */
	ALGORITMO_HASH ("Algoritmo_Hash");

	/** Nombre del campo. */
	private final String value;

	private CampoAnexo(String value) {
		this.value = value;
	}

	/**
	 * @return el nombre del campo en los metadatos
	 */
	public String value() {
		return value;
	}
}
