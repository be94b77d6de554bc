/*
 * Checks the unique-reference service in both directions: it builds the XML from a reference bean,
 * then reads fields back out of that XML. It also checks recognition of a reference among other
 * XML, and among an entry's attachments. The round-trip tests feed the generated string straight
 * back into isReferenciaUnica, getCSVfromReferenciaUnica and getReferenciaUnica, so a mismatch
 * between writer and reader fails here. The attachment and RUS4 checks use beans built in memory
 * by the static helpers and read nothing from storage.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.OtrosMetadatos;
import es.gob.ad.registros.sir.interService.bean.refuni.IdentificadorBean;
import es.gob.ad.registros.sir.interService.bean.refuni.PermisoBean;
import es.gob.ad.registros.sir.interService.bean.refuni.ReferenciaUnicaBean;
import es.gob.ad.registros.sir.interService.bean.refuni.RestringidoBean;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoIdentificacionesPorCertificado;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoPublico;
import es.gob.ad.registros.sir.interService.utils.enums.CampoAnexo;

import java.nio.charset.StandardCharsets;
import java.util.Set;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * referenciaUnicaService: el XML de la referencia única y las comprobaciones de RU de los anexos.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class ReferenciaUnicaServiceTest {

    @Resource(name = "referenciaUnicaService")
    private IReferenciaUnicaService referenciaUnicaService;

    /**
     * Builds one reference with a fixed CSV, sequence identifier and address, and takes the
     * permission as the only variable part. The CSV and the address are the values the public test
     * expects to read back.
     */
    private static ReferenciaUnicaBean referencia(PermisoBean permiso) {
        IdentificadorBean identificador = new IdentificadorBean();
        identificador.setFirmaValorCSV("CSV-RU-TEST-0001");
        identificador.setIdentificadorSecuencia("ES_E00000001_2024_RU0001");
        ReferenciaUnicaBean referencia = new ReferenciaUnicaBean();
        referencia.setIdentificador(identificador);
        referencia.setPermiso(permiso);
        referencia.setDireccion("https://ru.example.org/documento/RU0001");
        return referencia;
    }

    /**
     * Attachment with only a file name and UTF-8 content. No metadata is set, so the checks below
     * see just the name and the bytes.
     */
    private static AnexoBean anexo(String nombre, String contenido) {
        AnexoBean anexo = new AnexoBean();
        anexo.setNombreFichero(nombre);
        ContenidoBean contenidoBean = new ContenidoBean();
        contenidoBean.setContenido(contenido.getBytes(StandardCharsets.UTF_8));
        anexo.setContenidoBean(contenidoBean);
        return anexo;
    }

    /**
     * Minimal technical file whose only general metadata is the AnexosConReferenciaUnica field.
     * The tests pass 1 and 0 to flip the result of isAnexosRecibidosPorRU.
     */
    private static String ficheroTecnico(String valorRU) {
        return "<ficheroTecnico><metadatosRegistro><metadatosGenerales><atributo><campo>AnexosConReferenciaUnica</campo>"
                + "<valor>" + valorRU + "</valor></atributo></metadatosGenerales></metadatosRegistro></ficheroTecnico>";
    }

    @Test
    void generaXmlPublicoValidoYDevuelveElCsv() throws Exception {
        PermisoBean permiso = new PermisoBean();
        permiso.setPublico(TipoPublico.PUBLICO);
        // A permission holding only the public value is enough to produce XML that is accepted as
        // a reference and contains <Publico>PUBLICO</Publico>.
        String xml = referenciaUnicaService.generarXml(referencia(permiso));

        assertTrue(referenciaUnicaService.isReferenciaUnica(xml));
        assertTrue(xml.contains("<Publico>PUBLICO</Publico>"));
        // The CSV is read from the string and the address from its UTF-8 bytes, so both parsing
        // entry points are covered.
        assertEquals("CSV-RU-TEST-0001", referenciaUnicaService.getCSVfromReferenciaUnica(xml));
        assertEquals("https://ru.example.org/documento/RU0001",
                referenciaUnicaService.getReferenciaUnica(xml.getBytes(StandardCharsets.UTF_8)).getDireccion());
    }

    @Test
    void generaXmlRestringidoValido() throws Exception {
        // The restricted permission combines one certificate identification, two NIF entries and
        // one application. The checks look for the second NIF and the application element to
        // confirm that the lists are written out.
        TipoIdentificacionesPorCertificado certificado = new TipoIdentificacionesPorCertificado();
        certificado.setNif("12345678Z");
        RestringidoBean restringido = new RestringidoBean();
        restringido.getRestringidoPorIdentificacion().add(certificado);
        restringido.getRestringidoNif().add("00000000T");
        restringido.getRestringidoNif().add("11111111H");
        restringido.getRestringidoAplicaciones().add("APP_PRUEBA");
        PermisoBean permiso = new PermisoBean();
        permiso.setRestringido(restringido);
        String xml = referenciaUnicaService.generarXml(referencia(permiso));

        assertTrue(referenciaUnicaService.isReferenciaUnica(xml));
        assertTrue(xml.contains("<Nif>11111111H</Nif>") && xml.contains("<IdAplicacion>APP_PRUEBA</IdAplicacion>"));
    }

    @Test
    void otroXmlNoEsReferenciaUnica() {
        // Both strings are well-formed XML with other roots, and the second even has a Direccion
        // element. Neither is expected to pass, so one shared element name is not enough.
        assertFalse(referenciaUnicaService.isReferenciaUnica("<De_Control><Tipo_Mensaje>01</Tipo_Mensaje></De_Control>"));
        assertFalse(referenciaUnicaService.isReferenciaUnica("<ReferenciaDocumento><Direccion>x</Direccion></ReferenciaDocumento>"));
    }

    @Test
    void anexosRecibidosPorRUSegunElFicheroTecnico() throws Exception {
        AnexoBean documento = anexo("documento.pdf", "%PDF");
        // The result follows the technical file's AnexosConReferenciaUnica value: 1 gives true and
        // 0 gives false. Without any technical file among the attachments, the answer is false.
        assertTrue(referenciaUnicaService.isAnexosRecibidosPorRU(
                Set.of(documento, anexo("ficheroTecnico_metadatado.xml", ficheroTecnico("1")))));
        assertFalse(referenciaUnicaService.isAnexosRecibidosPorRU(
                Set.of(documento, anexo("ficheroTecnico_metadatado.xml", ficheroTecnico("0")))));
        assertFalse(referenciaUnicaService.isAnexosRecibidosPorRU(Set.of(documento)));
    }

    @Test
    void isRUS4FalsoConContenidoEmbebido() throws Exception {
        // An entry whose only attachment has no ANEXO_EMBEBIDO metadata counts as RUS4.
        AsientoBean asiento = new AsientoBean();
        asiento.getAnexosBean().add(anexo("justificante.pdf", "%PDF"));
        assertTrue(referenciaUnicaService.isRUS4(asiento));

        OtrosMetadatos embebido = new OtrosMetadatos();
        embebido.setCampo(CampoAnexo.ANEXO_EMBEBIDO.value());
        embebido.setValor("JVBERg==");
        AnexoBean conContenido = anexo("otro.pdf", "%PDF");
        conContenido.getOtrosMetadatosGenerales().add(embebido);
        // Adding a second attachment that carries ANEXO_EMBEBIDO turns the answer to false, so one
        // such attachment is enough for the whole entry.
        asiento.getAnexosBean().add(conContenido);
        assertFalse(referenciaUnicaService.isRUS4(asiento));
    }
}
