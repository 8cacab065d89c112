package activation;

import com.lantaza.utility.ActivationUtility;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.INIManager;

import communication.Protocol;

import forms.fMain;

/**
 * Controllo dell'attivazione del client: il codice di attivazione salvato nel file INI
 * dell'installazione deve essere un codice valido per il numero di serie della macchina.
 */
public class ActivationEngine {

	// Lunghezza del codice: data(4) + utenti(4) + moduli(4) + partita iva(10) + firma(10)
	static final int CODE_LENGTH = 32;

	public static boolean checkActivation(fMain fmain, Protocol p) {
		INIManager im = new INIManager(fMain.datadir + fMain.appconf);
		return isValidCode(im.ReadKey("client", "activationcode", ""), Configuration.hdSerial);
	}

	/**
	 * Un codice e' valido quando, ricostruito con ActivationUtility dai dati che contiene
	 * (utenti, moduli, partita iva, data) e dal numero di serie, risulta uguale a se stesso.
	 */
	public static boolean isValidCode(String code, String serial) {
		if (code == null || serial == null || code.length() != CODE_LENGTH)
			return false;
		try {
			String built = ActivationUtility.buildCode(ActivationUtility.getNumberOfUsers(code),
					ActivationUtility.getModules(code), ActivationUtility.getPartitaIva(code),
					ActivationUtility.getRegistrationDate(code), serial);
			return code.equalsIgnoreCase(built);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Salva il codice solo se valido.
	 */
	public static boolean saveCode(String code) {
		if (!isValidCode(code, Configuration.hdSerial))
			return false;
		new INIManager(fMain.datadir + fMain.appconf).WriteValue("client", "activationcode", code.toUpperCase());
		return true;
	}
}
