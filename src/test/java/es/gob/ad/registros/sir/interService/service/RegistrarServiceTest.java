/*
 * Registers one entry through the registration service and checks the result both in the response
 * and on disk. The response must carry a registration date. A file named after the returned number
 * must exist under regage/registros in the configured folder and mention the origin office.
 * Asientos.oficina sets up that office in the context before the call.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.interService.bean.RespuestaRegistrarBean;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * interSirRegistrarService registra un asiento en REGAGE y responde su número y fecha de registro.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class RegistrarServiceTest {

    @Autowired
    private ApplicationContext ctx;
    /**
     * Root folder from sustitutos.carpeta in test.properties. The registration file is read back
     * from under it.
     */
    @Value("${sustitutos.carpeta}")
    private String sustitutos;
    @Resource(name = "interSirRegistrarService")
    private IRegistrarService registrarService;

    @Test
    void registraEnRegageYRespondeNumeroYFecha() throws Exception {
        Asientos.oficina(ctx, "O00004001");
        RespuestaRegistrarBean respuesta = registrarService.registrar(
                Asientos.entrada("O00004001_24_00000001", "O00004001", "O00004002", null, "01"));

        assertNotNull(respuesta.getFechaRegistro());
        // The file read is <carpeta>/regage/registros/<numeroRegistro>.xml, and a missing file
        // fails the test with an IOException. The file's text is also the assertion message, so a
        // failure prints it.
        String registro = new String(Files.readAllBytes(Paths.get(sustitutos, "regage", "registros",
                respuesta.getNumeroRegistro() + ".xml")), StandardCharsets.UTF_8);
        assertTrue(registro.contains("O00004001"), registro);
    }
}
