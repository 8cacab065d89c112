/*
 * Declares the accessors that a supplier-commission row must offer, so code can read and write the
 * row through this one type whatever bean stands behind it. Most members come as a getter and
 * setter pair on one line, and the implementing class supplies every one of them and decides where
 * the values live. Amounts are BigDecimal and dates are java.util.Date, so a caller that moves a
 * value to or from a LocalDate field must convert it.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Row of a supplier commission to invoice (commissioni fornitori, autofatture ricevute): the
 * members both grid beans share.
 */
public interface iCommissioniFornitore {
	BigDecimal getfcoIva(); void setfcoIva(BigDecimal fcoIva);
	BigDecimal getfcoTotale(); void setfcoTotale(BigDecimal fcoTotale);
	Integer getfilID(); void setfilID(Integer filID);
	String getpraNumero(); void setpraNumero(String praNumero);
	String getpraAnno(); void setpraAnno(String praAnno);
	Integer getforID(); void setforID(Integer forID);
	Integer getpcoID(); void setpcoID(Integer pcoID);
	String getforRagioneSociale(); void setforRagioneSociale(String forRagioneSociale);
	String getcliRagioneSociale(); void setcliRagioneSociale(String cliRagioneSociale);
	Integer gettseID(); void settseID(Integer tseID);
	String gettseCodice(); void settseCodice(String tseCodice);
	String gettseDescrizione(); void settseDescrizione(String tseDescrizione);
	BigDecimal getserCommissione(); void setserCommissione(BigDecimal serCommissione);
	BigDecimal getfcoImportoUnitario(); void setfcoImportoUnitario(BigDecimal fcoImportoUnitario);
	BigDecimal getdaFatturare(); void setdaFatturare(BigDecimal daFatturare);
	Date getdataPartenza(); void setdataPartenza(Date dataPartenza);
	Date getdataVendita(); void setdataVendita(Date dataVendita);
	/**
	 * The Boolean members have three states. Unboxing a null ivaInclusa, modificaPratica, escludi
	 * or contabile into a boolean throws NullPointerException, while Boolean.TRUE.equals(...)
	 * reads an unset flag as false.
	 */
	Boolean getivaInclusa(); void setivaInclusa(Boolean ivaInclusa);
	BigDecimal getaliquotaIva(); void setaliquotaIva(BigDecimal aliquotaIva);
	Integer getccnID(); void setccnID(Integer ccnID);
	Integer getcivID(); void setcivID(Integer civID);
	Boolean getmodificaPratica(); void setmodificaPratica(Boolean modificaPratica);
	Boolean getescludi(); void setescludi(Boolean escludi);
	Integer getfatNumero(); void setfatNumero(Integer fatNumero);
	String getfatTipo(); void setfatTipo(String fatTipo);
	Date getfatDataDocumento(); void setfatDataDocumento(Date fatDataDocumento);
	Boolean getcontabile(); void setcontabile(Boolean contabile);
	String getforFatturaAutofattura(); void setforFatturaAutofattura(String forFatturaAutofattura);
	Integer getverId(); void setverId(Integer verId);
	String getfatNumeroDocumento(); void setfatNumeroDocumento(String fatNumeroDocumento);
	Date getfatDataRegistrazione(); void setfatDataRegistrazione(Date fatDataRegistrazione);
	void setfatDescrizione(String fatDescrizione);
	String getfatDescrizione();
	void setfatRagDest(Boolean fatRagDest);
	Boolean getfatRagDest();
	/**
	 * getfatNote has no matching setter, so code that holds only this interface can read the note
	 * but cannot change it.
	 */
	String getfatNote();
}
