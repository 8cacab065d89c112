/*
 * Builds the operator maintenance panel on an 800x600 panel with no layout manager. It has
 * operator fields at the top, a five-by-six table of access-level radios in the middle, three
 * hidden record fields, the action buttons and the operator grid at the bottom. The constructor
 * creates boOperatori first, so it exists while jbInit runs and when an exception must be handled.
 * applyResources uses each resource index from 1 to 36 exactly once. The level radios get no
 * resource text, because jbInit captions them with their digits, and Activate forwards to the
 * logic's engine.
 */
package forms;

import combo.ComboData;

import controls.OtsButton;
import controls.OtsCheckBox;
import controls.OtsDate;
import controls.OtsLabel;
import controls.OtsNumber;
import controls.OtsPassword;
import controls.OtsRadioButton;
import controls.OtsText;

import java.awt.Component;
import java.awt.Rectangle;

import table.TableData;

/**
 * Utenti: dati dell'operatore in alto, livelli di accesso per modulo (0-5) al centro, griglia
 * degli operatori in basso. Nominativo, password cifrata e tipo restano nascosti: li riempie
 * boOperatori da nome/cognome, dalla password in chiaro e dai radio.
 */
public class fOperatori extends OtsPanel {
	private static final long serialVersionUID = 2971082200135618443L;
	boOperatori boLogic;

	OtsHeader		titleBar = new OtsHeader();
	OtsLabel		lblUserName = new OtsLabel();
	OtsText			stxUserName = new OtsText();
	OtsLabel		lblPassword = new OtsLabel();
	OtsPassword		spwPassword = new OtsPassword();
	OtsLabel		lblConfermaPassword = new OtsLabel();
	OtsPassword		spwConfermaPassword = new OtsPassword();
	OtsText			stxPassword = new OtsText();
	OtsText			stxDescrizione = new OtsText();
	OtsText			stxTipo = new OtsText();
	OtsLabel		lblNome = new OtsLabel();
	OtsText			stxNome = new OtsText();
	OtsLabel		lblCognome = new OtsLabel();
	OtsText			stxCognome = new OtsText();
	OtsLabel		lblEmail = new OtsLabel();
	OtsText			stxEmail = new OtsText();
	OtsLabel		lblTelefono = new OtsLabel();
	OtsText			stxTelefono = new OtsText();
	OtsLabel		lblTipo = new OtsLabel();
	OtsRadioButton	optInterno = new OtsRadioButton();
	OtsRadioButton	optEsterno = new OtsRadioButton();
	OtsLabel		lblLocalita = new OtsLabel();
	OtsText			stxLocalita = new OtsText();
	OtsLabel		lblCliente = new OtsLabel();
	ComboData		cmbCliente = new ComboData();
	OtsLabel		lblGruppo = new OtsLabel();
	ComboData		cmbGruppo = new ComboData();
	OtsLabel		lblLingua = new OtsLabel();
	ComboData		cmbLingua = new ComboData();
	OtsLabel		lblTema = new OtsLabel();
	ComboData		cmbTema = new ComboData();
	OtsLabel		lblFiltroIP = new OtsLabel();
	OtsText			stxFiltroIP = new OtsText();
	OtsLabel		lblSaldoCassa = new OtsLabel();
	OtsNumber		snuSaldoCassa = new OtsNumber();
	OtsLabel		lblSerialHD = new OtsLabel();
	OtsText			stxSerialHD = new OtsText();
	OtsLabel		lblOpeFlagLevel = new OtsLabel();
	OtsNumber		snuOpeFlagLevel = new OtsNumber();
	OtsCheckBox		chkCambioPassword = new OtsCheckBox();
	OtsLabel		lblGiorniCambioPassword = new OtsLabel();
	OtsNumber		snuGiorniCambioPassword = new OtsNumber();
	OtsLabel		lblDataUltimoCambioPwd = new OtsLabel();
	OtsDate			sdaDataUltimoCambioPwd = new OtsDate();
	OtsLabel		lblOpeUltimoAccesso = new OtsLabel();
	OtsDate			sdaOpeUltimoAccesso = new OtsDate();
	OtsLabel		lblOpeSessId = new OtsLabel();
	OtsText			stxOpeSessId = new OtsText();

