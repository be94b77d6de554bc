package es.gob.ad.registros.sir.interService.operacion.mc;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.estado.MaquinaEstados;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.operacion.base.IMc;
import es.gob.ad.registros.sir.interService.utils.enums.TipoEventoEnum;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * <br>
 * <b>Descripcion:</b> Clase que representa el envío/recepción de ACK de
 * rechazos.
 *
 */
@Component("ackRechazo")
public class AckRechazo extends McGenerico implements IMc {

    /**
     * <b> Logger de la clase.</b>
     */
    private static final Logger logger = Logger.getLogger(AckRechazo.class);

    @Override
    public void recibirMC(Asiento asiento, MensajeControlBean mCB) {
        logger.debug("Se ha recibido una ACK de Rechazo.");
        String cdEnRgDestino = mCB.getCodigoEntidadRegistralDestino();
        // El estado sera PRAERCH o PERCH

        String cdEstadoInicial = estadoAsientoService.getEstadoPRAERCHorPERCH(asiento, cdEnRgDestino);
        if (cdEstadoInicial == null) {
            logger.info("[" + mCB.getIdentificadorIntercambio() + "] No existe ningún estado del asiento para esta oficina: " + cdEnRgDestino
                    + " que esté pendiente de ACK de rechazo, no se hace nada.");
        } else {
            String estadoSiguiente = MaquinaEstados.envioEstadoSiguiente(cdEstadoInicial, TipoEventoEnum.ACK_RECHAZO.getCodigo());
            // Es encolable, se actualiza en memoria y luego se encola. Sino, se actualiza su estado de BBDD a BBDD sin encolar.

            if (cdEstadoInicial.equalsIgnoreCase(estadoSiguiente) && TipoEstadoEnum.getEnumById(cdEstadoInicial).isEncolable()) {
                estadoAsientoService.encolarEstadoPRAERCH(asiento);
            } else if (!cdEstadoInicial.equalsIgnoreCase(estadoSiguiente)) {
                estadoAsientoService.updateEstadoPRAERCHaNuevoEstado(asiento, cdEstadoInicial, estadoSiguiente);
            }
        }
    }

    @Override
    public void enviarMC(MensajeControlBean mCB) throws InterException {
        super.enviarMC(mCB);
    }

}
