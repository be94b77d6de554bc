/*
 * Processes incoming registry entries (asientos) by annotation type and answers each with a
 * control message through mcService. procesarAsiento is the entry point: send and resend entries
 * go to registrarAsientoRecibido, and rejections go to registrarRechazo. A received entry is
 * looked up by exchange code; if it exists, a received state is appended to it, and if not, it is
 * converted and inserted. The protected comprobar methods validate interested-party and
 * representative identification data for subclasses, calling the base-class checks when a document
 * type is present.
 */
package es.gob.ad.registros.sir.interService.operacion.asiento;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoRolEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.service.IReferenciaUnicaService;
import es.gob.ad.registros.sir.interService.service.MCService;
import es.gob.ad.registros.sir.interService.soap.DatosPersona;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.ad.registros.sir.interService.utils.LoggerUtil;
import es.gob.ad.registros.sir.interService.utils.enums.TipoAnotacionEnum;
import es.gob.ad.registros.sir.interService.utils.enums.TipoEventoEnum;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Clase que procesa en entrada un Asiento de Tipo Recepcion
 */
@Component("asientoRecepcion")
public class AsientoRecepcion extends AsientoGenerico {
    
    /** Logger. */
    private static final Logger logger = Logger.getLogger(AsientoRecepcion.class);
    
    /** Servicio de mensajes de control */
    @Resource(name = "interSirMensajeControlService")
    private MCService mcService;
    
    /** Servicio de operaciones contra el asiento */
    @Resource(name = "interSirAsientoService")
    private IAsientoService asientoService;
    
    /** Servicio de conversion de datos */
    @Resource(name = "interSirConversionService")
    private IConversionService conversionService;
    
    /** Servicio de operaciones contra el estado del asiento */
    @Resource(name = "interSirEstadoAsientoService")
    private IEstadoAsientoService estadoAsientoService;
    
    @Resource(name = "referenciaUnicaService")
    private IReferenciaUnicaService referenciaUnicaService;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public FicheroIntercambioSICRES4 prepararAsiento(final AsientoBean asientoBean) throws InterException {

        return null;
    }
    
    /**
     * Comprueba los datos del interesado en el registro de recepcion de asiento
     * @param interesado
     * @throws InterException
     */
    protected void comprobarDatosInteresadoRecepcion(final FicheroIntercambioSICRES4.DeInteresado interesado) throws InterException{
        // Nothing is checked unless both the interested data and its identification block are
        // present, so an interested party with no identification passes silently.
        if (interesado.getDatosInteresado()!=null && interesado.getDatosInteresado().getDatosIdentificacion()!=null){
            DatosPersona datosPersona = interesado.getDatosInteresado();
            DatosPersona.DatosIdentificacion datosIdentificacion = datosPersona.getDatosIdentificacion();
            // With a document type, validation is delegated entirely to comprobarDatosInteresado.
            // Without one, either a company name or both a first name and a first surname are
            // required. For example, a first name "Ana" with no surname and no company name throws
            // E0055.
            if(!StringUtil.isCadenaVacia(datosIdentificacion.getTipoDocumentoIdentificacion())){
                this.comprobarDatosInteresado(interesado.getDatosInteresado());
            }else if(StringUtil.isCadenaVacia(datosIdentificacion.getRazonSocial()) && (StringUtil.isCadenaVacia(datosIdentificacion.getNombre()) 
                || StringUtil.isCadenaVacia(datosIdentificacion.getPrimerApellido())) ){
                throw new InterException(CatErrorAppEnum.E0055);
            }else {
                logger.debug("OK");
                // The preferred-channel check runs only on this branch, where there is no document
                // type and the name data was accepted.
                comprobarCanalPreferenteComunicacion(TipoRolEnum.TIPO_ROL_INTERESADO, datosPersona);
            }
        }        
    }
    
