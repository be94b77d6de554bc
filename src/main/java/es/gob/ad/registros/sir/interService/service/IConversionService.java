package es.gob.ad.registros.sir.interService.service;

import es.gob.ad.registros.sir.client.cirCct.type.Traza;
import es.gob.ad.registros.sir.client.regage.bean.PeticionRegistro;
import es.gob.ad.registros.sir.interModel.model.Anexo;
import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interModel.model.EstadoAsiento;
import es.gob.ad.registros.sir.interModel.model.MensajeControl;
import es.gob.ad.registros.sir.interModel.model.Oficina;
import es.gob.ad.registros.sir.interService.bean.AnexoBean;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.bean.MensajeControlBean;
import es.gob.ad.registros.sir.interService.bean.OficinaBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.soap.DeControl;
import es.gob.ad.registros.sir.interService.utils.enums.EstadoTrazabilidadEnum;

import java.util.Set;

/**
 * Interfaz del servicio que contiene métodos de conversión entre beans y entities.
 */
public interface IConversionService {

	/**
	 * Oficina bean to oficina.
	 *
	 * @param oficinaBean the oficina bean
	 * @param oficinaTo the oficina to
	 * @return the oficina
	 */
	Oficina oficinaBeanAOficina(OficinaBean oficinaBean, Oficina oficinaTo) throws InterException; 

	/**
	 * Anexo to anexo bean.
	 *
	 * @param anexo the anexo
	 * @param contenidoAnexo the contenido anexo
	 * @return the anexo bean
	 */
	AnexoBean anexoToAnexoBean(Anexo anexo, byte[] contenidoAnexo);
	
	/**
	 * Asiento bean a asiento emision.
	 *
	 * @param asientoBean the asiento bean
	 * @return el asiento
	 * @throws InterException 
	 */
	Asiento asientoBeanAAsientoEmision(AsientoBean asientoBean) throws InterException;
	
	/**
	 * Obtiene un bean de asiento.
	 *
	 * @param asiento the asiento
	 * @param destinoIntegradoConRU the destino integrado con RU
	 * @param conEstados the con estados
	 * @return el asiento bean
	 */
	AsientoBean asientoToAsientoBean(final Asiento asiento, final boolean destinoIntegradoConRU, boolean conEstados) throws InterException;
	
	/**
	 * Obtiene un bean de asiento.
	 *
	 * @param cdOficina the código de la oficina
	 * @param asiento the asiento
	 * @param conAnexos the con anexos
	 * @return el asiento bean
	 */
	AsientoBean asientoToAsientoBean(final String cdOficina, final Asiento asiento, boolean conAnexos) throws InterException;
	
	/**
	 * Same parameters as the three-argument asientoToAsientoBean overload, under a separate name
	 * for the per-office pending case.
	 */
	AsientoBean asientoToAsientoBeanPendientesProcesarPorOficina(final String cdOficina, final Asiento asiento, boolean conAnexos) throws InterException;
	
	AsientoBean asientoToAsientoBeanPendientesProcesar(final Asiento asiento) throws InterException;
	
	/**
	 * Converts the SOAP DeControl type into a bean; mensajeControlADeControl converts in the other
	 * direction.
	 */
	MensajeControlBean deControlAMensajeControlBean(DeControl deControl) throws InterException;
	
	Asiento getAsientoParaRecibido(AsientoBean asientoBean) throws InterException;

	DeControl mensajeControlADeControl(MensajeControl mensajeControl);

	MensajeControl mensajeControlBeanAMensajeControl(MensajeControlBean mensajeControlBean);

	/**
	 * The two flags choose separately whether anexos and their firmas are set on the bean.
	 */
	void setAnexosBeanToAsiento(Set<Anexo> setAnexos, AsientoBean asientoBean, boolean conAnexos, boolean conFirmas) throws InterException;

	/**
	 * Genera un objeto de petición de registro, a partir de un asiento registral en formato bean
	 * @param asientoBean asiento registral en formato bean
	 * @return tipo PeticionRegistro.
	 * @throws InterException 
	 */
	PeticionRegistro generatePeticionRegistro(AsientoBean asientoBean, String aplicacionRegistro) throws InterException;

	/**
	 * Returns the size in kilobytes as a long.
	 */
	long getTamanoKb(byte[] contenido);
	
	/**
	 * Fills the given bean in place rather than returning a new one.
	 */
	void setAsientoToAsientoBean(final Asiento asiento, final AsientoBean asientoBean, final boolean completo, final boolean conAnexos) throws InterException;

	void setEstadoAsientoToAsientoBean(EstadoAsiento estadoAsiento, AsientoBean asientoBean) throws InterException;

	/**
	 * Builds an Anexo for the given firma bytes of an anexo; orden is the position passed for that
	 * firma.
	 */
	Anexo getAnexoFirma(Anexo anexo, byte[] firma, int orden) throws InterException; 

	Traza convertirAsientoTrazabilidad(AsientoBean bean, String descripcion, EstadoTrazabilidadEnum estado) throws InterException;

	/**
	 * Overload that takes an oficina and idIntercambio in place of a descripcion.
	 */
	Traza convertirAsientoTrazabilidad(AsientoBean bean, String oficina, String idIntercambio,
			EstadoTrazabilidadEnum estado) throws InterException;
}
