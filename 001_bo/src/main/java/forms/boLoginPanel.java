/*
 * Drives a login form: it binds the form's widgets to an engine, restores saved credentials and
 * preferences from an INI file, and authenticates through a remote "login" command. The nested
 * event handler reacts to field changes, focus loss and the three buttons. checkUserData and
 * getUserData fetch the operator record and branch list early, then login repeats the call with
 * the chosen branch and year, handles wrong-year and error replies, saves the settings and either
 * opens the main window or shows a QR code and waits for verificaTotp to accept a one-time code.
 * rvOperatore, hoidati, opeID, passwordExpired and lastresult carry state between these steps.
 */
package forms;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.lantaza.utility.Command;
import com.lantaza.utility.CommandResult;
import com.lantaza.utility.Configuration;
import com.lantaza.utility.HDSerialReader;
import com.lantaza.utility.INIManager;
import com.lantaza.utility.SIU_Utils;

import communication.Protocol;
import communication.ProtocolNew;

import dao.impl.jaxb.RecordDescriptorImpl;

import data.RecordValue;

import de.taimos.totp.TOTP;

import engine.Engine;
import engine.EngineEvent;

import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import org.apache.commons.codec.binary.Base32;
import org.apache.commons.codec.binary.Hex;

public class boLoginPanel extends boTemplate {

    public fLoginPanel form;
    /**
     * Operator record from the last successful server login call; checkUserData and loadQrcode
     * read fields from it, and login appends it to the result passed to the main window.
     */
    RecordValue rvOperatore = null;
    
    /**
     * Descriptor for record type 82, loaded in FormDefinition and used to look up field IDs inside
     * rvOperatore.
     */
    RecordDescriptorImpl rdOperatore = null;
     
    /**
     * Key of the operator, taken from rvOperatore by checkUserData and passed to the password
     * change dialog.
     */
    Integer opeID;

    /**
     * Set by checkUserData from the operator's passwordExpired field; login reads it after a
     * successful reply to decide whether to ask for a new password.
     */
    Boolean passwordExpired;

    /**
     * True once getUserData has succeeded; while it is set, login skips the extra server round
     * trip, and any failed check clears it.
     */
    boolean hoidati = false;
        
    /**
     * Mirrors of the two checkboxes, kept in step with the INI keys savepwd and usetotp.
     */
    boolean SavePassword = false;
    boolean UseTotp = false;
    
    /**
     * Settings file under the data directory; every value this class reads or writes lives in the
     * "client" section.
     */
    INIManager im = null;
    
    /**
     * Login result held while the one-time code is pending, then handed to checkLogin by
     * verificaTotp.
     */
    CommandResult lastresult = null;
    
    /**
     * Base32 secret read from the operator's opetotp field by loadQrcode; verificaTotp derives the
     * expected code from it, so loadQrcode must run first.
     */
    String secretKey;
    
    /**
     * The resource and record IDs are set before the Engine is created, because the record IDs (-1
     * for grid and controls) are passed to its constructor; server calls go through ProtocolNew,
     * created per request.
     */
    public boLoginPanel(fLoginPanel parent) {
        super(parent);
        form = parent;
        ResID = 197;
        RecIDGrid = -1;
        RecIDControls = -1;
        
        eng = new Engine(form, RecIDControls, RecIDGrid);
        proto = new Protocol(null);
        
        im = new INIManager(fMain.datadir + fMain.appconf);
    }

