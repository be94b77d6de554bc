/*
 * Declares page-limited queries for pending entries grouped by office, plus retrieval and download
 * of attachments, on top of IConsultaService.
 */
package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.Oficina;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.OficinaAsientosBean;
import es.gob.ad.registros.sir.interService.exception.InterException;

import java.util.List;

public interface ConsultaService extends IConsultaService{

	/**
	 * The overloads differ in scope. This one takes one registry entity code and returns its
	 * entries; the others return per-office groups, either for every office or for a given list.
	 */
	List<AsientoBean> consultarAsientosPendientesPorOficina(String codigoEntidadRegistral, int tamanoPagina) throws InterException;

	AnexoBean recuperarDocumento(String cdIntercambio, String csv, String nombreFichero) throws InterException;

	List<OficinaAsientosBean> consultarAsientosPendientesPorOficina(int tamanoPagina) throws InterException;

	List<OficinaAsientosBean> consultarAsientosPendientesPorOficina(List<Oficina> listaOficinas, int tamanoPagina) throws InterException;

	byte[] generaDocEniDescargando(Anexo anexo) throws InterException;

	void descargarAnexo(Long cdAnexo);
}
