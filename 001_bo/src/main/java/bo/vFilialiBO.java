package bo;

/**
 * Plain data holder with no logic. Every field is a wrapper type, so an unset value stays null.
 * Callers must check Integer and Boolean values for null before unboxing them, or they get a
 * NullPointerException.
 */
public class vFilialiBO extends BO {
	
	/**
	 * Kept fixed so that serialized instances still read back after fields are added, when BO is
	 * Serializable. Changing the number makes streams written before the change fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -677349171100785167L;
	private java.lang.Integer idObj;
	private java.lang.String filCodice;
	private java.lang.Integer aziID;
	private java.lang.Integer pcmID;
	private java.lang.Integer pfeID;
	private java.lang.Integer anno;
	/**
	 * Boolean rather than boolean, so null is a third state distinct from false. A test such as if
	 * (getfilMaster()) throws when the value is null.
	 */
	private java.lang.Boolean filMaster;
	private java.lang.String filRagioneSociale;
	private java.lang.String filCodiceFiscale;
	private java.lang.String filPartitaIva;
	private java.lang.Integer nazID;
	private java.lang.String filIndirizzo;
	private java.lang.String filCap;
	private java.lang.String filCitta;
	private java.lang.String filProvincia;
	private java.lang.String filTelefono;
	private java.lang.String filFax;
	private java.lang.String filEmail;
	private java.lang.String filInternet;
	private java.lang.Integer valID;
	private java.lang.Integer filSlittamentoIva74Ter;
	private java.lang.String filBarrato;
	/**
	 * The BigDecimal amounts are stored exactly as passed, with no rounding or scale applied.
	 * Compare them with compareTo, because equals also compares scale: 10.0 and 10.00 are unequal
	 * under equals.
	 */
	private java.math.BigDecimal filLimiteEC;
	private java.math.BigDecimal filLimiteFattura;
	private java.math.BigDecimal filImportoBollo;
	private java.math.BigDecimal filScontoMax;
	private java.lang.String filDicituraEC;
	private java.lang.String filImmaginePiePagina;
	private java.lang.String filImmagineIntestazione;
	private java.lang.String filPathDocumenti;
	private java.lang.Boolean filCartaIntestataEC;
	private java.lang.Boolean filCartaIntestataFatture;
	private java.lang.Integer verId;
	
	private Integer filIdBanca;
	private Integer filIdBanca2;
	private Integer filIdBanca3;
	/**
	 * None of the Integer values from here on is range-checked by the setters. Zero, negatives and
	 * null are stored as given.
	 */
	private Integer em_fatt_comm;
	private Integer em_nc_comm;
	private Integer em_aut_deb;
	private Integer em_aut_cred;
	private Integer ric_aut_deb;
	private Integer ric_aut_cred;
	private Integer em_fatt_lib;
	private Integer em_nc_lib;
	private Integer ric_fatt_74ter;
	private Integer ric_nc_74ter;
	private Integer ric_fatt_ssing;
	private Integer ric_nc_ssing;
	private Integer em_fatt_bsp;
	private Integer em_nc_bsp;
	private Integer dir_fatt;
	private Integer sdir_fatt;
	private Integer ric_fatt;
	private Integer sric_fatt;
	private Integer filMaxSessions;
	private Integer pa_ric_fatt;
	private Integer pa_sric_fatt;
	private Integer pa_sssin_fatt;
	private Integer pa_ric_74ter;
	private Integer pa_sric_74ter;
	private Integer pa_sto_74ter;
	private Integer pa_dir_fatt;
	private Integer pa_sdir_fatt;
	private Integer num_74ter;
	private Integer pa_num_74ter;
	private Integer fnum_74ter;
	private Integer pa_fnum_74ter;
	private String filDicituraPiePagina;
	private String filAlignPiePagina;
	private Integer filTipoPiePagina;
	private Boolean filUseAsBkg;

	/**
	 * @hibernate.id column = "idObj" type="integer"
	 */
	@Override
	public Integer getidObj()
	{
		return idObj;
	}

