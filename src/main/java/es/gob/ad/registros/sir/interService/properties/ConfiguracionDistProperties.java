package es.gob.ad.registros.sir.interService.properties;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * <b>Description:</b>
 * Configuración de la instalación (configuracionDist.properties; una propiedad de sistema -D con el mismo nombre
 * sustituye a cualquier clave) que leen los servicios y las operaciones. Los indicadores valen 1 (activado) o 0.
 */
@Component("configuracionDistProperties")
public class ConfiguracionDistProperties {

	/** Control de tiempos: 1 traza el tiempo de cada paso de los procesos (LoggerUtil). */
	@Value("${control.tiempos}")
	private int controlTiempos;

	/** Mensajes de control síncronos: 1 se envían al CIR en el momento; 0 se guardan y los envía la tarea ENVIAR_MC. */
	@Value("${mc.sincronos}")
	private int mcSincronos;

	/** Envío interno: 1 un asiento para una oficina de la misma instalación se entrega sin pasar por el CIR. */
	@Value("${envio.interno.activar}")
	private int activarEnvioInterno;

	/** Límites de anexos: 1 se controla el tamaño de los anexos de los asientos que se envían. */
	@Value("${anexos.limites.activar}")
	private int activarLimitesAnexos;

	/** Código DIR3 bajo el que la instalación guarda los documentos en CSV Storage. */
	@Value("${csvStorage.dir3}")
	private String csvStorageDir3;

	/** Usuario del CSV Productor (broker). */
	@Value("${csvProductor.usuario}")
	private String csvProductorUsername;

	/** Contraseña del CSV Productor (broker). */
	@Value("${csvProductor.password}")
	private String csvProductorPassword;

	/** Tiempo máximo de espera del CSV Productor, en milisegundos. */
	@Value("${csvProductor.timeout}")
	private int csvProductorTimeOut;

	/** Tipo de seguridad de las llamadas al CSV Productor. */
	@Value("${csvProductor.tipoSeguridad}")
	private String csvProductorTipoSeguridad;

	/** Aplicación con la que la instalación registra en REGAGE. */
	@Value("${regage.aplicacionRegistro}")
	private String aplicacionRegistroRegAge;

	/** Carpeta donde se guarda el contenido de los anexos en el sistema de ficheros. */
	@Value("${anexos.carpeta}")
	private String carpetaAnexos;

	/** Tamaño máximo de cada anexo de un asiento que se envía, en KB. */
	@Value("${anexos.limites.tamanoMaximoKb}")
	private long tamanoMaximoAnexoKb;

	/** Tamaño máximo de todos los anexos de un asiento que se envía, en KB. */
	@Value("${anexos.limites.tamanoMaximoTotalKb}")
	private long tamanoMaximoTotalAnexosKb;

	/** Dirección del servicio de consulta de documentos de CSV Productor (referencia única). */
	@Value("${csvProductor.wsdl}")
	private String csvProductorWsdl;

	/**
	 * @return 1 si se trazan los tiempos de los procesos
	 */
	public int getControlTiempos() {
		return controlTiempos;
	}

	/**
	 * @return 1 si los mensajes de control se envían al CIR en el momento, 0 si se guardan para la tarea ENVIAR_MC
	 */
	public int getMcSincronos() {
		return mcSincronos;
	}

	/**
	 * @return 1 si los asientos para oficinas de la misma instalación se entregan sin pasar por el CIR
	 */
	public int getActivarEnvioInterno() {
		return activarEnvioInterno;
	}

	/**
	 * @return 1 si se controla el tamaño de los anexos de los asientos que se envían
	 */
	public int getActivarLimitesAnexos() {
		return activarLimitesAnexos;
	}

	/**
	 * @return el código DIR3 bajo el que se guardan los documentos en CSV Storage
	 */
	public String getCsvStorageDir3() {
		return csvStorageDir3;
	}

	/**
	 * @return el usuario del CSV Productor
	 */
	public String getCsvProductorUsername() {
		return csvProductorUsername;
	}

	/**
	 * @return la contraseña del CSV Productor
	 */
	public String getCsvProductorPassword() {
		return csvProductorPassword;
	}

	/**
	 * @return el tiempo máximo de espera del CSV Productor, en milisegundos
	 */
	public int getCsvProductorTimeOut() {
		return csvProductorTimeOut;
	}

	/**
	 * @return el tipo de seguridad de las llamadas al CSV Productor
	 */
	public String getCsvProductorTipoSeguridad() {
		return csvProductorTipoSeguridad;
	}

	/**
	 * @return la aplicación con la que se registra en REGAGE
	 */
	public String getAplicacionRegistroRegAge() {
		return aplicacionRegistroRegAge;
	}

	/**
	 * @return la carpeta donde se guarda el contenido de los anexos
	 */
	public String getCarpetaAnexos() {
		return carpetaAnexos;
	}

	/**
	 * @return el tamaño máximo de cada anexo de un asiento que se envía, en KB
	 */
	public long getTamanoMaximoAnexoKb() {
		return tamanoMaximoAnexoKb;
	}

	/**
	 * @return el tamaño máximo de todos los anexos de un asiento que se envía, en KB
	 */
	public long getTamanoMaximoTotalAnexosKb() {
		return tamanoMaximoTotalAnexosKb;
	}

	/**
	 * @return la dirección del servicio de consulta de documentos de CSV Productor
	 */
	public String getCsvProductorWsdl() {
		return csvProductorWsdl;
	}
}
