package es.gob.ad.registros.sir.interService.bean.refuni;

import es.gob.ad.registros.sir.interService.soap.refuni.TipoIdentificacionesPorCertificado;

import java.util.ArrayList;
import java.util.List;

/**
 * Acceso restringido al documento de una referencia única: por identificación con certificado, por NIF y por
 * aplicación.
 */
public class RestringidoBean {

	/** Identificaciones por certificado con acceso. */
	private List<TipoIdentificacionesPorCertificado> restringidoPorIdentificacion;

	/** NIFs con acceso. */
	private List<String> restringidoNif;

	/** Identificadores de las aplicaciones con acceso. */
	private List<String> restringidoAplicaciones;

	/**
	 * @return identificaciones por certificado con acceso
	 */
	public List<TipoIdentificacionesPorCertificado> getRestringidoPorIdentificacion() {
		if (restringidoPorIdentificacion == null) {
			restringidoPorIdentificacion = new ArrayList<>();
		}
		return restringidoPorIdentificacion;
	}

	/**
	 * @param restringidoPorIdentificacion identificaciones por certificado con acceso
	 */
	public void setRestringidoPorIdentificacion(List<TipoIdentificacionesPorCertificado> restringidoPorIdentificacion) {
		this.restringidoPorIdentificacion = restringidoPorIdentificacion;
	}

	/**
	 * @return nIFs con acceso
	 */
	public List<String> getRestringidoNif() {
		if (restringidoNif == null) {
			restringidoNif = new ArrayList<>();
		}
		return restringidoNif;
	}

	/**
	 * @param restringidoNif nIFs con acceso
	 */
	public void setRestringidoNif(List<String> restringidoNif) {
		this.restringidoNif = restringidoNif;
	}

	/**
	 * @return identificadores de las aplicaciones con acceso
	 */
	public List<String> getRestringidoAplicaciones() {
		if (restringidoAplicaciones == null) {
			restringidoAplicaciones = new ArrayList<>();
		}
		return restringidoAplicaciones;
	}

	/**
	 * @param restringidoAplicaciones identificadores de las aplicaciones con acceso
	 */
	public void setRestringidoAplicaciones(List<String> restringidoAplicaciones) {
		this.restringidoAplicaciones = restringidoAplicaciones;
	}
}
