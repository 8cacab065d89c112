/*
 * Holds a set of nullable Integer values, one per named entry such as cassa, iva_ven or
 * comm_hotel, on top of the idObj, anno and filId state managed by Repertorio. Each field has a
 * get/set pair that stores and returns the value unchanged, with no validation. Unlike the fields
 * in tAutomatismoCausaliBO, these have package access, so code in package bo can read or assign
 * them directly without the accessors.
 */
package bo;

import dao.impl.factory.dev.Repertorio;

public class tAutomatismoContiBO extends Repertorio {

	/**
	 * Fixed serialization stamp: if instances are serialized, changing it makes streams written
	 * before the change unreadable through an InvalidClassException.
	 */
	private static final long serialVersionUID = 737782669377571256L;

	/**
	 * Package-private, like every field below, so any logic later placed in a setter is skipped by
	 * code in package bo that writes the field directly.
	 */
	Integer verId;
	Integer cassa;
	Integer iva_ven;
	Integer iva_acq;
	Integer iva_cor;
	Integer iva_cin;
	Integer trans_RSS;
	Integer trans_CEE;
	Integer trans_ExCEE;
	Integer trans_diritti;
	Integer bollo_TO;
	Integer costi_trasporto;
	Integer costi_terra;
	Integer costi_vari;
	Integer spese_bancarie;
	Integer costi_SS;
	Integer prov_passive;
	Integer sconti;
	Integer sconti_commerc;
	Integer arr_passivi;
	Integer rec_bolli;
	Integer diritti_agen;
	Integer comp_inter;
	Integer ricavi_CEE;
	Integer ricavi_ExCEE;
	Integer ricavi_SS;
	Integer arr_attivi;
	Integer comm_VCC;
	Integer comm_aerei;
	Integer comm_FS;
	Integer comm_mar;
	Integer comm_nol;
	Integer comm_hotel;
	Integer comm_varie;

	/**
	 * Leaves all fields of this class null; only Repertorio's no-argument constructor contributes
	 * initial state.
	 */
	public tAutomatismoContiBO() {
	}
	
	/**
	 * Forwards id, its decimal string and an empty string to Repertorio. For example, id 7 gives
	 * (7, "7", ""), and a null id yields the string "null" through concatenation.
	 */
	protected tAutomatismoContiBO(Integer id, String codice, String descrizione) {
		super(id, id+"", "");
	}

	/**
	 * Pure delegation, as in the five overrides below, so the id, year and filId values live in
	 * Repertorio.
	 */
	@Override
	public Integer getidObj() {
		return super.getidObj();
	}
	
	@Override
	public void setidObj(Integer idObj) {
		super.setidObj(idObj);
	}

	@Override
	public Integer getanno() {
		return super.getanno();
	}
	
	@Override
	public void setanno(Integer anno) {
		super.setanno(anno);
	}
	
	@Override
	public Integer getfilId() {
		return super.getfilId();
	}
	
	@Override
	public void setfilId(Integer filId) {
		super.setfilId(filId);
	}

	/**
	 * Returns the stored reference, possibly null, so unboxing it to int before a non-null set
	 * throws a NullPointerException.
	 */
	public Integer getarr_attivi() {
		return arr_attivi;
	}

	/**
	 * The parameter shadows the field, so this. is required; without it the parameter would be
	 * assigned to itself and the field would stay null.
	 */
	public void setarr_attivi(Integer arr_attivi) {
		this.arr_attivi = arr_attivi;
	}

	public Integer getarr_passivi() {
		return arr_passivi;
	}

	public void setarr_passivi(Integer arr_passivi) {
		this.arr_passivi = arr_passivi;
	}

	public Integer getbollo_TO() {
		return bollo_TO;
	}

	public void setbollo_TO(Integer bollo_TO) {
		this.bollo_TO = bollo_TO;
	}

	public Integer getcassa() {
		return cassa;
	}

	public void setcassa(Integer cassa) {
		this.cassa = cassa;
	}

	public Integer getcomm_aerei() {
		return comm_aerei;
	}

	public void setcomm_aerei(Integer comm_aerei) {
		this.comm_aerei = comm_aerei;
	}

	public Integer getcomm_FS() {
		return comm_FS;
	}

	public void setcomm_FS(Integer comm_FS) {
		this.comm_FS = comm_FS;
	}

	public Integer getcomm_hotel() {
		return comm_hotel;
	}

	public void setcomm_hotel(Integer comm_hotel) {
		this.comm_hotel = comm_hotel;
	}

	public Integer getcomm_mar() {
		return comm_mar;
	}

	public void setcomm_mar(Integer comm_mar) {
		this.comm_mar = comm_mar;
	}

	public Integer getcomm_nol() {
		return comm_nol;
	}

	public void setcomm_nol(Integer comm_nol) {
		this.comm_nol = comm_nol;
	}