	/**
	 * idObj is the Hibernate identifier mapped by the tag above. Hibernate does not let the
	 * identifier of an instance it already manages change, so set it only on new or detached
	 * instances.
	 */
	public void setidObj(Integer idObj)
	{
		this.idObj = idObj;
	}
	
	public Integer getverId() {
		return verId;
	}
	
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	
	public java.lang.Integer getaziID()
	{
		return this.aziID;
	}

	public void setaziID(java.lang.Integer aId)
	{
		this.aziID = aId;
	}
	
	public java.lang.Boolean getfilMaster()
	{
		return this.filMaster;
	}

	public void setfilMaster(java.lang.Boolean aId)
	{
		this.filMaster = aId;
	}
	
	public java.lang.String getfilBarrato()
	{
		return this.filBarrato;
	}

	public void setfilBarrato(java.lang.String aId)
	{
		this.filBarrato = aId;
	}
	
	public java.lang.String getfilCap()
	{
		return this.filCap;
	}

	public void setfilCap(java.lang.String aId)
	{
		this.filCap = aId;
	}
	
	public java.lang.Boolean getfilCartaIntestataEC()
	{
		return this.filCartaIntestataEC;
	}

	public void setfilCartaIntestataEC(java.lang.Boolean aId)
	{
		this.filCartaIntestataEC = aId;
	}

	public java.lang.Boolean getfilCartaIntestataFatture() {
		return this.filCartaIntestataFatture;
	}

	public void setfilCartaIntestataFatture(java.lang.Boolean aId)
	{
		this.filCartaIntestataFatture = aId;
	}
	
	public java.lang.String getfilCitta()
	{
		return this.filCitta;
	}

	public void setfilCitta(java.lang.String aId)
	{
		this.filCitta = aId;
	}
	
	public java.lang.String getfilCodiceFiscale()
	{
		return this.filCodiceFiscale;
	}

	public void setfilCodiceFiscale(java.lang.String aId)
	{
		this.filCodiceFiscale = aId;
	}
	
	public java.lang.String getfilDicituraEC()
	{
		return this.filDicituraEC;
	}

	public void setfilDicituraEC(java.lang.String aId)
	{
		this.filDicituraEC = aId;
	}
	
	public java.lang.String getfilEmail()
	{
		return this.filEmail;
	}

	public void setfilEmail(java.lang.String aId)
	{
		this.filEmail = aId;
	}
	
	public java.lang.String getfilFax()
	{
		return this.filFax;
	}

	public void setfilFax(java.lang.String aId)
	{
		this.filFax = aId;
	}
	
	public java.lang.String getfilImmagineIntestazione()
	{
		return this.filImmagineIntestazione;
	}

	public void setfilImmagineIntestazione(java.lang.String aId)
	{
		this.filImmagineIntestazione = aId;
	}
	
	public java.lang.String getfilImmaginePiePagina()
	{
		return this.filImmaginePiePagina;
	}

	public void setfilImmaginePiePagina(java.lang.String aId)
	{
		this.filImmaginePiePagina = aId;
	}
	
	public java.math.BigDecimal getfilImportoBollo()
	{
		return this.filImportoBollo;
	}

	public void setfilImportoBollo(java.math.BigDecimal aId)
	{
		this.filImportoBollo = aId;
	}
	
	public java.lang.String getfilIndirizzo()
	{
		return this.filIndirizzo;
	}

	public void setfilIndirizzo(java.lang.String aId)
	{
		this.filIndirizzo = aId;
	}
	
	public java.lang.String getfilInternet()
	{
		return this.filInternet;
	}
	
	public void setfilInternet(java.lang.String aId)
	{
		this.filInternet = aId;
	}
	
	public java.math.BigDecimal getfilLimiteEC()
	{
		return this.filLimiteEC;
	}

	public void setfilLimiteEC(java.math.BigDecimal aId)
	{
		this.filLimiteEC = aId;
	}
	
