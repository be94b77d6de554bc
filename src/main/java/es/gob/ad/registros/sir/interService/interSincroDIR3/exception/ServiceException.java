package es.gob.ad.registros.sir.interService.interSincroDIR3.exception;

/**
 * <b>Description:</b>
 * Error de los servicios de la copia local de DIR3.
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Constructor de la clase.
	 * @param mensaje Descripción del error.
	 */
	public ServiceException(String mensaje) {
		super(mensaje);
	}

	/**
	 * Constructor de la clase.
	 * @param mensaje Descripción del error.
	 * @param causa Causa del error.
	 */
	public ServiceException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
