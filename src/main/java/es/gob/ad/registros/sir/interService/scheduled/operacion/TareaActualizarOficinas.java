/*
 * Pulls office data changed since a given date from a directory client and copies it into the
 * local database: the offices themselves, then their contacts, their services and their SIR
 * relations with units. The single method first loads seven catalogue maps and checks that each is
 * non-null and non-empty and that units are already stored. If any check fails it returns without
 * fetching or auditing. Otherwise it fetches one bean holding four optional lists and handles them
 * in a fixed order. Contacts, services and relations look up their office by code in the database,
 * so the offices loop must run first. Each list that is processed ends with a "CORRECTO" audit
 * row, and a null fetch writes "INCORRECTO" for all four.
 */
package es.gob.ad.registros.sir.interService.scheduled.operacion;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ContactoOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.OficinasDIR3;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.RelacionesSirOfiId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ServiciosOfi;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.ServiciosOfiId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.UnidadesDIR3;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.ContactoOFI;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.DatosOficinas;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.Oficina;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.RelacionSIR;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.Servicio;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatLocalidadService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatNivelAdministracionService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatPaisService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatProvinciaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatServiciosService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoContactoService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoViaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IClienteDirectorioService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IContactoOfiService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IOficinasDIR3Service;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IRelacionesSirOfiService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IServiciosOfiService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IUnidadesDIR3Service;
import es.gob.ad.registros.sir.interService.operacion.base.ITareaDIR3;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

@Component("tareaActualizarOficinas")
public class TareaActualizarOficinas extends TareaGenericaDIR3 implements ITareaDIR3 {
	private static final Logger logger = Logger.getLogger(TareaActualizarOficinas.class);

	@Resource(name = "interSirCatEstadoEntidadService")
	private ICatEstadoEntidadService catEstadoEntidadService;

	@Resource(name = "interSirCatTipoContactoService")
	private ICatTipoContactoService catTipoContactoService;

	@Resource(name = "interSirCatServiciosService")
	private ICatServiciosService catServiciosService;

	@Resource(name = "interSirCatNivelAdministracionService")
	private ICatNivelAdministracionService catNivelAdministracionService;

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

	@Resource(name = "interSirOficinasDIR3Service")
	private IOficinasDIR3Service oficinasService;

	@Resource(name = "interSirUnidadesDIR3Service")
	private IUnidadesDIR3Service unidadesService;

	@Resource(name = "interSirAuditoriaSincroService")
	private IAuditoriaSincroService auditoriaSincroService;

	@Resource(name = "interSirContactoOfiService")
	private IContactoOfiService contactoOfiService;

	@Resource(name = "interSirServiciosOfiService")
	private IServiciosOfiService serviciosOfiService;

	@Resource(name = "interSirRelacionesSirOfiService")
	private IRelacionesSirOfiService relacionSirOfiService;

