/*
 * Static test fixtures that the asiento tests share. oficina and destino write through the
 * application's own service beans: oficina registers an office in this installation, and destino
 * puts a current office and its SIR relation with a unit into the DIR3 copy. entrada builds an
 * outgoing AsientoBean in memory, and estados and mcPendientes turn the stored results into sorted
 * strings that tests can compare. Tests call oficina and destino before they send or receive,
 * because the services check those records.
 */
package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.InteresadoBean;
import es.gob.ad.registros.sir.interService.bean.OficinaBean;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IOficinasDIR3Service;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IRelacionesSirOfiService;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.context.ApplicationContext;

/**
 * Datos de las pruebas de asientos: oficinas de la instalación, destinos en la copia de DIR3 y asientos de entrada.
 */
final class Asientos {

    /**
     * Only static helpers live here, so the private constructor stops instances from being made.
     */
    private Asientos() {
    }

    /** Da de alta la oficina en esta instalación. */
    static void oficina(ApplicationContext ctx, String cdOficina) throws Exception {
        OficinaBean oficina = new OficinaBean();
        oficina.setCdEnRgProcesa(cdOficina);
        // "A" selects the add operation of gestionarOficina; OficinaServiceTest uses "M" and "B"
        // on the same method for modify and delete.
        oficina.setTipoOperacion("A");
        ctx.getBean("interSirOficinaService", OficinaService.class).gestionarOficina(oficina);
    }

    /** Deja en la copia de DIR3 la oficina de destino, vigente, que presta el servicio SIR a la unidad. */
    static void destino(ApplicationContext ctx, String cdOficina, String cdUnidad) throws Exception {
        ICatEstadoEntidadService estados = ctx.getBean("interSirCatEstadoEntidadService", ICatEstadoEntidadService.class);
        // The state "V" is inserted only when it is missing, so several tests can share one
        // database without adding it twice.
        if (estados.getEstadoEntidad("V") == null) {
            estados.insertCatEstadoEntidad(new CatEstadoEntidad("V", "Vigente", "V"));
        }
        // The state is read again after a possible insert, so the office and the relation refer to
        // the stored entity and not to a new, unsaved object.
        CatEstadoEntidad vigente = estados.getEstadoEntidad("V");
        OficinasDIR3 oficina = new OficinasDIR3();
        oficina.setCIdOficina(cdOficina);
        oficina.setCDnmOficina("Destino " + cdOficina);
        oficina.setCatEstadoEntidad(vigente);
        // updateOrInsert lets two tests declare the same destination without a duplicate-key
        // error.
        ctx.getBean("interSirOficinasDIR3Service", IOficinasDIR3Service.class).updateOrInsertOficina(oficina);
        ctx.getBean("interSirRelacionesSirOfiService", IRelacionesSirOfiService.class).updateOrInsertRelacionSirOfi(
                new RelacionesSirOfi(new RelacionesSirOfiId(cdOficina, cdUnidad), vigente, null, null));
    }

    /** Asiento de entrada de la oficina origen a la de destino, con un interesado y un anexo del tipo indicado. */
    static AsientoBean entrada(String cdIntercambio, String origen, String destino, String unidad, String tipoAnexo) {
        AsientoBean asiento = new AsientoBean();
        asiento.setCdIntercambio(cdIntercambio);
        asiento.setCdEnRgOrigen(origen);
        asiento.setDsEnRgOrigen("Oficina " + origen);
        asiento.setCdEnRgDestino(destino);
        asiento.setCdUnTrDestino(unidad);
        asiento.setCdTpRegistro("0");
        asiento.setModoRegistro("0");
        // The registry number comes from the exchange id, so "O00001001_24_00000001" gives
        // "REGO00001001_24_00000001", and it differs between asientos.
        asiento.setNuRgOrigen("REG" + cdIntercambio);
        asiento.setFeRgOrigen(new Date());
        asiento.setFeRgPresentacion(new Date());
        asiento.setDsResumen("Solicitud de prueba");
        asiento.setCdDocFisica("3");
        asiento.setReferenciaUnica(false);
        InteresadoBean interesado = new InteresadoBean();
        interesado.setTipoPersonaInteresado("F");
        interesado.setTipoDocumentoIdentificacionInteresado("N");
        interesado.setDocumentoIdentificacionInteresado("12345678Z");
        interesado.setNombreInteresado("Ana");
        interesado.setPrimerApellidoInteresado("Prueba");
        // The single interested party is a natural person identified by a document number.
        Set<InteresadoBean> interesados = new LinkedHashSet<>();
        interesados.add(interesado);
        asiento.setInteresadosBean(interesados);
        AnexoBean anexo = new AnexoBean();
        anexo.setNombreFichero("justificante.pdf");
        // The file identifier is built from the exchange id and a fixed suffix, for example
        // "O00001001_24_00000001_01_0001.pdf".
        anexo.setIdentificadorFichero(cdIntercambio + "_01_0001.pdf");
        // tipoAnexo is passed through unchanged; in EnviarServiceTest "01" is accepted and "02"
        // fails validation for lacking a receipt.
        anexo.setTipoAnexo(tipoAnexo);
        ContenidoBean contenido = new ContenidoBean();
        contenido.setContenido("%PDF-1.4 prueba".getBytes(StandardCharsets.UTF_8));
        contenido.setNombreFormato("application/pdf");
        anexo.setContenidoBean(contenido);
        // The set is mutable, so a caller may add more attachments before it sends the asiento.
        Set<AnexoBean> anexos = new HashSet<>();
        anexos.add(anexo);
        asiento.setAnexosBean(anexos);
        return asiento;
    }

    /** Estados del asiento, "oficina:estado" separados por comas. */
    static String estados(Asiento asiento) {
        // Sorting makes the result independent of set order; an asiento processed by one office
        // gives, for example, "O00003002:R".
        return asiento.getEstadoAsientos().stream().map(e -> e.getCdEnRgProcesa() + ":" + e.getCdEstado()).sorted()
                .collect(Collectors.joining(","));
    }

    /** Mensajes de control pendientes de enviar del intercambio, "tipo:origen>destino" separados por comas. */
    static String mcPendientes(MCService mcService, String cdIntercambio) {
        // Every pending control-message code is loaded with getMc and then filtered by exchange
        // id, so the result is an empty string when that exchange has nothing pending, and
        // "01:O00003002>O00003001" for one pending ACK.
        return mcService.getCdMensajesControlPendientesEnvio().stream().map(mcService::getMc)
                .filter(mc -> cdIntercambio.equals(mc.getCdIntercambio())).map(mc -> mc.getCdTpMensaje() + ":" + mc.getCdEnRgOrigen() + ">" + mc.getCdEnRgDestino()).sorted()
                .collect(Collectors.joining(","));
    }
}