	public java.math.BigDecimal getfilLimiteFattura()
	{
		return this.filLimiteFattura;
	}

	public void setfilLimiteFattura(java.math.BigDecimal aId)
	{
		this.filLimiteFattura = aId;
	}
	
	public java.lang.String getfilPartitaIva()
	{
		return this.filPartitaIva;
	}

	public void setfilPartitaIva(java.lang.String aId)
	{
		this.filPartitaIva = aId;
	}

	public java.lang.String getfilProvincia()
	{
		return this.filProvincia;
	}

	public void setfilProvincia(java.lang.String aId)
	{
		this.filProvincia = aId;
	}

	public java.lang.String getfilRagioneSociale()
	{
		return this.filRagioneSociale;
	}

	public void setfilRagioneSociale(java.lang.String aId)
	{
		this.filRagioneSociale = aId;
	}

	public java.math.BigDecimal getfilScontoMax()
	{
		return this.filScontoMax;
	}

	public void setfilScontoMax(java.math.BigDecimal aId)
	{
		this.filScontoMax = aId;
	}

	public java.lang.Integer getfilSlittamentoIva74Ter()
	{
		return this.filSlittamentoIva74Ter;
	}

	public void setfilSlittamentoIva74Ter(java.lang.Integer aId)
	{
		this.filSlittamentoIva74Ter = aId;
	}

	public java.lang.String getfilTelefono()
	{
		return this.filTelefono;
	}

	public void setfilTelefono(java.lang.String aId)
	{
		this.filTelefono = aId;
	}

	public java.lang.Integer getnazID()
	{
		return this.nazID;
	}

	public void setnazID(java.lang.Integer aId)
	{
		this.nazID = aId;
	}

	public java.lang.Integer getvalID()
	{
		return this.valID;
	}

	public void setvalID(java.lang.Integer aId)
	{
		this.valID = aId;
	}
	
	public String getfilCodice() {
		return filCodice;
	}
	
	public void setfilCodice(String filCodice) {
		this.filCodice = filCodice;
	}
	
	public java.lang.String getfilPathDocumenti()
	{
		return this.filPathDocumenti;
	}

	public void setfilPathDocumenti(java.lang.String aId)
	{
		this.filPathDocumenti = aId;
	}

	public java.lang.Integer getpcmID() {
	
		return pcmID;
	}

	public void setpcmID(java.lang.Integer id) {
	
		this.pcmID = id;
	}
	
	public java.lang.Integer getpfeID() {
		
		return pfeID;
	}

	public void setpfeID(java.lang.Integer id) {
	
		this.pfeID = id;
	}

	/**
	 * @return Returns the filIdBanca.
	 */
	public Integer getfilIdBanca() {
		return filIdBanca;
	}
	/**
	 * @param filidbanca The filidbanca to set.
	 */
	public void setfilIdBanca(Integer filidbanca) {
		this.filIdBanca = filidbanca;
	}

