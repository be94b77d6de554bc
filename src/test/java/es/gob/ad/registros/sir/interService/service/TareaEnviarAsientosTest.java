/*
 * Runs the ENVIAR_ASIENTOS task and checks both the entry's state and the exchange files written
 * under cir/fi in the configured folder. A first send is expected to leave the origin at PRAE and
 * produce exactly one new file for its exchange code, valid against the SICRES 4 schema. A second
 * send runs while cir/fi is replaced by a regular file, so writing there fails. That entry is
 * expected to stay at PE and remain pending, and the folder is put back in a finally block.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.scheduled.TareaTipoEnum;
import es.gob.ad.registros.sir.interService.scheduled.operacion.TareaFactory;
import es.gob.ad.registros.sir.sirCommons.utils.XmlValidator;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * La tarea ENVIAR_ASIENTOS envía al CIR los asientos pendientes; si el CIR no los recibe, siguen pendientes.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class TareaEnviarAsientosTest {

    @Autowired
    private ApplicationContext ctx;
    @Value("${sustitutos.carpeta}")
    private String sustitutos;
    @Resource(name = "tareaFactory")
    private TareaFactory tareaFactory;
    @Resource(name = "interSirEnviarService")
    private IEnviarService enviarService;
    @Resource(name = "interSirAsientoService")
    private IAsientoService asientoService;

    /**
     * Sends the entry and checks that it is now pending. It then hands the whole pending list to
     * the task, so entries left pending by earlier runs are processed too. Finally it returns the
     * state summary, which the test compares with strings like O00002001:PRAE.
     */
    private String enviarPendientes(String cdIntercambio) throws Exception {
        enviarService.enviar(Asientos.entrada(cdIntercambio, "O00002001", "O00002002", "E00002002", "01"));
        List<Long> pendientes = asientoService.getCdAsientoPendientesEnvio();
        assertTrue(pendientes.contains(asientoService.getAsientoPorCdIntercambio(cdIntercambio).getCdAsiento()));
        tareaFactory.getInstance(TareaTipoEnum.ENVIAR_ASIENTOS).procesar(pendientes);
        return Asientos.estados(asientoService.getAsientoPorCdIntercambio(cdIntercambio));
    }

    private static List<Path> listar(Path carpeta) throws Exception {
        // Files.list keeps the directory open, so the stream is closed with try-with-resources.
        try (Stream<Path> ficheros = Files.list(carpeta)) {
            return ficheros.collect(Collectors.toList());
        }
    }

    @Test
    void enviaElPendienteAlCirYLoDejaPendienteSiElCirNoLoRecibe() throws Exception {
        Asientos.oficina(ctx, "O00002001");
        Asientos.destino(ctx, "O00002002", "E00002002");
        // createDirectories succeeds when the folder already exists, so repeated runs reuse it.
        Path fi = Files.createDirectories(Paths.get(sustitutos, "cir", "fi"));

        // Snapshot of files taken before the send, so files left by earlier runs are not counted.
        List<Path> antes = listar(fi);
        assertEquals("O00002001:PRAE", enviarPendientes("O00002001_24_00000001"));
        List<String> enviados = new ArrayList<>();
        for (Path fichero : listar(fi)) {
            String xml = new String(Files.readAllBytes(fichero), StandardCharsets.UTF_8);
            // Only files that are new and mention this exchange code count, and exactly one is
            // expected.
            if (!antes.contains(fichero) && xml.contains("O00002001_24_00000001")) {
                enviados.add(xml);
            }
        }
        assertEquals(1, enviados.size());
        new XmlValidator(enviados.get(0), getClass().getClassLoader().getResourceAsStream("xsd/ficheroIntercambioSICRES4.xsd")).validate();

        // El CIR no puede guardar lo que recibe: su carpeta fi es un fichero
        Path apartada = Files.move(fi, fi.resolveSibling("fi.apartada"));
        // With fi now a regular file, writing into it fails. The original contents wait in
        // fi.apartada.
        Files.createFile(fi);
        try {
            assertEquals("O00002001:PE", enviarPendientes("O00002001_24_00000002"));
            assertTrue(asientoService.getCdAsientoPendientesEnvio()
                    .contains(asientoService.getAsientoPorCdIntercambio("O00002001_24_00000002").getCdAsiento()));
        } finally {
            // The regular file is deleted first, because Files.move without REPLACE_EXISTING fails
            // when the target exists.
            Files.delete(fi);
            Files.move(apartada, fi);
        }
    }
}
