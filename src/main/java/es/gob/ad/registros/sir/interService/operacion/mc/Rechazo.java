/*
 * Handles a received rejection. It advances the entry's state for the destination office with the
 * RECHAZO event, then replies with a rejection ACK built from the incoming message and the entry.
 * The reply is sent through the ACK_RECHAZO operation that McFactory returns, and that operation
 * sends or stores it through McGenerico.enviarMC. The class follows the same pattern as
 * Confirmacion, but it uses a different state lookup, event and ACK type.
 */
package es.gob.ad.registros.sir.interService.operacion.mc;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.estado.MaquinaEstados;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.operacion.base.IMc;
import es.gob.ad.registros.sir.interService.utils.enums.TipoEventoEnum;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * <br>
 * <b>Descripcion:</b> Clase que representa el envío/recepción de los rechazos.
 *
 */
@Component("rechazo")
public class Rechazo extends McGenerico implements IMc {

    /**
     * <b> Logger de la clase.</b>
     */
    private static final Logger logger = Logger.getLogger(Rechazo.class);

    /**
     * Factoria de mensajes de control.
     */
    @Resource(name = "operacionMensajeControlFactory")
    private McFactory mcFactory;

    @Override
    public void recibirMC(Asiento asiento, MensajeControlBean mCB) {
        logger.debug("Se ha recibido un Rechazo.");
        // Only the states found by getEstadoPRAEoPRC can be rejected. Unlike a confirmation, this
        // lookup does not include the error state. A null result means there is no matching state,
        // so the message is only logged.
        String cdEstadoInicial = estadoAsientoService.getEstadoPRAEoPRC(asiento, mCB.getCodigoEntidadRegistralDestino());

        if (cdEstadoInicial == null) {
            logger.info("[" + mCB.getIdentificadorIntercambio() + "] No existe ningún estado del asiento para esta oficina: "
                    + mCB.getCodigoEntidadRegistralDestino() + " que esté pendiente de RECHAZO, no se hace nada.");
        } else {
            // The state machine gives the next state for a rejection event from the current state.
            String estadoSiguiente = MaquinaEstados.envioEstadoSiguiente(cdEstadoInicial, TipoEventoEnum.RECHAZO.getCodigo());

            // The same update method used for confirmations is called, with the message passed
            // along. It is called even when the next state equals the initial one.
            estadoAsientoService.updateEstadoPRCaEC(asiento, cdEstadoInicial, estadoSiguiente, mCB);

            try {
                // The received destination code is passed first and the origin code second. The
                // exchange identifier and test flag come from the entry, and no error code is set.
                MensajeControlBean mcAck = new MensajeControlBean(mCB.getCodigoEntidadRegistralDestino(),
                        mCB.getCodigoEntidadRegistralOrigen(), mCB.getFechaHoraEntradaDestino(), asiento.getCdIntercambio(),
                        asiento.getCdInPrueba(), mCB.getNumeroRegistroEntradaDestino(), McTipo.ACK_RECHAZO.getCodigo(),
                        McTipo.ACK_RECHAZO.getDescripcion(), null);
                // The factory returns the AckRechazo component, whose enviarMC stores the ACK or
                // sends it to the CIR.
                mcFactory.getInstance(McTipo.ACK_RECHAZO).enviarMC(mcAck);
            } catch (InterException e) {
                // Errors while building or sending the ACK are logged and not thrown, so the state
                // change made above is not followed by an exception to the caller.
                logger.error("[" + mCB.getIdentificadorIntercambio() + "] Error al registrar ACK Rechazo", e);
            }

        }
    }

    @Override
    public void enviarMC(MensajeControlBean mCB) throws InterException {
        // This override makes McGenerico.enviarMC public so the class satisfies IMc.
        super.enviarMC(mCB);
    }

}
