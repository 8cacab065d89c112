/*
 * Logs in once as the administrator and opens each Utilita screen through its menu button,
 * checking results both on screen and in the server's database. The tests run in @Order order and
 * share the static menu; the @BeforeAll method sets the folder for uploaded files and makes the
 * message boxes answer Yes before logging in. Operators, configuration parameters and AirPlus
 * configurations are saved through the engine's Update or the screen's buttons and then read back
 * with SQL. Two later tests log in again on new fMain frames: one as a level-1 operator, who finds
 * the buttons disabled, and one with OTP, which takes only the current TOTP code of the stored
 * secret.
 */
package forms;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lantaza.utility.SIU_Utils;

import de.taimos.totp.TOTP;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

import org.apache.commons.codec.binary.Base32;
import org.apache.commons.codec.binary.Hex;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The Utilita' screens opened from the main menu as the administrator, against the stand-in:
 * users (the password stored encrypted), configuration (a logo uploaded through the OtsFtp
 * exchange and removed with its row), AirPlus, recalculation and checks (the stand-in's honest
 * answers); an operator below ADV level 5 finds the menu's buttons disabled; last, the login
 * with OTP shows the QR code of the secret the stand-in stores and takes only the right code.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class UtilitaScreensTest extends StandInScreens {

	/**
	 * The administrator's menu, shared by every test that opens a screen from a button.
	 */
	static fMenuPrincipaleNew menu;
	static File files;

	/** Message boxes answered Yes (confirmations) and recorded, by the base's closer. */
	@BeforeAll
	static void loginAsAdministrator() throws Exception {
		// Uploaded files go into this temporary folder, which the server reads from the
		// standin.files property.
		files = Files.createTempDirectory("standin-files").toFile();
		System.setProperty("standin.files", files.getPath());
		// Yes confirms the questions, such as the one before deleting a configuration row.
		answer = JOptionPane.YES_OPTION;
		menu = login(main, "admin", "admin2026");
	}

	/**
	 * Sets fMain.frame to the given frame, builds a fresh stack and confirms the login; whether
	 * the login worked is left to the caller to check.
	 */
	static fMenuPrincipaleNew login(fMain m, String user, String password) {
		fMain.frame = m;
		m.initStack();
		fMenuPrincipaleNew menu = (fMenuPrincipaleNew) m.stack.getCurrentPanel();
		menu.pannelloLogin.stxAzienda.setText("DEMO");
		menu.pannelloLogin.stxUserName.setText(user);
		menu.pannelloLogin.spwPassword.setText(password);
		menu.pannelloLogin.btnConferma.doClick();
		return menu;
	}

	/**
	 * The button opens its panel on main's stack, and that panel is returned as the current one.
	 */
	static Object open(controls.GpsButtonGraphics button) {
		button.doClick();
		return main.stack.getCurrentPanel();
	}

	@Test
	@Order(1)
	void operatorIsAddedWithItsPasswordEncryptedAndAnEmptyUserNameIsRefused() throws Exception {
		fOperatori f = (fOperatori) open(menu.btnUtenti);
		f.btnNuovo.doClick();
		f.stxNome.setText("Luca");
		f.stxCognome.setText("Bianchi");
		// ValueChanged is called on the engine's field after setText, so its change handling runs
		// even though the text was set directly.
		f.boLogic.eng.getField("cognome").ValueChanged();
		f.cmbLingua.setValue(1);
		f.cmbTema.setValue("Light");
		f.spwPassword.setText("segreta1");
		f.boLogic.eng.getField("spwPassword").ValueChanged();
		f.spwConfermaPassword.setText("segreta1");
		shown.clear();
		// With no user name the update is refused with the required-fields message.
		assertFalse(f.boLogic.eng.Update());
		assertEquals(List.of(main.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI")), shown);

		f.stxUserName.setText("lbianchi");
		f.spwConfermaPassword.setText("sbagliata");
		shown.clear();
		assertFalse(f.boLogic.eng.Update());
		// A confirmation that differs from the password is refused with its own message.
		assertEquals(List.of(main.Resources.getString("CONFERMA_PASSWORD_ERRATA")), shown);

		f.spwConfermaPassword.setText("segreta1");
		assertTrue(f.boLogic.eng.Update());
		int r = row(f.grdUtenti, 1, "lbianchi");
		assertEquals("Bianchi", f.grdUtenti.GetValueAt(r, 2));
		assertEquals("Luca", f.grdUtenti.GetValueAt(r, 3));
		// The row is read straight from toperatori; its keys are upper-case column names.
		Map<String, Object> ope = server.db.rows("select * from toperatori where opeUsername='lbianchi'").get(0);
		assertEquals("Luca_Bianchi", ope.get("OPEDESCRIZIONE"));
		// The stored password is not the plain text, but SIU_Utils.textDecrypt with a null key
		// gives segreta1 back.
		assertFalse("segreta1".equals(ope.get("OPEPASSWORD")));
		assertEquals("segreta1", SIU_Utils.textDecrypt((String) ope.get("OPEPASSWORD"), null));
		// The operator was saved with type I.
		assertEquals("I", ope.get("OPETIPO"));
		f.btnUscita.doClick();
	}

	@Test
	@Order(2)
	void logoIsUploadedInTilesAndDeletedWithItsRow() throws Exception {
		fConfigurazione f = (fConfigurazione) open(menu.btnConfigurazione);
		// The temporary name holds a space and a hyphen, so the name derivation below has
		// something to change.
		File logo = File.createTempFile("Logo Agenzia-", ".PNG");
		// 70000 bytes of the pattern i × 31, truncated to a byte, so the saved file can be
		// compared byte for byte.
		byte[] bytes = new byte[70000];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte) (i * 31);
		Files.write(logo.toPath(), bytes);
		f.btnNuovo.doClick();
		f.cmbTipo.setValue("SISTEMA");
		f.cmbParametro.setValue("LOGO_FATTURA");
		f.stxValore.setText(logo.getPath());
		// the grid lists this machine's rows and the global ones; the machine's serial needs sudo
		f.chkGlobal.setSelected(true);
		assertTrue(f.boLogic.eng.Update());
		// For example Logo Agenzia-123.PNG becomes logoagenzia_123.png: hyphens become
		// underscores, spaces go and the name is lower-cased.
		String nome = logo.getName().replace("-", "_").replace(" ", "").toLowerCase();
		// The file is expected under the company folder DEMO, in the folder named after the
		// parameter.
		File salvato = new File(files, "DEMO/logo_fattura/" + nome);
		assertArrayEquals(bytes, Files.readAllBytes(salvato.toPath()));
		int r = row(f.grdParametri, 1, "LOGO_FATTURA");
		assertEquals(nome, f.grdParametri.GetValueAt(r, 3));

		f.grdParametri.setRowSelectionInterval(r, r);
		f.btnElimina.doClick();
		assertEquals(-1, row(f.grdParametri, 1, "LOGO_FATTURA"));
		// Deleting the row, confirmed Yes by the closer, also removes the file.
		assertFalse(salvato.exists());
		f.btnUscita.doClick();
	}

	@Test
	@Order(3)
	void airPlusConfigurationIsSavedForTheBranchAndAnEmptyCardIsRefused() throws Exception {
		fConfigurazioneAirPlus f = (fConfigurazioneAirPlus) open(menu.btnConfigurazioneAirPlus);
		f.btnNuovo.doClick();
		f.snuMerchantIataNumber.setText("3899");
		shown.clear();
		// A configuration with no card number is refused with the required-fields message.
		assertFalse(f.boLogic.eng.Update());
		assertEquals(List.of(main.Resources.getString("CAMPI_OBBLIGATORI_NON_IMPOSTATI")), shown);
		f.stxCardNumber.setText("5500000000000004");
		assertTrue(f.boLogic.eng.Update());
		assertTrue(row(f.grdConfigurazioni, 2, "5500000000000004") >= 0);
		// The record is saved for the branch the administrator logged in with.
		assertEquals(main.getFilialeID(), server.db.rows("select filid from tconfigurazioneairplus where card_number='5500000000000004'").get(0).get("FILID"));
		f.btnUscita.doClick();
	}

	@Test
	@Order(3)
	void seededAirPlusConfigurationIsEditedAndReadBack() {
		fConfigurazioneAirPlus f = (fConfigurazioneAirPlus) open(menu.btnConfigurazioneAirPlus);
		// The seeded configuration with card 4111111111111111.
		int r = row(f.grdConfigurazioni, 2, "4111111111111111");
		doubleClick(f.grdConfigurazioni, r);
		f.stxPath.setText("/in/airplus");
		shown.clear();
		f.btnSalva.doClick();
		// The save shows no message.
		assertEquals(List.of(), shown);
		f.btnUscita.doClick();
		// The screen is opened again, so the path is read back from storage rather than from the
		// form.
		f = (fConfigurazioneAirPlus) open(menu.btnConfigurazioneAirPlus);
		doubleClick(f.grdConfigurazioni, row(f.grdConfigurazioni, 2, "4111111111111111"));
		assertEquals("/in/airplus", f.stxPath.getText());
		f.btnUscita.doClick();
	}

	@Test
	@Order(3)
	void newAirPlusRecordDoesNotKeepThePreviousOnesFields() throws Exception {
		fConfigurazioneAirPlus f = (fConfigurazioneAirPlus) open(menu.btnConfigurazioneAirPlus);
		f.btnNuovo.doClick();
		f.stxCardNumber.setText("5500000000000012");
		f.snuMerchantIataNumber.setText("3899");
		f.stxPartnerId.setText("PARTNER01");
		f.stxUser.setText("utente1");
		f.btnSalva.doClick();
		f.btnNuovo.doClick();
		f.stxCardNumber.setText("5500000000000020");
		f.snuMerchantIataNumber.setText("3899");
		f.btnSalva.doClick();
		Map<String, Object> r = server.db.rows("select partner_id, user_ftp from tconfigurazioneairplus where card_number='5500000000000020'").get(0);
		// Partner id and user were typed only for the previous record; the new one stores null for
		// both, so Nuovo cleared them.
		assertEquals(null, r.get("PARTNER_ID"));
		assertEquals(null, r.get("USER_FTP"));
		f.btnUscita.doClick();
	}

	@Test
	@Order(4)
	void recalculationIsAnsweredByTheStandInWithTheCustomersFiles() {
		fRicalcoloPratiche f = (fRicalcoloPratiche) open(menu.btnRicalcoloPratiche);
		f.cmbCliente.setValue(1);
		shown.clear();
		f.btnRicalcola.doClick();
		// Two boxes: the server's answer is the second one.
		assertEquals(2, shown.size());
		assertTrue(shown.get(1).contains("solo il server reale"), shown.get(1));
		f.btnUscita.doClick();
	}

	@Test
	@Order(5)
	void repairIsAnsweredByTheStandInForTheYearsSoldFiles() {
		fControlliOperativoContabile f = (fControlliOperativoContabile) open(menu.btnCheckOperativoCOntabile);
		// The year combo starts on main's current year.
		assertEquals(main.getAnno(), f.cmbAnno.getValue());
		shown.clear();
		f.btnRiparaOperativoCOntabile.doClick();
		assertEquals(1, shown.size());
		assertTrue(shown.get(0).startsWith("Pratiche vendute nell'anno " + main.getAnno()), shown.get(0));
		f.btnUscita.doClick();
	}

	@Test
	@Order(6)
	void accountingCheckSwitchesItsGridToSuppliers() {
		// This screen is opened by name on the stack, not from a menu button.
		main.stack.OpenPanel("fControlloContabilitaOperativo");
		fControlloContabilitaOperativo f = (fControlloContabilitaOperativo) main.stack.getCurrentPanel();
		// The first column header is resource 538.9 with customers selected and becomes 538.12
		// with suppliers.
		assertEquals(main.Resources.getString("538.9"), f.grdCGExI01.getColumnModel().getColumn(0).getHeaderValue());
		f.optFornitori.doClick();
		assertFalse(f.cmbCliente.isEnabled());
		assertTrue(f.cmbFornitore.isEnabled());
		assertEquals(main.Resources.getString("538.12"), f.grdCGExI01.getColumnModel().getColumn(0).getHeaderValue());
		f.btnUscita.doClick();
	}

	@Test
	@Order(7)
	void belowLevelFiveTheUtilitaButtonsStayDisabled() {
		// login sets fMain.frame to this new frame, so the permissions read next are the
		// operator's, ADV level 1.
		fMenuPrincipaleNew m = login(new fMain(), "operatore", "operatore2026");
		assertEquals(1, fMain.frame.permissions.get("ADV"));
		for (controls.GpsButtonGraphics b : new controls.GpsButtonGraphics[] { m.btnUtenti, m.btnConfigurazione,
				m.btnConfigurazioneAirPlus, m.btnRicalcoloPratiche, m.btnCheckOperativoCOntabile })
			assertFalse(b.isEnabled());
	}

	@Test
	@Order(8)
	void otpLoginShowsTheStoredSecretsQrCodeAndTakesOnlyTheRightCode() throws Exception {
		fMain m = new fMain();
		fMain.frame = m;
		m.initStack();
		fMenuPrincipaleNew menu = (fMenuPrincipaleNew) m.stack.getCurrentPanel();
		fLoginPanel login = menu.pannelloLogin;
		// Ticked before confirming, so the login stops at the QR code instead of entering.
		login.chkUSeTotp.doClick();
		login.stxAzienda.setText("DEMO");
		login.stxUserName.setText("operatore");
		login.spwPassword.setText("operatore2026");
		login.btnConferma.doClick();
		assertTrue(login.pnlQRCode.isVisible());
		assertTrue(login.lblQRcode.getIcon().getIconWidth() > 0);
		// The secret is stored in Base32, while TOTP.getOTP takes the key in hex, hence the decode
		// and re-encode.
		String segreto = (String) server.db.rows("select opetotp from toperatori where opeUsername='operatore'").get(0).get("OPETOTP");
		String codice = TOTP.getOTP(Hex.encodeHexString(new Base32().decode(segreto)));
		shown.clear();
		// Guaranteed wrong: 000000, or 111111 when the current code happens to be 000000.
		login.stxOtpAutCode.setText(codice.equals("000000") ? "111111" : "000000");
		login.btnOtpAutCode.doClick();
		assertEquals(List.of("Codice OTP errato o tempo scaduto\nRiprova"), shown);
		// A wrong code leaves the menu hidden.
		assertFalse(menu.scrollMain.isVisible());
		// The code is computed again just before use, so a time step passing since the first
		// computation does not matter.
		login.stxOtpAutCode.setText(TOTP.getOTP(Hex.encodeHexString(new Base32().decode(segreto))));
		login.btnOtpAutCode.doClick();
		assertEquals("Mario_Rossi", m.Utente);
		assertTrue(menu.scrollMain.isVisible());
	}
}
