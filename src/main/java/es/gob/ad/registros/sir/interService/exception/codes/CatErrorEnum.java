package es.gob.ad.registros.sir.interService.exception.codes;

/**
 * <b>Description:</b>
 * Catálogo de códigos de error del intercambio SIR (los que viajan en los mensajes de control de error).
 */
public enum CatErrorEnum implements CatErrorApp {

	E0037 ("0037", "Error en el formato o la validación del mensaje", false);

    /**
     * Código del error.
     */
    private final String codigo;

    /**
     * Descripción del error.
     */
    private final String descripcion;

    /**
     * Indica si el asiento se puede volver a encolar para su envío tras recibir este error.
     */
    private final boolean encolable;

    /**
     * Constructor de la clase.
     * @param codigo Código del error.
     * @param descripcion Descripción del error.
     * @param encolable Si el error permite volver a encolar el envío.
     */
    private CatErrorEnum(String codigo, String descripcion, boolean encolable) {
        this.codigo = codigo;
        this.descripcion = descripcion;
        this.encolable = encolable;
    }

    /**
     * {@inheritDoc}
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * {@inheritDoc}
     */
    public String getDescripcion() {
        return descripcion;
    }

    /**
     * {@inheritDoc}
     */
    public String getDescripcion(Object[] objects) {
        return descripcion;
    }

    /**
     * Indica si el asiento se puede volver a encolar tras este error.
     * @return true si es encolable.
     */
    public boolean isEncolable() {
        return encolable;
    }

    /**
     * Método que retorna el elemento del enumerado que corresponde al código dado.
     * @param codigo Código del error.
     * @return Elemento del enumerado, o null si no existe.
     */
    public static CatErrorEnum getEnumById(String codigo) {
        for (CatErrorEnum tipo : CatErrorEnum.values()) {
            if (tipo.getCodigo().equals(codigo)) {
                return tipo;
            }
        }
        return null;
    }
}
