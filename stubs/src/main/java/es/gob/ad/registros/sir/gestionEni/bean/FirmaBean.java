/*
 * Sustituto de la librería gestionEni del fabricante (no disponible): firma de un documento.
 */
package es.gob.ad.registros.sir.gestionEni.bean;

import es.gob.ad.registros.sir.gestionEni.bean.firma.ContenidoFirmaBean;
import es.gob.ad.registros.sir.gestionEni.bean.firma.TipoFirmaEnum;

/**
 * Firma de un documento: su tipo y su contenido.
 */
public class FirmaBean {

    private TipoFirmaEnum tipoFirma;

    private ContenidoFirmaBean contenidoFirma;

    public void setTipoFirma(TipoFirmaEnum tipoFirma) {
        this.tipoFirma = tipoFirma;
    }

    public void setContenidoFirma(ContenidoFirmaBean contenidoFirma) {
        this.contenidoFirma = contenidoFirma;
    }

    public TipoFirmaEnum getTipoFirma() {
        return tipoFirma;
    }

    public ContenidoFirmaBean getContenidoFirma() {
        return contenidoFirma;
    }
}
