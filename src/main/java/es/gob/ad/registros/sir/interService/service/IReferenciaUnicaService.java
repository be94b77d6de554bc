package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.refuni.ReferenciaUnicaBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.soap.refuni.TipoReferenciaDocumento;

import java.util.Set;

/**
 * <b>Description:</b>
 * Servicio de la referencia única (RU): el XML que referencia un documento por su CSV (referenciaDocumento.xsd) y
 * las comprobaciones de si los anexos de un asiento van por referencia única.
 */
public interface IReferenciaUnicaService {

	/**
	 * Genera el XML de una referencia única y lo valida contra su esquema.
	 * @param referenciaUnica Datos de la referencia única.
	 * @return El XML.
	 * @throws InterException Si el XML no se puede generar o no es válido.
	 */
	String generarXml(ReferenciaUnicaBean referenciaUnica) throws InterException;

	/**
	 * Lee el XML de una referencia única.
	 * @param xmlReferenciaUnica XML.
	 * @return La referencia única.
	 * @throws InterException Si no se puede leer.
	 */
	TipoReferenciaDocumento getReferenciaUnica(byte[] xmlReferenciaUnica) throws InterException;

	/**
	 * @param xmlReferenciaUnica XML.
	 * @return true si el XML es una referencia única válida según su esquema.
	 */
	boolean isReferenciaUnica(String xmlReferenciaUnica);

	/**
	 * Indica si los anexos recibidos van por referencia única: lo dice el atributo general
	 * AnexosConReferenciaUnica (1) del fichero técnico de metadatos (anexo "ficheroTecnico_metadatado.xml").
	 * @param anexosBean Anexos del asiento.
	 * @return true si van por referencia única; false si no, o si no hay fichero técnico.
	 * @throws InterException Si el fichero técnico no se puede leer.
	 */
	boolean isAnexosRecibidosPorRU(Set<AnexoBean> anexosBean) throws InterException;

	/**
	 * Indica si un asiento SICRES 4 lleva sus anexos por referencia única: ninguno lleva el contenido embebido en
	 * sus metadatos generales.
	 * @param asientoBean Asiento.
	 * @return true si ningún anexo lleva el contenido embebido.
	 * @throws InterException Excepción.
	 */
	boolean isRUS4(AsientoBean asientoBean) throws InterException;

	/**
	 * @param referenciaUnica XML de la referencia única.
	 * @return El CSV del documento referenciado, o null si no lo lleva.
	 * @throws InterException Si el XML no se puede leer.
	 */
	String getCSVfromReferenciaUnica(String referenciaUnica) throws InterException;
}
