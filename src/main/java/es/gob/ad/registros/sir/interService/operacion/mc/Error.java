package es.gob.ad.registros.sir.interService.operacion.mc;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorEnum;
import es.gob.ad.registros.sir.interService.operacion.base.IMc;
import es.gob.ad.registros.sir.interService.utils.LoggerUtil;
import es.gob.ad.registros.sir.interService.utils.enums.TipoEventoEnum;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * <br>
 * <b>Descripcion:</b> Clase que representa el envío/recepción de ERROR.
 *
 */

@Component("error")
public class Error extends McGenerico implements IMc {

    /**
     * <b> Logger de la clase.</b>
     */
    private static final Logger logger = Logger.getLogger(Error.class);

    @Override
    public void recibirMC(Asiento asiento, MensajeControlBean mCB) {
        logger.info("[" + mCB.getIdentificadorIntercambio() + "] Se ha recibido un Error - CodigoError: " + mCB.getCodigoError());

        // El asiento pasa a estado de error salvo que el código de error esté vacío o sea encolable;
        // en ese caso solo se registra el estado
        if (StringUtil.isCadenaVacia(mCB.getCodigoError())
                || CatErrorEnum.getEnumById(mCB.getCodigoError()) != null && CatErrorEnum.getEnumById(mCB.getCodigoError()).isEncolable()) {
            for (EstadoAsiento eA : asiento.getEstadoAsientos()) {
                // solo logueamos el estado que corresponde con el error
                if (mCB.getCodigoEntidadRegistralDestino().equalsIgnoreCase(eA.getCdEnRgProcesa())) {
                    LoggerUtil.loggerInfoEstado(asiento.getCdIntercambio(), eA);
                }
            }
        } else {
            // Se pasa a estado de error
            estadoAsientoService.updateEstadoAERR(asiento, mCB.getCodigoEntidadRegistralDestino(), TipoEventoEnum.ERROR.getCodigo());
        }

    }

    @Override
    public void enviarMC(MensajeControlBean mCB) throws InterException {
        super.enviarMC(mCB);
    }

}
