package es.gob.ad.registros.sir.interService.scheduled.operacion;

import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatComunidadAutonoma;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatEstadoEntidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidad;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatLocalidadId;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatMotivoExtincion;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatNivelAdministracion;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatPais;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatProvincia;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatServicios;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatServiciosUo;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoContacto;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoServicios;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoUnidadNoOrganica;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoUnidadOrganica;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.CatTipoVia;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoComunidadAutonoma;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoEstadoEntidad;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoLocalidad;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoMotivoExtincion;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoNivelAdministracion;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoPais;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoProvincia;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoServicios;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoServiciosUO;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoTipoContacto;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoTipoServicios;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoTipoUDOrganica;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoTipoUnidadNoOrganica;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.CatalogoTipoVia;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicherosDeCatalogos;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatComunidadAutonomaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatEstadoEntidadService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatLocalidadService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatMotivoExtincionService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatNivelAdministracionService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatPaisService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatProvinciaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatServiciosService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatServiciosUoService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoContactoService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoServiciosService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoUnidadNoOrganicaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoUnidadOrganicaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.ICatTipoViaService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IClienteDirectorioService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IContactoOfiService;
import es.gob.ad.registros.sir.interService.operacion.base.ITareaDIR3;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Component;

/**
 * Task that fetches every DIR3 catalog file in one call, upserts each catalog into its own table,
 * and writes one audit row labelled "CATALOGOS" per run.
 */
@Component("tareaActualizarCatalogo")
public class TareaActualizarCatalogo extends TareaGenericaDIR3 implements ITareaDIR3 {

    /**
     * Logger para escribir los mensajes
     */
    private static final Logger logger = Logger.getLogger(TareaActualizarCatalogo.class);

    /**
     * Each dependency is injected by bean name, so every name here must match a bean registered
     * under exactly that name.
     */
    @Resource(name = "interSirAuditoriaSincroService")
    private IAuditoriaSincroService auditoriaSincroService;

    @Resource(name = "interSirCatComunidadAutonomaService")
    private ICatComunidadAutonomaService catComunidadAutonomaService;

    @Resource(name = "interSirCatPaisService")
    private ICatPaisService catPaisService;

    @Resource(name = "interSirCatProvinciaService")
    private ICatProvinciaService catProvinciaService;

    @Resource(name = "interSirCatLocalidadService")
    private ICatLocalidadService catLocalidadService;

    @Resource(name = "interSirCatMotivoExtincionService")
    private ICatMotivoExtincionService catMotivoExtincionService;

    @Resource(name = "interSirCatTipoServiciosService")
    private ICatTipoServiciosService catTipoServiciosService;

    @Resource(name = "interSirCatTipoUnidadOrganicaService")
    private ICatTipoUnidadOrganicaService catTipoUnidadOrganicaService;

    @Resource(name = "interSirCatTipoUnidadNoOrganicaService")
    private ICatTipoUnidadNoOrganicaService catTipoUnidadNoOrganicaService;

    @Resource(name = "interSirCatTipoViaService")
    private ICatTipoViaService catTipoViaService;

    @Resource(name = "interSirCatNivelAdministracionService")
    private ICatNivelAdministracionService catNivelAdministracionService;

    @Resource(name = "interSirCatEstadoEntidadService")
    private ICatEstadoEntidadService catEstadoEntidadService;

    @Resource(name = "interSirContactoOfiService")
    private IContactoOfiService contactoOfiService;

    @Resource(name = "interSirCatTipoContactoService")
    private ICatTipoContactoService catTipoContactoService;

    @Resource(name = "interSirCatServiciosService")
    private ICatServiciosService catServiciosService;

    @Resource(name = "interSirCatServiciosUoService")
    private ICatServiciosUoService catServiciosUoService;

    @Resource(name = "interSirClienteDirectorioService")
    private IClienteDirectorioService clienteDir3Service;

