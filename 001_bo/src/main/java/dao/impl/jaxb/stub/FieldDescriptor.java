/*
 * Maps one XML field element to its four attributes, which are id, name, type and format, and
 * serves them through read-only getters. The class is Serializable because RecordDescriptorImpl,
 * which is Serializable, holds these objects.
 */
package dao.impl.jaxb.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * One field of a record: its id, name (the BO property), Java type and display format.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FieldDescriptor implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * With XmlAccessType.FIELD, JAXB writes these fields directly without setters. The format
	 * attribute is optional, so sFieldFormat can be null.
	 */
	@XmlAttribute(name = "id", required = true)
	protected int nFieldID;
	@XmlAttribute(name = "name", required = true)
	protected String sFieldName;
	@XmlAttribute(name = "type", required = true)
	protected String sFieldType;
	@XmlAttribute(name = "format")
	protected String sFieldFormat;

	/**
	 * JAXB needs this no-argument constructor to create the object before filling its fields
	 * during unmarshalling.
	 */
	public FieldDescriptor()
	{
	}

	public FieldDescriptor(String sFieldName, String sFieldType, String sFieldFormat, int nFieldID)
	{
		this.sFieldName = sFieldName;
		this.sFieldType = sFieldType;
		this.sFieldFormat = sFieldFormat;
		this.nFieldID = nFieldID;
	}

	public int getNFieldID()
	{
		return nFieldID;
	}

	public String getSFieldName()
	{
		return sFieldName;
	}

	public String getSFieldType()
	{
		return sFieldType;
	}

	public String getSFieldFormat()
	{
		return sFieldFormat;
	}
}
