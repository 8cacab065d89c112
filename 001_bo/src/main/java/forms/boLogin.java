/*
 * Runs a login dialog that checks credentials against a server and hands the outcome back through
 * form.dialog.result. FormDefinition registers the fields, commands and combos on the Engine, then
 * calls Open and Edit; the inner EventManager handles the engine events. On open, saved values
 * come from the INI "client" section. Leaving the company or password field runs checkUserData,
 * which sends a first "login" (via getUserData) to load the operator record and the branch list.
 * CONFERMA then runs login, which reuses that state and sends a second "login" with the chosen
 * branch. On success, login fills the result data, writes the values back to the INI file and
 * hides the dialog.
 */
package forms;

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

import engine.Engine;
import engine.EngineEvent;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

public class boLogin extends boTemplate {       
	public fLogin form;     
	/**
	 * Operator record from the last successful getUserData reply (index 1); login appends it to
	 * the result data.
	 */
	RecordValue rvOperatore = null;
	
	/**
	 * Descriptor for record 82, used by checkUserData to find the key field and the
	 * "passwordExpired" field inside rvOperatore.
	 */
	RecordDescriptorImpl rdOperatore = null;
		/**
		 * Set by checkUserData from rvOperatore; passed to changePassword when the password has
		 * expired.
		 */
		Integer opeID;
		Boolean passwordExpired;
		/**
		 * True once getUserData has succeeded, so login can skip repeating the pre-check; reset to
		 * false whenever getUserData fails.
		 */
		boolean hoidati = false;
      /**
       * INI file at fMain.datadir+fMain.appconf; every key this class reads or writes is in the
       * "client" section.
       */
      INIManager im = null;

   public boLogin(fLogin parent){
        super(parent);
        this.form = parent;
        // These IDs are set before the Engine is built because the Engine constructor receives
        // RecIDControls and RecIDGrid.
        ResID = 197;
        RecIDGrid = -1;
        RecIDControls = -1;
        
        eng = new Engine(form, RecIDControls, RecIDGrid);
        proto = new Protocol(null);
        im = new INIManager(fMain.datadir+fMain.appconf);
     }

    @Override
    void FormDefinition(){
        eng.AttachEvent(new EventManager());        
        
        // Both company widgets are registered, but debug mode decides which one is visible and
        // which is hidden and disabled in the engine.
        eng.addField(form.stxAzienda, "codiceAzienda", "OtsText");
        eng.addField(form.cmbAzienda, "Azienda", "ComboData");
        if(fMain.debugmode){
       	 eng.setAlwaysHide("codiceAzienda");
       	 eng.setAlwaysDisabled("codiceAzienda");
       	 form.cmbAzienda.setVisible(true);
       	 form.stxAzienda.setVisible(false);
         }
         else{
       	 eng.setAlwaysHide("Azienda");
       	 eng.setAlwaysDisabled("Azienda");
       	 form.cmbAzienda.setVisible(false);
       	 form.stxAzienda.setVisible(true);
            
         }
        eng.addField(form.stxUserName, "UserName", "OtsText");
        eng.addField(form.spwPassword, "Password", "OtsPassword");
        // The password widget is given its own engine field object, so it shares the engine's
        // handling of that field.
        form.spwPassword.setField(eng.getField("Password"));
        eng.addField(form.cmbFiliale, "filID", "ComboData");
        eng.addField(form.snuAnno, "Anno", "OtsNumber");
        eng.addCommand(form.btnConferma, "CONFERMA", "JButton");    
        eng.addCommand(form.btnAnnulla, "ANNULLA", "JButton");
           
        eng.setFieldValidator("UserName", "S|50|X|R");
        eng.setFieldValidator("Password", "S|50|X|R");
        eng.setFieldValidator("filID", "O");
        eng.setFieldValidator("Anno", "N|0|R");  
 	   
 	    	  // Column 1 has width 0, so the company code stays hidden but can still be read with
 	    	  // getColumnValue(1) by getUserData, login and AfterOpen.
 	    	  form.cmbAzienda.SetModel(2, 0);
 	     form.cmbAzienda.SetColumn(0, 200, "aziragionesociale");
 	     form.cmbAzienda.SetColumn(1, 0, "azicodice");
 	     form.cmbAzienda.SetRecordID(218, "aziragionesociale",40);
 	     form.cmbAzienda.setPopupWidth(200);
 	     form.cmbAzienda.Activate();       
 	     
  	    // The branch combo does not load by itself; its rows come from the server reply in
  	    // getUserData.
  	    form.cmbFiliale.SetAutoload(false);
        form.cmbFiliale.SetModel(2, 1);
 	     form.cmbFiliale.SetColumn(0, 40, "filCodice");
 	     form.cmbFiliale.SetColumn(1, 200, "filRagioneSociale");
  	     form.cmbFiliale.SetRecordID(146, "filCodice",40);
  	     form.cmbFiliale.setPopupWidth(200);
        
        // The descriptor is fetched before Open so it is ready for the checkUserData call made
        // from AfterOpen.
        rdOperatore    = (RecordDescriptorImpl)OtsPanel.fmain.getRecordDescriptor(82);
        // Open and Edit come last, after all fields, validators and combos are set up.
        eng.Open();
        eng.Edit();
        
    }   
 

 
    class EventManager extends EngineEvent{ 
 	   /**
 	    * Set false at the end of AfterOpen and set true only while changePassword writes the new
 	    * password into the field.
 	    */
 	   boolean skip = true;
        
