package bo;

import java.io.Serializable;

/**
 * Base of the beans of the records: field xyzName has getxyzName and setxyzName.
 */
public class BO implements Serializable
{
	private static final long serialVersionUID = 1L;

	public BO()
	{
	}

	/** The record's key; the beans that hold their own idObj override both. */
	private Integer idObj;

	public Integer getidObj()
	{
		return idObj;
	}

	public void setidObj(Integer idObj)
	{
		this.idObj = idObj;
	}

	/** An amount not yet set reads as zero. */
	protected java.math.BigDecimal returnSafeValue(java.math.BigDecimal v)
	{
		return v == null ? java.math.BigDecimal.ZERO : v;
	}

	/** The values joined by "&amp;", in the order of the names toStringFld gives. */
	public String toStringTxt()
	{
		return String.valueOf(getidObj());
	}

	public String toStringFld()
	{
		return "idObj";
	}
}
