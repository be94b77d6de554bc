package es.gob.ad.registros.sir.interService.config;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * El programa arranca: el contexto completo de interService se levanta.
 */
class InterServiceConfigTest {

    @Test
    void arrancaElContexto() {
        System.setProperty("jdbc.url", "jdbc:h2:mem:arranque;DB_CLOSE_DELAY=-1");
        try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(InterServiceConfig.class)) {
            assertNotNull(ctx.getBean("transactionManagerInter"));
        }
    }
}
