/*
 * Abstract base for the business logic behind one form panel: it holds the panel, its data engine,
 * its resource strings and shared number and date formats, and gives subclasses helpers for the
 * work they have in common. Setup runs through InitializeComponentsTerminated, which loads
 * resources, applies them to the panel, loads parameters and then calls the subclass's
 * FormDefinition, in that order. Other helpers convert loosely typed values without null checks,
 * open print URLs in the browser, and check billing flags on the services of the current pratica.
 * Service status arrays fetched from the server are cached per service id in one shared table.
 * Files are uploaded in 32 KB chunks through an OtsFtp command exchange.
 */
package forms;

import bo.tServiziBO;

import com.lantaza.client.barebone.BrowserLaunch;
import com.lantaza.utility.Command;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.NumberUtility;
import com.lantaza.utility.OtsFtp;
import com.lantaza.utility.SIU_FileSystem;
import com.lantaza.utility.SIU_Utils;

import communication.Protocol;
import communication.ProtocolNew;

import controls.OtsCheckBox;
import controls.OtsLabel;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.FieldValue;
import data.RecordValue;

import engine.Engine;
import engine.EngineEvent;
import engine.EnginePratica;
import engine.EngineServizi;

import java.awt.Dimension;
import java.awt.KeyEventDispatcher;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.Timer;

import language.ResourceSet;

import table.TableData;

abstract public class boTemplate {

	 /**
	  * ResID selects the resource block that LoadResources reads, so a subclass must set it before
	  * initialization finishes.
	  */
	 protected int ResID,RecIDGrid,RecIDControls;
	 protected ResourceSet rStrings;
	 protected OtsPanel form;
	 public Engine eng;
	 protected Protocol proto;
	 protected ProtocolNew protonew;
	 /**
	  * Shared numeric constants and the default rounding mode used by the percentage and currency
	  * helpers.
	  */
	 protected final BigDecimal zero = NumberUtility.ZERO;
	 protected final BigDecimal uno  = NumberUtility.UNO ;
	 protected final BigDecimal menouno  = NumberUtility.MENO_UNO ;
	 protected final BigDecimal cento  = NumberUtility.CENTO ;
	 protected final BigDecimal uncentesimo=NumberUtility.UN_CENTESIMO;
	 protected final RoundingMode round = NumberUtility.ROUND;
	 /**
	  * scale (5 decimals) is used for percentage arithmetic; scale2 is meant for two-decimal
	  * amounts.
	  */
	 protected final int scale=5,scale2=2;
	 /**
	  * Parsers for the two date layouts accepted by validDate (java.time) and toDate
	  * (java.util.Date).
	  */
	 protected DateTimeFormatter sdf = DateTimeFormatter.ofPattern("dd/MM/yyyy");
	 protected DateTimeFormatter mySdf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
	 protected SimpleDateFormat ssdf  =  new SimpleDateFormat("dd/MM/yyyy");
	 protected SimpleDateFormat smySdf=  new SimpleDateFormat("yyyy-MM-dd");
	 /**
	  * Cache of status arrays from the server's "statoservizio" command, keyed by service id only.
	  * Nothing in this class removes entries, so a status fetched once is reused for every later
	  * call with the same id, whatever forid is passed.
	  */
	 private Hashtable<Integer,Boolean[]> statoServizi=new Hashtable();
	public boTemplate(OtsPanel form ) {
		this.form = form;
	}

