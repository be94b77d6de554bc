/*
 * Sustituto del cliente de REGAGE de la librería clientRegage del fabricante (no disponible): el registro general,
 * en proceso, numera y guarda en su carpeta los asientos que registra.
 */
package es.gob.ad.registros.sir.client.regage.ws.service.impl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.GregorianCalendar;

import javax.xml.bind.JAXB;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import es.gob.ad.registros.sir.client.regage.bean.PeticionConsulta;
import es.gob.ad.registros.sir.client.regage.bean.PeticionDescarga;
import es.gob.ad.registros.sir.client.regage.bean.PeticionRegistro;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoConsulta;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoDescarga;
import es.gob.ad.registros.sir.client.regage.bean.ResultadoRegistro;
import es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice.ApunteDescargaType;
import es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice.ApunteType;
import es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice.RespuestaType;
import es.gob.ad.registros.sir.client.regage.webservices.registrounicowebservice.TipoRespuestaRegAgeEnum;
import es.gob.ad.registros.sir.client.regage.ws.exception.RegageException;
import es.gob.ad.registros.sir.client.regage.ws.service.IRegageClientService;
import es.gob.ad.registros.sir.sirCommons.exception.ConnectionException;

/**
 * REGAGE en proceso: cada asiento registrado recibe el número siguiente ({@code REGAGE<aa>e<8 cifras>}, contador en
 * {@code ${sustitutos.carpeta}/regage/contador}) y se guarda en {@code .../regage/registros/<número>.xml}, que es
 * también su justificante (sin firmar).
 */
@Service("regageClientService")
public class RegageClientService implements IRegageClientService {

    /** Error: faltan datos obligatorios. */
    public static final String CODIGO_PETICION_INCORRECTA = "1";

    /** Error: el número de registro no existe. */
    public static final String CODIGO_NO_EXISTE = "2";

    /** Error: no se puede leer o escribir el registro. */
    public static final String CODIGO_ERROR_ALMACENAMIENTO = "3";

    /** Carpeta de REGAGE. */
    private final Path carpeta;

    public RegageClientService(@Value("${sustitutos.carpeta}") String carpetaSustitutos) {
        this.carpeta = Paths.get(carpetaSustitutos, "regage");
    }

    /**
     * Asiento registrado, tal como se guarda.
     */
    @XmlRootElement(name = "registro")
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Registro {
        private String nuRegistro;
        private XMLGregorianCalendar fechaHoraRegistro;
        private PeticionRegistro datos;
    }

    @Override
    public boolean status() throws ConnectionException {
        try {
            Files.createDirectories(carpeta);
        } catch (IOException e) {
            throw new ConnectionException("No se puede acceder a REGAGE en " + carpeta, e);
        }
        return Files.isDirectory(carpeta) && Files.isWritable(carpeta);
    }

    @Override
    public synchronized ResultadoRegistro registrar(PeticionRegistro peticion) throws RegageException {
        if (peticion == null || vacio(peticion.getAplicacionRegistro()) || vacio(peticion.getCdOficina())) {
            throw new RegageException(CODIGO_PETICION_INCORRECTA,
                    "La petición de registro debe indicar la aplicación y la oficina", null);
        }
        Registro registro = new Registro();
        registro.datos = peticion;
        try {
            GregorianCalendar ahora = new GregorianCalendar();
            registro.fechaHoraRegistro = DatatypeFactory.newInstance().newXMLGregorianCalendar(ahora);
            Files.createDirectories(carpeta.resolve("registros"));
            Path contador = carpeta.resolve("contador");
            long siguiente = (Files.exists(contador)
                    ? Long.parseLong(new String(Files.readAllBytes(contador), StandardCharsets.UTF_8).trim()) : 0) + 1;
            registro.nuRegistro = String.format("REGAGE%1$tye%2$08d", ahora, siguiente);
            JAXB.marshal(registro, fichero(registro.nuRegistro).toFile());
            Files.write(contador, String.valueOf(siguiente).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException | DatatypeConfigurationException e) {
            throw new RegageException(CODIGO_ERROR_ALMACENAMIENTO, "No se ha podido registrar el asiento", e);
        }
        ResultadoRegistro resultado = new ResultadoRegistro();
        resultado.setRespuesta(respuestaOk("Asiento registrado con el número " + registro.nuRegistro));
        resultado.setApunte(apunte(registro, new ApunteType()));
        return resultado;
    }

    @Override
    public ResultadoConsulta consultar(PeticionConsulta peticion) throws RegageException {
        Registro registro = leer(peticion == null ? null : peticion.getNuRegistro());
        ResultadoConsulta resultado = new ResultadoConsulta();
        resultado.setRespuesta(respuestaOk("Registro " + registro.nuRegistro + " encontrado"));
        resultado.setApunte(apunte(registro, new ApunteType()));
        resultado.setDatosRegistro(registro.datos);
        return resultado;
    }

    @Override
    public ResultadoDescarga descargar(PeticionDescarga peticion) throws RegageException {
        Registro registro = leer(peticion == null ? null : peticion.getNuRegistro());
        ApunteDescargaType apunte = (ApunteDescargaType) apunte(registro, new ApunteDescargaType());
        try {
            apunte.setJustificante(Files.readAllBytes(fichero(registro.nuRegistro)));
        } catch (IOException e) {
            throw new RegageException(CODIGO_ERROR_ALMACENAMIENTO, "No se puede leer el justificante", e);
        }
        apunte.setJustificanteFirmado(false);
        ResultadoDescarga resultado = new ResultadoDescarga();
        resultado.setRespuesta(respuestaOk("Justificante del registro " + registro.nuRegistro));
        resultado.getApunteDescarga().add(apunte);
        return resultado;
    }

    private Registro leer(String nuRegistro) throws RegageException {
        if (vacio(nuRegistro) || !nuRegistro.matches("[A-Za-z0-9]+") || !Files.isRegularFile(fichero(nuRegistro))) {
            throw new RegageException(CODIGO_NO_EXISTE, "No existe el registro " + nuRegistro, null);
        }
        try {
            return JAXB.unmarshal(fichero(nuRegistro).toFile(), Registro.class);
        } catch (RuntimeException e) {
            throw new RegageException(CODIGO_ERROR_ALMACENAMIENTO, "No se puede leer el registro " + nuRegistro, e);
        }
    }

    private Path fichero(String nuRegistro) {
        return carpeta.resolve("registros").resolve(nuRegistro + ".xml");
    }

    private static ApunteType apunte(Registro registro, ApunteType apunte) {
        apunte.setNuRegistro(registro.nuRegistro);
        apunte.setFechaHoraRegistro(registro.fechaHoraRegistro);
        return apunte;
    }

    private static RespuestaType respuestaOk(String mensaje) {
        RespuestaType respuesta = new RespuestaType();
        respuesta.setTipo(TipoRespuestaRegAgeEnum.OK);
        respuesta.setMensaje(mensaje);
        return respuesta;
    }

    private static boolean vacio(String valor) {
        return valor == null || valor.trim().isEmpty();
    }
}
