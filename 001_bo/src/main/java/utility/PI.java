package utility;

import com.lantaza.utility.PartitaIva;

/** Controllo della partita IVA italiana per i campi e le verifiche delle anagrafiche. */
public class PI extends PartitaIva {

	/** Il controllo di PartitaIva usato anche per i codici fiscali numerici (CheckPartitaIva4). */
	public static boolean isValid(String partitaIva) {
		return CheckPartitaIva4(partitaIva == null ? null : partitaIva.trim());
	}
}
