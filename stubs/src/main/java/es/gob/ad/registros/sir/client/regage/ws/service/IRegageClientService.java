/*
 * Sustituto de la librería clientRegage del fabricante (no disponible): cliente de REGAGE, el registro general.
 */
package es.gob.ad.registros.sir.client.regage.ws.service;

import es.gob.ad.registros.sir.client.regage.bean.PeticionConsulta;
import es.gob.ad.registros.sir.client.regage.bean.PeticionDescarga;
import es.gob.ad.registros.sir.client.regage.bean.PeticionRegistro;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoConsulta;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoDescarga;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoRegistro;
import es.gob.ad.registros.sir.client.regage.ws.exception.RegageException;
import es.gob.ad.registros.sir.sirCommons.exception.ConnectionException;

/**
 * Cliente de REGAGE.
 */
public interface IRegageClientService {

    /**
     * @return true si REGAGE está disponible.
     * @throws ConnectionException Si no se puede acceder a REGAGE.
     */
    boolean status() throws ConnectionException;

    /**
     * Registra un asiento.
     * @return El número y la fecha y hora de registro.
     * @throws RegageException Si faltan datos obligatorios o no se puede registrar.
     */
    ResultadoRegistro registrar(PeticionRegistro peticion) throws RegageException;

    /**
     * @return El apunte de un número de registro dado por REGAGE y sus datos.
     * @throws RegageException Si el número no existe.
     */
    ResultadoConsulta consultar(PeticionConsulta peticion) throws RegageException;

    /**
     * @return El apunte de un número de registro dado por REGAGE con su justificante.
     * @throws RegageException Si el número no existe.
     */
    ResultadoDescarga descargar(PeticionDescarga peticion) throws RegageException;
}
