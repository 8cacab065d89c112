/*
 * A one-pass JasperReports data source over a list of Hashtable records. next moves a cursor
 * forward and makes the record at that position current. getFieldValue then looks the field's name
 * up as a key in that record. The cursor is never reset, so a second pass needs a new instance.
 */
package utility;

import java.util.Hashtable;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class SubReport implements JRDataSource{
	private List<Hashtable<String, Object>> tabella;
	private int nRecord=0;
	/**
	 * Starts before the first record so that the first next lands on index 0.
	 */
	private int indice=-1;
	private Hashtable<String, Object> currentRecord=null;
	
	public SubReport(List<Hashtable<String, Object>> tabella)  {
		this.tabella = tabella;
		nRecord = tabella.size();
		indice = -1;

	}

	@Override
	public Object getFieldValue(JRField field) throws JRException {
		String fieldName = field.getName();
		// Returns null for a name the record lacks. Calling this before next has returned true
		// fails, because currentRecord is still null.
		return this.currentRecord.get(fieldName);
	}

	@Override
	public boolean next() throws JRException {
		
		// Size is taken once in the constructor, so records added to the list later are not seen.
		if (nRecord == 0) {
			return false;
		}
		indice++;
		if (indice >= nRecord)
			return false;

		currentRecord = tabella.get(indice);

		return true;

	}	
}
