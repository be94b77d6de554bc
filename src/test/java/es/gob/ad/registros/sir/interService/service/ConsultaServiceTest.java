/*
 * Checks the query service on asientos received by two offices of this installation. It registers
 * both offices, stores one received asiento for each (the first with an extra plain-text
 * attachment), and then queries the pending asientos of one office, the pending asientos grouped
 * by office, and the attachment contents by exchange id and file name. gestionarOficina, bean and
 * recibido come from PruebaAsientos.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.OficinaAsientosBean;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Consultas: asientos pendientes de procesar por oficina y documento de un anexo.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class ConsultaServiceTest extends PruebaAsientos {

    @Resource(name = "interSirConsultaService")
    private ConsultaService consultaService;

    @Test
    void pendientesPorOficinaYDocumento() throws Exception {
        gestionarOficina("O00015001", "A");
        gestionarOficina("O00015002", "A");
        byte[] texto = "Contenido del documento CON-1".getBytes(StandardCharsets.UTF_8);
        // The attachment is added to the set that bean returns, so it is stored together with the
        // asiento by recibido.
        AsientoBean bean = bean("CON-1", "O00095001", "O00015001");
        ContenidoBean contenido = new ContenidoBean();
        contenido.setContenido(texto);
        contenido.setNombreFormato("text/plain");
        AnexoBean anexo = new AnexoBean();
        anexo.setNombreFichero("documento.txt");
        anexo.setContenidoBean(contenido);
        bean.getAnexosBean().add(anexo);
        recibido(bean);
        recibido(bean("CON-2", "O00095001", "O00015002"));

        // Asking for the pending asientos of O00015001 must return only CON-1, even though CON-2
        // is also pending at the other office.
        assertEquals(List.of("CON-1"), ids(consultaService.consultarAsientosPendientesPorOficina("O00015001", 0)));
        Map<String, List<String>> porOficina = new HashMap<>();
        // The grouped result is turned into a map from office code to exchange ids, so the check
        // does not depend on the order of the offices.
        for (OficinaAsientosBean oficina : consultaService.consultarAsientosPendientesPorOficina(0)) {
            porOficina.put(oficina.getCodigoEntidadRegistral(), ids(oficina.getAsientosBean()));
        }
        assertEquals(List.of("CON-1"), porOficina.get("O00015001"));
        assertEquals(List.of("CON-2"), porOficina.get("O00015002"));

        // The document is found by exchange id and file name, with null as the second argument,
        // and its bytes must equal the text that was stored.
        assertArrayEquals(texto,
                consultaService.recuperarDocumento("CON-1", null, "documento.txt").getContenidoBean().getContenido());
    }

    /**
     * Keeps the order of the list, so a comparison with List.of also checks the order.
     */
    private static List<String> ids(List<AsientoBean> asientos) {
        return asientos.stream().map(AsientoBean::getCdIntercambio).collect(Collectors.toList());
    }
}
