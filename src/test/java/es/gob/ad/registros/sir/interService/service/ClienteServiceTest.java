/*
 * Calls each remote service behind interSirClienteService against the test configuration and
 * checks what comes back. It covers the health checks, saving, finding and reading a document in
 * CSV Storage, registering and then looking up an entry in REGAGE, and sending control-message XML
 * to the CIR.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

import es.gob.ad.registros.sir.client.regage.bean.PeticionConsulta;
import es.gob.ad.registros.sir.client.regage.bean.PeticionRegistro;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoRegistro;
import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;

/**
 * Los servicios remotos a través de interSirClienteService: estado, CSV Storage, REGAGE y CIR.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class ClienteServiceTest {

    @Resource(name = "interSirClienteService")
    private ClienteService clienteService;

    @Test
    void serviciosRemotos() throws Exception {
        // Both health checks must report the services as available before the later calls mean
        // anything.
        assertTrue(clienteService.isCsvStorageOk());
        assertTrue(clienteService.isRegAgeOk());
        // A null CSV is rejected before any remote call, with an InterException whose message is
        // the text of E0018.
        InterException sinCsv = assertThrows(InterException.class, () -> clienteService.existeAnexoEnCsvStorage(null));
        assertEquals(CatErrorAppEnum.E0018.getDescripcion(), sinCsv.getMessage());

        // System.nanoTime makes the CSV unique on each run, so the first save never finds an
        // existing document.
        String csv = "CSVCLIENTE" + System.nanoTime();
        ContenidoBean contenido = new ContenidoBean();
        contenido.setContenido("%PDF-1.4 anexo".getBytes(StandardCharsets.UTF_8));
        contenido.setNombreFormato("application/pdf");
        // The first save returns 0, and saving the same CSV again returns 2, as the later
        // assertion shows.
        assertEquals(0, clienteService.guardarAnexoEnCsvStorage(csv, "ES_E00010207_2024_ANEXO", contenido));
        assertTrue(clienteService.existeAnexoEnCsvStorage(csv));
        // The bytes read back must match the stored content exactly.
        assertArrayEquals(contenido.getContenido(), clienteService.getContenidoFromCsvStorageByCsv(csv));
        assertEquals(2, clienteService.guardarAnexoEnCsvStorage(csv, "ES_E00010207_2024_ANEXO", contenido));

        PeticionRegistro peticion = new PeticionRegistro();
        peticion.setAplicacionRegistro("SIR");
        peticion.setCdOficina("O00099001");
        peticion.setResumen("Solicitud de prueba");
        // The registry number returned by registrar is the key for the lookup, and the lookup must
        // give back the same summary.
        ResultadoRegistro registro = clienteService.registrar(peticion);
        assertNotNull(registro.getApunte().getFechaHoraRegistro());
        PeticionConsulta consulta = new PeticionConsulta();
        consulta.setNuRegistro(registro.getApunte().getNuRegistro());
        assertEquals("Solicitud de prueba", clienteService.consultar(consulta).getDatosRegistro().getResumen());

        // Well-formed XML is accepted; the second call leaves Codigo_Intercambio unclosed and
        // returns false instead of throwing.
        assertTrue(clienteService.envioAlCir("<DeControl><Codigo_Intercambio>X</Codigo_Intercambio></DeControl>"));
        assertFalse(clienteService.envioAlCir("<DeControl><Codigo_Intercambio>X</DeControl>"));
    }
}
