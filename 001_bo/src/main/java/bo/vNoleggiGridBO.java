/*
 * Holds one row of a grid of nol records. It covers two places and two dates, a class, a passenger
 * and notes, two solo-prenotazione values, forID with forRagioneSociale, the tno ID, code and
 * description, and a set of ser amounts and percentages (vendita, client and supplier commissione,
 * storno, diritti, ricarico) plus a fattura flag. The class only stores what a loader sets and
 * returns it through its getters. No amount is computed from another, so a percentage and its
 * matching amount can disagree when set separately.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vNoleggiGridBO extends BO 
{
	/**
	 * This serialVersionUID has an effect only if BO or another supertype implements Serializable,
	 * because this class does not declare the interface itself. Where it applies, it keeps older
	 * serialized rows compatible.
	 */
	private static final long serialVersionUID = 2700657962192891736L;
	Integer idObj;
	Integer verId;
	Integer praID;
	Integer tseID;
	Integer forID;
	String forRagioneSociale;
	String nolLuogoRitiro;
	String nolLuogoConsegna;
	Date nolDataRitiro;
	String nolClasseAuto;
	String nolPasseggero;
	String nolNote;
	/**
	 * There are two separate solo-prenotazione fields, a Boolean and a String. Their setters never
	 * sync them, so a loader that fills one must also fill the other if both are read.
	 */
	Boolean nolSoloPrenotazione;
	String soloPrenotazione;
	Date nolDataConsegna;
	Integer tnoID;
	String tnoCodice;
	String tnoDescrizione;
	/**
	 * Amounts and percentages are stored exactly as passed. For example, setting serDirittiPerc to
	 * 10 and serImportoVendita to 200 leaves serDiritti unchanged until it is set on its own; it
	 * never becomes 20 by computation here.
	 */
	BigDecimal serImportoVendita;
	BigDecimal serCommissioneCliente;
	BigDecimal serCommissioneFornitore;
	BigDecimal serImportoStorno;
	BigDecimal serDirittiPerc;
	BigDecimal serDiritti;
	BigDecimal serRicaricoPerc;
	BigDecimal serRicarico;
	/**
	 * Boolean, so getserFattura returns null until set, and unboxing that null throws a
	 * NullPointerException.
	 */
	Boolean serFattura;
	
	//nolLuogoRitiro
	public String getnolLuogoRitiro()
	{
		return nolLuogoRitiro;
	}
	public void setnolLuogoRitiro(String nolLuogoRitiro)
	{
		this.nolLuogoRitiro = nolLuogoRitiro;
	}
	//nolLuogoConsegna
	public String getnolLuogoConsegna()
	{
		return nolLuogoConsegna;
	}
	public void setnolLuogoConsegna(String nolLuogoConsegna)
	{
		this.nolLuogoConsegna = nolLuogoConsegna;
	}
	//nolDataRitiro
	public Date getnolDataRitiro()
	{
		return nolDataRitiro;
	}
	/**
	 * Both nol dates are kept as the caller's mutable Date objects. Nothing checks that
	 * nolDataConsegna falls after nolDataRitiro.
	 */
	public void setnolDataRitiro(Date nolDataRitiro)
	{
		this.nolDataRitiro=nolDataRitiro;
	}
	//nolClasseAuto
	public String getnolClasseAuto()
	{
		return nolClasseAuto;
	}
	public void setnolClasseAuto(String nolClasseAuto)
	{
		this.nolClasseAuto = nolClasseAuto;
	}
	//nolPasseggero
	public String getnolPasseggero()
	{
		return nolPasseggero;
	}
	public void setnolPasseggero(String nolPasseggero)
	{
		this.nolPasseggero = nolPasseggero;
	}
	//nolSoloPrenotazione
	public Boolean getnolSoloPrenotazione()
	{
		return nolSoloPrenotazione;
	}
	public void setnolSoloPrenotazione(Boolean nolSoloPrenotazione)
	{
		this.nolSoloPrenotazione=nolSoloPrenotazione;
	}
	//soloPrenotazione
	public String getsoloPrenotazione()
	{
		return soloPrenotazione;
	}
	public void setsoloPrenotazione(String soloPrenotazione)
	{
		this.soloPrenotazione=soloPrenotazione;
	}
	//tnoID
	public Integer gettnoID()
	{
		return tnoID;
	}
	public void settnoID(Integer tnoID)
	{
		this.tnoID=tnoID;
	}
	//nolDataConsegna
	public Date getnolDataConsegna()
	{
		return nolDataConsegna;
	}
	public void setnolDataConsegna(Date nolDataConsegna)
	{
		this.nolDataConsegna=nolDataConsegna;
	}
	//nolNote
	public String getnolNote()
	{
		return nolNote;
	}
	public void setnolNote(String nolNote)
	{
		this.nolNote=nolNote;
	}

	//forID
	public Integer getforID()
	{
		return forID;
	}
	public void setforID(Integer forID)
	{
		this.forID=forID;
	}

	//forRagioneSociale
	public String getforRagioneSociale()
	{
		return forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale)
	{
		this.forRagioneSociale=forRagioneSociale;
	}
	//idObj
	public Integer getidObj()
	{
		return idObj;
	}

	public void setidObj(Integer idObj)
	{
		this.idObj=idObj;
	}

	//praID
	public Integer getpraID()
	{
		return praID;
	}

	public void setpraID(Integer praID)
	{
		this.praID=praID;
	}

	//serCommissioneCliente
	public BigDecimal getserCommissioneCliente()
	{
		return serCommissioneCliente;
	}

	public void setserCommissioneCliente(BigDecimal serCommissioneCliente)
	{
		this.serCommissioneCliente=serCommissioneCliente;
	}

	//serCommissioneFornitore
	public BigDecimal getserCommissioneFornitore()
	{
		return serCommissioneFornitore;
	}

	public void setserCommissioneFornitore(BigDecimal serCommissioneFornitore)
	{
		this.serCommissioneFornitore=serCommissioneFornitore;
	}

	//serDiritti
	public BigDecimal getserDiritti()
	{
		return serDiritti;
	}

	public void setserDiritti(BigDecimal serDiritti)
	{
		this.serDiritti=serDiritti;
	}

	//serDirittiPerc
	public BigDecimal getserDirittiPerc()
	{
		return serDirittiPerc;
	}

	public void	setserDirittiPerc(BigDecimal serDirittiPerc) {
		this.serDirittiPerc=serDirittiPerc;
	}

	//serImportoStorno
	public BigDecimal getserImportoStorno()
	{
		return serImportoStorno;
	}

	public void setserImportoStorno(BigDecimal serImportoStorno)
	{
		this.serImportoStorno=serImportoStorno;
	}

	//serImportoVendita
	public BigDecimal getserImportoVendita()
	{
		return serImportoVendita;
	}

	public void setserImportoVendita(BigDecimal serImportoVendita)
	{
		this.serImportoVendita=serImportoVendita;
	}

	//serRicarico
	public BigDecimal getserRicarico()
	{
		return serRicarico;
	}

	public void setserRicarico(BigDecimal serRicarico)
	{
		this.serRicarico=serRicarico;
	}

	//serRicaricoPerc
	public BigDecimal getserRicaricoPerc()
	{
		return serRicaricoPerc;
	}

	public void setserRicaricoPerc(BigDecimal serRicaricoPerc)
	{
		this.serRicaricoPerc=serRicaricoPerc;
	}

	public String gettnoCodice() {
		return tnoCodice;
	}

	public void settnoCodice(String tnoCodice) {
		this.tnoCodice = tnoCodice;
	}

	public String gettnoDescrizione() {
		return tnoDescrizione;
	}

	public void settnoDescrizione(String tnoDescrizione) {
		this.tnoDescrizione = tnoDescrizione;
	}
	public Integer gettseID()
	{
		return tseID;
	}

	public void settseID(Integer tseID)
	{
		this.tseID=tseID;
	}

	public Integer getverId() {
		return verId;
	}	

	public void setverId(Integer verId) {
		this.verId = verId;
	}
	public void setserFattura(Boolean serFattura) {
		this.serFattura = serFattura;
	}
	public Boolean getserFattura() {
		return serFattura;
	}
}
