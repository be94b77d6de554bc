package es.gob.ad.registros.sir.interService.utils;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;

import org.apache.log4j.Logger;

/**
 * <b>Description:</b>
 * Trazas comunes de los servicios: los tiempos de cada paso de un proceso (solo con el control de tiempos activado,
 * clave control.tiempos = 1) y el estado de un asiento.
 */
public final class LoggerUtil {

	/** Logger de la clase. */
	private static final Logger logger = Logger.getLogger(LoggerUtil.class);

	/** Valor del control de tiempos que lo activa. */
	private static final int CONTROL_TIEMPOS_ACTIVADO = 1;

	/** Nanosegundos en un milisegundo. */
	private static final double NANOS_POR_MILI = 1_000_000d;

	private LoggerUtil() {
	}

	/**
	 * Traza el tiempo empleado en un paso, si el control de tiempos está activado.
	 * @param controlTiempos Control de tiempos de la configuración (1 = activado).
	 * @param texto Nombre del paso.
	 * @param timeStart Inicio, de System.nanoTime().
	 * @param timeEnd Fin, de System.nanoTime().
	 */
	public static void loggerTime(int controlTiempos, String texto, long timeStart, long timeEnd) {
		// Any value other than 1 turns the trace off, including 0 and negative values, because the
		// check is equality and not "greater than zero".
		if (controlTiempos == CONTROL_TIEMPOS_ACTIVADO) {
			// The nanosecond difference is divided as a double, so 2,500,000 ns prints as 2.500
			// ms. The decimal separator follows the default locale, so it may print as 2,500 ms.
			logger.info(String.format("[TIEMPOS] %s: %.3f ms", texto, (timeEnd - timeStart) / NANOS_POR_MILI));
		}
	}

	/**
	 * Traza una línea que marca el comienzo de un proceso, si el control de tiempos está activado.
	 * @param controlTiempos Control de tiempos de la configuración (1 = activado).
	 * @param texto Texto de la línea.
	 */
	public static void loggerLinea(int controlTiempos, String texto) {
		// This uses the same equality check as loggerTime, so both traces switch on and off
		// together.
		if (controlTiempos == CONTROL_TIEMPOS_ACTIVADO) {
			logger.info("[TIEMPOS] ==================== " + texto + " ====================");
		}
	}

	/**
	 * Traza el estado de un asiento en la oficina que lo procesa.
	 * @param cdIntercambio Identificador de intercambio del asiento.
	 * @param estadoAsiento Estado del asiento en una oficina.
	 */
	public static void loggerInfoEstado(String cdIntercambio, EstadoAsiento estadoAsiento) {
		// An unknown state code gives no description, and the raw code is still logged.
		// estadoAsiento must not be null, since its getter is called at once.
		TipoEstadoEnum tipoEstado = TipoEstadoEnum.getEnumById(estadoAsiento.getCdEstado());
		logger.info("[" + cdIntercambio + "] Estado del asiento en la oficina " + estadoAsiento.getCdEnRgProcesa() + ": "
				+ estadoAsiento.getCdEstado() + (tipoEstado != null ? " (" + tipoEstado.getDescripcion() + ")" : "")
				+ " - envío: " + estadoAsiento.getItEnvio() + ", procesado: " + estadoAsiento.getItProcesado()
				+ ", reintentos: " + estadoAsiento.getNuReintentos());
	}
}
