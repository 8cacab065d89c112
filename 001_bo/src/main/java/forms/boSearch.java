package forms;

import cachingtableapi.DistributedTableDescription;
import cachingtableapi.TableFilter;

import calsania.LazyTableDataSource;

import com.lantaza.utility.FilterCouple;

import engine.Engine;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import controls.OtsText;

import table.OtsCacheTable;

/**
 * Logica comune delle ricerche sulla cache locale (clienti, fornitori, piano dei conti): la
 * griglia legge dalla tabella della cache con il filtro dei campi di ricerca, delle caselle e
 * dei filtri fissi del chiamante; Conferma (o doppio clic, o Invio) rende la riga scelta.
 */
abstract public class boSearch extends boTemplate {

	public boolean dataLoading = false;
	public boolean dataLoaded = false;

	fSearch searchForm;
	fSearchDialog dialog;
	String tableName;
	LazyTableDataSource source;
	OtsCacheTable grid;
	JPanel container;
	OtsText[] searchFields;
	JCheckBox[] checks;
	String order = "";
	FilterCouple[] fixedFilters;

	public boSearch(fSearch form, fSearchDialog dialog, String tableName, int recID) {
		super(form);
		this.searchForm = form;
		this.dialog = dialog;
		this.tableName = tableName;
		form.setModuleName("ADV");
		ResID = 599;
		RecIDControls = recID;
		RecIDGrid = recID;
		eng = new Engine(form, RecIDControls, RecIDGrid);
	}

	/** Condizione SQL dei campi e delle caselle della form (vuota se non filtrano). */
	abstract String getFormFilter();

	/** Ordinamento SQL per la chiave d'ordine del chiamante ("codice" o "descrizione"). */
	abstract String getOrderBy(String order);

	/** Il campo che riceve il testo iniziale per la chiave d'ordine del chiamante. */
	abstract OtsText getSearchField(String order);

	/** Intestazioni e larghezze delle colonne, dopo che la griglia ha la sua sorgente. */
	abstract void defineColumns();

	/** Quello che il chiamante riceve per la riga scelta. */
	Object[] getResult(Object[] row) {
		return row;
	}

