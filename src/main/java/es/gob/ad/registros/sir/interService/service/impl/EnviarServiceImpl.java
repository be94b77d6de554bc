/*
 * Sends register entries, either from a stored Asiento or from an AsientoBean submitted for a new
 * exchange. For a stored entry whose destination is not integrated with RU, every annex with no
 * file path is marked pending download and sending is postponed; the boolean result tells the
 * caller whether the entry was actually sent. Otherwise the entry is converted to a bean, and an
 * IAsiento operation chosen by register type from AsientoFactory prepares and sends it. The bean
 * path first runs validar, which checks required fields and duplicates, prepares the exchange file
 * and validates it, and then has a fresh operation process the bean. The factory is asked with
 * true on the stored path and with false on both bean paths.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.client.csvProductor.service.ICsvProductorMtomClientService;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.ad.registros.sir.interService.operacion.asiento.AsientoFactory;
import es.gob.ad.registros.sir.interService.operacion.base.IAsiento;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.service.AnexoService;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.IEnviarService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.service.IReferenciaUnicaService;
import es.gob.ad.registros.sir.interService.service.UtilService;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.ad.registros.sir.interService.utils.LoggerUtil;
import es.gob.ad.registros.sir.interService.utils.enums.TipoAnexoEnum;
import es.gob.ad.registros.sir.interService.utils.enums.TipoRegistroEnum;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import java.util.Set;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Nombre:</b> EnviarServiceImpl.java.<br>
 * <b>Descripcion:</b> Implementación de la clase de servicio que determina las operaciones relacionadas con las
 * operaciones que se pueden enviar.<br>
 */
@Service("interSirEnviarService")
@Transactional("transactionManagerInter")
public class EnviarServiceImpl implements IEnviarService {

	/**
	 * Objeto LOG para auditar la aplicación.
	 */
	private final Logger logger = Logger.getLogger(EnviarServiceImpl.class);

	/** Servicio para el asiento. */
	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;

	/** Servicio para la conversion. */
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;




	/**
	 * PROPERTIES_DIST.
	 */
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;

	/**
	 * OPERACION_ASIENTO_FACTORY.
	 */
	@Resource(name = "operacionAsientoFactory")
	private AsientoFactory operacionFIFactory;

	/**
	 * Servicio para el anexo.
	 */
	@Resource(name = "interSirAnexoService")
	private AnexoService anexoService;

	/** SERVICIOS_OFI_SERVICE. */
	@Resource(name = "interSirServiciosOfiService")
	private IServiciosOfiService serviciosOfiService;

	/** Servicio de utilidades. */
	@Resource(name = "interSirUtilService")
	private UtilService utilService;


	/** REFERENCIA_UNICA_SERVICE. */
	@Resource(name = "referenciaUnicaService")
	private IReferenciaUnicaService referenciaUnicaService;

	/** ESTADO_ASIENTO_SERVICE. */
	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;

	/** CLIENTE_SERVICE. */
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;

	/** Cliente del productor CSV. */
	@Resource(name ="csvProductorClientService")
	private ICsvProductorMtomClientService csvProductorclient;

	/**
	 * Constructor de la clase EnviarServiceImpl.java.
	 */
	public EnviarServiceImpl() {
		super();
	}

	/** {@inheritDoc} */
	@Override
	public boolean enviar(final Asiento asiento) throws InterException {
		// A null entry is rejected with E0024 before anything reads it, since every log line below
		// uses its exchange code.
		if (asiento == null) {
			throw new InterException(CatErrorAppEnum.E0024);
		}

		boolean enviable = true;

		// The flag is stored as a character; StringUtil.charToBoolean turns it into the boolean
		// that picks the branch below and is also handed to the conversion.
		boolean destinoIntegradoConRU = StringUtil.charToBoolean(asiento.getItDestinoReferenciaUnica());

		if (!destinoIntegradoConRU) {
			logger.info("[" + asiento.getCdIntercambio()
					+ "] - El destino no se encuentra integrado con RU, se verifica si los anexos están descargados.");
			// The loop does not stop at the first annex with no file: each one with an empty path
			// is marked and saved in this call. For example, with three annexes of which two have
			// no path, both are updated and the method returns false.
			for (final Anexo anexo : asiento.getAnexos()) {
				if (StringUtil.isCadenaVacia(anexo.getDsRutaArchivo())) {
					logger.info("[" + asiento.getCdIntercambio()
							+ "] - Activamos la descarga de documentos de las RUs.");
					// The pending-download state is written through anexoService.updateAnexo; the
					// entry stays unsent until a later call finds every annex path filled.
					anexo.setItContenido(TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo());
					anexoService.updateAnexo(anexo);
					enviable = false;
				}
			}
		} else {
			logger.info("[" + asiento.getCdIntercambio() + "] - El destino está integrado con RU.");
		}

		// Los anexos están todos descargados o el destino está integrado con RU
		if (enviable) {

			// The conversion receives the RU flag, so the bean is built knowing whether the
			// destination is integrated with RU.
			AsientoBean asientoBean = conversionService.asientoToAsientoBean(asiento, destinoIntegradoConRU, true);

			// The second argument is true on this stored-entry path, while both bean paths below
			// pass false.
			IAsiento iAsiento = operacionFIFactory.getInstance(
					TipoRegistroEnum.getEnumById(asientoBean.getCdTpRegistro()), true);

			// The exchange flag is set before preparation so that the prepared file is built for
			// exchange; validar sets it at the same point.
			asientoBean.setParaIntercambiar(true);

			logger.info("[" + asiento.getCdIntercambio() + "] - Preparamos asiento para su envío.");
			// Generamos xml de intercambio
			iAsiento.prepararAsiento(asientoBean);

			logger.info("[" + asiento.getCdIntercambio() + "] - Enviamos el asiento.");
			// Enviamos asiento.
			iAsiento.enviarAsiento(asientoBean, asiento);

		} else {
			logger.info("[" + asiento.getCdIntercambio()
					+ "] - Retrasamos el envío del asiento hasta que esté descargados los Anexos.");
		}

		// True means the entry went through preparation and sending; false means sending waits for
		// annex downloads.
		return enviable;
	}

