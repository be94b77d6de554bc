/*
 * Sustituto de la librería libMetadatado del fabricante (no disponible): campos de los metadatos generales.
 */
package es.gob.ad.registros.sir.libMetadatado.domain;

/**
 * Campos conocidos de los atributos generales del fichero técnico.
 */
public enum Campo {

    /** Indica ("1") que los anexos del registro están integrados con la referencia única. */
    ANEXOS_CON_REFERENCIA_UNICA("AnexosConReferenciaUnica");

    private final String value;

    Campo(String value) {
        this.value = value;
    }

    /**
     * Campo de un valor.
     *
     * @param v nombre del campo
     * @return el campo, o null si no es un campo conocido
     */
    public static Campo fromValue(String v) {
        for (Campo campo : values()) {
            if (campo.value.equals(v)) {
                return campo;
            }
        }
        return null;
    }
}
