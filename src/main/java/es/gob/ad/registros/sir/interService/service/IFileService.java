/*
 * Declares file-system access for attachment content. It reads by path, saves bytes to a full
 * path, and deletes one file, an R entry's attachment, or a set of attachments.
 */
package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interService.exception.InterException;

import java.nio.file.Path;
import java.util.Set;

public interface IFileService {

	void deleteAnexoDeFs(String path);

	void deleteAnexoDeFsAsientoR(Anexo anexoAsientoR);

	void deleteAnexosDeFs(Set<Anexo> anexosAsiento);

	byte[] getContenidoAnexo(String rutaAnexo, char itContenido, String dsTpMime, String csv) throws InterException;

	byte[] getContenidoFicheroPorRutaDeFs(String ruta) throws InterException;

	/**
	 * Returns the Path of the written file.
	 */
	Path saveFile(byte[] contenido, String rutaCompleta) throws InterException;

}