        @Override
        public void AfterOpen(){
       	 // When the INI file has no "anno" key, the current calendar year is used; a stored value
       	 // that is not numeric makes Integer.valueOf throw.
       	 Calendar cal = new GregorianCalendar();
       	 cal.setTime(new Date());
       	 form.snuAnno.setValue(Integer.valueOf(im.ReadKey("client", "anno", ""+cal.get(Calendar.YEAR))));
            if(fMain.debugmode){
           	 form.cmbAzienda.setValueByColumn(1,im.ReadKey("client", "codiceAzienda"));
            }
            else{
           	 form.stxAzienda.setText(im.ReadKey("client", "codiceAzienda"));
            }
            form.stxUserName.setText(im.ReadKey("client", "username"));
            String password=im.ReadKey("client", "password", "");
    	
    			// The saved password is stored encrypted and is decrypted only when longer than 8
    			// characters, so an empty or short stored value leaves the field blank.
    			if(password.length()>8){
    	form.spwPassword.setText(SIU_Utils.textDecrypt(password,null));
    			} 
            // The saved branch defaults to "1" and is applied before the branch list is loaded;
            // checkUserData selects it again afterwards.
            form.cmbFiliale.setValue(Integer.valueOf(im.ReadKey("client", "filiale", "1")));
            // prepareLogin runs first, so in debug mode the session id and the company combo are
            // in place before checkUserData sends its login.
            prepareLogin();
          
        	checkUserData();
        	skip=false;
        } 
        
        @Override
        public void AfterEdit() {
       	  // Each time editing starts, the company combo is set to the entry whose value is 1.
       	  form.cmbAzienda.setValue( Integer.valueOf(1));
        }      

