/*
 * Runs the ENVIAR_MC and DESCARGAR_CONTENIDO tasks over data built with the PruebaAsientos
 * helpers, then checks stored rows and the files under the configured folder. enviarMc queues a
 * confirmation, a rejection and one message with no destination office, and runs the task over
 * every pending message. It expects the first two sent, their entries' states updated and their
 * codes present in new cir/mc files, while the third stays pending with one retry.
 * descargarContenido stores a received entry with two unique-reference attachments, of which only
 * one CSV has a file in csvProductor. It expects only that attachment downloaded, with identical
 * bytes, and the other still pending.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.bean.refuni.IdentificadorBean;
import es.gob.ad.registros.sir.interService.bean.refuni.PermisoBean;
import es.gob.ad.registros.sir.interService.bean.refuni.ReferenciaUnicaBean;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.operacion.base.ITarea;
import es.gob.ad.registros.sir.interService.operacion.mc.McTipo;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoPublico;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Las tareas ENVIAR_MC y DESCARGAR_CONTENIDO.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class TareasTest extends PruebaAsientos {

    /**
     * NUESTRA receives every entry here and REMOTA is their origin. REMOTA is not registered with
     * gestionarOficina, so confirming and rejecting take the path that queues a control message.
     */
    private static final String NUESTRA = "O00016001", REMOTA = "O00096001";

    @Resource(name = "tareaEenviarMC")
    private ITarea tareaEnviarMc;
    @Resource(name = "tareaDescargarContenido")
    private ITarea tareaDescargarContenido;
    @Resource(name = "interSirAnexoService")
    private AnexoService anexoService;
    @Resource(name = "referenciaUnicaService")
    private IReferenciaUnicaService referenciaUnicaService;
    @Value("${sustitutos.carpeta}")
    private String sustitutos;

    @Test
    void enviarMc() throws Exception {
        // These calls give one pending CONFIRMACION and one pending RECHAZO for entries received
        // by NUESTRA.
        recibido(bean("TMC-CONF", REMOTA, NUESTRA));
        confirmar("TMC-CONF", NUESTRA);
        recibido(bean("TMC-RECH", REMOTA, NUESTRA));
        rechazar("TMC-RECH", NUESTRA, "No es competente");
        // Sin oficina de destino el mensaje no es válido según su esquema y no se puede enviar.
        mcService.guardarMC(new MensajeControlBean(NUESTRA, null, null, "TMC-MAL", "1", null, McTipo.ACK.getCodigo(),
                McTipo.ACK.getDescripcion(), null));
        // mcPendiente only scans messages still pending, so all three are captured before the task
        // runs. Their keys are used afterwards to reload them.
        MensajeControl confirmacion = mcPendiente("TMC-CONF", McTipo.CONFIRMACION);
        MensajeControl rechazo = mcPendiente("TMC-RECH", McTipo.RECHAZO);
        MensajeControl mal = mcPendiente("TMC-MAL", McTipo.ACK);
        // Snapshot of cir/mc taken before the run, so that only the files this run writes are
        // compared.
        Set<Path> enElCir = mensajesDelCir();

        tareaEnviarMc.procesar(mcService.getCdMensajesControlPendientesEnvio());

        // Both sent messages are expected to carry this code. Their entries move to PRAC and
        // PRAERCH on NUESTRA's rows.
        String enviado = TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo();
        assertEquals(enviado, mcService.getMc(confirmacion.getCdMensajeControl()).getItEnvio());
        assertEquals(enviado, mcService.getMc(rechazo.getCdMensajeControl()).getItEnvio());
        assertEquals("PRAC", estado("TMC-CONF", NUESTRA));
        assertEquals("PRAERCH", estado("TMC-RECH", NUESTRA));
        Set<Path> nuevos = mensajesDelCir();
        nuevos.removeAll(enElCir);
        // The new files are joined into one string and searched for each code as element text, for
        // example >TMC-CONF<. This avoids matching the code inside a longer value.
        String recibidos = nuevos.stream().map(TareasTest::leer).collect(Collectors.joining());
        assertTrue(recibidos.contains(">TMC-CONF<") && recibidos.contains(">TMC-RECH<"));
        // After this single run, the invalid message is expected to still be pending with its
        // retry count at 1.
        MensajeControl noEnviado = mcService.getMc(mal.getCdMensajeControl());
        assertEquals(TipoEnvioEnum.PENDIENTE_ENVIO.getCodigo(), noEnviado.getItEnvio());
        assertEquals(1, noEnviado.getNuReintentos());
    }

    @Test
    void descargarContenido() throws Exception {
        byte[] documento = "%PDF-1.4 documento TDC".getBytes(StandardCharsets.UTF_8);
        Path csvProductor = Files.createDirectories(Paths.get(sustitutos, "csvProductor"));
        // The document is stored in csvProductor under a file named after its CSV.
        // CSV-TDC-DESCONOCIDO gets no file, so its download is expected to fail.
        Files.write(csvProductor.resolve("CSV-TDC-0001"), documento);
        AsientoBean bean = bean("TDC-1", REMOTA, NUESTRA);
        bean.setReferenciaUnica(true);
        bean.getAnexosBean().add(anexoRU("CSV-TDC-0001"));
        bean.getAnexosBean().add(anexoRU("CSV-TDC-DESCONOCIDO"));
        // Marcados para descargar, como marcarParaDescargar al recibir el asiento
        for (Anexo anexo : recibido(bean).getAnexos()) {
            // Every stored attachment is set to pending download, so getCdAnexosPendientesDescarga
            // returns both.
            anexoService.updateItContenido(anexo, TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo());
        }

        tareaDescargarContenido.procesar(anexoService.getCdAnexosPendientesDescarga());

        // Attachments are found by CSV and exchange code. The item code is compared through
        // charValue, so it is a single character.
        Anexo descargado = anexoService.getAnexoPorCsvYCdIntercambio("CSV-TDC-0001", "TDC-1");
        assertEquals(TipoEstadoContenidoEnum.ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU.getCodigo(),
                descargado.getItContenido().charValue());
        // The stored content must equal the document bytes byte for byte, while the unknown CSV
        // keeps its pending code.
        assertArrayEquals(documento, anexoService.getContenido(descargado.getCdAnexo()));
        assertEquals(TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo(),
                anexoService.getAnexoPorCsvYCdIntercambio("CSV-TDC-DESCONOCIDO", "TDC-1").getItContenido().charValue());
    }

    /** Los mensajes de control que guarda el CIR. */
    private Set<Path> mensajesDelCir() throws Exception {
        // createDirectories lets the first snapshot work on a clean folder. A HashSet is returned
        // so removeAll can subtract the earlier snapshot.
        Path carpeta = Files.createDirectories(Paths.get(sustitutos, "cir", "mc"));
        try (Stream<Path> mensajes = Files.list(carpeta)) {
            return mensajes.collect(Collectors.toCollection(HashSet::new));
        }
    }

    /**
     * The IOException is wrapped in an unchecked exception so this method can be used as a method
     * reference inside the stream.
     */
    private static String leer(Path fichero) {
        try {
            return new String(Files.readAllBytes(fichero), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Anexo por referencia única al documento de ese CSV. */
    private AnexoBean anexoRU(String csv) throws Exception {
        // Builds a public reference for the CSV with the same service that parses references,
        // stores that XML as the attachment's content and names the file after the CSV. The
        // identifier follows TDC-1_01_<csv>, for example TDC-1_01_CSV-TDC-0001.
        IdentificadorBean identificador = new IdentificadorBean();
        identificador.setFirmaValorCSV(csv);
        identificador.setIdentificadorSecuencia("ES_E00000001_2024_" + csv);
        PermisoBean permiso = new PermisoBean();
        permiso.setPublico(TipoPublico.PUBLICO);
        ReferenciaUnicaBean referencia = new ReferenciaUnicaBean();
        referencia.setIdentificador(identificador);
        referencia.setPermiso(permiso);
        referencia.setDireccion("https://ru.example.org/" + csv);
        ContenidoBean contenido = new ContenidoBean();
        contenido.setContenido(referenciaUnicaService.generarXml(referencia).getBytes(StandardCharsets.UTF_8));
        contenido.setNombreFormato("application/xml");
        AnexoBean anexo = new AnexoBean();
        anexo.setNombreFichero(csv + ".xml");
        anexo.setIdentificadorFichero("TDC-1_01_" + csv);
        anexo.setContenidoBean(contenido);
        return anexo;
    }
}