	OtsLabel		lblLivelli = new OtsLabel();
	OtsLabel		lblCogeLivello = new OtsLabel();
	OtsLabel		lblAdvLivello = new OtsLabel();
	OtsLabel		lblAutobusLivello = new OtsLabel();
	OtsLabel		lblBarcheLivello = new OtsLabel();
	OtsLabel		lblTourOperatorLivello = new OtsLabel();
	/**
	 * Five modules at six levels each. jbInit reaches them only through the livelli table, whose
	 * column index is the level, so a new radio must also be added there to be placed.
	 */
	OtsRadioButton	optCogeLivello0 = new OtsRadioButton(), optCogeLivello1 = new OtsRadioButton(), optCogeLivello2 = new OtsRadioButton(),
					optCogeLivello3 = new OtsRadioButton(), optCogeLivello4 = new OtsRadioButton(), optCogeLivello5 = new OtsRadioButton();
	OtsRadioButton	optAdvLivello0 = new OtsRadioButton(), optAdvLivello1 = new OtsRadioButton(), optAdvLivello2 = new OtsRadioButton(),
					optAdvLivello3 = new OtsRadioButton(), optAdvLivello4 = new OtsRadioButton(), optAdvLivello5 = new OtsRadioButton();
	OtsRadioButton	optAutobusLivello0 = new OtsRadioButton(), optAutobusLivello1 = new OtsRadioButton(), optAutobusLivello2 = new OtsRadioButton(),
					optAutobusLivello3 = new OtsRadioButton(), optAutobusLivello4 = new OtsRadioButton(), optAutobusLivello5 = new OtsRadioButton();
	OtsRadioButton	optBarcheLivello0 = new OtsRadioButton(), optBarcheLivello1 = new OtsRadioButton(), optBarcheLivello2 = new OtsRadioButton(),
					optBarcheLivello3 = new OtsRadioButton(), optBarcheLivello4 = new OtsRadioButton(), optBarcheLivello5 = new OtsRadioButton();
	OtsRadioButton	optTourOperatorLivello0 = new OtsRadioButton(), optTourOperatorLivello1 = new OtsRadioButton(), optTourOperatorLivello2 = new OtsRadioButton(),
					optTourOperatorLivello3 = new OtsRadioButton(), optTourOperatorLivello4 = new OtsRadioButton(), optTourOperatorLivello5 = new OtsRadioButton();

	OtsButton		btnAnnulla = new OtsButton();
	OtsButton		btnSalva = new OtsButton();
	OtsButton		btnNuovo = new OtsButton();
	OtsButton		btnElimina = new OtsButton();
	OtsButton		btnUscita = new OtsButton();
	TableData		grdUtenti = new TableData();

