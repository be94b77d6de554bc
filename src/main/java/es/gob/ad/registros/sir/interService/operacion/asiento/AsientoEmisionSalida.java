/*
 * Spring bean named asientoEmisionSalida that handles exit records through the AsientoEmision
 * pipeline, delegating preparation, FI validation, XML generation, processing and sending
 * unchanged to the superclass. Only validarAsiento extends it. After the common validation it
 * checks mandatory person fields on the interested-party list, runs an origin-or-sender check over
 * the whole exchange file and validates the bean's attachments.
 */
package es.gob.ad.registros.sir.interService.operacion.asiento;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;

import org.springframework.stereotype.Component;

/**
 *
 * <b>Descripcion:</b><p>Clase para el envio de asientos de salida.</p>
 */
@Component("asientoEmisionSalida")
public class AsientoEmisionSalida extends AsientoEmision {

	
	/** (non-Javadoc)
	 * @see es.gob.ad.registros.sir.interService.operacion.asiento.AsientoEmision#prepararAsiento(es.gob.ad.registros.sir.interService.bean.AsientoBean)
	 */
	@Override
	public FicheroIntercambioSICRES4 prepararAsiento(AsientoBean asientoBean) throws InterException {
		// Builds the exchange file exactly as the superclass does, so no exit-specific data is
		// added before validation.
		return super.prepararAsiento(asientoBean);
	}
	
	/** (non-Javadoc)
	 * @see es.gob.ad.registros.sir.interService.operacion.asiento.AsientoEmision#validarFI(es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4)
	 */
	@Override
	public String validarFI(FicheroIntercambioSICRES4 fI) throws InterException {
		return super.validarFI(fI);
	}
	
	/** 
	 * (non-Javadoc)
	 * @see es.gob.ad.registros.sir.interService.operacion.asiento.AsientoEmision#validarAsiento(java.lang.String, es.gob.ad.registros.sir.interService.bean.AsientoBean, es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4)
	 */
	@Override
	public void validarAsiento(String oficina, AsientoBean asientoBean, FicheroIntercambioSICRES4 fI) throws InterException {
		// Common validation comes first, so the exit checks that follow only run on records that
		// passed it. Those checks run in order (person fields, origin or sender, then
		// attachments), and an InterException from any step ends the call.
		super.validarAsiento(oficina, asientoBean, fI);
		
		//Control de datos personas
		comprobarCamposObligatoriosPersona(fI.getDeInteresado());	
		
		//Control de Origen o Remitente para Salida
		comprobarDeOrigenORemitenteSalida(fI);
		
		//Control de Anexos
		validarAnexos(asientoBean);
	}

	/** (non-Javadoc)
	 * @see es.gob.ad.registros.sir.interService.operacion.asiento.AsientoEmision#generarXML(es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4)
	 */
	@Override
	public String generarXML(FicheroIntercambioSICRES4 fI) throws InterException {
		return super.generarXML(fI);
	}
	
	/** 
	 * (non-Javadoc)
	 * @see es.gob.ad.registros.sir.interService.operacion.asiento.AsientoEmision#procesarAsiento(es.gob.ad.registros.sir.interService.bean.AsientoBean)
	 */
	@Override
	public void procesarAsiento(AsientoBean asientoBean) throws InterException {
		super.procesarAsiento(asientoBean);
	}
	
	/** 
	 * (non-Javadoc)
	 * @see es.gob.ad.registros.sir.interService.operacion.asiento.AsientoEmision#enviarAsiento(es.gob.ad.registros.sir.interService.bean.AsientoBean, es.gob.ad.registros.sir.interModel.model.Asiento)
	 */
	@Override
	public void enviarAsiento(AsientoBean asientoBean, Asiento asiento) throws InterException {
		// Like validarFI, generarXML and procesarAsiento above, sending adds nothing, so exit
		// records differ from the inherited flow only in validarAsiento.
		super.enviarAsiento(asientoBean, asiento);
	}
	
}
