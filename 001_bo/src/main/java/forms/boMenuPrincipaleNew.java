/*
 * Builds the main menu screen: registers each menu button and field with an Engine and dispatches
 * the command strings they raise. FormDefinition binds every button to a command string, sometimes
 * with a parameter table, then attaches the inner EventManager and opens the engine in edit mode.
 * EventManager.Command decides by the command's prefix or exact value whether to switch the
 * visible sub-menu panel, open a panel on the main frame's stack, change the accounting year on
 * the server, or print a report. activePanel is the state shared across calls; it names the
 * sub-menu panel currently shown in the scroll area.
 */
package forms;

import com.lantaza.utility.CommandResult;
import com.lantaza.utility.INIManager;

import combo.ComboEvent;
import combo.ComboItem;

import communication.Protocol;

import controls.GpsButtonGraphics;
import controls.GpsScrollablePanel;

import engine.Engine;
import engine.EngineEvent;
import engine.EnginePratica;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;

public class boMenuPrincipaleNew extends boTemplate
{
    public boMenuPrincipaleNew(fMenuPrincipaleNew form)
    {
        super(form);
        this.form = form;
        ResID = 109;
        RecIDGrid = -1;
        RecIDControls = -1;
        // The Engine must be built before the Protocol, because the Protocol takes the engine's
        // sessionID. Both record ids are -1 and are passed to the Engine unchanged.
        eng = new Engine(form, RecIDControls, RecIDGrid);
        proto = new Protocol(this.eng.sessionID);
    }

    /**
     * Kept with its concrete type so the named buttons, combo, labels and panel map can be reached
     * directly; the same instance is also handed to the superclass.
     */
    public fMenuPrincipaleNew form;
   
    /**
     * Key into form.pannelli of the sub-menu panel now visible. FormDefinition starts it at
     * "pannelloMain", and the MENU_ branch of Command keeps it up to date.
     */
    public String activePanel;
    
