package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * <b>Description:</b>
 * Clave de un servicio de oficina: oficina y código del servicio.
 */
@Embeddable
public class ServiciosOfiId implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Código de la oficina.
	 */
	@Column(name = "codOficina")
	private String codOficina;

	/**
	 * Código del servicio.
	 */
	@Column(name = "codServicio")
	private Long codServicio;

	/**
	 * Constructor vacío, para JPA.
	 */
	public ServiciosOfiId() {
		super();
	}

	/**
	 * Constructor con los códigos de la clave.
	 * @param codOficina Código de la oficina.
	 * @param codServicio Código del servicio.
	 */
	public ServiciosOfiId(String codOficina, Long codServicio) {
		super();
		this.codOficina = codOficina;
		this.codServicio = codServicio;
	}

	/**
	 * @return Código de la oficina.
	 */
	public String getCodOficina() {
		return codOficina;
	}

	/**
	 * @param codOficina Código de la oficina.
	 */
	public void setCodOficina(String codOficina) {
		this.codOficina = codOficina;
	}

	/**
	 * @return Código del servicio.
	 */
	public Long getCodServicio() {
		return codServicio;
	}

	/**
	 * @param codServicio Código del servicio.
	 */
	public void setCodServicio(Long codServicio) {
		this.codServicio = codServicio;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ServiciosOfiId)) {
			return false;
		}
		ServiciosOfiId otro = (ServiciosOfiId) obj;
		return Objects.equals(codOficina, otro.codOficina) && Objects.equals(codServicio, otro.codServicio);
	}

	@Override
	public int hashCode() {
		return Objects.hash(codOficina, codServicio);
	}

	@Override
	public String toString() {
		return codOficina + "/" + codServicio;
	}

}
