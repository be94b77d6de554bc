/*
 * Starts the whole Spring context built from InterServiceConfig with the settings in
 * test.properties, and takes the presence of the transactionManagerInter bean as proof that the
 * configuration loaded.
 */
package es.gob.ad.registros.sir.interService.config;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * El programa arranca: el contexto completo de interService se levanta.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class InterServiceConfigTest {

    @Autowired
    private ApplicationContext ctx;

    @Test
    void arrancaElContexto() {
        // getBean throws when no bean has that name, so a missing definition fails the test before
        // assertNotNull is reached.
        assertNotNull(ctx.getBean("transactionManagerInter"));
    }
}
