-- Stand-in for the program's server: seed data. One company, one branch, the VAT registers of
-- the current accounting year and one administrator (user admin, password admin2026; the
-- password is stored as SIU_Utils.textEncrypt gives it, as the operator screen stores it).

INSERT INTO comunicazioni (idcomunicazione, idazienda, closed, annoDiRiferimento, sogliaImporto, soglia74ter, sogliaSSN, sogliaCorrispettivi, numeroComunicazione, application)
	VALUES (1, 1, 0, '2026', 3000, 3600, 0, 0, 1, 'COGE');

INSERT INTO taeroporti (aerID, aerCodice, aerDescrizione, nazId) VALUES (1, 'FCO', 'Roma Fiumicino', 1);
INSERT INTO taeroporti (aerID, aerCodice, aerDescrizione, nazId) VALUES (2, 'MXP', 'Milano Malpensa', 1);
INSERT INTO taeroporti (aerID, aerCodice, aerDescrizione, nazId) VALUES (3, 'CDG', 'Parigi Charles de Gaulle', 2);

INSERT INTO tagenti (ageID, ageCodice, ageDescrizione) VALUES (1, 'AG1', 'Agente di zona Lazio');

INSERT INTO tallestimenti (allID, allCodice, allDescrizione) VALUES (1, 'WC', 'Toilette');
INSERT INTO tallestimenti (allID, allCodice, allDescrizione) VALUES (2, 'FRIGO', 'Frigobar');

INSERT INTO tautisti (aauID, aauMatricola, aauCognome, aauNome) VALUES (1, 'A001', 'Rossi', 'Mario');
INSERT INTO tautisti (aauID, aauMatricola, aauCognome, aauNome) VALUES (2, 'A002', 'Bianchi', 'Luca');
INSERT INTO tassicurazionifacoltative (afaID, afaCodice, afaDescrizione) VALUES (960, 'ANN', 'Annullamento viaggio');
INSERT INTO tassicurazionifacoltative (afaID, afaCodice, afaDescrizione) VALUES (961, 'MED', 'Spese mediche');
INSERT INTO taziende (aziID, aziCodice, aziRagioneSociale, aziPartitaIva, aziCodiceFiscale, aziIndirizzo, aziCap, aziCitta, aziProvincia, aziEmail, aziGestioneFiliali, aziLiquidazioneIvaTrimestrale)
	VALUES (1, 'DEMO', 'Agenzia Viaggi Demo Srl', '01234560587', '01234560587', 'Via Roma 1', '00100', 'Roma', 'RM', 'info@agenzia.example', FALSE, FALSE);

INSERT INTO tbanche (banID, cliId, filId, forId, banNome, banIndirizzo, banCitta) VALUES (1, 0, 1, 0, 'Banca di Roma', 'Via del Corso 100', 'Roma');

INSERT INTO tbanche (banID, cliId, filId, forId, banNome, banBeneficiario, banIndirizzo, banCitta, banCap, banProv, nazId, banAbi, banCab, banCin, banCc, bban, iban, swift)
	VALUES (2, 0, 1, 0, 'Banca Popolare di Bergamo', 'Agenzia Viaggi Demo Srl', 'Piazza Vittorio Veneto 8', 'Bergamo', '24122', 'BG', 1, '05428', '11101', 'X', '000000123456',
	'X0542811101000000123456', 'IT60X0542811101000000123456', 'BEPOIT21');

INSERT INTO tbigliettipratica (cpbID, praId, forCode, fofv, sbiid, sbiSerie, sbiDanumero, sbiAnumero) VALUES (950, 930, 'FO1', 'FO1', 950, 'B', '2001', '2020');

INSERT INTO tbilanciocee (bceID, bceCodice, bceDescrizione) VALUES (910, 'AT-CI-00004', 'Crediti verso clienti');
INSERT INTO tbilanciocee (bceID, bceCodice, bceDescrizione) VALUES (911, 'PA-D7-00000', 'Debiti verso fornitori');
INSERT INTO tbilanciocee (bceID, bceCodice, bceDescrizione) VALUES (912, 'CE-A1-00000', 'Ricavi delle vendite e delle prestazioni');

INSERT INTO tcausalicontabili (ccnID, ccnCodice, ccnDescrizione) VALUES (1, 'AB', 'Apertura bilancio');
INSERT INTO tcausalicontabili (ccnID, ccnCodice, ccnDescrizione) VALUES (2, 'CB', 'Chiusura bilancio');

INSERT INTO tcentricosto (ccoID, ccoCodice, ccoDescrizione) VALUES (1, 'SEDE', 'Sede centrale');

INSERT INTO tclassiticket (ctkID, ctkCodice, ctkDescrizione) VALUES (1, 'Y', 'Economy');
INSERT INTO tclassiticket (ctkID, ctkCodice, ctkDescrizione) VALUES (2, 'C', 'Business');

INSERT INTO tclienti (cliID, cliCodice, filID, intID, cliRagioneSociale, cliIndirizzo, cliCAP, cliCitta, cliProvincia, nazID, cliCodiceFiscale, cliPartitaIVA, cliTelefono, cliEMail, cpaID, pcoIDCliente, codiceUnivoco, cliVersione)
	VALUES (1, '00001', 1, 1, 'Rossi Mario', 'Via Milano 10', '00185', 'Roma', 'RM', 1, 'RSSMRA80A01H501U', NULL, '06 5551234', 'mario.rossi@example.it', 1, 14, '0000000', 0);