	/**
	 * @return Returns the em_aut_cred.
	 */
	public Integer getem_aut_cred() {
		return em_aut_cred;
	}
	/**
	 * @param em_aut_cred The em_aut_cred to set.
	 */
	public void setem_aut_cred(Integer em_aut_cred) {
		this.em_aut_cred = em_aut_cred;
	}
	/**
	 * @return Returns the em_aut_deb.
	 */
	public Integer getem_aut_deb() {
		return em_aut_deb;
	}
	/**
	 * @param em_aut_deb The em_aut_deb to set.
	 */
	public void setem_aut_deb(Integer em_aut_deb) {
		this.em_aut_deb = em_aut_deb;
	}
	/**
	 * @return Returns the em_fatt_comm.
	 */
	public Integer getem_fatt_comm() {
		return em_fatt_comm;
	}
	/**
	 * @param em_fatt_comm The em_fatt_comm to set.
	 */
	public void setem_fatt_comm(Integer em_fatt_comm) {
		this.em_fatt_comm = em_fatt_comm;
	}
	/**
	 * @return Returns the em_nc_comm.
	 */
	public Integer getem_nc_comm() {
		return em_nc_comm;
	}
	/**
	 * @param em_nc_comm The em_nc_comm to set.
	 */
	public void setem_nc_comm(Integer em_nc_comm) {
		this.em_nc_comm = em_nc_comm;
	}
	/**
	 * @return Returns the em_fatt_lib.
	 */
	public Integer getem_fatt_lib() {
		return em_fatt_lib;
	}
	/**
	 * @param em_fatt_lib The em_fatt_lib to set.
	 */
	public void setem_fatt_lib(Integer em_fatt_lib) {
		this.em_fatt_lib = em_fatt_lib;
	}
	/**
	 * @return Returns the em_nc_lib.
	 */
	public Integer getem_nc_lib() {
		return em_nc_lib;
	}
	/**
	 * @param em_nc_lib The em_nc_lib to set.
	 */
	public void setem_nc_lib(Integer em_nc_lib) {
		this.em_nc_lib = em_nc_lib;
	}
	/**
	 * @return Returns the ric_aut_cred.
	 */
	public Integer getric_aut_cred() {
		return ric_aut_cred;
	}
	/**
	 * @param ric_aut_cred The ric_aut_cred to set.
	 */
	public void setric_aut_cred(Integer ric_aut_cred) {
		this.ric_aut_cred = ric_aut_cred;
	}
	/**
	 * @return Returns the ric_aut_deb.
	 */
	public Integer getric_aut_deb() {
		return ric_aut_deb;
	}
	/**
	 * @param ric_aut_deb The ric_aut_deb to set.
	 */
	public void setric_aut_deb(Integer ric_aut_deb) {
		this.ric_aut_deb = ric_aut_deb;
	}
	/**
	 * @return Returns the ric_fatt_74ter.
	 */
	public Integer getric_fatt_74ter() {
		return ric_fatt_74ter;
	}
	/**
	 * @param ric_fatt_74ter The ric_fatt_74ter to set.
	 */
	public void setric_fatt_74ter(Integer ric_fatt_74ter) {
		this.ric_fatt_74ter = ric_fatt_74ter;
	}
	/**
	 * @return Returns the ric_fatt_ssing.
	 */
	public Integer getric_fatt_ssing() {
		return ric_fatt_ssing;
	}
	/**
	 * @param ric_fatt_ssing The ric_fatt_ssing to set.
	 */
	public void setric_fatt_ssing(Integer ric_fatt_ssing) {
		this.ric_fatt_ssing = ric_fatt_ssing;
	}
	/**
	 * @return Returns the ric_nc_74ter.
	 */
	public Integer getric_nc_74ter() {
		return ric_nc_74ter;
	}
	/**
	 * @param ric_nc_74ter The ric_nc_74ter to set.
	 */
	public void setric_nc_74ter(Integer ric_nc_74ter) {
		this.ric_nc_74ter = ric_nc_74ter;
	}
	/**
	 * @return Returns the ric_nc_ssing.
	 */
	public Integer getric_nc_ssing() {
		return ric_nc_ssing;
	}
	/**
	 * @param ric_nc_ssing The ric_nc_ssing to set.
	 */
	public void setric_nc_ssing(Integer ric_nc_ssing) {
		this.ric_nc_ssing = ric_nc_ssing;
	}

	/**
	 * @return Returns the em_fatt_bsp.
	 */
	public Integer getem_fatt_bsp() {
		return em_fatt_bsp;
	}
	/**
	 * @param em_fatt_bsp The em_fatt_bsp to set.
	 */
	public void setem_fatt_bsp(Integer em_fatt_bsp) {
		this.em_fatt_bsp = em_fatt_bsp;
	}
	/**
	 * @return Returns the em_nc_bsp.
	 */
	public Integer getem_nc_bsp() {
		return em_nc_bsp;
	}
	/**
	 * @param em_nc_bsp The em_nc_bsp to set.
	 */
	public void setem_nc_bsp(Integer em_nc_bsp) {
		this.em_nc_bsp = em_nc_bsp;
	}

