/*
 * Extends the shared service record with trip fields and a table of quotas keyed by each quota's
 * idObj. addQuota and removeQuota are the only methods here that change the table, but getquote
 * hands out the live table, so callers can also change it directly. The table is created with the
 * object and has no setter, so it is never null, while the plain trip fields start as null.
 */
package bo;

import java.util.Date;
import java.util.Hashtable;

/**
 * A trip service of a travel file (tservizi of type 1 or 7) with its quotas, kept by quota id:
 * the quota panel (engine.EngineQuoteViaggi) adds each saved quota, so a saved edit replaces the
 * old one, and removes each deleted one.
 */
public class tViaggiBO extends tServiziBO {

	private static final long serialVersionUID = 1L;

	/**
	 * Hashtable rejects null keys and values and synchronizes each call on its own. A sequence
	 * such as checking for a key and then putting it is not atomic.
	 */
	Hashtable<Integer, tQuoteViaggiBO> quote = new Hashtable<Integer, tQuoteViaggiBO>();

	/**
	 * Returns the live table, not a copy, so any put or remove through it changes this trip's
	 * quotas.
	 */
	public Hashtable<Integer, tQuoteViaggiBO> getquote() {
		return quote;
	}

	/**
	 * The key is the quota's idObj at the time of the call. Adding a quota whose id is already
	 * present replaces that entry, so adding id 7 twice leaves one entry. A null quota, or one
	 * whose idObj is null, throws NullPointerException. A quota whose idObj changes after it is
	 * added stays under its old key.
	 */
	public void addQuota(tQuoteViaggiBO quota) {
		quote.put(quota.getidObj(), quota);
	}

	/**
	 * Removing an id that is not present does nothing, while a null id throws NullPointerException
	 * from Hashtable.
	 */
	public void removeQuota(Integer idObj) {
		quote.remove(idObj);
	}

	/** The trip's own fields of record 62 (dates, flights, description, confirmation, pax). */
	Date viaDataPartenza;
	/**
	 * The stored Date objects are returned directly, and nothing checks that the return comes
	 * after the departure.
	 */
	Date viaDataRientro;
	Boolean viaIvaInclusa;
	String viaVoloAndata;
	Boolean viaCharterAndata;
	String viaVoloRitorno;
	Boolean viaCharterRitorno;
	String viaDescrizione;
	Boolean viaLastMinute;
	String viaConfermatoDa;
	String viaNumeroConfermaTo;
	/**
	 * The three pax counts are separate Integers. No total is kept here, and the counts are not
	 * compared with the quotas' qviNumeroPax, so 2 adults alongside a quota for 4 pax are stored
	 * without complaint.
	 */
	Integer viaPaxAdulti;
	Integer viaPaxChildrens;
	Integer viaPaxInfants;
	public Date getviaDataPartenza() {
		return viaDataPartenza;
	}
	public void setviaDataPartenza(Date viaDataPartenza) {
		this.viaDataPartenza = viaDataPartenza;
	}
	public Date getviaDataRientro() {
		return viaDataRientro;
	}
	public void setviaDataRientro(Date viaDataRientro) {
		this.viaDataRientro = viaDataRientro;
	}
	public Boolean getviaIvaInclusa() {
		return viaIvaInclusa;
	}
	public void setviaIvaInclusa(Boolean viaIvaInclusa) {
		this.viaIvaInclusa = viaIvaInclusa;
	}
	public String getviaVoloAndata() {
		return viaVoloAndata;
	}
	public void setviaVoloAndata(String viaVoloAndata) {
		this.viaVoloAndata = viaVoloAndata;
	}
	public Boolean getviaCharterAndata() {
		return viaCharterAndata;
	}
	public void setviaCharterAndata(Boolean viaCharterAndata) {
		this.viaCharterAndata = viaCharterAndata;
	}
	public String getviaVoloRitorno() {
		return viaVoloRitorno;
	}
	public void setviaVoloRitorno(String viaVoloRitorno) {
		this.viaVoloRitorno = viaVoloRitorno;
	}
	public Boolean getviaCharterRitorno() {
		return viaCharterRitorno;
	}
	public void setviaCharterRitorno(Boolean viaCharterRitorno) {
		this.viaCharterRitorno = viaCharterRitorno;
	}
	public String getviaDescrizione() {
		return viaDescrizione;
	}
	public void setviaDescrizione(String viaDescrizione) {
		this.viaDescrizione = viaDescrizione;
	}
	public Boolean getviaLastMinute() {
		return viaLastMinute;
	}
	public void setviaLastMinute(Boolean viaLastMinute) {
		this.viaLastMinute = viaLastMinute;
	}
	public String getviaConfermatoDa() {
		return viaConfermatoDa;
	}
	public void setviaConfermatoDa(String viaConfermatoDa) {
		this.viaConfermatoDa = viaConfermatoDa;
	}
	public String getviaNumeroConfermaTo() {
		return viaNumeroConfermaTo;
	}
	public void setviaNumeroConfermaTo(String viaNumeroConfermaTo) {
		this.viaNumeroConfermaTo = viaNumeroConfermaTo;
	}
	public Integer getviaPaxAdulti() {
		return viaPaxAdulti;
	}
	public void setviaPaxAdulti(Integer viaPaxAdulti) {
		this.viaPaxAdulti = viaPaxAdulti;
	}
	public Integer getviaPaxChildrens() {
		return viaPaxChildrens;
	}
	public void setviaPaxChildrens(Integer viaPaxChildrens) {
		this.viaPaxChildrens = viaPaxChildrens;
	}
	public Integer getviaPaxInfants() {
		return viaPaxInfants;
	}
	public void setviaPaxInfants(Integer viaPaxInfants) {
		this.viaPaxInfants = viaPaxInfants;
	}
}