         @Override
         public void Command(String sCmd, Hashtable hParameters) {
             if(sCmd.equals("ANNULLA")){
              // Cancelling stores CommandResult(0,11,null) as the dialog result before hiding, so
              // the caller never sees a login result.
              form.dialog.result = new CommandResult(0,11,null);
               form.dialog.setVisible(false);
             }
             else if(sCmd.equals("CONFERMA")){
            	login() ;
             }
           }

            
            /**
             * Pre-login used to validate the user and load branches. Reply layout: index 0 session
             * id, 1 operator record, 2 branch list, 3 CommandResult, and an optional server
             * message at 10. It returns true only when the reply has more than one element and
             * returnCode is 1; empty credentials return false without calling the server.
             */
            public boolean getUserData(){
            	  try{
            		  String username=form.stxUserName.getText();
              	if (username==null)
              		username="";
              	String password=form.spwPassword.getText();
              	if (password==null)
              		password="";
          			if (password.equals("")||username.equals(""))
          				return false;
	    	  
	    	 // The password is read from the widget again and encrypted with textEncrypt before
	    	 // sending; login and the INI write use the same encryption.
	    	 password=SIU_Utils.textEncrypt(new String(form.spwPassword.getText()),null);
	    	 String codiceazienda = "";
	    	 // The hidden combo code is used only in debug mode when more than one company is
	    	 // loaded; otherwise the typed code is sent.
	    	 if(fMain.debugmode&&(form.cmbAzienda.getData().size()>1))
	    		 codiceazienda = form.cmbAzienda.getColumnValue(1);
	    	 else
	    		 codiceazienda = form.stxAzienda.getText();
					Object[] parameters=new Object[7];
					parameters[0] = username;
					parameters[1] = password;
					parameters[2] = Boolean.valueOf(false);
					// Branch 1 is sent here because the real branch list is not known until this
					// reply arrives.
					parameters[3] = 1;
					parameters[4] = HDSerialReader.getSerial();
					parameters[5] = form.snuAnno.getValue();
					parameters[6] =  codiceazienda;
	          		       	
					protonew = new ProtocolNew(Configuration.getUrlProtocolNew());                    
	    		 	Vector RS=(Vector)protonew.sendCommand(new Command(Configuration.sessionID,"Utility","login",parameters ));

	    		 	if(RS!=null && RS.size()>1){
            String SessionId = (String)RS.get(0); 
            // The returned session id replaces the global one, so every later command, including
            // login's second call, uses it.
            com.lantaza.utility.Configuration.sessionID = SessionId;   
            rvOperatore = (RecordValue)RS.get(1);
            List<RecordValue> rvFiliale = (List<RecordValue>)RS.get(2);
            if (rvFiliale != null){
            	form.cmbFiliale.LoadData(rvFiliale);
                // The first branch is always selected; with more than one branch the combo is
                // enabled and the branch saved in the INI file is restored.
                if (form.cmbFiliale.getData().size()>0){
                	form.cmbFiliale.setSelectedIndex(0);
                	if (form.cmbFiliale.getData().size()>1){
                		form.cmbFiliale.setEnabled(true);
                		form.cmbFiliale.setValue(Integer.valueOf(im.ReadKey("client", "filiale", "1")));
                	}
                }
            }  
            CommandResult result =(CommandResult)RS.get(3);
            form.dialog.result = result;
            if(result.returnCode == 1) {
            	//eventuale messaggio del server
            	if(RS.size()>10 && RS.get(10)!=null && !((String)RS.get(10)).equals(""))
            		JOptionPane.showMessageDialog(OtsPanel.fmain,(String)RS.get(10),fMain.MAIN_FORM_TITLE,JOptionPane.ERROR_MESSAGE);
	            return true;
            }
            }
            else if(RS!=null && RS.size()==1)
			  throw new Exception((String)RS.get(0));
            return false;
                }
            	  catch (Exception e){ 
            		e.printStackTrace();
	         	   JOptionPane.showMessageDialog(OtsPanel.fmain,e.getMessage(),fMain.MAIN_FORM_TITLE,JOptionPane.ERROR_MESSAGE); 
	         	       return false;
            	  }
            }
            
