/*
 * Sustituto de la librería clientDir3 del fabricante (no disponible): configuración de la llamada a los servicios
 * web de DIR3.
 */
package es.gob.ad.registros.sir.client.dir3.ws.utils.configuracion;

/**
 * Credenciales y dirección de cada servicio web de DIR3 (volcado de catálogos, descarga de oficinas y de unidades).
 */
public class DirectorioConfiguration {

    private final String login;

    private final String password;

    private final String wsdlVolcadoCatalogo;

    private final String wsdlDescargaOficinas;

    private final String wsdlDescargaUnidades;

    public DirectorioConfiguration(String login, String password, String wsdlVolcadoCatalogo,
            String wsdlDescargaOficinas, String wsdlDescargaUnidades) {
        this.login = login;
        this.password = password;
        this.wsdlVolcadoCatalogo = wsdlVolcadoCatalogo;
        this.wsdlDescargaOficinas = wsdlDescargaOficinas;
        this.wsdlDescargaUnidades = wsdlDescargaUnidades;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getWsdlVolcadoCatalogo() {
        return wsdlVolcadoCatalogo;
    }

    public String getWsdlDescargaOficinas() {
        return wsdlDescargaOficinas;
    }

    public String getWsdlDescargaUnidades() {
        return wsdlDescargaUnidades;
    }
}
