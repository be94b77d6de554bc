package es.gob.ad.registros.sir.interService.operacion.asiento;

import es.gob.ad.registros.sir.interModel.model.Asiento;
import es.gob.ad.registros.sir.interService.bean.AsientoBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.soap.FicheroIntercambioSICRES4;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Implementa las especificaciones de procesado de Asientos para las oficinas
 * de entrada habilitadas para procesado de Asientos de Recepcion
 */
@Component("asientoRecepcionEntrada")
public class AsientoRecepcionEntrada extends AsientoRecepcion{
      

    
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
    	super.validarAsiento(oficina, asientoBean, fI);
    	comprobarInteresadoRepresentanteEntrada(fI, asientoBean);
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
     * Comprueba los interesados o representantes en una petición entrante de Asiento 
     * de Recepcion: debe existir al menos uno y sus datos deben ser validos.
     *  
     * @param fI fichero de intercambio
     * @param asientoBean asiento recibido
     * @throws InterException
     */
    protected void comprobarInteresadoRepresentanteEntrada(FicheroIntercambioSICRES4 fI, final AsientoBean asientoBean) throws InterException {
        
        // Obtenemos los interesados del asiento
        List<FicheroIntercambioSICRES4.DeInteresado> deInteresados = fI.getDeInteresado();             
        existeInteresado(deInteresados);
        validarDatosInteresadosRepresentantes(deInteresados, asientoBean);
        
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void enviarAsiento(final AsientoBean asientoBean, final Asiento asiento) throws InterException {    	
    	super.enviarAsiento(asientoBean, asiento);
    }
    
}
