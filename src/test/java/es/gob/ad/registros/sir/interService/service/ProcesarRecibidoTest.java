/*
 * Drives the confirm, reject and resend services on received entries, then reads back each
 * office's state code and looks for a queued control message. Each test stores an entry through
 * the PruebaAsientos helpers, calls the service, and then looks the entry up by exchange code and
 * office. Two cases are compared. An entry from an office not registered with gestionarOficina is
 * expected to end in a pending state with a control message queued. An entry sent internally from
 * a registered office is expected to reach its final state with no message queued.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import es.gob.ad.registros.sir.interService.bean.ReenviarRecibidoBean;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.operacion.mc.McTipo;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Confirmar, rechazar y reenviar un asiento recibido.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class ProcesarRecibidoTest extends PruebaAsientos {

    /**
     * Resend is not among the services PruebaAsientos injects, so this class looks it up by bean
     * name itself.
     */
    @Resource(name = "interSirReenviarService")
    private IReenviarService reenviarService;

    @Test
    void confirmar() throws Exception {
        // Received by O00011001 from an unregistered origin, so confirming is expected to give PEC
        // on the destination's row and queue a CONFIRMACION message.
        recibido(bean("PR-CONF-1", "O00091001", "O00011001"));
        confirmar("PR-CONF-1", "O00011001");
        assertEquals("PEC", estado("PR-CONF-1", "O00011001"));
        assertNotNull(mcPendiente("PR-CONF-1", McTipo.CONFIRMACION));

        // Desde una oficina de esta instalación: su estado pasa a EC, sin mensaje de control.
        gestionarOficina("O00011002", "A");
        // enviadoInterno stores rows for both offices in one go. Confirming at the destination is
        // expected to move the origin's row, so the check reads O00011002 and not the office that
        // confirmed.
        enviadoInterno(bean("PR-CONF-2", "O00011002", "O00011001"));
        confirmar("PR-CONF-2", "O00011001");
        assertEquals("EC", estado("PR-CONF-2", "O00011002"));
        assertNull(mcPendiente("PR-CONF-2", McTipo.CONFIRMACION));

        // An exchange code with no stored entry is expected to fail with E0051, whose message
        // takes the code as its one argument. The lambda lets assertThrows catch the checked
        // InterException.
        InterException e = assertThrows(InterException.class, () -> confirmar("PR-CONF-X", "O00011001"));
        assertEquals(CatErrorAppEnum.E0051.getDescripcion(new Object[] {"PR-CONF-X"}), e.getMessage());
    }

    @Test
    void rechazar() throws Exception {
        // This follows the same pattern as confirmar. A remote origin is expected to give PERCH on
        // the destination's row plus a queued RECHAZO message.
        recibido(bean("PR-RECH-1", "O00091002", "O00012001"));
        rechazar("PR-RECH-1", "O00012001", "No es competente");
        assertEquals("PERCH", estado("PR-RECH-1", "O00012001"));
        assertNotNull(mcPendiente("PR-RECH-1", McTipo.RECHAZO));

        // Once O00012002 is registered with operation A, the internal case is expected to put ERCH
        // on the origin's row and queue no RECHAZO.
        gestionarOficina("O00012002", "A");
        enviadoInterno(bean("PR-RECH-2", "O00012002", "O00012001"));
        rechazar("PR-RECH-2", "O00012001", "No es competente");
        assertEquals("ERCH", estado("PR-RECH-2", "O00012002"));
        assertNull(mcPendiente("PR-RECH-2", McTipo.RECHAZO));

        // PR-RECH-1 was already rejected above, yet the expected error is E0043. So an empty
        // reason is what the call is expected to report, not the earlier rejection.
        assertEquals(CatErrorAppEnum.E0043.getDescripcion(),
                assertThrows(InterException.class, () -> rechazar("PR-RECH-1", "O00012001", "")).getMessage());
    }

    @Test
    void reenviar() throws Exception {
        recibido(bean("PR-REEN-1", "O00091003", "O00013001"));
        // Resending to the office that processes the entry is expected to fail with E0092.
        // Resending to O00013002 then succeeds and leaves PRE on O00013001's row.
        assertEquals(CatErrorAppEnum.E0092.getDescripcion(),
                assertThrows(InterException.class, () -> reenviar("O00013001")).getMessage());
        reenviar("O00013002");
        assertEquals("PRE", estado("PR-REEN-1", "O00013001"));
    }

    /**
     * Builds the resend request for PR-REEN-1 as processed by O00013001. Only the destination
     * office comes from the argument, so the two calls in reenviar() differ in that field alone.
     */
    private void reenviar(String destino) throws InterException {
        ReenviarRecibidoBean reenviar = new ReenviarRecibidoBean();
        reenviar.setCdIntercambio("PR-REEN-1");
        reenviar.setCdEnRgProcesa("O00013001");
        reenviar.setCdEnRgDestino(destino);
        reenviar.setCdUnTrDestino("E00000003");
        reenviar.setMotivo("Corresponde a otra oficina");
        reenviar.setAppVersion("pruebas 1.0");
        reenviarService.reenviarRecibido(reenviar);
    }
}
