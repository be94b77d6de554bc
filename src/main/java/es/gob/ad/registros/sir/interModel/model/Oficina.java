package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <b>Description:</b>
 * Oficina de esta instalación. La baja es lógica: itBorrado (TipoOficinaBorradoEnum, OK = dada de baja).
 */
@Entity
@Table(name = "OFICINA")
public class Oficina implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Código DIR3 de la oficina (PK). */
	@Id
	private String cdOficina;

	/** Nombre de la oficina. */
	private String dsOficina;

	/** Indicador de baja (TipoOficinaBorradoEnum). */
	private Character itBorrado;

	/** Fecha de alta. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feAlta;

	/** Fecha de la última modificación. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feModificacion;

	public Oficina() {
		super();
	}

	public String getCdOficina() {
		return cdOficina;
	}

	public void setCdOficina(String cdOficina) {
		this.cdOficina = cdOficina;
	}

	public String getDsOficina() {
		return dsOficina;
	}

	public void setDsOficina(String dsOficina) {
		this.dsOficina = dsOficina;
	}

	public Character getItBorrado() {
		return itBorrado;
	}

	public void setItBorrado(Character itBorrado) {
		this.itBorrado = itBorrado;
	}

	public Date getFeAlta() {
		return feAlta;
	}

	public void setFeAlta(Date feAlta) {
		this.feAlta = feAlta;
	}

	public Date getFeModificacion() {
		return feModificacion;
	}

	public void setFeModificacion(Date feModificacion) {
		this.feModificacion = feModificacion;
	}
}
