package es.gob.ad.registros.sir.interService.operacion.base;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;

/**
 *
 * <b>Descripcion:</b> Interfaz utilizada para preparar, validar, enviar o procesar un asiento.<br>
 *
 */
public interface IAsiento {
    /**
     *
     * <b>Descripcion:</b> Recibe un asiento(AsientoBean) y prepara el asiento para el envío. <br>
     * Confecciona el objeto FicheroIntercambioSICRES4, de acuerdo al asiento registral SICRES 4.0
     * y lo retorna. No lo envía.
     *
     * @param asiento El asiento.
     * @return Asiento registral SICRES 4.0
     * @throws InterException Excepción.
     */
    FicheroIntercambioSICRES4 prepararAsiento(AsientoBean asiento) throws InterException;

    /**
     * <b>Descripcion:</b> Valida el asiento. Valida el documento SICRES4 de acuerdo a su XSD.
     *
     * @param oficina El código de la oficina.
     * @param asiento AsientoBean con toda la información posible del asiento.
     * @param ficheroIntercambioSICRES4 El objeto FicheroIntercambioSICRES4.
     * @throws InterException Excepcion.
     */
    void validarAsiento(String oficina, AsientoBean asiento, FicheroIntercambioSICRES4 ficheroIntercambioSICRES4)
            throws InterException;

    /**
     * <b>Descripcion:</b> Valida el FI.
     *
     * Se realiza una validación del fichero de intercambio contra el XSD propio del
     * intercambio registral
     *
     * @param fichero
     *            Se sirve el objeto FicheroIntercambioSICRES4 para validar el
     *            resultado contra el XSD con la validación propia del intercambio
     *            registral
     */
    String validarFI(FicheroIntercambioSICRES4 fichero)
            throws InterException;

    /**
     * <b>Descripcion:</b> Procesa si el asiento llega al SIR.
     *
     * @param asiento Asiento a procesar.
     * @throws InterException Excepcion.
     */
    void procesarAsiento(AsientoBean asiento)
            throws InterException;

    /**
     * <b>Descripcion:</b> Valida, prepara el asiento y lo envía.
     *
     * @param asiento AsientoBean con toda la información posible del asiento.
     * @param asientoRegistral La entidad asiento.
     * @throws InterException Excepción.
     */
    void enviarAsiento(AsientoBean asiento, Asiento asientoRegistral) throws InterException;
}
