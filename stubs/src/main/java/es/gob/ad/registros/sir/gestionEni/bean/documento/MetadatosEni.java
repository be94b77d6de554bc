/*
 * Sustituto de la librería gestionEni del fabricante (no disponible): metadatos de un documento ENI.
 */
package es.gob.ad.registros.sir.gestionEni.bean.documento;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Metadatos obligatorios de un documento ENI: versión NTI, identificador, órganos, fecha de captura, origen,
 * estado de elaboración (con el identificador del documento origen) y tipo documental.
 */
public class MetadatosEni {

    private String versionNTI;

    private String identificador;

    private List<String> organo;

    private XMLGregorianCalendar fechaCaptura;

    private Boolean origenCiudadanoAdministracion;

    private String estadoElaboracion;

    private String identificadorDocumentoOrigen;

    private String tipoDocumental;

    public String getVersionNTI() {
        return versionNTI;
    }

    public void setVersionNTI(String versionNTI) {
        this.versionNTI = versionNTI;
    }

    public String getIdentificador() {
        return identificador;
    }

    public void setIdentificador(String identificador) {
        this.identificador = identificador;
    }

    public List<String> getOrgano() {
        if (organo == null) {
            organo = new ArrayList<>();
        }
        return organo;
    }

    public XMLGregorianCalendar getFechaCaptura() {
        return fechaCaptura;
    }

    public void setFechaCaptura(XMLGregorianCalendar fechaCaptura) {
        this.fechaCaptura = fechaCaptura;
    }

    public Boolean getOrigenCiudadanoAdministracion() {
        return origenCiudadanoAdministracion;
    }

    public void setOrigenCiudadanoAdministracion(Boolean origenCiudadanoAdministracion) {
        this.origenCiudadanoAdministracion = origenCiudadanoAdministracion;
    }

    public String getEstadoElaboracion() {
        return estadoElaboracion;
    }

    public void setEstadoElaboracion(String estadoElaboracion) {
        this.estadoElaboracion = estadoElaboracion;
    }

    public String getIdentificadorDocumentoOrigen() {
        return identificadorDocumentoOrigen;
    }

    public void setIdentificadorDocumentoOrigen(String identificadorDocumentoOrigen) {
        this.identificadorDocumentoOrigen = identificadorDocumentoOrigen;
    }

    public String getTipoDocumental() {
        return tipoDocumental;
    }

    public void setTipoDocumental(String tipoDocumental) {
        this.tipoDocumental = tipoDocumental;
    }
}
