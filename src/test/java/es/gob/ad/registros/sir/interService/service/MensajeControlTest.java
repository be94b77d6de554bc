/*
 * Receives each type of control message through mcService.recibirMC and checks the state it leaves
 * on our office's asiento. Asientos sent by our office wait in PRAE and go to PRC, EC, ERCH or
 * EERR. Asientos received by our office are first confirmed or rejected and then receive the
 * matching ACK. The setup helpers and services come from PruebaAsientos.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.operacion.mc.McTipo;
import es.gob.ad.registros.sir.interService.soap.DeControl;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Recibir mensajes de control: cada tipo mueve el estado del asiento como dice MaquinaEstados.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class MensajeControlTest extends PruebaAsientos {

    /** Oficina de esta instalación y oficina remota. */
    private static final String NUESTRA = "O00014001", REMOTA = "O00094001";

    @Test
    void recibirMensajesDeControl() throws Exception {
        // Asientos enviados por nuestra oficina, a la espera del ACK (PRAE)
        assertEquals("PRC", enviadoYRecibido("MC-ACK", McTipo.ACK, null));
        // A confirmation moves the asiento to EC and also queues an ACK_CONFIRMACION to send back.
        assertEquals("EC", enviadoYRecibido("MC-CONF", McTipo.CONFIRMACION, null));
        assertNotNull(mcPendiente("MC-CONF", McTipo.ACK_CONFIRMACION));
        assertEquals("ERCH", enviadoYRecibido("MC-RECH", McTipo.RECHAZO, null));
        // Only the ERROR type carries an error code; every other call passes null.
        assertEquals("EERR", enviadoYRecibido("MC-ERR", McTipo.ERROR, "0037"));

        // Asientos recibidos por nuestra oficina: confirmado y enviada la confirmación (PRAC), rechazado (PERCH)
        recibido(bean("MC-ACKC", REMOTA, NUESTRA));
        // The confirmation MC must be queued first, because updateEstadoPECtoPRAC takes the
        // pending message and moves the asiento to PRAC.
        confirmar("MC-ACKC", NUESTRA);
        estadoAsientoService.updateEstadoPECtoPRAC(mcPendiente("MC-ACKC", McTipo.CONFIRMACION));
        assertEquals("PRAC", estado("MC-ACKC", NUESTRA));
        // The ACK of our confirmation closes the asiento in RC.
        recibir("MC-ACKC", McTipo.ACK_CONFIRMACION, null);
        assertEquals("RC", estado("MC-ACKC", NUESTRA));

        recibido(bean("MC-ACKR", REMOTA, NUESTRA));
        rechazar("MC-ACKR", NUESTRA, "No es competente");
        // The ACK of our rejection leaves the asiento in PRAERCH.
        recibir("MC-ACKR", McTipo.ACK_RECHAZO, null);
        assertEquals("PRAERCH", estado("MC-ACKR", NUESTRA));
    }

    /**
     * Each call uses a new exchange id, so the cases do not share state; the helper checks that
     * the asiento starts in PRAE before it applies the message.
     */
    private String enviadoYRecibido(String cdIntercambio, McTipo tipo, String codigoError) throws InterException {
        enviado(bean(cdIntercambio, NUESTRA, REMOTA));
        assertEquals("PRAE", estado(cdIntercambio, NUESTRA));
        recibir(cdIntercambio, tipo, codigoError);
        return estado(cdIntercambio, NUESTRA);
    }

    /** Mensaje de control de la oficina remota a la nuestra, como llega del CIR. */
    private void recibir(String cdIntercambio, McTipo tipo, String codigoError) throws InterException {
        // The message always runs from REMOTA to NUESTRA, and its code and description come from
        // the McTipo.
        DeControl deControl = new DeControl();
        deControl.setCodigoEntidadRegistralOrigen(REMOTA);
        deControl.setCodigoEntidadRegistralDestino(NUESTRA);
        deControl.setIdentificadorIntercambio(cdIntercambio);
        deControl.setTipoMensaje(tipo.getCodigo());
        deControl.setDescripcionMensaje(tipo.getDescripcion());
        deControl.setNumeroRegistroEntradaDestino("REG-" + cdIntercambio);
        deControl.setFechaHoraEntradaDestino("20240102030405");
        deControl.setIndicadorPrueba("1");
        deControl.setCodigoError(codigoError);
        mcService.recibirMC(deControl);
    }
}
