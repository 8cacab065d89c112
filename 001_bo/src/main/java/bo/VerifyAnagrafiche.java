/*
 * Checks the master data of one client or one supplier, collecting Italian-language errors in
 * errori and advisory notes in messaggi. A constructor fixes which record is checked. verify then
 * loads the country, either through a remote EntityManagement command or a local GenericDao query,
 * and hands off to the client or supplier checker. Each checker sets one boolean flag per field
 * group, using isValid and country-specific rules, and returns true only when every flag it
 * combines is true. Callers read getErrori and getMessaggi after verify; both lists keep growing
 * on repeated calls.
 */
package bo;

import com.fc.base.data.managers.GenericDao;
import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.EntityCommand;
import com.lantaza.utility.SafeObject;

import communication.ProtocolNew;

import eu.europa.ec.taxud.vies.services.client.ViesVatService;

import java.util.ArrayList;
import java.util.List;

import utility.CF;
import utility.PI;

public class VerifyAnagrafiche extends SafeObject {

	/**
	 * Exactly one of cliente and fornitore is set by a constructor; verify tests cliente first.
	 */
	tClientiBO cliente=null;
	tFornitoriBO fornitore=null;
	/**
	 * Country of the record, filled by verify or setNazione; it stays null when the record has no
	 * nazID.
	 */
	tNazioniBO nazione=null;
	/**
	 * Problems found by the checkers and isValid, each tagged with "Cliente" or "Fornitore" as its
	 * first argument.
	 */
	List<ResultMessage> errori= new ArrayList<ResultMessage>();
	/**
	 * Advisory notes that do not affect the result; only the client check adds one, when the
	 * codice fiscale check returns 4 for an Italian client.
	 */
	List<ResultMessage> messaggi= new ArrayList<ResultMessage>();
	String azienda;
	String appmain;
	/**
	 * Created anew on each local country lookup; the remote path does not use it.
	 */
	GenericDao gdao=null;
	
	/**
	 * Per-field results written by the checkers; they start false and are not reset between calls
	 * to verify.
	 */
	boolean validPartitaiva=false;
	boolean validCdfiscale=false;
	boolean validRagioneSociale=false;
	boolean validIndirizzo=false;
	boolean validCap=false;
	boolean validCitta=false;
	boolean validProvincia=false;
	boolean validNazione=false;
	boolean validCodiceUnivoco=false;
	boolean validSgRc=false;
	/**
	 * Set only by the client check, from the EU country list; it does not feed the result.
	 */
	boolean isEU=false;
	
	/**
	 * Passed to GenericDao together with appmain followed by azienda.
	 */
	String prefix;
	

	public VerifyAnagrafiche(tClientiBO cliente, String azienda, String prefix, String appmain) {
		super();
		this.azienda=azienda;
		this.cliente = cliente;
		this.prefix=prefix;
		this.appmain=appmain;
	}

	public VerifyAnagrafiche(tFornitoriBO fornitore, String azienda, String prefix, String appmain) {
		super();
		this.azienda=azienda;
		this.fornitore = fornitore;
		this.prefix=prefix;
		this.appmain=appmain;
	}

	/**
	 * remoto chooses how the country is fetched. When neither record was given, it returns false
	 * without adding any error entry.
	 */
	public boolean verify(boolean remoto)
	{
		if(cliente!=null)
		{
			if(cliente.getnazID()!=null)
				nazione=getNazione(cliente.getnazID(), remoto);
			return verifyCLiente();
		}
		else
			if(fornitore!=null)
			{
				if(fornitore.getnazID()!=null)
					nazione=getNazione(fornitore.getnazID(), remoto);
				return verifyFornitori();
			}
		return false;		
	}

	public boolean verifyFattura(Integer fatID, boolean remoto)
	{
		return false;
	}

	/**
	 * Remote path: sends a get command for tNazioniBO with the id and the current session, and
	 * returns whatever the server sends back. Local path: opens a GenericDao keyed by prefix and
	 * appmain+azienda (e.g. "app" and "01" give "app01"), then reads the row whose nazid equals
	 * the id concatenated into the SQL text.
	 */
	private tNazioniBO getNazione(Integer nazID, boolean remoto) {
		if(remoto)
		{
			ProtocolNew protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
			EntityCommand cmd=new EntityCommand(tNazioniBO.class, nazID, null, null);
			tNazioniBO naz = (tNazioniBO) protonew.sendCommand(
					new Command(Configuration.sessionID, "EntityManagement", "get", cmd));
			return naz;
		}
		StringBuilder pers=new StringBuilder();
		pers.append(appmain);
		pers.append(azienda);
		gdao=new GenericDao(prefix, pers.toString());
		nazione = (tNazioniBO) gdao.getObject(tNazioniBO.class, "select * from tnazioni where nazid="+nazID);
		return nazione;
	}

