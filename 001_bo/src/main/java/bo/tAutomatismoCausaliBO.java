/*
 * Holds a set of nullable Integer values, one field per name such as VEN_COM or PA_NUM_74TER, on
 * top of the idObj, anno and filId state kept by the superclass Repertorio. Each field has a
 * get/set pair that stores and returns the value as given, with no validation or conversion, so
 * null stays null and zero or negative numbers are kept. The idObj, anno and filId accessors and
 * clone only forward to Repertorio, so their behaviour is defined there. Only the INC_FORN pair is
 * synchronized; every other accessor reads and writes its field without locking.
 */
package bo;

import dao.impl.factory.dev.Repertorio;

public class tAutomatismoCausaliBO extends Repertorio {

	/**
	 * Fixed serialization stamp: if instances are serialized, changing this value makes streams
	 * written before the change fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -922247811558008765L;

	/**
	 * Stored only in this class, unlike idObj, anno and filId, which the overrides below hand to
	 * Repertorio.
	 */
	private Integer verId;
	/**
	 * These fields are private and start as null. They change only through their setters below,
	 * and no other method in this class reads them.
	 */
	private Integer VEN_COM;
	private Integer VEN_COM_SFATT;
	private Integer VSSIN_FATT;
	private Integer RIC_SFATT;
	private Integer RIC_FATT;
	private Integer RIC_74TER;
	private Integer INCASSO;
	private Integer RIMBORSO;
	private Integer INCASSO_EC;
	private Integer RIMBORSO_EC;
	private Integer STO_COMM;
	private Integer STO_COMM_SFATT;
	private Integer SRIC_SFATT;
	private Integer SRICA_SFATT;
	private Integer SRIC_FATT;
	private Integer SSSIN_FATT;
	private Integer SRIC_74TER;
	private Integer STO_74TER;
	private Integer SCONTO_A;
	private Integer SCONTO_P;
	private Integer ABB_COMM_A;
	private Integer ABB_COMM_P;
	private Integer GIR_CLIENTE;
	private Integer GIR_ADV;
	private Integer GIR_STO_ADV;
	private Integer GIR_FORNITORE;
	private Integer EM_FATT_COMM;
	private Integer EM_NC_COMM;
	private Integer EM_AUT_DEB;
	private Integer EM_AUT_DEB_IVA;
	private Integer EM_AUT_CRED;
	private Integer EM_AUT_CRED_IVA;
	private Integer RIC_AUT_DEB;
	private Integer RIC_AUT_CRED;
	private Integer EM_FATT_LIB;
	private Integer EM_NC_LIB;
	private Integer RIC_FATT_74TER;
	private Integer RIC_NC_74TER;
	private Integer RIC_FATT_SSING;
	private Integer RIC_NC_SSING;
	private Integer EM_FATT_BSP;
	private Integer EM_NC_BSP;
	private Integer PAG_FORN;
	private Integer INC_FORN;
	private Integer VDIR_FATT;
	private Integer DIR_FATT;
	private Integer DIR_SFATT;
	private Integer SDIR_SFATT;
	private Integer SDIR_FATT;
	private Integer VEN_7VC;
	private Integer PA_RIC_FATT;
	private Integer PA_SRIC_FATT;
	private Integer PA_SSSIN_FATT;
	private Integer PA_RIC_74TER;
	private Integer PA_SRIC_74TER;
	private Integer PA_STO_74TER;
	private Integer PA_DIR_FATT;
	private Integer PA_SDIR_FATT;
	private Integer NUM_74TER;
	private Integer PA_NUM_74TER;

	/**
	 * Leaves every field of this class null, so the only initial state is whatever Repertorio's
	 * no-argument constructor sets.
	 */
	public tAutomatismoCausaliBO() {
	}
	
	/**
	 * Passes id to Repertorio twice, as itself and as its decimal string, plus an empty third
	 * argument whatever codice and descrizione hold. For example, id 42 gives (42, "42", ""), and
	 * a null id gives (null, "null", "") because string concatenation turns null into "null".
	 */
	protected tAutomatismoCausaliBO(Integer id, String codice, String descrizione) {
		super(id, id+"", "");
	}

	/**
	 * Like the five overrides after it, this only delegates to the superclass, so any change to
	 * how idObj, anno or filId are stored belongs in Repertorio.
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
	 * Delegates to Repertorio's clone and stays protected. Because Integer is immutable and the
	 * setters replace references rather than mutate them, an original and its copy that share
	 * Integer objects cannot affect each other through later set calls.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Unlike the upper-case accessors below, this pair keeps the field's lower-case spelling after
	 * get/set, matching the field name exactly.
	 */
	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	/**
	 * Each getter returns the stored reference, which may be null. A caller that unboxes it to int
	 * gets a NullPointerException until the matching setter has been given a non-null value.
	 */
	public Integer getDIR_FATT() {
		return DIR_FATT;
	}

