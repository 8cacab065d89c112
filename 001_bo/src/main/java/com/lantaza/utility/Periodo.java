/*
 * Holds the start and end dates of a quarter, either derived from a quarter number 1 to 4 and a
 * year or copied from a Tcomunicazioniiva record. The accessors format those dates as dd/MM/yyyy
 * or yyyy-MM-dd strings.
 */
package com.lantaza.utility;

import com.fc.db.domain.Tcomunicazioniiva;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Periodo trimestrale di una comunicazione iva<BR>
 * primo trimestre (1)<BR>
 * secondo trimestre (2)<BR>
 * terzo trimestre (3)<BR>
 * quarto trimestre (4)<BR>
 */

public class Periodo {
	private Integer periodo=null;
	private Integer anno=null;
	public String datestart[]={"","01/01/","01/04/","01/07/","01/10/"};
	public String dateend[]={"","31/03/","30/06/","30/09/","31/12/"};
	
	SimpleDateFormat sdf=null;
	SimpleDateFormat sdfmy=null;
	java.util.Date datainizio=null;
	java.util.Date datafine=null;
    Tcomunicazioniiva comunicazione=null;
	
	
	/**
	 * The quarter number indexes datestart and dateend, whose slot 0 is empty, so periodo 3 parses
	 * "01/07/" and "30/09/" joined with the year. A parse failure is only printed and leaves the
	 * dates null.
	 */
	public Periodo(Integer _periodo,Integer anno)
	{
		this.periodo=_periodo;
		this.anno=anno;
		sdf=new SimpleDateFormat("dd/MM/yyyy");
		sdfmy=new SimpleDateFormat("yyyy-MM-dd");
		try {
			this.datainizio=sdf.parse(datestart[this.periodo]+""+this.anno);
			this.datafine=sdf.parse(dateend[this.periodo]+""+this.anno);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * The dates come straight from the record's data_dal and data_al, not from the quarter tables.
	 */
	public Periodo(Tcomunicazioniiva comunicazione){
		this.comunicazione=comunicazione;
		this.periodo=comunicazione.periodo;
		this.anno=comunicazione.anno;
		this.datainizio=comunicazione.data_dal;
		this.datafine=comunicazione.data_al;
		sdf=new SimpleDateFormat("dd/MM/yyyy");
		sdfmy=new SimpleDateFormat("yyyy-MM-dd");
	}
	
	
	public String dataInizio(){
		return sdf.format(this.datainizio);
	}
	public String dataFine(){
		return sdf.format(this.datafine);
	}
	public String dataInizioMy(){
		return sdfmy.format(this.datainizio);
	}
	public String dataFineMy(){
		return sdfmy.format(this.datafine);
	}
}
