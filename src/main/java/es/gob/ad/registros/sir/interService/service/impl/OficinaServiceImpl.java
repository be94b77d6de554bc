/*
 * Manages registry office records: lookups, existence checks, and applying add, deactivate or
 * modify requests that arrive as an OficinaBean. gestionarOficina validates the office code, maps
 * the operation letter to a TipoOperacionGestionEnum and dispatches to a private handler. Each
 * handler checks existence through existeOficina, copies bean data onto an entity via the
 * conversion service and persists it through the DAO. Deletion is logical: itBorrado holds
 * TipoOficinaBorradoEnum.OK once bajaLogicaOficina deactivates an office, and the add path sets
 * NO_OK, which the checks here treat as active.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interModel.dao.IOficinaDao;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoOficinaBorradoEnum;
import es.gob.ad.registros.sir.interModel.dao.enums.TipoOperacionGestionEnum;
import es.gob.ad.registros.sir.interModel.model.Oficina;
import es.gob.ad.registros.sir.interService.bean.OficinaBean;
import es.gob.ad.registros.sir.interService.exception.InterException;
import es.gob.ad.registros.sir.interService.exception.codes.CatErrorAppEnum;
import es.gob.ad.registros.sir.interService.service.IConversionService;
import es.gob.ad.registros.sir.interService.service.OficinaService;
import es.gob.ad.registros.sir.sirCommons.utils.StringUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Implementaci&oacute;n servicio de OficinaServiceImpl</p>
 * <p>Proyecto: SIR - Dise&ntilde;o e implementaci&oacute;n del Sistema de Interconexi&oacute;n de Registros</p>
 */
@Service("interSirOficinaService")
@Transactional("transactionManagerInter")
public class OficinaServiceImpl implements OficinaService {
	
	private static Logger logger = Logger.getLogger(OficinaServiceImpl.class);
	
	@Resource(name="oficinaDao")
	private IOficinaDao oficinaDao;
	
	/**
	 * Copies OficinaBean fields onto a given Oficina entity, either one loaded from the DAO or a
	 * fresh one.
	 */
	@Resource(name="interSirConversionService")
	private IConversionService conversionService;
	
