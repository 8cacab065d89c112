package forms;

import controls.OtsButton;

import java.awt.Rectangle;

import table.TableData;

/**
 * Pratiche duplicate dalla pratica corrente o da cui questa e' stata duplicata; il doppio clic su
 * una riga la apre in fPratica.
 */
public class fPraticheAssociate extends OtsPanel {
	private static final long serialVersionUID = 1L;
	boPraticheAssociate boLogic;

	OtsHeader			titleBar = new OtsHeader();
	TableData			grdPraticheAssociate = new TableData();
	OtsButton			btnUscita = new OtsButton();

	public fPraticheAssociate(fMain parent) {
		super(parent);
		// i parametri dell'apertura (EngineStack li lascia in fMain)
		Parameters = parent.Parameters;
		// boLogic must exist before jbInit, because the catch below calls into it.
		boLogic = new boPraticheAssociate(this);
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
		}
		catch (Exception e) {
			boLogic.InitializeComponentsException(e);
		}
	}

	public void applyResources() {
		titleBar.setTitolo(boLogic.getResource(1));
		btnUscita.setText(boLogic.getResource(7));
	}

	private void jbInit() throws Exception {
		grdPraticheAssociate.SetBounds(new Rectangle(20, 60, 750, 475));
		this.add(grdPraticheAssociate.sp, null);
		btnUscita.setBounds(new Rectangle(345, 555, 100, 20));
		this.add(btnUscita, null);
		this.setLayout(null);
		this.setBounds(new Rectangle(0, 0, 800, 600));
		this.add(titleBar, null);
	}

	public void Activate() {
		boLogic.eng.Activate();
	}
}
