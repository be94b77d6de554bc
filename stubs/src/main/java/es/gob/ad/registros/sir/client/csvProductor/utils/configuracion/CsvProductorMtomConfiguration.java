/*
 * Sustituto de la librería clientCsvProductor del fabricante (no disponible): configuración de la llamada a
 * CSV Productor.
 */
package es.gob.ad.registros.sir.client.csvProductor.utils.configuracion;

/**
 * Servicio al que se pregunta (WSDL), credenciales, tiempo de espera y tipo de seguridad.
 */
public class CsvProductorMtomConfiguration {

    private final String wsdl;

    private final String username;

    private final String password;

    private final Integer timeOut;

    private final String tipoSeguridad;

    public CsvProductorMtomConfiguration(String wsdl, String username, String password, Integer timeOut,
            String tipoSeguridad) {
        this.wsdl = wsdl;
        this.username = username;
        this.password = password;
        this.timeOut = timeOut;
        this.tipoSeguridad = tipoSeguridad;
    }

    public String getWsdl() {
        return wsdl;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public Integer getTimeOut() {
        return timeOut;
    }

    public String getTipoSeguridad() {
        return tipoSeguridad;
    }
}
