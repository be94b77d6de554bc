/*
 * Sustituto de los tipos generados del servicio web del CIR/CCT (no disponibles): respuesta del WS_SIR7.
 */
package es.map.cct.bean;

/**
 * Respuesta del CIR a la recepción de un mensaje de control: código ("00" correcto) y descripción.
 */
public class RespuestaWS {

    private String codigo;

    private String descripcion;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
