/*
 * Tests how asientos and control messages arriving from the CIR are received. The template file in
 * fi/ficheroIntercambioPrueba.xml is rewritten with string replacements to set the origin, the
 * destination and the record type, or to break the file. It is then fed to interSirEntradaService,
 * and the stored asiento, its states and its pending control messages are checked. The second test
 * first sends an asiento with the real send service and the ENVIAR_ASIENTOS task, then replies
 * with an ACK and a rejection. The third test calls the unmarshaller and RecibidoServiceImpl
 * directly to check that several CSV signatures are kept.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorEnum;
import es.gob.ad.registros.sir.interService.scheduled.TareaTipoEnum;
import es.gob.ad.registros.sir.interService.scheduled.operacion.TareaFactory;
import es.gob.ad.registros.sir.interService.service.impl.RecibidoServiceImpl;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.ad.registros.sir.sirCommons.utils.MarshallUtil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;
import org.springframework.test.util.AopTestUtils;

/**
 * interSirEntradaService recibe del CIR asientos de entrada y de salida para una oficina de la instalación (y responde
 * un ERROR al que no es válido) y mensajes de control.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class EntradaServiceTest {

    @Autowired
    private ApplicationContext ctx;
    @Resource(name = "interSirEntradaService")
    private IEntradaService entradaService;
    @Resource(name = "interSirAsientoService")
    private IAsientoService asientoService;
    @Resource(name = "interSirMensajeControlService")
    private MCService mcService;

    /** Fichero de intercambio de prueba de la oficina origen a la O00003002 de la instalación. */
    private String fi(String origen, String tipoRegistro) throws Exception {
        // The resource must be on the test classpath. Replacing O00099901 also changes the
        // exchange id, so fi("O00003001", "0") gives an entry-type file whose id is
        // "O00003001_24_00000001", addressed to O00003002.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("fi/ficheroIntercambioPrueba.xml")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("O00099901", origen)
                    .replace("O00099902", "O00003002").replace("<Tipo_Registro>0<", "<Tipo_Registro>" + tipoRegistro + "<");
        }
    }

    @Test
    void recibeAsientosDeEntradaYSalidaYRespondeErrorAlNoValido() throws Exception {
        // The destination must exist as an office of this installation before anything can be
        // received for it.
        Asientos.oficina(ctx, "O00003002");
        // Each case is an origin office and a record type: "0" for an entry and "1" for an exit,
        // both with the same checks.
        String[][] casos = { { "O00003001", "0" }, { "O00003003", "1" } };
        for (String[] caso : casos) {
            String cdIntercambio = caso[0] + "_24_00000001";
            entradaService.recibirAsiento(fi(caso[0], caso[1]), null);
            Asiento asiento = asientoService.getAsientoPorCdIntercambio(cdIntercambio);
            assertEquals(caso[1], asiento.getCdTpRegistro());
            // A received asiento has a single state row, R, for the receiving office.
            assertEquals("O00003002:R", Asientos.estados(asiento));
            assertTrue(asiento.getXmlInteresados().contains("12345678Z") && asiento.getXmlInteresados().contains("Empresa Prueba SA"));
            assertEquals(1, asiento.getAnexos().size());
            // Receiving it queues one ACK (type 01) from our office back to the origin.
            assertEquals("01:O00003002>" + caso[0], Asientos.mcPendientes(mcService, cdIntercambio));
        }

        // Removing the summary makes the file invalid.
        String sinResumen = fi("O00003004", "0").replace("<Resumen>Solicitud de prueba</Resumen>", "");
        assertThrows(InterException.class, () -> entradaService.recibirAsiento(sinResumen, null));
        // The invalid file is answered with a type 02 message to the sender, and no asiento is
        // stored for it.
        assertEquals("02:O00003002>O00003004", Asientos.mcPendientes(mcService, "O00003004_24_00000001"));
        assertEquals(null, asientoService.getAsientoPorCdIntercambio("O00003004_24_00000001"));
    }

    @Test
    void elAckDeUnAsientoEnviadoLoDejaPendienteDeConfirmarElRechazoLoRechazaYUnMensajeNoValidoFalla() throws Exception {
        Asientos.oficina(ctx, "O00003005");
        Asientos.destino(ctx, "O00003006", "E00003006");
        // The asiento is only queued by enviar; running the ENVIAR_ASIENTOS task on the pending
        // ids is what moves it to PRAE.
        ctx.getBean("interSirEnviarService", IEnviarService.class)
                .enviar(Asientos.entrada("O00003005_24_00000001", "O00003005", "O00003006", "E00003006", "01"));
        ctx.getBean("tareaFactory", TareaFactory.class).getInstance(TareaTipoEnum.ENVIAR_ASIENTOS)
                .procesar(asientoService.getCdAsientoPendientesEnvio());
        assertEquals("O00003005:PRAE", Asientos.estados(asientoService.getAsientoPorCdIntercambio("O00003005_24_00000001")));

        // An ACK from the destination moves the sent asiento from PRAE to PRC.
        entradaService.recibirMensajeControl("<De_Control><Codigo_Entidad_Registral_Origen>O00003006</Codigo_Entidad_Registral_Origen>"
                + "<Codigo_Entidad_Registral_Destino>O00003005</Codigo_Entidad_Registral_Destino>"
                + "<Identificador_Intercambio>O00003005_24_00000001</Identificador_Intercambio><Tipo_Mensaje>01</Tipo_Mensaje></De_Control>", null);
        assertEquals("O00003005:PRC", Asientos.estados(asientoService.getAsientoPorCdIntercambio("O00003005_24_00000001")));

        // El destino lo rechaza devolviendo el fichero de intercambio con anotación de rechazo a la oficina inicial.
        String rechazo = fi("O00003006", "0").replace("O00003006_24", "O00003005_24").replace("O00003002", "O00003005")
                .replace("<Codigo_Entidad_Registral_Inicio>O00003006<", "<Codigo_Entidad_Registral_Inicio>O00003005<")
                .replace("<Tipo_Anotacion>02<", "<Tipo_Anotacion>04<");
        entradaService.recibirAsiento(rechazo, null);
        // The rejection leaves the asiento in ERCH and queues an ACK back to the office that
        // rejected it.
        assertEquals("O00003005:ERCH", Asientos.estados(asientoService.getAsientoPorCdIntercambio("O00003005_24_00000001")));
        assertEquals("01:O00003005>O00003006", Asientos.mcPendientes(mcService, "O00003005_24_00000001"));

        // A control message without origin, destination or exchange id fails with E0037, which is
        // read from getDescripcion.
        InterException e = assertThrows(InterException.class,
                () -> entradaService.recibirMensajeControl("<De_Control><Tipo_Mensaje>01</Tipo_Mensaje></De_Control>", null));
        assertEquals(CatErrorEnum.E0037.getDescripcion(), e.getDescripcion());
    }

    @Test
    void unAnexoConVariasFirmasCsvLasConservaTodas() throws Exception {
        // The Base64 content moves from the Anexo element into an Anexo_Embebido field, and two
        // signature type and CSV pairs are inserted before the Hash field.
        String xml = fi("O00003009", "0").replace("<Anexo>JVBERi0xLjQgcHJ1ZWJh</Anexo>", "").replace("<Campo>Hash</Campo>",
                "<Campo>Anexo_Embebido</Campo><Valor>JVBERi0xLjQgcHJ1ZWJh</Valor><Campo>Tipo_Firma</Campo><Valor>TF01</Valor>"
                        + "<Campo>CSV</Campo><Valor>CSV1</Valor><Campo>Tipo_Firma2</Campo><Valor>TF01</Valor>"
                        + "<Campo>CSV2</Campo><Valor>CSV2</Valor><Campo>Hash</Campo>");
        FicheroIntercambioSICRES4 fI = (FicheroIntercambioSICRES4) MarshallUtil.generateObject(xml.getBytes(StandardCharsets.UTF_8),
                FicheroIntercambioSICRES4.class);
        // getTargetObject unwraps the Spring proxy, so convertirFIaAsientoBean can be called on
        // the implementation class.
        RecibidoServiceImpl recibidoService = AopTestUtils.getTargetObject(ctx.getBean("interSirRecibidoService"));
        // Both CSV values must come back in this order on the single attachment.
        assertEquals("CSV1,CSV2", recibidoService.convertirFIaAsientoBean(fI).getAnexosBean().iterator().next().getFirmasBean()
                .stream().map(firma -> firma.getContenidoFirma().getCsv().getValorCSV()).collect(Collectors.joining(",")));
    }
}
