/*
 * Turns a RecordDescriptor read from XML into a serializable object with two lookups over the same
 * FieldDescriptor objects: one by numeric id and one by name. The copy constructor fills both maps
 * through addField. Callers can also build a descriptor by hand and add fields one at a time.
 */
package dao.impl.jaxb;

import java.io.Serializable;
import java.util.Hashtable;

import dao.impl.jaxb.stub.FieldDescriptor;
import dao.impl.jaxb.stub.RecordDescriptor;

/**
 * A record descriptor as the client and the server use it: its fields by id and by name.
 */
public class RecordDescriptorImpl implements Serializable
{
	private static final long serialVersionUID = 1L;

	Integer nRecordID;
	String sBOClass;
	String modulo;
	Integer nFieldIDKey;
	Integer nFieldIDVersion;
	/**
	 * Both maps hold the same FieldDescriptor objects and are public, so code that changes one map
	 * directly has to change the other too.
	 */
	public Hashtable<Integer, FieldDescriptor> htFieldsID = new Hashtable<Integer, FieldDescriptor>();
	public Hashtable<String, FieldDescriptor> hFieldsName = new Hashtable<String, FieldDescriptor>();

	public RecordDescriptorImpl(RecordDescriptor rd)
	{
		this(rd.getSBOClass(), rd.getModulo(), rd.getNRecordID(), rd.getNFieldIDKey());
		// The version id is not among the four-argument constructor's parameters, so it is set
		// here and stays null for descriptors built by hand.
		nFieldIDVersion = rd.getNFieldIDVersion();
		for (FieldDescriptor fd : rd.getFieldDescriptor())
			addField(fd);
	}

	public RecordDescriptorImpl(String sBOClass, String modulo, Integer nRecordID, Integer nFieldIDKey)
	{
		this.sBOClass = sBOClass;
		this.modulo = modulo;
		this.nRecordID = nRecordID;
		this.nFieldIDKey = nFieldIDKey;
	}

	public void addField(String sFieldName, String sFieldType, String sFieldFormat, int nFieldID)
	{
		addField(new FieldDescriptor(sFieldName, sFieldType, sFieldFormat, nFieldID));
	}

	/**
	 * A repeated id or name replaces the earlier entry in that map only, so the two maps can then
	 * disagree. Hashtable refuses null keys, so a field without a name throws
	 * NullPointerException.
	 */
	void addField(FieldDescriptor fd)
	{
		htFieldsID.put(fd.getNFieldID(), fd);
		hFieldsName.put(fd.getSFieldName(), fd);
	}

	public Integer getNRecordID()
	{
		return nRecordID;
	}

	public String getSBOClass()
	{
		return sBOClass;
	}

	public String getModulo()
	{
		return modulo;
	}

	public Integer getNFieldIDKey()
	{
		return nFieldIDKey;
	}

	public Integer getNFieldIDVersion()
	{
		return nFieldIDVersion;
	}

	/** The id of the named field, or null when the record has no such field. */
	public Integer getFieldID(String sFieldName)
	{
		FieldDescriptor fd = hFieldsName.get(sFieldName);
		return (fd == null) ? null : fd.getNFieldID();
	}

	public FieldDescriptor getFieldDescriptor(int nFieldID)
	{
		// The int is boxed to look up the map. The result is null when no field has that id.
		return htFieldsID.get(nFieldID);
	}
}
