/*
 * Validates the check character of a 16-character code: each of the first 15 characters is mapped
 * to a value, the values are summed, and the letter at position sum mod 26 must equal the last
 * character. Null input or input longer than 16 is false; shorter input is handed to
 * PartitaIva.CheckPartitaIva4.
 */
package com.lantaza.utility;

public class CodiceFiscale
{
	public static boolean CheckCodiceFiscale(String codiceFiscale)
	{
		boolean result = false;
		int     caratteri = 16;
		String  omocodici = "LMNPQRSTUV";
		String  listaControllo = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		
		if (codiceFiscale == null)
			return result;
		if (codiceFiscale.length() < 16)
			return(PartitaIva.CheckPartitaIva4(codiceFiscale));
		if (codiceFiscale.length() != 16)
			return(result);
		
		// Maps each letter to its alphabet position, A=0 to Z=25, with A left at the array
		// default; used for characters at odd indexes.
		int[] identita = new int[26];
		identita['B' - 'A'] = 1;
		identita['C' - 'A'] = 2;
		identita['D' - 'A'] = 3;
		identita['E' - 'A'] = 4;
		identita['F' - 'A'] = 5;
		identita['G' - 'A'] = 6;
		identita['H' - 'A'] = 7;
		identita['I' - 'A'] = 8;
		identita['J' - 'A'] = 9;
		identita['K' - 'A'] = 10;
		identita['L' - 'A'] = 11;
		identita['M' - 'A'] = 12;
		identita['N' - 'A'] = 13;
		identita['O' - 'A'] = 14;
		identita['P' - 'A'] = 15;
		identita['Q' - 'A'] = 16;
		identita['R' - 'A'] = 17;
		identita['S' - 'A'] = 18;
		identita['T' - 'A'] = 19;
		identita['U' - 'A'] = 20;
		identita['V' - 'A'] = 21;
		identita['W' - 'A'] = 22;
		identita['X' - 'A'] = 23;
		identita['Y' - 'A'] = 24;
		identita['Z' - 'A'] = 25;
		
		int[] listaPari = identita;
		// Values for characters at even indexes (the 1st, 3rd and so on); B keeps the default 0.
		int[] tabellaDispari = new int[26];
		tabellaDispari['A' - 'A'] = 1;
		tabellaDispari['C' - 'A'] = 5;
		tabellaDispari['D' - 'A'] = 7;
		tabellaDispari['E' - 'A'] = 9;
		tabellaDispari['F' - 'A'] = 13;
		tabellaDispari['G' - 'A'] = 15;
		tabellaDispari['H' - 'A'] = 17;
		tabellaDispari['I' - 'A'] = 19;
		tabellaDispari['J' - 'A'] = 21;
		tabellaDispari['K' - 'A'] = 2;
		tabellaDispari['L' - 'A'] = 4;
		tabellaDispari['M' - 'A'] = 18;
		tabellaDispari['N' - 'A'] = 20;
		tabellaDispari['O' - 'A'] = 11;
		tabellaDispari['P' - 'A'] = 3;
		tabellaDispari['Q' - 'A'] = 6;
		tabellaDispari['R' - 'A'] = 8;
		tabellaDispari['S' - 'A'] = 12;
		tabellaDispari['T' - 'A'] = 14;
		tabellaDispari['U' - 'A'] = 16;
		tabellaDispari['V' - 'A'] = 10;
		tabellaDispari['W' - 'A'] = 22;
		tabellaDispari['X' - 'A'] = 25;
		tabellaDispari['Y' - 'A'] = 24;
		tabellaDispari['Z' - 'A'] = 23;
		
		int[] listaDispari = tabellaDispari;
		codiceFiscale = codiceFiscale.toUpperCase();
		char[] cCodice = codiceFiscale.toCharArray();
		for (int k = 6; k < 15; k++)
		{
			if(k == 8 || k == 11)
				continue;
			int x = omocodici.indexOf(cCodice[k]);
			if (x != -1)
			{
				cCodice[k] = new Integer(x).toString().toString().toCharArray()[0];
			}
		}
		result = true;
		if (result)
		{
			int somma = 0;
			cCodice = codiceFiscale.toCharArray();
			for (int i = 0; i < 15; i++)
			{
				char c = cCodice[i];
				// Digits are first turned into the letter with the same index, 0 to A and 3 to D;
				// so a 3 at index 0 scores tabellaDispari[D]=7, and at index 1 identita[D]=3.
				int x = "0123456789".indexOf(c);
				if (x != -1)
				{
					c = listaControllo.substring(x, x + 1).toCharArray()[0];
				}
				// A character outside A-Z and 0-9 gives -1 here, and the table lookup throws
				// ArrayIndexOutOfBoundsException.
				x = listaControllo.indexOf(c);
				if ((i % 2) == 0)
				{
					x = listaDispari[x];
				}
				else
				{
					x = listaPari[x];
				}
				somma += x;

			}
			// A sum of 27 gives 27 % 26 = 1, so the last character must be B.
			result = listaControllo.substring(somma % 26, somma % 26 + 1).equals(codiceFiscale.substring(15, 16));
			return result;
		}
		return result;
	}
}
