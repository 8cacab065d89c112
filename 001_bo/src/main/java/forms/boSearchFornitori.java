/*
 * Works like the client search, but over tfornitori and with an empty check box array. Its filter
 * is therefore only the account, code and name conditions joined by and.
 */
package forms;

import controls.OtsText;

import javax.swing.JCheckBox;

/**
 * Ricerca fornitori sulla cache locale (tabella tfornitori): righe {forid, conto, codice,
 * ragione sociale, pcoid, mastro, conto, sottoconto}.
 */
public class boSearchFornitori extends boSearch {
	fSearchFornitori form;

	/**
	 * Only a null mastro turns the whole account into 000000000; unlike the client search, a null
	 * conto or sottoconto on its own is not replaced.
	 */
	static final String CONTO = "case when pc.pcomastro is null then '000000000' else concat(pc.pcomastro, pc.pcoconto, pc.pcosottoconto) end";

	public boSearchFornitori(fSearchFornitori form) {
		super(form, form.dialog, "tfornitori", 2);
		this.form = form;
	}

	void FormDefinition() {
		bind(form.grdSearch, form.container, new OtsText[] { form.stxConto, form.stxCodice, form.stxDescrizione },
				new JCheckBox[] {}, form.btnConferma, form.btnAnnulla);
	}

	void defineColumns() {
		form.grdSearch.SetColumn(0, "", 0);
		form.grdSearch.SetColumn(1, getResource(5), 100);
		// Column 2 takes resource 16 where the client search uses 10. Columns 0 and 4 to 7 have
		// zero width, so only account, code and name show.
		form.grdSearch.SetColumn(2, getResource(16), 90);
		form.grdSearch.SetColumn(3, getResource(11), 350);
		for (int i = 4; i < 8; i++)
			form.grdSearch.SetColumn(i, "", 0);
	}

	String getFormFilter() {
		StringBuffer where = new StringBuffer();
		and(where, like(CONTO, form.stxConto.getText(), false));
		and(where, like("fr.forcodice", form.stxCodice.getText(), false));
		and(where, like("fr.forragionesociale", form.stxDescrizione.getText(), true));
		return where.toString();
	}

	String getOrderBy(String order) {
		return order.equals("codice") ? "fr.forcodice" : "fr.forragionesociale";
	}

	OtsText getSearchField(String order) {
		return order.equals("codice") ? form.stxCodice : form.stxDescrizione;
	}
}
