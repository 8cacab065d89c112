package utility;

import com.lantaza.utility.CodiceFiscale;

/**
 * Esito del controllo di un codice fiscale per i campi e le verifiche delle anagrafiche:
 * 0 valido (o vuoto), 1 lunghezza errata, 2 caratteri fuori dallo schema, 3 carattere di
 * controllo errato, 4 non e' un codice fiscale ma una partita IVA valida.
 * Le regole di calcolo sono quelle di CodiceFiscale e PartitaIva.
 */
public class CF extends CodiceFiscale {

	/** Sei lettere, data e comune con le cifre che l'omocodia puo' sostituire con LMNPQRSTUV, controllo. */
	private static final String SCHEMA = "[A-Z]{6}[0-9LMNPQRSTUV]{2}[A-Z][0-9LMNPQRSTUV]{2}[A-Z][0-9LMNPQRSTUV]{3}[A-Z]";

	public static int isValid(String codice) {
		if (codice == null || codice.trim().length() == 0)
			return 0;
		codice = codice.trim().toUpperCase();
		if (codice.length() < 16)
			return CheckCodiceFiscale(codice) ? 4 : 1;
		if (codice.length() != 16)
			return 1;
		if (!codice.matches(SCHEMA))
			return 2;
		return CheckCodiceFiscale(codice) ? 0 : 3;
	}
}