	@Override
	public void comprobarOficina(String cdEnRgOrigen) throws InterException {
	
		// A null code makes getOficina throw the E0081 IllegalArgumentException first. An unknown
		// code fails with InterException E0039. An office that exists but carries the OK flag
		// (deactivated) fails with an unchecked IllegalArgumentException E0100.
		Oficina oficina=getOficina(cdEnRgOrigen);
		
		String[] parametros = {cdEnRgOrigen};
		if(oficina==null){
			throw new InterException(CatErrorAppEnum.E0039.getCodigo(),CatErrorAppEnum.E0039.getDescripcion(parametros) );
		}
		
		if(TipoOficinaBorradoEnum.OK.getCodigo()==oficina.getItBorrado().charValue()){
			throw new IllegalArgumentException(CatErrorAppEnum.E0100.getDescripcion(parametros));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existeOficina(String cdOficina, boolean isActiva){
		
		// A null code is rejected before any DAO call, so callers get an exception rather than
		// false.
		if (cdOficina == null) {
			throw new IllegalArgumentException(CatErrorAppEnum.E0081.getDescripcion());
		}
		// With isActiva, the office must exist and must not carry the OK deletion flag. Otherwise
		// the DAO's isOficina answers, and the add, deactivate and modify handlers use this mode
		// so deactivated offices are still found.
		if (isActiva) {
			Oficina oficina = oficinaDao.getOficina(cdOficina);
			return oficina != null && TipoOficinaBorradoEnum.OK.getCodigo() != oficina.getItBorrado().charValue();
		}
		return oficinaDao.isOficina(cdOficina);
	}
	
	/**
	 * Obtiene una oficina por la clave primaria cdOficina
	 * @param cdOficina
	 * @return Oficina
	 */
	@Override
	public Oficina getOficina(String cdOficina) {
		
		if (cdOficina == null) {
			throw new IllegalArgumentException(CatErrorAppEnum.E0081.getDescripcion());
		}
		return oficinaDao.getOficina(cdOficina);
	}
	
	/**
	 * Obtiene la lista de oficinas
	 * 
	 * @return List<Oficina>
	 */
	@Override
	public List<Oficina> getOficinas(){
		
		return oficinaDao.getOficinas();
	}

	/**
	 * Procesa el alta, baja o modificaci&oacute;n de una oficina seg&uacute;n el tipo de operaci&oacute;n indicado.
	 * @param oficinaBean
	 * @throws InterException
	 */
	public void gestionarOficina(OficinaBean oficinaBean) throws InterException {
		// Rejects the request with E0097 before the operation is parsed if the processing office
		// code fails validaOficina.
		if(!validaOficina(oficinaBean.getCdEnRgProcesa())){
			logger.error("["+ oficinaBean.getCdEnRgProcesa() +"] El código de oficina indicado no es válido.");
			throw new InterException(CatErrorAppEnum.E0097);
		}
		
		try{
			// The letter is upper-cased, so "a" and "A" both map to A. An unknown letter makes
			// valueOf throw IllegalArgumentException, which the catch below wraps as E0085. That
			// catch also wraps any IllegalArgumentException raised inside the handlers. A null
			// operation type throws NullPointerException from toUpperCase, which is not caught
			// here.
			TipoOperacionGestionEnum tipoOp = TipoOperacionGestionEnum.valueOf(oficinaBean.getTipoOperacion().toUpperCase());
			
			switch(tipoOp){
				case A: altaOficina(oficinaBean);
						break;
				case B: bajaLogicaOficina(oficinaBean);
						break;
				case M: modificarOficina(oficinaBean);
						break;
				default: break;
					
			}
		}catch (IllegalArgumentException e) {
			throw new InterException(CatErrorAppEnum.E0085.getDescripcion(), e);
		}
	}
	
	/**
	 * Método que da de alta una oficina a no ser que exista en la base de datos, en cuyo caso se reactivará.
	 * @param oficinaBean
	 */
	private void altaOficina(OficinaBean oficinaBean)throws InterException{

		// Existence is checked regardless of the deletion flag, so a previously deactivated office
		// is reactivated. The stored row is overwritten with the bean data and its flag is reset
		// to NO_OK instead of inserting the same key again.
		if (existeOficina(oficinaBean.getCdEnRgProcesa(), false)){
			logger.error("["+ oficinaBean.getCdEnRgProcesa() +"] La oficina ya existe.");
			Oficina oficina=conversionService.oficinaBeanAOficina(oficinaBean, getOficina(oficinaBean.getCdEnRgProcesa()));
			oficina.setItBorrado(TipoOficinaBorradoEnum.NO_OK.getCodigo());
			oficinaDao.update(oficina);
			logger.info("["+ oficinaBean.getCdEnRgProcesa() +"] Alta realizada correctamente.");
		}else{
			// New offices start from an empty entity and are inserted with NO_OK, the same state a
			// reactivated office ends in.
			Oficina oficina=conversionService.oficinaBeanAOficina(oficinaBean, new Oficina());
			oficina.setItBorrado(TipoOficinaBorradoEnum.NO_OK.getCodigo());
			oficinaDao.insert(oficina);
			logger.debug("["+ oficinaBean.getCdEnRgProcesa() +"] Alta realizada correctamente.");
		}
	}
	
	/**
	 * Método que procesa una baja de una oficina en la base de datos.
	 * @param oficinaBean
	 * @throws InterException
	 */
	private void bajaLogicaOficina(OficinaBean oficinaBean)throws InterException{
		
		String oficinaProcesa = oficinaBean.getCdEnRgProcesa();

		// Logical delete: the row stays, bean data is copied onto it and the flag is set to OK,
		// which existeOficina with isActiva and comprobarOficina then treat as inactive. An
		// unknown code throws E0099.
		if (existeOficina(oficinaProcesa, false)){
			Oficina oficina = conversionService.oficinaBeanAOficina(oficinaBean, getOficina(oficinaProcesa));
			oficina.setItBorrado(TipoOficinaBorradoEnum.OK.getCodigo());
			oficinaDao.update(oficina);
			logger.info("["+ oficinaProcesa + "] Baja realizada correctamente.");
		} else {
			logger.error("[" + oficinaProcesa + "] La oficina no existe.");
			throw new InterException(CatErrorAppEnum.E0099);
		}
	}
	
	/**
	 * Método que procesa una modificacion de una oficina en la base de datos.
	 * @param oficinaBean
	 * @throws InterException
	 */
	private void modificarOficina(OficinaBean oficinaBean)throws InterException{
		
		String oficinaProcesa=oficinaBean.getCdEnRgProcesa();

		if (existeOficina(oficinaProcesa, false)){
			// This handler never sets itBorrado itself, so whatever flag the conversion leaves on
			// the loaded entity is what gets stored. An unknown code throws E0099.
			oficinaDao.update(conversionService.oficinaBeanAOficina(oficinaBean, getOficina(oficinaProcesa)));
			logger.info("[" + oficinaProcesa +  "] Modificación realizada correctamente.");
		}else{
			logger.error("[" + oficinaProcesa + "] La oficina no existe.");
			throw new InterException(CatErrorAppEnum.E0099);
		}
	}
	
	/**
	 * Comprueba la validez de una oficina
	 * @param cdEnRgProcesa
	 * @return
	 */
	private boolean validaOficina(String cdEnRgProcesa){
		boolean result = !StringUtil.isCadenaVacia(cdEnRgProcesa);
		if(result){
			// The code must be a capital O followed by eight digits, and the length check rejects
			// anything trailing. For example, O12345678 passes, O123456789 matches the pattern but
			// has length 10 and fails, and o12345678 fails. Blank input is already false at this
			// point.
			Pattern p = Pattern.compile("^([O])(\\d{8})");
			Matcher m = p.matcher(cdEnRgProcesa);
			if(!m.find() || cdEnRgProcesa.length() != 9){
				result = false;
			}
		}
		return result;
	}
	
	@Override
	public boolean comprobarOficinaMismaInstalacion(int activarEnvioInterno, String cdEnRgDestino) {
		
		// The destination is looked up only when internal sending is enabled (value 1), and then
		// it must exist and not be deactivated. Any other flag value returns false without a DAO
		// call, even for a null destination.
		if(activarEnvioInterno == 1){
			if (existeOficina(cdEnRgDestino, true)){
				return true;
			}
		}
			
		return false;
	}
	
}