	public String getResource(int id) {
		// If LoadResources failed, rStrings is still null here and this call throws
		// NullPointerException.
		return rStrings.getResource(new Integer(id));
	}
	public String getResource(String id) {
		return rStrings.getResource(id);
	}
	public void focusFirstComponent() {
		if (eng != null) {
		    eng.Focus(0);
		}
	}
	 public void InitializeComponentsException(Exception e) { e.printStackTrace(); }
	 public void InitializeComponentsTerminated() {
		 try {
			// Resources are loaded before applyResources so the panel can read its strings, and
			// loadParameters runs before FormDefinition so the definition can use the loaded
			// parameters.
			LoadResources();
			form.applyResources();
			loadParameters();			
			FormDefinition();
			form.repaint();
		} catch (Exception ex) {
			// Any failure in the chain is shown through the engine's error dialog, so eng must
			// already be set when this runs.
			eng.getEvent().ErrorDialog(ex.getMessage());
			ex.printStackTrace();
		}
	 }
	 /**
	  * Empty hook that subclasses override to read parameters before FormDefinition.
	  */
	 void loadParameters() {};
	 /**
	  * A failure is only printed, which leaves rStrings null.
	  */
	 protected void LoadResources() { try {  rStrings = new ResourceSet(OtsPanel.fmain.Resources, new Integer(ResID)); } catch (Exception e) { e.printStackTrace(); } }
	 abstract void FormDefinition();
	 /**
	  * Engine event handler: edits and additions go ahead without asking, and deletions need the
	  * user's confirmation.
	  */
	 protected class EventManager extends EngineEvent {
		 public boolean ConfirmEdit() { return true; }
		 public boolean ConfirmAdd()  { return true; }
		 public boolean ConfirmDelete(){
			 int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, boTemplate.this.getResource("CONFERMA_CANCELLAZIONE"), fMain.DIALOG_TITLE, JOptionPane.YES_NO_OPTION);
			 // Only an explicit Yes allows the deletion. No, or closing the dialog, returns false.
			 if (r == JOptionPane.YES_OPTION) {
				return true;
			 }else
			     return false;
		 }
	 } 
	/**
	 * Null, empty and whitespace-only strings all count as empty.
	 */
	protected boolean isEmpty(String value){
		if (value==null)
			return true;
		if (value.trim().equals(""))
			return true;
		return false;
	}
	/**
	 * compareTo ignores scale, so 0, 0.00 and null all count as empty.
	 */
	protected boolean isEmpty(BigDecimal value){
		if (value==null)
			return true;
		if (value.compareTo(BigDecimal.ZERO)==0)
			return true;
		return false;
	}
	/**
	 * Zero counts as empty, the same as null.
	 */
	protected boolean isEmpty(Integer value){
		if (value==null)
			return true;
		if (value.compareTo(0)==0)
			return true;
		return false;
	}
	/**
	 * Returns false when either side is null, even when both are null. Because compareTo is used,
	 * 2.0 and 2.00 are equal.
	 */
	protected boolean isEqual(BigDecimal value1,BigDecimal value2){
		if (value1==null || value2==null )
			return false;
		if (value1.compareTo(value2)==0)
			return true;
		return false;
	}
	public void PrintTable(String commandline) { PrintTable(commandline,"PDF"); }
	public void PrintTable(String commandline, String tomedia) {
		// The extension is the media name in lower case, for example "PDF" gives ".pdf".
		String extension = new StringBuilder(".").append(tomedia.toLowerCase()).toString();
		try {
			// commandline is appended as is, so it must begin with "&". For example, "&id=5" with
			// media "PDF" opens <print url>PrintTable.pdf?code=…&Anno=…&Media=PDF&id=5.
			BrowserLaunch.openURL(new StringBuilder(String.valueOf(Configuration.getUrlPrint())).append("PrintTable")
			                                      .append(extension).append("?code=")
			                                      .append(OtsPanel.fmain.CodiceAzienda).append("&filID=")
			                                      .append(OtsPanel.fmain.FilialeID.intValue()).append("&langID=")
			                                      .append(OtsPanel.fmain.Language).append("&opeID=")
			                                      .append(OtsPanel.fmain.UtenteID.intValue()).append("&Anno=")
			                                      .append(OtsPanel.fmain.Anno.intValue()).append("&Media=")
			                                      .append(tomedia).append(commandline).toString());
		} catch(IOException e) {
			JOptionPane.showMessageDialog(OtsPanel.fmain, e.getMessage() , fMain.DIALOG_TITLE , JOptionPane.ERROR_MESSAGE);
		}
	}
	public void PrintPreparedDocument(Object params, String commandline) { PrintPreparedDocument(params,commandline, "PDF"); }
    public void PrintPreparedDocument(Object params, String commandline, String tomedia) {
    		PrintPreparedDocument(params,commandline, tomedia,"PrintDocument");
    } 
    public void PrintPreparedDocument(Object params, String commandline, String tomedia,String servlet) {
        // This also assigns the shared protonew field, which sendFile uses for its commands.
        protonew=new ProtocolNew(Configuration.getUrlProtocolNew());
		String hashcode;
		Command comando;
		// The parameters are first stored on the server through "storeprintparams". The returned
		// hash is then passed in the print URL, so the parameters do not have to go in the query
		// string.
		comando = new Command(Configuration.sessionID, "Utility","storeprintparams", params );
		hashcode=(String)protonew.sendCommand(comando);
		// A null, empty or "ERROR" hash silently skips printing, and no dialog is shown.
		if ((hashcode==null) || hashcode.equals("") || hashcode.equals("ERROR")) {}else{
			PrintDocument(new StringBuilder(String.valueOf(commandline)).append("&hashcode=").append(hashcode).append("&sesid=").append(Configuration.sessionID).toString(), tomedia,servlet);
		}
     }
    public void PrintDocument(String commandline) { PrintDocument(commandline, "PDF"); }
    public void PrintDocument(String commandline, String tomedia) {
    	PrintDocument(commandline, tomedia,"PrintDocument");
    }
    public void PrintDocument(String commandline, String tomedia,String servlet) {
        String extension = "";
        // An empty media name leaves out both the file extension and the &Media parameter, so the
        // servlet name is used bare.
        if (!tomedia.equals("")) extension = new StringBuilder(".").append(tomedia.toLowerCase()).toString();
        try {
		BrowserLaunch.openURL(new StringBuilder(String.valueOf(Configuration.getUrlPrint())).append(servlet)
		                                      .append(extension).append("?code=")
			                                  .append(OtsPanel.fmain.CodiceAzienda).append("&filID=")
			                                  .append(OtsPanel.fmain.FilialeID.intValue()).append("&langID=")
			                                  .append(OtsPanel.fmain.Language).append("&opeID=")
			                                  .append(OtsPanel.fmain.UtenteID.intValue()).append("&Anno=")
			                                  .append(OtsPanel.fmain.Anno.intValue())
			                                  .append(!tomedia.equals("") ? new StringBuilder("&Media=").append(tomedia).toString() : "")
			                                  .append(commandline).append("&sesid=").append(Configuration.sessionID)
			                                  .toString());
		} catch(IOException e) {
			JOptionPane.showMessageDialog(OtsPanel.fmain, e.getMessage() , fMain.DIALOG_TITLE, JOptionPane.ERROR_MESSAGE);
		}
    }
    /**
     * Computes importo × percent / 100 at scale 5. For example, 200 and 15 give 30.00000.
     */
    protected BigDecimal getValueFromPerc(BigDecimal importo, BigDecimal percent) { return importo.multiply(percent).divide(cento, scale, round); }
    protected BigDecimal getPercFromValue(BigDecimal importo, BigDecimal value  ) { 
    	// A null or zero base returns null instead of dividing by zero.
    	if (importo==null ||  importo.compareTo(zero)==0) return null;
    		// The division happens before ×100, so the quotient is rounded to 5 decimals first.
    		// For example, 50 of 200 gives 0.25000, then 25.00000.
    		return value.divide(importo,scale,round).multiply(cento); 
    }
   	protected Boolean getSafeBoolean(Object obj) {
		if (obj == null) return Boolean.FALSE; 
		// Strings count as true only for "1" or, ignoring case, "si", "Sì", "yes" or "true". Any
		// other text is false, and any non-String, non-Boolean object throws ClassCastException.
		if (obj instanceof String) return new Boolean (((String)obj).equals ("1") || ((String)obj).equalsIgnoreCase("si") || ((String)obj).equalsIgnoreCase("S\u00ec") || ((String)obj).equalsIgnoreCase("yes") || ((String)obj).equalsIgnoreCase("true"));  
		return (Boolean)obj;
	}
    protected BigDecimal getSafeBigDecimal(Object obj) {
		if (obj == null) return BigDecimal.ZERO; 
		if (obj instanceof String) {
			// The comma is swapped for a point, so "1,5" parses as 1.5. A string such as "1.234,5"
			// becomes "1.234.5", and the BigDecimal constructor then throws NumberFormatException,
			// as it does for "".
			obj=((String)obj).replace(",", ".");
			return new BigDecimal(""+obj);                      
		}

		return (BigDecimal)obj;
	}
    protected BigDecimal getCurrency(Object obj) {
		BigDecimal eur = getSafeBigDecimal(obj);
		// Rounds to two decimals with the shared rounding mode.
		BigDecimal eurocents=eur.setScale(2,round);
		return  eurocents;
	}
	protected Integer getSafeInteger(Object obj) {
		try {
				if (obj == null) return 0; 
				if (obj instanceof String){
					if (((String)obj).equals("")) return 0;
					// Unparsable text such as "abc" is caught below and returns 0.
					return Integer.parseInt((String)obj);
				}			   
		  } catch(Exception e) {
			return 0;
		   }
		// This cast is outside the try, so a non-String, non-Integer object throws
		// ClassCastException.
		return (Integer)obj;
	}
    protected String getSafeString(Object obj) {
		if (obj == null) return "";
		return (String)obj;
	}
    /**
     * Looks for any service of the current pratica flagged serFattura, skipping services whose
     * tseID is 7.
     */
    public boolean isSSing() {
        Hashtable<Integer,tServiziBO> servizi;
        servizi = EnginePratica.pratica.getservizi();
    	Iterator it=servizi.values().iterator();
          while (it.hasNext()){
    		tServiziBO o=(tServiziBO)it.next();
    		if (o.gettseID().equals(new Integer(7))){
    			continue;
    		}
    		if (o.getserFattura() != null && o.getserFattura()){    		
    			return true;
    		}
    	  }
    	return false;
    }
    public boolean isSsing(Integer serid) {
        Hashtable<Integer,tServiziBO> servizi;
        servizi = EnginePratica.pratica.getservizi();
    	Iterator iterator=servizi.keySet().iterator();
        while (iterator.hasNext()) {
               Integer key       = (Integer)iterator.next();
               tServiziBO servizio = servizi.get(key);
               // Boolean.TRUE.equals treats a null serFattura as false. A service matches only
               // when it is flagged and its idObj equals serid.
               if (Boolean.TRUE.equals(servizio.getserFattura()) && servizio.getidObj().intValue()==serid.intValue()){
                	   return true;
                   }
        }
    	  return false;
    }
    /**
     * Scans the grid's rows for a true serFattura value. Rows whose descriptor lacks that field,
     * or whose value is null, are skipped.
     */
    public boolean isSsing_(TableData grd){
        Vector v  = grd.Data.vData;
        RecordDescriptorImpl rd = grd.Data.RecDescriptor;
        Iterator it = v.iterator();
        while (it.hasNext()) {
            RecordValue rev = (RecordValue)it.next();
            Integer fldId = rd.getFieldID("serFattura");
            if(fldId != null && (rev.getFieldValue(fldId) != null)) {
                Boolean f=(Boolean) rev.getFieldValue(fldId).oFieldValue;
                if((f != null) && (f))
                    return true;
            }
        }
    	return false;
    }
    /**
     * Returns false as soon as a row holds a positive supplier id different from forID. Rows with
     * a null, zero or negative id are ignored, so an empty grid returns true.
     */
    public boolean checkFornitoreSsing(TableData grd,Integer forID){
        Vector v  = grd.Data.vData;
        RecordDescriptorImpl rd = grd.Data.RecDescriptor;
        Iterator it = v.iterator();
        while (it.hasNext()) {
            RecordValue rev = (RecordValue)it.next();
            Integer fldId = rd.getFieldID("forId");
            // The supplier field is looked up as "forId" first and then "forID", so descriptors
            // spelled either way work.
            if (fldId==null)fldId = rd.getFieldID("forID");
            if(fldId != null && (rev.getFieldValue(fldId) != null)) {
                Integer f=(Integer) rev.getFieldValue(fldId).oFieldValue;
                if((f != null) && f>0) {
                	if (f.intValue()!=forID.intValue())
                		return false;
                }
            }
        }
    	return true;
    }
    /**
     * Returns the value of the first row that has a supplier FieldValue. Unlike
     * checkFornitoreSsing, that value may be null or zero. Returns null when no row has one.
     */
    public Integer getFornitoreSsing(TableData grd){
    	Integer forID=null;
        Vector v  = grd.Data.vData;
        RecordDescriptorImpl rd = grd.Data.RecDescriptor;
        Iterator it = v.iterator();
        while (it.hasNext()) {
            RecordValue rev = (RecordValue)it.next();
            Integer fldId = rd.getFieldID("forId");
            if (fldId==null)fldId = rd.getFieldID("forID");
            if(fldId != null && (rev.getFieldValue(fldId) != null)) {
                forID=(Integer) rev.getFieldValue(fldId).oFieldValue;
                break;
            }
        }
    	return forID;
    }

    public String controlloUnivocitaCodice(String codice,String tipo) {
        String result = null;
    	try {
        Object parameters[] = new Object[3];
    	parameters[0]       = codice;
    	parameters[1]       = tipo;
    	// The engine's KeyValue goes along with the code and type. On any failure the stack trace
    	// is printed and null is returned.
    	parameters[2]       = eng.KeyValue;
        ProtocolNew nproto  = new ProtocolNew(Configuration.getUrlProtocolNew());
        result = (String)nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "controllounivocitacodice", parameters));
    	} catch(Exception e) {
          e.printStackTrace(); 
    	}
    	return result;
    }
    public String getLastCodice(String tipo) {
        String result=null;
    	try {
          Object parameters[] = new Object[3];
    	  // This uses the same server command as controlloUnivocitaCodice, but with an empty code.
    	  parameters[0]="";
    	  parameters[1]=tipo;
    	  parameters[2]=eng.KeyValue;
          ProtocolNew nproto = new ProtocolNew(Configuration.getUrlProtocolNew());
          result = (String)nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "controllounivocitacodice", parameters));
    	} catch(Exception e) {
          e.printStackTrace(); 
    	}
    	return result;
	}
    public boolean isServizioEsportato(EngineServizi engine,Integer idObj) {
    	    // The answer comes only from the engine's "esportatoincoge" checkbox.
    	    Boolean esportatoincoge =((OtsCheckBox)engine.getField("esportatoincoge").getComponent()).isSelected();
            if(esportatoincoge){
                return true;
            }
            return false;
    }
    public Hashtable<Integer,Boolean[]> getstatoServizio(Integer serid, Integer forid) {
    	Boolean[] result;
	    // Only a missing entry triggers a server call. A null reply is not cached, so the next
	    // call asks the server again.
	    if (statoServizi.get(serid)==null){
	    	ProtocolNew nproto=new ProtocolNew(Configuration.getUrlProtocolNew());
			 Object parameters[]=new Object[2];
			 parameters[0]=serid;parameters[1]=forid;
			 result=(Boolean[])nproto.sendCommand(new Command(Configuration.sessionID,"Utility","statoservizio",parameters));
			 if (result != null){
				 statoServizi.put(serid, result);
			 }
	     }
	    // Returns the whole cache table, not just the entry for serid.
	    return statoServizi;
    }   

    public boolean isFornitoreConFattura(Integer serid,Integer forid){
    	try {
   		if (statoServizi.get(serid)==null){
   			getstatoServizio(serid,forid);
   		}
        // Elements 4 and 5 of the cached status array decide the result. A missing array, or too
        // short a one, throws, and the exception is caught below so false is returned.
        if (statoServizi.get(serid)[4] || statoServizi.get(serid)[5]){
           return true;
        }
        return false;
        }catch(Exception e){
       	 e.printStackTrace();
       	 return false;
        }
    }
  
    public boolean isServizioFatturato(EngineServizi engine,Integer serid) {
        try {
           	// The status is fetched without a supplier id. Because the cache key is serid alone,
           	// this shares an entry with isFornitoreConFattura.
           	if (statoServizi.get(serid)==null){
        		getstatoServizio(serid,null);
        	}
            // Element 0 of the status array is returned. When the array is null, the
            // NullPointerException is caught and false is returned.
            return statoServizi.get(serid)[0];
            }catch(Exception e){
            	 e.printStackTrace();
            	 return false;
             }
    }

    public boolean isServizioDaFatturare(EngineServizi engine,Integer serid) {
        // The answer comes only from the engine's "serFattura" checkbox.
        Boolean serFattura=((OtsCheckBox)engine.getField("serFattura").getComponent()).isSelected();
        if(serFattura) {
            return true;
        }
        return false;
	}
    
    public boolean isServizioFatturabile(EngineServizi engine) {
	FieldValue fd;   
    boolean fatturabile=true;
	boolean isHotel = false;
	boolean isVarie = false;
	int tseID;
	// Reads the service type and supplier from the engine's controls. A null value in either field
	// makes the unboxing throw NullPointerException.
	fd=engine.getField("tseID").Get(engine.getControlsRecordDescriptor());
	tseID=(Integer)fd.oFieldValue;
	isHotel = (tseID==5)? true: false;
	isVarie = (tseID==8)? true: false;
	fd=engine.getField("forID").Get(engine.getControlsRecordDescriptor());
	int forID=(Integer)fd.oFieldValue;
	Hashtable servizi = EngineServizi.pratica.getservizi();
    Iterator it=servizi.values().iterator();
    while (it.hasNext()){
		tServiziBO o=(tServiziBO)it.next();
		int stseid=o.gettseID();
		// Types 5 and 8 accept each other, and every other type must match exactly. For example,
		// with tseID 5 and forID 3, a stored service of type 8 and supplier 3 passes, while one of
		// type 2 and supplier 3 fails.
		if ((isHotel && (stseid==5 || stseid==8)) || (isVarie && (stseid==5 || stseid==8)) || stseid==tseID){
			fatturabile=true;
		}else{
			fatturabile=false;
		}
		if (o.getforID().intValue()!=forID){
			fatturabile=false;
			}
		// Stops at the first stored service that fails. A pratica with no services leaves the
		// result true.
		if (!fatturabile){
			   break;
		}
	 }
    return fatturabile;	
	}