    /**
     * Registers every field and command with the engine, configures both combos, loads the
     * operator descriptor, then opens the engine and enters edit mode.
     */
    void FormDefinition() {
        eng.AttachEvent(new EventManager());

        eng.addField(form.stxAzienda, "codiceAzienda", "OtsText");
        eng.addField(form.cmbAzienda, "Azienda", "ComboData");
        // The company combo is registered but kept hidden and disabled, so the company code is
        // typed into stxAzienda instead.
        eng.setAlwaysHide("Azienda");
        eng.setAlwaysDisabled("Azienda");
        form.cmbAzienda.setVisible(false);
        form.stxAzienda.setVisible(true);
        
        eng.addField(form.stxUserName, "UserName", "OtsText");
        eng.addField(form.spwPassword, "Password", "OtsPassword");
        
        form.spwPassword.setField(eng.getField("Password"));
        
        eng.addField(form.cmbFiliale, "filID", "ComboData");
        eng.addField(form.snuAnno, "Anno", "OtsNumber");
        
        eng.addField(form.chkSavePassword, "SavePassword", "OtsCheckBox");
        eng.addField(form.chkUSeTotp, "UseTotp", "OtsCheckBox");
        
        eng.addCommand(form.btnOtpAutCode, "CONVALIDA", "JButton");
        
        eng.addCommand(form.btnConferma, "CONFERMA", "JButton");
        eng.addCommand(form.btnAnnulla, "ANNULLA", "JButton");
        
        eng.setFieldValidator("UserName", "S|50|X|R");
        eng.setFieldValidator("Password", "S|50|X|R");
        eng.setFieldValidator("filID", "O");
        eng.setFieldValidator("Anno", "N|0|R");
        
        //--Testo aziende
        form.cmbAzienda.SetModel(2, 0);
        form.cmbAzienda.SetColumn(0, 200, "aziragionesociale");
        form.cmbAzienda.SetColumn(1, 0, "azicodice");
        form.cmbAzienda.SetRecordID(218, "aziragionesociale", 40);
        form.cmbAzienda.setPopupWidth(200);
        form.cmbAzienda.Activate();
                
        // The branch combo does not load itself; its rows come from the server reply in
        // getUserData.
        form.cmbFiliale.SetAutoload(false);
        form.cmbFiliale.SetModel(2, 1);
        form.cmbFiliale.SetColumn(0, 40, "filCodice");
        form.cmbFiliale.SetColumn(1, 200, "filRagioneSociale");
        form.cmbFiliale.SetRecordID(146, "filCodice", 40);
        form.cmbFiliale.setPopupWidth(200);
        

        rdOperatore = (RecordDescriptorImpl) OtsPanel.fmain.getRecordDescriptor(82);

        eng.Open();
        eng.Edit();
        OtsDisplay.AdjustSize(form);
    }

    class EventManager extends EngineEvent {

        /**
         * True until AfterOpen finishes; changePassword also raises it while it writes the
         * password field programmatically.
         */
        boolean skip = true;

        /**
         * Each checkbox is persisted as soon as it changes, so the choice survives even if login
         * is never completed; changes to other fields are ignored here.
         */
        public void ValueChanged(String sField) {
            if (sField.equals("SavePassword")) {
                SavePassword = form.chkSavePassword.isSelected();
                if (SavePassword)
                    im.WriteValue("client", "savepwd", "1");
                else
                    im.WriteValue("client", "savepwd", "0");   
                
            } 
            else if (sField.equals("UseTotp")) {
               UseTotp = form.chkUSeTotp.isSelected();
               if (UseTotp)
                   im.WriteValue("client", "usetotp", "1");
               else
                   im.WriteValue("client", "usetotp", "0");
            }
        }

        /**
         * Restores the last session: the year falls back to the current calendar year and the
         * branch to 1 when their keys are missing.
         */
        public void AfterOpen() {    	
            Calendar cal = new GregorianCalendar();
            cal.setTime(new Date());
            form.snuAnno.setValue(Integer.valueOf(im.ReadKey("client", "anno", cal.get(Calendar.YEAR) + "")));

            form.stxAzienda.setText((im.ReadKey("client", "codiceAzienda")));
            
            form.stxUserName.setText((im.ReadKey("client", "username")));
            String password = im.ReadKey("client", "password", "");
            
            SavePassword = getSafeBoolean(im.ReadKey("client", "savepwd", "0"));
            UseTotp = getSafeBoolean(im.ReadKey("client", "usetotp", "0"));
            
            form.chkSavePassword.setSelected(SavePassword);
            form.chkUSeTotp.setSelected(UseTotp);
            
            
            
            // Stored passwords are encrypted; a value of 8 characters or fewer, including the
            // empty string written when saving is off, leaves the field blank.
            if (password.length() > 8) 
                form.spwPassword.setText((SIU_Utils.textDecrypt(password, null)));
            
            form.cmbFiliale.setValue(Integer.valueOf(im.ReadKey("client", "filiale", "1")));
        	
            prepareLogin();
            
            // Contacts the server at once with the restored credentials so the branch list is
            // filled; with an empty username or password it just returns false without a dialog.
            checkUserData();
            
            skip = false;
        }

