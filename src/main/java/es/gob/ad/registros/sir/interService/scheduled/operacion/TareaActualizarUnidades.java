/*
 * Synchronises organisational units, their contacts and their historical relations from the
 * directory client into local tables. actualizar first loads ten catalogue maps and asks the
 * client for units only if every map is non-null and non-empty. actualizarTablasUnidades then
 * handles three lists in a fixed order: units, contacts, then historical relations. Each record is
 * upserted, affected rows are counted, and a "CORRECTO" audit entry is written for each non-empty
 * list. Contacts and relations find their units by code, so they see the units stored in the first
 * pass. A null response writes an "INCORRECTO" audit entry for all three sections.
 */
package es.gob.ad.registros.sir.interService.scheduled.operacion;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoUo;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHist;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesUnidadesHistId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.ContactoUO;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.DatosUnidades;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.Indicador;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.RelacionHUO;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.Unidad;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatLocalidadService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatMotivoExtincionService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatNivelAdministracionService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatPaisService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatProvinciaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoContactoService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoUnidadOrganicaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoViaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IClienteDirectorioService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IContactoUoService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IRelacionesUnidadesHistService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IUnidadesDIR3Service;
import es.gob.ad.registros.sir.interService.operacion.base.ITareaDIR3;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

@Component("tareaActualizarUnidades")
public class TareaActualizarUnidades extends TareaGenericaDIR3 implements ITareaDIR3 {

	private static final Logger logger = Logger.getLogger(TareaActualizarUnidades.class);
	
	@Resource(name = "interSirCatEstadoEntidadService")
	private ICatEstadoEntidadService catEstadoEntidadService;
	
	@Resource(name = "interSirCatTipoContactoService")
	private ICatTipoContactoService catTipoContactoService;
	
	@Resource(name = "interSirCatMotivoExtincionService")
	private ICatMotivoExtincionService catMotivoExtincionService;
	
	@Resource(name = "interSirCatNivelAdministracionService")
	private ICatNivelAdministracionService catNivelAdministracionService;
	
	@Resource(name = "interSirCatTipoUnidadOrganicaService")
	private ICatTipoUnidadOrganicaService catTipoUnidadOrganicaService;
	
	@Resource(name = "interSirCatPaisService")
	private ICatPaisService catPaisService;
	
	@Resource(name = "interSirCatComunidadAutonomaService")
	private ICatComunidadAutonomaService catComunidadAutonomaService;
	
	@Resource(name = "interSirCatProvinciaService")
	private ICatProvinciaService catProvinciaService;
	
	@Resource(name = "interSirCatLocalidadService")
	private ICatLocalidadService catLocalidadService;
	
	@Resource(name = "interSirCatTipoViaService")
	private ICatTipoViaService catTipoViaService;
	
	@Resource(name = "interSirClienteDirectorioService")
	private IClienteDirectorioService clienteDir3Service;
	
	@Resource(name = "interSirUnidadesDIR3Service")
	private IUnidadesDIR3Service unidadesService;
	
	@Resource(name = "interSirAuditoriaSincroService")
	private IAuditoriaSincroService auditoriaSincroService;
	
	@Resource(name = "interSirContactoUoService")
	private IContactoUoService contactoUoService;
	
	@Resource(name = "interSirRelacionesUnidadesHistService")
	private IRelacionesUnidadesHistService relacionesUnidadesHistService;
	
