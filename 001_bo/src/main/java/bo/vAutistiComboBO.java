package bo;

import java.math.BigDecimal;

/**
 * Holds one row with a matricola, a combined name string and six BigDecimal cost values. Each has
 * a getter and setter that store and return it unchanged.
 */
public class vAutistiComboBO extends BO {
	Integer idObj;
	String aauMatricola;
	/**
	 * The field name starts with a capital letter, but JavaBeans introspection derives the
	 * property name cognomeNome from getCognomeNome. Tools that bind by field name and tools that
	 * bind by property name therefore see different spellings.
	 */
	String CognomeNome;
	/**
	 * The six cost fields are separate and none is computed from another. For example, setting the
	 * hourly value leaves the half-day and day values null until each is set itself.
	 */
	BigDecimal aauCostoOrarioOrdinario;
	BigDecimal aauCostoMezzoGiornoOrdinario;
	BigDecimal aauCostoGiornoOrdinario;
	BigDecimal aauCostoOrarioFestivo;
	BigDecimal aauCostoMezzoGiornoFestivo;
	BigDecimal aauCostoGiornoFestivo;

	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public String getaauMatricola() {
		return aauMatricola;
	}

	public void setaauMatricola(String aauMatricola) {
		this.aauMatricola = aauMatricola;
	}

	public String getCognomeNome() {
		return CognomeNome;
	}

	/**
	 * The parameter name differs from the field, but the value passed in is exactly what
	 * getCognomeNome later returns.
	 */
	public void setCognomeNome(String test) {
		this.CognomeNome = test;
	}

	public BigDecimal getaauCostoGiornoFestivo() {
		return aauCostoGiornoFestivo;
	}

	public void setaauCostoGiornoFestivo(BigDecimal aauCostoGiornoFestivo) {
		this.aauCostoGiornoFestivo = aauCostoGiornoFestivo;
	}

	public BigDecimal getaauCostoGiornoOrdinario() {
		return aauCostoGiornoOrdinario;
	}

	public void setaauCostoGiornoOrdinario(BigDecimal aauCostoGiornoOrdinario) {
		this.aauCostoGiornoOrdinario = aauCostoGiornoOrdinario;
	}

	public BigDecimal getaauCostoMezzoGiornoFestivo() {
		return aauCostoMezzoGiornoFestivo;
	}

	public void setaauCostoMezzoGiornoFestivo(BigDecimal aauCostoMezzoGiornoFestivo) {
		this.aauCostoMezzoGiornoFestivo = aauCostoMezzoGiornoFestivo;
	}

	public BigDecimal getaauCostoMezzoGiornoOrdinario() {
		return aauCostoMezzoGiornoOrdinario;
	}

	public void setaauCostoMezzoGiornoOrdinario(BigDecimal aauCostoMezzoGiornoOrdinario) {
		this.aauCostoMezzoGiornoOrdinario = aauCostoMezzoGiornoOrdinario;
	}

	public BigDecimal getaauCostoOrarioFestivo() {
		return aauCostoOrarioFestivo;
	}

	public void setaauCostoOrarioFestivo(BigDecimal aauCostoOrarioFestivo) {
		this.aauCostoOrarioFestivo = aauCostoOrarioFestivo;
	}

	public BigDecimal getaauCostoOrarioOrdinario() {
		return aauCostoOrarioOrdinario;
	}

	public void setaauCostoOrarioOrdinario(BigDecimal aauCostoOrarioOrdinario) {
		this.aauCostoOrarioOrdinario = aauCostoOrarioOrdinario;
	}

}