        public void AfterEdit() {
            // Company 1 is always selected in the hidden combo when editing starts.
            form.cmbAzienda.setValue(Integer.valueOf(1));
        }

        public void Command(String sCmd, Hashtable hParameters) {
            if (sCmd.equals("ANNULLA")) {
                OtsPanel.fmain.logout();
            }
            else if (sCmd.equals("CONFERMA")) {
                login();
            }
            else if (sCmd.equals("CONVALIDA")) {
            	verificaTotp();
            }
        }

        /**
         * Preliminary login call. Parameters are, in order: username, encrypted password, false,
         * branch, disk serial, year, company code. The reply vector holds the session id at 0, the
         * operator record at 1, the branch list at 2, the CommandResult at 3 and an optional
         * message at 10. Returns true only when the return code is 1; exceptions are shown in a
         * dialog and yield false.
         */
        public boolean getUserData() {
            try {                         	
            	String username = form.stxUserName.getText();
            	if (username == null) username = "";

            	String password = form.spwPassword.getText();
            	if (password == null) password = "";
                        

            	if (password.equals("") || username.equals("")) 
                    return false;

            	password = (SIU_Utils.textEncrypt(new String(form.spwPassword.getText()), null));
            	String codiceazienda="";

            	codiceazienda = form.stxAzienda.getText();
        		
            	// Branch is fixed at 1 here because the user's choice is not yet known; login
            	// sends the selected branch.
            	Object[] parameters = new Object[] {username, password, false, 1, HDSerialReader.getSerial(), form.snuAnno.getValue(), codiceazienda};

            	protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
                Vector RS = (Vector)protonew.sendCommand(new Command(Configuration.sessionID, "Utility", "login", parameters));
                if ( RS!=null )
                {
                	if ( RS.size() > 1 )
                	{
                        String SessionId = (String) RS.get(0);
                        // The session id is stored globally before the return code is checked, so
                        // later commands reuse it even when the credentials are rejected.
                        Configuration.sessionID=SessionId;

                    	rvOperatore=(RecordValue) RS.get(1);
                        List<RecordValue> rvFiliale=(List<RecordValue>) RS.get(2);
                        if (rvFiliale!=null){
                            form.cmbFiliale.LoadData(rvFiliale);
                            // With a single branch it is just selected; with more than one, the
                            // combo is enabled and the branch saved in the INI file is restored.
                            if (form.cmbFiliale.getData().size()>0) {
                                form.cmbFiliale.setSelectedIndex(0);
                                if (form.cmbFiliale.getData().size()>1){
                                    form.cmbFiliale.setEnabled(true);
                                    form.cmbFiliale.setValue(Integer.valueOf(im.ReadKey("client", "filiale", "1")));
                                }	
                            }
                        }
                    	CommandResult result = (CommandResult)RS.get(3);
                        if ( result.returnCode!=1 )return false;
                        
                        
                        // Index 10 carries an optional message, shown as an error dialog without
                        // stopping the login from succeeding.
                        if (RS.size() > 10) {
                        	if (RS.get(10) != null &&
                        		!((String) RS.get(10)).equals(""))
                        	
                        	JOptionPane.showMessageDialog(OtsPanel.fmain,
									((String) RS.get(10)),
									fMain.MAIN_FORM_TITLE, 
									JOptionPane.ERROR_MESSAGE);
                        		
                        }
                        
                        
                    	return true;
                	}
                	else if ( RS.size() == 1 )
                	{
                		// A one-element reply carries only an error text; throwing routes it to
                		// the catch below, which shows it and returns false.
                		Exception e=new Exception((String) RS.get(0));
                		throw e;
                	}
                	else
                		return false;

                	
                    
                }else return false;
            }catch (Exception e){
            	e.printStackTrace();
            	JOptionPane.showMessageDialog(OtsPanel.fmain, e.getMessage(), fMain.MAIN_FORM_TITLE, JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
            
        /**
         * Full login: validates required fields, makes sure operator data is loaded, sends the
         * login command with the selected branch, then handles the year check, error replies,
         * expired passwords, saving of settings and the switch to the main window or to the
         * one-time code step.
         */
        public void login()
        {
            try{
                	
                if (!checkLoginData()) {
                	JOptionPane.showMessageDialog(OtsPanel.fmain, getResource("CAMPI_OBBLIGATORI_NON_IMPOSTATI"), fMain.MAIN_FORM_TITLE, JOptionPane.ERROR_MESSAGE);
                    return;
                }

                // When no data is loaded yet, checkUserData asks the server; if it fails the
                // method stops silently, any message having already been shown by getUserData.
                if (!hoidati)
                    if (!checkUserData()) 
                        return;
                    
                Integer filID = (Integer) form.cmbFiliale.getValue();
                
                boolean testanno;

                String username = form.stxUserName.getText();
                if (username == null) username = "";

                String password = form.spwPassword.getText();
                if (password == null) password = "";

                if (password.equals("")||username.equals("")) return;

                String codiceazienda="";

                codiceazienda = form.stxAzienda.getText();

            	String clear_password = new String(form.spwPassword.getText());
            	password = (SIU_Utils.textEncrypt(clear_password, null));

            	// Branch defaults to 1 when nothing is selected in the combo.
            	Object[] parameters = new Object[] {username, password, false,
            			(filID != null) ? filID.intValue() : 1, HDSerialReader.getSerial(), form.snuAnno.getValue(), codiceazienda};
            	
                protonew = new ProtocolNew(Configuration.getUrlProtocolNew());
                Vector RS = (Vector)protonew.sendCommand(new Command(Configuration.sessionID, "Utility", "login", parameters));
                if ( RS!=null )
                {
                	if ( RS.size() > 1 )
                	{
                    	CommandResult result = (CommandResult)RS.get(3);
                    	// Index 5 is a Boolean telling whether the year is accepted; a false here
                    	// is handled before the return code is looked at.
                    	testanno = (Boolean)RS.get(5);
                        if ( result.returnCode!=1 || !testanno) {
                        	if (testanno==false){
                                // On yes, the server initialises the year with the same parameters
                                // through initanno; both outcomes return, so the user must press
                                // confirm again to log in.
                                int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, 
                                        getResource("WRONG_YEAR"), fMain.MAIN_FORM_TITLE, JOptionPane.YES_NO_OPTION);
                                if (r == JOptionPane.YES_OPTION) {
                                    RS = (Vector)protonew.sendCommand(new Command(Configuration.sessionID, "Utility", "initanno", parameters));
                                    result= (CommandResult) RS.get(0);
                                    if (result.returnCode!= 1)
                                    {
                                        JOptionPane.showMessageDialog(OtsPanel.fmain, getResource(result.message), fMain.MAIN_FORM_TITLE, JOptionPane.ERROR_MESSAGE);
                                        form.snuAnno.requestFocus();     
                                        return;
                                    }
                                    else
                                    { 
                                        JOptionPane.showMessageDialog(OtsPanel.fmain, getResource(result.message), fMain.MAIN_FORM_TITLE, JOptionPane.INFORMATION_MESSAGE);
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            }
                        	
	                        	// Other failures show the server message plus resource 15 as a
	                        	// yes/no question: yes clears only the password when the exception
	                        	// class name ends in WrongPasswordException, otherwise both
	                        	// fields; no logs out.
	                        	String exceptionClass = result.exceptionClass;
	                            String msg = result.message.concat("\n" + getResource(15));
	                            int r = JOptionPane.showConfirmDialog(OtsPanel.fmain, msg, fMain.MAIN_FORM_TITLE, JOptionPane.YES_NO_OPTION);
	                            if (r == JOptionPane.YES_OPTION) {
	                            	if (exceptionClass.endsWith("WrongPasswordException")){ 
	                                    form.spwPassword.setText("");
	                                    form.spwPassword.requestFocus();
	                            	} else{
	                                    form.stxUserName.setText("");
	                                    form.spwPassword.setText("");
	                                    form.stxUserName.requestFocus();
	                                }
	                            } else {  	
	                                OtsPanel.fmain.logout(); 
	                            }
	                            return;
                        }
                        else
                        {
                            // An expired password opens the change dialog, which retries the login
                            // itself once a new password is returned.
                            if (passwordExpired)
                                changePassword(opeID);
                            else
                            {
				
                                // result.data is filled in a fixed order for checkLogin: operator,
                                // session id, year, branch column 1, branch id, the optional
                                // company record with its descriptor, the selected branch record
                                // and descriptor, company code and reply index 8. When RS index 4
                                // is null the company pair is skipped, so every later entry sits
                                // two places earlier.
                                if (result.data==null)
                                    result.data=new Vector();
				
                                result.data.add(rvOperatore);
                                result.data.add(RS.get(0));
                                result.data.add(form.snuAnno.getValue());
                                result.data.add(form.cmbFiliale.getColumnValue(1));
                                result.data.add(form.cmbFiliale.getValue());
                                RecordValue rvaz=(RecordValue) RS.get(4);
                                if (rvaz!=null){
                                    result.data.add(rvaz);
                                    result.data.add(OtsPanel.fmain.getRecordDescriptor(rvaz.getNRecordID()));
                                }
                                result.data.add((form.cmbFiliale.getRecordValues()).get(form.cmbFiliale.getSelectedIndex()));
                                result.data.add(form.cmbFiliale.getRecordDescriptor());
                                result.data.add(form.stxAzienda.getText());
                                result.data.add(RS.get(8));
				
                            	// Settings are written only after a successful login; the password
                            	// is stored encrypted only when SavePassword is set, otherwise it
                            	// is blanked.
                            	im.WriteValue("client", "anno", String.valueOf(form.snuAnno.getValue()));
                            	im.WriteValue("client", "codiceAzienda", form.stxAzienda.getText());
                            	im.WriteValue("client", "username", form.stxUserName.getText());
				
                            	if (SavePassword)
                                    im.WriteValue("client", "password", (SIU_Utils.textEncrypt(new String(form.spwPassword.getText()), null)));
                            	else
                            		im.WriteValue("client", "password", "");
				
                            	im.WriteValue("client", "filiale", form.cmbFiliale.getValue().toString());
				
                                // Without one-time codes the main window is shown now; with them
                                // the result is parked in lastresult and the QR code and code
                                // panel appear, and verificaTotp later runs these same steps.
                                if ( !UseTotp ){
                            	
                            	OtsPanel.fmain.checkLogin(result);
                            	OtsPanel.fmain.initOperator();
				
                            	form.setVisible(false);
				
                            	form.parent.pannelloHeader.setVisible(true);
                                form.parent.scrollMain.setVisible(true);
				
                                form.parent.buttonsInit();
				
                            	form.parent.Reactivate();
                                } else {
                                    lastresult = result;
                                    displayTotpControls();
                                    loadQrcode();
                                }
                            }
                        }
			
                	}
                	else
                	{
                		// A reply with a single element holds only an error text, which is shown
                		// as is.
                		JOptionPane.showMessageDialog(OtsPanel.fmain, RS.get(0), fMain.MAIN_FORM_TITLE, JOptionPane.ERROR_MESSAGE);
                		return;
                	}
                }
            } catch (Exception e){
            	e.printStackTrace();
            	JOptionPane.showMessageDialog(OtsPanel.fmain, e.getMessage(), fMain.MAIN_FORM_TITLE, JOptionPane.ERROR_MESSAGE);
            }

        }

        /**
         * Opens a modal password change dialog for the given operator; the dialog returns the new
         * password, or null when cancelled. The password field is written with skip raised,
         * operator data is reloaded while keeping the branch selection, and the login is retried
         * only when a new password came back.
         */
        private void changePassword(Integer opeID){
                
            fCambioPassword formCambioPassword = new fCambioPassword(OtsPanel.fmain);
            Hashtable parameters = new Hashtable();
                    
            parameters.put("opeID", opeID);
            formCambioPassword.Parameters = parameters;


            formCambioPassword.Activate();
            
            OtsDialog dialogCambioPassword = new OtsDialog(fMain.frame, getResource(13), true);
            formCambioPassword.dialog = dialogCambioPassword;
            
            String password = (String) dialogCambioPassword.show(formCambioPassword, 340, 270);
            if (password != null) {
                skip = true;
                form.spwPassword.setText(password);
                skip = false;
                
            }
            // The branch is saved first because checkUserData can change the combo selection while
            // reloading.
            Integer filID = (Integer) form.cmbFiliale.getValue();
            
            checkUserData();
            form.cmbFiliale.setValue(filID);
            
            if (password != null)
                login();
        }
        
        /**
         * A true result from CheckRequired counts as a failed check; required marking is switched
         * back on only in that case.
         */
        private boolean checkLoginData() {
            eng.TurnOffRequired();
            if (eng.CheckRequired()) {
                eng.TurnOnRequired();
                return false;
            }
        
            return true;
        }         
            
           
        /**
         * Reloads operator data when the user leaves the company combo, the company code, or the
         * password with a username filled in; the focus change is always allowed.
         */
        public boolean BeforeFocusLost(String fieldName, boolean forward) {
            if (fieldName.equals("Azienda"))
            {
                if (form.cmbAzienda.getValue() != null)
                    checkUserData();
            }
            
            if (fieldName.equals("codiceAzienda")) {
                if (!isEmpty(form.stxAzienda.getText()))
                    checkUserData();
            }
            if (fieldName.equals("Password"))
            {
                if (!form.stxUserName.getText().equals(""))
                    checkUserData();
            }

            return true;
        }

        /**
         * Runs getUserData and derives the shared state from its reply: hoidati, opeID,
         * passwordExpired and the branch selection. The branch field becomes required only when an
         * operator was returned and no branch is chosen.
         */
        public Boolean checkUserData() {
            

            if (!getUserData()){
                //passpartout non riconosciuto
                hoidati = false;
                return Boolean.FALSE;
            }
            
            hoidati = true;
            
            // hoidati has already been set to true at this point, so login will not retry even
            // though no operator record came back.
            if (rvOperatore == null)
                return Boolean.FALSE;
            
            opeID = (rvOperatore != null)
                    ?(Integer)rvOperatore.getFieldValue(rdOperatore.getNFieldIDKey()).oFieldValue 
                    : null;

            
            Integer filID = (Integer)form.cmbFiliale.getValue();

            passwordExpired = (rvOperatore != null)
                                ?(Boolean) rvOperatore.getFieldValue(rdOperatore.getFieldID("passwordExpired")).oFieldValue
                                : null;
                    
            // A branch already chosen is applied again after the reload; otherwise the first entry
            // is selected if the combo has any.
            if (rvOperatore != null)
                if (filID!=null)
                    form.cmbFiliale.setValue(filID);
                else{
                    if (form.cmbFiliale.getItemCount() > 0)
                        form.cmbFiliale.setSelectedIndex(0);
                }
            else
                form.cmbFiliale.setSelectedIndex(-1);
        
            eng.setFieldValidator("filID", rvOperatore!=null && filID == null ? "R" : "O");

            return Boolean.TRUE;
        }

    }
        
    private void prepareLogin() {



    }
    
    /**
     * With one-time codes on, the login panel moves to the top (y 0) to leave room for the QR code
     * and code panels; otherwise it returns to y 180 and those panels are hidden. Either way the
     * choice is also written to the INI file.
     */
    public void displayTotpControls() {
      if (UseTotp) {
    	  im.WriteValue("client", "usetotp", "1");
        	form.pnlLogin.setBounds(new Rectangle(200,0,400,230));
        	form.pnlQRCode.setVisible(true);
        	form.pnlTotp.setVisible(true);
        }
        else {
        	form.pnlLogin.setBounds(new Rectangle(200,180,400,230));
        	form.pnlQRCode.setVisible(false);
        	form.pnlTotp.setVisible(false);
           im.WriteValue("client", "usetotp", "0");
        }
        form.pnlLogin.invalidate();
    }
        
   /**
    * Decodes the Base32 secret to bytes and hex-encodes them for TOTP.getOTP, which returns the
    * code for the current moment; for example a 16-character secret gives 80 bits, so 10 bytes and
    * 20 hex digits. Returns null when decoding yields nothing.
    */
   public String getTOTPCode(String secretKey) {
        final Base32 base32 = new Base32();
        byte[] bytes = base32.decode(secretKey);
        if (bytes == null)
            return null;
        String hexKey = Hex.encodeHexString(bytes);
        return TOTP.getOTP(hexKey);
    }
    
    /**
     * Compares the typed code with one expected code computed at the moment of the check; on a
     * match it completes the login that was parked in lastresult, otherwise it shows an error and
     * the user may try again.
     */
    public void verificaTotp() {
    	String lastCode = form.stxOtpAutCode.getText();
    	
    	String code = getTOTPCode(secretKey);
   
        
    	if (code != null && code.equals(lastCode)) {
	    	OtsPanel.fmain.checkLogin(lastresult);
	    	OtsPanel.fmain.initOperator();
			
	    	form.setVisible(false);
				
	    	form.parent.pannelloHeader.setVisible(true);
	        form.parent.scrollMain.setVisible(true);
				
	        form.parent.buttonsInit();
				
	    	form.parent.Reactivate();
    		
    	}
    	else
    		JOptionPane.showMessageDialog(OtsPanel.fmain, "Codice OTP errato o tempo scaduto\nRiprova", fMain.MAIN_FORM_TITLE, JOptionPane.ERROR_MESSAGE);
    }
    
    /**
     * Reads the operator's secret, builds the account label as company code, a dash and the
     * operator username, turns it into an authenticator barcode URL and shows it as a QR image.
     * Returns without changes when no operator record or descriptor is loaded.
     */
    public void loadQrcode() {
   	
    	if ( rvOperatore == null )
    		return; 
    	
    	if (rdOperatore == null)
    		return;
    	
    	secretKey = (String) rvOperatore.getFieldValue(rdOperatore.getFieldID("opetotp")).oFieldValue;
    	
    	String email = form.stxAzienda.getText() + "-" + (String)rvOperatore.getFieldValue(rdOperatore.getFieldID("opeUsername")).oFieldValue;
    	String companyName = "Demo Ledger";
    	
    	String barCodeUrl = Configuration.getGoogleAuthenticatorBarCode(secretKey, email, companyName);

    	String qrcodefile = createQRCode(barCodeUrl);
	    	
    	// ImageIcon reads the file in its constructor, so the temporary PNG can be deleted right
    	// after.
    	form.lblQRcode.setIcon(new ImageIcon(qrcodefile));
    	new File(qrcodefile).delete();
    	form.lblQRcode.invalidate();
    		
    }

    
    /**
     * Renders the data as a 250x250 QR code into a new temporary PNG and returns its path; on an
     * I/O or encoding error it prints the trace and returns an empty string.
     */
    private String createQRCode(String barCodeData) {
        String filePath="";
        try {
            Path temp = Files.createTempFile("", ".png");
            filePath = temp.toString();
            
            BitMatrix matrix = new MultiFormatWriter().encode(barCodeData, BarcodeFormat.QR_CODE, 250, 250);
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                MatrixToImageWriter.writeToStream(matrix, "png", out);
            }
            
            return filePath;
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (WriterException e) {
           e.printStackTrace();
        }
        return "";
    }

}
