package forms;

import controls.OtsText;

import javax.swing.JCheckBox;

/**
 * Ricerca nel piano dei conti della cache locale (tabella tpianoconti): righe {pcoid, mastro,
 * conto, sottoconto, codice completo, descrizione, sezione di bilancio, tipo}; al chiamante
 * vanno {pcoid, mastro, conto, sottoconto, descrizione}.
 */
public class boSearchPianoConti extends boSearch {
	fSearchPianoConti form;

	public boSearchPianoConti(fSearchPianoConti form) {
		super(form, form.dialog, "tpianoconti", 78);
		this.form = form;
	}

	void FormDefinition() {
		bind(form.grdSearch, form.container, new OtsText[] { form.stxCodice, form.stxDescrizione },
				new JCheckBox[] { form.chkClienti, form.chkFornitori, form.chkStandard }, form.btnConferma, form.btnAnnulla);
	}

	void defineColumns() {
		for (int i = 0; i < 8; i++)
			form.grdSearch.SetColumn(i, "", 0);
		form.grdSearch.SetColumn(4, getResource(1), 100);
		form.grdSearch.SetColumn(5, getResource(2), 340);
	}

	String getFormFilter() {
		StringBuffer where = new StringBuffer();
		and(where, like("concat(pc.pcomastro, pc.pcoconto, pc.pcoSottoconto)", form.stxCodice.getText(), false));
		and(where, like("pc.pcodescrizione", form.stxDescrizione.getText(), true));
		// Tipi di conto scelti (conti clienti CL/CA, fornitori FO/FA, standard ST); nessuno, tutti.
		StringBuffer tipi = new StringBuffer();
		if (form.chkClienti.isSelected())
			or(tipi, "pc.pcoclientefornitore in ('CL', 'CA')");
		if (form.chkFornitori.isSelected())
			or(tipi, "pc.pcoclientefornitore in ('FO', 'FA')");
		if (form.chkStandard.isSelected())
			or(tipi, "pc.pcoclientefornitore = 'ST'");
		and(where, tipi.toString());
		return where.toString();
	}

	String getOrderBy(String order) {
		return order.equals("descrizione") ? "pc.pcodescrizione" : "pc.pcomastro, pc.pcoconto, pc.pcoSottoconto";
	}

	OtsText getSearchField(String order) {
		return order.equals("descrizione") ? form.stxDescrizione : form.stxCodice;
	}

	Object[] getResult(Object[] row) {
		return new Object[] { row[0], row[1], row[2], row[3], row[5] };
	}
}
