/*
 * Tests for the record metadata and the data carriers that travel between client and server.
 * Descriptors are unmarshalled by JAXB from RecordDescriptors.xml and indexed by record id and by
 * business-object class. RecordValue and RecordSet, the latter built from a live result set on an
 * in-memory HSQLDB database, are checked after a serialization round trip. roundTrip writes an
 * object to a byte array and reads it back, so every assertion on its result checks what survives
 * the trip rather than the instance built.
 */
package data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantaza.utility.RecordSet;
import com.lantaza.utility.SIU_String;

import dao.impl.jaxb.RecordDescriptorImpl;
import dao.impl.jaxb.stub.RecordDescriptor;
import dao.impl.jaxb.stub.RecordDescriptorList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.util.Hashtable;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.jupiter.api.Test;

import resources.ResourceLoader;

/** The records as the client reads them from RecordDescriptors.xml and as they travel. */
class RecordModelTest {

	/**
	 * The unchecked cast holds because readObject returns an object of the class written; the
	 * argument must be Serializable or writeObject throws NotSerializableException.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T roundTrip(T o) throws Exception {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		new ObjectOutputStream(bos).writeObject(o);
		return (T) new ObjectInputStream(new ByteArrayInputStream(bos.toByteArray())).readObject();
	}

	@Test
	void shippedDescriptorsAreFoundByIdAndByName() throws Exception {
		// as fMain.getRecordDescriptors reads them
		Object o = JAXBContext.newInstance("dao.impl.jaxb.stub").createUnmarshaller()
				.unmarshal(new ResourceLoader("RecordDescriptors.xml").getInputStream());
		// unmarshal returns a JAXBElement wrapper when the root element is not itself annotated as
		// a root, so the value is unwrapped in that case.
		RecordDescriptorList list = (RecordDescriptorList) (o instanceof JAXBElement ? ((JAXBElement<?>) o).getValue() : o);
		Hashtable<Integer, RecordDescriptorImpl> byId = new Hashtable<Integer, RecordDescriptorImpl>();
		Hashtable<String, RecordDescriptorImpl> byName = new Hashtable<String, RecordDescriptorImpl>();
		for (RecordDescriptor rd : list.getRecordDescriptor()) {
			RecordDescriptorImpl impl = new RecordDescriptorImpl(rd);
			// Hashtable rejects null keys with NullPointerException, so every descriptor needs an
			// id and a class; a repeated id or class overwrites the earlier entry.
			byId.put(impl.getNRecordID(), impl);
			byName.put(impl.getSBOClass(), impl);
		}

		RecordDescriptorImpl ope = byId.get(82);
		assertEquals("bo.tOperatoriBO", ope.getSBOClass());
		assertEquals(Integer.valueOf(0), ope.getNFieldIDKey());
		assertEquals(Integer.valueOf(1), ope.getNFieldIDVersion());
		// A field is found by name through getFieldID, then its descriptor by that index.
		assertEquals("java.lang.Boolean", ope.getFieldDescriptor(ope.getFieldID("attivo")).getSFieldType());
		assertEquals("filImportoBollo", byName.get("bo.tFilialiBO").getFieldDescriptor(10).getSFieldName());
		assertEquals("java.math.BigDecimal", byId.get(179).getFieldDescriptor(byId.get(179).getFieldID("filImportoBollo")).getSFieldType());
		assertEquals(Integer.valueOf(157), byName.get("bo.tAziendeBO").getNRecordID());
		// A descriptor can have no version field, in which case the getter returns null rather
		// than an index.
		assertNull(byId.get(146).getNFieldIDVersion());
	}

	@Test
	void recordValueSurvivesSerialization() throws Exception {
		RecordValue rv = new RecordValue(82, "M");
		// addField takes the value first and the field index second.
		rv.addField("Rossi_Mario", 2);
		rv.addField(Boolean.TRUE, 14);
		rv.addField(new BigDecimal("2.00"), 10);

		RecordValue back = roundTrip(rv);
		assertEquals(82, back.getNRecordID());
		assertEquals("M", back.sTipoOperazione);
		assertEquals("Rossi_Mario", back.getFieldValue(2).oFieldValue);
		assertEquals(Boolean.TRUE, back.getFieldValue(14).oFieldValue);
		// BigDecimal.equals compares scale, so this also shows the scale of 2.00 is kept.
		assertEquals(new BigDecimal("2.00"), back.getFieldValue(10).oFieldValue);
		// An index never added reads back as null.
		assertNull(back.getFieldValue(3));
	}

	@Test
	void recordSetOfAFilteredQueryReadsBackAfterTravel() throws Exception {
		// sql.syntax_mys=true puts HSQLDB in MySQL compatibility mode, matching the MySQL escaping
		// used for the filter.
		try (Connection c = DriverManager.getConnection("jdbc:hsqldb:mem:recordset;sql.syntax_mys=true", "SA", "")) {
			c.createStatement().execute("create table tclienti (cliID integer, cliRagioneSociale varchar(50), cliFido decimal(10,2), cliData varchar(20))");
			// The doubled quote is SQL's escape, so the stored name holds a single apostrophe.
			c.createStatement().execute("insert into tclienti values (1, 'D''Amico Viaggi', 12.50, '2024-02-29'), (2, 'Rossi', null, null)");
			// a filter built as the search screens build it, with the quote of the typed value escaped
			String filtro = "cliRagioneSociale like '%" + SIU_String.escapeMysql("D'Amico") + "%'";
			// The nrec subquery counts the whole table, 2, while the filter keeps one row; reading
			// rows after the trip shows the RecordSet carries its rows itself.
			RecordSet rs = roundTrip(new RecordSet(c.createStatement().executeQuery(
					"select cliID, cliRagioneSociale, cliFido, cliData, (select count(*) from tclienti) as nrec from tclienti where " + filtro)));

			assertEquals(1, rs.RecordCount);
			assertTrue(rs.next());
			// Column names match whatever their case.
			assertEquals(Integer.valueOf(1), rs.getInteger("cliid"));
			assertEquals(2, rs.getInteger("nrec").intValue());
			assertEquals("D'Amico Viaggi", rs.getString("CLIRAGIONESOCIALE"));
			assertEquals(new BigDecimal("12.50"), rs.getBigDecimal("cliFido"));
			// The varchar date is parsed with the pattern passed in.
			assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2024-02-29"), rs.getDate("cliData", "yyyy-MM-dd"));
			assertFalse(rs.next());
			// resetCursor moves back before the first row, so next succeeds again.
			rs.resetCursor();
			assertTrue(rs.next());
			assertTrue(rs.first());
		}
	}
}
