/*
 * Sustituto de la librería clientRegage del fabricante (no disponible): petición de registro en REGAGE.
 */
package es.gob.ad.registros.sir.client.regage.bean;

/**
 * Datos del asiento que se registra en REGAGE y aplicación que lo registra: oficina que registra, tipo de asiento
 * (E entrada, S salida), unidades de origen y destino, resumen, asunto, referencia externa, expediente,
 * identificador de intercambio y usuario. La aplicación y la oficina son obligatorias.
 */
public class PeticionRegistro {

    private String aplicacionRegistro;

    private String cdOficina;

    private String tipoAsiento;

    private String cdUnidadOrigen;

    private String cdUnidadDestino;

    private String resumen;

    private String cdAsunto;

    private String referenciaExterna;

    private String nuExpediente;

    private String cdIntercambio;

    private String usuario;

    public String getAplicacionRegistro() {
        return aplicacionRegistro;
    }

    public void setAplicacionRegistro(String aplicacionRegistro) {
        this.aplicacionRegistro = aplicacionRegistro;
    }

    public String getCdOficina() {
        return cdOficina;
    }

    public void setCdOficina(String cdOficina) {
        this.cdOficina = cdOficina;
    }

    public String getTipoAsiento() {
        return tipoAsiento;
    }

    public void setTipoAsiento(String tipoAsiento) {
        this.tipoAsiento = tipoAsiento;
    }

    public String getCdUnidadOrigen() {
        return cdUnidadOrigen;
    }

    public void setCdUnidadOrigen(String cdUnidadOrigen) {
        this.cdUnidadOrigen = cdUnidadOrigen;
    }

    public String getCdUnidadDestino() {
        return cdUnidadDestino;
    }

    public void setCdUnidadDestino(String cdUnidadDestino) {
        this.cdUnidadDestino = cdUnidadDestino;
    }

    public String getResumen() {
        return resumen;
    }

    public void setResumen(String resumen) {
        this.resumen = resumen;
    }

    public String getCdAsunto() {
        return cdAsunto;
    }

    public void setCdAsunto(String cdAsunto) {
        this.cdAsunto = cdAsunto;
    }

    public String getReferenciaExterna() {
        return referenciaExterna;
    }

    public void setReferenciaExterna(String referenciaExterna) {
        this.referenciaExterna = referenciaExterna;
    }

    public String getNuExpediente() {
        return nuExpediente;
    }

    public void setNuExpediente(String nuExpediente) {
        this.nuExpediente = nuExpediente;
    }

    public String getCdIntercambio() {
        return cdIntercambio;
    }

    public void setCdIntercambio(String cdIntercambio) {
        this.cdIntercambio = cdIntercambio;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
