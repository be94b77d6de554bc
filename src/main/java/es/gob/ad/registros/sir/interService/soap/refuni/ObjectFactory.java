/*
 * JAXB registry that creates empty instances of the reference-document types and wraps strings as
 * the two named identifier elements. The create methods share no state and each returns a new
 * object. The two element factories scope their JAXBElement values to TipoIdentificador. Both
 * carry plain String values, so the element name is what separates a CSV entry from a sequence
 * entry in that type's list.
 */
package es.gob.ad.registros.sir.interService.soap.refuni;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factoría de los tipos JAXB de la referencia única (referenciaDocumento.xsd) y de los elementos del identificador.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Both names use the empty namespace, matching the unqualified element names of the schema.
     */
    private final static QName _TipoIdentificadorEEMGDEFirmaFormatoFirmaValorCSV_QNAME = new QName("", "eEMGDE.Firma.FormatoFirma.ValorCSV");
    private final static QName _TipoIdentificadorEEMGDEIdentificadorSecuenciaIdentificador_QNAME = new QName("", "eEMGDE.Identificador.SecuenciaIdentificador");

    /**
     * A public no-argument constructor lets JAXB create the registry reflectively.
     */
    public ObjectFactory() {
    }

    /**
     * The required Identificador and Permiso children start as null and are not filled in here.
     */
    public TipoReferenciaDocumento createTipoReferenciaDocumento() {
        return new TipoReferenciaDocumento();
    }

    public TipoIdentificador createTipoIdentificador() {
        return new TipoIdentificador();
    }

    public TipoEmisor createTipoEmisor() {
        return new TipoEmisor();
    }

    public TipoReceptor createTipoReceptor() {
        return new TipoReceptor();
    }

    public TipoPermisos createTipoPermisos() {
        return new TipoPermisos();
    }

    public TipoRestringido createTipoRestringido() {
        return new TipoRestringido();
    }

    public TipoIdentificaciones createTipoIdentificaciones() {
        return new TipoIdentificaciones();
    }

    public TipoIdentificacionesPorCertificado createTipoIdentificacionesPorCertificado() {
        return new TipoIdentificacionesPorCertificado();
    }

    public TipoNifs createTipoNifs() {
        return new TipoNifs();
    }

    public TipoAplicaciones createTipoAplicaciones() {
        return new TipoAplicaciones();
    }

    public TipoMetadatos createTipoMetadatos() {
        return new TipoMetadatos();
    }

    public TipoMetadato createTipoMetadato() {
        return new TipoMetadato();
    }

    public TipoTrazabilidad createTipoTrazabilidad() {
        return new TipoTrazabilidad();
    }

    public TipoTraza createTipoTraza() {
        return new TipoTraza();
    }

    /**
     * The scope limits this declaration to entries inside TipoIdentificador.
     */
    @XmlElementDecl(namespace = "", name = "eEMGDE.Firma.FormatoFirma.ValorCSV", scope = TipoIdentificador.class)
    public JAXBElement<String> createTipoIdentificadorEEMGDEFirmaFormatoFirmaValorCSV(String value) {
        // For example, passing "abc" yields an entry written as an
        // eEMGDE.Firma.FormatoFirma.ValorCSV element with text abc.
        return new JAXBElement<>(_TipoIdentificadorEEMGDEFirmaFormatoFirmaValorCSV_QNAME, String.class, TipoIdentificador.class, value);
    }

    @XmlElementDecl(namespace = "", name = "eEMGDE.Identificador.SecuenciaIdentificador", scope = TipoIdentificador.class)
    public JAXBElement<String> createTipoIdentificadorEEMGDEIdentificadorSecuenciaIdentificador(String value) {
        // Only the QName differs from the CSV factory, and that name alone decides which choice
        // branch an entry takes when written.
        return new JAXBElement<>(_TipoIdentificadorEEMGDEIdentificadorSecuenciaIdentificador_QNAME, String.class, TipoIdentificador.class, value);
    }

}
