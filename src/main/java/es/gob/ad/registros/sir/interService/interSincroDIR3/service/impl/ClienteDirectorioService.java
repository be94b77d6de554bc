/*
 * Fetches directory data from the Directorio Común web services and turns each downloaded file
 * into a typed bean, but only when its content has changed since the last run. getCatalogos,
 * getOficinas(Date) and getUnidades build a request, call the matching download wrapper and walk
 * the returned decompressed files, matching each one by exact file name. Each matched file goes
 * through parsearFichero, which compares the file's MD5 with a checksum row in the audit table and
 * unmarshals only on a first run or a changed hash. As a result, any component of the returned
 * aggregate can be null. Download and connection errors are logged and become null or false
 * instead of being thrown, and the audit writes run inside the class-level
 * "transactionManagerInter" transaction.
 */
package es.gob.ad.registros.sir.interService.interSincroDIR3.service.impl;

import es.gob.ad.registros.sir.client.dir3.utils.ficheros.FicheroDescomprimido;
import es.gob.ad.registros.sir.client.dir3.ws.exception.DirectorioException;
import es.gob.ad.registros.sir.client.dir3.ws.service.IDIR3Service;
import es.gob.ad.registros.sir.client.dir3.ws.service.type.TipoCatalogoEnum;
import es.gob.ad.registros.sir.client.dir3.ws.utils.configuracion.DirectorioConfiguration;
import es.gob.ad.registros.sir.interModel.interSincroDIR3.model.AuditoriaSincro;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.ContactosOFI;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.ContactosUO;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.DatosOficinas;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.DatosUnidades;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.HistoricosUO;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.Oficinas;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.RelacionesSIR;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.Servicios;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.Unidades;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatComunidadAutonoma;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatMotivoExtincion;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatProvincia;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatTipoContacto;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatTipoUDOrganica;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatTipoVia;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoEstadoEntidad;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoLocalidad;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoNivelAdministracion;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoPais;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoServicios;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoServiciosUO;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicheroCatalogoTipoServicios;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.Fichero_CatalogoTipoUnidadNoOrganica;
import es.gob.ad.registros.sir.interService.interSincroDIR3.beans.catalogos.FicherosDeCatalogos;
import es.gob.ad.registros.sir.interService.interSincroDIR3.exception.ServiceException;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IAuditoriaSincroService;
import es.gob.ad.registros.sir.interService.interSincroDIR3.service.IClienteDirectorioService;
import es.gob.ad.registros.sir.sirCommons.exception.ConnectionException;
import es.gob.ad.registros.sir.sirCommons.utils.MarshallUtil;
import es.map.directorio.manager.impl.wsexport.Estados;
import es.map.directorio.manager.impl.wsexport.FormatoFichero;
import es.map.directorio.manager.impl.wsexport.OficinasWs;
import es.map.directorio.manager.impl.wsexport.TipoConsultaOF;
import es.map.directorio.manager.impl.wsexport.TipoConsultaUO;
import es.map.directorio.manager.impl.wsexport.UnidadesWs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implementación del servicio para consumir los Web Services proporcionados por el Cliente de Directorio.
 * 
 */
@Service("interSirClienteDirectorioService")
@Transactional("transactionManagerInter")
public class ClienteDirectorioService implements IClienteDirectorioService {

    private static Logger logger = Logger.getLogger(ClienteDirectorioService.class);

    /** Servicio para llamar a los Web Services del Directorio Común. */
    @Autowired
    @Qualifier("directorioClientService")
    private IDIR3Service dir3Service;

    /** Servicio para gestionar el auditoria de sincronización. */
    @Autowired
    @Qualifier("interSirAuditoriaSincroService")
    private IAuditoriaSincroService auditoriaSincroService;

    /**
     * Supplies the web-service login and password placed in every download request, and the three
     * WSDL locations probed by the status methods.
     */
    @Resource
    private DirectorioConfiguration directorioConfiguration;

