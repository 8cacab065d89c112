/*
 * Maps one XML recordDescriptor element: its attributes become the ids, class and module, and its
 * nested field elements become FieldDescriptor objects. RecordDescriptorImpl copies it into lookup
 * tables.
 */
package dao.impl.jaxb.stub;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * One record of RecordDescriptors.xml: its id, BO class, module, key and version field ids and
 * its fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RecordDescriptor
{
	@XmlAttribute(name = "id", required = true)
	protected Integer nRecordID;
	@XmlAttribute(name = "bo", required = true)
	protected String sBOClass;
	@XmlAttribute(name = "modulo")
	protected String modulo;
	/**
	 * The key and version attributes are optional, so these fields are null when absent.
	 * DataSet.getKey checks the key for null.
	 */
	@XmlAttribute(name = "key")
	protected Integer nFieldIDKey;
	@XmlAttribute(name = "version")
	protected Integer nFieldIDVersion;
	@XmlElement(name = "field")
	protected List<FieldDescriptor> fieldDescriptor;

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

	/**
	 * The list is created on first call, so a record without field elements returns an empty list
	 * instead of null. The same list is returned each time, so adding to it adds fields to the
	 * record.
	 */
	public List<FieldDescriptor> getFieldDescriptor()
	{
		if (fieldDescriptor == null)
			fieldDescriptor = new ArrayList<FieldDescriptor>();
		return fieldDescriptor;
	}
}