	/**
	 * Setters assign directly with no range check, so passing null clears the value and a later
	 * get returns null.
	 */
	public void setDIR_FATT(Integer dir_fatt) {
		DIR_FATT = dir_fatt;
	}

	public Integer getDIR_SFATT() {
		return DIR_SFATT;
	}

	public void setDIR_SFATT(Integer dir_sfatt) {
		DIR_SFATT = dir_sfatt;
	}

	public Integer getEM_AUT_CRED() {
		return EM_AUT_CRED;
	}

	public void setEM_AUT_CRED(Integer em_aut_cred) {
		EM_AUT_CRED = em_aut_cred;
	}

	/**
	 * Here the setter comes before its getter, as it also does for EM_AUT_DEB_IVA, VEN_7VC,
	 * INCASSO_EC and RIMBORSO_EC; the order has no effect on behaviour.
	 */
	public void setEM_AUT_CRED_IVA(Integer eM_AUT_CRED_IVA) {
		EM_AUT_CRED_IVA = eM_AUT_CRED_IVA;
	}

	public Integer getEM_AUT_CRED_IVA() {
		return EM_AUT_CRED_IVA;
	}

	public Integer getEM_AUT_DEB() {
		return EM_AUT_DEB;
	}

	public void setEM_AUT_DEB(Integer em_aut_deb) {
		EM_AUT_DEB = em_aut_deb;
	}
	
	public void setEM_AUT_DEB_IVA(Integer eM_AUT_DEB_IVA) {
		EM_AUT_DEB_IVA = eM_AUT_DEB_IVA;
	}

	public Integer getEM_AUT_DEB_IVA() {
		return EM_AUT_DEB_IVA;
	}
	
	public Integer getEM_FATT_BSP() {
		return EM_FATT_BSP;
	}

	public void setEM_FATT_BSP(Integer em_fatt_bsp) {
		EM_FATT_BSP = em_fatt_bsp;
	}

	public Integer getEM_FATT_COMM() {
		return EM_FATT_COMM;
	}

	public void setEM_FATT_COMM(Integer em_fatt_comm) {
		EM_FATT_COMM = em_fatt_comm;
	}

	public Integer getEM_FATT_LIB() {
		return EM_FATT_LIB;
	}

	public void setEM_FATT_LIB(Integer em_fatt_lib) {
		EM_FATT_LIB = em_fatt_lib;
	}

	public Integer getEM_NC_BSP() {
		return EM_NC_BSP;
	}

	public void setEM_NC_BSP(Integer em_nc_bsp) {
		EM_NC_BSP = em_nc_bsp;
	}

	public Integer getEM_NC_COMM() {
		return EM_NC_COMM;
	}

	public void setEM_NC_COMM(Integer em_nc_comm) {
		EM_NC_COMM = em_nc_comm;
	}

	public Integer getEM_NC_LIB() {
		return EM_NC_LIB;
	}

	public void setEM_NC_LIB(Integer em_nc_lib) {
		EM_NC_LIB = em_nc_lib;
	}

	public Integer getGIR_CLIENTE() {
		return GIR_CLIENTE;
	}

	public void setGIR_CLIENTE(Integer gir_cliente) {
		GIR_CLIENTE = gir_cliente;
	}

	public Integer getGIR_FORNITORE() {
		return GIR_FORNITORE;
	}

	public void setGIR_FORNITORE(Integer gir_fornitore) {
		GIR_FORNITORE = gir_fornitore;
	}

	public Integer getGIR_ADV() {
		return GIR_ADV;
	}

	public void setGIR_ADV(Integer gir_adv) {
		GIR_ADV = gir_adv;
	}

	public Integer getINCASSO() {
		return INCASSO;
	}

	public void setINCASSO(Integer incasso) {
		INCASSO = incasso;
	}

	public Integer getPAG_FORN() {
		return PAG_FORN;
	}

	public void setPAG_FORN(Integer pag_forn) {
		PAG_FORN = pag_forn;
	}

	public Integer getRIC_74TER() {
		return RIC_74TER;
	}

	public void setRIC_74TER(Integer ric_74ter) {
		RIC_74TER = ric_74ter;
	}

	public Integer getRIC_AUT_CRED() {
		return RIC_AUT_CRED;
	}

	public void setRIC_AUT_CRED(Integer ric_aut_cred) {
		RIC_AUT_CRED = ric_aut_cred;
	}

	public Integer getRIC_AUT_DEB() {
		return RIC_AUT_DEB;
	}

	public void setRIC_AUT_DEB(Integer ric_aut_deb) {
		RIC_AUT_DEB = ric_aut_deb;
	}

	public Integer getRIC_FATT() {
		return RIC_FATT;
	}

