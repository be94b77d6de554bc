package es.gob.ad.registros.sir.interService.operacion.mc;

/**
 * <b>Descripcion:</b> Tipos de mensaje de control (Tipo_Mensaje de De_Control), con su código y su descripción.
 */
public enum McTipo {

    /** Acuse de recibo de un asiento. */
    ACK("01", "ACK"),
    /** Error en el asiento recibido. */
    ERROR("02", "ERROR"),
    /** El destino confirma el asiento. */
    CONFIRMACION("03", "CONFIRMACION"),
    /** El destino rechaza el asiento. */
    RECHAZO("04", "RECHAZO"),
    /** Acuse de recibo de una confirmación. */
    ACK_CONFIRMACION("05", "ACK_CONFIRMACION"),
    /** Acuse de recibo de un rechazo. */
    ACK_RECHAZO("06", "ACK_RECHAZO");

    /** Código del tipo de mensaje. */
    private final String codigo;

    /** Descripción del tipo de mensaje. */
    private final String descripcion;

    private McTipo(String codigo, String descripcion) {
        this.codigo = codigo;
        this.descripcion = descripcion;
    }

    /**
     * @return el código del tipo de mensaje
     */
    public String getCodigo() {
        return codigo;
    }

    /**
     * @return la descripción del tipo de mensaje
     */
    public String getDescripcion() {
        return descripcion;
    }

    /**
     * Tipo de mensaje de un código.
     *
     * @param codigo código del tipo de mensaje (Tipo_Mensaje)
     * @return el tipo, o null si el código no es de ningún tipo
     */
    public static McTipo getEnumById(String codigo) {
        for (McTipo tipo : values()) {
            if (tipo.codigo.equals(codigo)) {
                return tipo;
            }
        }
        return null;
    }
}
