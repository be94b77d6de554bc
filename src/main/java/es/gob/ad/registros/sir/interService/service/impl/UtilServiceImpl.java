/*
 * Spring service whose three helpers share no state: a date one day after the current system time,
 * a lookup of a metadata value by field name, and the Base64 text of a digest computed with the
 * algorithm CifradoEnum.SHA512 names. The class-level annotation runs each public method under the
 * "transactionManagerInter" transaction manager.
 */
package es.gob.ad.registros.sir.interService.service.impl;

import es.gob.ad.registros.sir.interService.bean.OtrosMetadatos;
import es.gob.ad.registros.sir.interService.service.UtilService;
import es.gob.ad.registros.sir.sirCommons.utils.CifradoEnum;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Set;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <b>Nombre:</b> UtilServiceImpl.java.<br>
 * <b>Descripcion:</b> Utilidades comunes a los servicios: la fecha límite de los registros, los metadatos de los
 * anexos y el resumen de los contenidos.<br>
 */
@Service("interSirUtilService")
@Transactional("transactionManagerInter")
public class UtilServiceImpl implements UtilService {

	/** {@inheritDoc} */
	@Override
	public Date getFechaSistemaMasUnDia() {
		Calendar calendario = Calendar.getInstance();
		// The calendar rolls over months and years, so 31 January plus one gives 1 February, and
		// the time of day is kept.
		calendario.add(Calendar.DAY_OF_MONTH, 1);
		return calendario.getTime();
	}

	/** {@inheritDoc} */
	@Override
	public String obtenerContenidoMetadato(Set<OtrosMetadatos> otrosMetadatos, String campo) {
		if (otrosMetadatos != null) {
			for (OtrosMetadatos metadato : otrosMetadatos) {
				// Null field names are skipped. With duplicate names, the value returned is
				// whichever match the set yields first.
				if (metadato.getCampo() != null && metadato.getCampo().equals(campo)) {
					return metadato.getValor();
				}
			}
		}
		// A null set, an empty set and no match all give null, as does a match whose value is
		// null.
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public String generarHashBase64(byte[] contenido) {
		try {
			MessageDigest resumen = MessageDigest.getInstance(CifradoEnum.SHA512.getAlgoritmo());
			return Base64.getEncoder().encodeToString(resumen.digest(contenido));
		} catch (NoSuchAlgorithmException e) {
			// The checked exception is rethrown unchecked with its cause kept, so callers need no
			// throws clause.
			throw new IllegalStateException("Algoritmo de resumen no disponible: " + CifradoEnum.SHA512.getAlgoritmo(), e);
		}
	}
}
