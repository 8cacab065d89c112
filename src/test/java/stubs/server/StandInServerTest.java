package stubs.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.RecordSet;
import com.lantaza.utility.SIU_Utils;

import communication.Protocol;
import communication.ProtocolNew;
import dao.impl.jaxb.RecordDescriptorImpl;
import data.RecordValue;

/** The stand-in driven through the client's own Protocol and ProtocolNew. */
class StandInServerTest {

	static StandInServer server;
	static ProtocolNew protonew;

	@BeforeAll
	static void start() throws Exception {
		server = new StandInServer(0);
		Configuration.setUrlMain(server.getUrlMain());
		Configuration.refresh(false);
		protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
	}

	@AfterAll
	static void stop() {
		server.stop();
	}

	private static Vector login(String password) {
		Object[] p = { "admin", SIU_Utils.textEncrypt(password, null), false, 1, "HD", Calendar.getInstance().get(Calendar.YEAR), "DEMO" };
		return (Vector) protonew.sendCommand(new Command(null, "Utility", "login", p));
	}

	@Test
	void loginSucceedsWithTheSeedOperatorAndRefusesAWrongPassword() {
		Vector ok = login("admin2026");
		assertEquals(1, ((CommandResult) ok.get(3)).returnCode);
		assertEquals(Boolean.TRUE, ok.get(5));
		RecordDescriptorImpl rdOpe = server.db.descriptors.get(82);
		assertEquals("admin", ((RecordValue) ok.get(1)).getFieldValue(rdOpe.getFieldID("opeUsername")).oFieldValue);

		assertEquals(new Vector(java.util.List.of("Password errata")), login("sbagliata"));
	}

	@Test
	void recordIsAddedLoadedRefusedWhenStaleAndDeleted() {
		Protocol proto = new Protocol(null);
		RecordDescriptorImpl rd = server.db.descriptors.get(179);
		RecordValue rv = new RecordValue(179, "A");
		rv.addField("T9", rd.getFieldID("filCodice"));
		rv.addField("Filiale di prova", rd.getFieldID("filRagioneSociale"));
		rv.addField(1, rd.getFieldID("aziID"));
		assertEquals(1, proto.addRecord(rv).returnCode);

		CommandResult loaded = proto.loadRecordValues(179, -1, "", "filCodice='T9'");
		assertEquals(1, loaded.data.size());
		RecordValue read = (RecordValue) loaded.data.get(0);
		assertEquals(0, read.getFieldValue(rd.getNFieldIDVersion()).oFieldValue);

		Vector list = new Vector();
		read.addField("Filiale rinominata", rd.getFieldID("filRagioneSociale"));
		list.add(read);
		assertEquals(1, proto.updateRecord(list).returnCode);
		CommandResult stale = proto.updateRecord(list);
		assertEquals(0, stale.returnCode);
		assertNotNull(stale.message);

		assertEquals(1, proto.deleteRecords(list).returnCode);
		assertEquals(0, proto.loadRecordValues(179, -1, "", "filCodice='T9'").data.size());
	}

	@Test
	void recordsetRunsTheGivenSql() {
		RecordSet rs = (RecordSet) protonew.sendCommand(new Command(null, "Utility", "recordset",
				"select count(*) as n, max(rivanno) as anno from tregistriiva;"));
		assertTrue(rs.first());
		assertEquals(2, rs.getInteger("n"));
		assertEquals(Calendar.getInstance().get(Calendar.YEAR), rs.getInteger("anno"));
	}
}
