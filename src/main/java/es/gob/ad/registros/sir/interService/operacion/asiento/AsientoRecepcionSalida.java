/*
 * Adds one rule to the parent's handling of entries for outgoing offices: preparing, FI
 * validation, XML generation, processing and sending pass straight to AsientoRecepcion, while
 * asiento validation runs the parent's checks and then inspects the interesados. An interesado
 * whose document type is a processing unit must carry a document number, and if no interesado has
 * a document type, the entry's origin or sender is checked instead.
 */
package es.gob.ad.registros.sir.interService.operacion.asiento;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import org.springframework.stereotype.Component;

/**
 * Implementa las especificaciones de procesado de Asientos para las oficinas
 * de salida habilitadas para procesado de Asientos de Recepcion
 */
@Component("asientoRecepcionSalida")
public class AsientoRecepcionSalida extends AsientoRecepcion{

    
    /**
     * {@inheritDoc}
     */
    @Override
    public FicheroIntercambioSICRES4 prepararAsiento(final AsientoBean asientoBean) throws InterException{
    	return super.prepararAsiento(asientoBean);    	
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String validarFI(final FicheroIntercambioSICRES4 fI) throws InterException {    	
    	return super.validarFI(fI);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void validarAsiento(final String oficina, final AsientoBean asientoBean, final FicheroIntercambioSICRES4 fI)
    		throws InterException {
    	// The parent validation runs first, so its errors are raised before the interesado rule is
    	// applied.
    	super.validarAsiento(oficina, asientoBean, fI);
    	this.comprobarUnidadTramitacionEmisionSalida(fI);
    }
    
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String generarXML(final FicheroIntercambioSICRES4 fI) throws InterException {
    	return super.generarXML(fI);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void procesarAsiento(final AsientoBean asientoBean) throws InterException {
    	super.procesarAsiento(asientoBean);
    }
    
    
    /**
     * Comprueba las unidades de tramitacion de los interesados y, si ninguno
     * tiene tipo de documento, el origen o remitente del asiento de salida
     * @param fI
     */
    private void comprobarUnidadTramitacionEmisionSalida(final FicheroIntercambioSICRES4 fI) throws InterException {
        
        // Stays true only while no interesado seen so far has a non-empty document type.
        boolean comprobarUnidadTramitacion = true;
        
        for (final FicheroIntercambioSICRES4.DeInteresado interesado : fI.getDeInteresado()) {
            if (!StringUtil.isCadenaVacia(interesado.getDatosInteresado().getDatosIdentificacion().getTipoDocumentoIdentificacion())) {
                // A processing-unit type with an empty document number fails at once with E0061,
                // and the loop ends with that throw.
                if (this.isUnidadTramitacionInteresada(interesado.getDatosInteresado().getDatosIdentificacion().getTipoDocumentoIdentificacion())
                        && (StringUtil.isCadenaVacia(interesado.getDatosInteresado().getDatosIdentificacion().getDocumentoIdentificacion()))) {
                    throw new InterException(CatErrorAppEnum.E0061);
                } else {
                    // Any other interesado with a type clears the flag, including a processing
                    // unit that has its number.
                    comprobarUnidadTramitacion = false;
                }
            }
        }
        
        // Example: two interesados, both with an empty document type, leave the flag true, so the
        // origin or sender is checked; one typed interesado skips that check.
        if (comprobarUnidadTramitacion) {

            comprobarDeOrigenORemitenteSalida(fI);
        }
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void enviarAsiento(final AsientoBean asientoBean, final Asiento asiento) throws InterException {
    	super.enviarAsiento(asientoBean, asiento);
    }
}