           /**
            * Requires the engine's required-field check to pass, runs checkUserData unless hoidati
            * is already true, then resends "login" with the selected branch. Reply: index 0 is
            * appended to the result data, 3 CommandResult, 4 optional company record, 5 year check
            * flag, 8 extra value.
            */
           public void login(){
        	  try{
         	 if (!checkLoginData()){
               	  JOptionPane.showMessageDialog(OtsPanel.fmain,getResource("CAMPI_OBBLIGATORI_NON_IMPOSTATI"),fMain.MAIN_FORM_TITLE,JOptionPane.ERROR_MESSAGE);                 	 
        			  return;
         	 }
         	 if(!hoidati){
         		if(!checkUserData()){ 
         		  return;
         		}
         	 }
       	 Integer filID = (Integer)form.cmbFiliale.getValue();
      	 
       	String username=form.stxUserName.getText();
       	if (username==null)
       		username="";
       	String password=form.spwPassword.getText();
       	if (password==null)
       		password="";
   			if (password.equals("")||username.equals(""))
   				return;
   			String codiceazienda = "";
			if(fMain.debugmode&&(form.cmbAzienda.getData().size()>1))
				codiceazienda = form.cmbAzienda.getColumnValue(1);
			else
				codiceazienda = form.stxAzienda.getText();
	    	password=SIU_Utils.textEncrypt(new String(form.spwPassword.getText()),null);
   
				Object[] parameters=new Object[7];
				parameters[0] = username;
				parameters[1] = password;
				parameters[2] = Boolean.valueOf(false);
				// A null branch falls back to 1, which matches the value getUserData sends.
				parameters[3] = filID!=null?filID:1;
				parameters[4] = HDSerialReader.getSerial();
				parameters[5] = form.snuAnno.getValue();
				parameters[6] = codiceazienda;
          		
          

     		 protonew = new ProtocolNew(Configuration.getUrlProtocolNew());                    
			 Vector RS=(Vector)protonew.sendCommand(new Command(Configuration.sessionID,"Utility","login",parameters ));

				
        	 if((RS!=null) &&(RS.size()>1)){
         	  CommandResult cmdOut =(CommandResult)RS.get(3);
         	  form.dialog.result = cmdOut;
         	 Boolean testanno=(Boolean)RS.get(5);
         	  // Success needs both returnCode 1 and a true year flag from index 5.
         	  if(((CommandResult)form.dialog.result).returnCode == 1 && testanno){
              	// passwordExpired comes from the last checkUserData; when it is true,
              	// changePassword runs and the dialog stays open.
              	if (passwordExpired){
                 	changePassword(opeID);
              	}
             	else{
                 	  // Data order: operator, reply index 0, year, branch column 1, branch value,
                 	  // then optionally the company record and its descriptor, then the selected
                 	  // branch record, branch descriptor, company code and reply index 8. Because
                 	  // the company pair is optional, later positions shift by two when it is
                 	  // missing.
                 	  if(((CommandResult)form.dialog.result).data==null){
                 		  ((CommandResult)form.dialog.result).data = new Vector();
                 	  }   
                 	  ((CommandResult)form.dialog.result).data.add(rvOperatore);
                 	  ((CommandResult)form.dialog.result).data.add(RS.get(0));
                 	  ((CommandResult)form.dialog.result).data.add(form.snuAnno.getValue());
                 	  ((CommandResult)form.dialog.result).data.add(form.cmbFiliale.getColumnValue(1));
                 	  ((CommandResult)form.dialog.result).data.add(form.cmbFiliale.getValue());
                 	  RecordValue rvaz=(RecordValue)RS.get(4);
                 	  if(rvaz!=null) {
                 	  ((CommandResult)form.dialog.result).data.add(rvaz);
                 	  ((CommandResult)form.dialog.result).data.add((RecordDescriptorImpl) OtsPanel.fmain.getRecordDescriptor(rvaz.getNRecordID()));
                 	  }
                 	  ((CommandResult)form.dialog.result).data.add(form.cmbFiliale.getRecordValues().get(form.cmbFiliale.getSelectedIndex()));
                 	  ((CommandResult)form.dialog.result).data.add(form.cmbFiliale.getRecordDescriptor());
                 	  ((CommandResult)form.dialog.result).data.add(fMain.debugmode&&(form.cmbAzienda.getData().size()>1)?
       		    			form.cmbAzienda.getColumnValue(1):form.stxAzienda.getText());
                 	  ((CommandResult)form.dialog.result).data.add(RS.get(8));
                 	 // The INI values are written only after a successful login; AfterOpen reads
                 	 // them back next time, with the password stored encrypted.
                 	 im.WriteValue("client", "anno", ""+form.snuAnno.getValue());
                 	 im.WriteValue("client", "codiceAzienda", fMain.debugmode&&(form.cmbAzienda.getData().size()>1)?form.cmbAzienda.getColumnValue(1):form.stxAzienda.getText());
                 	 im.WriteValue("client", "username", form.stxUserName.getText());
        			      	im.WriteValue("client", "password", SIU_Utils.textEncrypt(new String(form.spwPassword.getText()),null));
        				   	      	im.WriteValue("client", "filiale", form.cmbFiliale.getValue().toString());
                 	 form.dialog.setVisible(false);
              	}
          	 }
           else if(testanno==false){
          	 // A false year flag offers "initanno" with the same parameters; its reply has the
          	 // CommandResult at index 0, and its message is a resource key. Either way the dialog
          	 // stays open.
          	 int r = JOptionPane.showConfirmDialog(OtsPanel.fmain,getResource("WRONG_YEAR"),fMain.MAIN_FORM_TITLE,JOptionPane.YES_NO_OPTION);
          	 if (r==JOptionPane.YES_OPTION){
               	 RS = (Vector)protonew.sendCommand(new Command(Configuration.sessionID,"Utility","initanno",parameters ));
               	 cmdOut = (CommandResult)RS.get(0);
         				if(cmdOut.returnCode != 1){
         					JOptionPane.showMessageDialog(OtsPanel.fmain,getResource(cmdOut.message),fMain.MAIN_FORM_TITLE,JOptionPane.ERROR_MESSAGE);  
         					form.snuAnno.requestFocus();         				
         				}
         				else
         					JOptionPane.showMessageDialog(OtsPanel.fmain,getResource(cmdOut.message),fMain.MAIN_FORM_TITLE,JOptionPane.INFORMATION_MESSAGE);
               	 
               }
             		
          	 
           } 
           else{
      // Reached when the year flag is true but returnCode is not 1. The server message is joined
      // with resource 15 as a yes/no question.
      String exceptionClass = ((CommandResult)form.dialog.result).exceptionClass; 
      String msg = ((CommandResult)form.dialog.result).message;
			msg = msg.concat("\n"+getResource(15));
          int r = JOptionPane.showConfirmDialog(OtsPanel.fmain,msg,fMain.MAIN_FORM_TITLE,JOptionPane.YES_NO_OPTION);
          	if(r == JOptionPane.YES_OPTION){
          		// "Yes" retries: a wrong password clears only the password, and any other error
          		// clears both username and password.
          		if(exceptionClass.endsWith("WrongPasswordException")){
          			form.spwPassword.setText("");
          			form.spwPassword.requestFocus();
          		}
          	else {
          		form.stxUserName.setText("");
          		form.spwPassword.setText("");
          		form.stxUserName.requestFocus();
          	}
              }  
        	  else{
        		  // "No" closes the dialog, leaving the failed CommandResult as the result.
        		  form.dialog.setVisible(false);
          	}
        }
	    	      }
	      else
	    	  JOptionPane.showMessageDialog(OtsPanel.fmain,RS.get(0),fMain.MAIN_FORM_TITLE,JOptionPane.ERROR_MESSAGE);
        	} catch(Exception e){
        		e.printStackTrace();
        		JOptionPane.showMessageDialog(OtsPanel.fmain,e.getMessage(),fMain.MAIN_FORM_TITLE,JOptionPane.ERROR_MESSAGE);
        	}
           }
            
            
            /**
             * Opens a modal password-change form with opeID. A non-null return is the new
             * password: it is written into the field with skip set, then login runs again.
             */
            private void changePassword(Integer opeID){
           	 fCambioPassword formCambioPassword = new fCambioPassword(OtsPanel.fmain);
           	 Hashtable parameters = new Hashtable();
           	 parameters.put("opeID", opeID);
           	 formCambioPassword.Parameters = parameters;
           	 formCambioPassword.Activate();
           	 OtsDialog dialogCambioPassword = new OtsDialog(fMain.frame,getResource(13),true);
           	 formCambioPassword.dialog = dialogCambioPassword;//Aggancio al form CambioPassword il suo Dialog
           	 String password = (String)dialogCambioPassword.show(formCambioPassword,340,270);
					if(password!=null){
						skip = true;
       					form.spwPassword.setText(password);
       					skip=false;
       				}	
           	
           	// checkUserData reloads the branch list and reselects the first entry, so the chosen
           	// branch is saved first and restored afterwards.
           	Integer filID = (Integer)form.cmbFiliale.getValue();
        	checkUserData();
        	form.cmbFiliale.setValue(filID);
   					if(password!=null)
   						login();
   					

        
           }            
              

            
            /**
             * Returns the inverse of eng.CheckRequired(); TurnOnRequired is called only when
             * CheckRequired returns true, and in that case login reports missing required fields.
             */
            private boolean checkLoginData(){
           	 boolean checkRequired = false;  
           	 eng.TurnOffRequired();
           	 if (eng.CheckRequired()){
           		 eng.TurnOnRequired();
           		 checkRequired=false;
           	 }
           	 else{
           	 	 checkRequired=true;
           	 }
           	 return checkRequired;
            }