	/**
	 * @return Returns the sdir_fatt.
	 */
	public Integer getsdir_fatt() {
		return sdir_fatt;
	}
	/**
	 * @param sdir_fatt The sdir_fatt to set.
	 */
	public void setsdir_fatt(Integer sdir_fatt) {
		this.sdir_fatt = sdir_fatt;
	}
	/**
	 * @return Returns the dir_fatt.
	 */
	public Integer getdir_fatt() {
		return dir_fatt;
	}
	/**
	 * @param dir_fatt The dir_fatt to set.
	 */
	public void setdir_fatt(Integer dir_fatt) {
		this.dir_fatt = dir_fatt;
	}

	/**
	 * @return Returns the ric_fatt.
	 */
	public Integer getric_fatt() {
		return ric_fatt;
	}
	/**
	 * @param ric_fatt The ric_fatt to set.
	 */
	public void setric_fatt(Integer ric_fatt) {
		this.ric_fatt = ric_fatt;
	}
	/**
	 * @return Returns the sric_fatt.
	 */
	public Integer getsric_fatt() {
		return sric_fatt;
	}
	/**
	 * @param sric_fatt The sric_fatt to set.
	 */
	public void setsric_fatt(Integer sric_fatt) {
		this.sric_fatt = sric_fatt;
	}

	/**
	 * @return Returns the anno.
	 */
	public Integer getanno() {
		return anno;
	}
	/**
	 * @param anno The anno to set.
	 */
	public void setanno(Integer anno) {
		this.anno = anno;
	}
	/**
	 * @param filMaxSessions The filMaxSessions to set.
	 */
	public void setfilMaxSessions(Integer filMaxSessions) {
		this.filMaxSessions = filMaxSessions;
	}
	/**
	 * @return Returns the filMaxSessions.
	 */
	public Integer getfilMaxSessions() {
		return filMaxSessions;
	}
	/**
	 * @param filIdBanca2 The filIdBanca2 to set.
	 */
	public void setfilIdBanca2(Integer filIdBanca2) {
		this.filIdBanca2 = filIdBanca2;
	}
	/**
	 * @return Returns the filIdBanca2.
	 */
	public Integer getfilIdBanca2() {
		return filIdBanca2;
	}
	/**
	 * @param filIdBanca3 The filIdBanca3 to set.
	 */
	public void setfilIdBanca3(Integer filIdBanca3) {
		this.filIdBanca3 = filIdBanca3;
	}
	/**
	 * @return Returns the filIdBanca3.
	 */
	public Integer getfilIdBanca3() {
		return filIdBanca3;
	}
	
	/**
	 * Only the three footer accessors below lock on this instance, and every other accessor takes
	 * no lock. Holding the monitor therefore does not make reads of the other fields consistent
	 * with these three.
	 */
	public synchronized String getfilDicituraPiePagina() {
		return filDicituraPiePagina;
	}
	
	public synchronized void setfilDicituraPiePagina(String filDicituraPiePagina) {
		this.filDicituraPiePagina = filDicituraPiePagina;
	}
	
	public synchronized String getfilAlignPiePagina() {
		return filAlignPiePagina;
	}
	
	public synchronized void setfilAlignPiePagina(String filAlignPiePagina) {
		this.filAlignPiePagina = filAlignPiePagina;
	}
	
	public synchronized Integer getfilTipoPiePagina() {
		return filTipoPiePagina;
	}
	
	public synchronized void setfilTipoPiePagina(Integer filTipoPiePagina) {
		this.filTipoPiePagina = filTipoPiePagina;
	}