INSERT INTO tclienti (cliID, cliCodice, filID, intID, cliRagioneSociale, cliIndirizzo, cliCAP, cliCitta, cliProvincia, nazID, cliCodiceFiscale, cliPartitaIVA, cliTelefono, cliEMail, cpaID, pcoIDCliente, codiceUnivoco, cliVersione, cliClienteCommerciale)
	VALUES (2, '00002', 1, 2, 'Viaggi Bianchi Srl', 'Corso Italia 5', '20122', 'Milano', 'MI', 1, '12345678903', '12345678903', '02 5554321', 'amministrazione@bianchi.example', 2, 15, 'M5UXCR1', 0, TRUE);

INSERT INTO tcodiciiva (civID, civCodice, civDescrizione, civAliquota) VALUES (1, '22', 'Aliquota ordinaria 22%', 22);
INSERT INTO tcodiciiva (civID, civCodice, civDescrizione, civAliquota) VALUES (2, '74T', 'Regime speciale agenzie di viaggio art. 74 ter', 22);
INSERT INTO tcodiciiva (civID, civCodice, civDescrizione, civAliquota, civNatura) VALUES (3, 'E15', 'Escluso art. 15', 0, 'N1');
INSERT INTO tcodiciiva (civID, civCodice, civDescrizione, civAliquota) VALUES (4, 'FC', 'Fuori campo IVA', 0);

INSERT INTO tcodicistatistici (cstID, cstCodice, cstDescrizione, cstTipo) VALUES (970, 'IT', 'Italia', 1);
INSERT INTO tcodicistatistici (cstID, cstCodice, cstDescrizione, cstTipo) VALUES (971, 'UE', 'Europa comunitaria', 2);

INSERT INTO tcodicistudisettore (cssID, tseID, cssCodice, cssDescrizione) VALUES (970, 3, 'FS1', 'Trasporto ferroviario');
INSERT INTO tcodicistudisettore (cssID, tseID, cssCodice, cssDescrizione) VALUES (971, 4, 'MA1', 'Trasporto marittimo');
INSERT INTO tcodicistudisettore (cssID, tseID, cssCodice, cssDescrizione) VALUES (972, 8, 'VA1', 'Servizi turistici vari');
INSERT INTO tcodicistudisettore (cssID, tseID, cssCodice, cssDescrizione) VALUES (960, 7, '7T1', 'Viaggi organizzati 74 ter');

INSERT INTO tcommesse (comID, comCodice, comDescrizione) VALUES (1, 'GEN', 'Commessa generica');
INSERT INTO tcommesse (comID, comCodice, comDescrizione) VALUES (2, 'SCU', 'Viaggi scuole');

INSERT INTO tcondizionipagamento (cpaID, cpaCodice, cpaDescrizione) VALUES (1, 'RD', 'Rimessa diretta');
INSERT INTO tcondizionipagamento (cpaID, cpaCodice, cpaDescrizione) VALUES (2, 'BB30', 'Bonifico bancario a 30 giorni');
INSERT INTO tcondizionipagamento (cpaID, cpaCodice, cpaDescrizione) VALUES (3, 'RDVF', 'Rimessa diretta vista fattura');

INSERT INTO tconfigurazione (cfgTipo, cfgParametro, cfgValore) VALUES ('SYNCRONIZE', 'LAST_TIME_CLIENTI', '2026-01-01 00:00:00');
INSERT INTO tconfigurazione (cfgTipo, cfgParametro, cfgValore) VALUES ('SYNCRONIZE', 'LAST_TIME_FORNITORI', '2026-01-01 00:00:00');
INSERT INTO tconfigurazione (cfgTipo, cfgParametro, cfgValore) VALUES ('SYNCRONIZE', 'LAST_TIME_PIANOCONTI', '2026-01-01 00:00:00');
INSERT INTO tconfigurazione (cfgTipo, cfgParametro, cfgValore, cfgGlobal) VALUES ('SISTEMA', 'DOCUMENTI_PRATICA', '/srv/gps/documenti', 1);
INSERT INTO tconfigurazione (cfgTipo, cfgParametro, cfgValore, cfgGlobal, pattern) VALUES ('CATTURA_DATI', 'AMADEUS', '/srv/gps/air', 0, '*.AIR');

INSERT INTO tconfigurazioneairplus (tcapid, filid, partner_id, card_number, card_expire_date, merchant_iata_number, acquirer_prefix, acquirer_processing_page, credit_card_ind, host_ftp, user_ftp, pass_ftp, path_ftp)
	VALUES (1, 1, 'AGZ001', '4111111111111111', '2028-12-31', '3812', '1234', '01', 'AX', 'ftp.airplus.example', 'agenzia', 'segreta', '/in');

INSERT INTO tcontattifornitore (conID, forId, conContatto, conTelefono, conDescrizione, conEMail, conFax)
	VALUES (1, 1, 'Laura Verdi', '06 5557788', 'Ufficio prenotazioni', 'prenotazioni@hotelsole.example', '06 5557789');

