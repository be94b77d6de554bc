package es.gob.ad.registros.sir.interService.bean.refuni;

/**
 * Datos de una referencia única (referencia a un documento): identificador, permiso y dirección.
 */
public class ReferenciaUnicaBean {

	/** Identificador del documento. */
	private IdentificadorBean identificador;

	/** Permiso de acceso. */
	private PermisoBean permiso;

	/** Dirección (URL) del documento. */
	private String direccion;

	/**
	 * @return identificador del documento
	 */
	public IdentificadorBean getIdentificador() {
		return identificador;
	}

	/**
	 * @param identificador identificador del documento
	 */
	public void setIdentificador(IdentificadorBean identificador) {
		this.identificador = identificador;
	}

	/**
	 * @return permiso de acceso
	 */
	public PermisoBean getPermiso() {
		return permiso;
	}

	/**
	 * @param permiso permiso de acceso
	 */
	public void setPermiso(PermisoBean permiso) {
		this.permiso = permiso;
	}

	/**
	 * @return dirección (URL) del documento
	 */
	public String getDireccion() {
		return direccion;
	}

	/**
	 * @param direccion dirección (URL) del documento
	 */
	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}
}
