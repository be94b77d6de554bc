/*
 * Sustituto de los tipos generados del servicio web de exportación de DIR3 (no disponibles): lista de estados por los que se filtra una consulta.
 */
package es.map.directorio.manager.impl.wsexport;

import java.util.ArrayList;
import java.util.List;

/**
 * Estados (V, E, A, T...) por los que se filtra una consulta.
 */
public class Estados {

    private final List<String> item = new ArrayList<>();

    public List<String> getItem() {
        return item;
    }
}