	/** {@inheritDoc} */
	@Override
	public void enviar(final AsientoBean asientoBean) throws InterException {
		int controlTiempos = configuracionDistProperties.getControlTiempos();

		// validar runs the full check chain and prepares the exchange file once, leaving the bean
		// already flagged for exchange before procesarAsiento receives it.
		validar(asientoBean);
		long timeStart;
		long timeEnd;
		timeStart = System.nanoTime();
		// The factory is called again for processing, apart from the call made inside validar.
		IAsiento iAsiento = operacionFIFactory.getInstance(
				TipoRegistroEnum.getEnumById(asientoBean.getCdTpRegistro()), false);
			iAsiento.procesarAsiento(asientoBean);
		timeEnd = System.nanoTime();
		// Only processing is timed here; each validation step logs its own time inside validar.
		LoggerUtil.loggerTime(controlTiempos,"procesarAsiento ",timeStart,timeEnd);

	}

	/** {@inheritDoc} */
	@Override
	public void validar(final AsientoBean asientoBean) throws InterException {
		int controlTiempos = configuracionDistProperties.getControlTiempos();
		long timeStart;
		long timeEnd;
			timeStart = System.nanoTime();
		// Field checks come first, so an empty or duplicate exchange code fails before any
		// exchange file is built.
		validarDatosEnvio(asientoBean);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos,"validarDatosEnvio ",timeStart,timeEnd);
		timeStart = System.nanoTime();
		IAsiento iAsiento = operacionFIFactory.getInstance(
				TipoRegistroEnum.getEnumById(asientoBean.getCdTpRegistro()), false);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos,"getInstance ",timeStart,timeEnd);
			timeStart = System.nanoTime();
		// The flag is set before preparation so that the file passed to validarAsiento is in its
		// exchange form.
		asientoBean.setParaIntercambiar(true);
		final FicheroIntercambioSICRES4 fI = iAsiento.prepararAsiento(asientoBean);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos,"prepararAsiento ",timeStart,timeEnd);
			timeStart = System.nanoTime();
		// Validation receives the origin entity code, the bean and the file just prepared from it.
		iAsiento.validarAsiento(asientoBean.getCdEnRgOrigen(), asientoBean, fI);
		timeEnd = System.nanoTime();
		LoggerUtil.loggerTime(controlTiempos,"validarAsiento ",timeStart,timeEnd);
	}

	/**
	 * Validar datos envio.
	 *
	 * @param asientoBean the asiento bean
	 * @throws InterException the inter exception
	 */
	private void validarDatosEnvio(final AsientoBean asientoBean) throws InterException {
		// The order of checks decides which code is raised when several fields are bad; for
		// example, an empty exchange code together with a null origin date gives E0089, not E0091.
		if (StringUtil.isCadenaVacia(asientoBean.getCdIntercambio())) {
			throw new InterException(CatErrorAppEnum.E0089);
		}
		// isReferenciaUnica returns a Boolean object; null means the value was not given and is
		// rejected with E0122 instead of being read as false.
		if (asientoBean.isReferenciaUnica() == null) {
			throw new InterException(CatErrorAppEnum.E0122);
		}

		// The duplicate lookup runs only after the empty check, so asientoService is never asked
		// about an empty code.
		if (asientoService.existeCodigoIntercambio(asientoBean.getCdIntercambio())) {
			throw new InterException(CatErrorAppEnum.E0094);
		}
		if (asientoBean.getFeRgOrigen() == null) {
			throw new InterException(CatErrorAppEnum.E0091);
		}

		// after is strict, so an origin date equal to the value from getFechaSistemaMasUnDia
		// passes and only a later date fails with E0082.
		if (asientoBean.getFeRgOrigen().after(utilService.getFechaSistemaMasUnDia())) {
			throw new InterException(CatErrorAppEnum.E0082);
		}
		if (StringUtil.isCadenaVacia(asientoBean.getNuRgOrigen())) {
			throw new InterException(CatErrorAppEnum.E0090);
		}
		// The presentation date is optional: null skips the check, and a set date faces the same
		// strict limit, failing with E0140.
		if(asientoBean.getFeRgPresentacion() != null && asientoBean.getFeRgPresentacion().after(utilService.getFechaSistemaMasUnDia())){
			throw new InterException(CatErrorAppEnum.E0140);
		}
		// At least one annex must be a justificante; an empty annex set fails here with E0093.
		if (!existeJustificante(asientoBean.getAnexosBean())) {
			throw new InterException(CatErrorAppEnum.E0093);
		}
	}

	/**
	 * Existe justificante.
	 *
	 * @param anexosBean the anexos bean
	 * @return true, if successful
	 */
	private boolean existeJustificante(Set<AnexoBean> anexosBean) {
		boolean result = false;
		for (AnexoBean anexoBean : anexosBean) {
			// equals is called on the annex's own type, so each annex needs a non-null type; the
			// loop stops at the first justificante found.
			if (anexoBean.getTipoAnexo().equals(TipoAnexoEnum.JUSTIFICANTE_REGISTRO.getCodigo())) {
				result = true;
				break;
			}
		}
		return result;
	}
}