	/**
	 * Supplier rules: besides the common fields, a supplier flagged Servizi Generali or Reverse
	 * Charge needs a cost counter-account. The result also requires a valid codice fiscale and a
	 * passing Servizi/Reverse check.
	 */
	private boolean verifyFornitori() {
		
		//1 verifica campi non null 
		String cap=fornitore.getforCAP();
		String provincia=fornitore.getforProvincia();
		validRagioneSociale=isValid("Fornitore","Il campo Ragione Sociale ",fornitore.getforRagioneSociale());
		validIndirizzo=isValid("Fornitore","Il campo Indirizzo ",fornitore.getforIndirizzo());
		validCitta=isValid("Fornitore","Il campo Città ",fornitore.getforCitta());
		// The province must pass isValid and already be uppercase, so "mi" fails here while "MI"
		// passes.
		validProvincia=isValid("Fornitore","Il campo Provincia ",provincia) && provincia.equals(provincia.toUpperCase());

		boolean SgRc=fornitore.serviziGenerali || fornitore.reverseCharge;
		validSgRc=true;
		// Either flag alone triggers the check; with both flags set, two errors are added.
		if(SgRc && isEmpty(fornitore.pcoIDCosti))
		{
			validSgRc=false;
			if(fornitore.serviziGenerali)
				errori.add(new ResultMessage("Fornitore","Fornitore Servizi Generali con campo Contro Partita Costi non impostato!\n"));
			if(fornitore.reverseCharge)
				errori.add(new ResultMessage("Fornitore","Fornitore Reverse Charge con campo Contro Partita Costi non impostato!\n"));
		}
		
		if(nazione==null)
		{
			errori.add(new ResultMessage("Fornitore","Il campo Nazione non é impostato!\n"));
		}
		else
		{
			validNazione=true;
			if(nazione.getnazCodice().equals("IT"))
			{
				// Italian CAP: five characters and not the placeholder "00000". For example,
				// "20100" passes, while "00000" or "2010" fail. Foreign countries instead require
				// exactly "00000".
				validCap=isValid("Fornitore","Il campo Cap ",fornitore.getforCAP()) && fornitore.getforCAP().length()==5 && !fornitore.getforCAP().equals("00000"); 				 
				if(validProvincia && fornitore.getforProvincia().equals("EE"))
				{
					errori.add(new ResultMessage("Fornitore","Il campo Provincia non é valido per la nazione Italia\n"));
				}
			}
			else
			{
				 validCap=isValid("Fornitore","Il campo Cap ",fornitore.getforCAP()) && fornitore.getforCAP().length()==5 && fornitore.getforCAP().equals("00000");
				 if(validProvincia && !fornitore.getforProvincia().equals("EE"))
					{
						errori.add(new ResultMessage("Fornitore","Il campo Provincia per una nazione estera deve essere EE\n"));
					} 
			}
		}
		// isValid records no error for a lowercase value, so the uppercase failure is reported
		// here.
		if(! validProvincia && provincia!=null && !provincia.equals(provincia.toUpperCase()))
		{
			errori.add(new ResultMessage("Fornitore","Il campo Provincia deve essere in maiuscolo\n"));
		}

		if(!isEmpty(fornitore.getforPartitaIVA()))
		{
			 // Province "EE" marks a foreign supplier, whose VAT number is accepted as long as it
			 // is non-empty; otherwise PI.isValid must accept it.
			 if(!isEmpty(provincia) && provincia.equals("EE"))
				 validPartitaiva=true;
			 else
				 if(!isEmpty(provincia)
						 && !provincia.equals("EE") 
						 && PI.isValid(fornitore.getforPartitaIVA()) )
					 validPartitaiva=true;
		}
		
		// CF.isValid returning 0 means accepted; any other value leaves validCdfiscale false.
		if (!isEmpty(fornitore.getforCodiceFiscale()) && CF.isValid(fornitore.getforCodiceFiscale())==0)
				validCdfiscale=true;
		
		// Even an accepted codice fiscale is rejected when the country is not Italy.
		if(validCdfiscale)
		{
			if(nazione!=null && !nazione.getnazCodice().equals("IT"))
			{
				validCdfiscale=false;
				errori.add(new ResultMessage("Fornitore","Codice Fiscale non ammesso su fornitore estero!\nLasciare il campo vuoto")); 				
			}
		}
		
		if(!validPartitaiva)
			errori.add(new ResultMessage("Fornitore","Partita Iva vuota o non valida!\n"));
		
		String codiceunivoco=fornitore.getcodiceUnivoco();
		// The code must be exactly seven characters. Foreign suppliers must use "XXXXXXX", and
		// Italian suppliers any other seven-character value.
		if(codiceunivoco==null || isEmpty(codiceunivoco.trim()) 
				|| codiceunivoco!=null  && codiceunivoco.length()!=7)
		{
			errori.add(new ResultMessage("Fornitore","Codce univoco non impostato o con lunghezza errata!\n"));
			validCodiceUnivoco=false;
		}
		else
		{
			if(nazione!=null && 
					(
							( !nazione.getnazCodice().equals("IT") && !codiceunivoco.equals("XXXXXXX"))
							    ||
							( nazione.getnazCodice().equals("IT") && codiceunivoco.equals("XXXXXXX"))
					)
			  )
			{
				errori.add(new ResultMessage("Fornitore","Codce univoco incoerente con la nazione!\n"));
				validCodiceUnivoco=false;
			}
			else
				if(!isEmpty(codiceunivoco) && codiceunivoco.length()!=7)
				{
					errori.add(new ResultMessage("Fornitore","Lunghezza Codice univoco errata: "+codiceunivoco.length()+"!\n"));
					validCodiceUnivoco=false;
				}
				else
					validCodiceUnivoco=true;
			
		}

		if(		validPartitaiva 
				&& validCdfiscale
				&& validRagioneSociale
				&& validIndirizzo
				&& validCap
				&& validCitta
				&& validProvincia
				&& validNazione
				&& validCodiceUnivoco
				&& validSgRc
				)
			return true;
		else
			return false;
	}

