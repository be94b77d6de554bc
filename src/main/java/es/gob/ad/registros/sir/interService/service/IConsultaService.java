package es.gob.ad.registros.sir.interService.service;

/**
 * Interfaz base del servicio de consulta; sus operaciones están en {@link ConsultaService}.
 */
public interface IConsultaService {

}
