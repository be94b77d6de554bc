package es.gob.ad.registros.sir.interService.operacion.mc;

import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.operacion.base.IMc;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * <b>Descripcion:</b> Factoria de mensajes de control.
 *
 */

@Component("operacionMensajeControlFactory")
public class McFactory {

    /**
     * <b>Descripcion: </b> Operación para el tipo de mensaje error.
     */
    @Resource(name = "error")
    private Error error;

    /**
     * <b>Descripcion: </b> Operación para el tipo de mensaje ack.
     */
    @Resource(name = "ack")
    private Ack ack;

    /**
     * <b>Descripcion: </b> Operación para el tipo de mensaje confirmaciones.
     */
    @Resource(name = "confirmacion")
    private Confirmacion confirmacion;

    /**
     * <b>Descripcion: </b> Operación para el tipo de mensaje acks de
     * confirmación.
     */
    @Resource(name = "ackConfirmacion")
    private AckConfirmacion ackConfirmacion;

    /**
     * <b>Descripcion: </b> Operación para el tipo de mensaje rechazo.
     */
    @Resource(name = "rechazo")
    private Rechazo rechazo;

    /**
     * <b>Descripcion: </b> Operación para el tipo de mensaje acks de rechazo.
     */
    @Resource(name = "ackRechazo")
    private AckRechazo ackRechazo;

    /**
     *
     * <b>Descripcion:</b> Obtiene la instancia del tipo de MensajeControl
     * proporcionado. Si no se recibe el tipo, se lanza excepción.
     *
     * @param tipoMensajeEnum
     *            Tipo de MensajeControl.
     * @return Objeto IMc, o null si el tipo no está soportado
     *
     */
    public IMc getInstance(McTipo tipoMensajeEnum) {

        if (tipoMensajeEnum == null) {
            throw new IllegalArgumentException(CatErrorAppEnum.E0078.getDescripcion());
        }
        IMc operacionMensajeControl = null;
        if (tipoMensajeEnum.equals(McTipo.CONFIRMACION)) {
            operacionMensajeControl = confirmacion;
        } else if (tipoMensajeEnum.equals(McTipo.ACK)) {
            operacionMensajeControl = ack;
        } else if (tipoMensajeEnum.equals(McTipo.ERROR)) {
            operacionMensajeControl = error;
        } else if (tipoMensajeEnum.equals(McTipo.ACK_CONFIRMACION)) {
            operacionMensajeControl = ackConfirmacion;
        } else if (tipoMensajeEnum.equals(McTipo.RECHAZO)) {
            operacionMensajeControl = rechazo;
        } else if (tipoMensajeEnum.equals(McTipo.ACK_RECHAZO)) {
            operacionMensajeControl = ackRechazo;
        }

        return operacionMensajeControl;
    }

}
