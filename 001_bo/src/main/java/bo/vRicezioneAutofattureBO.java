/*
 * Holds one row of values in plain fields, each with a getter and setter. No method computes,
 * validates or converts anything, so each getter returns exactly what the last setter stored, or
 * null if no setter ran. Four accessor pairs at the top lock on the instance and the rest take no
 * lock. The fields have package access, so classes in package bo can also read and write them
 * directly, bypassing every accessor and its lock.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vRicezioneAutofattureBO extends BO implements iCommissioniFornitore {
	/**
	 * Java serialization checks this value against the one recorded in a stored stream, so
	 * changing it makes instances serialized with the old value fail to load.
	 */
	private static final long serialVersionUID = -5530198698890646011L;
	/**
	 * Every field is a boxed or reference type, so an unset value reads as null rather than 0 or
	 * false. Callers that unbox getescludi, getcontabile or getmodificaPratica into a primitive
	 * must handle null first.
	 */
	Integer		idObj;
	Integer 	verId;
	Integer		filID;
	String		praNumero;
	String		praAnno;
	Integer		forID;
	Integer		pcoID;
	String		forRagioneSociale;
	String		cliRagioneSociale;
	Integer		tseID;
	String		tseCodice;
	String		tseDescrizione;
	/**
	 * Nothing here rounds these amounts or sets their scale, so each keeps whatever scale its
	 * caller supplied. Compare them with compareTo rather than equals, because equals also
	 * compares scale: 2.0 and 2.00 are not equal.
	 */
	BigDecimal	serCommissione;
	BigDecimal	fcoImportoUnitario;
	BigDecimal	daFatturare;
	/**
	 * The Date setters keep the caller's mutable object and the getters return that same object,
	 * so changing it through either side changes this row.
	 */
	Date		dataPartenza;
	Date		dataVendita;
	Boolean		ivaInclusa;
	BigDecimal	aliquotaIva;
	Integer		ccnID;
	Integer		civID;
	/**
	 * civID_Fco is stored separately from civID, and setting one never touches the other.
	 */
	Integer		civID_Fco;
	Boolean		modificaPratica;
	Boolean		escludi;
	Integer		fatNumero;
	String		fatNumeroDocumento;
	String		fatTipo;
	Date		fatDataDocumento;
	Date		fatDataRegistrazione;
	Boolean		contabile;
	String		forFatturaAutofattura;
	String		fatDescrizione;
	Boolean		fatRagDest;
	BigDecimal 	fcoIva;
	BigDecimal 	fcoTotale;
	String 		destinazione;
	Integer 	cstTipo;
	String 		fatNote;
	
	/**
	 * synchronized locks on this instance, so this pair and the three other synchronized pairs
	 * exclude one another. They are not ordered against the unsynchronized accessors or against
	 * direct access to the package-visible fields.
	 */
	public synchronized String getdestinazione() {
		return destinazione;
	}

	public synchronized void setdestinazione(String destinazione) {
		this.destinazione = destinazione;
	}

	public synchronized Integer getcstTipo() {
		return cstTipo;
	}

	public synchronized void setcstTipo(Integer cstTipo) {
		this.cstTipo = cstTipo;
	}

	public synchronized BigDecimal getfcoIva() {
		return fcoIva;
	}

	public synchronized void setfcoIva(BigDecimal fcoIva) {
		this.fcoIva = fcoIva;
	}

	public synchronized BigDecimal getfcoTotale() {
		return fcoTotale;
	}

	public synchronized void setfcoTotale(BigDecimal fcoTotale) {
		this.fcoTotale = fcoTotale;
	}

	/**
	 * From here on the accessors take no lock. The lowercase letter after get or set keeps the
	 * rest of each method name identical to its field name, for example getpraNumero for
	 * praNumero.
	 */
	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer value) {
		this.idObj = value;
	}
	public Integer getfilID() {
		return filID;
	}
	public void setfilID(Integer value) {
		this.filID = value;
	}
	public String getpraNumero() {
		return praNumero;
	}
	public void setpraNumero(String value) {
		this.praNumero = value;
	}
	public String getpraAnno() {
		return praAnno;
	}
	public void setpraAnno(String value) {
		this.praAnno = value;
	}
	public Integer getforID() {
		return forID;
	}
	public void setforID(Integer value) {
		this.forID = value;
	}
	public Integer getpcoID() {
		return pcoID;
	}
	public void setpcoID(Integer value) {
		this.pcoID = value;
	}
	public String getforRagioneSociale() {
		return forRagioneSociale;
	}
	public void setforRagioneSociale(String value) {
		this.forRagioneSociale = value;
	}
	public String getcliRagioneSociale() {
		return cliRagioneSociale;
	}
	public void setcliRagioneSociale(String value) {
		this.cliRagioneSociale = value;
	}
	public Integer gettseID() {
		return tseID;
	}
	public void settseID(Integer value) {
		this.tseID = value;
	}
	public String gettseCodice() {
		return tseCodice;
	}
	public void settseCodice(String value) {
		this.tseCodice = value;
	}
	public String gettseDescrizione() {
		return tseDescrizione;
	}
	public void settseDescrizione(String value) {
		this.tseDescrizione = value;
	}
	public BigDecimal getserCommissione() {
		return serCommissione;
	}
	public void setserCommissione(BigDecimal value) {
		this.serCommissione = value;
	}
	public BigDecimal getfcoImportoUnitario() {
		return fcoImportoUnitario;
	}
	public void setfcoImportoUnitario(BigDecimal value) {
		this.fcoImportoUnitario = value;
	}
	public BigDecimal getdaFatturare() {
		return daFatturare;
	}
	public void setdaFatturare(BigDecimal value) {
		this.daFatturare = value;
	}
	public Date getdataPartenza() {
		return dataPartenza;
	}
	public void setdataPartenza(Date value) {
		this.dataPartenza = value;
	}
	public Date getdataVendita() {
		return dataVendita;
	}
	public void setdataVendita(Date value) {
		this.dataVendita = value;
	}
	public Boolean getivaInclusa() {
		return ivaInclusa;
	}
	public void setivaInclusa(Boolean value) {
		this.ivaInclusa = value;
	}
	public BigDecimal getaliquotaIva() {
		return aliquotaIva;
	}
	public void setaliquotaIva(BigDecimal value) {
		this.aliquotaIva = value;
	}
	public Integer getccnID() {
		return ccnID;
	}
	public void setccnID(Integer value) {
		this.ccnID = value;
	}
	public Integer getcivID() {
		return civID;
	}
	public void setcivID(Integer value) {
		this.civID = value;
	}
	public Boolean getmodificaPratica() {
		return modificaPratica;
	}
	public void setmodificaPratica(Boolean value) {
		this.modificaPratica = value;
	}
	public Boolean getescludi() {
		return escludi;
	}
	public void setescludi(Boolean value) {
		this.escludi = value;
	}
	public Integer getfatNumero() {
		return fatNumero;
	}
	public void setfatNumero(Integer value) {
		this.fatNumero = value;
	}
	public String getfatTipo() {
		return fatTipo;
	}
	public void setfatTipo(String value) {
		this.fatTipo = value;
	}
	public Date getfatDataDocumento() {
		return fatDataDocumento;
	}
	public void setfatDataDocumento(Date value) {
		this.fatDataDocumento = value;
	}
	public Boolean getcontabile() {
		return contabile;
	}
	public void setcontabile(Boolean value) {
		this.contabile = value;
	}
	public String getforFatturaAutofattura() {
		return forFatturaAutofattura;
	}
	public void setforFatturaAutofattura(String value) {
		this.forFatturaAutofattura = value;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer value) {
		this.verId = value;
	}
	public Integer getcivID_Fco() {
		return civID_Fco;
	}
	public void setcivID_Fco(Integer value) {
		this.civID_Fco = value;
	}
	@Override
	public String getfatNumeroDocumento() {
		return fatNumeroDocumento;
	}
	@Override
	public void setfatNumeroDocumento(String value) {
		this.fatNumeroDocumento = value;
	}
	@Override
	public Date getfatDataRegistrazione() {
		return fatDataRegistrazione;
	}
	@Override
	public void setfatDataRegistrazione(Date value) {
		this.fatDataRegistrazione = value;
	}
	public String getfatDescrizione() {
		return fatDescrizione;
	}
	public void setfatDescrizione(String value) {
		this.fatDescrizione = value;
	}
	public Boolean getfatRagDest() {
		return fatRagDest;
	}
	public void setfatRagDest(Boolean value) {
		this.fatRagDest = value;
	}

	public String getfatNote() {
		return fatNote;
	}

	/**
	 * The parameter shadows the field, so the this. qualifier is what writes the field; without it
	 * the parameter would be assigned to itself.
	 */
	public void setfatNote(String fatNote) {
		this.fatNote = fatNote;
	}
	
}
