/*
 * Carries twelve values as a mutable bean under BO: three Integers, seven Strings and two Dates.
 * Each setter assigns its argument and each getter returns it unchanged. No constructor is
 * declared, so Java supplies the public no-argument one.
 */
package bo;

import java.util.Date;

@SuppressWarnings("serial")
public class vSegnalazioniBO extends BO {

	Integer idObj;
	Integer verId;
	String tisDescrizione;
	Date segData;
	String opeDescrizione;
	String frmDescrizione;
	String segCampo;
	String segDescrizione;
	/**
	 * segPriorita is an Integer that defaults to null, so unboxing getsegPriorita() into an int,
	 * or comparing it with <, throws NullPointerException until a value has been set.
	 */
	Integer segPriorita;
	String segStato;
	String segRiferimento;
	Date segDataChiusura;

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getidObj() {
		return idObj;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	/**
	 * The Date is returned as stored, not copied, so changing it through the returned object
	 * alters this bean.
	 */
	public Date getsegData() {
		return segData;
	}

	public void setsegData(Date segData) {
		this.segData = segData;
	}

	public Date getsegDataChiusura() {
		return segDataChiusura;
	}

	/**
	 * The parameter is named segDataCh, so the field is assigned without shadowing. The property
	 * exposed by this accessor pair is still segDataChiusura.
	 */
	public void setsegDataChiusura(Date segDataCh) {
		this.segDataChiusura = segDataCh;
	}

	public String getsegDescrizione() {
		return segDescrizione;
	}

	public void setsegDescrizione(String segDescrizione) {
		this.segDescrizione = segDescrizione;
	}

	public Integer getsegPriorita() {
		return segPriorita;
	}

	public void setsegPriorita(Integer segPriorita) {
		this.segPriorita = segPriorita;
	}

	public String getsegRiferimento() {
		return segRiferimento;
	}

	public void setsegRiferimento(String segRiferimento) {
		this.segRiferimento = segRiferimento;
	}

	public String getsegStato() {
		return segStato;
	}

	public void setsegStato(String segStato) {
		this.segStato = segStato;
	}

	public String getsegCampo() {
		return segCampo;
	}

	public void setsegCampo(String segCampo) {
		this.segCampo = segCampo;
	}

	public String getfrmDescrizione() {
		return frmDescrizione;
	}

	public void setfrmDescrizione(String frmDescrizione) {
		this.frmDescrizione = frmDescrizione;
	}

	public String getopeDescrizione() {
		return opeDescrizione;
	}

	public void setopeDescrizione(String opeDescrizione) {
		this.opeDescrizione = opeDescrizione;
	}

	public String gettisDescrizione() {
		return tisDescrizione;
	}

	public void settisDescrizione(String tisDescrizione) {
		this.tisDescrizione = tisDescrizione;
	}

}
