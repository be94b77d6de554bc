/*
 * Sustituto de los tipos generados del servicio web de exportación de DIR3 (no disponibles): petición de descarga de unidades.
 */
package es.map.directorio.manager.impl.wsexport;

/**
 * Petición de descarga de unidades: credenciales, formato, tipo de consulta y fechas (dd/MM/yyyy).
 */
public class UnidadesWs {

    private String usuario;

    private String clave;

    private FormatoFichero formatoFichero;

    private TipoConsultaUO tipoConsulta;

    private String fechaInicio;

    private String fechaFin;

    private Estados estados;

    public String getFechaFin() {
        return fechaFin;
    }

    public void setFechaFin(String fechaFin) {
        this.fechaFin = fechaFin;
    }

    public Estados getEstados() {
        return estados;
    }

    public void setEstados(Estados estados) {
        this.estados = estados;
    }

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

    public TipoConsultaUO getTipoConsulta() {
        return tipoConsulta;
    }

    public void setTipoConsulta(TipoConsultaUO tipoConsulta) {
        this.tipoConsulta = tipoConsulta;
    }

    public String getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(String fechaInicio) {
        this.fechaInicio = fechaInicio;
    }
}
