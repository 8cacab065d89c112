package forms;

import javax.swing.JOptionPane;

import controls.OtsText;

/**
 * Coordinate bancarie di fBanche. Per l'Italia e San Marino il BBAN e' CIN, ABI (5), CAB (5) e
 * conto (12 caratteri, zeri a sinistra), con il CIN calcolato da ABI, CAB e conto; per ogni
 * nazione l'IBAN e' il codice ISO della nazione, due cifre di controllo (ISO 7064 MOD 97-10) e il
 * BBAN.
 */
public class sboIBAN
{
	/** Valori dei caratteri in posizione dispari (la prima, la terza...) per il CIN: cifre 0-9 come A-J. */
	static final int[] DISPARI = { 1, 0, 5, 7, 9, 13, 15, 17, 19, 21, 2, 4, 18, 20, 11, 3, 6, 8, 12, 14, 16, 10, 22, 25, 24, 23 };

	fBanche form;

	public sboIBAN(fBanche form)
	{
		this.form = form;
	}

	/** Cambio di nazione: l'IBAN prende il nuovo codice e nuove cifre di controllo. */
	public void OnNationChange()
	{
		Refresh();
	}

	/** BBAN scritto a mano: per l'Italia ne ricava ABI, CAB e conto, poi ricalcola. */
	public void OnBBANChange()
	{
		String bban = text(form.stxBBAN);
		if (conCin(nazione()) && bban.length() == 23)
		{
			form.stxAbi.setValue(bban.substring(1, 6));
			form.stxCab.setValue(bban.substring(6, 11));
			form.stxCc.setValue(bban.substring(11));
		}
		Refresh();
	}

	/**
	 * Ricalcola CIN e BBAN da ABI, CAB e conto (Italia e San Marino) e l'IBAN dal BBAN. Un BBAN o
	 * un IBAN che avevano le stesse coordinate ma altri caratteri di controllo erano sbagliati:
	 * l'utente ne e' avvisato.
	 */
	public void Refresh()
	{
		String naz = nazione();
		String vecchioBban = text(form.stxBBAN);
		String vecchioIban = text(form.stxIBAN);
		String coordinate = null;
		if (conCin(naz))
		{
			String abi = text(form.stxAbi);
			String cab = text(form.stxCab);
			String cc = text(form.stxCc);
			if (abi.length() != 5 || cab.length() != 5 || cc.length() == 0 || cc.length() > 12)
				return;
			while (cc.length() < 12)
				cc = "0" + cc;
			coordinate = abi + cab + cc;
			String cin = cin(coordinate);
			if (cin == null)
				return;
			form.stxCc.setValue(cc);
			form.stxCin.setValue(cin);
			form.stxBBAN.setValue(cin + coordinate);
		}
		String bban = text(form.stxBBAN);
		if (naz.length() != 2 || bban.length() == 0)
			return;
		String iban = iban(naz, bban);
		if (iban == null)
			return;
		form.stxIBAN.setValue(iban);
		if (coordinate != null && (vecchioIban.endsWith(coordinate) && !vecchioIban.equals(iban)
				|| vecchioBban.endsWith(coordinate) && !vecchioBban.equals(bban)))
			JOptionPane.showMessageDialog(OtsPanel.fmain, form.boLogic.getResource(24), fMain.DIALOG_TITLE, JOptionPane.WARNING_MESSAGE);
	}

	String nazione()
	{
		return form.cmbNazioni.getColumnValue(0).trim().toUpperCase();
	}

	static String text(OtsText t)
	{
		return t.getText().replace(" ", "").toUpperCase();
	}

	static boolean conCin(String naz)
	{
		return naz.equals("IT") || naz.equals("SM");
	}

	/** Il CIN di ABI, CAB e conto (22 caratteri alfanumerici), null se c'e' altro. */
	static String cin(String coordinate)
	{
		int somma = 0;
		for (int i = 0; i < coordinate.length(); i++)
		{
			int v = Character.digit(coordinate.charAt(i), 36);
			if (v < 0)
				return null;
			// cifre e lettere contano per la loro posizione: 0-9 e A-Z da 0
			int k = (v < 10) ? v : v - 10;
			somma += (i % 2 == 0) ? DISPARI[k] : k;
		}
		return String.valueOf((char) ('A' + somma % 26));
	}

	/** L'IBAN della nazione e del BBAN, null se il BBAN non e' alfanumerico. */
	static String iban(String naz, String bban)
	{
		int r = mod97(bban + naz + "00");
		if (r < 0)
			return null;
		int controllo = 98 - r;
		return naz + (controllo < 10 ? "0" : "") + controllo + bban;
	}

	/** Il resto della divisione per 97 del numero che si ha scrivendo le lettere come 10-35. */
	static int mod97(String s)
	{
		int r = 0;
		for (int i = 0; i < s.length(); i++)
		{
			int v = Character.digit(s.charAt(i), 36);
			if (v < 0)
				return -1;
			r = ((v < 10) ? r * 10 + v : r * 100 + v) % 97;
		}
		return r;
	}
}
