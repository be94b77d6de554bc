/*
 * Copies the catalogue, unit and office exports into the substitute folder, then runs the
 * catalogue, unit and office tasks in that order through TareaFactoryDIR3. Units point at
 * catalogue entries such as unit types and localities, and offices are related to units. It then
 * checks units, contacts, historic relations, offices, office services and SIR relations,
 * including records that refer to unit EA9000099, which the stored copy must not hold. A last run
 * over the same files must keep a hand edit and the contact counts as they were.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoUo;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHistId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IContactoOfiService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IContactoUoService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IOficinasDIR3Service;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IRelacionesSirOfiService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IRelacionesUnidadesHistService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IUnidadesDIR3Service;
import es.gob.ad.registros.sir.interService.scheduled.TareaTipoEnum;
import es.gob.ad.registros.sir.interService.scheduled.operacion.TareaFactoryDIR3;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Las tareas ACTUALIZAR_UNIDADES y ACTUALIZAR_OFICINAS toman unidades y oficinas de la exportación de DIR3.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class TareasActualizarUnidadesOficinasTest {

    @Value("${sustitutos.carpeta}")
    private String sustitutos;
    /**
     * The factory returns the task for each TareaTipoEnum value, so the catalogue, unit and office
     * tasks are all reached through it.
     */
    @Resource(name = "tareaFactoryDIR3")
    private TareaFactoryDIR3 tareas;
    @Resource(name = "interSirUnidadesDIR3Service")
    private IUnidadesDIR3Service unidades;
    @Resource(name = "interSirContactoUoService")
    private IContactoUoService contactosUo;
    @Resource(name = "interSirRelacionesUnidadesHistService")
    private IRelacionesUnidadesHistService historicas;
    @Resource(name = "interSirOficinasDIR3Service")
    private IOficinasDIR3Service oficinas;
    @Resource(name = "interSirContactoOfiService")
    private IContactoOfiService contactosOfi;
    @Resource(name = "interSirServiciosOfiService")
    private IServiciosOfiService serviciosOfi;
    @Resource(name = "interSirRelacionesSirOfiService")
    private IRelacionesSirOfiService relacionesSir;

    /**
     * Runs the given tasks one after another in argument order, each with null and MANUAL, the
     * same arguments the catalogue test uses.
     */
    private void actualizar(TareaTipoEnum... tipos) {
        for (TareaTipoEnum tipo : tipos) {
            tareas.getInstance(tipo).actualizar(null, "MANUAL");
        }
    }

    /**
     * Counts the contacts of the unit when unidad is non-null, otherwise those of the office named
     * by oficina. The filter object sets only the unit or office, so the count covers the contacts
     * linked to it.
     */
    private int contactosDe(String unidad, String oficina) {
        return unidad != null ? contactosUo.getContactoUoByFiltro(new ContactoUo(null, null, unidades.getUnidad(unidad), null)).size()
                : contactosOfi.getContactoOfiByFiltro(new ContactoOfi(null, null, oficinas.getOficinas(oficina), null)).size();
    }

    @Test
    void actualizaUnidadesYOficinasSaltandoLoQueNoEstaEnLaCopia() throws Exception {
        // All three exports must be in place before the first run, because the catalogue task
        // stores the types and localities that units and offices then refer to.
        for (String servicio : new String[] { "catalogos", "unidades", "oficinas" }) {
            ExportacionDIR3.copiar(servicio, sustitutos);
        }
        actualizar(TareaTipoEnum.ACTUALIZAR_CATALOGO, TareaTipoEnum.ACTUALIZAR_UNIDADES, TareaTipoEnum.ACTUALIZAR_OFICINAS);

        UnidadesDIR3 direccionGeneral = unidades.getUnidad("EA9000002");
        assertEquals("EA9000001", direccionGeneral.getUnidadSuperior());
        assertEquals("Dirección general", direccionGeneral.getCatTipoUnidadOrganica().getDescTipoUnidad());
        assertEquals("Madrid", unidades.getUnidad("EA9000001").getCatLocalidadDireccion().getDescLocalidad());
        // Unit EA9000001 has exactly one stored contact, and a search on the value 915550099 alone
        // must find no unit contact.
        assertEquals(1, contactosDe("EA9000001", null));
        assertTrue(contactosUo.getContactoUoByFiltro(new ContactoUo(null, null, null, "915550099")).isEmpty());
        assertEquals("01", historicas.getRelacionUnidadesHist(new RelacionesUnidadesHistId("EA9000002", "EA9000003"))
                .getCatMotivoExtincion().getNIdMotivo());
        // The historic relation from EA9000002 to EA9000003 carries extinction reason 01, while
        // the one to EA9000099 must be absent.
        assertNull(historicas.getRelacionUnidadesHist(new RelacionesUnidadesHistId("EA9000002", "EA9000099")));

        assertEquals("Oficina sin referencia única", oficinas.getDenominacionOficina("O00090002"));
        assertEquals(1, contactosDe(null, "O00090001"));
        // O00090001 offers the unique-reference service and O00090002 does not, which matches the
        // latter's denomination.
        assertTrue(serviciosOfi.isOficinaConRU("O00090001"));
        assertFalse(serviciosOfi.isOficinaConRU("O00090002"));
        // EA9000002 is served by office O00090001 and is a valid destination. EA9000099 is not a
        // valid destination, and it has no relation with O00090002.
        assertEquals("O00090001", relacionesSir.getOficinaServicioByUnidad("EA9000002").getId().getCodOficina());
        assertTrue(relacionesSir.isDestinoValido("EA9000002"));
        assertFalse(relacionesSir.isDestinoValido("EA9000099"));
        assertNull(relacionesSir.getRelacionSirOfi(new RelacionesSirOfiId("O00090002", "EA9000099")));

        // Con los mismos ficheros, otra ejecución no cambia nada
        direccionGeneral.setCDnmUdOrganica("Cambiada a mano");
        unidades.updateUnidades(direccionGeneral);
        // After the hand edit, the unit and office tasks run again over the same files. The
        // denomination must stay as edited, and each contact count must still be 1, so the rerun
        // adds no duplicate contacts.
        actualizar(TareaTipoEnum.ACTUALIZAR_UNIDADES, TareaTipoEnum.ACTUALIZAR_OFICINAS);
        assertEquals("Cambiada a mano", unidades.getDenominacionUnidad("EA9000002"));
        assertEquals(1, contactosDe("EA9000001", null));
        assertEquals(1, contactosDe(null, "O00090001"));
    }
}
