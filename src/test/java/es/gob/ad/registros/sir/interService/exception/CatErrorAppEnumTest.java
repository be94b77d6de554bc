/*
 * Checks three things about catalogue error texts: a parameterised description contains the passed
 * value with a space on each side, a plain description matches word for word, and an
 * InterException built from an entry reports that entry's numeric code.
 */
package es.gob.ad.registros.sir.interService.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;

import org.junit.jupiter.api.Test;

/**
 * Textos de error del catálogo, con y sin parámetros.
 */
class CatErrorAppEnumTest {

    @Test
    void textosDeError() {
        assertTrue(CatErrorAppEnum.E0051.getDescripcion(new String[] {"X"}).contains(" X "));
        assertEquals("La oficina no existe", CatErrorAppEnum.E0099.getDescripcion());
        assertEquals("0099", new InterException(CatErrorAppEnum.E0099).getCodigo());
    }
}
