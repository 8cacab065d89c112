package data;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * One record as it travels between client and server: the record id of its descriptor, its field
 * values by field id and the operation asked for it ("A" add, "E" edit, "D" delete, "N" loaded).
 */
public class RecordValue implements Serializable
{
	private static final long serialVersionUID = 1L;

	public int nRecordID;
	public String sTipoOperazione = "";
	public Hashtable<Integer, FieldValue> hFields = new Hashtable<Integer, FieldValue>();

	public RecordValue(int nRecordID)
	{
		this.nRecordID = nRecordID;
	}

	public RecordValue(int nRecordID, String sTipoOperazione)
	{
		this(nRecordID);
		this.sTipoOperazione = sTipoOperazione;
	}

	public Integer getNRecordID()
	{
		return nRecordID;
	}

	public FieldValue getFieldValue(int nFieldID)
	{
		return hFields.get(nFieldID);
	}

	public void addField(FieldValue fv)
	{
		hFields.put(fv.nFieldID, fv);
	}

	public void addField(Object value, int nFieldID)
	{
		addField(new FieldValue(value, nFieldID));
	}

	public String toString()
	{
		return "RecordValue " + nRecordID + " " + sTipoOperazione + " " + hFields.values();
	}
}
