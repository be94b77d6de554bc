package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interModel.dao.IMensajeControlDao;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEnvioEnum;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorEnum;
import es.gob.ad.registros.sir.interService.operacion.mc.McFactory;
import es.gob.ad.registros.sir.interService.operacion.mc.McGenerico;
import es.gob.ad.registros.sir.interService.operacion.mc.McTipo;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.MCService;
import es.gob.ad.registros.sir.interService.soap.DeControl;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Descripcion:</b> Implementación del servicio de mensajes de control: procesa los recibidos del CIR, construye y
 * envía (o guarda para su envío) los que emiten las oficinas de la instalación, y envía los guardados.
 */
@Service("interSirMensajeControlService")
@Transactional("transactionManagerInter")
public class MensajeControlServiceImpl implements MCService {

	/**
	 * Logger de la clase.
	 */
	private static final Logger logger = Logger.getLogger(MensajeControlServiceImpl.class);

	/**
	 * Mensajes de control guardados.
	 */
	@Resource(name = "mensajeControlDao")
	private IMensajeControlDao mensajeControlDao;

	/**
	 * Servicio de asientos.
	 */
	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;

	/**
	 * Servicio de conversión.
	 */
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	/**
	 * Servicio del cliente (envío al CIR).
	 */
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;

	/**
	 * Factoria de mensajes de control.
	 */
	@Resource(name = "operacionMensajeControlFactory")
	private McFactory mcFactory;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void recibirMC(DeControl deControl) throws InterException {
		String cdIntercambio = deControl.getIdentificadorIntercambio();
		Asiento asiento = asientoService.getAsientoPorCdIntercambio(cdIntercambio);
		if (asiento == null) {
			String[] parametros = { cdIntercambio };
			throw new InterException(CatErrorAppEnum.E0051.getCodigo(), CatErrorAppEnum.E0051.getDescripcion(parametros));
		}
		MensajeControlBean mCB = conversionService.deControlAMensajeControlBean(deControl);
		McTipo tipo = getTipo(deControl.getTipoMensaje());
		logger.info("[" + cdIntercambio + "] Se recibe un mensaje de control " + tipo.getDescripcion() + " de "
				+ mCB.getCodigoEntidadRegistralOrigen() + " para " + mCB.getCodigoEntidadRegistralDestino());
		mcFactory.getInstance(tipo).recibirMC(asiento, mCB);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void enviarMCAck(String cdOficina, AsientoBean asientoBean) throws InterException {
		MensajeControlBean mCB = new MensajeControlBean(cdOficina, asientoBean.getCdEnRgOrigen(), null,
				asientoBean.getCdIntercambio(), asientoBean.getCdInPrueba(), null, McTipo.ACK.getCodigo(),
				McTipo.ACK.getDescripcion(), null);
		mcFactory.getInstance(McTipo.ACK).enviarMC(mCB);
	}

	/**
	 * {@inheritDoc} El mensaje va de la oficina destino del asiento a su oficina origen, con el código de error del
	 * formato o la validación del mensaje (CatErrorEnum.E0037), el único que lleva la descripción que se recibe.
	 */
	@Override
	public void enviarMCError(String dsError, AsientoBean asientoBean) throws InterException {
		MensajeControlBean mCB = new MensajeControlBean(asientoBean.getCdEnRgDestino(), asientoBean.getCdEnRgOrigen(),
				null, asientoBean.getCdIntercambio(), asientoBean.getCdInPrueba(), null, McTipo.ERROR.getCodigo(), dsError,
				CatErrorEnum.E0037.getCodigo());
		mcFactory.getInstance(McTipo.ERROR).enviarMC(mCB);
	}

	/**
	 * {@inheritDoc} La confirmación va a la oficina de inicio del asiento.
	 */
	@Override
	public void enviarMCConfirmacion(String cdOficina, Asiento asiento, String nuRgEntradaDestino, Date feEntradaDestino)
			throws InterException {
		MensajeControlBean mCB = new MensajeControlBean(cdOficina, asiento.getCdEnRgInicio(), feEntradaDestino,
				asiento.getCdIntercambio(), asiento.getCdInPrueba(), nuRgEntradaDestino, McTipo.CONFIRMACION.getCodigo(),
				McTipo.CONFIRMACION.getDescripcion(), null);
		mcFactory.getInstance(McTipo.CONFIRMACION).enviarMC(mCB);
	}

	/**
	 * {@inheritDoc} El rechazo va a la oficina de inicio del asiento, con el motivo como descripción.
	 */
	@Override
	public void enviarMCRechazo(String cdOficina, Asiento asiento, String motivo) throws InterException {
		MensajeControlBean mCB = new MensajeControlBean(cdOficina, asiento.getCdEnRgInicio(), null,
				asiento.getCdIntercambio(), asiento.getCdInPrueba(), null, McTipo.RECHAZO.getCodigo(), motivo, null);
		mcFactory.getInstance(McTipo.RECHAZO).enviarMC(mCB);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void guardarMC(MensajeControlBean mensajeControlBean) throws InterException {
		MensajeControl mensajeControl = conversionService.mensajeControlBeanAMensajeControl(mensajeControlBean);
		mensajeControl.setItEnvio(TipoEnvioEnum.PENDIENTE_ENVIO.getCodigo());
		mensajeControl.setNuReintentos(0);
		mensajeControl.setFeAlta(new Date());
		mensajeControlDao.insert(mensajeControl);
		logger.info("[" + mensajeControl.getCdIntercambio() + "] Se guarda el mensaje de control "
				+ mensajeControl.getCdTpMensaje() + " para su envío: " + mensajeControl.getCdMensajeControl());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public MensajeControl getMc(Long cdMensajeControl) {
		return mensajeControlDao.get(cdMensajeControl);
	}

	/**
	 * {@inheritDoc} El XML del mensaje lo genera y valida la clase de su tipo, y se envía por el WS_SIR7.
	 */
	@Override
	public boolean isMCEnviadoOk(MensajeControl mensajeControl) throws InterException {
		McGenerico mc = (McGenerico) mcFactory.getInstance(getTipo(mensajeControl.getCdTpMensaje()));
		DeControl deControl = conversionService.mensajeControlADeControl(mensajeControl);
		String xmlMensajeControl = mc.generarXML(DeControl.class, deControl);
		mc.validarContraXsd(xmlMensajeControl);
		return clienteService.envioAlCir(xmlMensajeControl);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateEnvioCorrecto(MensajeControl mensajeControl) {
		mensajeControl.setItEnvio(TipoEnvioEnum.ASIENTO_ENVIADO_REGISTRADO_RECIBIDO_O_EN_ERROR.getCodigo());
		mensajeControl.setFeEnvio(new Date());
		mensajeControlDao.update(mensajeControl);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateMcNumReintentosFeEnvio(MensajeControl mensajeControl) {
		Integer nuReintentos = mensajeControl.getNuReintentos();
		mensajeControl.setNuReintentos(nuReintentos == null ? 1 : nuReintentos + 1);
		mensajeControl.setFeEnvio(new Date());
		mensajeControlDao.update(mensajeControl);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Long> getCdMensajesControlPendientesEnvio() {
		return mensajeControlDao.getCdMensajesControlPorItEnvio(TipoEnvioEnum.PENDIENTE_ENVIO.getCodigo());
	}

	/**
	 * Tipo de un mensaje de control por su código.
	 *
	 * @param cdTpMensaje código del tipo (Tipo_Mensaje)
	 * @return el tipo
	 * @throws InterException si el código no es de ningún tipo de mensaje
	 */
	private McTipo getTipo(String cdTpMensaje) throws InterException {
		McTipo tipo = McTipo.getEnumById(cdTpMensaje);
		if (tipo == null) {
			throw new InterException(CatErrorAppEnum.E0078);
		}
		return tipo;
	}
}
