package engine;

import com.lantaza.utility.CommandResult;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import forms.OtsPanel;
import forms.fMain;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Callback della form collegata all'Engine. Ogni metodo ha il comportamento di default su cui
 * conta l'Engine: le conferme e i controlli restituiscono true, gli altri eventi non fanno nulla.
 * Le form ridefiniscono solo quelli che servono.
 */
public class EngineEvent
{
	// Conferme e controlli: il default lascia proseguire l'Engine
	public boolean ConfirmAdd() { return true; }
	public boolean ConfirmEdit() { return true; }
	public boolean ConfirmDelete() { return true; }
	public boolean CheckBeforeSave() { return true; }
	public boolean CheckBeforeLoad() { return true; }
	public boolean BeforeEdit() { return true; }
	public boolean BeforeFocusLost(String fieldName, boolean forward) { return true; }
	public boolean VerifyDate(String fieldName) { return true; }

	/**
	 * Chiamato da CheckRequired quando manca un campo obbligatorio: false annulla l'errore.
	 */
	public boolean AfterCheckRequired() { return true; }

	// Apertura, attivazione, uscita
	public void BeforeOpen() {}
	public void AfterOpen() {}
	public void AfterActivate() {}
	public void AfterReactivate() {}
	public void BeforeExit() {}
	public void AfterExit() {}

	// Caricamento del record e della griglia
	public void BeforeLoad() {}
	public void AfterLoad(Object result) {}
	public void AfterGridDataLoad() {}
	public void AfterGridReFill() {}
	public void GridSelection(int firstRowIndex, int lastRowIndex) {}
	public void AfterComboLoad(Object combo) {}

	// Componenti
	public void BeforeClearComponents() {}
	public void AfterClearComponents() {}
	public void AfterFillComponents() {}
	public void ValueChanged(String fieldName) {}
	public void LostFocus(String fieldName) {}
	public void Focus(Object target) {}
	public void KeyPressed(String fieldName, KeyEvent e) {}
	public void TurnOffRequired() {}

	// Modalità e comandi
	public void ModeModified(char mode) {}
	public void AfterNew() {}
	public void AfterEdit() {}
	public void BeforeCancel() {}
	public void AfterCancel() {}
	public void BeforeDelete() {}
	public void AfterDelete() {}
	public void Command(String sCmd, Hashtable hParameters) {}

	/**
	 * Comando con il componente che lo ha generato; di default come Command(sCmd,hParameters).
	 */
	public void Command(String sCmd, Hashtable hParameters, Component comp)
	{
		Command(sCmd, hParameters);
	}

	// Salvataggio: data è il RecordValue (inserimento singolo) o la lista dei RecordValue.
	// Di default il record salvato passa alla lista e la lista ad AfterSave(): la form riceve il
	// salvataggio una volta, in quello dei tre che ridefinisce.
	public void BeforeSave(Object data) {}
	public void AfterSave() {}
	public void AfterSave(List rvs) { AfterSave(); }
	public void AfterSave(RecordValue rv, RecordDescriptorImpl rd) { AfterSave(Arrays.asList(rv)); }
	public void AfterSave(RecordValue rv, Integer id) { AfterSave(Arrays.asList(rv)); }
	public void AfterSaveError(CommandResult result) {}

	// Messaggi all'utente
	public void ErrorDialog(String msg)
	{
		JOptionPane.showMessageDialog(OtsPanel.fmain, msg, fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
	}

	public void AlertDialog(String msg)
	{
		JOptionPane.showMessageDialog(OtsPanel.fmain, msg, fMain.DIALOG_TITLE, JOptionPane.WARNING_MESSAGE);
	}

	public void InfoDialog(String msg)
	{
		JOptionPane.showMessageDialog(OtsPanel.fmain, msg, fMain.DIALOG_TITLE, JOptionPane.INFORMATION_MESSAGE);
	}
}
