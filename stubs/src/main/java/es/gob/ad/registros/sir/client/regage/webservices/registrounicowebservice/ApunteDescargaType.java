/*
 * Sustituto de los tipos generados del servicio web de REGAGE (no disponibles): apunte descargado con su
 * justificante.
 */
package es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice;

/**
 * Apunte descargado: el apunte, su justificante y si el justificante está firmado.
 */
public class ApunteDescargaType extends ApunteType {

    private byte[] justificante;

    private boolean justificanteFirmado;

    public byte[] getJustificante() {
        return justificante;
    }

    public void setJustificante(byte[] justificante) {
        this.justificante = justificante;
    }

    public boolean isJustificanteFirmado() {
        return justificanteFirmado;
    }

    public void setJustificanteFirmado(boolean justificanteFirmado) {
        this.justificanteFirmado = justificanteFirmado;
    }
}