             @Override
            public boolean BeforeFocusLost(String fieldName,boolean bForward){
    		           if(fieldName.equals("Azienda") &&  form.cmbAzienda.getValue()!=null)
               		 checkUserData(); 
    		        if(fieldName.equals("codiceAzienda") &&  !isEmpty(form.stxAzienda.getText()))
             		 checkUserData(); 
    		        	if(fieldName.equals("Password") &&  !form.stxUserName.getText().equals(""))
                   		 checkUserData(); 
              
              
           	return true;
        	  
           }
            /**
             * Returns false when getUserData fails or no operator record exists. Otherwise it
             * reads opeID and passwordExpired from rvOperatore through rdOperatore and reselects
             * the branch.
             */
            public Boolean checkUserData(){
           	 if(getUserData()==false){
           		 hoidati=false;
           		 return false;
           	 }
           	 else{
           		hoidati=true;
           	 }
     
           	if (rvOperatore==null) return Boolean.valueOf(false);
           	     
           	opeID = (rvOperatore!=null)?(Integer)rvOperatore.getFieldValue(rdOperatore.getNFieldIDKey()).oFieldValue:null; 
           	     
           	 Integer filID =  (Integer)form.cmbFiliale.getValue();
           	  
           	 passwordExpired = (rvOperatore!=null)?(Boolean)rvOperatore.getFieldValue(rdOperatore.getFieldID("passwordExpired")).oFieldValue:null;
           	         
           	 if (rvOperatore!=null){
           		 if (filID!=null)
           			 form.cmbFiliale.setValue(filID);//seleziona la giusta filiale
           		 else if (form.cmbFiliale.getItemCount()>0)
           			 form.cmbFiliale.setSelectedIndex(0);
           	 }           	             
           	 else {//è stato nullato l'operatore
           		 form.cmbFiliale.setSelectedIndex(-1);
           	 }
           	         
           	 // With an operator but no selected branch the branch validator becomes "R"; in every
           	 // other case it is "O", which is also its starting value from FormDefinition.
           	 eng.setFieldValidator("filID", rvOperatore!=null && filID==null?"R":"O");
           	 return Boolean.valueOf(true);
            }
        }
    /**
     * Acts only in debug mode: sends "preparelogin" with no parameters. It takes the session id
     * from index 0 and the company list from index 1, selects the first company, copies its column
     * 0 into the text field, and shows the combo only when more than one company is loaded.
     */
    private void prepareLogin(){
      	 protonew = new ProtocolNew(Configuration.getUrlProtocolNew());                    
       	 if(fMain.debugmode)
       	 {
       		 Vector RS=(Vector)protonew.sendCommand(new Command(Configuration.sessionID,"Utility","preparelogin",null));
       	 String SessionId = (String)RS.get(0); 
       	 com.lantaza.utility.Configuration.sessionID = SessionId;
       	 List<RecordValue> rvs = (List<RecordValue>)RS.get(1);
       	form.cmbAzienda.LoadData(rvs);
       	 if (form.cmbAzienda.getData().size()>0){
       		 form.cmbAzienda.setSelectedIndex(0);
       		 form.stxAzienda.setValue(form.cmbAzienda.getColumnValue(0));
       	 }
       	 if(form.cmbAzienda.getData().size()>1){
       		 form.cmbAzienda.setVisible(true);
       		 form.stxAzienda.setVisible(false);
       	 }
       	 else {
       		 form.stxAzienda.setVisible(true);
       		 form.cmbAzienda.setVisible(false);
           }
       	 }  
       }  
}