	public void setRIC_FATT(Integer ric_fatt) {
		RIC_FATT = ric_fatt;
	}

	public Integer getRIC_FATT_74TER() {
		return RIC_FATT_74TER;
	}

	public void setRIC_FATT_74TER(Integer ric_fatt_74ter) {
		RIC_FATT_74TER = ric_fatt_74ter;
	}

	public Integer getRIC_FATT_SSING() {
		return RIC_FATT_SSING;
	}

	public void setRIC_FATT_SSING(Integer ric_fatt_ssing) {
		RIC_FATT_SSING = ric_fatt_ssing;
	}

	public Integer getRIC_NC_74TER() {
		return RIC_NC_74TER;
	}

	public void setRIC_NC_74TER(Integer ric_nc_74ter) {
		RIC_NC_74TER = ric_nc_74ter;
	}

	public Integer getRIC_NC_SSING() {
		return RIC_NC_SSING;
	}

	public void setRIC_NC_SSING(Integer ric_nc_ssing) {
		RIC_NC_SSING = ric_nc_ssing;
	}

	public Integer getRIC_SFATT() {
		return RIC_SFATT;
	}

	public void setRIC_SFATT(Integer ric_sfatt) {
		RIC_SFATT = ric_sfatt;
	}

	public Integer getRIMBORSO() {
		return RIMBORSO;
	}

	public void setRIMBORSO(Integer rimborso) {
		RIMBORSO = rimborso;
	}

	/**
	 * SCONTO_A and SCONTO_P are separate fields with no link, so setting one leaves the other
	 * untouched; the same holds for the ABB_COMM_A and ABB_COMM_P pair below.
	 */
	public Integer getSCONTO_A() {
		return SCONTO_A;
	}

	public void setSCONTO_A(Integer sconto_a) {
		SCONTO_A = sconto_a;
	}

	public Integer getSCONTO_P() {
		return SCONTO_P;
	}

	public void setSCONTO_P(Integer sconto_p) {
		SCONTO_P = sconto_p;
	}
	
	public Integer getABB_COMM_A() {
		return ABB_COMM_A;
	}
	
	public void setABB_COMM_A(Integer abb_comm_a) {
		ABB_COMM_A = abb_comm_a;
	}

	public Integer getABB_COMM_P() {
		return ABB_COMM_P;
	}
	
	public void setABB_COMM_P(Integer abb_comm_p) {
		ABB_COMM_P = abb_comm_p;
	}

	public Integer getSDIR_FATT() {
		return SDIR_FATT;
	}

	public void setSDIR_FATT(Integer sdir_fatt) {
		SDIR_FATT = sdir_fatt;
	}

	public Integer getSDIR_SFATT() {
		return SDIR_SFATT;
	}

	public void setSDIR_SFATT(Integer sdir_sfatt) {
		SDIR_SFATT = sdir_sfatt;
	}

	public Integer getSRIC_74TER() {
		return SRIC_74TER;
	}

	public void setSRIC_74TER(Integer sric_74ter) {
		SRIC_74TER = sric_74ter;
	}

	public Integer getSRIC_FATT() {
		return SRIC_FATT;
	}

	public void setSRIC_FATT(Integer sric_fatt) {
		SRIC_FATT = sric_fatt;
	}

	public Integer getSRIC_SFATT() {
		return SRIC_SFATT;
	}

	public void setSRIC_SFATT(Integer sric_sfatt) {
		SRIC_SFATT = sric_sfatt;
	}

	public Integer getSRICA_SFATT() {
		return SRICA_SFATT;
	}

	public void setSRICA_SFATT(Integer srica_sfatt) {
		SRICA_SFATT = srica_sfatt;
	}

	public Integer getSSSIN_FATT() {
		return SSSIN_FATT;
	}

	public void setSSSIN_FATT(Integer sssin_fatt) {
		SSSIN_FATT = sssin_fatt;
	}

	public Integer getSTO_74TER() {
		return STO_74TER;
	}

	public void setSTO_74TER(Integer sto_74ter) {
		STO_74TER = sto_74ter;
	}

	public Integer getSTO_COMM() {
		return STO_COMM;
	}

	public void setSTO_COMM(Integer sto_comm) {
		STO_COMM = sto_comm;
	}

	public Integer getSTO_COMM_SFATT() {
		return STO_COMM_SFATT;
	}

	public void setSTO_COMM_SFATT(Integer sto_comm_sfatt) {
		STO_COMM_SFATT = sto_comm_sfatt;
	}

	public Integer getVDIR_FATT() {
		return VDIR_FATT;
	}

	public void setVDIR_FATT(Integer vdir_fatt) {
		VDIR_FATT = vdir_fatt;
	}

	public Integer getVEN_COM() {
		return VEN_COM;
	}

