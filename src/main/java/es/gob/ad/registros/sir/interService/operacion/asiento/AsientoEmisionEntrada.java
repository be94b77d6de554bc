/*
 * Spring bean named asientoEmisionEntrada that handles entry records through the AsientoEmision
 * pipeline. Preparation, FI validation, XML generation, processing and sending all delegate
 * unchanged to the superclass. Only validarAsiento adds behaviour. After the inherited validation
 * it runs entry-specific checks on the interested-party list of the exchange file and on the
 * bean's attachments. Any failure is raised as an InterException that skips the remaining checks.
 */
package es.gob.ad.registros.sir.interService.operacion.asiento;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 *
 * <b>Descripcion:</b><p>Clase para el envio de asientos de entrada.</p>
 */
@Component("asientoEmisionEntrada")
public class AsientoEmisionEntrada extends AsientoEmision {

	/** (non-Javadoc)
	 * @see es.gob.ad.registros.sir.interService.operacion.asiento.AsientoEmision#prepararAsiento(es.gob.ad.registros.sir.interService.bean.AsientoBean)
	 */
	@Override
	public FicheroIntercambioSICRES4 prepararAsiento(AsientoBean asientoBean) throws InterException {
		// The result is exactly the superclass one, and validarFI, generarXML, procesarAsiento and
		// enviarAsiento below behave the same way.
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
		// Common validation runs first, so an InterException from it stops the call before any
		// entry-specific check is reached.
		super.validarAsiento(oficina, asientoBean, fI);
		
		//Control de interesados
		existeInteresado(fI.getDeInteresado());
		
		//Control interesados-Representantes
		validarVariosInteresadosRepresentantes(fI.getDeInteresado());
		// This check runs after the count check, so it only sees lists that already passed the
		// interested/representative count rule, and it is the only one of the two that also
		// receives the bean.
		validarDatosInteresadosRepresentantes(fI.getDeInteresado(), asientoBean);
		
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
		super.enviarAsiento(asientoBean, asiento);
	}

	/**Realiza la validacion de Varios Interesados/Representantes
	  *
	 * @param deInteresados the de interesados
	 * @throws InterException the inter exception
	 */
	private void validarVariosInteresadosRepresentantes(List<FicheroIntercambioSICRES4.DeInteresado> deInteresados) throws InterException {

		// A single entry can never exceed one in both tallies, so counting is skipped. An empty
		// list still goes through the loop and passes with both counts at zero.
		if (deInteresados.size() == 1) {
			return;
		}

		int countInteresados = 0;
		int countRepresentantes = 0;

		// One element can add to both counters when it carries interested and representative data
		// at once.
		for (FicheroIntercambioSICRES4.DeInteresado deInteresado : deInteresados) {
			if (deInteresado.getDatosInteresado() != null) {
				countInteresados++;
			}
			if (deInteresado.getDatosRepresentante() != null) {
				countRepresentantes++;
			}
		}
		// The check fails only when both tallies exceed one: entries {interested+representative,
		// interested} give 2 and 1 and pass, while {interested+representative,
		// interested+representative} give 2 and 2 and throw E0147.
		if (countInteresados > 1 && countRepresentantes > 1)
			throw new InterException(CatErrorAppEnum.E0147);
	}

}
