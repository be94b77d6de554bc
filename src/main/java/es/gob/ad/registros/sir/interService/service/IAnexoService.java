package es.gob.ad.registros.sir.interService.service;

/**
 * Interfaz base del servicio de anexos; sus operaciones están en {@link AnexoService}.
 */
public interface IAnexoService {

}