	/**
	 * The maps fetched here serve only as a precondition check; the per-record lookups further
	 * down go through the catalogue services, not through these maps.
	 */
	@Override
	public void actualizar(Date fechaInicio, String tipoEjecucion) {
		
		Map<String, CatEstadoEntidad> mapaEstadosEntidad =
				this.catEstadoEntidadService.getMapaEstadosEntidad();
		
		Map<String, CatTipoContacto> mapaTiposContactos =
				this.catTipoContactoService.getMapaCatTipoContactos();
		
		Map<String, CatMotivoExtincion> mapaMotivosExtincion =
				this.catMotivoExtincionService.getMapaCatMotivosExtincion();
		
		Map<String, CatNivelAdministracion> mapaNivelesAdministracion =
				this.catNivelAdministracionService.getMapaNivelesAdministracion();
		
		Map<String, CatTipoUnidadOrganica> mapaTipoUnidadesOrganica =
				this.catTipoUnidadOrganicaService.getMapaTiposUnidadesOrganicas();
		
		Map<String, CatPais> mapaPaises =
				this.catPaisService.getMapaPaises();
		
		Map<String, CatComunidadAutonoma> mapaComunidadesAutonomas =
				this.catComunidadAutonomaService.getMapaComunidadesAutonomas();
		
		Map<String, CatProvincia> mapaProvincias =
				this.catProvinciaService.getMapaProvincias();
		
		Map<CatLocalidadId, CatLocalidad> mapaLocalidades =
				this.catLocalidadService.getMapaLocalidades();
		
		Map<String, CatTipoVia> mapaTiposVia =
				this.catTipoViaService.getMapaTiposVia();
		
		// Every one of the ten catalogues must be populated; if even one map is null or empty the
		// method returns without calling the client and without writing any audit entry.
		if(mapaEstadosEntidad != null && !mapaEstadosEntidad.isEmpty() &&
				mapaTiposContactos != null && !mapaTiposContactos.isEmpty() &&
				mapaMotivosExtincion != null && !mapaMotivosExtincion.isEmpty() &&
				mapaNivelesAdministracion != null && !mapaNivelesAdministracion.isEmpty() &&
				mapaTipoUnidadesOrganica != null && !mapaTipoUnidadesOrganica.isEmpty() &&
				mapaPaises != null && !mapaPaises.isEmpty() &&
				mapaComunidadesAutonomas != null && !mapaComunidadesAutonomas.isEmpty() &&
				mapaProvincias != null && !mapaProvincias.isEmpty() &&
				mapaLocalidades != null && !mapaLocalidades.isEmpty() &&
				mapaTiposVia != null && !mapaTiposVia.isEmpty()) {
			
			// Si aún no hay unidades cargadas se piden solo las vigentes
			boolean isVigente = !this.unidadesService.hayUnidadesInsertadas();
			
			// isVigente is true only on a first load, so an empty unit table asks for current
			// units only, while later runs ask for all units; fechaInicio is passed through
			// unchanged.
			DatosUnidades datosUnidadesBean = this.clienteDir3Service.getUnidades(isVigente, fechaInicio, null);
			
			// A null response is not checked here; actualizarTablasUnidades records it as a
			// failure in all three sections.
			actualizarTablasUnidades(datosUnidadesBean, tipoEjecucion);
		}
	}

