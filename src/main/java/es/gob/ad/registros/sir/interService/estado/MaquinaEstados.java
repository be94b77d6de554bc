/*
 * Maps a registry entry's current state code and an event code to the next state code, using the
 * constants of TipoEstadoEnum and TipoEventoEnum. Each private predicate tests one (state, event)
 * pair. getCdEstadoDestino runs these predicates in a fixed if/else-if chain and returns the
 * target state of the first branch that matches, or null when none matches. envioEstadoSiguiente
 * is the only public entry point: it calls that chain, logs the outcome at debug level and returns
 * the result unchanged. The class keeps no state besides the logger, so calls need no particular
 * order.
 */
package es.gob.ad.registros.sir.interService.estado;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interService.utils.enums.TipoEventoEnum;

import org.apache.log4j.Logger;

/**
 * Máquina de estados del proyecto SIR: calcula el estado destino de un registro
 * a partir de su estado origen y del evento ocurrido.
 */
public class MaquinaEstados {

    /**
     * Shared by every call of envioEstadoSiguiente; it is used only for debug messages, so nothing
     * appears unless debug logging is enabled for this class.
     */
    private static final Logger logger = Logger.getLogger(MaquinaEstados.class);

    /**
     * Private so the class cannot be instantiated; every member is static and is reached through
     * the class name.
     */
    private MaquinaEstados() {}

