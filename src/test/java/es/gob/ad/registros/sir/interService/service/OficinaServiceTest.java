/*
 * Takes an office through add, modify and delete with gestionarOficina and checks its deletion
 * flag, its modification timestamp and whether it counts as belonging to installation 1. It then
 * checks the errors for a malformed office code and for deleting an office that was never added.
 */
package es.gob.ad.registros.sir.interService.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoOficinaBorradoEnum;
import es.gob.ad.registros.sir.interModel.model.Oficina;
import es.gob.ad.registros.sir.interService.config.InterServiceConfig;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;

import org.junit.jupiter.api.Test;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Gestión de oficinas: alta, modificación y baja, y sus errores.
 */
@SpringJUnitConfig(InterServiceConfig.class)
@TestPropertySource("classpath:test.properties")
class OficinaServiceTest extends PruebaAsientos {

    @Test
    void altaModificacionYBaja() throws Exception {
        // A newly added office is not flagged as deleted and has no modification timestamp yet.
        gestionarOficina("O00012345", "A");
        Oficina oficina = oficinaService.getOficina("O00012345");
        assertEquals(TipoOficinaBorradoEnum.NO_OK.getCodigo(), oficina.getItBorrado().charValue());
        assertNull(oficina.getFeModificacion());
        // comprobarOficina returns without an exception while the office is active.
        oficinaService.comprobarOficina("O00012345");
        assertTrue(oficinaService.comprobarOficinaMismaInstalacion(1, "O00012345"));

        gestionarOficina("O00012345", "M");
        assertNotNull(oficinaService.getOficina("O00012345").getFeModificacion());

        // Deletion sets the flag to OK instead of removing the row, since getOficina still finds
        // the office.
        gestionarOficina("O00012345", "B");
        assertEquals(TipoOficinaBorradoEnum.OK.getCodigo(), oficinaService.getOficina("O00012345").getItBorrado().charValue());
        // Once deleted, comprobarOficina throws IllegalArgumentException with the E0100 text built
        // from the office code.
        IllegalArgumentException baja = assertThrows(IllegalArgumentException.class,
                () -> oficinaService.comprobarOficina("O00012345"));
        assertEquals(CatErrorAppEnum.E0100.getDescripcion(new Object[] {"O00012345"}), baja.getMessage());
        assertFalse(oficinaService.comprobarOficinaMismaInstalacion(1, "O00012345"));

        // "O0001234X" is refused on add with E0097, and deleting an office that was never added is
        // refused with E0099.
        assertEquals(CatErrorAppEnum.E0097.getDescripcion(),
                assertThrows(InterException.class, () -> gestionarOficina("O0001234X", "A")).getMessage());
        assertEquals(CatErrorAppEnum.E0099.getDescripcion(),
                assertThrows(InterException.class, () -> gestionarOficina("O00054321", "B")).getMessage());
    }
}
