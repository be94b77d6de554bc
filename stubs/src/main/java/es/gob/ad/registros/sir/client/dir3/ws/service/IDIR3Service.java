/*
 * Sustituto de la librería clientDir3 del fabricante (no disponible): cliente de los servicios web de exportación
 * de DIR3.
 */
package es.gob.ad.registros.sir.client.dir3.ws.service;

import java.util.List;

import es.gob.ad.registros.sir.client.dir3.utils.ficheros.FicheroDescomprimido;
import es.gob.ad.registros.sir.client.dir3.ws.exception.DirectorioException;
import es.gob.ad.registros.sir.client.dir3.ws.service.type.TipoCatalogoEnum;
import es.gob.ad.registros.sir.sirCommons.exception.ConnectionException;
import es.map.directorio.manager.impl.wsexport.FormatoFichero;
import es.map.directorio.manager.impl.wsexport.OficinasWs;
import es.map.directorio.manager.impl.wsexport.UnidadesWs;

/**
 * Descarga de las exportaciones de DIR3 (catálogos, oficinas, unidades), ya descomprimidas.
 */
public interface IDIR3Service {

    List<FicheroDescomprimido> getCatalogo(FormatoFichero formatoFichero, TipoCatalogoEnum tipoCatalogo)
            throws DirectorioException;

    List<FicheroDescomprimido> getOficinas(OficinasWs peticion) throws DirectorioException;

    List<FicheroDescomprimido> getUnidades(UnidadesWs peticion) throws DirectorioException;

    /**
     * @param wsdl Dirección del servicio web.
     * @return true si el servicio está disponible.
     * @throws ConnectionException Si no se puede conectar con esa dirección.
     */
    boolean status(String wsdl) throws ConnectionException;
}
