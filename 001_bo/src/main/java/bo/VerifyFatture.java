/*
 * Checks that an invoice can be sent by loading its header, its customer or supplier, its body
 * rows and each row's VAT code, collecting every problem as a ResultMessage. verify() drives the
 * flow: loadFattura reads the header, VerifyAnagrafiche checks the party, the method stops if
 * errors exist so far, then loadFatturaCorpo and loadCodiciIva check each row. Header, rows and
 * VAT codes come through ProtocolNew commands, while the party comes remotely or through
 * ManagerDao depending on remoto. Callers read getErrori and getMessaggi afterwards, and should
 * call setAzienda first because azienda feeds the DAO key and VerifyAnagrafiche.
 */
package bo;

import com.fc.base.data.managers.ManagerDao;
import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.EntityCommand;
import com.lantaza.utility.RecordSet;
import com.lantaza.utility.SafeObject;

import communication.ProtocolNew;

import eu.europa.ec.taxud.vies.services.client.ViesVatService;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VerifyFatture extends SafeObject {

	/**
	 * Each pattern matches runs of 1 to N characters from the Basic Latin and Latin-1 Supplement
	 * blocks; regexValidate uses them to find characters outside those blocks, so the length bound
	 * only splits long text into consecutive runs rather than flagging it.
	 */
	private static String String80LatinType = "[\\p{InBasicLatin}\\p{InLatin-1Supplement}]{1,80}";
	private static String String200LatinType = "[\\p{InBasicLatin}\\p{InLatin-1Supplement}]{1,200}";
	private static String String1000LatinType = "[\\p{InBasicLatin}\\p{InLatin-1Supplement}]{1,1000}";
	
	tClientiBO cliente = null;
	tFornitoriBO fornitore = null;
	tNazioniBO nazione = null;
	Integer fatID;
	Integer fatNumero;
	Integer cliID;
	Integer forID;
	String fatTipo;
	Date datafattura;
	/**
	 * Threshold parsed in the constructor; invoices registered on or after it may not use natures
	 * N2, N3 or N6 on zero-rate VAT codes.
	 */
	Date dataSoglia;
	
	/**
	 * Only errori decides the result of verify; messaggi only gathers the party check's messages.
	 * Neither list is cleared, so repeated verify calls accumulate entries.
	 */
	List<ResultMessage> errori = new ArrayList<ResultMessage>();
	List<ResultMessage> messaggi = new ArrayList<ResultMessage>();
	String azienda;
	String appmain;
	ManagerDao gdao = null;

	/**
	 * Holds the party loaded last: when both cliID and forID are set and fatTipo is not "FS", the
	 * supplier check replaces the customer one.
	 */
	VerifyAnagrafiche anagVerify;
	
	boolean remoto = false;

	RecordSet RSFattura;
	RecordSet RSFatturaCorpo;
	RecordSet RSCodiciIva;
	
	String prefix;
	
	/**
	 * Only stores identifiers; all loading is deferred to verify.
	 */
	public VerifyFatture (String appmain, String prefix, Integer fatID, Integer cliID, Integer forID, boolean remoto) {
		this.fatID = fatID;
		this.cliID = cliID;
		this.forID = forID;
		this.remoto = remoto;
		this.prefix = prefix;
		this.appmain = appmain;
		try {
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			dataSoglia = sdf.parse("2021-01-01");
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns true only when no error has been collected, including errors added through addErrore
	 * before the call.
	 */
	public boolean verify () {
		
		//Controllo preliminare sulla fattura:
		//Valorizzazione del tipo fattura, quindi delle note, quindi controllo caratteri accettati per la causale fattura
		if(!isEmpty(fatID)) {
			loadFattura();
			if (RSFattura != null && RSFattura.first()) {
				fatNumero = RSFattura.getInteger("fatNumero");
				fatTipo = RSFattura.getString("fatTipo");
				datafattura = RSFattura.getDate("fatdataregistrazione", "yyyy-MM-dd");
				
				if(isEmpty(fatTipo)) 
					addErrore(new ResultMessage("Generico", "Impossibile definire il tipo fattura\n"));
				
				//Controllo campo causale fattura
				String fatdescrizione = RSFattura.getString("fatdescrizione");
				String fatnote = RSFattura.getString("fatnote");
				
				// The description takes precedence over the notes, so only one of them is
				// validated, as a header field with row number 0.
				if(!isEmpty(fatdescrizione) || !isEmpty(fatnote)) {
					String causalefattura = 
							isEmpty(fatdescrizione) ? 
							fatnote :
							fatdescrizione;
					
					regexValidate(0, "Causale Fattura", causalefattura, String200LatinType);
				}
			}
			else
				addErrore(new ResultMessage("Generico", "Impossibile caricare la fattura\n"));
		}
		else
			addErrore(new ResultMessage("Generico", "Impossibile caricare la fattura\n"));
		
		//Caricamento soggetto
		if (!isEmpty(cliID)) {
			cliente = (tClientiBO) getObject(tClientiBO.class, cliID);
			anagVerify = new VerifyAnagrafiche(cliente, azienda, prefix, appmain);
		}
		if (!isEmpty(forID) && ! "FS".equals(fatTipo)) {
			fornitore = (tFornitoriBO) getObject(tFornitoriBO.class, forID);
			anagVerify = new VerifyAnagrafiche(fornitore, azienda, prefix, appmain);
		}		
		if (anagVerify != null) {
			
			anagVerify.verify(remoto);
			nazione = anagVerify.nazione;
			addMessaggi(anagVerify.getMessaggi());
			addErrori(anagVerify.getErrori());
		}
		else
			addErrore(new ResultMessage("Generico", "Impossibile caricare il destinatario\n"));
		//FINE if tipo anagrafica 
		
		//fine controllo sul soggetto, verifica validità dei dati specifici 
		if(errori.size() > 0) return false;
		
		//inizio controlli sul corpo fattura
		loadFatturaCorpo();
		if (RSFatturaCorpo != null) {
			int countRighe = 0;
			String fatDescrizione = "";
			// The row description column must match the table or view chosen in loadFatturaCorpo
			// for the same fatTipo.
			if(fatTipo.equals("FI"))
				fatDescrizione = "pradescrizione";
			else if(fatTipo.equals("FL"))
				fatDescrizione = "fcldescrizione";
			else
				fatDescrizione = "fcodescrizione";
			
			while(RSFatturaCorpo.next()) {
				countRighe ++;
				String descrizioneriga = RSFatturaCorpo.getString(fatDescrizione);
				if(isEmpty(descrizioneriga))
					addErrore(new ResultMessage("Fattura", "La fattura contiene almeno una riga senza descrizione\n"));
				
				//Controllo caratteri accettati
				regexValidate(countRighe, "Descrizione Riga", descrizioneriga, String1000LatinType);
				
				//Controlli codici iva
				loadCodiciIva();
				if(RSCodiciIva!= null && RSCodiciIva.first()) {
					String natura = RSCodiciIva.getString("civnatura");
					String codice = RSCodiciIva.getString("civcodice");
					String civDescrizione = RSCodiciIva.getString("civdescrizione");
					BigDecimal civAliquota = RSCodiciIva.getBigDecimal("civaliquota");

					//CONTROLLO NATURA A ZERO
					if(civAliquota.compareTo(zero) == 0) {
						if(isEmpty(natura))
							addErrore(new ResultMessage("Codice Iva", "Il codice iva " + codice + " - " + civDescrizione +" con aliquota a zero senza campo natura specificato\n"));
						
						if(!datafattura.before(dataSoglia))
							 if(("N2".equals(natura) || "N3".equals(natura) || "N6".equals(natura)))
								 addErrore(new ResultMessage("Codice Iva", "I campi natura N2, N3 e N6 nel codice iva " + codice + " - " + civDescrizione + "\nNon sono validi dal 01/01/2021\n"));
					}

				}
				else
					addErrore(new ResultMessage("Generico", "Impossibile caricare i codici iva\n"));
			}
			// A body that loaded but had no rows is still an error.
			if(countRighe == 0)
				addErrore(new ResultMessage("Generico", "La fattura non contiene righe\n"));
		}
		else
			addErrore(new ResultMessage("Generico", "Impossibile caricare il corpo della fattura\n"));
		//fine controlli sul corpo fattura
		
		if(errori.size() == 0)
		return true;
		else
			return false;
	}
	
	/**
	 * Lists the characters that fall between pattern matches. Example with the 1000 pattern on
	 * "abcЖd": a match covers 0-3, pos becomes 3, the next match starts at 4, so index 3 ('Ж') is
	 * added; the tail loop adds nothing, giving "Ж". A valid 1200-character text splits into runs
	 * of 1000 and 200 with no gap, so no characters are reported.
	 */
	private boolean regexValidate (Integer numRiga, String field, String value, String _pattern) {
		// nessun valore: non ci sono caratteri da controllare
		if (value == null)
			return true;
		Pattern pattern = Pattern.compile(_pattern);
        Matcher m = pattern.matcher(value);
        boolean result = true;
        int pos = 0;
        String errore = "";
        while (m.find( )) {
        	result = false;
        	for(int i = pos; i < m.start(); i++) {
        		if(!isEmpty(errore))
        			errore = errore + ", ";
        		
        		errore = errore + value.charAt(i);
        	}
        	pos = m.end();
        }
        for(int i = pos; i < value.length(); i++) {
        	if(!isEmpty(errore))
        		errore = errore + ", ";
        	
        	errore = errore + value.charAt(i);
        }
        if(!isEmpty(errore)) {
        	// A positive numRiga names a body row; 0 marks a header field and uses the shorter
        	// message.
        	if(numRiga > 0)
        		errore = "Nel campo: " + field + (numRiga > 0 ? ", riga: " + numRiga : "") + "\nI seguenti caratteri non sono validi: " + errore;
        	else
        		errore = "Il campo: " + field + "\nI seguenti caratteri non sono validi: " + errore;
        	addErrore(new ResultMessage("Validazione", errore + "\n"));
        }
        
        return result;
	}
	
	/**
	 * Fetches the header as a RecordSet; verify then reads its first record.
	 */
	private void loadFattura() {
		
		ProtocolNew protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
		RSFattura = (RecordSet) protonew.sendCommand(
				new Command(Configuration.sessionID, "Utility", "recordset", "SELECT * FROM tfatture WHERE fatid = " + fatID));
		
	}
	
	private void loadFatturaCorpo() {
		
		ProtocolNew protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
		String fatcorpo = "";
		
		// "FI" invoices read their rows from a view, "FL" from their own table, and every other
		// type from the default table.
		if(fatTipo.equals("FI"))
			fatcorpo = "vfatturecorpo";
		else if(fatTipo.equals("FL"))
			fatcorpo = "tfatturecorpolibere";
		else
			fatcorpo = "tfatturecorpo";
		
		RSFatturaCorpo = (RecordSet) protonew.sendCommand(
				new Command(Configuration.sessionID, "Utility", "recordset", "SELECT * FROM " + fatcorpo + " WHERE fatid = " + fatID));
	}
	
	private void loadCodiciIva() {
		
		// A row without civid leaves RSCodiciIva null, which verify reports as failure to load VAT
		// codes.
		Integer civID = RSFatturaCorpo.getInteger("civid");
		RSCodiciIva = null;
		if(!isEmpty(civID)) {
			ProtocolNew protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
			RSCodiciIva = (RecordSet) protonew.sendCommand(
					new Command(Configuration.sessionID, "Utility", "recordset", "SELECT * FROM tcodiciiva WHERE civid = " + civID));
		}
		
	}

	
	
	/**
	 * Returns the entity for clazz and ID either through an EntityManagement "get" command when
	 * remoto is set, or through a local ManagerDao.
	 */
	private Object getObject(Class clazz, Integer ID) {
		
		
		if (remoto) {
			ProtocolNew protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
			EntityCommand cmd = new EntityCommand(clazz, ID, null, null);
			Object obj = protonew.sendCommand(new Command(Configuration.sessionID, "EntityManagement", "get", cmd));
			return obj;
		} else {
				// The DAO key concatenates appmain and azienda, so azienda must be set beforehand.
				ManagerDao gdao = new ManagerDao(clazz, appmain + azienda, prefix); 
				Object obj = gdao.carica(ID);
				return obj;
		}
	}
	
	/**
	 * Linear scan of ViesVatService.paesieu using exact string equality; paese must not be null.
	 */
	public boolean isEuCountry (String paese) {
		boolean found = false;
		int npaesi = ViesVatService.paesieu.length;
		for (int i=0; i < npaesi; i++) {
			if (paese.equals(ViesVatService.paesieu[i])) {
				found = true;
				break;
			}
		}
		return found;
	}
	
	public tClientiBO getCliente() {
		return cliente;
	}
	public void setCliente(tClientiBO cliente) {
		this.cliente = cliente;
	}
	public tFornitoriBO getFornitore() {
		return fornitore;
	}
	public void setFornitore(tFornitoriBO fornitore) {
		this.fornitore = fornitore;
	}
	public tNazioniBO getNazione() {
		return nazione;
	}
	public void setNazione(tNazioniBO nazione) {
		this.nazione = nazione;
	}
	
	public List<ResultMessage> getErrori() {
		return errori;
	}

	public void addErrori(List<ResultMessage> errori) {
		this.errori.addAll(errori);
	}
	
	public void addErrore(ResultMessage errore) {
		this.errori.add(errore);
	}

	public List<ResultMessage> getMessaggi() {
		return messaggi;
	}

	public void addMessaggi(List<ResultMessage> messaggi) {
		this.messaggi.addAll(messaggi);
	}

	public String getAzienda() {
		return azienda;
	}

	public void setAzienda(String azienda) {
		this.azienda = azienda;
	}

	public Integer getFatNumero() {
		return fatNumero;
	}

	public Date getDatafattura() {
		return datafattura;
	}

	public String getFatTipo() {
		return fatTipo;
	}

}
