package es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elemento del catálogo DIR3 de ámbitos territoriales.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "identificador", "descripcion", "estado" })
@XmlRootElement(name = "CatalogoAmbitoTerritorial")
public class CatalogoAmbitoTerritorial {

	/** Código. */
	@XmlElement(name = "Identificador", required = true)
	protected String identificador;

	/** Descripción. */
	@XmlElement(name = "Descripcion", required = true)
	protected String descripcion;

	/** Estado (V vigente, E extinguido...). */
	@XmlElement(name = "Estado", required = true)
	protected String estado;

	/**
	 * @return Código.
	 */
	public String getIdentificador() {
		return identificador;
	}

	/**
	 * @param value Código.
	 */
	public void setIdentificador(String value) {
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
