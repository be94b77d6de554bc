/*
 * Walks MaquinaEstados.envioEstadoSiguiente through its known flows: sending, receiving and
 * confirming, rejecting, resending, and errors. The method maps a current state code and an event
 * code to the next state code. One pair it does not know must give null. Each assertion is
 * independent, because the method is called with literal states and keeps nothing between calls.
 */
package es.gob.ad.registros.sir.interService.estado;

import static es.gob.ad.registros.sir.interService.estado.MaquinaEstados.envioEstadoSiguiente;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/**
 * Transiciones de la máquina de estados en los flujos que conoce.
 */
class MaquinaEstadosTest {

    @Test
    void flujosConocidos() {
        // envío
        assertEquals("PRAE", envioEstadoSiguiente("PE", "ENVIO_OK"));
        // A failed send leaves the entry in PE, the same state it started from, so it can be sent
        // again without any other transition.
        assertEquals("PE", envioEstadoSiguiente("PE", "ENVIO_KO"));
        assertEquals("PRC", envioEstadoSiguiente("PRAE", "ACK_OK"));
        assertEquals("EC", envioEstadoSiguiente("PRC", "CONFIRMACION"));
        assertEquals("ERCH", envioEstadoSiguiente("PRAE", "RECHAZO"));
        // recepción y confirmación
        assertEquals("R", envioEstadoSiguiente(null, "RECIBIDO"));
        assertEquals("RC", envioEstadoSiguiente("R", "CONFIRMACION"));
        // ACK_CONFIRMACION drives a three-step chain: R to PEC, PEC to PRAC, and PRAC to RC. RC is
        // the state that CONFIRMACION reaches directly from R.
        assertEquals("PEC", envioEstadoSiguiente("R", "ACK_CONFIRMACION"));
        assertEquals("PRAC", envioEstadoSiguiente("PEC", "ACK_CONFIRMACION"));
        assertEquals("RC", envioEstadoSiguiente("PRAC", "ACK_CONFIRMACION"));
        // rechazo
        assertEquals("PERCH", envioEstadoSiguiente("R", "RECHAZO"));
        assertEquals("PRAERCH", envioEstadoSiguiente("PERCH", "ACK_RECHAZO"));
        assertEquals("RRCH", envioEstadoSiguiente("PRAERCH", "ACK_OK"));
        // reenvío
        assertEquals("PRE", envioEstadoSiguiente("R", "REENVIO"));
        assertEquals("PRARE", envioEstadoSiguiente("PRE", "ENVIO_OK"));
        assertEquals("RRE", envioEstadoSiguiente("PRARE", "ACK_OK"));
        // errores
        assertEquals("EERR", envioEstadoSiguiente("PRAE", "ERROR"));
        assertEquals("RCHERR", envioEstadoSiguiente("PRAERCH", "ERROR"));
        assertEquals("REERR", envioEstadoSiguiente("PRARE", "ERROR"));
        assertEquals("RERR", envioEstadoSiguiente("PRAC", "ERROR"));
        // From the error state EERR, an ACK_OK leads to PRC, the same state that ACK_OK reaches
        // from PRAE.
        assertEquals("PRC", envioEstadoSiguiente("EERR", "ACK_OK"));
        // un par que no conoce
        assertNull(envioEstadoSiguiente("EC", "ENVIO_OK"));
    }
}
