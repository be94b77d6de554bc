package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.gestionEni.bean.DocumentoEniBean;
import es.gob.ad.registros.sir.interModel.dao.IAnexoDao;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoOficinaBorradoEnum;
import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.Oficina;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.OficinaAsientosBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.service.AnexoService;
import es.gob.ad.registros.sir.interService.service.ConsultaService;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.OficinaService;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Descripcion:</b> Implementación del servicio de consultas: los asientos pendientes de procesar por oficina, los
 * documentos de los anexos y su descarga desde la referencia única.<br>
 */
@Service("interSirConsultaService")
@Transactional("transactionManagerInter")
public class ConsultaServiceImpl implements ConsultaService {

	/** Logger de la clase. */
	private static final Logger logger = Logger.getLogger(ConsultaServiceImpl.class);

	/** Servicio de asientos. */
	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;

	/** Servicio de anexos. */
	@Resource(name = "interSirAnexoService")
	private AnexoService anexoService;

	/** Servicio de oficinas. */
	@Resource(name = "interSirOficinaService")
	private OficinaService oficinaService;

	/** Servicio de conversión. */
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;

	/** DAO de anexos. */
	@Resource(name = "anexoDao")
	private IAnexoDao anexoDao;

	/**
	 * {@inheritDoc}
	 * <p>
	 * Los asientos recibidos por la oficina que esta aún no ha procesado, los más antiguos primero.
	 *
	 * @throws InterException si la oficina no existe en la instalación (E0039)
	 */
	@Override
	public List<AsientoBean> consultarAsientosPendientesPorOficina(String codigoEntidadRegistral, int tamanoPagina)
			throws InterException {
		oficinaService.comprobarOficina(codigoEntidadRegistral);
		return asientoService.getAsientosPendientesProcesarPorOficina(codigoEntidadRegistral, false, tamanoPagina);
	}

