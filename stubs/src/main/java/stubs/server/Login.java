/*
 * Stand-in for the program's server (not part of the client): the login check shared by the
 * numbered login (action 11) and Utility/login. The operator (record 82) is found by user name;
 * the password travels encrypted with SIU_Utils.textEncrypt, as the operator screen also stores
 * it, and both are compared in clear. Company = record 157, branch = record 179 (146 for the login
 * combo), accounting years = the years that have VAT registers (tregistriiva.rivAnno).
 * An operator without an OTP secret (opetotp) gets a new random one (Base32) at login, so the
 * login screen can show its QR code for the authenticator.
 */
package stubs.server;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.commons.codec.binary.Base32;

import com.lantaza.utility.CommandResult;
import com.lantaza.utility.SIU_Utils;

import data.FieldValue;
import data.RecordValue;

class Login
{
	static final int REC_OPERATORE = 82;
	static final int REC_AZIENDA = 157;
	static final int REC_FILIALE = 179;
	static final int REC_FILIALE_LOGIN = 146;

	private final StandInDb db;
	RecordValue operatore;
	RecordValue azienda;
	Integer opeID;
	Integer aziID;
	String codiceAzienda;
	CommandResult result;

	Login(StandInDb db)
	{
		this.db = db;
	}

	/** Checks user, password and company; result says how it went, as the login screens read it. */
	boolean check(String username, String password, String codice) throws Exception
	{
		List<Map<String, Object>> r = db.rows("select * from toperatori where opeUsername=?", username);
		if (r.isEmpty()) {
			result = new CommandResult(0, "UserNotFoundException", "Utente inesistente", 11, null);
			return false;
		}
		opeID = (Integer) StandInDb.convert(r.get(0).get(db.keyColumn(db.descriptor(REC_OPERATORE)).toUpperCase()), "java.lang.Integer");
		operatore = db.loadOne(REC_OPERATORE, opeID);
		String stored = (String) r.get(0).get("OPEPASSWORD");
		String clear;
		try {
			clear = password == null ? null : SIU_Utils.textDecrypt(password, null);
		} catch (IllegalArgumentException e) {
			clear = null;
		}
		if (stored == null || clear == null || !clear.equals(SIU_Utils.textDecrypt(stored, null))) {
			result = new CommandResult(0, "WrongPasswordException", "Password errata", 11, null);
			return false;
		}
		if (r.get(0).get("OPETOTP") == null || r.get(0).get("OPETOTP").toString().isEmpty()) {
			byte[] segreto = new byte[20];
			new SecureRandom().nextBytes(segreto);
			db.execute("update toperatori set opetotp=? where opeID=?", new Base32().encodeToString(segreto), opeID);
			operatore = db.loadOne(REC_OPERATORE, opeID);
		}
		List<Map<String, Object>> az = (codice == null || codice.trim().isEmpty())
				? db.rows("select * from taziende order by 1")
				: db.rows("select * from taziende where aziCodice=?", codice.trim());
		if (az.isEmpty()) {
			result = new CommandResult(0, "CompanyNotFoundException", "Codice azienda inesistente", 11, null);
			return false;
		}
		aziID = (Integer) StandInDb.convert(az.get(0).get(db.keyColumn(db.descriptor(REC_AZIENDA)).toUpperCase()), "java.lang.Integer");
		codiceAzienda = (String) az.get(0).get("AZICODICE");
		azienda = db.loadOne(REC_AZIENDA, aziID);
		result = new CommandResult(1, 11, null);
		return true;
	}

	/** The operator's last access and session, as the operator screen shows them. */
	void registra(String sessionID) throws Exception
	{
		db.execute("update toperatori set opeSessId=?, opeUltimoAccesso=? where opeID=?", sessionID, new java.util.Date(), opeID);
	}

	Vector<RecordValue> filiali(int recID) throws Exception
	{
		return db.load(recID, null, "aziID=?", null, null, null, aziID);
	}

	RecordValue filiale(Integer filID) throws Exception
	{
		if (filID != null) {
			RecordValue rv = db.loadOne(REC_FILIALE, filID);
			if (rv != null)
				return rv;
		}
		Vector<RecordValue> all = filiali(REC_FILIALE);
		return all.isEmpty() ? null : all.get(0);
	}

	Integer filID(RecordValue filiale) throws Exception
	{
		return filiale == null ? null : (Integer) filiale.getFieldValue(db.descriptor(REC_FILIALE).getNFieldIDKey()).oFieldValue;
	}

	String field(RecordValue rv, String name) throws Exception
	{
		if (rv == null)
			return null;
		Integer id = db.descriptor(rv.getNRecordID()).getFieldID(name);
		FieldValue fv = id == null ? null : rv.getFieldValue(id);
		return fv == null || fv.oFieldValue == null ? null : fv.oFieldValue.toString();
	}

	/** The operator's roles, as the main menu looks for them ("MAGAZZINO", "FEAUTO"...). */
	String ruoli() throws Exception
	{
		String r = field(operatore, "opeRuoli");
		return r == null ? "" : r;
	}

	/** An accounting year exists when it has its VAT registers. */
	static boolean annoContabile(StandInDb db, Integer anno) throws Exception
	{
		return anno != null && !db.rows("select 1 from tregistriiva where rivAnno=?", anno).isEmpty();
	}

	static Integer annoCorrente()
	{
		return Integer.valueOf(Calendar.getInstance().get(Calendar.YEAR));
	}
}