    @Override
    void FormDefinition()
    {     
        // The year spinner is an engine field named "Anno". The REFRESH_ANNO button reads it and
        // sends its value to the server.
        this.eng.addField(form.snuAnno, "Anno", "OtsNumber");
        this.eng.addCommand(form.btnRefreshAnno, "REFRESH_ANNO", "GpsButton", true);
        
        // The server combo takes a fixed list of six entries built here rather than loading its
        // own data, which is why autoload is switched off. It is then disabled, so it only
        // displays a value.
        this.eng.addField(form.cmbServer, "CmbServer", "ComboData");
        form.cmbServer.SetModel(1, 0);
        form.cmbServer.SetColumn(0, 220, "Descrizione");
        form.cmbServer.SetAutoload(false);
        Vector<ComboItem> servers = new Vector();
        servers.add(form.cmbServer.getComboItem("srv2.alpha.example", new String[] {"srv2.alpha.example"}));
        servers.add(form.cmbServer.getComboItem("srv2.beta.example", new String[] {"srv2.beta.example"}));
        servers.add(form.cmbServer.getComboItem("srv2.gamma.example", new String[] {"srv2.gamma.example"}));
        servers.add(form.cmbServer.getComboItem("srv1.alpha.example", new String[] {"srv1.alpha.example"}));
        servers.add(form.cmbServer.getComboItem("srv1.beta.example", new String[] {"srv1.beta.example"}));
        servers.add(form.cmbServer.getComboItem("srv1.gamma.example", new String[] {"srv1.gamma.example"}));
        form.cmbServer.setData(servers);
        // The ComboEvent ties the combo to the engine field "CmbServer", so selection changes
        // reach ValueChanged under that name.
        form.cmbServer.setEventManager(new ComboEvent(form.cmbServer, this.eng.getField("CmbServer")));
        form.cmbServer.Disable(true);
        // The rewind button sends MENU_Main, which returns to the top-level panel. It is
        // registered as a plain GpsButton, unlike the menu buttons below.
        this.eng.addCommand(form.btnRewind, "MENU_Main", "GpsButton", true);
        // Each MENU_ command names a sub-menu panel: Command adds the prefix "pannello" to the
        // text after "MENU_". For example, MENU_Clienti shows pannelloClienti.
        this.addButtonCommand(form.btnPratiche, "MENU_Pratiche");
        this.addButtonCommand(form.btnClienti, "MENU_Clienti");
        this.addButtonCommand(form.btnFornitori, "MENU_Fornitori");
        this.addButtonCommand(form.btnFatturazione, "MENU_Fatturazione");
        this.addButtonCommand(form.btnMagazzino, "MENU_Magazzino");
        this.addButtonCommand(form.btnGestioneCassa, "MENU_GestioneCassa");
        this.addButtonCommand(form.btnContabilita, "MENU_Contabilita");
        this.addButtonCommand(form.btnReports, "MENU_Reports");
        this.addButtonCommand(form.btnImpostazioniGenerali, "MENU_ImpostazioniGenerali");
        this.addButtonCommand(form.btnImpostazioniContabilita, "MENU_ImpostazioniContabilita");
        this.addButtonCommand(form.btnUtilita, "MENU_Utilita");
        this.addButtonCommand(form.btnInserimentoPratica, "INSERIMENTO_PRATICA");
        this.addButtonCommand(form.btnPreventivi, "PREVENTIVO");
        // Commands of the form "LOAD PANEL ADD <name>" open the named panel for insertion rather
        // than in plain view mode.
        this.addButtonCommand(form.btnInsClienti, "LOAD PANEL ADD fClienti");
        this.addButtonCommand(form.btnInsFornitori, "LOAD PANEL ADD fFornitori");
        // Four buttons share the fGestioneFatture panel and differ only in the table passed along.
        // Each gives a title from its own resource (8, 9, 10 or 11) and a mode of 1, 3, 2 or 4.
        Hashtable parametersFattureCommissioni = new Hashtable();
        parametersFattureCommissioni.put("title", this.getResource(8));
        parametersFattureCommissioni.put("mode", new Integer(1));
        this.addButtonCommand(form.btnEmissioneFatture, "LOAD PANEL fGestioneFatture", parametersFattureCommissioni);
        Hashtable parametersEmissioneAutofatture = new Hashtable();
        parametersEmissioneAutofatture.put("title", this.getResource(9));
        parametersEmissioneAutofatture.put("mode", new Integer(3));
        this.addButtonCommand(form.btnEmissioneAutoFatture, "LOAD PANEL fGestioneFatture", parametersEmissioneAutofatture);
        // Most remaining buttons send "LOAD PANEL <name>", which opens that panel on the main
        // frame's stack. A few send exact command words that Command handles separately.
        this.addButtonCommand(form.btnEmissioneFatturaLibera, "LOAD PANEL fFattureLibere");
        Hashtable parametersRicezioneAutofatture = new Hashtable();
        parametersRicezioneAutofatture.put("title", this.getResource(10));
        parametersRicezioneAutofatture.put("mode", new Integer(2));
        this.addButtonCommand(form.btnRicezioneAutoFatture, "LOAD PANEL fGestioneFatture", parametersRicezioneAutofatture);
        Hashtable parametersFattureCosti = new Hashtable();
        parametersFattureCosti.put("title", this.getResource(11));
        parametersFattureCosti.put("mode", new Integer(4));
        this.addButtonCommand(form.btnGestioneFattureCosti, "LOAD PANEL fGestioneFatture", parametersFattureCosti);
        this.addButtonCommand(form.btnFattureSmart, "LOAD PANEL fFatturaSmart");
        this.addButtonCommand(form.btnPagamentoFornitori, "LOAD PANEL fPagamentoFornitori");
        this.addButtonCommand(form.btnCatturaDati, "LOAD PANEL fCatturaDati");
        this.addButtonCommand(form.btnFattureElettroniche, "LOAD PANEL fFattElettroniche");
        this.addButtonCommand(form.btnRicercaPratica, "RICERCA_PRATICA");
        this.addButtonCommand(form.btnRicercaOrdini, "RICERCA_ORDINI");
        this.addButtonCommand(form.btnRicercaClienti, "LOAD PANEL fRicercaClienti");
        this.addButtonCommand(form.btnRicercaFornitori, "LOAD PANEL fRicercaFornitori");
        this.addButtonCommand(form.btnRicercaFatture, "LOAD PANEL fVisualizzazioneFatture");
        this.addButtonCommand(form.btnFattureDaEmettere, "LOAD PANEL fRicFatture74Ter");
        this.addButtonCommand(form.btnIncassi, "LOAD PANEL fIncassi");
        this.addButtonCommand(form.btnScadenze, "LOAD PANEL fGestioneScadenze");
        this.addButtonCommand(form.btnStoricoPagamentoFornitori, "LOAD PANEL fStoricoPagamenti");
        this.addButtonCommand(form.btnEstrattoContoCliente, "LOAD PANEL fEstrattiContoCliente");
        this.addButtonCommand(form.btnStampeStatistiche, "LOAD PANEL fStampeStatistiche");
        this.addButtonCommand(form.btnStampeStatisticheCoge, "LOAD PANEL fStampeStatisticheCoge");
        this.addButtonCommand(form.btnAeroporti, "LOAD PANEL fAeroporti");
        this.addButtonCommand(form.btnAgenti, "LOAD PANEL fAgenti");
        this.addButtonCommand(form.btnAssicurazioni, "LOAD PANEL fAssicurazioniFacoltative");
        this.addButtonCommand(form.btnClassiTicket, "LOAD PANEL fClassiTicket");
        this.addButtonCommand(form.btnCodiciStatistici, "LOAD PANEL fCodiciStatistici");
        this.addButtonCommand(form.btnCodiciStatisticiSettore, "LOAD PANEL fCodiciStatisticiSettore");
        this.addButtonCommand(form.btnCommesse, "LOAD PANEL fCommessa");
        this.addButtonCommand(form.btnDestinazioni, "LOAD PANEL fDestinazioni");
        this.addButtonCommand(form.btnDivisioni, "LOAD PANEL fDivisioni");
        this.addButtonCommand(form.btnDocumenti, "LOAD PANEL fDocumentiRichiesti");
        this.addButtonCommand(form.btnTipoEstrattiConto, "LOAD PANEL fEstrattiConto");
        this.addButtonCommand(form.btnFornitoreVoucher, "LOAD PANEL fFornitoriVoucher");
        this.addButtonCommand(form.btnIntestazioni, "LOAD PANEL fIntestazioni");
        this.addButtonCommand(form.btnModalitaPagamento, "LOAD PANEL fModalitaPagamento");
        this.addButtonCommand(form.btnMotivazioniTariffa, "LOAD PANEL fMotivazioniTariffa");
        this.addButtonCommand(form.btnNazioni, "LOAD PANEL fNazioni");
        this.addButtonCommand(form.btnOverCommission, "LOAD PANEL fOverCommission");
        this.addButtonCommand(form.btnQuote, "LOAD PANEL fQuote");
        this.addButtonCommand(form.btnRichiesteParticolari, "LOAD PANEL fRichiesteParticolari");
        this.addButtonCommand(form.btnSerieBiglietti, "LOAD PANEL fSerieBiglietti");
        this.addButtonCommand(form.btnTipoCamera, "LOAD PANEL fTipiCamera");
        this.addButtonCommand(form.btnTipoDocumento, "LOAD PANEL fTipiDocumento");
        this.addButtonCommand(form.btnTipoNoleggio, "LOAD PANEL fTipiNoleggio");
        this.addButtonCommand(form.btnTipoPrenotazione, "LOAD PANEL fTipiPrenotazione");
        this.addButtonCommand(form.btnTipoVarie, "LOAD PANEL fTipiVarie");
        this.addButtonCommand(form.btnTrattamentoHotel, "LOAD PANEL fTrattamentiHotel");
        this.addButtonCommand(form.btnVaccinazioniProfilassi, "LOAD PANEL fVaccinazioniProfilassi");
        this.addButtonCommand(form.btnVociFatture, "LOAD PANEL fVociFattura");
        this.addButtonCommand(form.btnAperturaCassa, "LOAD PANEL fAperturaCassa");
        this.addButtonCommand(form.btnMovimentiManuali, "LOAD PANEL fMovimentiManualiCassa");
        this.addButtonCommand(form.btnTipiMovimentiManuali, "LOAD PANEL fTipiMovimentiManualiCassa");
        this.addButtonCommand(form.btnCassa, "LOAD PANEL fCassaGiornaliera");
        this.addButtonCommand(form.btnStoricoEstrattoConto, "LOAD PANEL fEstrattiContoStorico");
        this.addButtonCommand(form.btnAutomatismo74ter, "LOAD PANEL fAutomatismi74Ter");
        this.addButtonCommand(form.btnAutomatismoCausaliContabili, "LOAD PANEL fAutomatismiCausali");
        this.addButtonCommand(form.btnAutomatismoConti, "LOAD PANEL fAutomatismiConti");
        this.addButtonCommand(form.btnAutomatismoIva, "LOAD PANEL fAutomatismiIVA");
        this.addButtonCommand(form.btnCausaliContabili, "LOAD PANEL fCausaliContabili");
        this.addButtonCommand(form.btnCodiciIva, "LOAD PANEL fCodiciIVA");
        this.addButtonCommand(form.btnCondizioniPagamento, "LOAD PANEL fCondizioniPagamento");
        this.addButtonCommand(form.btnPianoconti, "LOAD PANEL fPianoConti");
        this.addButtonCommand(form.btnProfiliCommissioni, "LOAD PANEL fProfiliCommissioni");
        this.addButtonCommand(form.btnProfiliFee, "LOAD PANEL fProfiliFEE");
        this.addButtonCommand(form.btnRegistriIva, "LOAD PANEL fRegistriIVA");
        this.addButtonCommand(form.btnBanche, "LOAD PANEL fBanche");
        this.addButtonCommand(form.btnPrimaNota, "LOAD PANEL fPrimaNota");
        this.addButtonCommand(form.btnRicercaMovimenti, "LOAD PANEL fRicercaMovimenti");
        this.addButtonCommand(form.btnExport, "LOAD PANEL fVisualizzazioneExport");
        this.addButtonCommand(form.btnChiusuraAperturaConti, "LOAD PANEL fChiusuraBilancio");
        this.addButtonCommand(form.btnStampaBrogliaccioPrimaNota, "LOAD PANEL fBrogliaccioPrimaNota");
        this.addButtonCommand(form.btnStampaGiornaleContabile, "LOAD PANEL fGiornaleContabile");
        this.addButtonCommand(form.btnStampaRegistroIva, "LOAD PANEL fGestioneRegistriIVA");
        this.addButtonCommand(form.btnStampaLiquidazioneIva, "LOAD PANEL fLiquidazioneIVA");
        this.addButtonCommand(form.btnStampaProgressiviIva, "LOAD PANEL fStampaProgressiviIVA");
        this.addButtonCommand(form.btnStampaSaldoConti, "LOAD PANEL fSaldoConti");
        this.addButtonCommand(form.btnStampaBilancio, "LOAD PANEL fStampaBilancio");
        this.addButtonCommand(form.btnCreditiIva, "LOAD PANEL fCreditiIva");
        this.addButtonCommand(form.btnStampaMovSquadrati, "MOVIMENTI_SQUADRATI");
        this.addButtonCommand(form.btnCoivaSupport, "LOAD PANEL fComunicazioniIva");
        this.addButtonCommand(form.btnGestioneGiroconti, "LOAD PANEL fGestioneGiroconti");
        this.addButtonCommand(form.btnDatiAzienda, "LOAD PANEL fAzienda");
        this.addButtonCommand(form.btnDatiFiliale, "LOAD PANEL fFiliali");
        this.addButtonCommand(form.btnUtenti, "LOAD PANEL fOperatori");
        this.addButtonCommand(form.btnConfigurazione, "LOAD PANEL fConfigurazione");
        this.addButtonCommand(form.btnConfigurazioneAirPlus, "LOAD PANEL fConfigurazioneAirPlus");
        this.addButtonCommand(form.btnRicalcoloPratiche, "LOAD PANEL fRicalcoloPratiche");
        this.addButtonCommand(form.btnCheckOperativoCOntabile, "LOAD PANEL fControlliOperativoContabile");
        this.addButtonCommand(form.btnHdUtility, "LOAD PANEL fHdUtility");
        // The validator string is passed to the engine as is and is interpreted there.
        this.eng.setFieldValidator("Anno", "N|0|R");
        activePanel = "pannelloMain";
        // The rewind button stays hidden while the main panel is shown. Command makes it visible
        // when any other sub-menu is shown.
        form.btnRewind.setVisible(false);
        // The event handler is attached after every field and command has been registered, and
        // before the engine is opened and put into edit mode.
        this.eng.AttachEvent(this.new EventManager());
        this.eng.Open();        
        this.eng.Edit();
        OtsDisplay.AdjustSize(form);
    }

