package controls;

import engine.Engine;
import engine.EngineField;
import forms.boTemplate;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Keeps the amounts of a service screen consistent: supplier and client commissions, fees
 * (diritti) and mark-ups (ricarichi), each as an amount and as a percentage of the sale amount.
 * Changing a percentage recomputes its amount, changing an amount recomputes its percentage, and
 * changing the sale amount recomputes every amount from its percentage. Commissions are taken on
 * the commissionable part of the sale: less the non-commissionable taxes and, with
 * setEscludiEsente(true), less the exempt amount. The controls are the screen's engine fields,
 * found by their field names.
 */
public class FormRecalc {
	static final BigDecimal CENTO = new BigDecimal(100);

	boTemplate bo;
	boolean escludiEsente = false;
	boolean bloccaPerc = false;
	// true while this class sets values, so the changes it causes are not recalculated again
	boolean busy = false;

	public FormRecalc(boTemplate bo) {
		this.bo = bo;
	}

	public void setEscludiEsente(boolean escludiEsente) {
		this.escludiEsente = escludiEsente;
	}

	/**
	 * With true, changing an amount no longer recomputes its percentage (the percentages stay as
	 * they are while the sale amount is being changed).
	 */
	public void BloccaPercCommissioni(boolean blocca) {
		this.bloccaPerc = blocca;
	}

	public void ImportoVenditaChange() {
		if(busy) return;
		busy = true;
		// the screen's change handlers, called back by the values set here, may reset the flag
		boolean blocca = bloccaPerc;
		try {
			ricalcola("serCommissioneFornitorePerc", "serCommissioneFornitore", baseCommissioni(), blocca);
			ricalcola("serCommissioneClientePerc", "serCommissioneCliente", baseCommissioni(), blocca);
			ricalcola("serDirittiPerc", "serDiritti", importo(), blocca);
			ricalcola("serRicaricoPerc", "serRicarico", importo(), blocca);
		} finally {
			busy = false;
		}
	}

	/**
	 * Ricalcola tutti gli importi dalle percentuali, come dopo un cambio dell'importo di vendita.
	 */
	public void forzaRicalcolo() {
		ImportoVenditaChange();
	}

	public void PercentualeCommissioniFornitoreChange() {
		daPercentuale("serCommissioneFornitorePerc", "serCommissioneFornitore", baseCommissioni());
	}

	public void CommissioniFornitoreChange() {
		daImporto("serCommissioneFornitorePerc", "serCommissioneFornitore", baseCommissioni());
	}

	public void PercentualeCommissioniClienteChange() {
		daPercentuale("serCommissioneClientePerc", "serCommissioneCliente", baseCommissioni());
	}

	public void CommissioniClienteChange() {
		daImporto("serCommissioneClientePerc", "serCommissioneCliente", baseCommissioni());
	}

	public void DirittiPercChange() {
		daPercentuale("serDirittiPerc", "serDiritti", importo());
	}

	public void DirittiChange() {
		daImporto("serDirittiPerc", "serDiritti", importo());
	}

	public void RicarichiPercChange() {
		daPercentuale("serRicaricoPerc", "serRicarico", importo());
	}

	public void RicarichiChange() {
		daImporto("serRicaricoPerc", "serRicarico", importo());
	}

	/**
	 * Importo di vendita = numero persone x importo per persona.
	 */
	public void NumeroPersoneChange() {
		OtsField pax = field("varNumeroPax");
		OtsField unitario = field("varImportoPax");
		OtsField importo = field("serImportoVendita");
		if(pax == null || unitario == null || importo == null || pax.getValueAsBigDecimal() == null || unitario.getValueAsBigDecimal() == null)
			return;
		importo.setValue(scale2(pax.getValueAsBigDecimal().multiply(unitario.getValueAsBigDecimal())));
		ImportoVenditaChange();
	}

	public void ImportoUnitarioChange() {
		NumeroPersoneChange();
	}

	/**
	 * Importo = base x percentuale / 100, per una percentuale impostata.
	 */
	void daPercentuale(String perc, String importo, BigDecimal base) {
		if(busy) return;
		busy = true;
		try {
			OtsField p = field(perc), i = field(importo);
			if(p != null && i != null && p.getValueAsBigDecimal() != null)
				i.setValue(scale2(base.multiply(p.getValueAsBigDecimal()).divide(CENTO)));
		} finally {
			busy = false;
		}
	}

	/**
	 * Percentuale = importo x 100 / base; con base zero la percentuale non si puo' ricavare.
	 */
	void daImporto(String perc, String importo, BigDecimal base) {
		if(busy || bloccaPerc) return;
		busy = true;
		try {
			OtsField p = field(perc), i = field(importo);
			if(p == null || i == null)
				return;
			BigDecimal v = i.getValueAsBigDecimal();
			if(v == null || v.signum() == 0)
				p.setValue(v == null ? null : BigDecimal.ZERO.setScale(2));
			else if(base.signum() != 0)
				p.setValue(v.multiply(CENTO).divide(base, 2, RoundingMode.HALF_UP));
		} finally {
			busy = false;
		}
	}

	/**
	 * Importo dalla percentuale; senza percentuale, e se non bloccata, la percentuale dall'importo.
	 */
	void ricalcola(String perc, String importo, BigDecimal base, boolean blocca) {
		OtsField p = field(perc), i = field(importo);
		if(p == null || i == null)
			return;
		if(p.getValueAsBigDecimal() != null)
			i.setValue(scale2(base.multiply(p.getValueAsBigDecimal()).divide(CENTO)));
		else if(i.getValueAsBigDecimal() != null && base.signum() != 0 && !blocca)
			p.setValue(i.getValueAsBigDecimal().multiply(CENTO).divide(base, 2, RoundingMode.HALF_UP));
	}

	BigDecimal importo() {
		OtsField f = field("serImportoVendita");
		return f == null ? BigDecimal.ZERO : f.getSafeValueAsBigDecimal();
	}

	BigDecimal baseCommissioni() {
		BigDecimal base = importo();
		OtsField tasse = field("tmaTasseNoComm");
		if(tasse != null)
			base = base.subtract(tasse.getSafeValueAsBigDecimal());
		OtsField esente = field("varEsente");
		if(escludiEsente && esente != null)
			base = base.subtract(esente.getSafeValueAsBigDecimal());
		return base;
	}

	static BigDecimal scale2(BigDecimal v) {
		return v.setScale(2, RoundingMode.HALF_UP);
	}

	/**
	 * Il controllo numerico del campo dell'engine della maschera, null se la maschera non lo ha.
	 * Le maschere dei servizi tengono il proprio engine nel campo pubblico "eng".
	 */
	OtsField field(String name) {
		try {
			Engine eng = (Engine)bo.getClass().getField("eng").get(bo);
			EngineField f = eng == null ? null : eng.getField(name);
			if(f != null && f.getComponent() instanceof OtsField)
				return (OtsField)f.getComponent();
		} catch(Exception e) {
		}
		return null;
	}
}
