package es.gob.ad.registros.sir.interService.utils.enums;

/**
 * <b>Description:</b>
 * Tipos MIME admitidos para los anexos, con las extensiones de fichero que les corresponden. El primer tipo MIME
 * de cada uno es el que se asigna a un anexo que llega sin tipo MIME (o con uno desconocido) según su extensión.
 */
public enum TipoMimeEnum {

	PDF (new String[] {"pdf"}, new String[] {"application/pdf"}),
	XML (new String[] {"xml", "xsig"}, new String[] {"application/xml", "text/xml"}),
	TXT (new String[] {"txt"}, new String[] {"text/plain"}),
	HTML (new String[] {"html", "htm"}, new String[] {"text/html"}),
	CSV (new String[] {"csv"}, new String[] {"text/csv"}),
	RTF (new String[] {"rtf"}, new String[] {"application/rtf", "text/rtf"}),
	JPEG (new String[] {"jpg", "jpeg"}, new String[] {"image/jpeg"}),
	PNG (new String[] {"png"}, new String[] {"image/png"}),
	TIFF (new String[] {"tif", "tiff"}, new String[] {"image/tiff"}),
	SVG (new String[] {"svg"}, new String[] {"image/svg+xml"}),
	ODT (new String[] {"odt"}, new String[] {"application/vnd.oasis.opendocument.text"}),
	ODS (new String[] {"ods"}, new String[] {"application/vnd.oasis.opendocument.spreadsheet"}),
	ODP (new String[] {"odp"}, new String[] {"application/vnd.oasis.opendocument.presentation"}),
	ODG (new String[] {"odg"}, new String[] {"application/vnd.oasis.opendocument.graphics"}),
	DOCX (new String[] {"docx"}, new String[] {"application/vnd.openxmlformats-officedocument.wordprocessingml.document"}),
	XLSX (new String[] {"xlsx"}, new String[] {"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"}),
	PPTX (new String[] {"pptx"}, new String[] {"application/vnd.openxmlformats-officedocument.presentationml.presentation"}),
	ZIP (new String[] {"zip"}, new String[] {"application/zip"}),
	CADES (new String[] {"csig", "p7s"}, new String[] {"application/pkcs7-signature"});

	/** Extensiones de fichero (en minúsculas, sin punto). */
	private final String[] extensiones;

	/** Tipos MIME; el primero es el preferido. */
	private final String[] tipoMime;

	private TipoMimeEnum(String[] extensiones, String[] tipoMime) {
		this.extensiones = extensiones;
		this.tipoMime = tipoMime;
	}

	/**
	 * @return los tipos MIME; el primero es el preferido
	 */
	public String[] getTipoMime() {
		return tipoMime.clone();
	}

	/**
	 * Tipo de un tipo MIME.
	 * @param tipoMime Tipo MIME (sin distinguir mayúsculas).
	 * @return El tipo, o null si no es un tipo MIME admitido.
	 */
	public static TipoMimeEnum getEnumByTipoMime(String tipoMime) {
		for (TipoMimeEnum tipo : values()) {
			for (String mime : tipo.tipoMime) {
				if (mime.equalsIgnoreCase(tipoMime)) {
					return tipo;
				}
			}
		}
		return null;
	}

	/**
	 * Tipo de una extensión de fichero.
	 * @param extension Extensión sin punto (sin distinguir mayúsculas).
	 * @return El tipo, o null si la extensión no es de ningún tipo admitido.
	 */
	public static TipoMimeEnum getEnumByExtension(String extension) {
		for (TipoMimeEnum tipo : values()) {
			for (String ext : tipo.extensiones) {
				if (ext.equalsIgnoreCase(extension)) {
					return tipo;
				}
			}
		}
		return null;
	}
}
