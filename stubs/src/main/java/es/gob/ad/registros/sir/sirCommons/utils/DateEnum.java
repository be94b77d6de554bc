/*
 * Sustituto de la librería sirCommons del fabricante (no disponible): formatos de fecha que usa interService.
 */
package es.gob.ad.registros.sir.sirCommons.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Formatos de fecha y conversiones.
 */
public enum DateEnum {

    YYYYMMDDHHMMSS("yyyyMMddHHmmss"),
    YYYYMMDDHHMMSSZ("yyyyMMddHHmmss"),
    DDMMYYYYHHMMSS("dd/MM/yyyy HH:mm:ss");

    private final String format;

    DateEnum(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    public String getStringFromDate(Date fecha) {
        return fecha == null ? null : new SimpleDateFormat(format).format(fecha);
    }

    public Date getDateFromString(String fecha) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setLenient(false);
        return sdf.parse(fecha);
    }

    /**
     * @return La fecha y hora del sistema, truncada a la precisión del formato.
     * @throws ParseException Si el formato no se puede leer.
     */
    public Date getSystemDate() throws ParseException {
        return getDateFromString(getStringFromDate(new Date()));
    }

    /**
     * @param calendario Fecha XML.
     * @return La fecha, truncada a la precisión del formato.
     * @throws ParseException Si el formato no se puede leer.
     */
    public Date getDateFromXMLGregorianCalendar(XMLGregorianCalendar calendario) throws ParseException {
        return getDateFromString(getStringFromDate(calendario.toGregorianCalendar().getTime()));
    }
}
