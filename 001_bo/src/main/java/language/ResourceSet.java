package language;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Le stringhe di una form nel bundle: la stringa numero i della form con risorsa resID ha
 * chiave "resID.i" (per esempio "109.3"); le stringhe comuni hanno una chiave di nome
 * (per esempio "CONFERMA_CANCELLAZIONE"). Una chiave mancante e' resa tale e quale, cosi'
 * la form mostra quale testo manca.
 */
public class ResourceSet {

	private ResourceBundle bundle;
	private int resID;

	public ResourceSet(ResourceBundle bundle, int resID) {
		this.bundle = bundle;
		this.resID = resID;
	}

	public String getResource(int index) {
		return getResource(resID + "." + index);
	}

	public String getResource(String key) {
		try {
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
