/*
 * Holds one grid row as a mutable bean extending BO. Every field here is private, so the get/set
 * pairs are the only way to reach them, and none of those methods validates, converts or derives a
 * value.
 */
package bo;

import java.util.Date;

public class vPartecipantiGridBO extends BO {
    /**
     * Serialization version id fixed at 1. While it stays unchanged, a stream written by one build
     * of the class is accepted by another.
     */
    private static final long serialVersionUID = 1L;

    private Integer idObj;
    private Integer praId;
    private Integer verId;
    private Integer serId;
    private Integer viaId;
    private Integer cpmId;
    private Integer cpsId;
    private Integer cliId;
    private String parNumeroPosto;
    private String parNumeroStanza;
    private String parCognomeNome;
    private String parTelefono;
    private String tauDesc;
    private String tcaDescrizione;
    /**
     * The only field whose name starts with a capital letter. Its accessors are getRagioneSociale
     * and setRagioneSociale, so code that looks up properties by name must match that spelling.
     */
    private String RagioneSociale;
    /**
     * Stored by reference: getparDataNascita returns the same Date passed to the setter, so
     * changing it in place alters this row.
     */
    private Date parDataNascita;
    /**
     * Free text rather than a fixed set of values. The bean accepts any String, including null or
     * empty, so callers that compare it must handle every case.
     */
    private String parSesso;
    private String parNazione;
    /**
     * Boolean wrapper that is null until set. Reading it as a primitive boolean while null throws
     * NullPointerException, so callers should test for null or compare with Boolean.TRUE.
     */
    private Boolean associato;

    public Integer getcpmId() {
	return cpmId;
    }

    public void setcpmId(Integer cpmId) {
	this.cpmId = cpmId;
    }

    public Integer getpraId() {
	return praId;
    }

    public void setpraId(Integer praId) {
	this.praId = praId;
    }

    public Integer getcpsId() {
	return cpsId;
    }

    public void setcpsId(Integer cpsId) {
	this.cpsId = cpsId;
    }

    @Override
    public Integer getidObj() {
	return idObj;
    }

    public void setidObj(Integer idObj) {
	this.idObj = idObj;
    }

    public String getparCognomeNome() {
	return parCognomeNome;
    }

    public void setparCognomeNome(String parCognomeNome) {
	this.parCognomeNome = parCognomeNome;
    }

    public String getparNumeroPosto() {
	return parNumeroPosto;
    }

    public void setparNumeroPosto(String parNumeroPosto) {
	this.parNumeroPosto = parNumeroPosto;
    }

    public String getparNumeroStanza() {
	return parNumeroStanza;
    }

    public void setparNumeroStanza(String parNumeroStanza) {
	this.parNumeroStanza = parNumeroStanza;
    }

    public String getparTelefono() {
	return parTelefono;
    }

    public void setparTelefono(String parTelefono) {
	this.parTelefono = parTelefono;
    }

    public String getRagioneSociale() {
	return RagioneSociale;
    }

    public void setRagioneSociale(String RagioneSociale) {
	this.RagioneSociale = RagioneSociale;
    }

    public Integer getserId() {
	return serId;
    }

    public void setserId(Integer serId) {
	this.serId = serId;
    }

    public String gettauDesc() {
	return tauDesc;
    }

    public void settauDesc(String tauDesc) {
	this.tauDesc = tauDesc;
    }

    public Integer getverId() {
	return verId;
    }

    public void setverId(Integer verId) {
	this.verId = verId;
    }

    public Integer getviaId() {
	return viaId;
    }

    public void setviaId(Integer viaId) {
	this.viaId = viaId;
    }

    public String gettcaDescrizione() {
	return tcaDescrizione;
    }

    public void settcaDescrizione(String tcaDescrizione) {
	this.tcaDescrizione = tcaDescrizione;
    }

    public Date getparDataNascita() {
	return parDataNascita;
    }

    public void setparDataNascita(Date parDataNascita) {
	this.parDataNascita = parDataNascita;
    }

    public String getparSesso() {
	return parSesso;
    }

    public void setparSesso(String parSesso) {
	this.parSesso = parSesso;
    }

    public String getparNazione() {
	return parNazione;
    }

    public void setparNazione(String parNazione) {
	this.parNazione = parNazione;
    }

    public Integer getcliId() {
	return cliId;
    }

    public void setcliId(Integer cliId) {
	this.cliId = cliId;
    }

    public Boolean getassociato() {
	return associato;
    }

    public void setassociato(Boolean associato) {
	this.associato = associato;
    }
}
