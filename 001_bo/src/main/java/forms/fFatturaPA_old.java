/*
 * Builds a fixed-layout panel with a code field, a description field and six buttons, and hands
 * all behaviour to a boFatturaPA_old created in the constructor. The constructor places the
 * controls first and only then tells boLogic that initialization finished; any exception thrown
 * while placing them is passed to boLogic instead. Label and button texts are set by
 * applyResources from boLogic's numbered strings, and Activate forwards to boLogic's eng.
 */
package forms;

import controls.OtsButton;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsText;

import java.awt.Rectangle;

/**
 * Earlier electronic-invoice panel: it reuses the ticket-class strings (129) and record (5) of
 * boFatturaPA_old, with code and description and the edit, preview and exit buttons.
 */
public class fFatturaPA_old extends OtsPanel
{
	private static final long serialVersionUID = 1L;
	boFatturaPA_old boLogic;
	OtsHeader titleBar = new OtsHeader();
	OtsLabel lblCodice = new OtsLabel();
	OtsLabel lblDescrizione = new OtsLabel();
	OtsCode scoCodice = new OtsCode();
	OtsText stxDescrizione = new OtsText();
	OtsButton btnNuovo = new OtsButton();
	OtsButton btnSalva = new OtsButton();
	OtsButton btnAnnulla = new OtsButton();
	OtsButton btnStampa = new OtsButton();
	OtsButton btnElimina = new OtsButton();
	OtsButton btnUscita = new OtsButton();

	public fFatturaPA_old(fMain parent)
	{
		super(parent);
		// boLogic is created before jbInit so that both the completion call and the catch branch
		// below have an object to report to.
		boLogic = new boFatturaPA_old(this);
		try
		{
			jbInit();
			// Reached only when jbInit finished without throwing.
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception ex)
		{
			boLogic.InitializeComponentsException(ex);
		}
	}

	public void applyResources()
	{
		titleBar.setTitolo(boLogic.getResource(1));
		// The code label takes string 3 and the description label string 2, so the indices do not
		// follow screen order.
		lblCodice.setText(boLogic.getResource(3));
		lblDescrizione.setText(boLogic.getResource(2));
		btnAnnulla.setText(boLogic.getResource(4));
		btnSalva.setText(boLogic.getResource(5));
		btnNuovo.setText(boLogic.getResource(6));
		btnElimina.setText(boLogic.getResource(7));
		btnUscita.setText(boLogic.getResource(8));
		btnStampa.setText(boLogic.getResource(9));
	}

	private void jbInit() throws Exception
	{
		lblCodice.setBounds(new Rectangle(20, 60, 95, 20));
		this.add(lblCodice, null);
		scoCodice.setBounds(new Rectangle(110, 60, 50, 20));
		this.add(scoCodice, null);
		lblDescrizione.setBounds(new Rectangle(20, 85, 95, 20));
		this.add(lblDescrizione, null);
		stxDescrizione.setBounds(new Rectangle(110, 85, 660, 20));
		this.add(stxDescrizione, null);
		// Annulla, Salva and Nuovo form the upper row at y=170 (x 20, 340 and 670); Stampa, Uscita
		// and Elimina repeat those columns at y=550.
		btnAnnulla.setBounds(new Rectangle(20, 170, 100, 20));
		this.add(btnAnnulla, null);
		btnSalva.setBounds(new Rectangle(340, 170, 100, 20));
		this.add(btnSalva, null);
		btnNuovo.setBounds(new Rectangle(670, 170, 100, 20));
		this.add(btnNuovo, null);
		btnStampa.setBounds(new Rectangle(20, 550, 100, 20));
		this.add(btnStampa, null);
		btnUscita.setBounds(new Rectangle(340, 550, 100, 20));
		this.add(btnUscita, null);
		btnElimina.setBounds(new Rectangle(670, 550, 100, 20));
		this.add(btnElimina, null);
		// With a null layout the bounds set above decide placement, and they still hold because
		// the layout is null by the time the panel is laid out.
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		// Added last, the header has the highest index and so is painted beneath the controls
		// added before it.
		this.add(titleBar, null);
	}

	public void Activate()
	{
		boLogic.eng.Activate();
	}
}
