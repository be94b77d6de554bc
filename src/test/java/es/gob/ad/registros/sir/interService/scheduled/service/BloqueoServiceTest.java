/*
 * Runs the three lock services for scheduled tasks (asientos, control messages and contents)
 * against the same id, 7001, in the Spring test context. For each service it checks that a second
 * lock on a held id is refused, and that the id can be locked again after it is released. Each
 * block leaves the id unlocked, so the next service starts from a free id.
 */
package es.gob.ad.registros.sir.interService.scheduled.service;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.interService.config.InterServiceConfig;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Los bloqueos de las tareas programadas: asientos, mensajes de control y contenidos.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class BloqueoServiceTest {

    /**
     * The beans are fetched by name, so the Spring configuration must register exactly these
     * names.
     */
    @Resource(name = "interSirBloqueoAsientoService")
    private IBloqueoAsientoService asientos;

    @Resource(name = "interSirBloqueoMcService")
    private IBloqueoMcService mcs;

    @Resource(name = "interSirBloqueoContenidoService")
    private IBloqueoContenidoService contenidos;

    @Test
    void bloqueaYDesbloquea() {
        Long id = 7001L;
        assertTrue(asientos.bloquear(id));
        // bloquear returns false while the id is still held, which is what stops two runs of a
        // task from taking the same asiento.
        assertFalse(asientos.bloquear(id));
        assertTrue(asientos.getAsientosBloqueados().stream().anyMatch(b -> id.equals(b.getCdAsiento())));
        asientos.desbloquear(id);
        assertTrue(asientos.bloquear(id));
        // desbloquearAsientosPendientesEnvio releases the lock, and the next line checks that 7001
        // has left the list of locked asientos.
        assertTrue(asientos.desbloquearAsientosPendientesEnvio(id));
        assertFalse(asientos.getAsientosBloqueados().stream().anyMatch(b -> id.equals(b.getCdAsiento())));
        // Calling it again on an id that is no longer locked still returns true, so a repeated
        // release is not reported as a failure.
        assertTrue(asientos.desbloquearAsientosPendientesEnvio(id));

        assertTrue(mcs.bloquear(id));
        assertFalse(mcs.bloquear(id));
        mcs.desbloquear(id);
        assertTrue(mcs.bloquear(id));
        mcs.desbloquear(id);

        assertTrue(contenidos.bloquear(id));
        assertFalse(contenidos.bloquear(id));
        contenidos.desbloquear(id);
        assertTrue(contenidos.bloquear(id));
        contenidos.desbloquear(id);
    }
}
