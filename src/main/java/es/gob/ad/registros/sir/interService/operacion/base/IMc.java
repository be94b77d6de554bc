package es.gob.ad.registros.sir.interService.operacion.base;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.exception.InterException;

/**
 *
 * <b>Descripcion:</b> Interfaz utilizada para el envío de un MC al SIR o para
 * recibir un MC desde el SIR.<br>
 *
 */

public interface IMc {
    /**
     *
     * <b>Descripcion:</b> Procesa un Mensaje de Control recibido para el asiento
     * indicado.
     *
     * @param asiento El asiento asociado al mensaje de control.
     * @param mensajeControl el Mensaje de control.
     */
    void recibirMC(Asiento asiento, MensajeControlBean mensajeControl);

    /**
     * <b>Descripcion:</b> Envía un mensaje de control al SIR.
     *
     * @param mensajeControl el Mensaje de control a enviar.
     * @throws InterException Excepción.
     */
    void enviarMC(MensajeControlBean mensajeControl) throws InterException;

}
