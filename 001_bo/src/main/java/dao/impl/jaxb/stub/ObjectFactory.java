package dao.impl.jaxb.stub;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Lets JAXBContext.newInstance("dao.impl.jaxb.stub") find the classes of RecordDescriptors.xml.
 */
@XmlRegistry
public class ObjectFactory
{
	public RecordDescriptorList createRecordDescriptorList()
	{
		return new RecordDescriptorList();
	}
}
