package es.gob.ad.registros.sir.interService.bean;

import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.gestionEni.bean.FirmaBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Anexo de un asiento registral: los datos del De_Anexo del Fichero de Intercambio, su contenido y sus firmas.
 */
public class AnexoBean {

	/** Nombre del fichero anexado. */
	private String nombreFichero;

	/** Identificador del fichero. */
	private String identificadorFichero;

	/** Tipo de anexo (TipoAnexoEnum). */
	private String tipoAnexo;

	/** Resumen del anexo. */
	private String resumen;

	/** Código del formulario. */
	private String codigoFormulario;

	/** Observaciones del anexo. */
	private String observaciones;

	/** Tamaño del contenido en KB. */
	private long tamanioFichero;

	/** Identificador del fichero de firma que acompaña al documento. */
	private String identificadorDocumentoFirmado;

	/** Contenido del anexo y su formato (tipo MIME). */
	private ContenidoBean contenidoBean;

	/** Firmas del anexo. */
	private List<FirmaBean> firmasBean;

	/** Otros metadatos generales del anexo (nunca null). */
	private Set<OtrosMetadatos> otrosMetadatosGenerales;

	/** Otros metadatos particulares del anexo (nunca null). */
	private Set<OtrosMetadatos> otrosMetadatosParticulares;

	/**
	 * @return nombre del fichero anexado
	 */
	public String getNombreFichero() {
		return nombreFichero;
	}

	/**
	 * @param nombreFichero nombre del fichero anexado
	 */
	public void setNombreFichero(String nombreFichero) {
		this.nombreFichero = nombreFichero;
	}

	/**
	 * @return identificador del fichero
	 */
	public String getIdentificadorFichero() {
		return identificadorFichero;
	}

	/**
	 * @param identificadorFichero identificador del fichero
	 */
	public void setIdentificadorFichero(String identificadorFichero) {
		this.identificadorFichero = identificadorFichero;
	}

	/**
	 * @return tipo de anexo (TipoAnexoEnum)
	 */
	public String getTipoAnexo() {
		return tipoAnexo;
	}

	/**
	 * @param tipoAnexo tipo de anexo (TipoAnexoEnum)
	 */
	public void setTipoAnexo(String tipoAnexo) {
		this.tipoAnexo = tipoAnexo;
	}

	/**
	 * @return resumen del anexo
	 */
	public String getResumen() {
		return resumen;
	}

	/**
	 * @param resumen resumen del anexo
	 */
	public void setResumen(String resumen) {
		this.resumen = resumen;
	}

	/**
	 * @return código del formulario
	 */
	public String getCodigoFormulario() {
		return codigoFormulario;
	}

	/**
	 * @param codigoFormulario código del formulario
	 */
	public void setCodigoFormulario(String codigoFormulario) {
		this.codigoFormulario = codigoFormulario;
	}

	/**
	 * @return observaciones del anexo
	 */
	public String getObservaciones() {
		return observaciones;
	}

	/**
	 * @param observaciones observaciones del anexo
	 */
	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	/**
	 * @return tamaño del contenido en KB
	 */
	public long getTamanioFichero() {
		return tamanioFichero;
	}

	/**
	 * @param tamanioFichero tamaño del contenido en KB
	 */
	public void setTamanioFichero(long tamanioFichero) {
		this.tamanioFichero = tamanioFichero;
	}

	/**
	 * @return identificador del fichero de firma que acompaña al documento
	 */
	public String getIdentificadorDocumentoFirmado() {
		return identificadorDocumentoFirmado;
	}

	/**
	 * @param identificadorDocumentoFirmado identificador del fichero de firma que acompaña al documento
	 */
	public void setIdentificadorDocumentoFirmado(String identificadorDocumentoFirmado) {
		this.identificadorDocumentoFirmado = identificadorDocumentoFirmado;
	}

	/**
	 * @return contenido del anexo y su formato (tipo MIME)
	 */
	public ContenidoBean getContenidoBean() {
		return contenidoBean;
	}

	/**
	 * @param contenidoBean contenido del anexo y su formato (tipo MIME)
	 */
	public void setContenidoBean(ContenidoBean contenidoBean) {
		this.contenidoBean = contenidoBean;
	}

	/**
	 * @return firmas del anexo
	 */
	public List<FirmaBean> getFirmasBean() {
		if (firmasBean == null) {
			firmasBean = new ArrayList<>();
		}
		return firmasBean;
	}

	/**
	 * @param firmasBean firmas del anexo
	 */
	public void setFirmasBean(List<FirmaBean> firmasBean) {
		this.firmasBean = firmasBean;
	}

	/**
	 * @return otros metadatos generales del anexo (nunca null)
	 */
	public Set<OtrosMetadatos> getOtrosMetadatosGenerales() {
		if (otrosMetadatosGenerales == null) {
			otrosMetadatosGenerales = new LinkedHashSet<>();
		}
		return otrosMetadatosGenerales;
	}

	/**
	 * @param otrosMetadatosGenerales otros metadatos generales del anexo (nunca null)
	 */
	public void setOtrosMetadatosGenerales(Set<OtrosMetadatos> otrosMetadatosGenerales) {
		this.otrosMetadatosGenerales = otrosMetadatosGenerales;
	}

	/**
	 * @return otros metadatos particulares del anexo (nunca null)
	 */
	public Set<OtrosMetadatos> getOtrosMetadatosParticulares() {
		if (otrosMetadatosParticulares == null) {
			otrosMetadatosParticulares = new LinkedHashSet<>();
		}
		return otrosMetadatosParticulares;
	}

	/**
	 * @param otrosMetadatosParticulares otros metadatos particulares del anexo (nunca null)
	 */
	public void setOtrosMetadatosParticulares(Set<OtrosMetadatos> otrosMetadatosParticulares) {
		this.otrosMetadatosParticulares = otrosMetadatosParticulares;
	}
}
