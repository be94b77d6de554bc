package es.gob.ad.registros.sir.interService.operacion.asiento;

import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.operacion.base.IAsiento;
import es.gob.ad.registros.sir.interService.utils.enums.TipoRegistroEnum;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 *
 * <b>Descripcion:</b><p>Clase para la generacion de la operaciones de asientos.</p>
 */
@Component("operacionAsientoFactory")
public class AsientoFactory {

	
	/** The asiento entrada. */
	@Resource(name = "asientoEmisionEntrada")
	private AsientoEmisionEntrada asientoEmisionEntrada;

	/** The asiento salida. */
	@Resource(name = "asientoEmisionSalida")
	private AsientoEmisionSalida asientoEmisionSalida;


	/** The asiento recepcion entrada. */
	@Resource(name = "asientoRecepcionEntrada")
	private AsientoRecepcionEntrada asientoRecepcionEntrada;

	/** The asiento recepcion salida. */
	@Resource(name = "asientoRecepcionSalida")
	private AsientoRecepcionSalida asientoRecepcionSalida;

	/**
	 * Obtenemos la operacion de un asiento en entrada/salida y emision/recepcion.
	 *
	 * @param tipoRegistroEnum the tipo registro enum
	 * @param isRecepcion the is recepcion
	 * @return IAsiento
	 */
	public IAsiento getInstance(TipoRegistroEnum tipoRegistroEnum,boolean isRecepcion) {

		if(tipoRegistroEnum == null)
			throw new IllegalArgumentException(CatErrorAppEnum.E0077.getDescripcion());
		
		IAsiento tipoAsiento = null;	
	
		//Recepcion
		if(isRecepcion){
		
			if (TipoRegistroEnum.ENTRADA.equals(tipoRegistroEnum)) {
				tipoAsiento = asientoRecepcionEntrada;
			}else if (TipoRegistroEnum.SALIDA.equals(tipoRegistroEnum)) {
				tipoAsiento = asientoRecepcionSalida;
			}
			
		//Emision
		}else{

			if (TipoRegistroEnum.ENTRADA.equals(tipoRegistroEnum)) {
				tipoAsiento = asientoEmisionEntrada;			
			}else if (TipoRegistroEnum.SALIDA.equals(tipoRegistroEnum)) {
				tipoAsiento = asientoEmisionSalida;			
			} 
		}
		return tipoAsiento;
	}

}