	public Integer getcomm_varie() {
		return comm_varie;
	}

	public void setcomm_varie(Integer comm_varie) {
		this.comm_varie = comm_varie;
	}

	public Integer getcomm_VCC() {
		return comm_VCC;
	}

	public void setcomm_VCC(Integer comm_VCC) {
		this.comm_VCC = comm_VCC;
	}

	public Integer getcomp_inter() {
		return comp_inter;
	}

	public void setcomp_inter(Integer comp_inter) {
		this.comp_inter = comp_inter;
	}

	/**
	 * Getter and setter names copy the field's mixed case exactly, as with costi_SS or
	 * ricavi_ExCEE, so renaming a field means renaming its pair to keep them matched.
	 */
	public Integer getcosti_SS() {
		return costi_SS;
	}

	public void setcosti_SS(Integer costi_SS) {
		this.costi_SS = costi_SS;
	}

	public Integer getcosti_terra() {
		return costi_terra;
	}

	public void setcosti_terra(Integer costi_terra) {
		this.costi_terra = costi_terra;
	}

	public Integer getcosti_trasporto() {
		return costi_trasporto;
	}

	public void setcosti_trasporto(Integer costi_trasporto) {
		this.costi_trasporto = costi_trasporto;
	}

	public Integer getcosti_vari() {
		return costi_vari;
	}

	public void setcosti_vari(Integer costi_vari) {
		this.costi_vari = costi_vari;
	}

	public Integer getdiritti_agen() {
		return diritti_agen;
	}

	public void setdiritti_agen(Integer diritti_agen) {
		this.diritti_agen = diritti_agen;
	}

	public Integer getiva_acq() {
		return iva_acq;
	}

	public void setiva_acq(Integer iva_acq) {
		this.iva_acq = iva_acq;
	}

	public Integer getiva_cin() {
		return iva_cin;
	}

	public void setiva_cin(Integer iva_cin) {
		this.iva_cin = iva_cin;
	}

	public Integer getiva_cor() {
		return iva_cor;
	}

	public void setiva_cor(Integer iva_cor) {
		this.iva_cor = iva_cor;
	}

	public Integer getiva_ven() {
		return iva_ven;
	}

	public void setiva_ven(Integer iva_ven) {
		this.iva_ven = iva_ven;
	}

	public Integer getprov_passive() {
		return prov_passive;
	}

	public void setprov_passive(Integer prov_passive) {
		this.prov_passive = prov_passive;
	}

	public Integer getricavi_CEE() {
		return ricavi_CEE;
	}

	public void setricavi_CEE(Integer ricavi_CEE) {
		this.ricavi_CEE = ricavi_CEE;
	}

	public Integer getricavi_ExCEE() {
		return ricavi_ExCEE;
	}

	public void setricavi_ExCEE(Integer ricavi_ExCEE) {
		this.ricavi_ExCEE = ricavi_ExCEE;
	}

	public Integer getricavi_SS() {
		return ricavi_SS;
	}

	public void setricavi_SS(Integer ricavi_SS) {
		this.ricavi_SS = ricavi_SS;
	}

	public Integer getsconti() {
		return sconti;
	}

	public void setsconti(Integer sconti) {
		this.sconti = sconti;
	}

	public Integer getsconti_commerc() {
		return sconti_commerc;
	}

	public void setsconti_commerc(Integer sconti_commerc) {
		this.sconti_commerc = sconti_commerc;
	}

	public Integer getspese_bancarie() {
		return spese_bancarie;
	}

	public void setspese_bancarie(Integer spese_bancarie) {
		this.spese_bancarie = spese_bancarie;
	}

	public Integer gettrans_CEE() {
		return trans_CEE;
	}

	public void settrans_CEE(Integer trans_CEE) {
		this.trans_CEE = trans_CEE;
	}

	public Integer gettrans_diritti() {
		return trans_diritti;
	}

	public void settrans_diritti(Integer trans_diritti) {
		this.trans_diritti = trans_diritti;
	}

	public Integer gettrans_ExCEE() {
		return trans_ExCEE;
	}

	public void settrans_ExCEE(Integer trans_ExCEE) {
		this.trans_ExCEE = trans_ExCEE;
	}

	public Integer gettrans_RSS() {
		return trans_RSS;
	}

	public void settrans_RSS(Integer trans_RSS) {
		this.trans_RSS = trans_RSS;
	}

	/**
	 * Stored here rather than in Repertorio, unlike idObj, anno and filId, which go through the
	 * overrides above.
	 */
	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Integer getrec_bolli() {
		return rec_bolli;
	}

	/**
	 * Like every setter here, this accepts null and any integer, including zero or negative
	 * values, and stores it unchanged.
	 */
	public void setrec_bolli(Integer rec_bolli) {
		this.rec_bolli = rec_bolli;
	}
}
