/*
 * Sustituto de la librería gestionEni del fabricante (no disponible): documento ENI.
 */
package es.gob.ad.registros.sir.gestionEni.bean;

import es.gob.ad.registros.sir.gestionEni.bean.documento.MetadatosEni;

import java.util.ArrayList;
import java.util.List;

/**
 * Documento ENI (Esquema Nacional de Interoperabilidad): su contenido, sus metadatos y sus firmas.
 */
public class DocumentoEniBean {

    private ContenidoBean contenido;

    private MetadatosEni metadatos;

    private List<FirmaBean> firmas;

    public ContenidoBean getContenido() {
        return contenido;
    }

    public void setContenido(ContenidoBean contenido) {
        this.contenido = contenido;
    }

    public MetadatosEni getMetadatos() {
        return metadatos;
    }

    public void setMetadatos(MetadatosEni metadatos) {
        this.metadatos = metadatos;
    }

    public List<FirmaBean> getFirmas() {
        if (firmas == null) {
            firmas = new ArrayList<>();
        }
        return firmas;
    }

    public void setFirmas(List<FirmaBean> firmas) {
        this.firmas = firmas;
    }
}
