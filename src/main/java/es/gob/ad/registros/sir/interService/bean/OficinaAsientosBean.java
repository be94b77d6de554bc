package es.gob.ad.registros.sir.interService.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Los asientos pendientes de procesar de una oficina.
 */
public class OficinaAsientosBean {

	/** Código de la oficina. */
	private String codigoEntidadRegistral;

	/** Asientos pendientes de la oficina. */
	private List<AsientoBean> asientosBean;

	/**
	 * @return código de la oficina
	 */
	public String getCodigoEntidadRegistral() {
		return codigoEntidadRegistral;
	}

	/**
	 * @param codigoEntidadRegistral código de la oficina
	 */
	public void setCodigoEntidadRegistral(String codigoEntidadRegistral) {
		this.codigoEntidadRegistral = codigoEntidadRegistral;
	}

	/**
	 * @return asientos pendientes de la oficina
	 */
	public List<AsientoBean> getAsientosBean() {
		if (asientosBean == null) {
			asientosBean = new ArrayList<>();
		}
		return asientosBean;
	}

	/**
	 * @param asientosBean asientos pendientes de la oficina
	 */
	public void setAsientosBean(List<AsientoBean> asientosBean) {
		this.asientosBean = asientosBean;
	}
}
