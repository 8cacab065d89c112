/*
 * Wraps a LocalSyncronizer panel in an undecorated, application-modal dialog and acts as the entry
 * point callers use for the local table cache. refreshLocal shows the dialog, which blocks until
 * the sync worker hides it. The getters read from the panel's LocalDbutils. The list readers clear
 * the matching changed flag, so isChanged* reports only tables reloaded or updated since the last
 * read. The update methods write one record, set the flag from the result and reload the matching
 * search table.
 */
package com.lantaza.client.otsdblocal;

import bo.BO;
import bo.tClientiBO;
import bo.tFornitoriBO;
import bo.vPianoContiGridBO;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import forms.fMain;
import forms.fSearchDialog;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.KeyboardFocusManager;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import javax.swing.JDialog;

public class LocalSyncronizerDialog extends JDialog {

	private static final long serialVersionUID = -8695558155180906239L;
	public LocalSyncronizer syncronizerPanel = null;
	/**
	 * Closes the panel's database helper before releasing the window.
	 */
	public void dispose() {
		if(syncronizerPanel!=null) {
			syncronizerPanel.dispose();
		}
		super.dispose();
	}
	public LocalSyncronizerDialog(String tmpdir, String datadir, String dbname, Hashtable<Integer, RecordDescriptorImpl>	recordDescriptors) {
		setFont(new Font("Tahoma", Font.PLAIN, 12));
		this.setModal(true);
        this.setModalityType(ModalityType.APPLICATION_MODAL);
        this.setUndecorated(true);
		setBounds(100, 100, 350, 200);

		// Empty key sets mean Tab and Shift+Tab no longer move focus inside the dialog.
		disableDefaultTraversalManagement();
		getContentPane().setLayout(new BorderLayout());
		syncronizerPanel = new LocalSyncronizer(this, tmpdir, datadir, dbname, recordDescriptors);
		getContentPane().add(syncronizerPanel, BorderLayout.CENTER);
        // The dialog stays hidden until refreshLocal, and showing it is what starts a sync run.
        this.setVisible(false);
	}
	public LocalSyncronizerDialog(fMain fmain) {
		setFont(new Font("Tahoma", Font.PLAIN, 12));
		this.setModal(true);
        this.setModalityType(ModalityType.APPLICATION_MODAL);
        this.setUndecorated(true);
		setBounds(100, 100, 350, 220);

		disableDefaultTraversalManagement();
		getContentPane().setLayout(new BorderLayout());
		syncronizerPanel = new LocalSyncronizer(this, fmain);
		getContentPane().add(syncronizerPanel, BorderLayout.CENTER);
        this.setVisible(false);
	}
	 public void disableDefaultTraversalManagement() {
         Set  newForwardKeys = new HashSet();
         this.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, newForwardKeys );

         Set  newBackwardKeys = new HashSet();
         this.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, newBackwardKeys );
	 }
	public void refreshLocal() {
		// Because the dialog is modal, this call returns only after the sync task's done method
		// hides it.
		this.setVisible(true);
	}

	public tClientiBO getCliente(Integer cliId) {
		return syncronizerPanel.dbu.getCliente(cliId);
	}

	public tFornitoriBO getFornitore(Integer forId) {
		return syncronizerPanel.dbu.getFornitore(forId);
	}

	public List<RecordValue> getClienti() {
		List<RecordValue> clienti = syncronizerPanel.dbu.getClienti();
		// Clearing the flag after reading means a second call returns the same list but
		// isChangedClienti then reports false.
		syncronizerPanel.setChangedClienti(false);
		return clienti;
	}

	public List<RecordValue> getFornitori() {
		List<RecordValue> fornitori = syncronizerPanel.dbu.getFornitori();
		syncronizerPanel.setChangedFornitori(false);
		return fornitori;
	}
	
	public List<tFornitoriBO> getFornitori(String qry) {
		return syncronizerPanel.dbu.getFornitori(qry);
	}

	public List<RecordValue> getPianoconti() {
		List<RecordValue> pianoconti = syncronizerPanel.dbu.getPianiconti();
		syncronizerPanel.setChangedPianoconti(false);
		return pianoconti;
	}

	public boolean isChangedClienti() {
		return syncronizerPanel.isChangedClienti();
	}

	public boolean isChangedFornitori() {
		return syncronizerPanel.isChangedFornitori();
	}

	public boolean isChangedPianoconti() {		
		return syncronizerPanel.isChangedPianoconti();
	}
	
	public void updateCliente(RecordValue rv) {
		// The changed flag takes the boolean returned by the update, and the "clienti" search
		// table is reloaded either way.
		syncronizerPanel.setChangedClienti(syncronizerPanel.dbu.updateCliente(rv));
		fSearchDialog.reloadTable("clienti");
	}
	
	public void updatePianoConti(RecordValue rv) {
		syncronizerPanel.setChangedPianoconti(syncronizerPanel.dbu.updatePianoConto(rv));
		fSearchDialog.reloadTable("pianoconti");
	}
	
	public void updateFornitore(RecordValue rv) {
		syncronizerPanel.setChangedFornitori(syncronizerPanel.dbu.updateFornitore(rv));
		fSearchDialog.reloadTable("fornitori");
	}
	public boolean errorsOccurred() {		
		// Reflects only the latest sync run, since each run resets the flag at its start.
		return syncronizerPanel.dbu.erroFound;
	}
	public void boToVo(BO bo,
			RecordValue rv) {
		syncronizerPanel.dbu.boToVo(bo, rv);
	}
	public Object voToBo(RecordValue rv, Object bo) {
		return syncronizerPanel.dbu.voToBo(rv, bo);
	}
	public List<vPianoContiGridBO> findPianoConto(String mastro, String conto, String sottoconto) {
		// Each part is quoted with sqlQuote and placed inside single quotes, so a mastro of O'B
		// becomes 'O''B' in the condition.
		List<vPianoContiGridBO> result = syncronizerPanel.dbu.findPianoConto("pcomastro='" + sqlQuote(mastro) + "' and pcoconto='" + sqlQuote(conto) + "' and pcosottoconto='"+ sqlQuote(sottoconto) + "'");
		return result;
	}

	// Doubles single quotes so the value stays inside its SQL string literal.
	private static String sqlQuote(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	public vPianoContiGridBO getPianoConto(Integer ID) {
		return syncronizerPanel.dbu.getPianoConto(ID);
	}
}