	public fOperatori(fMain parent) {
		super(parent);
		boLogic = new boOperatori(this);
		try {
			jbInit();
			// Runs only if jbInit returned normally. If either call throws,
			// InitializeComponentsException gets the exception and the constructor still
			// completes.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		lblPassword.setText(boLogic.getResource(2));
		lblNome.setText(boLogic.getResource(3));
		lblConfermaPassword.setText(boLogic.getResource(4));
		lblFiltroIP.setText(boLogic.getResource(5));
		lblEmail.setText(boLogic.getResource(6));
		lblTelefono.setText(boLogic.getResource(7));
		lblTipo.setText(boLogic.getResource(8));
		optInterno.setText(boLogic.getResource(9));
		optEsterno.setText(boLogic.getResource(10));
		lblLocalita.setText(boLogic.getResource(11));
		lblCliente.setText(boLogic.getResource(12));
		lblGruppo.setText(boLogic.getResource(13));
		lblLingua.setText(boLogic.getResource(14));
		lblTema.setText(boLogic.getResource(15));
		lblSaldoCassa.setText(boLogic.getResource(16));
		lblSerialHD.setText(boLogic.getResource(17));
		lblOpeFlagLevel.setText(boLogic.getResource(18));
		chkCambioPassword.setText(boLogic.getResource(19));
		lblUserName.setText(boLogic.getResource(20));
		lblGiorniCambioPassword.setText(boLogic.getResource(21));
		lblDataUltimoCambioPwd.setText(boLogic.getResource(22));
		lblOpeUltimoAccesso.setText(boLogic.getResource(23));
		lblOpeSessId.setText(boLogic.getResource(24));
		lblCognome.setText(boLogic.getResource(25));
		lblLivelli.setText(boLogic.getResource(26));
		lblCogeLivello.setText(boLogic.getResource(27));
		lblAdvLivello.setText(boLogic.getResource(28));
		lblAutobusLivello.setText(boLogic.getResource(29));
		lblBarcheLivello.setText(boLogic.getResource(30));
		lblTourOperatorLivello.setText(boLogic.getResource(31));
		btnAnnulla.setText(boLogic.getResource(32));
		btnSalva.setText(boLogic.getResource(33));
		btnNuovo.setText(boLogic.getResource(34));
		btnElimina.setText(boLogic.getResource(35));
		btnUscita.setText(boLogic.getResource(36));
	}

	/**
	 * Takes an explicit height, though every call in jbInit passes 20; for example
	 * place(lblUserName, 20, 50, 95, 20) sets bounds 20,50,95,20 and adds the label.
	 */
	private void place(Component c, int x, int y, int w, int h) {
		c.setBounds(new Rectangle(x, y, w, h));
		this.add(c, null);
	}

	private void jbInit() throws Exception {
		// Operator rows are 24 pixels apart, from y 50 to 242. The last control of each row ends
		// at x 770, for example 650 + 120 for the confirmation password and 390 + 380 for the
		// session id.
		place(lblUserName, 20, 50, 95, 20);
		place(stxUserName, 120, 50, 150, 20);
		place(lblPassword, 290, 50, 95, 20);
		place(spwPassword, 390, 50, 120, 20);
		place(lblConfermaPassword, 530, 50, 115, 20);
		place(spwConfermaPassword, 650, 50, 120, 20);
		place(lblNome, 20, 74, 95, 20);
		place(stxNome, 120, 74, 250, 20);
		place(lblCognome, 390, 74, 85, 20);
		place(stxCognome, 480, 74, 290, 20);
		place(lblEmail, 20, 98, 95, 20);
		place(stxEmail, 120, 98, 250, 20);
		place(lblTelefono, 390, 98, 85, 20);
		place(stxTelefono, 480, 98, 150, 20);
		place(lblTipo, 20, 122, 95, 20);
		place(optInterno, 120, 122, 100, 20);
		place(optEsterno, 230, 122, 100, 20);
		place(lblLocalita, 390, 122, 85, 20);
		place(stxLocalita, 480, 122, 290, 20);
		place(lblCliente, 20, 146, 95, 20);
		place(cmbCliente, 120, 146, 250, 20);
		place(lblGruppo, 390, 146, 85, 20);
		place(cmbGruppo, 480, 146, 290, 20);
		place(lblLingua, 20, 170, 95, 20);
		place(cmbLingua, 120, 170, 150, 20);
		place(lblTema, 290, 170, 45, 20);
		place(cmbTema, 340, 170, 110, 20);
		place(lblFiltroIP, 470, 170, 65, 20);
		place(stxFiltroIP, 540, 170, 230, 20);
		place(lblSaldoCassa, 20, 194, 95, 20);
		place(snuSaldoCassa, 120, 194, 100, 20);
		place(lblSerialHD, 240, 194, 95, 20);
		place(stxSerialHD, 340, 194, 160, 20);
		place(lblOpeFlagLevel, 520, 194, 175, 20);
		place(snuOpeFlagLevel, 700, 194, 70, 20);
		// The check box has no separate label and starts in the field column at x 120.
		place(chkCambioPassword, 120, 218, 200, 20);
		place(lblGiorniCambioPassword, 325, 218, 120, 20);
		place(snuGiorniCambioPassword, 445, 218, 45, 20);
		place(lblDataUltimoCambioPwd, 500, 218, 160, 20);
		place(sdaDataUltimoCambioPwd, 665, 218, 105, 20);
		place(lblOpeUltimoAccesso, 20, 242, 95, 20);
		place(sdaOpeUltimoAccesso, 120, 242, 150, 20);
		place(lblOpeSessId, 290, 242, 95, 20);
		place(stxOpeSessId, 390, 242, 380, 20);

		// Livelli di accesso: una riga per modulo, un radio per livello da 0 a 5 (li raggruppa
		// l'Engine, come i due del tipo)
		place(lblLivelli, 20, 270, 300, 20);
		// The order here must match the row order in livelli, because row m of radios is placed
		// beside label m.
		OtsLabel[] moduli = { lblCogeLivello, lblAdvLivello, lblAutobusLivello, lblBarcheLivello, lblTourOperatorLivello };
		OtsRadioButton[][] livelli = {
			{ optCogeLivello0, optCogeLivello1, optCogeLivello2, optCogeLivello3, optCogeLivello4, optCogeLivello5 },
			{ optAdvLivello0, optAdvLivello1, optAdvLivello2, optAdvLivello3, optAdvLivello4, optAdvLivello5 },
			{ optAutobusLivello0, optAutobusLivello1, optAutobusLivello2, optAutobusLivello3, optAutobusLivello4, optAutobusLivello5 },
			{ optBarcheLivello0, optBarcheLivello1, optBarcheLivello2, optBarcheLivello3, optBarcheLivello4, optBarcheLivello5 },
			{ optTourOperatorLivello0, optTourOperatorLivello1, optTourOperatorLivello2, optTourOperatorLivello3, optTourOperatorLivello4, optTourOperatorLivello5 } };
		// Module m goes at y 292 + m*20, so the five rows sit at 292, 312, 332, 352 and 372. They
		// end at 392, just above the hidden fields and buttons at y 400.
		for (int m = 0; m < moduli.length; m++) {
			place(moduli[m], 20, 292 + m * 20, 140, 20);
			for (int l = 0; l < 6; l++) {
				// The digits 0-5 are set here once at layout time, not through applyResources, so
				// no resource change ever alters them.
				livelli[m][l].setText(String.valueOf(l));
				// Level l sits at x 170 + l*50: level 0 at 170, level 5 at 420, ending at 465.
				place(livelli[m][l], 170 + l * 50, 292 + m * 20, 45, 20);
			}
		}

		// Nominativo (nome_cognome), password cifrata e tipo: valori del record, non a video
		stxDescrizione.setVisible(false);
		stxPassword.setVisible(false);
		stxTipo.setVisible(false);
		// Each gets a 10-wide slot on the button row at y 400 (120, 140, 160), where being hidden
		// keeps it out of view.
		place(stxDescrizione, 120, 400, 10, 20);
		place(stxPassword, 140, 400, 10, 20);
		place(stxTipo, 160, 400, 10, 20);

		place(btnAnnulla, 20, 400, 100, 20);
		place(btnSalva, 345, 400, 100, 20);
		place(btnNuovo, 670, 400, 100, 20);
		// The grid spans y 428-545, between the upper buttons at 400 and the lower ones at 555,
		// and is added through its sp member.
		grdUtenti.SetBounds(new Rectangle(20, 428, 750, 117));
		this.add(grdUtenti.sp, null);
		// Delete and exit use the right and middle slots of the bottom row, matching the x 670 and
		// 345 of new and save above.
		place(btnElimina, 670, 555, 100, 20);
		place(btnUscita, 345, 555, 100, 20);
		// Layout is switched off after the components are added; with no layout manager, the
		// explicit bounds stay as set.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	/**
	 * Relies on the constructor having created boLogic, whose engine this forwards to.
	 */
	public void Activate() {
		this.boLogic.eng.Activate();
	}
}
