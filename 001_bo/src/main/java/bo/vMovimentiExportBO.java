/*
 * Holds one row of movement data for export: a movNumero and registration date, Dare and Avere pco
 * IDs with matching sottoconto text, separate Dare and Avere amounts, causale codes and
 * descriptions, and ccoID, ccnID and verId values. It extends BO and adds only getters and
 * setters. Callers fill the object through the setters and read it back through the getters. No
 * method checks or derives anything, so each field keeps exactly what was last set, or null.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vMovimentiExportBO extends BO
{
     /**
      * Fields are package-private, so other classes in package bo can read and write them directly
      * without going through the accessors.
      */
     Integer 	idObj;
     String 	movNumero;
     Date 	    movDataRegistrazione;
     Integer 	pcoIDDare;
     Integer 	pcoIDAvere;
     String 	mcoDescrizione;
     /**
      * The Dare and Avere amounts are independent BigDecimal fields. Nothing here sets one from
      * the other, rounds them or fixes a scale, so a value such as 10.5 stays 10.5 rather than
      * becoming 10.50.
      */
     BigDecimal mcoImportoDare;
     BigDecimal mcoImportoAvere;
     Integer 	ccoID;
     Integer 	ccnID;
     String 	movDescrizioneCausale;
     Integer 	movNrPassaggio;
     /**
      * These strings sit beside the numeric pcoIDDare and pcoIDAvere but are never filled from
      * them here, so a loader must set both forms.
      */
     String     sottocontoDare;
     String     sottocontoAvere;
     String     sottocontoDescrizione;
     String codiceCausale;
     String descrizioneCausale;
     Integer verId;

 	/**
 	 * Each accessor is get or set plus the field name with its case unchanged. Under the JavaBeans
 	 * rule, getccnID therefore yields a property spelled ccnID, the same as the field.
 	 */
 	public Integer getccnID() {
		return ccnID;
	}
	public void setccnID(Integer ccnID) {
		this.ccnID = ccnID;
	}
    public String getcodiceCausale()
    {
           return codiceCausale;
    }
    public void setcodiceCausale(String codiceCausale)
    {
           this.codiceCausale=codiceCausale;
    }
    
    public String getdescrizioneCausale()
    {
           return descrizioneCausale;
    }
    public void setdescrizioneCausale(String descrizioneCausale)
    {
           this.descrizioneCausale=descrizioneCausale;
    }
    
    public String getsottocontoDare() {
        return sottocontoDare;
    }
    public void setsottocontoDare(String sottocontoDare) {
        this.sottocontoDare = sottocontoDare;
    }
    public String getsottocontoAvere() {
        return sottocontoAvere;
    }
    public void setsottocontoAvere(String sottocontoAvere) {
        this.sottocontoAvere = sottocontoAvere;
    }
    public String getsottocontoDescrizione() {
        return sottocontoDescrizione;
    }
    public void setsottocontoDescrizione(String sottocontoDescrizione) {
        this.sottocontoDescrizione = sottocontoDescrizione;
    }
    public Integer getccoID()
    {
        return ccoID;
    }
    public void setccoID(Integer ccoID)
    {
        this.ccoID=ccoID;
    }
    public Integer getidObj()
    {
        return idObj;
    }
    public void setidObj(Integer idObj)
    {
        this.idObj=idObj;
    }
    public String getmcoDescrizione()
    {
        return mcoDescrizione;
    }
    public void setmcoDescrizione(String mcoDescrizione)
    {
        this.mcoDescrizione=mcoDescrizione;
    }
    public BigDecimal getmcoImportoAvere()
    {
        return mcoImportoAvere;
    }
    public void setmcoImportoAvere(BigDecimal mcoImportoAvere)
    {
        this.mcoImportoAvere=mcoImportoAvere;
    }
    public BigDecimal getmcoImportoDare()
    {
        return mcoImportoDare;
    }
    public void setmcoImportoDare(BigDecimal mcoImportoDare)
    {
        this.mcoImportoDare=mcoImportoDare;
    }
    /**
     * Returns the stored Date object itself. Because java.util.Date is mutable, a caller who
     * changes it also changes this row.
     */
    public Date getmovDataRegistrazione()
    {
        return movDataRegistrazione;
    }
    public void setmovDataRegistrazione(Date movDataRegistrazione)
    {
        this.movDataRegistrazione=movDataRegistrazione;
    }
    public String getmovDescrizioneCausale()
    {
        return movDescrizioneCausale;
    }
    public void setmovDescrizioneCausale(String movDescrizioneCausale)
    {
        this.movDescrizioneCausale=movDescrizioneCausale;
    }
    public Integer getmovNrPassaggio()
    {
        return movNrPassaggio;
    }
    public void setmovNrPassaggio(Integer movNrPassaggio)
    {
        this.movNrPassaggio=movNrPassaggio;
    }
    public String getmovNumero()
    {
        return movNumero;
    }
    public void setmovNumero(String movNumero)
    {
        this.movNumero=movNumero;
    }
    public Integer getpcoIDAvere()
    {
        return pcoIDAvere;
    }
    public void setpcoIDAvere(Integer pcoIDAvere)
    {
        this.pcoIDAvere=pcoIDAvere;
    }
    public Integer getpcoIDDare()
    {
        return pcoIDDare;
    }
    public void setpcoIDDare(Integer pcoIDDare)
    {
        this.pcoIDDare=pcoIDDare;
    }
    
    /**
     * Wrapper types mean every getter may return null until its setter runs. Unboxing a null verId
     * into an int throws a NullPointerException.
     */
    public Integer getverId() {
		return verId;
	}	
	public void setverId(Integer verId) {
		this.verId = verId;
	}
}