	/**
	 * Processes the three lists in sequence, reusing one counter that is reset before each
	 * section. A section whose list is null or empty is skipped and gets no audit entry, not even
	 * a failed one.
	 */
	private void actualizarTablasUnidades(DatosUnidades datosUnidadesBean, String tipoEjecucion) {
		
		if(datosUnidadesBean != null) {
			
			// Accumulates the row counts returned by the services, or the successful inserts and
			// updates, and is reported in the log.
			int contador = 0;
			
			// Only the wrapper is null-checked; the list returned by getUnidad() is assumed
			// non-null.
			if(datosUnidadesBean.getListaUnidades() != null &&
					!datosUnidadesBean.getListaUnidades().getUnidad().isEmpty()) {
				
				logger.info("Procesando 'ListaUnidades'...");
				
				List<Unidad> listaUnidades = datosUnidadesBean.getListaUnidades().getUnidad();
				
				// Each incoming Unidad becomes a fresh entity, and every catalogue reference is
				// resolved by its code through the matching service.
				for (Unidad unidad : listaUnidades) {
					UnidadesDIR3 unidadDir3Entity = new UnidadesDIR3();
					
					unidadDir3Entity.setCIdUdOrganica(unidad.getCodigo());
					unidadDir3Entity.setCDnmUdOrganica(unidad.getDenominacion());
					CatEstadoEntidad catEstadoEntidad =
							this.catEstadoEntidadService.getEstadoEntidad(unidad.getEstado().name());
					unidadDir3Entity.setCatEstadoEntidad(catEstadoEntidad);
					CatNivelAdministracion catNivelAdministracion =
							this.catNivelAdministracionService.getCatNivelAdministracion(Integer.toString(unidad.getNivelAdministracion()));
					unidadDir3Entity.setCatNivelAdministracion(catNivelAdministracion);
					CatTipoUnidadOrganica catTipoUnidadOrganica =
							this.catTipoUnidadOrganicaService.getCatTipoUnidadOrganica(unidad.getCodTipoUnidad());
					unidadDir3Entity.setCatTipoUnidadOrganica(catTipoUnidadOrganica);
					unidadDir3Entity.setUnidadSuperior(unidad.getCodUnidadSuperior());
					unidadDir3Entity.setUnidadRaiz(unidad.getCodUnidadRaiz());
					// The EDP and shared-NIF flags are set only when the source supplies them;
					// otherwise the entity keeps its default for those fields.
					if(unidad.getEsEDP() != null)
						unidadDir3Entity.setEsEDP(Indicador.fromValueToBoolean(unidad.getEsEDP().value()));
					unidadDir3Entity.setUnidadEDP(unidad.getCodEDPPrincipal());
					if(unidad.getComparteNif() != null)
						unidadDir3Entity.setComparteNifCif(Indicador.fromValueToBoolean(unidad.getComparteNif().value()));
					unidadDir3Entity.setNifCif(unidad.getNifCif());
					unidadDir3Entity.setAmbEntidadGeografica(unidad.getCodAmbEntGeografica());
					
					CatPais catPaisAmb = this.catPaisService.getPais(unidad.getCodAmbPais());
					unidadDir3Entity.setCatPaisAmbito(catPaisAmb);
					CatComunidadAutonoma catComunidadAutonomaAmb = this.catComunidadAutonomaService.getComunidadAutonoma(unidad.getCodAmbComunidad());
					unidadDir3Entity.setCatComunidadAutonomaAmbito(catComunidadAutonomaAmb);
					// The locality key is built as (municipality, province) from the scope codes;
					// the same argument order is used for the address locality.
					CatLocalidad catLocalidadAmb = this.catLocalidadService.getLocalidad(new CatLocalidadId(unidad.getCodAmbMunicipio(), unidad.getCodAmbProvincia()));
					unidadDir3Entity.setCatLocalidadAmbito(catLocalidadAmb);
					
					// Address columns are filled only when the unit carries an address, so a unit
					// without one is saved with those fields unset.
					if(unidad.getDireccion() != null) {
						CatTipoVia catTipoVia =
								this.catTipoViaService.getCatTipoVia(unidad.getDireccion().getTipoVia());
						unidadDir3Entity.setCatTipoVia(catTipoVia);
						unidadDir3Entity.setNombreVia(unidad.getDireccion().getNombreVia());
						unidadDir3Entity.setNumVia(unidad.getDireccion().getNumVia());
						unidadDir3Entity.setComplementoDireccion(unidad.getDireccion().getComplemento());
						unidadDir3Entity.setCodigoPostal(unidad.getDireccion().getCodPostal());
						
						CatPais catPaisDire = this.catPaisService.getPais(unidad.getDireccion().getCodPais());
						unidadDir3Entity.setCatPaisDireccion(catPaisDire);
						CatComunidadAutonoma catComunidadAutonomaDire = this.catComunidadAutonomaService.getComunidadAutonoma(unidad.getDireccion().getCodComunidad());
						unidadDir3Entity.setCatComunidadAutonomaDireccion(catComunidadAutonomaDire);
						// Same (locality, province) argument order as the scope locality key.
						CatLocalidad catLocalidadDire = this.catLocalidadService.getLocalidad(new CatLocalidadId(unidad.getDireccion().getCodLocalidad(), unidad.getDireccion().getCodProvincia()));
						unidadDir3Entity.setCatLocalidadDireccion(catLocalidadDire);
						
						unidadDir3Entity.setEntidadGeograficaDireccion(unidad.getDireccion().getCodEntGeografica());
						unidadDir3Entity.setLocalidadExtranjeraDireccion(unidad.getDireccion().getLocExtranjera());
						unidadDir3Entity.setDireccionExtranjera(unidad.getDireccion().getDirExtranjera());
					}
					
					// The service decides between update and insert and returns the affected-row
					// count that is added to contador.
					contador += this.unidadesService.updateOrInsertUnidad(unidadDir3Entity);
					logger.debug("Actualizando registro Unidad["+unidad.getCodigo()+" - "+unidad.getDenominacion()+"]");
				}
				
				logger.info("'Unidades' actualizadas: " + contador + " filas afectadas");
				// The success audit is written once, after the whole list has been processed.
				this.auditoriaSincroService.insertarAuditoria("UNIDADES", tipoEjecucion, "CORRECTO");
			}
			
			
			
			// Reset so that the contacts section reports only its own count.
			contador = 0;
			
			if(datosUnidadesBean.getListaContactosUO() != null &&
					!datosUnidadesBean.getListaContactosUO().getContactos().isEmpty()) {
				
				logger.info("Procesando 'ListaContactosUO'...");
				List<ContactoUO> listaContactosUo = datosUnidadesBean.getListaContactosUO().getContactos();
				
				for (ContactoUO contactoUo : listaContactosUo) {
					// Contacts whose unit code is not stored are skipped without being counted or
					// logged.
					UnidadesDIR3 unidad = this.unidadesService.findByCodigo(contactoUo.getCodigoUnidad());
					if(unidad != null) {
						CatEstadoEntidad catEstadoEntidad =
								this.catEstadoEntidadService.getEstadoEntidad(contactoUo.getEstado().value());
						CatTipoContacto catTipoContacto =
								this.catTipoContactoService.getCatTipoContacto(contactoUo.getTipoContacto().value());
						
						// An existing contact is matched by unit, contact value and contact type;
						// when found, only its state is changed.
						ContactoUo contactoUoModel = 
								this.contactoUoService.extraerContactoUoConDatosContacto(unidad, contactoUo.getValorContacto(), catTipoContacto);
						
						if(contactoUoModel == null) {
							contactoUoModel = new ContactoUo(catEstadoEntidad, catTipoContacto, unidad, contactoUo.getValorContacto());
							
							// A ServiceException on insert is logged and not counted, and the loop
							// goes on with the next contact; the update branch has no such
							// handling.
							try {
								this.contactoUoService.insertContactoUo(contactoUoModel);
								contador++;
							} catch (ServiceException e) {
								logger.error("Error al insertar un contacto de oficina", e);
							}
						} else {
							contactoUoModel.setCatEstadoEntidad(catEstadoEntidad);
							this.contactoUoService.updateContactoUo(contactoUoModel);
							contador++;
						}
						logger.debug("Actualizando registro Contacto["+contactoUo.getCodigoUnidad()+
								" - "+unidad.getCDnmUdOrganica()+": TipoContacto("+contactoUo.getTipoContacto()+")]");
					}
				}
				logger.info("'ContactosUnidades' actualizados: " + contador + " filas afectadas");
				this.auditoriaSincroService.insertarAuditoria("CONTACTOS_UNIDAD", tipoEjecucion, "CORRECTO");
			}
			
			
			
			// Reset so that the relations section reports only its own count.
			contador = 0;
			if(datosUnidadesBean.getListaRelacionesHistoricasUnidad() != null &&
					!datosUnidadesBean.getListaRelacionesHistoricasUnidad().getRelacions().isEmpty()) {
				
				logger.info("Procesando 'ListaRelacionesHistoricasUnidad'...");
				List<RelacionHUO> listaRelacionesUnidades = datosUnidadesBean.getListaRelacionesHistoricasUnidad().getRelacions();
				
				for (RelacionHUO relacionHuo : listaRelacionesUnidades) {
					
					// Both ends of the relation must already be stored as units; otherwise the
					// relation is skipped silently.
					UnidadesDIR3 unidadAnterior = this.unidadesService.findByCodigo(relacionHuo.getCodAnterior());
					UnidadesDIR3 unidadUltima = this.unidadesService.findByCodigo(relacionHuo.getCodUltima());
					
					if(unidadAnterior != null && unidadUltima != null) {
						CatEstadoEntidad catEstadoEntidad =
								this.catEstadoEntidadService.getEstadoEntidad(relacionHuo.getEstado().value());
						CatMotivoExtincion catMotivoExtincion =
								this.catMotivoExtincionService.getCatMotivoExtincion(relacionHuo.getMotivoRelacion());
						
						// The composite id takes the last code first and the previous code second,
						// matching the constructor's argument order.
						RelacionesUnidadesHistId relacionUnidadId = new RelacionesUnidadesHistId(relacionHuo.getCodUltima(), relacionHuo.getCodAnterior());
						
						RelacionesUnidadesHist relacionUnidadModel =
								new RelacionesUnidadesHist(relacionUnidadId, catEstadoEntidad, catMotivoExtincion,
										unidadUltima, unidadAnterior);
						
						// Upsert keyed by that id; the returned row count feeds contador.
						contador += this.relacionesUnidadesHistService.updateOrInsertRelacionUnidadesHist(relacionUnidadModel);
						logger.debug("Actualizando registro Relacion["+relacionHuo.getCodUltima()+
								" - "+relacionHuo.getDenUltima()+"]");
					}
				}
				logger.info("'RelacionesHistoricasUnidades' actualizadas: " + contador + " filas afectadas");
				this.auditoriaSincroService.insertarAuditoria("RELACIONES_UNIDADES", tipoEjecucion, "CORRECTO");
			}
		
		} else {
			// A null response marks all three sections as failed, so each one has an audit entry
			// for this run either way.
			this.auditoriaSincroService.insertarAuditoria("UNIDADES", tipoEjecucion, "INCORRECTO");
			this.auditoriaSincroService.insertarAuditoria("CONTACTOS_UNIDAD", tipoEjecucion, "INCORRECTO");
			this.auditoriaSincroService.insertarAuditoria("RELACIONES_UNIDADES", tipoEjecucion, "INCORRECTO");
		}
	}
}
