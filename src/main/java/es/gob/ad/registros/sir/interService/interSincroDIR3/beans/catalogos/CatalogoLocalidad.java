package es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elemento del catálogo DIR3 de localidades.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "identificador", "descripcion", "provincia", "entidadGeo", "estado" })
@XmlRootElement(name = "CatalogoLocalidad")
public class CatalogoLocalidad {

	/** Código. */
	@XmlElement(name = "Identificador", required = true)
	protected String identificador;

	/** Descripción. */
	@XmlElement(name = "Descripcion", required = true)
	protected String descripcion;

	/** Código de la provincia. */
	@XmlElement(name = "Provincia", required = true)
	protected String provincia;

	/** Código de la entidad geográfica (01 municipio...). */
	@XmlElement(name = "Entidad_Geografica", required = true)
	protected String entidadGeo;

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
	 * @return Código de la provincia.
	 */
	public String getProvincia() {
		return provincia;
	}

	/**
	 * @param value Código de la provincia.
	 */
	public void setProvincia(String value) {
		this.provincia = value;
	}

	/**
	 * @return Código de la entidad geográfica (01 municipio...).
	 */
	public String getEntidadGeo() {
		return entidadGeo;
	}

	/**
	 * @param value Código de la entidad geográfica (01 municipio...).
	 */
	public void setEntidadGeo(String value) {
		this.entidadGeo = value;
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
