/*
 * Sustituto del cliente del CCT de la librería clientCirCct del fabricante (no disponible): el CCT, en proceso,
 * guarda cada traza que recibe en su carpeta.
 */
package es.gob.ad.registros.sir.client.cirCct.service.impl;

import java.io.File;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import es.gob.ad.registros.sir.client.cirCct.exception.CctException;
import es.gob.ad.registros.sir.client.cirCct.service.ICctClientService;
import es.gob.ad.registros.sir.client.cirCct.type.Traza;

/**
 * CCT en proceso: cada traza se guarda como XML en {@code ${sustitutos.carpeta}/cct/<cdIntercambio>/}, por orden de
 * llegada. Una traza sin identificador de intercambio o sin estado se rechaza.
 */
@Service("cctClientService")
public class CctClientService implements ICctClientService {

    private static final AtomicLong SECUENCIA = new AtomicLong();

    /** Carpeta del CCT. */
    private final File carpeta;

    public CctClientService(@Value("${sustitutos.carpeta}") String carpetaSustitutos) {
        this.carpeta = new File(carpetaSustitutos, "cct");
    }

    @Override
    public void insertarTraza(Traza traza) throws CctException {
        if (traza == null || vacio(traza.getCdIntercambio()) || vacio(traza.getCdEstado())) {
            throw new CctException("La traza debe llevar el identificador de intercambio y el estado");
        }
        if (!traza.getCdIntercambio().matches("[A-Za-z0-9_.-]+")) {
            throw new CctException("Identificador de intercambio no válido: " + traza.getCdIntercambio());
        }
        if (traza.getFeTraza() == null) {
            traza.setFeTraza(new Date());
        }
        File destino = new File(carpeta, traza.getCdIntercambio());
        String nombre = String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS%1$tL-%2$06d-%3$s.xml", traza.getFeTraza(),
                SECUENCIA.incrementAndGet(), traza.getCdEstado().replaceAll("[^A-Za-z0-9_-]", "_"));
        try {
            if (!destino.isDirectory() && !destino.mkdirs()) {
                throw new CctException("El CCT no puede crear la carpeta " + destino);
            }
            Marshaller marshaller = JAXBContext.newInstance(Traza.class).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.marshal(traza, new File(destino, nombre));
        } catch (JAXBException e) {
            throw new CctException("El CCT no puede guardar la traza de " + traza.getCdIntercambio(), e);
        }
    }

    private static boolean vacio(String valor) {
        return valor == null || valor.trim().isEmpty();
    }
}
