package activation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.lantaza.utility.Configuration;
import com.lantaza.utility.INIManager;

import forms.fMain;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The activation check as fMain.checkActivation runs it: no code, or a code that is not valid, is refused. */
class ActivationEngineTest {

	@TempDir
	Path dir;

	@Test
	void missingOrInvalidCodeIsRefusedAndNotSaved() {
		fMain.datadir = dir.toString() + File.separator;
		fMain.appconf = "gpscoge.ini";
		Configuration.hdSerial = "HD-0001";

		assertFalse(ActivationEngine.checkActivation(null, null));

		String ini = fMain.datadir + fMain.appconf;
		new INIManager(ini).WriteValue("client", "activationcode", "0123456789ABCDEF0123456789ABCDEF");
		assertFalse(ActivationEngine.checkActivation(null, null));
		new INIManager(ini).WriteValue("client", "activationcode", "12345");
		assertFalse(ActivationEngine.checkActivation(null, null));

		// What the registration dialog stores: an invalid code leaves the stored one as it was
		assertFalse(ActivationEngine.saveCode("FEDCBA9876543210FEDCBA9876543210"));
		assertEquals("12345", new INIManager(ini).ReadKey("client", "activationcode"));
	}
}