	public void setVEN_COM(Integer ven_com) {
		VEN_COM = ven_com;
	}

	public Integer getVEN_COM_SFATT() {
		return VEN_COM_SFATT;
	}

	public void setVEN_COM_SFATT(Integer ven_com_sfatt) {
		VEN_COM_SFATT = ven_com_sfatt;
	}

	public Integer getVSSIN_FATT() {
		return VSSIN_FATT;
	}

	public void setVSSIN_FATT(Integer vssin_fatt) {
		VSSIN_FATT = vssin_fatt;
	}

	public Integer getGIR_STO_ADV() {
		return GIR_STO_ADV;
	}

	public void setGIR_STO_ADV(Integer gir_sto_adv) {
		GIR_STO_ADV = gir_sto_adv;
	}
	
	/**
	 * Same plain assignment as the other setters; the odd parameter spelling only avoids
	 * shadowing, so no this. qualifier is needed.
	 */
	public void setVEN_7VC(Integer vEN_7VC) {
		VEN_7VC = vEN_7VC;
	}

	public Integer getVEN_7VC() {
		return VEN_7VC;
	}

	public void setINCASSO_EC(Integer iNCASSO_EC) {
		INCASSO_EC = iNCASSO_EC;
	}

	public Integer getINCASSO_EC() {
		return INCASSO_EC;
	}

	public void setRIMBORSO_EC(Integer rIMBORSO_EC) {
		RIMBORSO_EC = rIMBORSO_EC;
	}

	public Integer getRIMBORSO_EC() {
		return RIMBORSO_EC;
	}

	/**
	 * Locks on this instance, so a value written by setINC_FORN on one thread is seen by
	 * getINC_FORN on another. No other field here has that guarantee, so sharing an instance
	 * across threads needs outside synchronization for them.
	 */
	public synchronized Integer getINC_FORN() {
		return INC_FORN;
	}

	/**
	 * Uses the same monitor as getINC_FORN, so a read and a write of INC_FORN never interleave.
	 */
	public synchronized void setINC_FORN(Integer iNC_FORN) {
		INC_FORN = iNC_FORN;
	}

	/**
	 * PA_ fields mirror unprefixed names such as RIC_FATT and SRIC_FATT but are independent
	 * storage, so setting PA_RIC_FATT never changes RIC_FATT or the reverse.
	 */
	public Integer getPA_RIC_FATT() {
		return PA_RIC_FATT;
	}

	public void setPA_RIC_FATT(Integer pA_RIC_FATT) {
		PA_RIC_FATT = pA_RIC_FATT;
	}

	public Integer getPA_SRIC_FATT() {
		return PA_SRIC_FATT;
	}

	public void setPA_SRIC_FATT(Integer pA_SRIC_FATT) {
		PA_SRIC_FATT = pA_SRIC_FATT;
	}

	public Integer getPA_SSSIN_FATT() {
		return PA_SSSIN_FATT;
	}

	public void setPA_SSSIN_FATT(Integer pA_SSSIN_FATT) {
		PA_SSSIN_FATT = pA_SSSIN_FATT;
	}

	public Integer getPA_RIC_74TER() {
		return PA_RIC_74TER;
	}

	public void setPA_RIC_74TER(Integer pA_RIC_74TER) {
		PA_RIC_74TER = pA_RIC_74TER;
	}

	public Integer getPA_SRIC_74TER() {
		return PA_SRIC_74TER;
	}

	public void setPA_SRIC_74TER(Integer pA_SRIC_74TER) {
		PA_SRIC_74TER = pA_SRIC_74TER;
	}

	public Integer getPA_STO_74TER() {
		return PA_STO_74TER;
	}

	public void setPA_STO_74TER(Integer pA_STO_74TER) {
		PA_STO_74TER = pA_STO_74TER;
	}

	public Integer getPA_DIR_FATT() {
		return PA_DIR_FATT;
	}

	public void setPA_DIR_FATT(Integer pA_DIR_FATT) {
		PA_DIR_FATT = pA_DIR_FATT;
	}

	public Integer getPA_SDIR_FATT() {
		return PA_SDIR_FATT;
	}

	public void setPA_SDIR_FATT(Integer pA_SDIR_FATT) {
		PA_SDIR_FATT = pA_SDIR_FATT;
	}

	public Integer getNUM_74TER() {
		return NUM_74TER;
	}

	public void setNUM_74TER(Integer nUM_74TER) {
		NUM_74TER = nUM_74TER;
	}

	/**
	 * Independent of NUM_74TER in the same way the other PA_ fields are independent of their
	 * unprefixed namesakes.
	 */
	public Integer getPA_NUM_74TER() {
		return PA_NUM_74TER;
	}

	public void setPA_NUM_74TER(Integer pA_NUM_74TER) {
		PA_NUM_74TER = pA_NUM_74TER;
	}
}
