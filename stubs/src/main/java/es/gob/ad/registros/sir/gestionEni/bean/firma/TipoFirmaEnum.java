/*
 * Sustituto de la librería gestionEni del fabricante (no disponible): tipos de firma del ENI.
 */
package es.gob.ad.registros.sir.gestionEni.bean.firma;

/**
 * Tipos de firma del Esquema Nacional de Interoperabilidad (TF01 es la firma por CSV).
 */
public enum TipoFirmaEnum {

    /** CSV. */
    TF_01("TF01"),
    /** XAdES internally detached. */
    TF_02("TF02"),
    /** XAdES enveloped. */
    TF_03("TF03"),
    /** CAdES detached/explicit. */
    TF_04("TF04"),
    /** CAdES attached/implicit. */
    TF_05("TF05"),
    /** PAdES. */
    TF_06("TF06");

    private final String value;

    TipoFirmaEnum(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Tipo de firma de un valor.
     *
     * @param v valor (TF01 ... TF06)
     * @return el tipo de firma
     * @throws IllegalArgumentException si el valor no es un tipo de firma
     */
    public static TipoFirmaEnum fromValue(String v) {
        for (TipoFirmaEnum tipo : values()) {
            if (tipo.value.equals(v)) {
                return tipo;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
