/*
 * Declares the attachment (Anexo) operations on top of IAnexoService. Callers can look attachments
 * up by id, by CSV or file id plus exchange code, or list those pending or in download. They can
 * read content from the repository or CSV Storage, store it in CSV Storage or on the file system,
 * and check sizes. They can also build AnexoBean, content, signature and ENI metadata beans from
 * one map of parsed elements.
 */
package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.gestionEni.bean.ContenidoBean;
import es.gob.ad.registros.sir.gestionEni.bean.DocumentoEniBean;
import es.gob.ad.registros.sir.gestionEni.bean.FirmaBean;
import es.gob.ad.registros.sir.gestionEni.bean.documento.MetadatosEni;
import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoReferenciaDocumento;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.DatatypeConfigurationException;

public interface AnexoService extends IAnexoService{

	void deleteAnexosDeAsiento(Asiento asiento);

	Anexo getAnexo(Long id);

	/**
	 * Both return a bean with its content: this one starts from a loaded entity, the next one from
	 * its code.
	 */
	AnexoBean getAnexoBeanConContenidoPorAnexo(Anexo anexo) throws InterException;

	AnexoBean getAnexoBeanConContenidoPorCdAnexo(Long cdAnexo) throws InterException;

	Anexo getAnexoPorCsvYCdIntercambio(String csv, String cdIntercambio);

	List<Anexo> getAnexosEnProcesoDescarga();

	List<Anexo> getAnexosPendientesDescarga();

	/**
	 * Returns only the codes, unlike the two entity lists above.
	 */
	List<Long> getCdAnexosPendientesDescarga();

	byte[] getContenido(Long id) throws InterException;

	/**
	 * Result is an Integer code, not a boolean.
	 */
	Integer guardarAnexoEnCsvStorage(Anexo anexo) throws InterException;

	DocumentoEniBean evaluarContenidoEni(byte[] contenido) throws InterException;

	byte[] descargarAnexoEniDeRepositorio(Anexo anexo) throws InterException;

	void updateAnexo(Anexo anexo);

	/**
	 * Takes only the flag value and no attachment.
	 */
	void updateAnexosCsvStorage(char itCsvStorage);

	void updateItContenido(Anexo anexo, char itContenido);

	/**
	 * Size is checked in two forms, over beans here and over entities below; both declare
	 * InterException.
	 */
	void controlSizeAnexosBean(Set<AnexoBean> anexos) throws InterException;

	boolean anexosEnRU(Set<AnexoBean> anexos);

	String guardarAnexoFS(String cdIntercambio, String nombreFichero, Date fechaHora, byte[] contenido) throws InterException;

	void controlSizeAnexos(Set<Anexo> anexos) throws InterException;

	/**
	 * The bean builders below all take the same map from element name to a raw List. Callers can
	 * build it once and pass it to each builder. This method and crearMetadatosAnexo also declare
	 * ParseException and DatatypeConfigurationException.
	 */
	AnexoBean getAnexoBeanFromDocEni(Map<String, List> mapaCountElementos) throws ParseException, DatatypeConfigurationException;

	ContenidoBean crearContenidoBean(Map<String, List> mapaCountElementos);

	List<FirmaBean> crearFirmaBean(Map<String, List> mapaCountElementos);

	MetadatosEni crearMetadatosAnexo(Map<String, List> mapaCountElementos) throws ParseException, DatatypeConfigurationException;

	Anexo getAnexoPorIdFicheroYCdIntercambio(String id, String cdIntercambio);

	/**
	 * Declares plain Exception, so callers must catch or rethrow any checked exception.
	 */
	byte[] consultar(TipoReferenciaDocumento tipo, String id) throws Exception;

	Anexo getFirmaAnexoPorIdYDatosAsiento(Long cdAnexo, String cdIntercambio);

	byte[] getContenidoAnexoFromRepo(Anexo anexo);

}
