/*
 * XML root that JAXB fills with one RecordDescriptor for each recordDescriptor element, in
 * document order.
 */
package dao.impl.jaxb.stub;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root of RecordDescriptors.xml: every record the client knows.
 */
@XmlRootElement(name = "recordDescriptorList")
@XmlAccessorType(XmlAccessType.FIELD)
public class RecordDescriptorList
{
	@XmlElement(name = "recordDescriptor")
	protected List<RecordDescriptor> recordDescriptor;

	/**
	 * Created on first call, so an empty file gives an empty list. The returned list is the
	 * object's own list, not a copy.
	 */
	public List<RecordDescriptor> getRecordDescriptor()
	{
		if (recordDescriptor == null)
			recordDescriptor = new ArrayList<RecordDescriptor>();
		return recordDescriptor;
	}
}
