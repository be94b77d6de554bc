package es.gob.ad.registros.sir.interModel.model;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoContenidoEnum;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <b>Description:</b>
 * Anexo de un asiento. Su contenido está en el sistema de ficheros (dsRutaArchivo) o en CSV Storage (itCsvStorage,
 * cdCsv); itContenido dice cómo va su descarga desde la referencia única (TipoEstadoContenidoEnum).
 */
@Entity
@Table(name = "ANEXO")
public class Anexo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Identificador del anexo (PK). */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long cdAnexo;

	/** Asiento al que pertenece (la columna la escribe la colección del asiento). */
	@ManyToOne
	@JoinColumn(name = "cdAsiento", insertable = false, updatable = false)
	private Asiento asiento;

	/** Nombre del fichero anexado. */
	private String dsNombreFichero;

	/** Identificador del fichero. */
	private String idFichero;

	/** Identificador del documento firmado con que se relaciona (AnexoBean.identificadorDocumentoFirmado). */
	private String idDocumentoFirmado;

	/** Tipo de anexo (TipoAnexoEnum). */
	private String cdTpAnexo;

	/** Tipo MIME. */
	private String dsTpMime;

	/** Resumen. */
	@Column(length = 4000)
	private String dsResumen;

	/** Código de formulario. */
	private String cdFormulario;

	/** Observaciones. */
	@Column(length = 4000)
	private String dsObservaciones;

	/** Otros metadatos generales y particulares: Fichero_Intercambio_SICRES_4 que solo lleva un De_Anexo con ellos. */
	@Lob
	private String xmlOtrosMetadatos;

	/** Tamaño del fichero en KB. */
	private Long nuTamanoKb;

	/** CSV del documento (referencia única o CSV Storage). */
	private String cdCsv;

	/** Ruta del contenido en el sistema de ficheros. */
	@Column(length = 1000)
	private String dsRutaArchivo;

	/** Situación de la descarga del contenido (TipoEstadoContenidoEnum). */
	private Character itContenido = TipoEstadoContenidoEnum.ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU.getCodigo();

	/** El contenido está guardado en CSV Storage: 'S' o 'N'. */
	private Character itCsvStorage;

	/** Fecha de alta del anexo. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feAlta;

	public Anexo() {
		super();
	}

	public Long getCdAnexo() {
		return cdAnexo;
	}

	public void setCdAnexo(Long cdAnexo) {
		this.cdAnexo = cdAnexo;
	}

	public Asiento getAsiento() {
		return asiento;
	}

	public void setAsiento(Asiento asiento) {
		this.asiento = asiento;
	}

	public String getDsNombreFichero() {
		return dsNombreFichero;
	}

	public void setDsNombreFichero(String dsNombreFichero) {
		this.dsNombreFichero = dsNombreFichero;
	}

	public String getIdFichero() {
		return idFichero;
	}

	public void setIdFichero(String idFichero) {
		this.idFichero = idFichero;
	}

	public String getIdDocumentoFirmado() {
		return idDocumentoFirmado;
	}

	public void setIdDocumentoFirmado(String idDocumentoFirmado) {
		this.idDocumentoFirmado = idDocumentoFirmado;
	}

	public String getCdTpAnexo() {
		return cdTpAnexo;
	}

	public void setCdTpAnexo(String cdTpAnexo) {
		this.cdTpAnexo = cdTpAnexo;
	}

	public String getDsTpMime() {
		return dsTpMime;
	}

	public void setDsTpMime(String dsTpMime) {
		this.dsTpMime = dsTpMime;
	}

	public String getDsResumen() {
		return dsResumen;
	}

	public void setDsResumen(String dsResumen) {
		this.dsResumen = dsResumen;
	}

	public String getCdFormulario() {
		return cdFormulario;
	}

	public void setCdFormulario(String cdFormulario) {
		this.cdFormulario = cdFormulario;
	}

	public String getDsObservaciones() {
		return dsObservaciones;
	}

	public void setDsObservaciones(String dsObservaciones) {
		this.dsObservaciones = dsObservaciones;
	}

	public String getXmlOtrosMetadatos() {
		return xmlOtrosMetadatos;
	}

	public void setXmlOtrosMetadatos(String xmlOtrosMetadatos) {
		this.xmlOtrosMetadatos = xmlOtrosMetadatos;
	}

	public Long getNuTamanoKb() {
		return nuTamanoKb;
	}

	public void setNuTamanoKb(Long nuTamanoKb) {
		this.nuTamanoKb = nuTamanoKb;
	}

	public String getCdCsv() {
		return cdCsv;
	}

	public void setCdCsv(String cdCsv) {
		this.cdCsv = cdCsv;
	}

	public String getDsRutaArchivo() {
		return dsRutaArchivo;
	}

	public void setDsRutaArchivo(String dsRutaArchivo) {
		this.dsRutaArchivo = dsRutaArchivo;
	}

	public Character getItContenido() {
		return itContenido;
	}

	public void setItContenido(Character itContenido) {
		this.itContenido = itContenido;
	}

	public Character getItCsvStorage() {
		return itCsvStorage;
	}

	public void setItCsvStorage(Character itCsvStorage) {
		this.itCsvStorage = itCsvStorage;
	}

	public Date getFeAlta() {
		return feAlta;
	}

	public void setFeAlta(Date feAlta) {
		this.feAlta = feAlta;
	}
}
