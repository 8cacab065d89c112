/*
 * Carries one described extra charge with a cost side and a revenue side, each priced separately
 * for adults, children and infants. It also holds the ids that tie the charge to other records and
 * two display names. The bean only holds values: every accessor stores or returns its field as
 * given, with no totals, conversions or checks. Nulls pass through, and callers do any arithmetic.
 */
package bo;

import java.math.BigDecimal;

public class vCostiAccessoriProgrGridBO extends BO {
	/**
	 * idObj identifies this row. proID, forID and fvoID point to other records and are nullable
	 * Integer, like every id here.
	 */
	Integer idObj;
	Integer proID;
	Integer forID;
	Integer fvoID;
	String capDescrizione;
	
	/**
	 * This is the cost block: valIDCosto goes with the three capCostoValuta amounts, capTipoCosto
	 * and capNrPaxMinCosto. The revenue block below mirrors it field for field, so a field added
	 * to one side keeps the layout symmetric only if the other side gets its twin.
	 */
	Integer valIDCosto;
	BigDecimal capCostoValutaAdulto;
	BigDecimal capCostoValutaChildren;
	BigDecimal capCostoValutaInfant;
	String capTipoCosto;
	/**
	 * It is Integer, not int, so an unset minimum stays null instead of defaulting to zero.
	 */
	Integer capNrPaxMinCosto;
	
	/**
	 * Revenue has its own valIDRicavo reference, separate from valIDCosto, so the two sides are
	 * not forced to share one.
	 */
	Integer valIDRicavo;
	BigDecimal capRicavoValutaAdulto;
	BigDecimal capRicavoValutaChildren;
	BigDecimal capRicavoValutaInfant;
	String capTipoRicavo;
	Integer capNrPaxMinRicavo;
	
	/**
	 * fornitore and corrispondente are text held beside forID; setting forID does not refresh
	 * them.
	 */
	String  fornitore;
	String  corrispondente;
	
	/**
	 * verId is only stored and returned; this bean never increments or compares it.
	 */
	Integer verId;
	
	public Integer getidObj() { return idObj; }
	public void setidObj(Integer idObj) { this.idObj = idObj; } 
	public Integer getforID() { return forID; } 	
	public void setforID(Integer forID) { this.forID = forID; } 
	public Integer getproID() { return proID; } 	
	public void setproID(Integer proID) { this.proID = proID; }
	public Integer getfvoID() { return fvoID; } 	
	public void setfvoID(Integer fvoID) { this.fvoID = fvoID; }
	public String getcapDescrizione() { return capDescrizione; } 	
	public void setcapDescrizione(String capDescrizione) { this.capDescrizione = capDescrizione; }
	
	public String getcorrispondente() { return corrispondente; } 	
	public void setcorrispondente(String corrispondente) { this.corrispondente = corrispondente; }
	
	public String getfornitore() { return fornitore; } 	
	public void setfornitore(String fornitore) { this.fornitore = fornitore; }
	public Integer getverId() { return verId; } 	
	public void setverId(Integer verId) { this.verId = verId; }
	/**
	 * The accessors below are not in field order, but each pair still maps one-to-one to the field
	 * of the same name.
	 */
	public BigDecimal getcapCostoValutaAdulto() { return capCostoValutaAdulto; } 	
	public void setcapCostoValutaAdulto(BigDecimal capCostoValutaAdulto) { this.capCostoValutaAdulto = capCostoValutaAdulto; } 
	public BigDecimal getcapCostoValutaChildren() { return capCostoValutaChildren; } 	
	public void setcapCostoValutaChildren(BigDecimal capCostoValutaChildren) { this.capCostoValutaChildren = capCostoValutaChildren; } 
	public BigDecimal getcapCostoValutaInfant() { return capCostoValutaInfant; } 	
	public void setcapCostoValutaInfant(BigDecimal capCostoValutaInfant) { this.capCostoValutaInfant = capCostoValutaInfant; }
	public Integer getcapNrPaxMinCosto() { return capNrPaxMinCosto; } 	
	public void setcapNrPaxMinCosto(Integer capNrPaxMinCosto) { this.capNrPaxMinCosto = capNrPaxMinCosto; }
	public Integer getcapNrPaxMinRicavo() { return capNrPaxMinRicavo; } 	
	public void setcapNrPaxMinRicavo(Integer capNrPaxMinRicavo) { this.capNrPaxMinRicavo = capNrPaxMinRicavo; }
	public BigDecimal getcapRicavoValutaAdulto() { return capRicavoValutaAdulto; } 	
	public void setcapRicavoValutaAdulto(BigDecimal capRicavoValutaAdulto) { this.capRicavoValutaAdulto = capRicavoValutaAdulto; }
	public BigDecimal getcapRicavoValutaChildren() { return capRicavoValutaChildren; } 	
	public void setcapRicavoValutaChildren(BigDecimal capRicavoValutaChildren) { this.capRicavoValutaChildren = capRicavoValutaChildren; }
	public BigDecimal getcapRicavoValutaInfant() { return capRicavoValutaInfant; } 	
	public void setcapRicavoValutaInfant(BigDecimal capRicavoValutaInfant) { this.capRicavoValutaInfant = capRicavoValutaInfant; }
	public String getcapTipoCosto() { return capTipoCosto; } 	
	public void setcapTipoCosto(String capTipoCosto) { this.capTipoCosto = capTipoCosto; }
	public String getcapTipoRicavo() { return capTipoRicavo; } 	
	public void setcapTipoRicavo(String capTipoRicavo) { this.capTipoRicavo = capTipoRicavo; }
	public Integer getvalIDCosto() { return valIDCosto; } 	
	public void setvalIDCosto(Integer valIDCosto) { this.valIDCosto = valIDCosto; } 
	public Integer getvalIDRicavo() { return valIDRicavo; } 	
	public void setvalIDRicavo(Integer valIDRicavo) { this.valIDRicavo = valIDRicavo; }
}