    /**
     * tipoEjecucion is only passed through to the audit record. Catalogs are processed in a fixed
     * order so that referenced catalogs are stored before the catalogs that reference them.
     */
    @Override
    public void actualizar(Date fechaInicio, String tipoEjecucion) {
        // The whole set of catalog files is fetched once, up front. A null result means no table
        // is touched and an INCORRECTO audit row is written instead.
        FicherosDeCatalogos ficherosDeCatalogos = clienteDir3Service.getCatalogos();

        if (ficherosDeCatalogos != null) {
            List<CatalogoEstadoEntidad> listaCatalogoEstadoEntidad;
            List<CatalogoPais> listaPaises;
            List<CatalogoComunidadAutonoma> listaComunidadesAutonomas;
            List<CatalogoProvincia> listaProvincias;
            List<CatalogoLocalidad> listaLocalidades;
            List<CatalogoTipoContacto> listaTiposContactos;
            List<CatalogoMotivoExtincion> listaMotivosExtincion;
            List<CatalogoTipoServicios> listaTiposServicios;
            List<CatalogoServicios> listaCatalogosServicios;
            List<CatalogoServiciosUO> listaCatalogosServiciosUo;
            List<CatalogoTipoUDOrganica> listaCatalogoTipoUnidadOrganica;
            List<CatalogoTipoUnidadNoOrganica> listaCatalogoTipoUnidadNoOrganica;
            List<CatalogoTipoVia> listaCatalogoTipoVia;
            List<CatalogoNivelAdministracion> listaCatalogosNivelAdministracion;

            // contador sums the values returned by one catalog's updateOrInsert calls, which the
            // log reports as affected rows. It is reset to 0 before each catalog, so every summary
            // line reflects that catalog alone.
            int contador = 0;

            // Estado entidad must be processed first, because almost every later catalog resolves
            // its estado through catEstadoEntidadService. Running it first means those lookups see
            // the states stored in this run. A catalog whose file is null is skipped, and its
            // stored rows are left as they are.
            if (ficherosDeCatalogos.getFicheroCatalogoEstadoEntidad() != null) {
                logger.info("Procesando 'FicheroCatalogoEstadoEntidad'...");
                listaCatalogoEstadoEntidad = ficherosDeCatalogos.getFicheroCatalogoEstadoEntidad().getCatalogoEstadoEntidad();
                for (CatalogoEstadoEntidad estadoEntidad : listaCatalogoEstadoEntidad) {
                    CatEstadoEntidad estadoEntidadModelo = new CatEstadoEntidad(estadoEntidad.getIdentificador(), estadoEntidad.getDescripcion(),
                            estadoEntidad.getEstado());
                    contador += catEstadoEntidadService.updateOrInsertCatEstadoEntidad(estadoEntidadModelo);
                    logger.debug("Actualizando registro CatalogoEstadoEntidad[" + estadoEntidad.getIdentificador() + " - " + estadoEntidad.getDescripcion() + "]");
                }

                logger.info("'CatalogoEstadoEntidad' actualizadas: " + contador + " filas afectadas");
            }
            // The reset happens even when the file was null, so a skipped catalog never inherits
            // the previous count.
            contador = 0;

            // Paises must be stored before comunidades, because each comunidad looks up its
            // country with catPaisService.getPais.
            if (ficherosDeCatalogos.getFicheroCatalogoPais() != null) {
                logger.info("Procesando 'FicheroCatalogoPais'...");
                listaPaises = ficherosDeCatalogos.getFicheroCatalogoPais().getCatalogoPais();
                for (CatalogoPais pais : listaPaises) {
                    // The estado is resolved once per row, and the resolved entity, not the raw
                    // code, goes into the model.
                    CatEstadoEntidad estado = catEstadoEntidadService.getEstadoEntidad(pais.getEstado());
                    CatPais paisModelo = new CatPais(pais.getIdentificador(), estado, pais.getDescripcion());
                    contador += catPaisService.updateOrInsertCatPais(paisModelo);
                    logger.debug("Actualizando registro CatalogoPais[" + pais.getIdentificador() + " - " + pais.getDescripcion() + "]");
                }

                logger.info("'CatalogoPais' actualizadas: " + contador + " filas afectadas");
            }
            contador = 0;

            // Comunidades must be stored before provincias, because each provincia resolves its
            // comunidad through catComunidadAutonomaService.
            if (ficherosDeCatalogos.getFicheroCatalogoComunidad() != null) {
                logger.info("Procesando 'FicheroCatalogoComunidad'...");
                listaComunidadesAutonomas = ficherosDeCatalogos.getFicheroCatalogoComunidad().getCatalogoComunidadAutonoma();
                for (CatalogoComunidadAutonoma comunidadAutonoma : listaComunidadesAutonomas) {
                    CatPais catPais = catPaisService.getPais(comunidadAutonoma.getIdPais());
                    CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(comunidadAutonoma.getEstado());
                    CatComunidadAutonoma comunidadAutonomaModelo = new CatComunidadAutonoma(comunidadAutonoma.getIdentificador(),
                            catEstadoEntidad, catPais, comunidadAutonoma.getDescripcion());
                    contador += catComunidadAutonomaService.updateOrInsertCatComunidad(comunidadAutonomaModelo);
                    logger.debug("Actualizando registro CatalogoComunidadAutonoma[" + comunidadAutonoma.getIdentificador() + " - " + comunidadAutonoma.getDescripcion() + "]");
                }

                logger.info("'CatalogoComunidad' actualizadas: " + contador + " filas afectadas");
            }
            contador = 0;

            // Provincias must be stored before localidades, because each localidad resolves its
            // provincia through catProvinciaService.
            if (ficherosDeCatalogos.getFicheroCatalogoProvincia() != null) {
                logger.info("Procesando 'FicheroCatalogoProvincia'...");
                listaProvincias = ficherosDeCatalogos.getFicheroCatalogoProvincia().getCatalogoProvincia();
                for (CatalogoProvincia provincia : listaProvincias) {
                    CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(provincia.getEstado());
                    CatComunidadAutonoma catComunidadAutonoma = catComunidadAutonomaService.getComunidadAutonoma(provincia.getComunidadAutonoma());
                    CatProvincia provinciaModelo = new CatProvincia(provincia.getIdentificador(), catEstadoEntidad, catComunidadAutonoma, provincia.getDescripcion());
                    contador += catProvinciaService.updateOrInsertCatProvincia(provinciaModelo);
                    logger.debug("Actualizando registro CatalogoProvincia[" + provincia.getIdentificador() + " - " + provincia.getDescripcion() + "]");
                }

                logger.info("'CatalogoProvincia' actualizadas: " + contador + " filas afectadas");
            }
            contador = 0;

            if (ficherosDeCatalogos.getFicheroCatalogoLocalidad() != null) {
                logger.info("Procesando 'FicheroCatalogoLocalidad'...");
                listaLocalidades = ficherosDeCatalogos.getFicheroCatalogoLocalidad().getCatalogoLocalidad();
                for (CatalogoLocalidad localidad : listaLocalidades) {
                    // Only entries whose entidadGeo is exactly "01" are stored. All others are
                    // skipped and not counted. equals is called on getEntidadGeo(), so that value
                    // must not be null.
                    if (localidad.getEntidadGeo().equals("01")) {
                        CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(localidad.getEstado());
                        CatProvincia catProvincia = catProvinciaService.getProvincia(localidad.getProvincia());
                        // The key pairs identificador with provincia, so the same identificador
                        // under two provincias produces two distinct rows instead of one
                        // overwriting the other.
                        CatLocalidad localidadModelo = new CatLocalidad(new CatLocalidadId(localidad.getIdentificador(), localidad.getProvincia()),
                                catEstadoEntidad, catProvincia, localidad.getDescripcion());
                        contador += catLocalidadService.updateOrInsertCatLocalidad(localidadModelo);
                        logger.debug("Actualizando registro CatalogoLocalidad[" + localidad.getIdentificador() + " - " + localidad.getDescripcion() + "]");
                    }
                }

                logger.info("'CatalogoLocalidad' actualizadas: " + contador + " filas afectadas");
            }

            contador = 0;
            if (ficherosDeCatalogos.getFicheroCatalogoTipoContacto() != null) {
                logger.info("Procesando 'FicheroCatalogoTipoContacto'...");
                listaTiposContactos = ficherosDeCatalogos.getFicheroCatalogoTipoContacto().getCatalogoTipoContacto();
                for (CatalogoTipoContacto tipoContacto : listaTiposContactos) {
                    CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(tipoContacto.getEstado());
                    CatTipoContacto tipoContactoModelo = new CatTipoContacto(tipoContacto.getIdentificador(), catEstadoEntidad,
                            tipoContacto.getDescripcion());
                    contador += catTipoContactoService.updateOrInsertCatTipoContacto(tipoContactoModelo);
                    logger.debug("Actualizando registro CatalogoTipoContacto[" + tipoContacto.getIdentificador() + " - " + tipoContacto.getDescripcion() + "]");
                }

                logger.info("'CatalogoTipoContacto' actualizadas: " + contador + " filas afectadas");
            }
            contador = 0;

            if (ficherosDeCatalogos.getFicheroCatalogoMotivoExtincion() != null) {
                logger.info("Procesando 'FicheroCatalogoMotivoExtincion'...");
                listaMotivosExtincion = ficherosDeCatalogos.getFicheroCatalogoMotivoExtincion().getCatalogoMotivoExtincion();
                for (CatalogoMotivoExtincion motivoExtincion : listaMotivosExtincion) {
                    CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(motivoExtincion.getEstado());
                    CatMotivoExtincion motivoExtincionModel = new CatMotivoExtincion(motivoExtincion.getIdentificador(), catEstadoEntidad,
                            motivoExtincion.getDescripcion());
                    contador += catMotivoExtincionService.updateOrInsertCatMotivoExtincion(motivoExtincionModel);
                    logger.debug("Actualizando registro CatalogoMotivoExtincion[" + motivoExtincion.getIdentificador() + " - " + motivoExtincion.getDescripcion() + "]");
                }

                logger.info("'CatalogoMotivoExtincion' actualizadas: " + contador + " filas afectadas");
            }
            contador = 0;

            // Tipos de servicio carry no estado. They must be stored before servicios and
            // servicios UO, because both resolve their tipo from this catalog by getTipo().
            if (ficherosDeCatalogos.getFicheroCatalogoTipoServicios() != null) {
                logger.info("Procesando 'FicheroCatalogoTipoServicios'...");
                listaTiposServicios = ficherosDeCatalogos.getFicheroCatalogoTipoServicios().getCatalogoTipoServicios();
                for (CatalogoTipoServicios tipoServicio : listaTiposServicios) {
                    // longValue() converts the identifier without range checking. A value outside
                    // the long range would be truncated rather than rejected.
                    CatTipoServicios tipoServicioModel = new CatTipoServicios(tipoServicio.getIdentificador().longValue(),
                            tipoServicio.getDescripcion());
                    contador += catTipoServiciosService.updateOrInsertCatTipoServicios(tipoServicioModel);
                    logger.debug("Actualizando registro CatalogoTipoServicios[" + tipoServicio.getIdentificador() + " - " + tipoServicio.getDescripcion() + "]");
                }

                logger.info("'CatalogoTipoServicios' actualizadas: " + contador + " filas afectadas");
            }
            contador = 0;

            if (ficherosDeCatalogos.getFicheroCatalogoServicios() != null) {
                logger.info("Procesando 'FicheroCatalogoServicios'...");
                listaCatalogosServicios = ficherosDeCatalogos.getFicheroCatalogoServicios().getCatalogoServicios();
                for (CatalogoServicios servicioOficina : listaCatalogosServicios) {
                    // The tipo is looked up by the numeric code in getTipo(), so that code must
                    // already exist among the tipos de servicio processed above.
                    CatTipoServicios catTipoServicio = catTipoServiciosService.getCatTipoServicio(servicioOficina.getTipo().longValue());
                    CatServicios servicioOficinaModel = new CatServicios(servicioOficina.getIdentificador().longValue(), catTipoServicio,
                            servicioOficina.getDescripcion());
                    contador += catServiciosService.updateOrInsertCatServicios(servicioOficinaModel);
                    logger.debug("Actualizando registro CatalogoServicios[" + servicioOficina.getIdentificador() + " - " + servicioOficina.getDescripcion() + "]");
                }

                logger.info("'CatalogoServicios' actualizadas: " + contador + " filas afectadas");
            }
            contador = 0;

            if (ficherosDeCatalogos.getFicheroCatalogoServiciosUo() != null) {
                logger.info("Procesando 'FicheroCatalogoServiciosUo'...");
                listaCatalogosServiciosUo = ficherosDeCatalogos.getFicheroCatalogoServiciosUo().getCatalogoServiciosUO();
                for (CatalogoServiciosUO servicioUnidad : listaCatalogosServiciosUo) {
                    // Same dependency as servicios: the tipo comes from the catalog stored earlier
                    // in this run.
                    CatTipoServicios catTipoServicio = catTipoServiciosService.getCatTipoServicio(servicioUnidad.getTipo().longValue());
                    CatServiciosUo servicioUnidadModel = new CatServiciosUo(servicioUnidad.getIdentificador().longValue(), catTipoServicio,
                            servicioUnidad.getDescripcion());
                    contador += catServiciosUoService.updateOrInsertCatServiciosUo(servicioUnidadModel);
                    logger.debug("Actualizando registro CatalogoServiciosUO[" + servicioUnidad.getIdentificador() + " - " + servicioUnidad.getDescripcion() + "]");
                }

                logger.info("'CatalogoServiciosUo' actualizadas: " + contador + " filas afectadas");
            }
            contador = 0;

            if (ficherosDeCatalogos.getFicheroCatTipoUDOrganica() != null) {
                logger.info("Procesando 'FicheroCatTipoUDOrganica'...");
                listaCatalogoTipoUnidadOrganica = ficherosDeCatalogos.getFicheroCatTipoUDOrganica().getCatalogoTipoUDOrganica();
                for (CatalogoTipoUDOrganica tipoUDOrganica : listaCatalogoTipoUnidadOrganica) {
                    CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(tipoUDOrganica.getEstado());
                    CatTipoUnidadOrganica tipoUnidadOrganicaModel = new CatTipoUnidadOrganica(tipoUDOrganica.getIdentificador(), catEstadoEntidad,
                            tipoUDOrganica.getDescripcion());
                    contador += catTipoUnidadOrganicaService.updateOrInsertCatTipoUnidadOrganica(tipoUnidadOrganicaModel);
                    logger.debug("Actualizando registro CatalogoTipoUDOrganica[" + tipoUDOrganica.getIdentificador() + " - " + tipoUDOrganica.getDescripcion() + "]");
                }

                logger.info("'CatTipoUDOrganica' actualizadas: " + contador + " filas afectadas");
            }
            contador = 0;

            if (ficherosDeCatalogos.getFicheroCatTipoUDNoOrganica() != null) {
                logger.info("Procesando 'FicheroCatTipoUDNoOrganica'...");
                listaCatalogoTipoUnidadNoOrganica = ficherosDeCatalogos.getFicheroCatTipoUDNoOrganica().getCatalogoTipoUDNoOrganica();
                for (CatalogoTipoUnidadNoOrganica tipoUDNoOrganica : listaCatalogoTipoUnidadNoOrganica) {
                    CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(tipoUDNoOrganica.getEstado());
                    // intValue() narrows the identifier to int. A value outside the int range
                    // would be truncated silently.
                    CatTipoUnidadNoOrganica tipoUnidadNoOrganicaModel = new CatTipoUnidadNoOrganica(tipoUDNoOrganica.getIdentificador().intValue(),
                            catEstadoEntidad, tipoUDNoOrganica.getDescripcion());
                    contador += catTipoUnidadNoOrganicaService.updateOrInsertCatTipoUnidadNoOrganica(tipoUnidadNoOrganicaModel);
                    logger.debug("Actualizando registro CatalogoTipoUnidadNoOrganica[" + tipoUDNoOrganica.getIdentificador() + " - " + tipoUDNoOrganica.getDescripcion() + "]");
                }

                logger.info("'CatTipoUDNoOrganica' actualizadas: " + contador + " filas afectadas");
            }
            contador = 0;

            if (ficherosDeCatalogos.getFicheroCatTipoVia() != null) {
                logger.info("Procesando 'FicheroCatTipoVia'...");
                listaCatalogoTipoVia = ficherosDeCatalogos.getFicheroCatTipoVia().getCatalogoTipoVia();
                for (CatalogoTipoVia tipoVia : listaCatalogoTipoVia) {
                    CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(tipoVia.getEstado());
                    // The numeric identifier is stored as its toString() text, so the key in this
                    // table is a string.
                    CatTipoVia tipoViaModel = new CatTipoVia(tipoVia.getIdentificador().toString(), catEstadoEntidad, tipoVia.getDescripcion(),
                            tipoVia.getDescripcion());
                    contador += catTipoViaService.updateOrInsertCatTipoVia(tipoViaModel);
                    logger.debug("Actualizando registro CatalogoTipoVia[" + tipoVia.getIdentificador() + " - " + tipoVia.getDescripcion() + "]");
                }

                logger.info("'CatTipoVia' actualizadas: " + contador + " filas afectadas");
            }
            contador = 0;

            if (ficherosDeCatalogos.getFicheroCatalogoNivelAdministracion() != null) {
                logger.info("Procesando 'FicheroCatalogoNivelAdministracion'...");
                listaCatalogosNivelAdministracion = ficherosDeCatalogos.getFicheroCatalogoNivelAdministracion().getCatalogoNivelAdministracion();
                for (CatalogoNivelAdministracion nivelAdministracion : listaCatalogosNivelAdministracion) {
                    CatEstadoEntidad catEstadoEntidad = catEstadoEntidadService.getEstadoEntidad(nivelAdministracion.getEstado());
                    // As with tipo de via, the identifier is stored as text via toString().
                    CatNivelAdministracion nivelAdministracionModel = new CatNivelAdministracion(nivelAdministracion.getIdentificador().toString(),
                            catEstadoEntidad, nivelAdministracion.getDescripcion());
                    contador += catNivelAdministracionService.updateOrInsertCatNivelAdministracion(nivelAdministracionModel);
                    logger.debug("Actualizando registro CatalogoNivelAdministracion[" + nivelAdministracion.getIdentificador() + " - " + nivelAdministracion.getDescripcion() + "]");
                }

                logger.info("'CatalogoNivelAdministracion' actualizadas: " + contador + " filas afectadas");
            }

            // CORRECTO is written whenever the file set was fetched, even if some or all of the
            // individual catalog files were null. An exception from any service call leaves the
            // method before this line, so no audit row is written for that run.
            auditoriaSincroService.insertarAuditoria("CATALOGOS", tipoEjecucion, "CORRECTO");
            logger.info("Catalogos actualizados");
        } else {
            // No catalog is modified on this path. Only the failed attempt is recorded.
            auditoriaSincroService.insertarAuditoria("CATALOGOS", tipoEjecucion, "INCORRECTO");
            logger.info("Catalogos no actualizados");
        }

    }
}
