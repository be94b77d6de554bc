/*
 * JAXB registry for the SICRES4 interchange schema. It has one no-argument factory method for each
 * generated class and nested class, and two element factories that wrap strings as the Campo and
 * Valor elements of ListadoMetadatos. JAXB finds the registry through its annotation and uses
 * these methods to build objects while unmarshalling. Callers can also use them to assemble a
 * document before marshalling it.
 */
package es.gob.ad.registros.sir.interService.soap;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Both names use the empty namespace, so Campo and Valor are unqualified. They must match the
     * namespace given in the XmlElementDecl annotations below.
     */
    private final static QName _ListadoMetadatosCampo_QNAME = new QName("", "Campo");
    private final static QName _ListadoMetadatosValor_QNAME = new QName("", "Valor");

    /**
     * JAXB needs a public no-argument constructor to instantiate the registry.
     */
    public ObjectFactory() {
    }

    public FicheroIntercambioSICRES4 createFicheroIntercambioSICRES4() {
        return new FicheroIntercambioSICRES4();
    }

    public DatosPersona createDatosPersona() {
        return new DatosPersona();
    }

    /**
     * Nested factory names join the enclosing class names, for example DatosPersona.DatosContacto
     * becomes createDatosPersonaDatosContacto.
     */
    public DatosPersona.DatosContacto createDatosPersonaDatosContacto() {
        return new DatosPersona.DatosContacto();
    }

    public FicheroIntercambioSICRES4.DeOrigenORemitente createFicheroIntercambioSICRES4DeOrigenORemitente() {
        return new FicheroIntercambioSICRES4.DeOrigenORemitente();
    }

    public FicheroIntercambioSICRES4.DeDestino createFicheroIntercambioSICRES4DeDestino() {
        return new FicheroIntercambioSICRES4.DeDestino();
    }

    public FicheroIntercambioSICRES4.DeInteresado createFicheroIntercambioSICRES4DeInteresado() {
        return new FicheroIntercambioSICRES4.DeInteresado();
    }

    public FicheroIntercambioSICRES4.DeAsiento createFicheroIntercambioSICRES4DeAsiento() {
        return new FicheroIntercambioSICRES4.DeAsiento();
    }

    public FicheroIntercambioSICRES4.DeAnexo createFicheroIntercambioSICRES4DeAnexo() {
        return new FicheroIntercambioSICRES4.DeAnexo();
    }

    public FicheroIntercambioSICRES4.DeInternosControl createFicheroIntercambioSICRES4DeInternosControl() {
        return new FicheroIntercambioSICRES4.DeInternosControl();
    }

    public FicheroIntercambioSICRES4.DeFormularioGenerico createFicheroIntercambioSICRES4DeFormularioGenerico() {
        return new FicheroIntercambioSICRES4.DeFormularioGenerico();
    }

    public ListadoMetadatos createListadoMetadatos() {
        return new ListadoMetadatos();
    }

    public DatosPersona.DatosIdentificacion createDatosPersonaDatosIdentificacion() {
        return new DatosPersona.DatosIdentificacion();
    }

    public DatosPersona.CanalesNotificacion createDatosPersonaCanalesNotificacion() {
        return new DatosPersona.CanalesNotificacion();
    }

    public DatosPersona.DatosContacto.DireccionPostal createDatosPersonaDatosContactoDireccionPostal() {
        return new DatosPersona.DatosContacto.DireccionPostal();
    }

    /**
     * The scope ties this declaration to Campo only when it appears inside ListadoMetadatos.
     */
    @XmlElementDecl(namespace = "", name = "Campo", scope = ListadoMetadatos.class)
    public JAXBElement<String> createListadoMetadatosCampo(String value) {
        // The wrapper carries the element name, the declared type String, the scope class and the
        // value, which is what the marshaller needs to write the element.
        return new JAXBElement<>(_ListadoMetadatosCampo_QNAME, String.class, ListadoMetadatos.class, value);
    }

    @XmlElementDecl(namespace = "", name = "Valor", scope = ListadoMetadatos.class)
    public JAXBElement<String> createListadoMetadatosValor(String value) {
        return new JAXBElement<>(_ListadoMetadatosValor_QNAME, String.class, ListadoMetadatos.class, value);
    }

}
