package data;

import java.util.Hashtable;
import java.util.Vector;

import dao.impl.jaxb.RecordDescriptorImpl;

/**
 * The rows of a grid or of a form: their record descriptor, the records in order and the row of
 * each record by the value of its key field.
 */
public class DataSet
{
	public RecordDescriptorImpl RecDescriptor;
	public Vector<RecordValue> vData = new Vector<RecordValue>();
	public Hashtable<Object, Integer> hDataIndex = new Hashtable<Object, Integer>();

	public void InsertRecordValue(RecordValue rv)
	{
		vData.add(rv);
		Object key = getKey(rv);
		if (key != null)
			hDataIndex.put(key, vData.size() - 1);
	}

	public Object getKey(RecordValue rv)
	{
		if (RecDescriptor == null || RecDescriptor.getNFieldIDKey() == null)
			return null;
		FieldValue fv = rv.getFieldValue(RecDescriptor.getNFieldIDKey());
		return (fv == null) ? null : fv.oFieldValue;
	}
}
