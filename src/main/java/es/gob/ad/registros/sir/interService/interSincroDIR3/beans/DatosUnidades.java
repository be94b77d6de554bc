/*
 * Bundles the Unidades, ContactosUO and HistoricosUO holders into one object, so that they can be
 * passed as a single value. The constructor sets all three fields together. Each field is then
 * read or replaced on its own by plain reference assignment, with no checks or copies.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.beans;

public class DatosUnidades {

    private Unidades listaUnidades = null;
    private ContactosUO listaContactosUO = null;
    /**
     * The HistoricosUO holder is stored under this name, and its getter and setter use the same
     * name.
     */
    private HistoricosUO listaRelacionesHistoricasUnidad = null;

    /**
     * Constructor con todas las listas de datos de unidades.
     *
     */
    public DatosUnidades(Unidades listaUnidades, ContactosUO listaContactosUO,
                         HistoricosUO listaRelacionesHistoricasUnidad) {
        this.listaUnidades = listaUnidades;
        this.listaContactosUO = listaContactosUO;
        this.listaRelacionesHistoricasUnidad = listaRelacionesHistoricasUnidad;
    }

    public Unidades getListaUnidades() {
        return listaUnidades;
    }

    public void setListaUnidades(Unidades listaUnidades) {
        this.listaUnidades = listaUnidades;
    }

    public ContactosUO getListaContactosUO() {
        return listaContactosUO;
    }

    public void setListaContactosUO(ContactosUO listaContactosUO) {
        this.listaContactosUO = listaContactosUO;
    }

    public HistoricosUO getListaRelacionesHistoricasUnidad() {
        return listaRelacionesHistoricasUnidad;
    }

    /**
     * Null is accepted here and simply stored, so callers of the getter must allow for it.
     */
    public void setListaRelacionesHistoricasUnidad(HistoricosUO listaRelacionesHistoricasUnidad) {
        this.listaRelacionesHistoricasUnidad = listaRelacionesHistoricasUnidad;
    }
}
