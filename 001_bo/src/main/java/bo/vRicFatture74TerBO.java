/*
 * Holds one result row as a bean: an idObj exposed through the inherited getidObj, several Integer
 * keys and codes, text for the client, number, description and civcodice, three dates and four
 * BigDecimal amounts. Each setter overwrites one field and each getter returns it unchanged, so
 * the bean is a plain carrier filled field by field. A fixed serialVersionUID sets the version id
 * of its serialized form.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vRicFatture74TerBO extends BO {

	/**
	 * Kept constant so instances serialized before a recompile still deserialize; changing it
	 * makes older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 4758857609943480445L;

	Integer idObj;
	String tipofattura;
	Integer filId;
	Integer cstTipo;
	Integer verId;
	Integer cliid;

	String pranumero;
	Date datavendita;
	Date datapartenza;
	Date datasaldo;
	String cliragionesociale;
	String pradescrizione;
	BigDecimal importoservizi;
	BigDecimal importototale;
	String civcodice;
	BigDecimal importofatturato;

	/**
	 * Stored separately from importototale and importofatturato. Nothing in the class derives it
	 * from them, so a caller that changes one amount must set the others itself.
	 */
	BigDecimal dafatturare;



	/**
	 * Overrides the base accessor; returns null until setidObj has run.
	 */
	@Override
	public Integer getidObj() {
		return this.idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public Integer getfilId(){
		return  this.filId;
	}

	public void setfilId(Integer filId){
		this.filId=filId;
	}

	public Integer getcstTipo(){
		return  this.cstTipo;
	}

	public void setcstTipo(Integer cstTipo){
		this.cstTipo=cstTipo;
	}



	public String getpranumero(){
		return  this.pranumero;
	}

	public void setpranumero(String pranumero){
		this.pranumero=pranumero;
	}

	/**
	 * Each Date is kept by reference, so a caller that mutates the object passed to a setter also
	 * changes what the getter returns.
	 */
	public Date getdatavendita(){
		return  this.datavendita;
	}

	public void setdatavendita(Date datavendita){
		this.datavendita=datavendita;
	}

	public Date getdatapartenza(){
		return  this.datapartenza;
	}

	public void setdatapartenza(Date datapartenza){
		this.datapartenza=datapartenza;
	}

	public Date getdatasaldo(){
		return  this.datasaldo;
	}

	public void setdatasaldo(Date datasaldo){
		this.datasaldo=datasaldo;
	}


	public String getcliragionesociale(){
		return  this.cliragionesociale;
	}

	public void setcliragionesociale(String cliragionesociale){
		this.cliragionesociale=cliragionesociale;
	}

	public String getpradescrizione(){
		return  this.pradescrizione;
	}

	public void setpradescrizione(String pradescrizione){
		this.pradescrizione=pradescrizione;
	}

	public BigDecimal getimportototale(){
		return  this.importototale;
	}

	public void setimportototale(BigDecimal importototale){
		this.importototale=importototale;
	}


	public String getcivcodice(){
		return  this.civcodice;
	}

	public void setcivcodice(String civcodice){
		this.civcodice=civcodice;
	}

	public BigDecimal getimportofatturato(){
		return  this.importofatturato;
	}

	public void setimportofatturato(BigDecimal importofatturato){
		this.importofatturato=importofatturato;
	}

	public BigDecimal getdafatturare(){
		return  this.dafatturare;
	}

	public void setdafatturare(BigDecimal dafatturare){
		this.dafatturare=dafatturare;
	}

	public Integer getverId() {
		return this.verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Integer getcliid() {
		return this.cliid;
	}

	public void setcliid(Integer cliid) {
		this.cliid = cliid;
	}


	public BigDecimal getimportoservizi() {
		return importoservizi;
	}

	public void setimportoservizi(BigDecimal importoservizi) {
		this.importoservizi = importoservizi;
	}

	public String gettipofattura() {
		return tipofattura;
	}

	public void settipofattura(String tipofattura) {
		this.tipofattura = tipofattura;
	}

}