	/** {@inheritDoc} */
	@Override
	public AnexoBean recuperarDocumento(String cdIntercambio, String csv, String nombreFichero) throws InterException {
		if (StringUtil.isCadenaVacia(cdIntercambio)) {
			throw new InterException(CatErrorAppEnum.E0041);
		}
		Anexo anexo;
		String documento;
		if (!StringUtil.isCadenaVacia(csv)) {
			documento = csv;
			anexo = anexoService.getAnexoPorCsvYCdIntercambio(csv, cdIntercambio);
		} else if (!StringUtil.isCadenaVacia(nombreFichero)) {
			documento = nombreFichero;
			anexo = anexoService.getAnexoPorIdFicheroYCdIntercambio(nombreFichero, cdIntercambio);
			if (anexo == null) {
				anexo = anexoDao.getAnexoPorNombreFicheroYCdIntercambio(nombreFichero, cdIntercambio);
			}
		} else {
			throw new InterException(CatErrorAppEnum.E0116);
		}
		if (anexo == null) {
			throw new InterException(CatErrorAppEnum.E0115.getCodigo(),
					CatErrorAppEnum.E0115.getDescripcion(new Object[] {cdIntercambio + " " + documento}));
		}

		AnexoBean anexoBean = anexoService.getAnexoBeanConContenidoPorAnexo(anexo);
		if (anexoBean.getContenidoBean() == null || anexoBean.getContenidoBean().getContenido() == null) {
			// Sin contenido en el sistema de ficheros ni en CSV Storage: el de la referencia única.
			byte[] contenido = anexoService.getContenidoAnexoFromRepo(anexo);
			if (contenido != null) {
				ContenidoBean contenidoBean = anexoBean.getContenidoBean() == null ? new ContenidoBean()
						: anexoBean.getContenidoBean();
				contenidoBean.setContenido(contenido);
				if (contenidoBean.getNombreFormato() == null) {
					contenidoBean.setNombreFormato(anexo.getDsTpMime());
				}
				anexoBean.setContenidoBean(contenidoBean);
			}
		}
		return anexoBean;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Todas las oficinas activas de la instalación.
	 */
	@Override
	public List<OficinaAsientosBean> consultarAsientosPendientesPorOficina(int tamanoPagina) throws InterException {
		List<Oficina> activas = new ArrayList<>();
		for (Oficina oficina : oficinaService.getOficinas()) {
			if (oficina.getItBorrado() == null
					|| oficina.getItBorrado().charValue() != TipoOficinaBorradoEnum.OK.getCodigo()) {
				activas.add(oficina);
			}
		}
		return consultarAsientosPendientesPorOficina(activas, tamanoPagina);
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Una entrada por oficina, con a lo sumo tamanoPagina asientos cada una.
	 */
	@Override
	public List<OficinaAsientosBean> consultarAsientosPendientesPorOficina(List<Oficina> listaOficinas,
			int tamanoPagina) throws InterException {
		List<OficinaAsientosBean> resultado = new ArrayList<>();
		for (Oficina oficina : listaOficinas) {
			OficinaAsientosBean oficinaAsientos = new OficinaAsientosBean();
			oficinaAsientos.setCodigoEntidadRegistral(oficina.getCdOficina());
			oficinaAsientos.setAsientosBean(
					asientoService.getAsientosPendientesProcesarPorOficina(oficina.getCdOficina(), false, tamanoPagina));
			resultado.add(oficinaAsientos);
		}
		return resultado;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Descarga de la referencia única el documento del anexo, guarda su contenido (el del documento ENI si lo es) en
	 * el sistema de ficheros y marca el anexo como descargado.
	 *
	 * @return el documento tal como lo da la referencia única
	 */
	@Override
	public byte[] generaDocEniDescargando(Anexo anexo) throws InterException {
		byte[] documento = anexoService.descargarAnexoEniDeRepositorio(anexo);
		DocumentoEniBean documentoEni = anexoService.evaluarContenidoEni(documento);
		byte[] contenido = documento;
		if (documentoEni != null && documentoEni.getContenido() != null
				&& documentoEni.getContenido().getContenido() != null) {
			contenido = documentoEni.getContenido().getContenido();
			if (StringUtil.isCadenaVacia(anexo.getDsTpMime())) {
				anexo.setDsTpMime(documentoEni.getContenido().getNombreFormato());
			}
		}

		String cdIntercambio = anexo.getAsiento() == null ? null : anexo.getAsiento().getCdIntercambio();
		String nombre = StringUtil.isCadenaVacia(anexo.getIdFichero()) ? anexo.getDsNombreFichero() : anexo.getIdFichero();
		String ruta = anexoService.guardarAnexoFS(cdIntercambio, nombre, anexo.getFeAlta(), contenido);

		anexo.setDsRutaArchivo(ruta);
		anexo.setNuTamanoKb(conversionService.getTamanoKb(contenido));
		anexo.setItContenido(TipoEstadoContenidoEnum.ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU.getCodigo());
		anexoService.updateAnexo(anexo);
		logger.info("[" + cdIntercambio + "] Anexo [" + anexo.getCdAnexo() + "] descargado de la referencia única en "
				+ ruta);
		return documento;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * Solo un anexo pendiente de descarga: pasa a en proceso y, descargado, a descargado; si la descarga falla vuelve
	 * a pendiente.
	 */
	@Override
	public void descargarAnexo(Long cdAnexo) {
		Anexo anexo = anexoService.getAnexo(cdAnexo);
		if (anexo == null) {
			logger.error("No existe el anexo a descargar - [" + cdAnexo + "]");
			return;
		}
		if (anexo.getItContenido() == null
				|| anexo.getItContenido().charValue() != TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo()) {
			logger.info("El anexo no está pendiente de descarga - [" + cdAnexo + "] (" + anexo.getItContenido() + ")");
			return;
		}
		anexoService.updateItContenido(anexo, TipoEstadoContenidoEnum.ANEXO_EN_PROCESO_DESCARGA.getCodigo());
		try {
			generaDocEniDescargando(anexo);
		} catch (InterException e) {
			logger.error("No se ha podido descargar el anexo - [" + cdAnexo + "]: " + e.getMessage(), e);
			anexoService.updateItContenido(anexo, TipoEstadoContenidoEnum.ANEXO_PENDIENTE_DESCARGA.getCodigo());
		}
	}
}
