/*
 * Declares the directory client contract with two ways to fetch data. Catalogues, offices and
 * units come back either as aggregate beans (FicherosDeCatalogos, DatosOficinas, DatosUnidades) or
 * as lists of FicheroDescomprimido built from web-service export request types. Three
 * argument-free boolean queries report whether the catalogue dump and the office and unit
 * downloads succeeded.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service;

import es.gob.ad.registros.sir.client.dir3.utils.ficheros.FicheroDescomprimido;
import es.gob.ad.registros.sir.client.dir3.ws.service.type.TipoCatalogoEnum;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.DatosOficinas;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.DatosUnidades;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicherosDeCatalogos;
import es.map.directorio.manager.impl.wsexport.FormatoFichero;
import es.map.directorio.manager.impl.wsexport.OficinasWs;
import es.map.directorio.manager.impl.wsexport.UnidadesWs;

import java.util.Date;
import java.util.List;

public interface IClienteDirectorioService {

	FicherosDeCatalogos getCatalogos();

	DatosOficinas getOficinas(Date fechaInicio);

	/**
	 * Unlike getOficinas, units take a validity flag and both ends of a date range.
	 */
	DatosUnidades getUnidades(boolean isVigente, Date fechaInicio, Date fechaFin);

	boolean isVolcadoCatalogosOK();

	boolean isDescargaOficinasOK();

	boolean isDescargaUnidadesOK();

	List<FicheroDescomprimido> getCatalogo(FormatoFichero formatoFichero, TipoCatalogoEnum tipoCatalogo);

	/**
	 * These list-returning overloads take a prepared request object instead of dates.
	 */
	List<FicheroDescomprimido> getOficinas(OficinasWs oficinasWS);


	List<FicheroDescomprimido> getUnidades(UnidadesWs unidadesWS);

}
