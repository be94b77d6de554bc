package es.gob.ad.registros.sir.interService.scheduled;

/**
 * <b>Description:</b>
 * Tipos de tarea programada: las de tareaFactory (envíos al CIR y descarga de contenidos) y las de
 * tareaFactoryDIR3 (sincronización de la copia local de DIR3).
 */
public enum TareaTipoEnum {

	/** Envío al CIR de los asientos pendientes. */
	ENVIAR_ASIENTOS,
	/** Envío al CIR de los mensajes de control pendientes. */
	ENVIAR_MC,
	/** Descarga del contenido de los anexos por referencia única. */
	DESCARGAR_CONTENIDO,
	/** Actualización de los catálogos de DIR3. */
	ACTUALIZAR_CATALOGO,
	/** Actualización de las unidades de DIR3. */
	ACTUALIZAR_UNIDADES,
	/** Actualización de las oficinas de DIR3. */
	ACTUALIZAR_OFICINAS
}