public boolean startLater(ActionListener actionListener,int delay) {
      // A one-shot Swing timer: the listener runs once on the event thread after delay
      // milliseconds. The method always returns true.
      Timer timer1 = new Timer(delay, actionListener);     
      timer1.setRepeats(false);
      timer1.start(); 
      return true;
    }
protected String sendFile(String parametro,String path) {
return (sendFile(null,parametro, path));
} 
// Uploads the file in chunks through the OtsFtp command exchange (HELLO, DATA..., QUIT)
protected String sendFile(Integer filid, String parametro, String path) {
          Vector result=null;
          String remotePath="";
          // The file name is the text after the last separator, with "-" turned into "_", spaces
          // removed and the result lower-cased. For example, "My File-1.PDF" becomes
          // "myfile_1.pdf".
          String filename=path.substring(path.lastIndexOf(Configuration.getPathSeparator())+1);
          filename  = SIU_Utils.ReplaceString(SIU_Utils.ReplaceString(filename, "-", "_"), " ", "");
          filename=filename.toLowerCase();
          File fl= new File(path);
          // The chunk size is 32768 bytes, or the whole file when it is smaller. An empty file
          // returns "" before any command is sent.
          int size=(int)fl.length();
          int tileSize= 32768;	
          int byteSended=0;
          if (size<tileSize){
            tileSize=size;
          }
          if (size==0){
          	return "";
          }
      OtsFtp cftp=new OtsFtp(filename,OtsPanel.fmain.CodiceAzienda,parametro.toLowerCase(),size,tileSize);
      cftp.setFilid(filid);
      String comando="HELLO";
       try {
       while(true){
    		// Uses the shared protonew field, so it must already be assigned. If it is null, the
    		// exception is caught below and "" is returned.
    		result=(Vector<Object>)protonew.sendCommand(new Command(Configuration.sessionID,"OtsFtp",comando,cftp));
    		// A missing reply or a non-"OK" status ends the upload with error message 12. After
    		// the INIT step, these exits still return the stored remote name.
    		if (result==null || result.size()<=0) {
			    JOptionPane.showMessageDialog(OtsPanel.fmain,getResource(12),fMain.DIALOG_TITLE ,JOptionPane.ERROR_MESSAGE);
			    return remotePath;
    		}
    		String res=(String)result.get(0);
    		if (!res.equals("OK")){
			    JOptionPane.showMessageDialog(OtsPanel.fmain,getResource(12),fMain.DIALOG_TITLE ,JOptionPane.ERROR_MESSAGE);
			    return remotePath;
    		}
    		// The server's returned OtsFtp replaces the local one, and its state decides the next
    		// step.
    		cftp=(OtsFtp)result.get(1);
    		int state=cftp.getState();                   
    		if (state == OtsFtp.STATE_INIT){
   	            // Only the file name part of the server's canonical path is returned to the
   	            // caller.
   	            remotePath=SIU_FileSystem.stripFileNameFromPath(cftp.getCanonicalPath());
   	            byte[] buffer= new byte[tileSize];
				FileInputStream fis = new FileInputStream(fl);
				int nres=fis.read(buffer, byteSended, tileSize);
				fis.close();
   	            if (nres>0){
   	            	cftp.setBuffer(buffer);
   	            	cftp.setOffset(byteSended);
   	                comando="DATA";
   	                byteSended+=nres;
   	            }else{
   	        	    return remotePath;
   	            }
    		}else if(state == OtsFtp.STATE_DATA){
   	            // The last chunk is shrunk to what is left. For example, a 70000-byte file is sent
   	            // as 32768, 32768 and 4464 bytes.
   	            if((byteSended+tileSize)>size) tileSize=(size-byteSended);
   	            byte[] buffer= new byte[tileSize];
				FileInputStream fis = new FileInputStream(fl);
				// The file is reopened for each chunk and skipped to byteSended, so the offsets
				// sent stay in step with the bytes read.
				fis.skip(byteSended);
				int nres=fis.read(buffer);
   	            fis.close();
   	            if (nres>0){
   	            	cftp.setBuffer(buffer);
   	            	cftp.setTileSize(nres);
   	            	cftp.setOffset(byteSended);
   	                comando="DATA";
   	                byteSended+=nres;
   	            }else{
   	        	    return remotePath;
   	            }
    		}else if(state == OtsFtp.STATE_END){
   	            // On END the file is read once more, and any bytes still unsent mean the server
   	            // stopped early, which shows error message 10.
   	            byte[] buffer= new byte[tileSize];
				FileInputStream fis = new FileInputStream(fl);
				fis.skip(byteSended);
				int nres=fis.read(buffer);
				fis.close();
   	            if (nres>0){
           	        JOptionPane.showMessageDialog(OtsPanel.fmain,getResource(10),fMain.DIALOG_TITLE ,JOptionPane.ERROR_MESSAGE);
           	        return remotePath;
   	            }
				result=(Vector<Object>)protonew.sendCommand(new Command(Configuration.sessionID,"OtsFtp","QUIT",cftp));
				// Only an "OK" reply with state BYE counts as a clean close. Anything else shows
				// error message 11 but still returns the name.
				if (((String)result.get(0)).equals("OK") && ((OtsFtp)result.get(1)).getState() == OtsFtp.STATE_BYE){
   	        	    return remotePath;
   	            }else{
   	                JOptionPane.showMessageDialog(OtsPanel.fmain,getResource(11),fMain.DIALOG_TITLE ,JOptionPane.ERROR_MESSAGE);
   	                return remotePath;
   	            }
    		}else if(state == OtsFtp.STATE_ERR){
			    JOptionPane.showMessageDialog(OtsPanel.fmain,getResource(12),fMain.DIALOG_TITLE ,JOptionPane.ERROR_MESSAGE);
   	        	return remotePath;
    		}
       }
           } catch (Exception e) {
            e.printStackTrace();
           }
       return remotePath;
     }
