/*
 * Runs the ACTUALIZAR_CATALOGO task over DIR3 catalogue export files copied into the substitute
 * folder, then reads each catalogue back through its own service. Later steps check three things.
 * A rerun over unchanged files leaves a hand edit alone, since each file's MD5 sum is kept in
 * AuditoriaSincro. Editing one file makes the next run take that catalogue again. The client
 * reports the catalogue dump as not available once the export folder is moved aside. Each step
 * depends on the files and sums left by the one before, so the order matters.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatLocalidadService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatMotivoExtincionService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatNivelAdministracionService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatPaisService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatProvinciaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatServiciosService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatServiciosUoService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoContactoService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoUnidadNoOrganicaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoUnidadOrganicaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoViaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IClienteDirectorioService;
import es.gob.ad.registros.sir.interService.scheduled.operacion.TareaActualizarCatalogo;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * La tarea ACTUALIZAR_CATALOGO toma los catálogos de la exportación de DIR3.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class TareaActualizarCatalogoTest {

    /**
     * The substitute folder comes from sustitutos.carpeta in test.properties; ExportacionDIR3
     * writes the export under it, and the task reads it from there.
     */
    @Value("${sustitutos.carpeta}")
    private String sustitutos;
    @Resource(name = "tareaActualizarCatalogo")
    private TareaActualizarCatalogo tarea;
    @Resource(name = "interSirClienteDirectorioService")
    private IClienteDirectorioService cliente;
    @Resource(name = "interSirCatEstadoEntidadService")
    private ICatEstadoEntidadService estados;
    @Resource(name = "interSirCatPaisService")
    private ICatPaisService paises;
    @Resource(name = "interSirCatComunidadAutonomaService")
    private ICatComunidadAutonomaService comunidades;
    @Resource(name = "interSirCatProvinciaService")
    private ICatProvinciaService provincias;
    @Resource(name = "interSirCatLocalidadService")
    private ICatLocalidadService localidades;
    @Resource(name = "interSirCatTipoContactoService")
    private ICatTipoContactoService tiposContacto;
    @Resource(name = "interSirCatMotivoExtincionService")
    private ICatMotivoExtincionService motivos;
    @Resource(name = "interSirCatServiciosService")
    private ICatServiciosService servicios;
    @Resource(name = "interSirCatServiciosUoService")
    private ICatServiciosUoService serviciosUo;
    @Resource(name = "interSirCatTipoUnidadOrganicaService")
    private ICatTipoUnidadOrganicaService tiposUnidad;
    @Resource(name = "interSirCatTipoUnidadNoOrganicaService")
    private ICatTipoUnidadNoOrganicaService tiposUnidadNoOrganica;
    @Resource(name = "interSirCatTipoViaService")
    private ICatTipoViaService tiposVia;
    @Resource(name = "interSirCatNivelAdministracionService")
    private ICatNivelAdministracionService niveles;

    @Test
    void actualizaCadaCatalogoSoloSiSuFicheroCambia() throws Exception {
        // The returned catalogos path is kept so the country file can be edited, and the folder
        // moved away, further down.
        Path catalogos = ExportacionDIR3.copiar("catalogos", sustitutos);
        // The first run loads every catalogue from the copied files, and the checks that follow
        // assume the export holds these codes and texts.
        tarea.actualizar(null, "MANUAL");

        assertEquals("Extinguido", estados.getEstadoEntidad("E").getDescEstadoEntidad());
        assertEquals("España", paises.getPais("724").getDescPais());
        assertEquals("724", comunidades.getComunidadAutonoma("13").getCatPais().getCdPais());
        assertEquals("Cataluña", provincias.getProvincia("08").getCatComunidadAutonoma().getDescComunidad());
        assertEquals("Barcelona", localidades.getLocalidad(new CatLocalidadId("0019", "08")).getDescLocalidad());
        // Locality 0019 exists under province 08 but must be missing under 28, since only
        // municipality entries are stored from the export.
        assertNull(localidades.getLocalidad(new CatLocalidadId("0019", "28")), "solo se guardan los municipios (entidad 01)");
        assertEquals("Fax", tiposContacto.getCatTipoContacto("F").getDescTipoContacto());
        assertEquals("Supresión", motivos.getCatMotivoExtincion("02").getDescMotivoExtincion());
        // Services and per-unit services are looked up by numeric id, and each result carries its
        // linked service type.
        assertEquals("Intercambio", servicios.getServicio(7L).getCatTipoServicios().getDescTipoServicio());
        assertEquals(1L, serviciosUo.getServiciosUo(1L).getCatTipoServicios().getIdTipoServicio());
        assertEquals("Dirección general", tiposUnidad.getCatTipoUnidadOrganica("2").getDescTipoUnidad());
        // The non-organic unit type is looked up by an int code and only checked to exist.
        assertNotNull(tiposUnidadNoOrganica.getCatTipoUnidadNoOrganica(1));
        assertEquals("Plaza", tiposVia.getCatTipoVia("2").getDescTipoVia());
        assertEquals("Administración local", niveles.getCatNivelAdministracion("3").getDescNivelAdmin());

        // Los mismos ficheros no se vuelven a tomar (su suma MD5 está en AuditoriaSincro)
        paises.updateCatPais(new CatPais("250", estados.getEstadoEntidad("V"), "Cambiado a mano"));
        // A rerun over untouched files must leave country 250 as edited just above. Had the
        // catalogue been reloaded, its text would have gone back to the exported one.
        tarea.actualizar(null, "MANUAL");
        assertEquals("Cambiado a mano", paises.getPais("250").getDescPais());

        // Un fichero que cambia se toma de nuevo
        Path pais = catalogos.resolve("CAT_PAIS.XML");
        // Rewrites CAT_PAIS.XML in UTF-8 with Francia replaced, which changes the file's MD5 sum.
        // The next run then takes the country catalogue again, and country 250 goes from "Cambiado
        // a mano" to "República Francesa".
        Files.write(pais, new String(Files.readAllBytes(pais), UTF_8).replace("Francia", "República Francesa").getBytes(UTF_8));
        tarea.actualizar(null, "MANUAL");
        assertEquals("República Francesa", paises.getPais("250").getDescPais());

        // isVolcadoCatalogosOK is true while the copied catalogos folder is in place.
        assertTrue(cliente.isVolcadoCatalogosOK());
        // Moving the folder aside must turn the check false. The finally block moves it back so
        // later tests that use the same substitute folder still find the files.
        Path apartada = Files.move(catalogos, catalogos.resolveSibling("catalogos.apartada"));
        try {
            assertFalse(cliente.isVolcadoCatalogosOK());
        } finally {
            Files.move(apartada, catalogos);
        }
    }
}
