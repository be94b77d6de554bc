/*
 * Sustituto de la librería clientDir3 del fabricante (no disponible): fichero de una exportación de DIR3, ya
 * descomprimido.
 */
package es.gob.ad.registros.sir.client.dir3.utils.ficheros;

/**
 * Fichero descomprimido de una exportación de DIR3: su nombre y su contenido.
 */
public class FicheroDescomprimido {

    private final String nombre;

    private final String contenido;

    public FicheroDescomprimido(String nombre, String contenido) {
        this.nombre = nombre;
        this.contenido = contenido;
    }

    public String getNombre() {
        return nombre;
    }

    public String getContenido() {
        return contenido;
    }
}
