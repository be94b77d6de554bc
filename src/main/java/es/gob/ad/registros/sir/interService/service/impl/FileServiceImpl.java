/*
 * Reads, saves and deletes annex files on the file system and, when no local file exists, can read
 * annex content from CSV storage through the client service. A read or save IOException from
 * FileUtil becomes an InterException, with E0028 for reads and the E0027 description for saves.
 * The three delete methods differ only in their guards: the single-path one checks that the file
 * exists first, the per-annex one deletes only when estadoAsientoService.isR accepts one of the
 * entry's states, and the set version calls FileUtil.deleteFile on each path directly.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interModel.dao.enums.TipoEstadoContenidoEnum;
import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.IEstadoAsientoService;
import es.gob.ad.registros.sir.interService.service.IFileService;
import es.gob.ad.registros.sir.sirCommons.utils.FileUtil;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b> Descripci\u00f3 </b>: Implementación del servicio de acceso a los objetos Anexo y sus elementos relacionados en el
 * sistema de ficheros.<br/>
 */
@Service("interSirFileService")
@Transactional("transactionManagerInter")
public class FileServiceImpl implements IFileService {

	/** Logger de la clase. */
	private static Logger logger = Logger.getLogger(FileServiceImpl.class);

	/** Servicio de acceso a los objetos de la clase Cliente. */
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;

	/** Servicio de acceso a los objetos de la clase EstadoAsiento. */
	@Resource(name = "interSirEstadoAsientoService")
	private IEstadoAsientoService estadoAsientoService;

	/**
	 * Constructor de la clase FileServiceImpl.java.
	 */
	public FileServiceImpl() {
		super();
	}

	@Override
	public void deleteAnexoDeFs(String rutaCompleta) {
		// A missing file is only logged at info level, so calling this for an annex whose file is
		// already gone does not fail.
		if (FileUtil.existFile(rutaCompleta)) {
			FileUtil.deleteFile(rutaCompleta);
		} else {
			logger.info("No se puede borrar el anexo de FS, no existe fichero en la ruta: " + rutaCompleta);
		}
	}

	@Override
	public void deleteAnexoDeFsAsientoR(Anexo anexo) {
		// The loop stops at the first state that isR accepts, so the file is deleted at most once
		// even when several states match.
		for (EstadoAsiento estadoAsiento : anexo.getAsiento().getEstadoAsientos()) {
			if (estadoAsientoService.isR(estadoAsiento.getCdEstado())) {
				deleteAnexoDeFs(anexo.getDsRutaArchivo());
				break;
			}
		}
	}

	@Override
	public void deleteAnexosDeFs(Set<Anexo> anexos) {
		// Unlike deleteAnexoDeFs, there is no existence check; each annex path is passed straight
		// to FileUtil.deleteFile.
		for (Anexo anexo : anexos) {
			FileUtil.deleteFile(anexo.getDsRutaArchivo());
		}
	}

	@Override
	public byte[] getContenidoAnexo(String rutaArchivo, char itContenido, String dsTpMime, String cdCsv)
			throws InterException {
		byte[] contenido = null;
		// The file system comes first: when the path is given and the file exists, its bytes are
		// returned whatever itContenido says.
		if (rutaArchivo != null && FileUtil.existFile(rutaArchivo)) {
			logger.debug("[Se recupera el contenido de Anexos de FS]");
			contenido = getContenidoFicheroPorRutaDeFs(rutaArchivo);
		} else if (String.valueOf(TipoEstadoContenidoEnum.ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU.getCodigo())
				.equalsIgnoreCase(String.valueOf(itContenido))) {
			// The CSV storage fallback is used only when itContenido matches the
			// ANEXO_DESCARGADO_O_DESTINO_INTEGRADO_CON_RU code, compared as strings ignoring case;
			// any other state with no local file returns null.
			contenido = clienteService.getContenidoFicheroDeCsvStorage(dsTpMime, cdCsv);
		}
		return contenido;
	}

	@Override
	public byte[] getContenidoFicheroPorRutaDeFs(final String rutaCompleta) throws InterException {
		logger.debug("ruta del fichero: " + rutaCompleta);
		byte[] contenidoByte = null;
		try {
			contenidoByte = FileUtil.getFile(rutaCompleta);
		} catch (IOException e) {
			// The log text keeps at most the first 100 characters of the message, while the full
			// exception is still attached to the log entry.
			logger.error(StringUtil.getStringMax(e.getMessage(), 100), e);
			throw new InterException(CatErrorAppEnum.E0028);
		}

		return contenidoByte;
	}

	@Override
	public Path saveFile(byte[] contenido, String rutaCompleta) throws InterException {
		try {
			return FileUtil.saveFile(contenido, rutaCompleta);
		} catch (IOException e) {
			// Unlike the read path, the IOException is kept as the cause of the InterException,
			// with the E0027 description as its message.
			throw new InterException(CatErrorAppEnum.E0027.getDescripcion(), e);
		}
	}
}