    /**
     * Shortcut for a button command with no parameter table. Command then creates an empty table
     * before filling in the common values.
     */
    public void addButtonCommand(GpsButtonGraphics b, String c) {
        this.addButtonCommand(b, c, null);
    }
    
    /**
     * Registers the button with the engine as a GpsButtonGraphics. The table, which may be null,
     * later reaches Command as hParameters.
     */
    public void addButtonCommand(GpsButtonGraphics b, String c, Hashtable ht) {
        this.eng.addCommand(b, c, "GpsButtonGraphics", ht, true);
    }
    
    /**
     * Inner class, so it reads and writes the enclosing object's eng, form and activePanel
     * directly.
     */
    class EventManager extends EngineEvent {

        public EventManager() {
        }

        @Override
        public void AfterReactivate() {
            // Gives focus back to the component the engine last recorded as focused, if any, when
            // the menu is shown again.
            if (eng.getFocusedComponent() != null) {
                eng.getFocusedComponent().requestFocus();
            }
            // The header labels are refreshed from the main frame on every reactivation, so a
            // change of company, branch, user or year made elsewhere shows up here. Underscores in
            // the user name are shown as spaces.
            form.lblAzienda.setText("Azienda : " + fMain.frame.cmbAzienda.getColumnValue(0));
            form.lblFiliale.setText("Filiale : " + fMain.frame.getFilialeID() + " "
                    + fMain.frame.getFiliale());
            form.lblOperator.setText(fMain.frame.Resources.getString("MAIN_FORM_OPERATOR_LABEL") + ": " + fMain.frame.getUtente().replace('_', ' '));
            // The spinner is reset to the frame's current year. Any value typed but not confirmed
            // through REFRESH_ANNO is discarded.
            form.snuAnno.setValue(fMain.frame.Anno);
            form.autosize(true);
            form.requestFocus();          
            form.invalidate();
        }

