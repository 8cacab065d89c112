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
}