	/**
	 * @return Returns the pa_dir_fatt.
	 */
	public Integer getpa_dir_fatt() {
		return pa_dir_fatt;
	}
	/**
	 * @param pa_dir_fatt The pa_dir_fatt to set.
	 */
	public void setpa_dir_fatt(Integer pa_dir_fatt) {
		this.pa_dir_fatt = pa_dir_fatt;
	}
	/**
	 * @return Returns the pa_ric_74ter.
	 */
	public Integer getpa_ric_74ter() {
		return pa_ric_74ter;
	}
	/**
	 * @param pa_ric_74ter The pa_ric_74ter to set.
	 */
	public void setpa_ric_74ter(Integer pa_ric_74ter) {
		this.pa_ric_74ter = pa_ric_74ter;
	}
	/**
	 * @return Returns the pa_sric_74ter.
	 */
	public Integer getpa_sric_74ter() {
		return pa_sric_74ter;
	}
	/**
	 * @param pa_sric_74ter The pa_sric_74ter to set.
	 */
	public void setpa_sric_74ter(Integer pa_sric_74ter) {
		this.pa_sric_74ter = pa_sric_74ter;
	}
	/**
	 * @return Returns the pa_ric_fatt.
	 */
	public Integer getpa_ric_fatt() {
		return pa_ric_fatt;
	}
	/**
	 * @param pa_ric_fatt The pa_ric_fatt to set.
	 */
	public void setpa_ric_fatt(Integer pa_ric_fatt) {
		this.pa_ric_fatt = pa_ric_fatt;
	}
	/**
	 * @return Returns the pa_sric_fatt.
	 */
	public Integer getpa_sric_fatt() {
		return pa_sric_fatt;
	}
	/**
	 * @param pa_sric_fatt The pa_sric_fatt to set.
	 */
	public void setpa_sric_fatt(Integer pa_sric_fatt) {
		this.pa_sric_fatt = pa_sric_fatt;
	}
	/**
	 * @return Returns the pa_sssin_fatt.
	 */
	public Integer getpa_sssin_fatt() {
		return pa_sssin_fatt;
	}
	/**
	 * @param pa_sssin_fatt The pa_sssin_fatt to set.
	 */
	public void setpa_sssin_fatt(Integer pa_sssin_fatt) {
		this.pa_sssin_fatt = pa_sssin_fatt;
	}
	/**
	 * @return Returns the pa_sdir_fatt.
	 */
	public Integer getpa_sdir_fatt() {
		return pa_sdir_fatt;
	}
	/**
	 * @param pa_sdir_fatt The pa_sdir_fatt to set.
	 */
	public void setpa_sdir_fatt(Integer pa_sdir_fatt) {
		this.pa_sdir_fatt = pa_sdir_fatt;
	}
	/**
	 * @return Returns the pa_sto_74ter.
	 */
	public Integer getpa_sto_74ter() {
		return pa_sto_74ter;
	}
	/**
	 * @param pa_sto_74ter The pa_sto_74ter to set.
	 */
	public void setpa_sto_74ter(Integer pa_sto_74ter) {
		this.pa_sto_74ter = pa_sto_74ter;
	}

	public Integer getnum_74ter() {
		return num_74ter;
	}

	public void setnum_74ter(Integer num_74ter) {
		this.num_74ter = num_74ter;
	}

	public Integer getpa_num_74ter() {
		return pa_num_74ter;
	}

	public void setpa_num_74ter(Integer pa_num_74ter) {
		this.pa_num_74ter = pa_num_74ter;
	}
	
	public Boolean getfilUseAsBkg() {
		return filUseAsBkg;
	}

	public void setfilUseAsBkg(Boolean filUseAsBkg) {
		this.filUseAsBkg = filUseAsBkg;
	}

	public Integer getfnum_74ter() {
		return fnum_74ter;
	}

	public void setfnum_74ter(Integer fnum_74ter) {
		this.fnum_74ter = fnum_74ter;
	}

	public Integer getpa_fnum_74ter() {
		return pa_fnum_74ter;
	}

	public void setpa_fnum_74ter(Integer pa_fnum_74ter) {
		this.pa_fnum_74ter = pa_fnum_74ter;
	}

}