	/**
	 * Client rules differ from the supplier ones in several ways. Province and CAP errors clear
	 * their flags. A codice fiscale result of 4 is accepted in Italy with a warning. The codice
	 * univoco length depends on whether the client is a public administration.
	 */
	private boolean verifyCLiente() {
		
		//1 verifica campi non null 
		String cap=cliente.getcliCAP();
		String provincia=cliente.getcliProvincia();
		validRagioneSociale=isValid("Cliente","Il campo Ragione Sociale ",cliente.getcliRagioneSociale());
		validIndirizzo=isValid("Cliente","Il campo Indirizzo ",cliente.getcliIndirizzo());
		validCitta=isValid("Cliente","Il campo Città ",cliente.getcliCitta());
		validProvincia=isValid("Cliente","Il campo Provincia ",provincia) && provincia.equals(provincia.toUpperCase());


		if(nazione==null)
		{
			errori.add(new ResultMessage("Cliente","Il campo Nazione non é impostato!\n"));
		}
		else
		{
			validNazione=true;
			isEU=isEuCountry(nazione.getnazCodice());
			if(nazione.getnazCodice().equals("IT"))
			{
				validCap=isValid("Cliente","Il campo Cap ",cap) && cap.length()==5 && !cap.equals("00000");
				if(!validCap)
					errori.add(new ResultMessage("Cliente","Il campo CAP non é valido per la nazione Italia\n"));
				if(validProvincia && provincia.equals("EE"))
				{
					errori.add(new ResultMessage("Cliente","Il campo Provincia non é valido per la nazione Italia\n"));
					validProvincia=false;
				}
			}
			else
			{
				 // Foreign clients must use "00000" as CAP, which already implies the
				 // five-character length.
				 validCap=isValid("Cliente","Il campo Cap ",cliente.getcliCAP()) && cap.equals("00000");
				 if(!validCap)
						errori.add(new ResultMessage("Cliente","Il campo CAP non é valido per una nazione estera\n"));
					
				 if(validProvincia && !provincia.equals("EE"))
					{
						errori.add(new ResultMessage("Cliente","Il campo Provincia per una nazione estera deve essere EE\n"));
						validProvincia=false;
					}
			}
			if(! validProvincia && provincia!=null && !provincia.equals(provincia.toUpperCase()))
				errori.add(new ResultMessage("Cliente","Il campo Provincia deve essere in maiuscolo\n"));
		}

	
		
		
		String partitaIVA=cliente.getcliPartitaIVA();
		if(!isEmpty(partitaIVA))
		{
			if( PI.isValid(partitaIVA))
				validPartitaiva=true;
		}
		// cfcontrol is -1 for an empty code and otherwise the CF.isValid result, where 0 means
		// valid.
		Integer cfcontrol=-1;
		if (isEmpty(cliente.getcliCodiceFiscale()))
			 cfcontrol=-1;
		else
			cfcontrol=CF.isValid(cliente.getcliCodiceFiscale());
		if(cfcontrol==0)			
			validCdfiscale=true;
		if(nazione!=null && nazione.getnazCodice().equals("IT"))
		{
			// For result 4, the message added says the value looks like a formally valid partita
			// IVA. For an Italian client it is accepted, and a note goes to messaggi instead of an
			// error.
			if(cfcontrol==4)
			{
				messaggi.add(new ResultMessage("Cliente",
						"Il codice fiscale inserito sembra una partita iva formalmente valida.\n"
						+"Se siete sicuri che si tratta di un codice fiscale inviate la fattura.\n"
						+"Altrimenti verificate la validità del codice fiscale sul sito dell'AG.Entrate\n"
						+"Non e possibile effettuare la verifica dai software di controllo"));
				validCdfiscale=true;
			}
		}
		else if(nazione!=null)
		{
			// For a foreign client, any non-empty codice fiscale, accepted or not, clears
			// validCdfiscale.
			if(cfcontrol!=-1)
			{
				validCdfiscale=false;
			}
		}
		// This error is added only when both checks failed.
		if(!validPartitaiva && !validCdfiscale)
			errori.add(new ResultMessage("Cliente","Partita Iva e Codice Fiscale vuoti o non validi\n"
					+ "Almeno uno dei due é obbligatorio!\n"));
				
		String codiceunivoco=cliente.getcodiceUnivoco();
		boolean isPa=cliente.getpa();
		if(codiceunivoco==null || isEmpty(codiceunivoco.trim()))
		{
			errori.add(new ResultMessage("Cliente","Codce univoco non impostato!\n"));
			validCodiceUnivoco=false;			
		}
		else
		{
			// Foreign clients must use "XXXXXXX". Italian clients skip this test and go straight
			// to the length rules.
			if(nazione!=null 
					&& ( !nazione.getnazCodice().equals("IT")
							&& !isEmpty(codiceunivoco) && !codiceunivoco.equals("XXXXXXX")
							)
				)
			{
				errori.add(new ResultMessage("Cliente","Codce univoco incoerente con la nazione!\n"));
				validCodiceUnivoco=false;
			}
			else
				if(!isEmpty(codiceunivoco) && !isPa && codiceunivoco.length()!=7)
				{
					errori.add(new ResultMessage("Cliente","Lunghezza Codce univoco errata: "
							+ codiceunivoco.length()
							+" su cliente standard!\n"));
					validCodiceUnivoco=false;
				}
				else
					if(!isEmpty(codiceunivoco) && isPa && codiceunivoco.length()!=6)
					{
						errori.add(new ResultMessage("Cliente","Lunghezza Codce univoco errata: "
								+ codiceunivoco.length()
								+" su cliente pubblica amministrazione!\n"));
						validCodiceUnivoco=false;
					}	
					else 
						validCodiceUnivoco=true;
			
		}
		if(		
				validPartitaiva 
				&& validCdfiscale
				&& validRagioneSociale
				&& validIndirizzo
				&& validCap
				&& validCitta
				&& validProvincia
				&& validNazione
				&& validCodiceUnivoco
			)
			return true;
		else
			return false;
				
	}

