/*
 * Sustituto de la librería gestionEni del fabricante (no disponible): documento ENI.
 */
package es.gob.ad.registros.sir.gestionEni.bean;

/**
 * Documento ENI. El proyecto solo lo nombra como tipo de resultado (AnexoService.evaluarContenidoEni).
 */
public class DocumentoEniBean {
}
