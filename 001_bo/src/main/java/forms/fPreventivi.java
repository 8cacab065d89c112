package forms;

import engine.EnginePratica;

/**
 * Preventivo: the travel file in quote mode. Same panel and logic (boPratica, EnginePratica) as
 * fPratica, which checks for it when numbering a new file and when telling its opener to refresh.
 */
public class fPreventivi extends fPratica {
	private static final long serialVersionUID = 1L;

	public fPreventivi(fMain parent) {
		super(parent);
		// A quote starts without the file opened before, as the menu's "Inserimento pratica" does.
		EnginePratica.pratica = null;
	}

	public void applyResources() {
		super.applyResources();
		titleBar.setTitolo(boLogic.getResource(101));
	}
}
