/*
 * Checks two UtilService helpers. The first is the system date plus one day, bounded by clock
 * readings taken around the call. The second is looking up a metadata value by exact field name in
 * a set, which returns null when the field is absent.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.interService.bean.OtrosMetadatos;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Las reglas de UtilService: la fecha límite (ahora más un día) y la búsqueda de un metadato.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class UtilServiceTest {

    @Resource(name = "interSirUtilService")
    private UtilService utilService;

    @Test
    void fechaSistemaMasUnDia() {
        // Readings taken before and after the call still hold if the clock moves during it. For
        // example, with antes = 0 and dia = 86,400,000 ms, the result must lie between 82,800,000
        // and despues + 90,000,000.
        long antes = System.currentTimeMillis();
        long fecha = utilService.getFechaSistemaMasUnDia().getTime();
        long despues = System.currentTimeMillis();
        long dia = Duration.ofDays(1).toMillis();
        // Un día de calendario: 23 a 25 horas si hay cambio de hora.
        assertTrue(fecha >= antes + dia - 3600000L && fecha <= despues + dia + 3600000L);
    }

    @Test
    void metadatoEncontradoYAusente() {
        Set<OtrosMetadatos> metadatos = new HashSet<>();
        // Tipo_Firma is a prefix of Tipo_Firma2, so returning TF01 shows that the lookup matches
        // the whole field name.
        metadatos.add(metadato("Tipo_Firma", "TF02"));
        metadatos.add(metadato("Tipo_Firma2", "TF01"));
        assertEquals("TF01", utilService.obtenerContenidoMetadato(metadatos, "Tipo_Firma2"));
        assertNull(utilService.obtenerContenidoMetadato(metadatos, "CSV"));
    }

    private static OtrosMetadatos metadato(String campo, String valor) {
        OtrosMetadatos metadato = new OtrosMetadatos();
        metadato.setCampo(campo);
        metadato.setValor(valor);
        return metadato;
    }
}
