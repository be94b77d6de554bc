/*
 * Tests the exchange file and the control message without Spring. The sample file from the
 * classpath is validated against the SICRES 4 schema, checked for Base64 fields and unmarshalled
 * into the JAXB classes field by field. It is then written back and validated again. Two altered
 * copies of the same sample cover the failure paths: a damaged Base64 value is expected to raise
 * InterException code 0037, and dropping De_Destino must fail schema validation. A DeControl built
 * in code is written, then read back through validarYGenerar against mensajeControl.xsd.
 */
package es.gob.ad.registros.sir.interService.soap;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.utils.validaciones.ValidacionesBase64;
import es.gob.ad.registros.sir.sirCommons.utils.MarshallUtil;
import es.gob.ad.registros.sir.sirCommons.utils.XmlValidator;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;


import org.junit.jupiter.api.Test;
import org.xml.sax.SAXException;

/**
 * Lo que sostiene la recepción: un Fichero de Intercambio SICRES 4 valida contra su esquema, se lee entero con las
 * clases JAXB y lo que estas escriben vuelve a validar; los campos Base64 mal formados se detectan. Y el mensaje de
 * control que escribe DeControl valida contra mensajeControl.xsd.
 */
class FicheroIntercambioSICRES4Test {

    private static String recurso(String nombre) throws Exception {
        // getResourceAsStream returns null for a name it cannot find, which fails here with a
        // NullPointerException.
        try (InputStream in = FicheroIntercambioSICRES4Test.class.getClassLoader().getResourceAsStream(nombre)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void validar(String xml, String xsd) throws SAXException {
        // The schema is opened from the classpath on each call, and a validation failure surfaces
        // as SAXException.
        new XmlValidator(xml, FicheroIntercambioSICRES4Test.class.getClassLoader().getResourceAsStream(xsd)).validate();
    }

    private static List<String> metadatos(ListadoMetadatos listado) {
        // Flattens the list into name=value strings using each element's local name, in document
        // order. Campo and Valor arrive as separate elements, so the metadata Idioma=es appears as
        // Campo=Idioma followed by Valor=es.
        return listado.getCampoAndValor().stream().map(e -> e.getName().getLocalPart() + "=" + e.getValue())
                .collect(Collectors.toList());
    }

    @Test
    void validaYSeLeeCadaSeccion() throws Exception {
        String xml = recurso("fi/ficheroIntercambioPrueba.xml");
        validar(xml, "xsd/ficheroIntercambioSICRES4.xsd");
        // The Base64 check runs on the raw XML string, before unmarshalling.
        ValidacionesBase64.validacionesCamposBase64Recibido(xml);
        FicheroIntercambioSICRES4 fi = (FicheroIntercambioSICRES4) MarshallUtil.generateObject(
                xml.getBytes(StandardCharsets.UTF_8), FicheroIntercambioSICRES4.class);

        assertEquals("Oficina de origen", fi.getDeOrigenORemitente().getDecodificacionEntidadRegistralOrigen());
        assertEquals("E00099902", fi.getDeDestino().getCodigoUnidadTramitacionDestino());

        // Two interested parties are expected, and only the first one has a representative.
        assertEquals(2, fi.getDeInteresado().size());
        DatosPersona ana = fi.getDeInteresado().get(0).getDatosInteresado();
        assertEquals("12345678Z", ana.getDatosIdentificacion().getDocumentoIdentificacion());
        assertEquals("28013", ana.getDatosContacto().getDireccionPostal().getCodigoPostal());
        assertEquals("ana@example.org", ana.getDatosContacto().getCorreoElectronico());
        assertEquals(Boolean.FALSE, ana.getCanalesNotificacion().isSolicitaAvisoSMS());
        assertEquals("02", ana.getCanalesNotificacion().getCanalPreferenteNotificacion());
        assertEquals(Boolean.TRUE, ana.isReceptorNotificaciones());
        assertEquals("Gestoría Prueba SL",
                fi.getDeInteresado().get(0).getDatosRepresentante().getDatosIdentificacion().getRazonSocial());
        assertEquals("Primer interesado", fi.getDeInteresado().get(0).getObservaciones());
        assertEquals("Empresa Prueba SA",
                fi.getDeInteresado().get(1).getDatosInteresado().getDatosIdentificacion().getRazonSocial());
        assertNull(fi.getDeInteresado().get(1).getDatosRepresentante());

        FicheroIntercambioSICRES4.DeAsiento asiento = fi.getDeAsiento();
        assertEquals("20240115103000", asiento.getFechaHoraRegistro());
        // The timestamp and the attachment arrive as decoded bytes, so they are compared with the
        // UTF-8 bytes of the expected text.
        assertArrayEquals("sello-registro".getBytes(StandardCharsets.UTF_8), asiento.getTimestampRegistro());
        assertEquals(List.of("Campo=Idioma", "Valor=es"), metadatos(asiento.getOtrosMetadatosGenerales()));

        FicheroIntercambioSICRES4.DeAnexo anexo = fi.getDeAnexo().get(0);
        assertEquals("justificante.pdf", anexo.getNombreFicheroAnexado());
        assertArrayEquals("%PDF-1.4 prueba".getBytes(StandardCharsets.UTF_8), anexo.getAnexo());
        assertEquals(List.of("Campo=Hash", "Valor=abc=", "Campo=Algoritmo_Hash", "Valor=SHA512"),
                metadatos(anexo.getOtrosMetadatosGenerales()));

        assertEquals("O00099901_24_00000001", fi.getDeInternosControl().getIdentificadorIntercambio());
        assertEquals("02", fi.getDeInternosControl().getTipoAnotacion());
        assertEquals("Solicito", fi.getDeFormularioGenerico().getSolicita());

        // Lo que escriben las clases JAXB (el envío) también valida contra el esquema
        String escrito = MarshallUtil.generateXML(FicheroIntercambioSICRES4.class, fi);
        // Validating the marshalled output checks that the JAXB classes also write element names
        // and order the schema accepts, not only read them.
        validar(escrito, "xsd/ficheroIntercambioSICRES4.xsd");
        assertTrue(escrito.contains("<Valor>SHA512</Valor>"));
    }

    @Test
    void unCampoBase64MalFormadoEsE0037() throws Exception {
        // The replacement puts characters outside the Base64 alphabet into one encoded value of
        // the sample.
        String xml = recurso("fi/ficheroIntercambioPrueba.xml").replace("JVBERi0xLjQgcHJ1ZWJh", "JVBER@0x*jQ");
        InterException e = assertThrows(InterException.class,
                () -> ValidacionesBase64.validacionesCamposBase64Recibido(xml));
        assertEquals("0037", e.getCodigo());
    }

    @Test
    void faltaUnaSeccionObligatoriaYNoValida() throws Exception {
        // (?s) lets . span newlines so the whole section is removed. The greedy match runs to the
        // last closing De_Destino tag.
        String xml = recurso("fi/ficheroIntercambioPrueba.xml").replaceAll("(?s)<De_Destino>.*</De_Destino>", "");
        assertThrows(SAXException.class, () -> validar(xml, "xsd/ficheroIntercambioSICRES4.xsd"));
    }

    @Test
    void elMensajeDeControlEscritoValidaYSeLee() throws Exception {
        // Fields are set by hand, including a file-identifier list and an error code, to check
        // that they survive writing and reading.
        DeControl mc = new DeControl();
        mc.setCodigoEntidadRegistralOrigen("O00099902");
        mc.setCodigoEntidadRegistralDestino("O00099901");
        mc.setIdentificadorIntercambio("O00099901_24_00000001");
        mc.setTipoMensaje("03");
        mc.setDescripcionMensaje("CONFIRMACION");
        mc.setNumeroRegistroEntradaDestino("REGAGE24e00000000002");
        mc.setFechaHoraEntradaDestino("20240116090000");
        mc.setIndicadorPrueba("1");
        mc.getIdentificadorFichero().add("O00099901_24_00000001_01_0001.pdf");
        mc.setCodigoError("0037");
        String xml = MarshallUtil.generateXML(DeControl.class, mc);
        // validarYGenerar validates the string against mensajeControl.xsd and unmarshals it in one
        // call.
        DeControl leido = (DeControl) MarshallUtil.validarYGenerar(xml,
                getClass().getClassLoader().getResourceAsStream("xsd/mensajeControl.xsd"), DeControl.class);
        assertEquals("20240116090000", leido.getFechaHoraEntradaDestino());
        assertEquals(List.of("O00099901_24_00000001_01_0001.pdf"), leido.getIdentificadorFichero());
        assertEquals("0037", leido.getCodigoError());
    }
}
