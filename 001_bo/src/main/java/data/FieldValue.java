package data;

import java.io.Serializable;

/**
 * The value of one field of a record: the field id of the record descriptor and the value itself.
 */
public class FieldValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	public Object oFieldValue;
	public int nFieldID;

	public FieldValue(Object oFieldValue, int nFieldID)
	{
		this.oFieldValue = oFieldValue;
		this.nFieldID = nFieldID;
	}

	public String toString()
	{
		return nFieldID + "=" + oFieldValue;
	}
}
