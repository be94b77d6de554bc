package es.gob.ad.registros.sir.interModel.interSincroDIR3.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <b>Description:</b>
 * Auditoría de la sincronización con DIR3: cada ejecución de una tabla con su resultado, y la suma MD5 del último fichero tomado de cada tipo.
 */
@Entity
@Table(name = "DIR3_AUDITORIA_SINCRO")
public class AuditoriaSincro implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Identificador.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	/**
	 * Tabla sincronizada (o fila de suma MD5, como PAIS_MD5).
	 */
	@Column(name = "tablasSincronizada")
	private String tablasSincronizada;

	/**
	 * Fecha de la ejecución.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "fecha")
	private Date fecha;

	/**
	 * Resultado (CORRECTO, INCORRECTO) o suma MD5 del fichero.
	 */
	@Column(name = "resultado")
	private String resultado;

	/**
	 * Tipo de ejecución (AUTOMATICA, MANUAL...).
	 */
	@Column(name = "tipoEjecucion")
	private String tipoEjecucion;

	/**
	 * Constructor vacío, para JPA.
	 */
	public AuditoriaSincro() {
		super();
	}

	/**
	 * @return Identificador.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id Identificador.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return Tabla sincronizada (o fila de suma MD5, como PAIS_MD5).
	 */
	public String getTablasSincronizada() {
		return tablasSincronizada;
	}

	/**
	 * @param tablasSincronizada Tabla sincronizada (o fila de suma MD5, como PAIS_MD5).
	 */
	public void setTablasSincronizada(String tablasSincronizada) {
		this.tablasSincronizada = tablasSincronizada;
	}

	/**
	 * @return Fecha de la ejecución.
	 */
	public Date getFecha() {
		return fecha;
	}

	/**
	 * @param fecha Fecha de la ejecución.
	 */
	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	/**
	 * @return Resultado (CORRECTO, INCORRECTO) o suma MD5 del fichero.
	 */
	public String getResultado() {
		return resultado;
	}

	/**
	 * @param resultado Resultado (CORRECTO, INCORRECTO) o suma MD5 del fichero.
	 */
	public void setResultado(String resultado) {
		this.resultado = resultado;
	}

	/**
	 * @return Tipo de ejecución (AUTOMATICA, MANUAL...).
	 */
	public String getTipoEjecucion() {
		return tipoEjecucion;
	}

	/**
	 * @param tipoEjecucion Tipo de ejecución (AUTOMATICA, MANUAL...).
	 */
	public void setTipoEjecucion(String tipoEjecucion) {
		this.tipoEjecucion = tipoEjecucion;
	}

}