    /**
     * Parsea el contenido del WS para cada uno de los objetos.
     * Ademas guarda en la tabla de auditoría el hash de lo obtenido en la ultima ejecución de los ws
     *
     * @param <T>
     *            clase del objeto a parsear
     * @param claseAParsear
     *            clase a parsear
     * @param contenido
     *            contenido leído desde el ws
     * @param objetoAParsear
     *            objeto en el que se guardarán los datos parseados
     * @param filaAuditoriaMD5
     *            fila MD5 de la auditoría
     * @return el objeto parseado en caso de ser necesario
     */
    private <T> T parsearFichero(Class<T> claseAParsear, String contenido, T objetoAParsear, String filaAuditoriaMD5) {
        // The result is objetoAParsear unless the content is parsed here, so a value passed in
        // survives an unchanged hash or an error. Callers pass their current variable, which
        // starts as null. A null return therefore means the content is unchanged, the parse
        // failed, or the audit lookup failed.
        try {
            // Calculamos el MD5 para auditar las sincronizaciones
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The hash is taken over the whole raw content string, so any change at all, even
            // whitespace, counts as new data and triggers a parse.
            md.update(contenido.getBytes());
            byte[] digest = md.digest();
            // An MD5 digest is 16 bytes, which gives 32 hex characters here. It is compared to the
            // stored value with a case-sensitive equals, so the stored form must be this same
            // upper-case hex.
            String newHash = DatatypeConverter.printHexBinary(digest).toUpperCase();
            // This new row is only persisted on the first run for this key. Later runs update the
            // row already stored instead, so each key keeps a single row.
            AuditoriaSincro auditoria = new AuditoriaSincro();
            auditoria.setTipoEjecucion("AUTOMATICA");
            auditoria.setTablasSincronizada(filaAuditoriaMD5);
            auditoria.setResultado(newHash);
            // The row is keyed by the per-file label, for example "PAIS_MD5" for the country
            // catalog, so every file type keeps its own checksum.
            AuditoriaSincro auditoriaActualizar = auditoriaSincroService.getCheckSum(filaAuditoriaMD5);
            // No checksum is stored yet, so the file is always parsed and its hash recorded. The
            // parse runs before the insert, so if unmarshalling throws, no row is written and the
            // next run parses again.
            if (auditoriaActualizar == null) {
                objetoAParsear = (T) MarshallUtil.generateObject(contenido.getBytes(StandardCharsets.UTF_8), claseAParsear);
                auditoriaSincroService.insertAuditoriaSincro(auditoria);
            } else {
                String checksumBaseDatos = auditoriaActualizar.getResultado();
                // Trace with the stored hash equal to the new one: the branch is skipped, nothing
                // is parsed or updated, and the caller's value (normally null) is returned.
                if (!checksumBaseDatos.equals(newHash)) {
                    // The stored checksum is updated only after a successful unmarshal. A failed
                    // parse keeps the old hash, so the same content is retried on the next run.
                    objetoAParsear = (T) MarshallUtil.generateObject(contenido.getBytes(StandardCharsets.UTF_8), claseAParsear);
                    auditoriaActualizar.setResultado(newHash);
                    auditoriaSincroService.updateAuditoriaSincro(auditoriaActualizar);
                }
            }
        } catch (NoSuchAlgorithmException | JAXBException | ServiceException e) {
            logger.error("Error al parsear la clase " + claseAParsear.toString(), e);
        }
        return objetoAParsear;
    }