	/** Collega campi, caselle, griglia e pulsanti; da chiamare nel FormDefinition. */
	void bind(OtsCacheTable grid, JPanel container, OtsText[] fields, JCheckBox[] checks, JButton btnConferma, JButton btnAnnulla) {
		this.grid = grid;
		this.container = container;
		this.searchFields = fields;
		this.checks = checks;
		eng.AttachEvent(new EventManager());

		DocumentListener dl = new DocumentListener() {
			public void insertUpdate(DocumentEvent e) { applyFilter(); }
			public void removeUpdate(DocumentEvent e) { applyFilter(); }
			public void changedUpdate(DocumentEvent e) { applyFilter(); }
		};
		KeyAdapter keys = new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					e.consume();
					conferma();
				} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					e.consume();
					annulla();
				} else if (e.getSource() != boSearch.this.grid) {
					// Le frecce dai campi di ricerca spostano la riga scelta.
					int r = boSearch.this.grid.getSelectedRow();
					if (e.getKeyCode() == KeyEvent.VK_DOWN && r + 1 < boSearch.this.grid.getRowCount())
						boSearch.this.grid.setRowSelectionInterval(r + 1, r + 1);
					else if (e.getKeyCode() == KeyEvent.VK_UP && r > 0)
						boSearch.this.grid.setRowSelectionInterval(r - 1, r - 1);
					else
						return;
					boSearch.this.grid.scrollRectToVisible(boSearch.this.grid.getCellRect(boSearch.this.grid.getSelectedRow(), 0, true));
				}
			}
		};
		for (int i = 0; i < fields.length; i++) {
			fields[i].getDocument().addDocumentListener(dl);
			fields[i].addKeyListener(keys);
		}
		ItemListener il = new ItemListener() {
			public void itemStateChanged(ItemEvent e) { applyFilter(); }
		};
		for (int i = 0; i < checks.length; i++)
			checks[i].addItemListener(il);
		grid.addKeyListener(keys);
		grid.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2)
					conferma();
			}
		});
		btnConferma.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { conferma(); }
		});
		btnAnnulla.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { annulla(); }
		});
	}

	/**
	 * Prepara una nuova ricerca: params = {ordine, testo iniziale, chiamante}, filters = condizioni
	 * fisse del chiamante (possono mancare).
	 */
	public void setSearch(String[] params, FilterCouple[] filters) {
		fixedFilters = filters;
		order = (params != null && params.length > 0 && params[0] != null) ? params[0] : "";
		boolean loaded = dataLoaded;
		// Finche' si impostano i campi la griglia non si rilegge a ogni modifica.
		dataLoaded = false;
		for (int i = 0; i < searchFields.length; i++)
			searchFields[i].setText("");
		for (int i = 0; i < checks.length; i++)
			checks[i].setSelected(false);
		if (params != null && params.length > 1 && params[1] != null)
			getSearchField(order).setText(params[1]);
		dataLoaded = loaded;
		if (dataLoaded)
			applyFilter();
	}

	/** Carica la griglia la prima volta che la form e' a video e mette il fuoco sul campo di ricerca. */
	public void Activate() {
		if (!dataLoaded && !dataLoading)
			loadData();
		final OtsText field = getSearchField(order);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				field.requestFocusInWindow();
				field.setCaretPosition(field.getText().length());
			}
		});
	}

	void loadData() {
		dataLoading = true;
		searchForm.ourglass.setVisible(true);
		try {
			source = new LazyTableDataSource(OtsPanel.fmain.lsdb.syncronizerPanel.dbu, tableName);
			source.setTableDescription(new DistributedTableDescription(new String[] { "", "", "", "", "", "", "", "" }, 0));
			grid.setDataSource(source);
			defineColumns();
			dataLoaded = true;
			applyFilter();
			container.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(container, "Impossibile leggere i dati della ricerca: " + e.getMessage(), "Ricerca", JOptionPane.ERROR_MESSAGE);
		} finally {
			dataLoading = false;
			searchForm.ourglass.setVisible(false);
		}
	}

	/** Rilegge la griglia con il filtro in corso (i dati della cache sono cambiati). */
	public void reload() {
		if (dataLoaded)
			applyFilter();
	}

	void applyFilter() {
		if (!dataLoaded)
			return;
		StringBuffer where = new StringBuffer();
		for (int i = 0; fixedFilters != null && i < fixedFilters.length; i++) {
			FilterCouple fc = fixedFilters[i];
			and(where, fc.getField() + " " + fc.getOperator() + " " + quote(fc.getValue()));
		}
		and(where, getFormFilter());
		grid.filter(new TableFilter(where.toString(), getOrderBy(order)));
	}

	void conferma() {
		Object[] row = grid.getRow(grid.getSelectedRow());
		if (row != null)
			dialog.close(getResult(row));
	}

	void annulla() {
		dialog.close(null);
	}

	static void and(StringBuffer where, String condition) {
		if (condition == null || condition.length() == 0)
			return;
		if (where.length() > 0)
			where.append(" and ");
		where.append("(").append(condition).append(")");
	}

	static void or(StringBuffer where, String condition) {
		if (where.length() > 0)
			where.append(" or ");
		where.append(condition);
	}

	/** Il valore come letterale SQL: null, o tra apici con gli apici raddoppiati. */
	static String quote(String value) {
		return value == null ? "null" : "'" + value.replace("'", "''") + "'";
	}

	/** Condizione "colonna like 'testo%'" (con contiene, "like '%testo%'"); vuota se il testo manca. */
	static String like(String column, String text, boolean contiene) {
		if (text == null || text.trim().length() == 0)
			return "";
		return column + " like " + quote((contiene ? "%" : "") + text.trim() + "%");
	}
}
