/*
 * Bundles the Oficinas, Servicios, RelacionesSIR and ContactosOFI holders into one object, so that
 * they can be passed around as a single value. The constructor fills all four fields at once.
 * After that, each field can be read or replaced on its own through its getter and setter. Nothing
 * is checked or copied: the bean keeps the caller's own references.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

public class DatosOficinas {

    /**
     * The only constructor overwrites these null initialisers, so a field is null only if null was
     * passed in or set later. Getters can therefore return null.
     */
    private Oficinas listaOficinas = null;
    private Servicios listaServicios = null;
    private RelacionesSIR listaRelacionesSIR = null;
    private ContactosOFI listaContactosOFI = null;

    /**
     * Constructor con todas las listas de datos de oficinas.
     *
     */
    public DatosOficinas(Oficinas listaOficinas, Servicios listaServicios,
                         RelacionesSIR listaRelacionesSIR, ContactosOFI listaContactosOFI) {
        this.listaOficinas = listaOficinas;
        this.listaServicios = listaServicios;
        this.listaRelacionesSIR = listaRelacionesSIR;
        this.listaContactosOFI = listaContactosOFI;
    }

    public Oficinas getListaOficinas() {
        return listaOficinas;
    }

    /**
     * The reference is replaced as given, with no check, so passing null clears the field.
     */
    public void setListaOficinas(Oficinas listaOficinas) {
        this.listaOficinas = listaOficinas;
    }

    public Servicios getListaServicios() {
        return listaServicios;
    }

    public void setListaServicios(Servicios listaServicios) {
        this.listaServicios = listaServicios;
    }

    public RelacionesSIR getListaRelacionesSIR() {
        return listaRelacionesSIR;
    }

    public void setListaRelacionesSIR(RelacionesSIR listaRelacionesSIR) {
        this.listaRelacionesSIR = listaRelacionesSIR;
    }

    public ContactosOFI getListaContactosOFI() {
        return listaContactosOFI;
    }

    public void setListaContactosOFI(ContactosOFI listaContactosOFI) {
        this.listaContactosOFI = listaContactosOFI;
    }
}