	/**
	 * Records one error and returns false on an empty value or at the first rejected character, so
	 * each call adds at most one error.
	 */
	private boolean isValid(String object, String name, String value) {
		
		if ( isEmpty(value))
		{ 
			errori.add(new ResultMessage(object, name+"é vuoto\n"));
			return false;
		}
		else
		{
			int lengt=value.length();
			for (int i=0;i<lengt;i++)
			{
				// Each char is narrowed to a signed byte, so values from 128 upward wrap to
				// negative: 'é' (233) becomes -23 and is rejected by c<=31. Control characters,
				// '~' (126), DEL and the backtick (96) are rejected as well.
				byte c=(byte)value.charAt(i);
				if(c<=31 || c>=126 || c==96)
				{
					errori.add(new ResultMessage(object, name+"contiene caratteri non validi\n"));
					return false;
				}
					
			}
		}
		return true;
	}

	public List<ResultMessage> getErrori() {
		return errori;
	}

	public tNazioniBO getNazione() {
		return nazione;
	}

	public void setNazione(tNazioniBO nazione) {
		this.nazione = nazione;
	}

	public List<ResultMessage> getMessaggi() {		
		return messaggi;
	}

	/**
	 * Linear search of ViesVatService.paesieu using equals; a null paese throws
	 * NullPointerException as soon as the array has an entry.
	 */
	public boolean isEuCountry(String paese)
	{
		boolean found=false;
		
		int npaesi=ViesVatService.paesieu.length;

		for (int i = 0; i < npaesi; i++) {
			if(paese.equals(ViesVatService.paesieu[i]))
			{
				found=true;
				break;
			}
		}		
		return found;
	}
}
