/*
 * Sustituto de la librería clientDir3 del fabricante (no disponible): los servicios web de exportación de DIR3,
 * en proceso, sirven los ficheros de exportación que hay en su carpeta.
 */
package es.gob.ad.registros.sir.client.dir3.ws.service.impl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import es.gob.ad.registros.sir.client.dir3.utils.ficheros.FicheroDescomprimido;
import es.gob.ad.registros.sir.client.dir3.ws.exception.DirectorioException;
import es.gob.ad.registros.sir.client.dir3.ws.service.IDIR3Service;
import es.gob.ad.registros.sir.client.dir3.ws.service.type.TipoCatalogoEnum;
import es.gob.ad.registros.sir.client.dir3.ws.utils.configuracion.DirectorioConfiguration;
import es.gob.ad.registros.sir.sirCommons.exception.ConnectionException;
import es.map.directorio.manager.impl.wsexport.FormatoFichero;
import es.map.directorio.manager.impl.wsexport.OficinasWs;
import es.map.directorio.manager.impl.wsexport.UnidadesWs;

/**
 * DIR3 en proceso: cada servicio web es una subcarpeta de {@code ${sustitutos.carpeta}/dir3/}, la que nombra su
 * dirección en la configuración ({@code catalogos}, {@code oficinas}, {@code unidades}); cada descarga devuelve los
 * ficheros del formato pedido que hay en ella (por ejemplo {@code CAT_PAIS.XML} u {@code Oficinas.xml}). Un servicio
 * está disponible mientras existe su carpeta.
 */
@Service("directorioClientService")
public class DIR3Service implements IDIR3Service {

    /** Carpeta de DIR3. */
    private final Path carpeta;

    @Resource
    private DirectorioConfiguration directorioConfiguration;

    public DIR3Service(@Value("${sustitutos.carpeta}") String carpetaSustitutos) {
        this.carpeta = Paths.get(carpetaSustitutos, "dir3");
    }

    @Override
    public List<FicheroDescomprimido> getCatalogo(FormatoFichero formatoFichero, TipoCatalogoEnum tipoCatalogo)
            throws DirectorioException {
        return descargar(directorioConfiguration.getWsdlVolcadoCatalogo(), formatoFichero);
    }

    @Override
    public List<FicheroDescomprimido> getOficinas(OficinasWs peticion) throws DirectorioException {
        return descargar(directorioConfiguration.getWsdlDescargaOficinas(), peticion.getFormatoFichero());
    }

    @Override
    public List<FicheroDescomprimido> getUnidades(UnidadesWs peticion) throws DirectorioException {
        return descargar(directorioConfiguration.getWsdlDescargaUnidades(), peticion.getFormatoFichero());
    }

    @Override
    public boolean status(String wsdl) throws ConnectionException {
        if (wsdl == null || wsdl.trim().isEmpty()) {
            throw new ConnectionException("No se ha indicado la dirección del servicio de DIR3", null);
        }
        return Files.isDirectory(carpeta.resolve(wsdl));
    }

    /**
     * Lee los ficheros del formato pedido de la carpeta de un servicio.
     */
    private List<FicheroDescomprimido> descargar(String servicio, FormatoFichero formato) throws DirectorioException {
        if (formato == null) {
            throw new DirectorioException("PARAMETROS", "No se ha indicado el formato del fichero", null);
        }
        Path origen = carpeta.resolve(servicio);
        if (!Files.isDirectory(origen)) {
            throw new DirectorioException("NO_DISPONIBLE", "El servicio " + servicio + " de DIR3 no está disponible", null);
        }
        String extension = "." + formato.name().toLowerCase(Locale.ROOT);
        List<FicheroDescomprimido> ficheros = new ArrayList<>();
        try (Stream<Path> contenido = Files.list(origen)) {
            for (Path fichero : contenido.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                String nombre = fichero.getFileName().toString();
                if (nombre.toLowerCase(Locale.ROOT).endsWith(extension)) {
                    ficheros.add(new FicheroDescomprimido(nombre, new String(Files.readAllBytes(fichero), StandardCharsets.UTF_8)));
                }
            }
        } catch (IOException e) {
            throw new DirectorioException("LECTURA", "No se puede leer la exportación de " + servicio, e);
        }
        return ficheros;
    }
}