    /**
     * Comprueba los datos de un representante en el registro de recepcion de asiento
     * @param interesado
     * @throws InterException
     */
    protected void comprobarDatosRepresentanteRecepcion(final FicheroIntercambioSICRES4.DeInteresado interesado) throws InterException{
        // Mirrors the interested-party check for the representative: nothing is validated unless
        // both the representative data and its identification block exist.
        if (interesado.getDatosRepresentante()!=null && interesado.getDatosRepresentante().getDatosIdentificacion()!=null){
            DatosPersona datosPersona = interesado.getDatosRepresentante();
            DatosPersona.DatosIdentificacion datosIdentificacion = datosPersona.getDatosIdentificacion();
            if(!StringUtil.isCadenaVacia(datosIdentificacion.getTipoDocumentoIdentificacion())){
                // The interested party's data is passed along with the representative's, so the
                // base check receives both persons.
                this.comprobarDatosRepresentante(interesado.getDatosRepresentante(), interesado.getDatosInteresado());
            }else if(!StringUtil.isCadenaVacia(datosIdentificacion.getNombre()) || !StringUtil.isCadenaVacia(datosIdentificacion.getPrimerApellido()) 
                    || !StringUtil.isCadenaVacia(datosIdentificacion.getRazonSocial()) ) {
                // Reached only when at least one of first name, surname or company name is filled.
                // A representative with all three empty and no document type is accepted without
                // any check. For example, only a surname "Ruiz" throws E0056, while a company name
                // alone is accepted.
                if( (StringUtil.isCadenaVacia(datosIdentificacion.getRazonSocial()) && 
                        (StringUtil.isCadenaVacia(datosIdentificacion.getNombre()) || StringUtil.isCadenaVacia(datosIdentificacion.getPrimerApellido()) ))  ){
                    throw new InterException(CatErrorAppEnum.E0056);
                }else{
                    logger.debug("OK");
                    comprobarCanalPreferenteComunicacion(TipoRolEnum.TIPO_ROL_REPRESENTANTE, interesado.getDatosRepresentante());
                }            
            }
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void procesarAsiento(final AsientoBean asientoBean) throws InterException {
        // The comparisons are made on the enum codes with equalsIgnoreCase, so a null or unknown
        // cdTpAnotacion matches nothing and the method returns without doing anything.
        if (TipoAnotacionEnum.ENVIO.getCodigo().equalsIgnoreCase(asientoBean.getCdTpAnotacion())
                || TipoAnotacionEnum.REENVIO.getCodigo().equalsIgnoreCase(asientoBean.getCdTpAnotacion())) {
            this.registrarAsientoRecibido(asientoBean);
        } else if (TipoAnotacionEnum.RECHAZO.getCodigo().equalsIgnoreCase(asientoBean.getCdTpAnotacion())) {
            this.registrarRechazo(asientoBean);
        } else if (TipoAnotacionEnum.PENDIENTE.getCodigo().equalsIgnoreCase(asientoBean.getCdTpAnotacion())) {
            // PENDIENTE entries are only logged; no state is stored and no control message is
            // sent.
            logger.info("No se está utilizando el Tipo de Anotacion PENDIENTE.");
        }
    }
    
    /**
     * Registra el estado del asiento
     * @param asientoBean
     * @throws InterException 
     */
    private void registrarAsientoRecibido(final AsientoBean asientoBean) throws InterException {
        // Obtenemos el asiento
        final Asiento asiento = this.asientoService.getAsientoPorCdIntercambio(asientoBean.getCdIntercambio());

        // A stored row for this exchange code takes the path that appends a state; no row takes
        // the path that builds and inserts a new entry.
        if (asiento != null) {  // Existe el asiento
            this.registrarAsientoRecibidoInterno(asientoBean, asiento);
        } else {    // Asiento externo
            this.registrarAsientoRecibidoExterno(asientoBean);
        }
    }

    /**
     * Registra el estado del asientoRecibido.
     * @param asientoBean
     * @throws InterException 
     */
    private void registrarAsientoRecibidoExterno(final AsientoBean asientoBean) throws InterException {
        logger.info("Traspaso externo.");
        
        
        // The destination office is the processing office, and its code is passed as the first
        // argument of the ACK.
        final String cdEnRgProcesa = asientoBean.getCdEnRgDestino();
        
        // Anadir el asiento
        final Asiento asiento = conversionService.getAsientoParaRecibido(asientoBean);
        // The insert happens before the ACK, so if insertAsiento throws, no ACK is sent.
        this.asientoService.insertAsiento(asiento);
        logger.info("Se almacena el asiento como " + TipoEstadoEnum.R.getDescripcion() + ".");
        // Se envía el MC_ACK
        mcService.enviarMCAck(cdEnRgProcesa, asientoBean);
    }

    /**
     * Registra el estado del asientoRecibido.
     * @param asientoBean
     * @throws InterException 
     */
    private void registrarAsientoRecibidoInterno(final AsientoBean asientoBean, final Asiento asiento) throws InterException {
        logger.debug("Traspaso interno.");
        
        final String cdEnRgProcesa = asientoBean.getCdEnRgDestino();
        
        // Comprobar, si procede, el asiento existente
        if (this.estadoAsientoService.existeEstadoEnRC(cdEnRgProcesa, asiento.getEstadoAsientos(), asiento.getCdIntercambio())) {
            // Ya existe el estado
            if (!asientoBean.getCdEnRgOrigen().equalsIgnoreCase(asientoBean.getCdEnRgInicio())) {
                // When the origin office differs from the initial office, a plain ACK is sent.
                // Otherwise, a confirmation is sent carrying the destination register number and
                // date taken from the stored state.
                this.mcService.enviarMCAck(cdEnRgProcesa, asientoBean);
            } else {
                // This lookup follows a successful existence check with the same arguments, so the
                // state is expected to be found.
                final EstadoAsiento estadoAsientoEnRC = this.estadoAsientoService.getEstadoAsientoEnRC(cdEnRgProcesa, asiento.getEstadoAsientos(),
                        asiento.getCdIntercambio());

                this.mcService.enviarMCConfirmacion(cdEnRgProcesa, asiento, estadoAsientoEnRC.getNuRgEntradaDestino(),
                        estadoAsientoEnRC.getFeEntradaDestino());
            }
        } else { // No existe el estado -> Entrada o Duplicada
            // A new state is added only when all of these hold: the office has no state under
            // existeEstadoEnR; the office either has no state for this exchange or the annotation
            // is not ENVIO (an exact, case-sensitive match here); and the message is not a
            // duplicate resend.
            if (!this.estadoAsientoService.existeEstadoEnR(cdEnRgProcesa, asiento.getEstadoAsientos())) {
                if (!this.estadoAsientoService.hasEstadoAsientoOficina(asientoBean.getCdIntercambio(), cdEnRgProcesa)
                        || !TipoAnotacionEnum.ENVIO.getCodigo().equals(asientoBean.getCdTpAnotacion())) {

                    if (!esDuplicadoReenvioRechazo(asientoBean)) {
                        final EstadoAsiento estadoAsiento = this.estadoAsientoService.getEstadoAsientoRecibido(asientoBean, asiento);
                        // The state is appended to the entry's in-memory list before marking and
                        // updating, so updateAsiento persists it together with the download mark.
                        asiento.getEstadoAsientos().add(estadoAsiento);

                        // Marcar para descargar
                        marcarParaDescargar(asiento);

                        // Actualizamos el asiento
                        this.asientoService.updateAsiento(asiento);

                        LoggerUtil.loggerInfoEstado(asiento.getCdIntercambio(), estadoAsiento);
                    }
                }
            }
            // Runs whether or not a state was added, so a repeated or duplicate message is still
            // acknowledged.
            this.mcService.enviarMCAck(cdEnRgProcesa, asientoBean);
        }
    }

   
    /**
     * Applies a rejection only when the entry exists and the destination office is also the
     * initial office. Any other case is answered with an error message instead of an exception.
     */
    private void registrarRechazo(final AsientoBean asientoBean) throws InterException {

        // Obtenemos el asiento
        final Asiento asiento = this.asientoService.getAsientoPorCdIntercambio(asientoBean.getCdIntercambio());

        if ((asiento!=null) && (asientoBean.getCdEnRgInicio().equalsIgnoreCase(asientoBean.getCdEnRgDestino()))) {   // El oficio es la oficina inicial.
            // The state is updated with the RECHAZO event code, and the ACK is sent afterwards
            // from the destination office.
            this.estadoAsientoService.updateEstadoAERCH(asientoBean, asiento, TipoEventoEnum.RECHAZO.getCodigo());
            this.mcService.enviarMCAck(asientoBean.getCdEnRgDestino(), asientoBean);
            
        } else { // No existe el asiento, o la oficina inicial no es quien esta queriendo eliminar el asiento
            // E0072, built with the exchange code, covers a missing entry. It is replaced by E0074
            // when the entry exists but the destination office is not the initial one.
            String dsError = CatErrorAppEnum.E0072.getDescripcion(new String[] {asientoBean.getCdIntercambio()});
            if((asiento!=null) && (!asientoBean.getCdEnRgInicio().equalsIgnoreCase(asientoBean.getCdEnRgDestino())))
            		dsError = CatErrorAppEnum.E0074.getDescripcion();
            
            logger.error(dsError);
            // The error is reported to the sender as a control message, and the method then
            // returns normally.
            this.mcService.enviarMCError(dsError, asientoBean);
        }
    }

    
    /**
     * Comprueba si es duplicado el reenvio del rechazo.
     */
    private boolean esDuplicadoReenvioRechazo(final AsientoBean asientoBean) {
        // Takes the latest reception state that the destination office holds for this exchange; it
        // may be null.
        final EstadoAsiento ultimoEstadoAsiento = this.estadoAsientoService.getLastEstadoRecepcionAsiento(asientoBean.getCdEnRgDestino(),
                asientoBean.getCdIntercambio());
        // A duplicate requires all of these: the annotation is REENVIO (case-sensitive); a last
        // state exists; its origin office matches the incoming one, ignoring case; and both
        // annotation descriptions are non-null and equal, ignoring case. For example, a resend
        // from the same origin with the same description returns true. A null description on
        // either side returns false.
        if (TipoAnotacionEnum.REENVIO.getCodigo().equals(asientoBean.getCdTpAnotacion()) && (ultimoEstadoAsiento != null)
                && ultimoEstadoAsiento.getCdEnRgOrigen().equalsIgnoreCase(asientoBean.getCdEnRgOrigen()) && (ultimoEstadoAsiento.getDsTpAnotacion() != null)
                && (asientoBean.getDsTpAnotacion() != null)
                && ultimoEstadoAsiento.getDsTpAnotacion().equalsIgnoreCase(asientoBean.getDsTpAnotacion())) {
            logger.info("Asiento Duplicado");
            return true;
        }
        return false;
    }
    
}
