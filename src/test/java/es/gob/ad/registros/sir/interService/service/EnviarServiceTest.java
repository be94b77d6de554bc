/*
 * Checks interSirEnviarService with an origin office in this installation and a current
 * destination in the DIR3 copy, both created by the Asientos fixtures. It checks three things: an
 * asiento whose attachment is not of type "01" fails validation, a valid asiento is stored in
 * state PE, and a second send with the same exchange id is refused.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * interSirEnviarService acepta para enviar un asiento válido con justificante y rechaza el que no lo lleva o repite
 * el identificador de intercambio.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class EnviarServiceTest {

    @Autowired
    private ApplicationContext ctx;
    @Resource(name = "interSirEnviarService")
    private IEnviarService enviarService;
    @Resource(name = "interSirAsientoService")
    private IAsientoService asientoService;

    @Test
    void enviaConJustificanteYRechazaSinJustificanteORepetido() throws Exception {
        Asientos.oficina(ctx, "O00001001");
        Asientos.destino(ctx, "O00001002", "E00001002");

        // With attachment type "02" the asiento has no receipt, and validar rejects it with E0093.
        AsientoBean sinJustificante = Asientos.entrada("O00001001_24_00000002", "O00001001", "O00001002", "E00001002", "02");
        InterException e = assertThrows(InterException.class, () -> enviarService.validar(sinJustificante));
        assertEquals(CatErrorAppEnum.E0093.getDescripcion(), e.getDescripcion());

        enviarService.enviar(Asientos.entrada("O00001001_24_00000001", "O00001001", "O00001002", "E00001002", "01"));
        Asiento asiento = asientoService.getAsientoPorCdIntercambio("O00001001_24_00000001");
        // After enviar the asiento waits in PE at the origin office until the send task runs.
        assertEquals("O00001001:PE", Asientos.estados(asiento));
        assertEquals(1, asiento.getAnexos().size());

        // A second asiento with the same exchange id is refused with E0094, so the first one stays
        // the only stored copy.
        AsientoBean repetido = Asientos.entrada("O00001001_24_00000001", "O00001001", "O00001002", "E00001002", "01");
        e = assertThrows(InterException.class, () -> enviarService.enviar(repetido));
        assertEquals(CatErrorAppEnum.E0094.getDescripcion(), e.getDescripcion());
    }
}