protected LocalDate validDate(String data) {	
	// Accepts only the ISO and the dd/MM/yyyy layouts. Parse errors are not caught here, and any
	// other text returns LocalDate.MIN as a marker.
	if(data.matches("\\d{4}-\\d{2}-\\d{2}")) {
		return LocalDate.parse(data, mySdf);
	}
	if(data.matches("\\d{2}/\\d{2}/\\d{4}")) {
		return LocalDate.parse(data, sdf);
	}
	
	return LocalDate.MIN;
}
protected Date toDate(String data) {
	try {
		// The SimpleDateFormat instances are lenient by default, so "32/01/2024" parses as 1
		// February 2024. Text in another layout, or a parse failure, gives null.
		if(data.matches("\\d{4}-\\d{2}-\\d{2}")) {
			return smySdf.parse(data);			
		}
		if(data.matches("\\d{2}/\\d{2}/\\d{4}")) {
			return ssdf.parse(data);
		}
		return null;
	} catch (ParseException e) {
		return null;
	}
}
/**
 * Returns the index of the chosen option in options, or JOptionPane.CLOSED_OPTION when the dialog
 * is closed.
 */
protected int showOptionPanel(String message,String title,String[] options,String defaultoption) {
  int r = JOptionPane.showOptionDialog(
		    form,
			message, title,
	         JOptionPane.DEFAULT_OPTION,
	         JOptionPane.PLAIN_MESSAGE,
	         null,
	         options,
             defaultoption);
  return r;
 }
 /**
  * OptionResult is rebuilt on each call to showOptionRadioPanel. onvent blocks listener re-entry
  * while the code changes selections itself.
  */
 Hashtable<String,Integer> OptionResult=null;
 boolean onvent=false;
