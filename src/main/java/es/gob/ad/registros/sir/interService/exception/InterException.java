package es.gob.ad.registros.sir.interService.exception;

import es.gob.ad.registros.sir.interService.exception.codes.CatErrorApp;

/**
 * <b>Description:</b>
 * Excepción de la capa de servicios: lleva el código y la descripción del error.
 */
public class InterException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Código del error.
     */
    private final String codigo;

    /**
     * Descripción del error.
     */
    private final String descripcion;

    /**
     * Detalle técnico del error del servicio remoto.
     */
    private String errorTecnico;

    /**
     * Constructor a partir de un error del catálogo.
     * @param error Error del catálogo.
     */
    public InterException(CatErrorApp error) {
        super(error.getDescripcion());
        this.codigo = error.getCodigo();
        this.descripcion = error.getDescripcion();
    }

    /**
     * Constructor a partir de un código y una descripción.
     * @param codigo Código del error.
     * @param descripcion Descripción del error.
     */
    public InterException(String codigo, String descripcion) {
        super(descripcion);
        this.codigo = codigo;
        this.descripcion = descripcion;
    }

    /**
     * Constructor a partir de una descripción y la causa.
     * @param descripcion Descripción del error.
     * @param cause Causa.
     */
    public InterException(String descripcion, Throwable cause) {
        super(descripcion, cause);
        this.codigo = null;
        this.descripcion = descripcion;
    }

    /**
     * Constructor a partir de un error del catálogo y el error de un servicio remoto.
     * @param error Error del catálogo.
     * @param codigoRemoto Código del error remoto.
     * @param descripcionRemota Descripción del error remoto.
     * @param cause Causa.
     */
    public InterException(CatErrorApp error, String codigoRemoto, String descripcionRemota, Throwable cause) {
        super(error.getDescripcion() + " [" + codigoRemoto + "] " + descripcionRemota, cause);
        this.codigo = error.getCodigo();
        this.descripcion = error.getDescripcion();
    }

    /**
     * Constructor a partir de un error del catálogo y el error de un servicio remoto con su detalle técnico.
     * @param error Error del catálogo.
     * @param codigoRemoto Código del error remoto.
     * @param descripcionRemota Descripción del error remoto.
     * @param cause Causa.
     * @param errorTecnico Detalle técnico del error remoto.
     */
    public InterException(CatErrorApp error, String codigoRemoto, String descripcionRemota, Throwable cause,
            String errorTecnico) {
        this(error, codigoRemoto, descripcionRemota, cause);
        this.errorTecnico = errorTecnico;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getErrorTecnico() {
        return errorTecnico;
    }
}
