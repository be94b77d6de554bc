/*
 * Downloads annex content for the ids this task manages to lock. bloquearIds attempts a lock on
 * each id and returns only those it obtained. procesarIds downloads the annex for each id in that
 * list, and desbloquearIds releases the locks on it. In every loop a failure on one id is logged
 * and the loop continues with the rest.
 */
package es.gob.ad.registros.sir.interService.scheduled.operacion;

import es.gob.ad.registros.sir.interService.operacion.base.ITarea;
import es.gob.ad.registros.sir.interService.properties.ConfiguracionDistProperties;
import es.gob.ad.registros.sir.interService.scheduled.service.IBloqueoContenidoService;
import es.gob.ad.registros.sir.interService.service.AnexoService;
import es.gob.ad.registros.sir.interService.service.ClienteService;
import es.gob.ad.registros.sir.interService.service.ConsultaService;
import es.gob.ad.registros.sir.interService.service.IAsientoService;
import es.gob.ad.registros.sir.interService.service.IConversionService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Registered as a Spring bean named tareaDescargarContenido; its collaborators are injected by
 * bean name.
 */
@Component("tareaDescargarContenido")
public class TareaDescargarContenido extends TareaGenerica implements ITarea {

	private static final Logger logger = Logger.getLogger(TareaDescargarContenido.class);
	
	@Resource(name = "interSirAnexoService")
	private AnexoService anexoService;
	
	@Resource(name = "interSirClienteService")
	private ClienteService clienteService;
	
	@Resource(name = "interSirBloqueoContenidoService")
	private IBloqueoContenidoService bloqueoContenidoService;
	
	@Resource(name = "interSirConversionService")
	private IConversionService conversionService;
	
	@Resource(name = "interSirAsientoService")
	private IAsientoService asientoService;
	
	@Resource(name = "interSirConsultaService")
	private ConsultaService consultaService;
	
	@Resource(name = "configuracionDistProperties")
	private ConfiguracionDistProperties configuracionDistProperties;
	
	
	@Override
	public void procesarIds(List<Long> idsBloqueados) {
		
		// Each download is independent: an exception is logged with the id, and the remaining ids
		// are still processed.
		for (Long id : idsBloqueados)
			try {
				this.consultaService.descargarAnexo(id);
			} catch (Exception e) {
				logger.error("Se ha producido un error al descargar el anexo - [" + id + "]", e);
			}
	}

	@Override
	protected List<Long> bloquearIds(List<Long> ids) {
		
		List<Long> idsBloqueados = new ArrayList<Long>();
		
		for (Long id : ids)
			try {
				// A false result leaves the id out of the returned list without logging; an
				// exception is logged as the annex being locked by another task and also leaves
				// the id out.
				if (this.bloqueoContenidoService.bloquear(id)) {
					idsBloqueados.add(id);
					logger.info("El Anexo se ha bloqueado - [" + id + "]");
				}
			} catch (Exception e) {
				logger.error("[" + e.getClass().getSimpleName() + "] - El Anexo está bloqueado por otra tarea - [" + id + "]", e);
			}
		
		return idsBloqueados;
	}

	@Override
	protected void desbloquearIds(List<Long> idsBloqueados) {
		
		for (Long id : idsBloqueados) {
			try {
				// An unlock failure is logged, and the remaining ids are still unlocked.
				this.bloqueoContenidoService.desbloquear(id);
			} catch (Exception e) {
				logger.error("Se ha producido un error al desbloquear el Anexo - [" + id + "]", e);
			}
		}
	}


}