    /**
     * Every predicate below follows the same pattern: the state code is compared with
     * equalsIgnoreCase, so an origin that differs only in letter case still matches, while the
     * event code is compared with equals and must match exactly. Because the enum constant is the
     * receiver, a null origin or a null event yields false instead of throwing.
     */
    private static boolean isPEEnvioOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAEAckKO(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_KO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAEEnvioOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAEEnvioKO(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_KO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPEEnvioKO(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_KO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAEAckOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAEError(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ERROR.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRACError(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAC.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ERROR.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAEConfirmacion(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.CONFIRMACION.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAERechazo(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.RECHAZO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRCConfirmacion(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRC.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.CONFIRMACION.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRCRechazo(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRC.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.RECHAZO.getCodigo().equals(eventoOcurrido);
    }

    /**
     * The only predicate that ignores the origin, so it can match any state, including a null
     * origin; this is how an entry with no state yet can enter R.
     */
    private static boolean isRecibido(String eventoOcurrido) {
        return TipoEventoEnum.RECIBIDO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isRConfirmacion(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.R.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.CONFIRMACION.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRACAckConfirmacion(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAC.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_CONFIRMACION.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPECAckConfirmacion(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PEC.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_CONFIRMACION.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isRAckConfirmacion(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.R.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_CONFIRMACION.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isRRechazo(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.R.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.RECHAZO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isRAckRechazo(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.R.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_RECHAZO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPERCHEnvioKO(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PERCH.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_KO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isRReenvio(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.R.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.REENVIO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPREEnvioKO(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_KO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPERCHEnvioOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PERCH.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAERCHAckKO(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAERCH.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_KO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAERCHEnvioOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAERCH.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAERCHEnvioKO(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAERCH.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_KO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAERCHAckOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAERCH.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAERCHError(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAERCH.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ERROR.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPERCHAckRechazo(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PERCH.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_RECHAZO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAERCHAckRechazo(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRAERCH.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_RECHAZO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPREEnvioOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAREAckKO(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRARE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_KO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAREEnvioOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRARE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAREEnvioKO(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRARE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ENVIO_KO.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAREAckOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRARE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isPRAREError(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.PRARE.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ERROR.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isEerrAckOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.EERR.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isReerrAckOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.REERR.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isRchErrAckOK(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.RCHERR.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.ACK_OK.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isEerrConfirmacion(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.EERR.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.CONFIRMACION.getCodigo().equals(eventoOcurrido);
    }

    private static boolean isEerrRechazo(String cdEstadoOrigen, String eventoOcurrido) {
        return TipoEstadoEnum.EERR.getCodigo().equalsIgnoreCase(cdEstadoOrigen) && TipoEventoEnum.RECHAZO.getCodigo().equals(eventoOcurrido);
    }

    /**
     * Returns the target of the first branch whose predicate matches; once one matches, later
     * branches are not evaluated, so moving a branch can change the outcome whenever two
     * predicates accept the same pair. Returns null when nothing matches, for example for a null
     * event, or for a null origin with any event other than RECIBIDO.
     */
    private static String getCdEstadoDestino(String cdEstadoOrigen, String eventoOcurrido) {
        String cdEstadoDestino = null;

        // Send flow: a first successful send from PE, and a repeated send or a failed
        // acknowledgement while already in PRAE, all lead to PRAE; for a PRAE origin this is a
        // self-transition that the caller logs as no change.
        if (isPEEnvioOK(cdEstadoOrigen, eventoOcurrido) || isPRAEAckKO(cdEstadoOrigen, eventoOcurrido) 
                || isPRAEEnvioOK(cdEstadoOrigen, eventoOcurrido) || isPRAEEnvioKO(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PRAE.getCodigo();
        }else if (isPEEnvioKO(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PE.getCodigo();
        }else if (isPRAEAckOK(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PRC.getCodigo();
        }else if (isPRAEError(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.EERR.getCodigo();
        }else if (isPRAEConfirmacion(cdEstadoOrigen, eventoOcurrido) || isPRCConfirmacion(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.EC.getCodigo();
        }else if (isPRAERechazo(cdEstadoOrigen, eventoOcurrido) || isPRCRechazo(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.ERCH.getCodigo();
        }else if (isRecibido(eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.R.getCodigo();
        }else if (isRConfirmacion(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.RC.getCodigo();
        }else if (isRRechazo(cdEstadoOrigen, eventoOcurrido) || isPERCHEnvioKO(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PERCH.getCodigo();
        }else if (isRReenvio(cdEstadoOrigen, eventoOcurrido) || isPREEnvioKO(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PRE.getCodigo();
        }else if (isPERCHEnvioOK(cdEstadoOrigen, eventoOcurrido) || isPRAERCHAckKO(cdEstadoOrigen, eventoOcurrido) 
                || isPRAERCHEnvioOK(cdEstadoOrigen, eventoOcurrido) || isPRAERCHEnvioKO(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PRAERCH.getCodigo();
        }else if (isPRAERCHAckOK(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.RRCH.getCodigo();
        }else if (isPRAERCHError(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.RCHERR.getCodigo();
        }else if (isPREEnvioOK(cdEstadoOrigen, eventoOcurrido) || isPRAREAckKO(cdEstadoOrigen, eventoOcurrido)
                || isPRAREEnvioOK(cdEstadoOrigen, eventoOcurrido) || isPRAREEnvioKO(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PRARE.getCodigo();
        }else if (isPRAREAckOK(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.RRE.getCodigo();
        }else if (isPRAREError(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.REERR.getCodigo();
        }else if (isEerrAckOK(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PRC.getCodigo();
        }else if (isReerrAckOK(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.RRE.getCodigo();
        }else if (isRchErrAckOK(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.RRCH.getCodigo();
        }else if (isEerrConfirmacion(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.EC.getCodigo();
        }else if (isEerrRechazo(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.ERCH.getCodigo();
        }else if (isPECAckConfirmacion(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PRAC.getCodigo();
        }else if (isPRACAckConfirmacion(cdEstadoOrigen, eventoOcurrido) || isPECAckConfirmacion(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.RC.getCodigo();
        }else if (isPRAERCHAckRechazo(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.RRCH.getCodigo();
        }else if (isPERCHAckRechazo(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PRAERCH.getCodigo();
        }else if (isRAckConfirmacion(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PEC.getCodigo();
        }else if (isRAckRechazo(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.PERCH.getCodigo();
        }else if (isPRACError(cdEstadoOrigen, eventoOcurrido)) {
            cdEstadoDestino = TipoEstadoEnum.RERR.getCodigo();
        }

        return cdEstadoDestino;

    }


    /**
     * Envío del estado siguiente.
     * @param cdEstadoOrigen código del estado actual del registro, o null si aún no tiene estado
     * @param eventoOcurrido código del evento ocurrido
     * @return código del estado destino, o null si la transición no está definida
     */
    public static String envioEstadoSiguiente(String cdEstadoOrigen, String eventoOcurrido) {

        // The result is computed once, then logged and returned; none of the logging below changes
        // it.
        String cdEstadoDestino = getCdEstadoDestino(cdEstadoOrigen, eventoOcurrido);

        // Traza de la transición calculada
        if (cdEstadoOrigen==null){
            logger.debug("Estado inicial: " + cdEstadoDestino);

        }else if (cdEstadoDestino != null && !cdEstadoOrigen.equalsIgnoreCase(cdEstadoDestino)){
            logger.debug(cdEstadoOrigen + " -> " + cdEstadoDestino);
        }else{
            logger.debug("El registro no cambia de estado y se mantiene en " + cdEstadoOrigen);
        }

        return cdEstadoDestino;

    }

}