        @Override
        public void Command(String sCmd, Hashtable hParameters, Component comp)
        {
          // Panels opened through the ADD and plain LOAD PANEL branches receive this table. Every
          // command gets the branch id, year, operator id and lastMinute=false, added on top of
          // any button-specific entries such as title and mode.
          if (hParameters == null) {
            hParameters = new Hashtable();
          }
          hParameters.put("filID", fMain.frame.getFilialeID());
          hParameters.put("praAnno", fMain.frame.getAnno());
          hParameters.put("opeID", fMain.frame.UtenteID);
          hParameters.put("lastMinute", new Boolean(false));
          // The prefix checks run in a fixed order, and the order matters. "LOAD PANEL ADD " and
          // "LOAD PANEL EDIT " are tested before the shorter "LOAD PANEL ". Otherwise "LOAD PANEL
          // ADD fClienti" would match the general case and try to open a panel named "ADD
          // fClienti".
          if (sCmd.startsWith("MENU_")) {
              String titolo = "";
              // The sub-menu title is taken from the pressed button's text. It stays empty if the
              // command came from another kind of component, such as the rewind GpsButton.
              if (comp instanceof GpsButtonGraphics)
                  titolo = ((GpsButtonGraphics)comp).getTesto();
              String sPanel = "pannello" + sCmd.substring(5).trim();
              GpsScrollablePanel panel = form.pannelli.get(sPanel);        
              // An unknown sub-menu name leaves the current panel, title and activePanel
              // unchanged.
              if (panel == null)
                  return;
              if (activePanel != null)
                  form.pannelli.get(activePanel).setVisible(false);
              panel.setVisible(true);
              form.scrollMain.switchViewportView(panel);
              form.scrollMain.revalidate();
              form.scrollMain.repaint();
              activePanel = sPanel;
              // Only the main panel is auto-sized again when it is shown; other sub-menus keep
              // their size.
              if (sCmd.equals("MENU_Main"))
                  panel.autosize(true); 
              // On the main panel the title is fixed and rewind is hidden. Any other panel uses
              // the button's text as its title and offers rewind.
              if (activePanel.equals("pannelloMain")) {
                  form.titleBar.setTitolo("Menu Principale");
                  form.btnRewind.setVisible(false);
              } else {
                  form.btnRewind.setVisible(true);
                  form.titleBar.setTitolo(titolo);
              }
              form.requestFocus();
              fMain.frame.container.autosize();
              return;                         
          } else if (sCmd.startsWith("LOAD PANEL ADD ")) {
              // Removes the 15-character prefix "LOAD PANEL ADD ", so "LOAD PANEL ADD fFornitori"
              // opens fFornitori for insertion.
              String sPanel = sCmd.substring(15).trim();
              fMain.frame.stack.OpenPanelAdd(sPanel, hParameters);
              return;
          } else if (sCmd.startsWith("LOAD PANEL EDIT ")) {
              // Removes the 16-character prefix "LOAD PANEL EDIT ". The panel is opened through
              // OpenPanelEditExit with a fixed 61 and a null argument.
              String sPanel = sCmd.substring(16).trim();
              fMain.frame.stack.OpenPanelEditExit(sPanel, new Integer(61), null, hParameters);
              return;
          } else if (sCmd.startsWith("LOAD PANEL ")) {
              // Removes the 11-character prefix "LOAD PANEL ". For fComunicazioniIva, a current
              // year before 2021 switches to fComunicazioniIva_old; for example, year 2020 opens
              // the older panel.
              String sPanel = sCmd.substring(11).trim();
              if (sPanel.equals("fComunicazioniIva") && fMain.frame.getAnno() < 2021)
                  sPanel = "fComunicazioniIva_old";
              fMain.frame.stack.OpenPanel(sPanel, hParameters);
          } else if (sCmd.equals("LAYOUT_AUTOBUS")) {
          }
          else if (sCmd.equals("REFRESH_ANNO")) {
            // The year is sent as the first item of a vector. updateLogin returns 1 on success; on
            // success that same item is read back and cast to Integer as the new year.
            Vector parameters = new Vector();
            parameters.add(0, form.snuAnno.getValue());
            Protocol proto=new Protocol(fMain.sessionID);
            CommandResult res=proto.updateLogin(fMain.appmain,parameters);            
            if (res.returnCode==1)          
            {
              fMain.frame.Anno=(Integer)parameters.get(0);
              // On success the new year is written to the client section of the configuration file
              // under datadir plus appconf.
              INIManager im=new INIManager(fMain.datadir+fMain.appconf);
              im.WriteValue("client","anno",""+fMain.frame.Anno);            
              
              JOptionPane.showMessageDialog(OtsPanel.fmain,"L'anno contabile è stato cambiato con successo",fMain.DIALOG_TITLE,JOptionPane.INFORMATION_MESSAGE);
              
            }
            else {
              // On failure the spinner goes back to the year still held by the frame, so the
              // screen matches the active year before the error dialog appears.
              form.snuAnno.setValue(fMain.frame.Anno);            
              JOptionPane.showMessageDialog(OtsPanel.fmain, "Attenzione!!\n"+
                  "Non è stato possibile cambiare l'anno contabile.\n"+
                  "Riprovare tra qualche minuto.\n"+
                  "In alternativa chiudere il gestionale e rieseguire il login.",
                  fMain.DIALOG_TITLE,JOptionPane.ERROR_MESSAGE);
            }
            
          }
          else if (sCmd.equals("LOGOUT")) {
            fMain.frame.destroy();
              
          } else if (sCmd.equals("INSERIMENTO_PRATICA"))
              {
                // The static current record is cleared before a new one is inserted. This table is
                // built from scratch, so it has no lastMinute entry and drops the button's
                // hParameters.
                EnginePratica.pratica = null;              
                Hashtable parameters = new Hashtable();
                parameters.put("filID", fMain.frame.getFilialeID());
                parameters.put("praAnno", fMain.frame.getAnno());
                parameters.put("opeID", fMain.frame.UtenteID);
                fMain.frame.stack.OpenPanelAdd("fPratica", parameters);
              } else if (sCmd.equals("START_TEST")) {
                  // Opens the named panel for insertion with the same four values the shared table
                  // holds, but in a new table.
                  Hashtable parameters = new Hashtable();
                  parameters.put("filID", fMain.frame.getFilialeID());
                  parameters.put("praAnno", fMain.frame.getAnno());
                  parameters.put("opeID", fMain.frame.UtenteID);
                  parameters.put("lastMinute", new Boolean(false));
                  fMain.frame.stack.OpenPanelAdd("fTestComboAutoload", parameters);
                      
              } else if (sCmd.equals("PREVENTIVO")) {
                Hashtable parameters = new Hashtable();
                parameters.put("filID", fMain.frame.getFilialeID());
                parameters.put("praAnno", fMain.frame.getAnno());
                parameters.put("opeID", fMain.frame.UtenteID);
                parameters.put("lastMinute", new Boolean(false));
                fMain.frame.stack.OpenPanelAdd("fPreventivi", parameters);
              } else if (sCmd.equals("RICERCA_PRATICA")) {
                Hashtable parameters = new Hashtable();
                parameters.put("filID", fMain.frame.getFilialeID());
                parameters.put("praAnno", fMain.frame.getAnno());
                parameters.put("opeID", fMain.frame.UtenteID);
                fMain.frame.stack.OpenPanelAdd("fRicercaPratiche", parameters);
              } else if (sCmd.equals("RICERCA_ORDINI")) {
                  Hashtable parameters = new Hashtable();
                  parameters.put("filID", fMain.frame.getFilialeID());
                  parameters.put("praAnno", fMain.frame.getAnno());
                  parameters.put("opeID", fMain.frame.UtenteID);
                  fMain.frame.stack.OpenPanelAdd("fRicercaOrdini", parameters);
              } else if (sCmd.equals("MOVIMENTI_SQUADRATI")) {
                // Builds a query-style string that selects the MovimentiSquadrati report and
                // passes the current year as par1. For example, year 2020 gives
                // "&sReport=MovimentiSquadrati&par1=2020", which is handed to PrintDocument.
                String commandLine = "";
                commandLine += "&sReport=MovimentiSquadrati";
                commandLine += "&par1=";
                commandLine += fMain.frame.getAnno();
                    PrintDocument(commandLine);
              }
        }

        /**
         * Running the same refresh when the form is first activated fills the labels and the year
         * the first time the menu appears, not only when it is shown again.
         */
        @Override
        public void AfterActivate() {
            AfterReactivate();
        }

        @Override
        public void ValueChanged(String field) {
            if (field.equals("CmbServer")) {
            }
        }
    }   
}
