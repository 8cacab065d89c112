/*
 * Carries one statistics row: a sale date, a year string, the fatturato and diritti amounts, a
 * tseCodice string and several Integer IDs, each behind a get/set pair. It extends BO and
 * overrides getidObj; setters store references unchecked and getters return them as stored, so
 * unset fields read as null.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vStatFatturatoMensileBO extends BO
{
	Integer idObj;
	Date dataVendita;
	String praAnno;
	/**
	 * fatturato and diritti are separate BigDecimal values; neither is computed from the other
	 * here.
	 */
	BigDecimal fatturato;
	BigDecimal diritti;
	
	Integer civID;
	String tseCodice;
	Integer opeID;
	Integer filID;
	Integer verId;
	/**
	 * Calls through a BO reference get this row's idObj.
	 */
	@Override
	public Integer getidObj()
	{
	    return idObj;
	}
	public void setidObj(Integer value)
	{
	    idObj = value;
	}
	public Date getdataVendita()
	{
	    return dataVendita;
	}
	public void setdataVendita(Date value)
	{
	    dataVendita = value;
	}
	public String getpraAnno()
	{
	    return praAnno;
	}
	public void setpraAnno(String value)
	{
	    praAnno = value;
	}
	public BigDecimal getfatturato()
	{
	    return fatturato;
	}
	public void setfatturato(BigDecimal value)
	{
	    fatturato = value;
	}
	public String gettseCodice()
	{
	    return tseCodice;
	}
	public void settseCodice(String value)
	{
	    tseCodice = value;
	}
	public Integer getopeID()
	{
	    return opeID;
	}
	public void setopeID(Integer value)
	{
	    opeID = value;
	}
	public Integer getfilID()
	{
	    return filID;
	}
	public void setfilID(Integer value)
	{
	    filID = value;
	}
	public Integer getverId()
	{
	    return verId;
	}
	public void setverId(Integer value)
	{
	    verId = value;
	}
	public BigDecimal getdiritti()
	{
	    return diritti;
	}
	public void setdiritti(BigDecimal value)
	{
	    diritti = value;
	}
	public Integer getcivID()
	{
	    return civID;
	}
	public void setcivID(Integer value)
	{
	    civID = value;
	}
}