INSERT INTO tcostiaccessoripratica (cacID, praID, filID, cacImporto, cacDescrizione) VALUES (960, 930, 1, 25.00, 'Visto consolare');
INSERT INTO tdaticontratto (dcoID, viaID, dcoRichiesteParticolari, dcoFondoFiduciario, dcoPacchettoServizioTuristico, dcoCatalogoViaggioMisura, dcoDescrizioneCatalogo, dcoNottiPreviste, dcoSaldoVersareEntro)
	VALUES (960, 960, '', '960', 'P', 'C', 'Estate Italia', 7, '2026-03-01');
INSERT INTO tdebitifornitori (serID, filID, praID, praNumero, forID, pcoID, cliRagioneSociale, praDescrizione, dataVendita, tseCodice, biglietto, passeggero, dovuto)
	VALUES (1, 1, 930, '000101', 1, 12, 'Rossi Mario', 'Soggiorno Rimini', '2026-01-10', 'HOT', NULL, 'Rossi Mario', 800);
INSERT INTO tdebitifornitori (serID, filID, praID, praNumero, forID, pcoID, cliRagioneSociale, praDescrizione, dataVendita, tseCodice, biglietto, passeggero, dovuto)
	VALUES (2, 1, 930, '000101', 2, 13, 'Rossi Mario', 'Transfer Rimini', '2026-01-10', 'BUS', NULL, 'Rossi Mario', 120);
INSERT INTO tdebitifornitori (serID, filID, praID, praNumero, forID, pcoID, cliRagioneSociale, praDescrizione, dataVendita, tseCodice, biglietto, passeggero, dovuto)
	VALUES (3, 1, 931, '000102', 2, 13, 'Viaggi Bianchi Srl', 'Gita scolastica Torino', '2026-02-01', 'BUS', NULL, 'Gruppo classe 3A', 400);

INSERT INTO tdescrizionifattura (desid, descodice, desdescrizione) VALUES (1, 'PAC', 'Pacchetto turistico comprensivo di volo e soggiorno');
INSERT INTO tdescrizionifattura (desid, descodice, desdescrizione) VALUES (2, 'DIR', 'Diritti di agenzia');

INSERT INTO tdestinazioni (desID, desCodice, desDescrizione) VALUES (1, 'MAR', 'Mar Rosso');
INSERT INTO tdestinazioni (desID, desCodice, desDescrizione) VALUES (2, 'CAR', 'Caraibi');

INSERT INTO tdivisioni (divID, divCodice, divDescrizione) VALUES (1, 'LEIS', 'Turismo leisure');
INSERT INTO tdivisioni (divID, divCodice, divDescrizione) VALUES (2, 'BUS', 'Viaggi d''affari');

INSERT INTO testratticonto (ecoID, ecoCodice, ecoDescrizione) VALUES (1, 'MENS', 'Estratto conto mensile');
INSERT INTO testratticonto (ecoID, ecoCodice, ecoDescrizione) VALUES (2, 'TRIM', 'Estratto conto trimestrale');

INSERT INTO tfatture (fatID, filID, fatTipo, fatNumero, fatDataDocumento, fatDataRegistrazione, cliID, ccnID, civID, fatDescrizione, status) VALUES (1, 1, 'FC', 1, '2026-03-10', '2026-03-10', 2, NULL, 1, 'Viaggio Parigi marzo', 0);
INSERT INTO tfatture (fatID, filID, fatTipo, fatNumero, fatDataDocumento, fatDataRegistrazione, cliID, civID, fatDescrizione, status) VALUES (2, 1, 'FL', 2, '2026-04-02', '2026-04-02', 1, 1, 'Consulenza viaggio', 0);
INSERT INTO tfatturecorpo (fcoID, fatID, fcoPosizione, civID, fcoDescrizione, fcoImportoUnitario, fcoQuantita, fcoImportoTotale) VALUES (1, 1, 1, 1, 'Diritti di agenzia', 50.00, 2, 100.00);
INSERT INTO tfatturecorpo (fcoID, fatID, fcoPosizione, civID, fcoDescrizione, fcoImportoUnitario, fcoQuantita, fcoImportoTotale) VALUES (2, 1, 2, 3, 'Tasse aeroportuali', 40.00, 1, 40.00);
INSERT INTO tfatturecorpolibere (fclID, fatID, fclPosizione, civID, fclDescrizione, fclImporto) VALUES (1, 2, 1, 1, 'Consulenza per itinerario', 200.00);

INSERT INTO tfiliali (filID, aziID, filCodice, filRagioneSociale, filIndirizzo, filCap, filCitta, filProvincia, filImportoBollo)
	VALUES (1, 1, '01', 'Sede di Roma', 'Via Roma 1', '00100', 'Roma', 'RM', 2.00);
