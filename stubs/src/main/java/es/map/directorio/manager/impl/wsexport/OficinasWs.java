/*
 * Sustituto de los tipos generados del servicio web de exportación de DIR3 (no disponibles): petición de descarga de oficinas.
 */
package es.map.directorio.manager.impl.wsexport;

/**
 * Petición de descarga de oficinas: credenciales, formato, tipo de consulta y fechas (dd/MM/yyyy).
 */
public class OficinasWs {

    private String usuario;

    private String clave;

    private FormatoFichero formatoFichero;

    private TipoConsultaOF tipoConsulta;

    private String fechaInicio;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getClave() {
        return clave;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public FormatoFichero getFormatoFichero() {
        return formatoFichero;
    }

    public void setFormatoFichero(FormatoFichero formatoFichero) {
        this.formatoFichero = formatoFichero;
    }

    public TipoConsultaOF getTipoConsulta() {
        return tipoConsulta;
    }

    public void setTipoConsulta(TipoConsultaOF tipoConsulta) {
        this.tipoConsulta = tipoConsulta;
    }

    public String getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(String fechaInicio) {
        this.fechaInicio = fechaInicio;
    }
}
