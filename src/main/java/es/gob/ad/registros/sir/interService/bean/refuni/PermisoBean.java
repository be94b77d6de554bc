package es.gob.ad.registros.sir.interService.bean.refuni;

import es.gob.ad.registros.sir.interService.soap.refuni.TipoPrivado;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoPublico;

/**
 * Permiso de acceso al documento de una referencia única: público, privado o restringido (se usa el primero
 * indicado).
 */
public class PermisoBean {

	/** Permiso público, si lo es. */
	private TipoPublico publico;

	/** Permiso privado, si lo es. */
	private TipoPrivado privado;

	/** Permiso restringido, si lo es. */
	private RestringidoBean restringido;

	/**
	 * @return permiso público, si lo es
	 */
	public TipoPublico getPublico() {
		return publico;
	}

	/**
	 * @param publico permiso público, si lo es
	 */
	public void setPublico(TipoPublico publico) {
		this.publico = publico;
	}

	/**
	 * @return permiso privado, si lo es
	 */
	public TipoPrivado getPrivado() {
		return privado;
	}

	/**
	 * @param privado permiso privado, si lo es
	 */
	public void setPrivado(TipoPrivado privado) {
		this.privado = privado;
	}

	/**
	 * @return permiso restringido, si lo es
	 */
	public RestringidoBean getRestringido() {
		return restringido;
	}

	/**
	 * @param restringido permiso restringido, si lo es
	 */
	public void setRestringido(RestringidoBean restringido) {
		this.restringido = restringido;
	}
}
