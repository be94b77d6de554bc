/*
 * Sustituto de la librería libMetadatado del fabricante (no disponible): gestión del fichero técnico de metadatos.
 */
package es.gob.ad.registros.sir.libMetadatado;

import es.gob.ad.registros.sir.libMetadatado.domain.FicheroTecnico;
import es.gob.ad.registros.sir.libMetadatado.excepcion.MetadatosException;

/**
 * Gestión del fichero técnico de metadatos (ficheroTecnico_metadatado.xml) que acompaña a los anexos.
 */
public interface IGestionMetadatos {

    /**
     * Lee el contenido XML de un fichero técnico de metadatos.
     *
     * @param contenido XML del fichero técnico
     * @return el fichero técnico leído
     * @throws MetadatosException si no hay contenido o no es un fichero técnico bien formado
     */
    FicheroTecnico umarshallContenidoFich(String contenido) throws MetadatosException;
}
