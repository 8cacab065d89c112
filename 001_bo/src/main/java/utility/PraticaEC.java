/*
 * A plain bean for one entry in Ec's list. It holds an id, a number kept as text, a sale date, a
 * description and a discount, together with its RigaEc lines. Unlike Ec's amounts, sconto has no
 * default and stays null until set.
 */
package utility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PraticaEC {
	
	private Integer praId;
	
	private String numero;
	private Date dataVendita;
	private String descrizione;

	private BigDecimal sconto;
	
	/**
	 * Starts empty; setRighe stores the caller's list object itself, and getRighe returns that
	 * same object, so both sides share it.
	 */
	private List<RigaEc> righe = new ArrayList<RigaEc>();
	
	
	public void setRighe(List<RigaEc> righe) {
		this.righe = righe;
	}
	public List<RigaEc> getRighe() {
		return righe;
	}
	public BigDecimal getSconto() {
		return sconto;
	}
	public void setSconto(BigDecimal sconto) {
		this.sconto = sconto;
	}
	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}
	public String getDescrizione() {
		return descrizione;
	}
	public void setPraId(Integer praId) {
		this.praId = praId;
	}
	public Integer getPraId() {
		return praId;
	}
	public void setNumero(String numero) {
		this.numero = numero;
	}
	public String getNumero() {
		return numero;
	}
	public void setDataVendita(Date dataVendita) {
		this.dataVendita = dataVendita;
	}
	public Date getDataVendita() {
		return dataVendita;
	}
	
}
