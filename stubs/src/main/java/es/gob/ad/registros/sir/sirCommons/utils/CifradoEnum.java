/*
 * Sustituto de la librería sirCommons del fabricante (no disponible): algoritmos de resumen que usa interService.
 */
package es.gob.ad.registros.sir.sirCommons.utils;

/**
 * Algoritmos de resumen, con su nombre en java.security.MessageDigest.
 */
public enum CifradoEnum {

    SHA512("SHA-512");

    private final String algoritmo;

    CifradoEnum(String algoritmo) {
        this.algoritmo = algoritmo;
    }

    public String getAlgoritmo() {
        return algoritmo;
    }
}
