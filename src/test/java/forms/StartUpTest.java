package forms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The first job a user meets: the login of the main menu against the stand-in (a wrong password
 * comes back as the server's message, the right one enters through fMain.checkLogin), then the
 * change of accounting year, refused for a year the stand-in does not hold.
 */
class StartUpTest extends StandInScreens {

	@Test
	void loginRefusesAWrongPasswordThenEntersAndChangesTheYear() {
		fMain.frame = main;
		main.initStack();
		fMenuPrincipaleNew menu = (fMenuPrincipaleNew) main.stack.getCurrentPanel();
		fLoginPanel login = menu.pannelloLogin;
		login.stxAzienda.setText("DEMO");
		login.stxUserName.setText("admin");
		login.spwPassword.setText("sbagliata");
		shown.clear();
		login.btnConferma.doClick();
		assertEquals(List.of("Password errata"), shown);
		assertNull(main.operatorRV);

		login.spwPassword.setText("admin2026");
		login.btnConferma.doClick();
		assertEquals("Amministratore", main.Utente);
		assertEquals(5, main.permissions.get("ADV"));
		assertTrue(menu.scrollMain.isVisible());

		int anno = Calendar.getInstance().get(Calendar.YEAR);
		shown.clear();
		menu.snuAnno.setValue(1990);
		menu.btnRefreshAnno.doClick();
		assertEquals(anno, main.getAnno());
		assertEquals(anno, menu.snuAnno.getValue());
		menu.snuAnno.setValue(anno);
		menu.btnRefreshAnno.doClick();
		assertEquals(2, shown.size());
		assertTrue(shown.get(1).contains("cambiato con successo"));
	}
}
