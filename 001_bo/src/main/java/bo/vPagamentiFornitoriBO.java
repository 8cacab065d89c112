/*
 * Holds one supplier-payment row: idObj, opeID, forRagioneSociale, a tse description, the paid
 * amount and the payment date. These are stored and returned through plain accessors on top of BO.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vPagamentiFornitoriBO extends BO
{
	private static final long serialVersionUID = -7966883715179401115L;
	Integer idObj;
	Integer opeID;
	String forRagioneSociale;
	String tseDescrizione;
	/**
	 * The paid amount keeps the scale it is given, so 100 and 100.00 stay distinct values. Nothing
	 * rounds it.
	 */
	BigDecimal pfoImportoPagato;
	/**
	 * Returned as the same mutable Date the setter received, so outside edits to that object
	 * change this row.
	 */
	Date pfoDataPagamento;

	public Integer getidObj()
	{
		return idObj;
	}

	public void setidObj(Integer idObj)
	{
		this.idObj=idObj;
	}

	public Integer getopeID()
	{
		return opeID;
	}

	public void setopeID(Integer opeID)
	{
		this.opeID=opeID;
	}

	public String getforRagioneSociale()
	{
		return forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale)
	{
		this.forRagioneSociale=forRagioneSociale;
	}

	public String gettseDescrizione()
	{
		return tseDescrizione;
	}

	public void settseDescrizione(String tseDescrizione)
	{
		this.tseDescrizione=tseDescrizione;
	}

	public BigDecimal getpfoImportoPagato()
	{
		return pfoImportoPagato;
	}

	public void setpfoImportoPagato(BigDecimal pfoImportoPagato)
	{
		this.pfoImportoPagato=pfoImportoPagato;
	}

	public Date getpfoDataPagamento()
	{
		return pfoDataPagamento;
	}

	public void setpfoDataPagamento(Date pfoDataPagamento)
	{
		this.pfoDataPagamento=pfoDataPagamento;
	}
}
