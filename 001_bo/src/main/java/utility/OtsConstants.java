package utility;

import java.io.File;

/**
 * Costanti e funzioni comuni dei controlli.
 */
public class OtsConstants {

	/**
	 * L'estensione del file in minuscolo ("Foto.JPG" da "jpg"); null se il nome non ne ha.
	 */
	public static String getExtension(File f) {
		String s = f.getName();
		int i = s.lastIndexOf('.');
		if(i > 0 && i < s.length() - 1)
			return s.substring(i + 1).toLowerCase();
		return null;
	}
}
