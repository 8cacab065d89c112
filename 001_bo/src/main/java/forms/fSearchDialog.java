package forms;

import bo.vPianoContiGridBO;

import com.lantaza.utility.FilterCouple;

import data.RecordValue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * Finestra modale delle ricerche sulla cache locale: "clienti", "fornitori" o "pianoconti".
 * Una finestra per tipo, creata alla prima ricerca e riusata dalle successive.
 */
public class fSearchDialog extends JDialog {
	private static final long serialVersionUID = 6180361953474529532L;

	/** Record del piano dei conti (vPianoContiGridBO) reso da findObjectByID e findObjectByFeld. */
	static final int REC_PIANOCONTI = 78;

	static Hashtable<String, fSearchDialog> dialogs = new Hashtable<String, fSearchDialog>();

	fSearch panel;
	Object[] result;

	fSearchDialog(fMain parent, String kind) {
		super(parent, true);
		setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		setResizable(false);
		if (kind.equals("clienti"))
			panel = new fSearchClienti(parent, this);
		else if (kind.equals("fornitori"))
			panel = new fSearchFornitori(parent, this);
		else
			panel = new fSearchPianoConti(parent, this);
		panel.setPreferredSize(new Dimension(panel.getWidth(), panel.getHeight()));
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(panel, BorderLayout.CENTER);
		pack();
	}

	static fSearchDialog getDialog(fMain parent, String kind) {
		fSearchDialog d = dialogs.get(kind);
		if (d == null) {
			d = new fSearchDialog(parent, kind);
			dialogs.put(kind, d);
		}
		return d;
	}

	/**
	 * Apre la ricerca e attende la scelta. params = {ordine ("codice" o "descrizione"), testo
	 * iniziale, chiamante}; filters = condizioni fisse (campo, valore, operatore), anche null.
	 * Rende i valori della riga scelta (il primo e' l'id), o null se la ricerca e' annullata.
	 */
	public static Object showDialog(fMain parent, String title, Component relativeTo, String kind, String[] params, FilterCouple[] filters) {
		fSearchDialog d = getDialog(parent, kind);
		d.setTitle(title);
		d.result = null;
		d.panel.boLogic.setSearch(params, filters);
		d.setLocationRelativeTo(relativeTo != null ? relativeTo : parent);
		d.setVisible(true);
		return d.result;
	}

	void close(Object[] result) {
		this.result = result;
		setVisible(false);
	}

	/** Rilegge la griglia della ricerca di quel tipo, se e' gia' stata aperta. */
	public static void reloadTable(String kind) {
		fSearchDialog d = dialogs.get(kind);
		if (d != null)
			d.panel.boLogic.reload();
	}

	/** Il conto del piano dei conti con quell'id nella cache locale (solo "pianoconti"), o null. */
	public static RecordValue findObjectByID(fMain parent, String kind, Integer id) {
		if (!kind.equals("pianoconti") || id == null)
			return null;
		return toRecordValue(parent, parent.lsdb.getPianoConto(id));
	}

	/**
	 * Il primo conto, in ordine di codice, che soddisfa tutte le condizioni (solo "pianoconti"),
	 * o null: con mastro e conto e' il conto stesso (sottoconto 00000) se c'e'.
	 */
	public static RecordValue findObjectByFeld(fMain parent, String kind, FilterCouple[] filters) {
		if (!kind.equals("pianoconti"))
			return null;
		StringBuffer where = new StringBuffer();
		for (int i = 0; filters != null && i < filters.length; i++)
			boSearch.and(where, filters[i].getField() + " " + filters[i].getOperator() + " " + boSearch.quote(filters[i].getValue()));
		List<vPianoContiGridBO> conti = parent.lsdb.syncronizerPanel.dbu.findPianoConto(where.length() > 0 ? where.toString() : "1 = 1");
		vPianoContiGridBO primo = null;
		for (int i = 0; conti != null && i < conti.size(); i++)
			if (primo == null || conti.get(i).getordinamento().compareTo(primo.getordinamento()) < 0)
				primo = conti.get(i);
		return toRecordValue(parent, primo);
	}

	static RecordValue toRecordValue(fMain parent, vPianoContiGridBO conto) {
		if (conto == null)
			return null;
		RecordValue rv = new RecordValue(REC_PIANOCONTI);
		parent.lsdb.boToVo(conto, rv);
		return rv;
	}
}
