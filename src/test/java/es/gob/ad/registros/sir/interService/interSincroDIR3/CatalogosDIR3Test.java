/*
 * Exercises the DIR3 catalogue services against the store behind InterServiceConfig, writing test
 * rows whose codes start with T and reading them back. The calls build on each other: the state
 * entity is used by the country, the country by the autonomous community, the community by both
 * provinces, and the provinces by the localities. The order therefore matters. It also checks
 * lookups through partly filled filter objects, and the synchronisation audit records with their
 * stored checksum.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.AuditoriaSincro;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatLocalidadService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatPaisService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatProvinciaService;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Los servicios de catálogo mantienen la copia local de DIR3.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class CatalogosDIR3Test {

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
    @Resource(name = "interSirAuditoriaSincroService")
    private IAuditoriaSincroService auditoria;

    @Test
    void losServiciosDeCatalogoGuardanYConsultanLaCopia() throws Exception {
        CatEstadoEntidad vigente = new CatEstadoEntidad("T1", "Vigente (prueba)", "V");
        // updateOrInsert returns 1 when it writes a row and 0 when an equal row is already stored.
        // A second call with identical data therefore gives 0.
        assertEquals(1, estados.updateOrInsertCatEstadoEntidad(vigente));
        assertEquals(0, estados.updateOrInsertCatEstadoEntidad(new CatEstadoEntidad("T1", "Vigente (prueba)", "V")));

        assertEquals(1, paises.updateOrInsertCatPais(new CatPais("T01", vigente, "País T")));
        // The same country code with a new description still returns 1, so a changed row counts as
        // written, and the stored description is replaced.
        assertEquals(1, paises.updateOrInsertCatPais(new CatPais("T01", vigente, "País T cambiado")));
        assertEquals("País T cambiado", paises.getPais("T01").getDescPais());
        // getMapaPaises keys countries by their code, and the linked state entity can be reached
        // from the mapped country.
        assertEquals("T1", paises.getMapaPaises().get("T01").getCatEstadoEntidad().getCIdEstadoEntidad());

        CatComunidadAutonoma comunidad = new CatComunidadAutonoma("T01", vigente, paises.getPais("T01"), "Comunidad T");
        // The community is stored with a plain insert; it is the parent that both provinces below
        // refer to.
        comunidades.insertCatComunidadAutonoma(comunidad);
        assertEquals(1, provincias.updateOrInsertCatProvincia(new CatProvincia("T01", vigente, comunidad, "Provincia T")));
        assertEquals(1, provincias.updateOrInsertCatProvincia(new CatProvincia("T02", vigente, comunidad, "Provincia T2")));
        CatProvincia provincia = provincias.getProvincia("T01");
        localidades.updateOrInsertCatLocalidad(new CatLocalidad(new CatLocalidadId("T001", "T01"), vigente, provincia, "Localidad 1"));
        // The locality id is composite, so the same locality code T001 under provinces T01 and T02
        // gives two separate rows.
        localidades.updateOrInsertCatLocalidad(new CatLocalidad(new CatLocalidadId("T001", "T02"), vigente, provincias.getProvincia("T02"), "Localidad 1 de T2"));

        CatLocalidad localidad = localidades.getLocalidad(new CatLocalidadId("T001", "T02"));
        assertEquals("Localidad 1 de T2", localidad.getDescLocalidad());
        // The lookup returns the locality with its province and community attached, so the
        // community's description can be reached through the locality.
        assertEquals("Comunidad T", localidad.getCatProvincia().getCatComunidadAutonoma().getDescComunidad());
        assertTrue(localidades.getMapaLocalidades().containsKey(new CatLocalidadId("T001", "T01")));

        // A filter object with only the community set matches both provinces, T01 and T02, which
        // gives a size of 2.
        CatProvincia filtroProvincia = new CatProvincia();
        filtroProvincia.setCatComunidadAutonoma(comunidad);
        assertEquals(2, provincias.getCatProvinciaByFiltro(filtroProvincia).size());
        CatLocalidad filtroLocalidad = new CatLocalidad();
        // With a null locality code in the id, only the province part filters. The result is the
        // single locality under T01, Localidad 1.
        filtroLocalidad.setId(new CatLocalidadId(null, "T01"));
        List<CatLocalidad> deT01 = localidades.getLocalidadByFiltro(filtroLocalidad);
        assertEquals(1, deT01.size());
        assertEquals("Localidad 1", deT01.get(0).getDescLocalidad());
        // A community filter filled only with the description finds the one community stored
        // above.
        assertEquals(1, comunidades.findComAutonomaByFiltro(new CatComunidadAutonoma(null, null, null, "Comunidad T")).size());

        // An audit row keeps a checksum under a table name, and getCheckSum reads it back by that
        // same name.
        AuditoriaSincro suma = new AuditoriaSincro();
        suma.setTablasSincronizada("PRUEBA_T_MD5");
        suma.setResultado("0A1B");
        auditoria.insertAuditoriaSincro(suma);
        assertEquals("0A1B", auditoria.getCheckSum("PRUEBA_T_MD5").getResultado());
        // insertarAuditoria records a run for PRUEBA_T with MANUAL and CORRECTO, after which
        // getUltimaEjecucionCorrecta must find one.
        auditoria.insertarAuditoria("PRUEBA_T", "MANUAL", "CORRECTO");
        assertNotNull(auditoria.getUltimaEjecucionCorrecta("PRUEBA_T"));
    }
}
