/*
 * Configures a search dialog over the local clienti cache. The constructor hands the dialog and
 * the table name to boSearch. FormDefinition binds the grid, the three text fields, the three type
 * check boxes and the two buttons. The remaining methods supply the grid columns, the SQL
 * condition built from the fields, and the sort column together with its matching search field.
 */
package forms;

import controls.OtsText;

import javax.swing.JCheckBox;

/**
 * Ricerca clienti sulla cache locale (tabella tclienti): righe {cliid, conto, codice, ragione
 * sociale, pcoid, mastro, conto, sottoconto}.
 */
public class boSearchClienti extends boSearch {
	fSearchClienti form;

	/**
	 * A missing account part becomes zeros, so a client with no mastro, conto or sottoconto still
	 * compares as 000000000 and is not dropped from the concatenation.
	 */
	static final String CONTO = "concat(case when pc.pcomastro is null then '00' else pc.pcomastro end, "
			+ "case when pc.pcoconto is null then '00' else pc.pcoconto end, "
			+ "case when pc.pcosottoconto is null then '00000' else pc.pcosottoconto end)";

	public boSearchClienti(fSearchClienti form) {
		super(form, form.dialog, "tclienti", 298);
		this.form = form;
	}

	void FormDefinition() {
		bind(form.grdSearch, form.container, new OtsText[] { form.stxConto, form.stxCodice, form.stxDescrizione },
				new JCheckBox[] { form.chkDiretti, form.chkCommerciali, form.chkCliAdv }, form.btnConferma, form.btnAnnulla);
	}

	void defineColumns() {
		form.grdSearch.SetColumn(0, "", 0);
		form.grdSearch.SetColumn(1, getResource(5), 100);
		form.grdSearch.SetColumn(2, getResource(10), 90);
		form.grdSearch.SetColumn(3, getResource(11), 350);
		for (int i = 4; i < 8; i++)
			form.grdSearch.SetColumn(i, "", 0);
	}

	String getFormFilter() {
		StringBuffer where = new StringBuffer();
		and(where, like(CONTO, form.stxConto.getText(), false));
		and(where, like("cl.clicodice", form.stxCodice.getText(), false));
		// Only the company name passes true to like; the account and code conditions pass false.
		and(where, like("cl.cliragionesociale", form.stxDescrizione.getText(), true));
		// Le caselle scelte si sommano: diretti (non commerciali), commerciali, clienti agenzia
		// (conto cliente di tipo CA); nessuna casella, tutti.
		StringBuffer tipi = new StringBuffer();
		if (form.chkDiretti.isSelected())
			or(tipi, "coalesce(cl.cliclientecommerciale, 0) = 0");
		if (form.chkCommerciali.isSelected())
			or(tipi, "cl.cliclientecommerciale = 1");
		if (form.chkCliAdv.isSelected())
			or(tipi, "pc.pcoclientefornitore = 'CA'");
		and(where, tipi.toString());
		return where.toString();
	}

	String getOrderBy(String order) {
		// Any order other than codice sorts by company name, and getSearchField keeps the same
		// pairing.
		return order.equals("codice") ? "cl.clicodice" : "cl.cliragionesociale";
	}

	OtsText getSearchField(String order) {
		return order.equals("codice") ? form.stxCodice : form.stxDescrizione;
	}
}
