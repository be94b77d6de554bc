/*
 * Base class for the service tests. It builds entries in three starting states (received, sent
 * awaiting ACK, and internally sent with a row for each office) and wraps the confirm, reject and
 * office-management calls. It then reads results back: an office's state code, or a control
 * message pending send. Subclasses must run under a Spring test context, because every service
 * field is filled by bean name through @Resource. Each builder inserts and then reloads the entry
 * by exchange code, so later lookups depend on that code being unique across tests.
 */
package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.ConfirmarRecibidoBean;
import es.gob.ad.registros.sir.interService.bean.OficinaBean;
import es.gob.ad.registros.sir.interService.bean.RechazarRecibidoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.operacion.mc.McTipo;

import java.util.Date;

import javax.annotation.Resource;

/**
 * Asientos y oficinas de prueba creados con los propios servicios, para las pruebas de los servicios del núcleo.
 */
abstract class PruebaAsientos {

    /**
     * These are injected by bean name. If the declared type does not match the bean found under
     * that name, the context fails to start.
     */
    @Resource(name = "interSirConversionService")
    protected IConversionService conversionService;
    @Resource(name = "interSirAsientoService")
    protected IAsientoService asientoService;
    @Resource(name = "interSirEstadoAsientoService")
    protected IEstadoAsientoService estadoAsientoService;
    @Resource(name = "interSirMensajeControlService")
    protected MCService mcService;
    @Resource(name = "interSirOficinaService")
    protected OficinaService oficinaService;
    @Resource(name = "interSirConfirmarService")
    protected IConfirmarService confirmarService;
    @Resource(name = "interSirRechazarService")
    protected IRechazarService rechazarService;

    /** Asiento de la oficina origen (también la de inicio) a la oficina destino. */
    static AsientoBean bean(String cdIntercambio, String origen, String destino) {
        // Origin and start office get the same value, so every entry built here begins at its
        // origin. The summary embeds the exchange code, and cdInPrueba is set to 1.
        AsientoBean bean = new AsientoBean();
        bean.setCdIntercambio(cdIntercambio);
        bean.setCdEnRgOrigen(origen);
        bean.setCdEnRgInicio(origen);
        bean.setCdEnRgDestino(destino);
        bean.setCdUnTrDestino("E00000002");
        bean.setDsResumen("Prueba " + cdIntercambio);
        bean.setCdInPrueba("1");
        bean.setApVersion("pruebas 1.0");
        return bean;
    }

    /** Guarda el asiento recibido por su oficina destino (estado R). */
    Asiento recibido(AsientoBean bean) throws InterException {
        // The entry is reloaded by exchange code, so the caller gets the stored entity and not the
        // converted object.
        asientoService.insertAsiento(conversionService.getAsientoParaRecibido(bean));
        return asiento(bean.getCdIntercambio());
    }

    /** Guarda el asiento de su oficina origen y lo deja enviado, a la espera del ACK (PRAE), como el envío. */
    Asiento enviado(AsientoBean bean) throws InterException {
        // paraIntercambiar is set on the bean before conversion, because the conversion receives
        // the bean. The order is then: insert, reload, and update the sent state for the origin
        // office.
        bean.setParaIntercambiar(true);
        asientoService.insertAsiento(conversionService.asientoBeanAAsientoEmision(bean));
        // The first reload is the argument to the update. The second returns the entry after the
        // update.
        estadoAsientoService.updateEstadoAsientoEnviado(asiento(bean.getCdIntercambio()), bean.getCdEnRgOrigen());
        return asiento(bean.getCdIntercambio());
    }

    /** Envío interno, como lo deja AsientoEmision: PRC para la oficina origen y R para la destino. */
    Asiento enviadoInterno(AsientoBean bean) throws InterException {
        bean.setParaIntercambiar(true);
        Asiento asiento = conversionService.asientoBeanAAsientoEmision(bean);
        // The first state row of the converted entry is taken to be the origin's and is
        // overwritten with PRC. iterator().next() needs the conversion to have produced at least
        // one state row.
        asiento.getEstadoAsientos().iterator().next().setCdEstado(TipoEstadoEnum.PRC.getCodigo());
        // Appending the destination's received row before the insert stores both offices' rows
        // with a single insertAsiento call.
        asiento.getEstadoAsientos().add(estadoAsientoService.getEstadoAsientoRecibido(bean, asiento));
        asientoService.insertAsiento(asiento);
        return asiento(bean.getCdIntercambio());
    }

    Asiento asiento(String cdIntercambio) {
        return asientoService.getAsientoPorCdIntercambio(cdIntercambio);
    }

    /** El código del estado del asiento para la oficina. */
    String estado(String cdIntercambio, String oficina) {
        // Returns the code of the first state row whose processing office equals oficina, or null
        // when the entry has no row for that office. For example, PR-CONF-2 has separate rows for
        // O00011002 and O00011001, each with its own code.
        for (EstadoAsiento estado : asiento(cdIntercambio).getEstadoAsientos()) {
            if (oficina.equals(estado.getCdEnRgProcesa())) {
                return estado.getCdEstado();
            }
        }
        return null;
    }

    /** El mensaje de control de ese tipo y ese intercambio pendiente de envío, o null. */
    MensajeControl mcPendiente(String cdIntercambio, McTipo tipo) {
        // Loads every control message pending send by its key and returns the first one that
        // matches both exchange code and type code. Messages already sent are never found here, so
        // callers must look them up before a send task runs.
        for (Long cd : mcService.getCdMensajesControlPendientesEnvio()) {
            MensajeControl mc = mcService.getMc(cd);
            // equals is called on the arguments, so a stored message with a null exchange code or
            // type does not throw.
            if (cdIntercambio.equals(mc.getCdIntercambio()) && tipo.getCodigo().equals(mc.getCdTpMensaje())) {
                return mc;
            }
        }
        return null;
    }

    void gestionarOficina(String cdOficina, String tipoOperacion) throws InterException {
        OficinaBean oficina = new OficinaBean();
        oficina.setCdEnRgProcesa(cdOficina);
        oficina.setTipoOperacion(tipoOperacion);
        // The tests pass A to register an office in this installation before building an internal
        // entry for it.
        oficinaService.gestionarOficina(oficina);
    }

    void confirmar(String cdIntercambio, String oficina) throws InterException {
        ConfirmarRecibidoBean confirmar = new ConfirmarRecibidoBean();
        confirmar.setCdIntercambio(cdIntercambio);
        confirmar.setCdEnRgProcesa(oficina);
        // The destination registration number is derived from the exchange code: PR-CONF-1 gives
        // REG-PR-CONF-1. The entry date is the current time.
        confirmar.setNuRgEntradaDestino("REG-" + cdIntercambio);
        confirmar.setFeEntradaDestino(new Date());
        confirmarService.confirmarRecibido(confirmar);
    }

    void rechazar(String cdIntercambio, String oficina, String motivo) throws InterException {
        RechazarRecibidoBean rechazar = new RechazarRecibidoBean();
        rechazar.setCdIntercambio(cdIntercambio);
        rechazar.setCdEnRgProcesa(oficina);
        // The reason is passed through unchanged, so an empty string reaches the service.
        // ProcesarRecibidoTest relies on this to get E0043.
        rechazar.setMotivo(motivo);
        rechazar.setNombreUsuario("Usuario de prueba");
        rechazarService.rechazarRecibido(rechazar);
    }
}
