/*
 * A bean for one line of a statement. It holds text fields and amounts that all start at the
 * shared zero. getDebito derives the line balance from the amounts each time it is called. The
 * formula matches Ec's balance but leaves out bollo and sconto, so summing line balances will not
 * give Ec's total when either of those is nonzero.
 */
package utility;

import com.lantaza.utility.NumberUtility;

import java.math.BigDecimal;

public class RigaEc {
	
	private BigDecimal zero = NumberUtility.ZERO;
	
	private Integer praId;
	private String descrizione;
	private String dettaglio_descrizione;
	private String dettaglio_tratte;
	private String partecipanti;
	
	private BigDecimal costo = zero;
	private BigDecimal tasse = zero;
	private BigDecimal storni = zero;
	private BigDecimal cadv = zero;
	private BigDecimal rimborsi = zero;
	private BigDecimal incassi = zero;
	private BigDecimal ccli = zero;
	/**
	 * Recomputed and overwritten by every getDebito call; there is no setter.
	 */
	private BigDecimal debito = zero;
	

	public String getPartecipanti() {
		return partecipanti;
	}
	public void setPartecipanti(String partecipanti) {
		this.partecipanti = partecipanti;
	}
	
	public String getDettaglio_tratte() {
		return dettaglio_tratte;
	}
	public void setDettaglio_tratte(String dettaglio_tratte) {
		this.dettaglio_tratte = dettaglio_tratte;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public BigDecimal getCosto() {
		return costo;
	}
	public void setCosto(BigDecimal costo) {
		this.costo = costo;
	}
	public BigDecimal getStorni() {
		return storni;
	}
	public void setStorni(BigDecimal storni) {
		this.storni = storni;
	}
	public BigDecimal getCadv() {
		return cadv;
	}
	public void setCadv(BigDecimal cadv) {
		this.cadv = cadv;
	}
	public BigDecimal getRimborsi() {
		return rimborsi;
	}
	public void setRimborsi(BigDecimal rimborsi) {
		this.rimborsi = rimborsi;
	}
	public BigDecimal getIncassi() {
		return incassi;
	}
	public void setIncassi(BigDecimal incassi) {
		this.incassi = incassi;
	}
	public BigDecimal getCcli() {
		return ccli;
	}
	public void setCcli(BigDecimal ccli) {
		this.ccli = ccli;
	}
	
	public BigDecimal getTasse() {
		return tasse;
	}
	public void setTasse(BigDecimal tasse) {
		this.tasse = tasse;
	}
	/**
	 * costo - storni + cadv + rimborsi - incassi - ccli; tasse is left out. Example: costo 200,
	 * storni 0, cadv 10, rimborsi 5, incassi 150, ccli 15 gives 50. All six amounts must be
	 * non-null, since the setters accept null and the BigDecimal calls would then throw.
	 */
	public BigDecimal getDebito() {
		
		this.debito =  this.costo.subtract(this.storni).add(this.cadv).add(this.rimborsi).subtract(this.incassi).subtract(this.ccli);
		return debito;
	}

	public void setDettaglio_descrizione(String dettaglio_descrizione) {
		this.dettaglio_descrizione = dettaglio_descrizione;
	}
	public String getDettaglio_descrizione() {
		return dettaglio_descrizione;
	}
	public void setPraId(Integer praId) {
		this.praId = praId;
	}
	public Integer getPraId() {
		return praId;
	}
}