-- Company and branch screens (Utilita'): the fields they require, the branch's year for its search
UPDATE taziende SET aziAttivitaCodice='79.11.00', aziAttivita='Attivita delle agenzie di viaggio', aziTelefono='06 1234567', aziFax='06 1234568',
	aziMeseChiusuraFiscale=12, regimeFiscale='RF11', codiceUnivoco='0000000', valID=1, ccnIDBA=1, ccnIDBC=2, civId74ter=2, nazID=1 WHERE aziID=1;
UPDATE tfiliali SET anno=YEAR(CURRENT_DATE), filMaster=TRUE, filMaxSessions=5, filCodiceFiscale='01234560587', filPartitaIva='01234560587',
	filTelefono='06 1234567', filLimiteEC=77.47, filLimiteFattura=77.47, filTipoPiePagina=0, valID=1, pcmID=1, pfeID=1, nazID=1, filIdBanca=1 WHERE filID=1;
-- The last closing of the accounts, from which the operational/accounting checks start.
UPDATE taziende SET aziUltimaChiusuraConti='2025-12-31' WHERE aziID=1;

-- Suppliers: each has its own account under 03 01 (pcoID 12 and 13).
INSERT INTO tfondofiduciario (ffiID, ffiCodice, ffiRagionesociale, ffiIndirizzo, ffiCap, ffiCitta, ffiProvincia, ffiTelefono, ffiEmail)
	VALUES (960, 'FG1', 'Fondo Garanzia Viaggi', 'Via Roma 1', '00100', 'Roma', 'RM', '06 1234567', 'info@fondogaranzia.example');
INSERT INTO tfondofiduciario (ffiID, ffiCodice, ffiRagionesociale, ffiIndirizzo, ffiCap, ffiCitta, ffiProvincia, ffiTelefono, ffiEmail)
	VALUES (961, 'FG2', 'Fondo Tutela Turisti', 'Corso Italia 20', '20100', 'Milano', 'MI', '02 7654321', 'fondo@tutela.example');
INSERT INTO tfornitori (forID, forCodice, forRagioneSociale, forPartitaIVA, forCodiceFiscale, forIndirizzo, forCAP, forCitta, forProvincia, nazID, cpaID, mpaID, pcoID, pcoIDCosti, forFatturaAutofattura, codiceUnivoco, forVersione)
	VALUES (1, 'F0001', 'Hotel Sole Srl', '01114601006', '01114601006', 'Lungomare 3', '47921', 'Rimini', 'RN', 1, 1, 2, 12, 11, 'E', '0000000', 0);
INSERT INTO tfornitori (forID, forCodice, forRagioneSociale, forPartitaIVA, forCodiceFiscale, forIndirizzo, forCAP, forCitta, forProvincia, nazID, cpaID, mpaID, pcoID, pcoIDCosti, forFatturaAutofattura, codiceUnivoco, forVersione)
	VALUES (2, 'F0002', 'Autolinee Blu Spa', '02220080150', '02220080150', 'Via Torino 40', '10121', 'Torino', 'TO', 1, 2, 2, 13, 11, 'F', 'KRRH6B9', 0);

INSERT INTO tfornitorivoucher (fvoID, fvoCodice, fvoRagioneSociale, fvoIndirizzo, fvoCAP, fvoCitta, fvoProvincia, nazID, fvoTelefono, forID) VALUES (1, 'SOLE', 'Hotel Sole Rimini', 'Lungomare 3', '47921', 'Rimini', 'RN', 1, '0541 555111', 1);
INSERT INTO tfornitorivoucher (fvoID, fvoCodice, fvoRagioneSociale, fvoIndirizzo, fvoCAP, fvoCitta, fvoProvincia, nazID, fvoTelefono, forID) VALUES (2, 'BLU', 'Autolinee Blu Transfer', 'Via Emilia 8', '20121', 'Milano', 'MI', 1, '02 555222', 2);

INSERT INTO tintestazioni (intID, intDescrizione, intDefault) VALUES (1, 'Sig.', FALSE);
INSERT INTO tintestazioni (intID, intDescrizione, intDefault) VALUES (2, 'Spett.le', TRUE);

INSERT INTO tlingue (linID, linDescrizione) VALUES (1, 'Italiano');
INSERT INTO tlingue (linID, linDescrizione) VALUES (2, 'English');

INSERT INTO tmezzi (mezID, mezTarga, mezModello, mezPostiSeduti) VALUES (1, 'AB123CD', 'Setra S 515 HD', 49);
INSERT INTO tmezzi (mezID, mezTarga, mezModello, mezPostiSeduti) VALUES (2, 'EF456GH', 'Iveco Magelys', 53);
INSERT INTO tmodalitapagamento (mpaID, mpaCodice, mpaDescrizione) VALUES (1, 'CON', 'Contanti');
INSERT INTO tmodalitapagamento (mpaID, mpaCodice, mpaDescrizione) VALUES (2, 'BON', 'Bonifico bancario');

INSERT INTO tgruppiutenti (gutID, gutDescrizione) VALUES (1, 'Amministrazione');
INSERT INTO tgruppiutenti (gutID, gutDescrizione) VALUES (2, 'Banco vendite');

INSERT INTO tincassi (incID, praID, cliID, mpaID, incImporto, incDataPagamento, incDescrizionePagamento) VALUES (930, 930, 1, 1, 400, '2026-02-05', 'Acconto Rossi Mario');

INSERT INTO tnazioni (nazID, nazCodice, nazDescrizione, nazStato) VALUES (1, 'IT', 'Italia', 'C');
INSERT INTO tnazioni (nazID, nazCodice, nazDescrizione, nazStato) VALUES (2, 'FR', 'Francia', 'C');
INSERT INTO tnazioni (nazID, nazCodice, nazDescrizione, nazStato) VALUES (3, 'CH', 'Svizzera', 'E');

-- Movements: a sale to Rossi Mario, a supplier's invoice, a collection and a payment.
INSERT INTO tmovimenti (movID, filID, praID, pcoID, movNumero, movDataRegistrazione, movNumeroDocumento, movDataDocumento, movDescrizione, movImportoDare, movImportoAvere) VALUES (930, 1, 930, 14, '1', '2026-01-10', '1', '2026-01-10', 'Fattura pratica 2026/000101', 1000, 0);
INSERT INTO tmovimenti (movID, filID, praID, pcoID, movNumero, movDataRegistrazione, movNumeroDocumento, movDataDocumento, movDescrizione, movImportoDare, movImportoAvere) VALUES (931, 1, 930, 9, '1', '2026-01-10', '1', '2026-01-10', 'Fattura pratica 2026/000101', 0, 1000);
INSERT INTO tmovimenti (movID, filID, praID, pcoID, movNumero, movDataRegistrazione, movNumeroDocumento, movDataDocumento, movDescrizione, movImportoDare, movImportoAvere) VALUES (932, 1, 930, 11, '2', '2026-01-20', 'HS12', '2026-01-18', 'Fattura Hotel Sole Srl', 700, 0);
INSERT INTO tmovimenti (movID, filID, praID, pcoID, movNumero, movDataRegistrazione, movNumeroDocumento, movDataDocumento, movDescrizione, movImportoDare, movImportoAvere) VALUES (933, 1, 930, 12, '2', '2026-01-20', 'HS12', '2026-01-18', 'Fattura Hotel Sole Srl', 0, 700);
INSERT INTO tmovimenti (movID, filID, praID, pcoID, movNumero, movDataRegistrazione, movDescrizione, movImportoDare, movImportoAvere) VALUES (934, 1, 930, 14, '3', '2026-02-05', 'Incasso Rossi Mario', 0, 400);
INSERT INTO tmovimenti (movID, filID, praID, pcoID, movNumero, movDataRegistrazione, movDescrizione, movImportoDare, movImportoAvere) VALUES (935, 1, 930, 1, '3', '2026-02-05', 'Incasso Rossi Mario', 400, 0);
INSERT INTO tmovimenti (movID, filID, praID, pcoID, movNumero, movDataRegistrazione, movDescrizione, movImportoDare, movImportoAvere) VALUES (936, 1, 930, 12, '4', '2026-02-15', 'Pagamento Hotel Sole Srl', 300, 0);
INSERT INTO tmovimenti (movID, filID, praID, pcoID, movNumero, movDataRegistrazione, movDescrizione, movImportoDare, movImportoAvere) VALUES (937, 1, 930, 1, '4', '2026-02-15', 'Pagamento Hotel Sole Srl', 0, 300);

INSERT INTO toperatori (opeID, opeDescrizione, opeUsername, opePassword, opeTipo, linID, opeLivelloADV, opeLivelloCOGE, opeLivelloTOAutobus, opeLivelloTOBarche, opeLivelloTourOperator, opeFlagLevel, opeTema, attivo, passwordExpired, opeCambioPassword)
	VALUES (1, 'Amministratore', 'admin', 'qQUgknroWF0nAcohLXQrYA==', 'I', 1, 5, 5, 5, 5, 5, 10, 'Light', TRUE, FALSE, FALSE);
-- An operator below level 5 (password operatore2026): the Utilita' buttons stay disabled for him.
INSERT INTO toperatori (opeID, opeDescrizione, opeUsername, opePassword, opeTipo, linID, opeLivelloADV, opeLivelloCOGE, opeLivelloTOAutobus, opeLivelloTOBarche, opeLivelloTourOperator, opeFlagLevel, opeTema, attivo, passwordExpired, opeCambioPassword, email, telefono, opeFiltroIP, gutID)
	VALUES (2, 'Mario_Rossi', 'operatore', '3VAr2Ayt63Bp895AYi5nbw==', 'I', 1, 1, 1, 0, 0, 0, 1, 'Light', TRUE, FALSE, FALSE, 'mario.rossi@agenzia.example', '06 5550001', '0.0.0.0/0', 2);

INSERT INTO tordercarrier (ocaID, praID, tseID, forID, serImportoVendita, varNote, weight, shippingcosttaxexcl, shippingcosttax_incl, tracking_number, dateadd)
	VALUES (1, 960, 9, 1, 12.20, 'Corriere espresso', 2.500, 10.00, 12.20, 'TRK0001', '2026-03-02 10:00:00');
INSERT INTO torderdetail (odeID, praID, tseID, forID, serImportoVendita, varNote, reference, productreference, productquantity, productname)
	VALUES (1, 960, 9, 1, 150.00, 'Guide', 'ORD960', 'GUIDA-IT', 3, 'Guida turistica Italia');

INSERT INTO tovercommission (ocoID, ocoCodice, ocoDescrizione) VALUES (1, 'STD', 'Over commission standard');

-- Chart of accounts: customers under mastro 02, suppliers under 03, revenues 05, costs 06.
INSERT INTO tpagamentifornitori (pfoID, pfonumero, serID, opeID, forID, mpaID, pcoID, filID, pfoDataPagamento, pfoSpese, pfoImportoPagato, pfoNote)
	VALUES (1, 1, 3, 1, 2, 2, 13, 1, '2026-02-10', 0, 150, 'Acconto gita');

INSERT INTO tpartecipanti (parID, serID, viaID, parTipo, parCognomeNome, parTelefono, parDataNascita, parSesso, nazId) VALUES (950, 950, 950, 0, 'Rossi Mario', '051 222333', '1970-05-04', 'M', 1);
INSERT INTO tpartecipanti (parID, serID, viaID, parTipo, parCognomeNome, parTelefono, parSesso, nazId, parNumeroStanza) VALUES (951, 950, 950, 1, 'Rossi Giulia', '', 'F', 1, '12');

INSERT INTO tpartecipantiautobus (paaID, pdeID, opeID, paaCognomeENome, luogoSalita, luogoDiscesa) VALUES (1, 1, 1, 'Verdi Anna', 'Milano', 'Roma');
INSERT INTO tpartecipantiautobus (paaID, pdeID, opeID, paaCognomeENome, luogoSalita, luogoDiscesa) VALUES (2, 1, 2, 'Neri Luca', 'Bologna', 'Roma');
INSERT INTO tpasseggericliente (pclID, cliID, pclTipo, pclCodice, pclCognomeNome, pclCitta, pclProvincia, pclTelefonoCellulare)
	VALUES (1, 2, 'D', '00001', 'Bianchi Luca', 'Milano', 'MI', '333 5551111');
INSERT INTO tpasseggericliente (pclID, cliID, pclCodice, pclCognomeNome, pclTelefonoAbitazione, pclSesso, pclEta, pclDataNascita)
	VALUES (950, 1, '00950', 'Verdi Anna', '051 444555', 'F', 'C', '2015-09-01');

INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (1, '02', '00', '00000', 'Crediti verso clienti', 'SP', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (2, '02', '01', '00000', 'Clienti Italia', 'SP', 'CL');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (3, '02', '01', '00001', 'Clienti diversi', 'SP', 'CL');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (4, '02', '02', '00000', 'Clienti agenzie', 'SP', 'CA');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (5, '03', '00', '00000', 'Debiti verso fornitori', 'SP', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (6, '03', '01', '00000', 'Fornitori Italia', 'SP', 'FO');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (7, '03', '01', '00001', 'Fornitori diversi', 'SP', 'FO');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (8, '05', '01', '00000', 'Ricavi delle vendite', 'CE', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (9, '05', '01', '00001', 'Ricavi per servizi turistici', 'CE', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (10, '06', '01', '00000', 'Costi per servizi', 'CE', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (11, '06', '01', '00001', 'Costi per servizi turistici', 'CE', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (12, '03', '01', '00002', 'Hotel Sole Srl', 'SP', 'FO');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (13, '03', '01', '00003', 'Autolinee Blu Spa', 'SP', 'FO');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (14, '02', '01', '00002', 'Rossi Mario', 'SP', 'CL');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (15, '02', '01', '00003', 'Viaggi Bianchi Srl', 'SP', 'CL');
-- Closing and opening accounts (fChiusuraBilancio), the company's defaults for them.
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (910, '04', '00', '00000', 'Patrimonio netto', 'SP', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (911, '04', '01', '00000', 'Risultato d''esercizio', 'SP', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (912, '04', '01', '00001', 'Utile d''esercizio', 'SP', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (913, '04', '01', '00002', 'Perdita d''esercizio', 'SP', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (914, '09', '00', '00000', 'Conti di chiusura e apertura', 'SP', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (915, '09', '01', '00000', 'Conti di chiusura', 'SP', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (916, '09', '01', '00001', 'Profitti e perdite', 'CE', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (917, '09', '01', '00002', 'Bilancio di chiusura', 'SP', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (918, '09', '01', '00003', 'Bilancio di apertura', 'SP', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (919, '05', '00', '00000', 'Ricavi', 'CE', 'ST');
INSERT INTO tpianoconti (pcoID, pcoMastro, pcoConto, pcoSottoConto, pcoDescrizione, pcoSezioneBilancio, pcoClienteFornitore) VALUES (920, '06', '00', '00000', 'Costi', 'CE', 'ST');
UPDATE taziende SET pcoIDPP=916, pcoIDUE=912, pcoIDPE=913, pcoIDBC=917, pcoIDBA=918 WHERE aziID=1;
UPDATE tpianoconti SET bceIDDare=910, bceIDAvere=910 WHERE pcoID=1;

INSERT INTO tpratiche (praID, filID, praAnno, praNumero, praTipo, opeID, praDataVendita, praDataEC, cliID, cpaID, praDescrizione, praStato, praStatoDocumenti, praDataScadenzaRichiesta, praImportoServizi, praDiritti, praSaldo)
	VALUES (930, 1, '2026', '000101', 'D', 1, '2026-01-10', '2026-01-10', 1, 1, 'Soggiorno Rimini', 'A', 'N', '2026-03-15', 1155, 5, 1160);
INSERT INTO tpratiche (praID, filID, praAnno, praNumero, praTipo, opeID, praDataVendita, praDataEC, cliID, cpaID, praDescrizione, praStato, praStatoDocumenti, praDataScadenzaRichiesta, praImportoServizi, praSaldo)
	VALUES (931, 1, '2026', '000102', 'V', 1, '2026-02-01', '2026-02-01', 2, 2, 'Gita scolastica Torino', 'A', 'N', '2026-04-20', 500, 500);
INSERT INTO tpratiche (praID, filID, praAnno, praNumero, praTipo, opeID, praDataVendita, praDataEC, cliID, cpaID, praDescrizione, praStato, praStatoDocumenti, praDataScadenzaRichiesta, praIDDuplicataDa, praImportoServizi, praSaldo)
	VALUES (950, 1, '2026', '000150', 'D', 1, '2026-02-15', '2026-02-15', 1, 1, 'Soggiorno Rimini (copia)', 'A', 'N', '2026-04-15', 930, 0, 0);
INSERT INTO tpratiche (praID, filID, praAnno, praNumero, praTipo, opeID, praDataVendita, praDataEC, cliID, cpaID, praDescrizione, praStato, praStatoDocumenti, praControllatoEC, praDataScadenzaRichiesta, praImportoServizi, praSaldo)
	VALUES (960, 1, '2026', '000160', 'D', 1, '2026-03-01', '2026-03-01', 1, 1, 'Ordine guide turistiche', 'D', 'N', 'N', '2026-03-20', 162.20, 162.20);

INSERT INTO tprofilicommissioni (pcmID, pcmDescrizione) VALUES (1, 'Commissioni standard');
INSERT INTO tprofilicommissioni (pcmID, pcmDescrizione, pcmAereiNazionaliPerc, pcmAereiInternazionaliPerc, pcmHotelPerc, pcmVisti) VALUES (2, 'Commissioni network', 1, 1.5, 10, 5);
INSERT INTO tprofilifee (pfeID, pfeDescrizione) VALUES (1, 'Fee standard');

INSERT INTO tprofiliregole (preID, preTipo, cliID, forID, pcmID, pfeID) VALUES (1, 'C', 2, NULL, 1, NULL);
INSERT INTO tprofiliregole (preID, preTipo, cliID, forID, pcmID, pfeID) VALUES (2, 'D', 2, NULL, NULL, 1);

-- Quota codes (fQuote, record 10): quoSegno marks a quota that lowers the price.
INSERT INTO tquote (quoID, quoCodice, quoDescrizione, quoSegno, quoCommissionabile) VALUES (1, 'ADU', 'Quota adulto', FALSE, TRUE);
INSERT INTO tquote (quoID, quoCodice, quoDescrizione, quoSegno, quoCommissionabile) VALUES (2, 'CHD', 'Quota bambino', FALSE, TRUE);
INSERT INTO tquote (quoID, quoCodice, quoDescrizione, quoSegno, quoCommissionabile) VALUES (3, 'SGL', 'Supplemento singola', FALSE, FALSE);
INSERT INTO tquote (quoID, quoCodice, quoDescrizione, quoSegno, quoCommissionabile) VALUES (4, 'RTL', 'Riduzione terzo letto', TRUE, FALSE);

INSERT INTO tregistriiva (filId, rivAnno, rivDescrizione, rivNumero, riv74Ter, rivTipo, rivSezione)
	VALUES (1, YEAR(CURRENT_DATE), 'Registro IVA vendite', '1', FALSE, 'V', '1');
INSERT INTO tregistriiva (filId, rivAnno, rivDescrizione, rivNumero, riv74Ter, rivTipo, rivSezione)
	VALUES (1, YEAR(CURRENT_DATE), 'Registro IVA acquisti', '2', FALSE, 'A', '1');

INSERT INTO trichiesteparticolari (rpaCodice, rpaDescrizione) VALUES ('VEG', 'Pasto vegetariano');
INSERT INTO trichiesteparticolari (rpaCodice, rpaDescrizione) VALUES ('WCH', 'Sedia a rotelle');

INSERT INTO tscadenzefornitori (scfID, praID, forID, scfData, scfImporto) VALUES (930, 930, 1, '2026-03-01', 700);
INSERT INTO tscadenzefornitori (scfID, praID, forID, scfData, scfImporto) VALUES (931, 931, 2, '2026-05-10', 250);

INSERT INTO tseriebiglietti (sbiID, filID, forID, sbiSerie, sbiDaNumero, sbiANumero, sbiOwner) VALUES (950, 1, 1, 'B', 2001, 2020, 930);
INSERT INTO tseriebiglietti (sbiID, filID, forID, sbiSerie, sbiDaNumero, sbiANumero) VALUES (951, 1, 1, 'C', 3001, 3010);
INSERT INTO tseriebiglietti (sbiID, filID, tseID, forID, sbiSerie, sbiDaNumero, sbiANumero, sbiUltimoUtilizzato) VALUES (970, 1, 3, 1, 'FS', 1001, 1100, 1001);
INSERT INTO tseriebiglietti (sbiID, filID, tseID, forID, sbiSerie, sbiDaNumero, sbiANumero) VALUES (971, 1, 4, 2, 'MA', 5001, 5050);

INSERT INTO ttipicamera (tcaCodice, tcaDescrizione) VALUES ('SGL', 'Singola');
INSERT INTO ttipicamera (tcaCodice, tcaDescrizione) VALUES ('DBL', 'Doppia');

INSERT INTO ttipiprenotazione (tprCodice, tprDescrizione, tprSoloPrenotazione) VALUES ('TEL', 'Telefonica', FALSE);
INSERT INTO ttipiprenotazione (tprCodice, tprDescrizione, tprSoloPrenotazione) VALUES ('OPZ', 'Opzione', TRUE);

INSERT INTO ttipiservizio (tseID, tseCodice, tseDescrizione) VALUES (2, 'AE', 'Biglietteria aerea');
INSERT INTO ttipiservizio (tseID, tseCodice, tseDescrizione) VALUES (3, 'FS', 'Biglietteria ferroviaria');
INSERT INTO ttipiservizio (tseID, tseCodice, tseDescrizione) VALUES (4, 'MA', 'Biglietteria marittima');
INSERT INTO ttipiservizio (tseID, tseCodice, tseDescrizione) VALUES (7, '7T', 'Viaggi 74 ter');
INSERT INTO ttipiservizio (tseID, tseCodice, tseDescrizione) VALUES (8, 'VA', 'Servizi vari');
INSERT INTO ttipiservizio (tseID, tseCodice, tseDescrizione) VALUES (9, 'OR', 'Ordini');

INSERT INTO ttipitktferroviari (ttfeID, ttfeCodice, ttfeDescrizione) VALUES (970, 'ORD', 'Ordinario');
INSERT INTO ttipitktferroviari (ttfeID, ttfeCodice, ttfeDescrizione) VALUES (971, 'AV', 'Alta velocita''');

INSERT INTO ttipivarie (tvaCodice, tvaDescrizione, tvaAccesoriHotel) VALUES ('ASS', 'Assicurazione annullamento', 'false');
INSERT INTO ttipivarie (tvaCodice, tvaDescrizione, tvaAccesoriHotel) VALUES ('PARK', 'Parcheggio in hotel', 'true');

INSERT INTO ttktferroviari (serID, praID, tseID, forID, cliID, cstID, tfeDestinazione, tfeTipo, tfeDataEmissione, tfeSerieBiglietto, tfeNumeroBiglietto, tfePasseggero, tfeItinerario, serImportoVendita, serCommissioneFornitore, serDiritti)
	VALUES (970, 930, 3, 1, 1, 970, 'N', 'ORD', '2026-01-10', 'FS', '1001', 'Rossi Mario', 'Milano-Rimini', 45.00, 2.25, 5.00);

INSERT INTO ttktmarittimi (serID, praID, tseID, forID, cliID, cstID, tmaDestinazione, tmaDataEmissione, tmaDataPartenza, tmaSerieBiglietto, tmaNumeroBiglietto, tmaPasseggero, tmaItinerario, tmaTasseNoComm, serImportoVendita, serCommissioneFornitore)
	VALUES (971, 930, 4, 2, 1, 970, 'N', '2026-01-10', '2026-03-01', 'MA', '5001', 'Rossi Mario', 'Piombino-Portoferraio', 8.00, 60.00, 5.20);

INSERT INTO ttrattamentihotel (thoCodice, thoDescrizione) VALUES ('BB', 'Pernottamento e prima colazione');
INSERT INTO ttrattamentihotel (thoCodice, thoDescrizione) VALUES ('HB', 'Mezza pensione');

INSERT INTO tvaccinazioniprofilassi (vprCodice, vprDescrizione) VALUES ('FG', 'Febbre gialla');
INSERT INTO tvaccinazioniprofilassi (vprCodice, vprDescrizione) VALUES ('MAL', 'Profilassi antimalarica');

INSERT INTO tvalute (valID, valCodice, valDescrizione, cambio) VALUES (1, 'EUR', 'Euro', 1);
INSERT INTO tvalute (valID, valCodice, valDescrizione, cambio) VALUES (2, 'USD', 'Dollaro USA', 1.08);
INSERT INTO tvarie (serID, praID, tseID, forID, cstID, tvaID, varPasseggero, varDescrizione, varImportoPax, varNumeroPax, serImportoVendita)
	VALUES (972, 930, 8, 1, 970, (SELECT MIN(tvaID) FROM ttipivarie), 'Rossi Mario', 'Assicurazione annullamento', 25.00, 2, 50.00);
INSERT INTO tvarie (serID, praID, tseID, forID, cstID, varPasseggero, varDescrizione, varImportoPax, varNumeroPax, serImportoVendita)
	VALUES (973, 931, 8, 2, 970, 'Gruppo classe 3A', 'Noleggio autobus', 500.00, 1, 500.00);


INSERT INTO tviaggi (viaID, praID, tseID, cliID, viaDataPartenza, viaDataRientro, viaDescrizione, viaConfermatoDa, viaNumeroConfermaTo, cstID, cssID, viaPaxAdulti, serImportoVendita)
	VALUES (960, 930, 7, 1, '2026-03-15', '2026-03-22', 'Soggiorno Rimini', 'admin', '2026/000101', 970, 960, 2, 1000.00);