	/**
	 * Returns nothing; its results are the database upserts, the log lines and the audit rows.
	 * tipoEjecucion is only passed through to the audit service, and fechaInicio only to the
	 * directory client.
	 */
	@Override
	public void actualizar(Date fechaInicio, String tipoEjecucion) {

		// These seven maps serve only as a readiness check in the condition below. The lookups
		// inside the loops call the catalogue services' getter methods directly and never read
		// these local maps.
		Map<String, CatEstadoEntidad> mapaEstadosEntidad = catEstadoEntidadService.getMapaEstadosEntidad();
		Map<String, CatTipoContacto> mapaTiposContactos = catTipoContactoService.getMapaCatTipoContactos();
		Map<String, CatNivelAdministracion> mapaNivelAdministracion = catNivelAdministracionService.getMapaNivelesAdministracion();
		Map<String, CatPais> mapaPaises = catPaisService.getMapaPaises();
		Map<String, CatComunidadAutonoma> mapaComunidadesAutonomas = catComunidadAutonomaService.getMapaComunidadesAutonomas();
		Map<CatLocalidadId, CatLocalidad> mapaLocalidades = catLocalidadService.getMapaLocalidades();
		Map<String, CatTipoVia> mapaTiposVia = catTipoViaService.getMapaTiposVia();

		//Nos aseguramos de que los catálogos auxiliares están cargados en memoria antes de continuar
		if (mapaEstadosEntidad != null && !mapaEstadosEntidad.isEmpty()
				&& mapaTiposContactos != null && !mapaTiposContactos.isEmpty()
				&& mapaNivelAdministracion != null && !mapaNivelAdministracion.isEmpty()
				&& mapaPaises != null && !mapaPaises.isEmpty()
				&& mapaComunidadesAutonomas != null && !mapaComunidadesAutonomas.isEmpty()
				&& mapaLocalidades != null && !mapaLocalidades.isEmpty()
				&& mapaTiposVia != null && !mapaTiposVia.isEmpty()
				&& unidadesService.hayUnidadesInsertadas()) {

			// The remote fetch happens only after every catalogue map is non-empty and
			// unitsService reports stored units. Relations resolve units from the database, so
			// units must already be loaded.
			DatosOficinas datosOficinasBean = clienteDir3Service.getOficinas(fechaInicio);
			// The counter is shared by all four lists and reset to 0 before each one, so every
			// "filas afectadas" log line reports only that list's total.
			int contador = 0;

			// A null bean sends control to the else branch, which audits all four lists as failed.
			// A non-null bean with an empty or null list skips that list, and that list gets no
			// audit row at all.
			if (datosOficinasBean != null) {

				//Cada una de las listas de DatosOficinas puede venir a null,
				//por lo que se comprueban por separado
				if (datosOficinasBean.getListaOficinas() != null
						&& !datosOficinasBean.getListaOficinas().getOficina().isEmpty()) {

					logger.info("Procesando 'ListaOficinas'...");
					List<Oficina> listaOficinas = datosOficinasBean.getListaOficinas().getOficina();

					for (Oficina oficina : listaOficinas) {

						OficinasDIR3 oficinaModelo = new OficinasDIR3();
						oficinaModelo.setCIdOficina(oficina.getCodigo());
						oficinaModelo.setCDnmOficina(oficina.getDenominacion());
						// The office state is turned into a string with toString() and used as the
						// key for the state catalogue lookup.
						CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(oficina.getEstado().toString());

						oficinaModelo.setCatEstadoEntidad(catEstadoEntidad);
						// The numeric administration level becomes a string, so a level of 2 is
						// looked up with the key "2".
						CatNivelAdministracion catNivelAdministracion = catNivelAdministracionService.getCatNivelAdministracion(Integer.toString(oficina.getNivelAdministracion()));

						oficinaModelo.setCatNivelAdministracion(catNivelAdministracion);

						oficinaModelo.setUnidadResponsable(oficina.getCodUOResponsable());
						oficinaModelo.setOficinaResponsable(oficina.getCodOFIResponsable());

						// The office type is optional; when it is null the model's type stays
						// unset, and otherwise a value of 1 is stored as "1".
						if (oficina.getTipoOficina() != null) {
							oficinaModelo.setTipoOficina(Integer.toString(oficina.getTipoOficina().intValue()));
						}

						// Every address field depends on the address element being present.
						// Without it, street type, name, number, postcode, country, region,
						// locality and geographic entity all stay unset on the model.
						if (oficina.getDireccion() != null){
							CatTipoVia catTipoVia = catTipoViaService.getCatTipoVia(oficina.getDireccion().getTipoVia());
							oficinaModelo.setCatTipoVia(catTipoVia);
							oficinaModelo.setNombreVia(oficina.getDireccion().getNombreVia());
							oficinaModelo.setNumVia(oficina.getDireccion().getNumVia());
							oficinaModelo.setCodigoPostal(oficina.getDireccion().getCodPostal());

							CatPais catPais = catPaisService.getPais(oficina.getDireccion().getCodPais());
							oficinaModelo.setCatPaisDireccion(catPais);

							CatComunidadAutonoma catComunidadAutonoma = catComunidadAutonomaService.getComunidadAutonoma(oficina.getDireccion().getCodComunidad());
							oficinaModelo.setCatComunidadAutonomaDireccion(catComunidadAutonoma);

							// Localities are keyed by locality code together with province code,
							// so the same locality code in two provinces resolves to two different
							// catalogue entries.
							CatLocalidad catLocalidad = catLocalidadService.getLocalidad(new CatLocalidadId(oficina.getDireccion().getCodLocalidad(), oficina.getDireccion().getCodProvincia()));
							oficinaModelo.setCatLocalidadDireccion(catLocalidad);

							oficinaModelo.setEntidadGeograficaDireccion(oficina.getDireccion().getCodEntGeografica());
						}

						// updateOrInsertOficina returns a row count that is added to the total.
						// Three offices that each return 1 give "3 filas afectadas".
						contador = contador + oficinasService.updateOrInsertOficina(oficinaModelo);
						logger.debug("Actualizando registro Oficina["
								+ oficina.getCodigo() + " - "
								+ oficina.getDenominacion() + ")]");
					}

					logger.info("'Oficinas' actualizadas: " + contador + " filas afectadas");
					// The audit row is written only once the loop has finished. If an exception
					// escapes any iteration, this line is never reached for the offices list.
					auditoriaSincroService.insertarAuditoria("OFICINAS", tipoEjecucion, "CORRECTO");
				}

				// Reset so that the contacts log does not include the office rows counted above.
				contador = 0;

				if (datosOficinasBean.getListaContactosOFI() != null
						&& !datosOficinasBean.getListaContactosOFI().getContactos().isEmpty()) {

					logger.info("Procesando 'ListaContactosOFI'...");
					List<ContactoOFI> listaContactosOFI = datosOficinasBean.getListaContactosOFI().getContactos();

					for (ContactoOFI contactoOFI : listaContactosOFI) {
						//Es preciso recuperar de la BBDD la oficina a la que corresponde este
						//contacto, ya que el código de la oficina por sí solo no es suficiente
						OficinasDIR3 oficina = oficinasService.getOficinas(contactoOFI.getCodigoOficina());

						//Si no tenemos en la BBDD ninguna oficina con ese código, pasamos al siguiente contacto
						if (oficina != null) {

							// Contact state and contact type are turned into keys with value(),
							// not with toString() as the other lists use.
							CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(contactoOFI.getEstado().value());
							CatTipoContacto catTipoContacto = catTipoContactoService.getCatTipoContacto(contactoOFI.getTipoContacto().value());

							// Searches for an existing contact of this office with the same value
							// and type. A null result means the contact is new; otherwise only its
							// state needs changing.
							ContactoOfi contactoOficinaModelo = contactoOfiService.extraerContactoOfiConDatosContacto(oficina, contactoOFI.getValorContacto(), catTipoContacto);

							if(contactoOficinaModelo==null){
								ContactoOfi nuevoContactoOficina=new ContactoOfi(catEstadoEntidad, catTipoContacto, oficina, contactoOFI.getValorContacto());
								// A failed insert is logged and the loop moves on to the next
								// contact. The counter rises only when the insert succeeds.
								try {
									contactoOfiService.insertContactoOfi(nuevoContactoOficina);
									contador++;
								} catch (ServiceException e) {
									logger.error("Error al insertar un contacto de oficina", e);
									//No se levanta excepción para que no pare la ejecución
								}
							}else{
								// The matched contact already has the same office, value and type,
								// so state is the only field that is refreshed.
								contactoOficinaModelo.setCatEstadoEntidad(catEstadoEntidad);
								contactoOfiService.updateContactoOfi(contactoOficinaModelo);
								// Each update adds exactly 1. Offices, services and relations
								// instead add whatever their upsert method returns.
								contador++;
							}

							logger.debug("Actualizando registro ContactosOFI["
									+ contactoOFI.getCodigoOficina() + " - "
									+ oficina.getCDnmOficina() + ": TipoContacto("
									+ contactoOFI.getTipoContacto() + ")]");
						}
					}

					logger.info("'ContactosOficinas' actualizadas: " + contador + " filas afectadas");
					// Written when the loop finishes, even if some inserts failed and were skipped
					// above.
					auditoriaSincroService.insertarAuditoria("CONTACTOS_OFICINA", tipoEjecucion, "CORRECTO");
				}

				contador = 0;

				if (datosOficinasBean.getListaServicios() != null
						&& !datosOficinasBean.getListaServicios().getServicios().isEmpty()) {

					logger.info("Procesando 'ListaServicios'...");
					List<Servicio> listaServiciosOfi = datosOficinasBean.getListaServicios().getServicios();

					for (Servicio servicioOfi : listaServiciosOfi) {

						// Service state is resolved through its toString() form, the same way as
						// office state.
						CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(servicioOfi.getEstado().toString());

						// The composite key pairs the office code with the service code parsed as
						// a Long, so a code of "7" becomes 7L. A non-numeric code makes
						// Long.valueOf throw NumberFormatException.
						ServiciosOfiId servicioOfiId = new ServiciosOfiId(servicioOfi.getCodigoOficina(), Long.valueOf(servicioOfi.getCodigo()));
						// The service catalogue entry is found by that same Long code. The office
						// is read from the table that the offices loop has just updated.
						ServiciosOfi servicioOfiModel = new ServiciosOfi(servicioOfiId,
								catEstadoEntidad,
								catServiciosService.getServicio(Long.valueOf(servicioOfi.getCodigo())),
								oficinasService.getOficinas(servicioOfi.getCodigoOficina()));

						// The upsert's return value is added to the total, as it is for offices.
						contador = contador + serviciosOfiService.updateOrInsertServicioOfi(servicioOfiModel);
						logger.debug("Actualizando registro Servicios["
								+ servicioOfi.getCodigo() + " - "
								+ servicioOfi.getDescripcion() + "]");
					}

					logger.info("'ServiciosOficinas' actualizadas: " + contador + " filas afectadas");
					// As for the other lists, this audit row depends on the whole services loop
					// completing.
					auditoriaSincroService.insertarAuditoria("SERVICIOS_OFICINA", tipoEjecucion, "CORRECTO");
				}

				contador = 0;

				if (datosOficinasBean.getListaRelacionesSIR() != null
						&& !datosOficinasBean.getListaRelacionesSIR().getRelacions().isEmpty()) {

					logger.info("Procesando 'ListaRelacionesSIR'...");

					List<RelacionSIR> listaRelacionesSIR = datosOficinasBean.getListaRelacionesSIR().getRelacions();

					for (RelacionSIR relacionSIR : listaRelacionesSIR) {

						//Es preciso recuperar de la BBDD la unidad con el código en cuestión, ya que el código por sí solo no es suficiente
						UnidadesDIR3 unidadAuxiliar = unidadesService.findByCodigo(relacionSIR.getCodUnidad());

						//Si no tenemos en la BBDD ninguna unidad con ese código,
						//pasamos a la siguiente relación
						if (unidadAuxiliar != null) {
							// Relation state is resolved through toString(), like office and
							// service state.
							CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(relacionSIR.getEstado().toString());

							// A relation is identified by the pair of office code and unit code,
							// so one office can hold separate relations with several units.
							RelacionesSirOfiId relacionSirOfiId = new RelacionesSirOfiId(relacionSIR.getCodOficina(), relacionSIR.getCodUnidad());
							// The model carries the unit found just above and the office looked up
							// by code in the database.
							RelacionesSirOfi relacionSirOfiModel = new RelacionesSirOfi(relacionSirOfiId,
									catEstadoEntidad, unidadAuxiliar, oficinasService.getOficinas(relacionSIR.getCodOficina()));

							// Relations whose unit is not stored never reach this line, so they
							// are not counted.
							contador = contador + relacionSirOfiService.updateOrInsertRelacionSirOfi(relacionSirOfiModel);
							logger.debug("Actualizando registro RelacionesSIR["
									+ relacionSIR.getCodOficina() + " - "
									+ relacionSIR.getDenOficina() + "]");
						}
					}

					logger.info("'RelacionesSirOficina' actualizadas: " + contador + " filas afectadas");
					// Audited as correct even when every relation was skipped for lack of a stored
					// unit, provided the list itself was non-empty.
					auditoriaSincroService.insertarAuditoria("RELACIONES_SIR_OFICINA", tipoEjecucion, "CORRECTO");
				}
			} else {
				// A null fetch records all four lists as failed, in the same order they are
				// processed, and nothing is written to the office tables.
				auditoriaSincroService.insertarAuditoria("OFICINAS", tipoEjecucion, "INCORRECTO");
				auditoriaSincroService.insertarAuditoria("CONTACTOS_OFICINA", tipoEjecucion, "INCORRECTO");
				auditoriaSincroService.insertarAuditoria("SERVICIOS_OFICINA", tipoEjecucion, "INCORRECTO");
				auditoriaSincroService.insertarAuditoria("RELACIONES_SIR_OFICINA", tipoEjecucion, "INCORRECTO");
			}
		}
	}
}
