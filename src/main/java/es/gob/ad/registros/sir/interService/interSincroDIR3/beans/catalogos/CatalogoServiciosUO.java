package es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elemento del catálogo DIR3 de servicios de unidad orgánica.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "identificador", "descripcion", "tipo", "estado" })
@XmlRootElement(name = "CatalogoServiciosUO")
public class CatalogoServiciosUO {

	/** Código. */
	@XmlElement(name = "Identificador", required = true)
	protected BigInteger identificador;

	/** Descripción. */
	@XmlElement(name = "Descripcion", required = true)
	protected String descripcion;

	/** Código del tipo de servicio. */
	@XmlElement(name = "Tipo", required = true)
	protected BigInteger tipo;

	/** Estado (V vigente, E extinguido...). */
	@XmlElement(name = "Estado", required = true)
	protected String estado;

	/**
	 * @return Código.
	 */
	public BigInteger getIdentificador() {
		return identificador;
	}

	/**
	 * @param value Código.
	 */
	public void setIdentificador(BigInteger value) {
		this.identificador = value;
	}

	/**
	 * @return Descripción.
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @param value Descripción.
	 */
	public void setDescripcion(String value) {
		this.descripcion = value;
	}

	/**
	 * @return Código del tipo de servicio.
	 */
	public BigInteger getTipo() {
		return tipo;
	}

	/**
	 * @param value Código del tipo de servicio.
	 */
	public void setTipo(BigInteger value) {
		this.tipo = value;
	}

	/**
	 * @return Estado (V vigente, E extinguido...).
	 */
	public String getEstado() {
		return estado;
	}

	/**
	 * @param value Estado (V vigente, E extinguido...).
	 */
	public void setEstado(String value) {
		this.estado = value;
	}
}
