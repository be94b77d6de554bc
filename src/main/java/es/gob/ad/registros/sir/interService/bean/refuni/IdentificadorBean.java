package es.gob.ad.registros.sir.interService.bean.refuni;

import java.io.Serializable;

/**
 * Identificador del documento en una referencia única: su CSV y su secuencia.
 */
public class IdentificadorBean implements Serializable {

	/** Versión de serialización. */
	private static final long serialVersionUID = 1L;

	/** Valor del CSV (eEMGDE.Firma.FormatoFirma.ValorCSV). */
	private String firmaValorCSV;

	/** Secuencia del identificador (eEMGDE.Identificador.SecuenciaIdentificador). */
	private String identificadorSecuencia;

	/**
	 * @return valor del CSV (eEMGDE.Firma.FormatoFirma.ValorCSV)
	 */
	public String getFirmaValorCSV() {
		return firmaValorCSV;
	}

	/**
	 * @param firmaValorCSV valor del CSV (eEMGDE.Firma.FormatoFirma.ValorCSV)
	 */
	public void setFirmaValorCSV(String firmaValorCSV) {
		this.firmaValorCSV = firmaValorCSV;
	}

	/**
	 * @return secuencia del identificador (eEMGDE.Identificador.SecuenciaIdentificador)
	 */
	public String getIdentificadorSecuencia() {
		return identificadorSecuencia;
	}

	/**
	 * @param identificadorSecuencia secuencia del identificador (eEMGDE.Identificador.SecuenciaIdentificador)
	 */
	public void setIdentificadorSecuencia(String identificadorSecuencia) {
		this.identificadorSecuencia = identificadorSecuencia;
	}
}