    /**
     * Asks for the full catalog dump in XML and maps up to fourteen known catalog file names to
     * their beans. A null or empty download yields null rather than an aggregate of nulls.
     */
    @Override
    public FicherosDeCatalogos getCatalogos() {
        List<FicheroDescomprimido> catalogo = getCatalogo(FormatoFichero.XML, TipoCatalogoEnum.COMPLETO);
        if (catalogo != null && !catalogo.isEmpty()) {
            FicheroCatalogoPais ficheroCatalogoPais = null;
            FicheroCatComunidadAutonoma ficheroCatComunidadAutonoma = null;
            FicheroCatProvincia ficheroCatProvincia = null;
            FicheroCatalogoLocalidad ficheroCatalogoLocalidad = null;
            FicheroCatalogoEstadoEntidad ficheroCatalogoEstadoEntidad = null;
            FicheroCatMotivoExtincion ficheroCatalogoMotivoExtincion = null;
            FicheroCatalogoServicios ficheroCatalogoServicios = null;
            FicheroCatalogoServiciosUO ficheroCatalogoServiciosUo = null;
            FicheroCatTipoContacto ficheroCatalogoTipoContacto = null;
            FicheroCatalogoTipoServicios ficheroCatalogoTipoServicios = null;
            Fichero_CatalogoTipoUnidadNoOrganica ficheroCatTipoUDNoOrganica = null;
            FicheroCatTipoUDOrganica ficheroCatTipoUDOrganica = null;
            FicheroCatTipoVia ficheroCatTipoVia = null;
            FicheroCatalogoNivelAdministracion ficheroCatalogoNivelAdministracion = null;
            // Names are matched exactly and case-sensitively against upper-case names, and files
            // with any other name are skipped. If a name repeats with identical content, the
            // second pass finds the hash it just stored and returns the value already held. If the
            // repeated content differs, it parses again and overwrites.
            for (FicheroDescomprimido fichero : catalogo) {
                if (fichero.getNombre().equals("CAT_PAIS.XML")) {
                    // The current variable is passed back in as objetoAParsear, so a value set
                    // earlier in this loop is not lost when parsearFichero skips the parse.
                    ficheroCatalogoPais = parsearFichero(FicheroCatalogoPais.class, fichero.getContenido(), ficheroCatalogoPais, "PAIS_MD5");
                } else {
                    if (fichero.getNombre().equals("CAT_COMUNIDAD_AUTONOMA.XML")) {
                        ficheroCatComunidadAutonoma = parsearFichero(FicheroCatComunidadAutonoma.class, fichero.getContenido(), ficheroCatComunidadAutonoma,
                                "COMUNIDAD_MD5");
                    } else {
                        if (fichero.getNombre().equals("CAT_PROVINCIA.XML")) {
                            ficheroCatProvincia = parsearFichero(FicheroCatProvincia.class, fichero.getContenido(), ficheroCatProvincia, "PROVINCIA_MD5");
                        } else {
                            if (fichero.getNombre().equals("CAT_LOCALIDAD.XML")) {
                                ficheroCatalogoLocalidad = parsearFichero(FicheroCatalogoLocalidad.class, fichero.getContenido(), ficheroCatalogoLocalidad,
                                        "LOCALIDAD_MD5");
                            } else {
                                if (fichero.getNombre().equals("CAT_ESTADO_ENTIDAD.XML")) {
                                    ficheroCatalogoEstadoEntidad = parsearFichero(FicheroCatalogoEstadoEntidad.class, fichero.getContenido(),
                                            ficheroCatalogoEstadoEntidad, "ESTADO_ENTIDAD_MD5");
                                } else {
                                    if (fichero.getNombre().equals("CAT_MOTIVO_EXTINCION.XML")) {
                                        ficheroCatalogoMotivoExtincion = parsearFichero(FicheroCatMotivoExtincion.class, fichero.getContenido(),
                                                ficheroCatalogoMotivoExtincion, "MOTIVO_EXTINCION_MD5");
                                    } else {
                                        if (fichero.getNombre().equals("CAT_SERVICIOS.XML")) {
                                            ficheroCatalogoServicios = parsearFichero(FicheroCatalogoServicios.class, fichero.getContenido(),
                                                    ficheroCatalogoServicios, "SERVICIOS_MD5");
                                        } else {
                                            if (fichero.getNombre().equals("CAT_SERVICIOS_UO.XML")) {
                                                ficheroCatalogoServiciosUo = parsearFichero(FicheroCatalogoServiciosUO.class, fichero.getContenido(),
                                                        ficheroCatalogoServiciosUo, "SERVICIOS_UO_MD5");
                                            } else {
                                                if (fichero.getNombre().equals("CAT_TIPO_CONTACTO.XML")) {
                                                    ficheroCatalogoTipoContacto = parsearFichero(FicheroCatTipoContacto.class, fichero.getContenido(),
                                                            ficheroCatalogoTipoContacto, "TIPO_CONTACTO_MD5");
                                                } else {
                                                    if (fichero.getNombre().equals("CAT_TIPO_SERVICIOS.XML")) {
                                                        ficheroCatalogoTipoServicios = parsearFichero(FicheroCatalogoTipoServicios.class, fichero.getContenido(),
                                                                ficheroCatalogoTipoServicios, "TIPO_SERVICIOS_MD5");
                                                    } else {
                                                        if (fichero.getNombre().equals("CAT_TIPO_UNIDAD_NO_ORGANICA.XML")) {
                                                            ficheroCatTipoUDNoOrganica = parsearFichero(Fichero_CatalogoTipoUnidadNoOrganica.class, fichero.getContenido(),
                                                                    ficheroCatTipoUDNoOrganica, "TIPO_UD_NO_ORGANICA_MD5");
                                                        } else {
                                                            if (fichero.getNombre().equals("CAT_TIPO_UNIDAD_ORGANICA.XML")) {
                                                                ficheroCatTipoUDOrganica = parsearFichero(FicheroCatTipoUDOrganica.class, fichero.getContenido(),
                                                                        ficheroCatTipoUDOrganica, "TIPO_UD_ORGANICA_MD5");
                                                            } else {
                                                                if (fichero.getNombre().equals("CAT_TIPO_VIA.XML")) {
                                                                    ficheroCatTipoVia = parsearFichero(FicheroCatTipoVia.class, fichero.getContenido(), ficheroCatTipoVia,
                                                                            "TIPO_VIA_MD5");
                                                                } else {
                                                                    if (fichero.getNombre().equals("CAT_NIVEL_ADMINISTRACION.XML")) {
                                                                        ficheroCatalogoNivelAdministracion = parsearFichero(FicheroCatalogoNivelAdministracion.class,
                                                                                fichero.getContenido(), ficheroCatalogoNivelAdministracion, "NIVEL_ADMINISTRACION_MD5");
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A component is null when its file was missing from the download, unchanged since the
            // last run, or failed to parse. Callers must check each one.
            return new FicherosDeCatalogos(ficheroCatalogoPais, ficheroCatComunidadAutonoma, ficheroCatProvincia, ficheroCatalogoLocalidad,
                    ficheroCatalogoEstadoEntidad, ficheroCatalogoMotivoExtincion, ficheroCatalogoServicios, ficheroCatalogoServiciosUo,
                    ficheroCatalogoTipoContacto, ficheroCatalogoTipoServicios, ficheroCatTipoUDNoOrganica, ficheroCatTipoUDOrganica, ficheroCatTipoVia,
                    ficheroCatalogoNivelAdministracion);
        }
        // This is also reached when the download itself failed, because the wrapper turns
        // DirectorioException into null.
        logger.info("La consulta de 'Catalogo' ha devuelto ningún resultado");
        return null;
    }

    /**
     * Downloads the office data (offices, services, SIR relations, contacts) in XML with a
     * complete query type. Only the optional start date narrows it.
     */
    @Override
    public DatosOficinas getOficinas(Date fechaInicio) {
        // Ahora llamamos a la descarga de Oficinas. Primero construimos el objeto con los parametros de descarga.
        OficinasWs oficinaRequest = new OficinasWs();
        oficinaRequest.setFormatoFichero(FormatoFichero.XML);
        oficinaRequest.setTipoConsulta(TipoConsultaOF.COMPLETO); // Por defecto descarga completa
        // The credentials come from configuration on every call, so a configuration change is
        // picked up without restarting.
        oficinaRequest.setUsuario(directorioConfiguration.getLogin());
        oficinaRequest.setClave(directorioConfiguration.getPassword());
        if (fechaInicio != null) {
            // A new SimpleDateFormat is built per call because that class is not thread-safe. The
            // pattern gives zero-padded day and month with a four-digit year, separated by
            // slashes.
            oficinaRequest.setFechaInicio(new SimpleDateFormat("dd/MM/yyyy").format(fechaInicio));
        }
        // Ahora llamamos a la descarga de Oficinas
        List<FicheroDescomprimido> descargaOficinas = getOficinas(oficinaRequest);
        if (descargaOficinas != null && !descargaOficinas.isEmpty()) {
            Oficinas listaOficinas = null;
            Servicios listaServiciosOFI = null;
            RelacionesSIR listaRelacionesSIR = null;
            ContactosOFI listaContactosOFI = null;
            for (FicheroDescomprimido fichero : descargaOficinas) {
                // Office file names are mixed case ("Oficinas.xml"), unlike the upper-case catalog
                // names, and equals is case-sensitive. A file with any other name or casing is
                // ignored.
                if (fichero.getNombre().equals("Oficinas.xml")) {
                    listaOficinas = parsearFichero(Oficinas.class, fichero.getContenido(), listaOficinas, "OFICINAS_MD5");
                } else {
                    if (fichero.getNombre().equals("ContactoOFI.xml")) {
                        listaContactosOFI = parsearFichero(ContactosOFI.class, fichero.getContenido(), listaContactosOFI, "CONTACTO_OFI_MD5");
                    } else {
                        if (fichero.getNombre().equals("RelacionesSIROFI.xml")) {
                            listaRelacionesSIR = parsearFichero(RelacionesSIR.class, fichero.getContenido(), listaRelacionesSIR, "RELACIONES_SIR_OFI_MD5");
                        } else {
                            if (fichero.getNombre().equals("ServiciosOFI.xml")) {
                                listaServiciosOFI = parsearFichero(Servicios.class, fichero.getContenido(), listaServiciosOFI, "SERVICIOS_OFI_MD5");
                            }
                        }
                    }
                }
            }
            // Constructor order is offices, services, SIR relations, contacts, which differs from
            // the order of the matching above. Keep this argument order if fields are added.
            return new DatosOficinas(listaOficinas, listaServiciosOFI, listaRelacionesSIR, listaContactosOFI);
        }
        // This is also reached when the download failed, because the wrapper turns
        // DirectorioException into null.
        logger.info("La consulta de 'Oficinas' ha devuelto ningún resultado");
        return null;
    }

    /**
     * Downloads organic-unit data in XML with a complete query type, narrowed by the optional date
     * range and, when isVigente is true, by state.
     */
    @Override
    public DatosUnidades getUnidades(boolean isVigente, Date fechaInicio, Date fechaFin) {
        // Ahora llamamos a la descarga de Unidades. Primero construimos el objeto con los parametros de descarga.
        UnidadesWs unidadRequest = new UnidadesWs();
        unidadRequest.setUsuario(directorioConfiguration.getLogin());
        unidadRequest.setClave(directorioConfiguration.getPassword());
        unidadRequest.setFormatoFichero(FormatoFichero.XML);
        unidadRequest.setTipoConsulta(TipoConsultaUO.COMPLETO); // Por defecto descarga completa
        if (fechaInicio != null) {
            // Each date is formatted independently, so either bound may be given alone. A null
            // bound is simply not set on the request.
            unidadRequest.setFechaInicio(new SimpleDateFormat("dd/MM/yyyy").format(fechaInicio));
        }
        if (fechaFin != null) {
            unidadRequest.setFechaFin(new SimpleDateFormat("dd/MM/yyyy").format(fechaFin));
        }
        // Si se piden solo las vigentes, se filtra por el estado vigente ("V")
        if (isVigente) {
            Estados listaEstados = new Estados();
            listaEstados.getItem().add("V");
            unidadRequest.setEstados(listaEstados);
        }
        // Calls the UnidadesWs overload, whose null result on a directory error takes the same
        // path as an empty download.
        List<FicheroDescomprimido> descargaUnidades = getUnidades(unidadRequest);
        if (descargaUnidades != null && !descargaUnidades.isEmpty()) {
            Unidades unidades = null;
            ContactosUO contactosUo = null;
            HistoricosUO historicosUo = null;
            for (FicheroDescomprimido fichero : descargaUnidades) {
                if (fichero.getNombre().equals("Unidades.xml")) {
                    unidades = parsearFichero(Unidades.class, fichero.getContenido(), unidades, "UNIDADES_MD5");
                } else {
                    if (fichero.getNombre().equals("ContactoUO.xml")) {
                        contactosUo = parsearFichero(ContactosUO.class, fichero.getContenido(), contactosUo, "CONTACTOS_UO_MD5");
                    } else {
                        if (fichero.getNombre().equals("HistoricosUO.xml")) {
                            historicosUo = parsearFichero(HistoricosUO.class, fichero.getContenido(), historicosUo, "HISTORICOS_UO_MD5");
                        }
                    }
                }
            }
            // Like the other aggregates, each of the three parts may be null when its file is
            // absent, unchanged or unparseable.
            return new DatosUnidades(unidades, contactosUo, historicosUo);
        }
        logger.info("La consulta de 'Unidades' ha devuelto ningún resultado");
        return null;
    }

    /**
     * Thin wrapper over the directory client. A DirectorioException is logged with its code and
     * description and becomes a null return, so callers cannot tell a failure from an empty
     * catalog. Other exceptions propagate.
     */
    @Override
    public List<FicheroDescomprimido> getCatalogo(FormatoFichero tipoFormato, TipoCatalogoEnum tipoCatalogo) {
        List<FicheroDescomprimido> catalogo = null;

        try {
            catalogo = dir3Service.getCatalogo(tipoFormato, tipoCatalogo);
        } catch (DirectorioException de) {
            logger.error("Error al conseguir el volcado de catalogos. Codigo de error: " + de.getCodigo() + " Descripcion: " + de.getDescripcion(), de);
        }
        return catalogo;
    }

    /**
     * Same contract as getCatalogo: a DirectorioException becomes a logged null, and the request
     * is passed through untouched.
     */
    @Override
    public List<FicheroDescomprimido> getOficinas(OficinasWs oficinaRequest) {
        List<FicheroDescomprimido> oficinas = null;

        try {
            oficinas = dir3Service.getOficinas(oficinaRequest);
        } catch (DirectorioException de) {
            logger.error("Error al conseguir la descarga de oficinas. Codigo de error: " + de.getCodigo() + " Descripcion: " + de.getDescripcion(), de);
        }
        return oficinas;
    }

    /**
     * Same contract as getCatalogo: a DirectorioException becomes a logged null, and the request
     * is passed through untouched.
     */
    @Override
    public List<FicheroDescomprimido> getUnidades(UnidadesWs unidadRequest) {
        List<FicheroDescomprimido> unidades = null;

        try {
            unidades = dir3Service.getUnidades(unidadRequest);
        } catch (DirectorioException de) {
            logger.error("Error al conseguir la descarga de unidades. Codigo de error: " + de.getCodigo() + " Descripcion: " + de.getDescripcion(), de);
        }
        return unidades;
    }

    /**
     * Reports whether the catalog dump endpoint answers at its configured WSDL. A
     * ConnectionException is logged and reported as false, the same as a negative status.
     */
    @Override
    public boolean isVolcadoCatalogosOK() {
        boolean estado = false;
        try {
            estado = dir3Service.status(directorioConfiguration.getWsdlVolcadoCatalogo());
        } catch (ConnectionException e) {
            logger.error("Error al conectar con servicio de Directorio de VolcadoCatalogos. " + e.getCause(), e);
        }
        return estado;
    }

    /**
     * Probes the office download WSDL. A connection failure yields false instead of an exception.
     */
    @Override
    public boolean isDescargaOficinasOK() {
        boolean estado = false;
        try {
            estado = dir3Service.status(directorioConfiguration.getWsdlDescargaOficinas());
        } catch (ConnectionException e) {
            logger.error("Error al conectar con servicio de Directorio de DescargaOficinas. " + e.getCause(), e);
        }
        return estado;
    }

    /**
     * Probes the unit download WSDL. A connection failure yields false instead of an exception.
     */
    @Override
    public boolean isDescargaUnidadesOK() {
        boolean estado = false;
        try {
            estado = dir3Service.status(directorioConfiguration.getWsdlDescargaUnidades());
        } catch (ConnectionException e) {
            logger.error("Error al conectar con servicio de Directorio de DescargaUnidades. " + e.getCause(), e);
        }
        return estado;
    }
}
