package es.gob.ad.registros.sir.interService.operacion.mc;

import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.operacion.base.AbstractSicres;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.service.MCService;
import es.gob.ad.registros.sir.interService.soap.DeControl;
import es.gob.ad.registros.sir.sirCommons.utils.DateEnum;

import java.io.File;
import java.io.InputStream;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * <br>
 * <b>Descripcion:</b> Clase genérica que representa el caso de mensaje de
 * control. De otra forma no se podría implementar la interfaz IMc.
 *
 */
@Component("mC")
public class McGenerico extends AbstractSicres<DeControl> {

    /**
     * <b> Logger de la clase.</b>
     */
    private static Logger logger = Logger.getLogger(McGenerico.class);

    /**
     * Path de xsd.
     */
    public static final String PATH_XSD_MENSAJE_CONTROL = File.separatorChar + "xsd" + File.separatorChar + "mensajeControl.xsd";

    /**
     * Para obtener del empaquetado alojado en el jar, usar el método
     * getResourceAsStream. getResourceAsStream necesita el separador / mientras
     * que el método public InputStream getInputStream() en clases que
     * extiendan ClassPathResource necesita el separador File.separatorChar. Y
     * claro, depende en que SO se ejecute.
     */
    public static final String PATH_XSD_MENSAJE_CONTROL_JAR = "xsd/mensajeControl.xsd";

    /**
     * Configuración del distribuido.
     */
    @Resource(name = "configuracionDistProperties")
    protected ConfiguracionDistProperties configuracionDistProperties;

    /**
     * Servicio de estados del asiento.
     */
    @Resource(name = "interSirEstadoAsientoService")
    protected IEstadoAsientoService estadoAsientoService;

    /**
     * Servicio de mensajes de control.
     */
    @Resource(name = "interSirMensajeControlService")
    protected MCService mcService;

    /**
     * Servicio del cliente.
     */
    @Resource(name = "interSirClienteService")
    private ClienteService clienteService;

    @Override
    protected InputStream getXsdStream() throws InterException {
        // getResourceAsStream returns null instead of throwing when the resource is absent, so a
        // missing XSD shows up later, in the validator.
        try {
            // Consultar la nota anterior para esta línea
            return getClass().getClassLoader().getResourceAsStream(PATH_XSD_MENSAJE_CONTROL_JAR);
        } catch (SecurityException e) {
            throw new InterException(e.getMessage(), e.getCause());
        }
    }

    /**
     * <b>Descripcion:</b> Genera el XML del mensaje de control en base al
     * objeto proporcionado y lo valida contra su XSD.
     *
     * @param deControl
     *            El objeto mensaje de control proporcionado.
     * @return El XML del mensaje de control
     */
    protected String validarMC(DeControl deControl) throws InterException {
        // The XML is checked against the XSD right after it is generated, so an invalid message
        // throws here and is never returned.
        String xmlMensajeControl = generarXML(DeControl.class, deControl);

        // validacion del xml generado
        validarContraXsd(xmlMensajeControl);

        return xmlMensajeControl;
    }

    /**
     *
     * <b>Descripcion:</b> Envía un mensaje de control al CIR.
     *
     * @param deControl
     *            El objeto mensaje de control.
     * @return true si se envía al Cir, false en caso contrario
     */
    protected boolean enviarMCAlCir(DeControl deControl) throws InterException {
        // Validation runs first, so clienteService only ever gets XML that passed the XSD.
        String xmlMensajeControl = validarMC(deControl);
        return clienteService.envioAlCir(xmlMensajeControl);
    }

    /**
     * <b>Descripcion:</b> Envía un objeto DeControl a un CIR.
     *
     * @param mCB
     *            El MensajeControlBean
     * @throws InterException
     */
    protected void enviarMC(MensajeControlBean mCB) throws InterException {

        // Si los mensajes de control no son síncronos, se guarda en BBDD.
        if (configuracionDistProperties.getMcSincronos() == 0) {
            // When mcSincronos is 0 the message is only stored in the database and is not sent
            // now. Any other value sends it synchronously.
            mcService.guardarMC(mCB);
        } else {
            try {
                // Si ocurre algún error, se recoge y se guarda en BBDD.
                if (!enviarMCAlCir(getDeMensaje(mCB))) {
                    // A false result from the send also stores the message, the same as an error
                    // does.
                    mcService.guardarMC(mCB);
                }
            } catch (InterException e) {
                // Errors from generation, validation or sending are logged and the message is
                // stored, so they never reach the caller.
                logger.error("[" + mCB.getIdentificadorIntercambio() + "] Error al enviar el mensaje de control", e);
                mcService.guardarMC(mCB);
            }
        }
    }

    /**
     * <b>Descripcion:</b> El mensaje a enviar por el web service.
     *
     * @param mCB
     *            El MensajeControlBean
     * @return El DeControl
     */
    protected DeControl getDeMensaje(MensajeControlBean mCB) {
        // A new DeControl is filled field by field from the bean, and every field is copied as it
        // stands.
        DeControl deControl = new DeControl();

        deControl.setCodigoEntidadRegistralOrigen(mCB.getCodigoEntidadRegistralOrigen());

        deControl.setCodigoEntidadRegistralDestino(mCB.getCodigoEntidadRegistralDestino());
        deControl.setIdentificadorIntercambio(mCB.getIdentificadorIntercambio());
        deControl.setTipoMensaje(mCB.getTipoMensaje());
        deControl.setDescripcionMensaje(mCB.getDescripcionMensaje());
        deControl.setNumeroRegistroEntradaDestino(mCB.getNumeroRegistroEntradaDestino());

        // The date is optional. When it is null the field stays unset instead of being formatted.
        if (mCB.getFechaHoraEntradaDestino() != null) {
            deControl.setFechaHoraEntradaDestino(DateEnum.YYYYMMDDHHMMSS.getStringFromDate(mCB.getFechaHoraEntradaDestino()));
        }
        deControl.setIndicadorPrueba(mCB.getIndicadorPrueba());

        // getIdentificadorFichero must not be null. An empty list leaves the message with no file
        // identifiers, and the order of the bean is kept.
        for (String identificadorFichero : mCB.getIdentificadorFichero()) {
            deControl.getIdentificadorFichero().add(identificadorFichero);
        }

        deControl.setCodigoError(mCB.getCodigoError());

        return deControl;

    }
}
