/*
 * Sustituto de la librería gestionEni del fabricante (no disponible): metadatos de un documento ENI.
 */
package es.gob.ad.registros.sir.gestionEni.bean.documento;

/**
 * Metadatos de un documento ENI. El proyecto solo lo nombra como tipo de resultado
 * (AnexoService.crearMetadatosAnexo).
 */
public class MetadatosEni {
}