/**
 * Each row of options is {type, label, value}, where type is "radio" or "chk". Results are stored
 * under the type string, so all radio buttons share the single key "radio" and all checkboxes
 * share "chk".
 */
protected Hashtable<String,Integer> showOptionRadioPanel(String message,String title,final Object options[][],int defaultoption) {
   
  OptionResult=new Hashtable<String,Integer>();
  OtsLabel lblMsg=new OtsLabel(message);
  JPanel panel=new JPanel();
  panel.setLayout(new BoxLayout(panel, BoxLayout.PAGE_AXIS));
  panel.setSize(new Dimension(350,350));
  panel.setPreferredSize(new Dimension(300,120));
  panel.add(lblMsg,null);
  final List<JRadioButton> buttons=new ArrayList<JRadioButton>();
  for(int i=0;i<options.length;i++){
	  final Object[] option=options[i];
	  String tipo=(String)option[0];
	  if (tipo.equals("radio")){
		  final JRadioButton button=new JRadioButton((String)option[1]);
		  // The default index only takes effect when that row is a radio button, and it stores
		  // that row's value at once.
		  if (i==defaultoption){
			   button.setSelected(true);
			   OptionResult.put((String)option[0], (Integer)option[2]);
		  }
		  button.addItemListener(new ItemListener() {
   		 	   public void itemStateChanged(ItemEvent e) {
   		 		   if (onvent){
   		 			   return;
   		 		   }else{
   		 			   // setSelected calls below fire this listener again, and the flag makes
   		 			   // those nested calls return at once.
   		 			   onvent=true;
   		 		   }
   		 		 JRadioButton button=(JRadioButton) e.getSource();
        		 if (button.isSelected()){
        			  // All buttons are cleared and then this one is reselected, which gives the
        			  // single-choice behaviour without a ButtonGroup.
        			  for (int j=0;j<buttons.size();j++){
              		     JRadioButton button1= (JRadioButton)buttons.get(j);
              		     button1.setSelected(false);
        			  }
        			  String elemento=button.getText();
        			  for (int k=0;k<options.length;k++){
     	    				Object[] option1=options[k];
        					if(elemento.equals((String)option1[1])){
               					OptionResult.put((String)option1[0], (Integer)option1[2]);
               				}
     	    			}
        			  button.setSelected(true);
        		 }else{
        			 // A deselection that does not come from this code's own changes stores -2
        			 // under the radio key.
        			 OptionResult.put((String)option[0], -2);
        		 }
        		 onvent=false;
     	  }});
		  buttons.add(button);
		  panel.add(button);
	  }else if (tipo.equals("chk")){
		  final JCheckBox chkbox=new JCheckBox((String)option[1]);
		  chkbox.addItemListener(new ItemListener() {
			   public void itemStateChanged(ItemEvent e) {
				   if (onvent){
			 			   return;
		 		   }else{
		 			   onvent=true;
		 		   }
   		       JCheckBox chkbox=(JCheckBox) e.getSource();
   		       if (chkbox.isSelected()){
    				 String elemento=chkbox.getText();
    				 for (int k=0;k<options.length;k++){
 	    				// Every row's third element is read as an integer, whether it holds a
 	    				// number or its text.
 	    				Object[] option1=options[k];
    					if (elemento.equals(option1[1])){
        					 OptionResult.put((String)option1[0],Integer.valueOf(String.valueOf(option1[2])));
        				}
    				}
    			 }else{
    				 // Unticking a checkbox stores 0 under "chk".
    				 OptionResult.put((String)option[0], 0);
    			 }
    			 onvent=false;
   		      }});
	      panel.add(chkbox);
   	  }
  }
  
  // The dialog is modal, so OptionResult holds the final choices once it closes.
  JOptionPane.showMessageDialog(OtsPanel.fmain,panel,title ,JOptionPane.WARNING_MESSAGE );

  return OptionResult;
}
/**
 * Returns a FieldValue with a null value and the same id when the record has none, so callers can
 * read oFieldValue without a null check.
 */
protected FieldValue getSafeFieldValue(RecordValue rv, int rd_id) {
    FieldValue fv = rv.getFieldValue(rd_id);
    if(fv == null) fv = new FieldValue(null, rd_id);
    return fv;
 }
/**
 * Ignores every item event.
 */
class MyItemListener implements ItemListener{

	@Override
	public void itemStateChanged(ItemEvent e) {
	}
	
}
/**
 * Routes F1 key releases to the engine's event handler and consumes them. Returning true stops
 * further dispatch, while other keys and a null engine return false and pass through.
 */
class HelperKeyEventDispatcher implements KeyEventDispatcher {
	Engine engine;
	public HelperKeyEventDispatcher(Engine eng) {
		engine=eng;
	}
	public boolean dispatchKeyEvent(KeyEvent e) {
		if (engine == null) return false;
		if (e.getID() == KeyEvent.KEY_RELEASED && e.getKeyCode() == KeyEvent.VK_F1) {
			EngineEvent eevnt = engine.getEvent();
			eevnt.KeyPressed(null, e);
			e.consume();
			return true;
		} 
		return false;	

	}
	
}

}
