-- Stand-in for the program's server: seed data. One company, one branch, the VAT registers of
-- the current accounting year and one administrator (user admin, password admin2026; the
-- password is stored as SIU_Utils.textEncrypt gives it, as the operator screen stores it).

INSERT INTO tagenti (ageID, ageCodice, ageDescrizione) VALUES (1, 'AG1', 'Agente di zona Lazio');

INSERT INTO taziende (aziID, aziCodice, aziRagioneSociale, aziPartitaIva, aziCodiceFiscale, aziIndirizzo, aziCap, aziCitta, aziProvincia, aziEmail, aziGestioneFiliali, aziLiquidazioneIvaTrimestrale)
	VALUES (1, 'DEMO', 'Agenzia Viaggi Demo Srl', '01234567897', '01234567897', 'Via Roma 1', '00100', 'Roma', 'RM', 'info@agenzia.example', FALSE, FALSE);

INSERT INTO tbanche (banID, cliId, filId, forId, banNome, banIndirizzo, banCitta) VALUES (1, 0, 1, 0, 'Banca di Roma', 'Via del Corso 100', 'Roma');

INSERT INTO tcausalicontabili (ccnID, ccnCodice, ccnDescrizione) VALUES (1, 'AB', 'Apertura bilancio');
INSERT INTO tcausalicontabili (ccnID, ccnCodice, ccnDescrizione) VALUES (2, 'CB', 'Chiusura bilancio');

INSERT INTO tcentricosto (ccoID, ccoCodice, ccoDescrizione) VALUES (1, 'SEDE', 'Sede centrale');

INSERT INTO tclienti (cliID, cliCodice, filID, intID, cliRagioneSociale, cliIndirizzo, cliCAP, cliCitta, cliProvincia, nazID, cliCodiceFiscale, cliPartitaIVA, cliTelefono, cliEMail, cpaID, pcoIDCliente, codiceUnivoco, cliVersione)
	VALUES (1, '00001', 1, 1, 'Rossi Mario', 'Via Milano 10', '00185', 'Roma', 'RM', 1, 'RSSMRA80A01H501U', NULL, '06 5551234', 'mario.rossi@example.it', 1, 14, '0000000', 0);
INSERT INTO tclienti (cliID, cliCodice, filID, intID, cliRagioneSociale, cliIndirizzo, cliCAP, cliCitta, cliProvincia, nazID, cliCodiceFiscale, cliPartitaIVA, cliTelefono, cliEMail, cpaID, pcoIDCliente, codiceUnivoco, cliVersione, cliClienteCommerciale)
	VALUES (2, '00002', 1, 2, 'Viaggi Bianchi Srl', 'Corso Italia 5', '20122', 'Milano', 'MI', 1, '12345678903', '12345678903', '02 5554321', 'amministrazione@bianchi.example', 2, 15, 'M5UXCR1', 0, TRUE);

INSERT INTO tcodiciiva (civID, civCodice, civDescrizione, civAliquota) VALUES (1, '22', 'Aliquota ordinaria 22%', 22);
INSERT INTO tcodiciiva (civID, civCodice, civDescrizione, civAliquota) VALUES (2, '74T', 'Regime speciale agenzie di viaggio art. 74 ter', 22);

INSERT INTO tcommesse (comID, comCodice, comDescrizione) VALUES (1, 'GEN', 'Commessa generica');
INSERT INTO tcommesse (comID, comCodice, comDescrizione) VALUES (2, 'SCU', 'Viaggi scuole');

INSERT INTO tcondizionipagamento (cpaID, cpaCodice, cpaDescrizione) VALUES (1, 'RD', 'Rimessa diretta');
INSERT INTO tcondizionipagamento (cpaID, cpaCodice, cpaDescrizione) VALUES (2, 'BB30', 'Bonifico bancario a 30 giorni');

INSERT INTO tconfigurazione (cfgTipo, cfgParametro, cfgValore) VALUES ('SYNCRONIZE', 'LAST_TIME_PIANOCONTI', '2026-01-01 00:00:00');

INSERT INTO tcontattifornitore (conID, forId, conContatto, conTelefono, conDescrizione, conEMail, conFax)
	VALUES (1, 1, 'Laura Verdi', '06 5557788', 'Ufficio prenotazioni', 'prenotazioni@hotelsole.example', '06 5557789');

INSERT INTO tfiliali (filID, aziID, filCodice, filRagioneSociale, filIndirizzo, filCap, filCitta, filProvincia, filImportoBollo)
	VALUES (1, 1, '01', 'Sede di Roma', 'Via Roma 1', '00100', 'Roma', 'RM', 2.00);
-- Company and branch screens (Utilita'): the fields they require, the branch's year for its search
UPDATE taziende SET aziAttivitaCodice='79.11.00', aziAttivita='Attivita delle agenzie di viaggio', aziTelefono='06 1234567', aziFax='06 1234568',
	aziMeseChiusuraFiscale=12, regimeFiscale='RF11', codiceUnivoco='0000000', valID=1, ccnIDBA=1, ccnIDBC=2, civId74ter=2, nazID=1 WHERE aziID=1;
UPDATE tfiliali SET anno=YEAR(CURRENT_DATE), filMaster=TRUE, filMaxSessions=5, filCodiceFiscale='01234567897', filPartitaIva='01234567897',
	filTelefono='06 1234567', filLimiteEC=77.47, filLimiteFattura=77.47, filTipoPiePagina=0, valID=1, pcmID=1, pfeID=1, nazID=1, filIdBanca=1 WHERE filID=1;

-- Suppliers: each has its own account under 03 01 (pcoID 12 and 13).
INSERT INTO tfornitori (forID, forCodice, forRagioneSociale, forPartitaIVA, forCodiceFiscale, forIndirizzo, forCAP, forCitta, forProvincia, nazID, cpaID, mpaID, pcoID, pcoIDCosti, forFatturaAutofattura, codiceUnivoco, forVersione)
	VALUES (1, 'F0001', 'Hotel Sole Srl', '01114601006', '01114601006', 'Lungomare 3', '47921', 'Rimini', 'RN', 1, 1, 2, 12, 11, 'E', '0000000', 0);
INSERT INTO tfornitori (forID, forCodice, forRagioneSociale, forPartitaIVA, forCodiceFiscale, forIndirizzo, forCAP, forCitta, forProvincia, nazID, cpaID, mpaID, pcoID, pcoIDCosti, forFatturaAutofattura, codiceUnivoco, forVersione)
	VALUES (2, 'F0002', 'Autolinee Blu Spa', '02220080150', '02220080150', 'Via Torino 40', '10121', 'Torino', 'TO', 1, 2, 2, 13, 11, 'F', 'KRRH6B9', 0);

INSERT INTO tintestazioni (intID, intDescrizione, intDefault) VALUES (1, 'Sig.', FALSE);
INSERT INTO tintestazioni (intID, intDescrizione, intDefault) VALUES (2, 'Spett.le', TRUE);

INSERT INTO tmodalitapagamento (mpaID, mpaCodice, mpaDescrizione) VALUES (1, 'CON', 'Contanti');
INSERT INTO tmodalitapagamento (mpaID, mpaCodice, mpaDescrizione) VALUES (2, 'BON', 'Bonifico bancario');

INSERT INTO tnazioni (nazID, nazCodice, nazDescrizione, nazStato) VALUES (1, 'IT', 'Italia', 'C');
INSERT INTO tnazioni (nazID, nazCodice, nazDescrizione, nazStato) VALUES (2, 'FR', 'Francia', 'C');
INSERT INTO tnazioni (nazID, nazCodice, nazDescrizione, nazStato) VALUES (3, 'CH', 'Svizzera', 'E');

INSERT INTO toperatori (opeID, opeDescrizione, opeUsername, opePassword, opeTipo, linID, opeLivelloADV, opeLivelloCOGE, opeLivelloTOAutobus, opeLivelloTOBarche, opeLivelloTourOperator, opeFlagLevel, opeTema, attivo, passwordExpired, opeCambioPassword)
	VALUES (1, 'Amministratore', 'admin', 'qQUgknroWF0nAcohLXQrYA==', 'I', 1, 5, 5, 5, 5, 5, 10, 'Light', TRUE, FALSE, FALSE);

INSERT INTO tovercommission (ocoID, ocoCodice, ocoDescrizione) VALUES (1, 'STD', 'Over commission standard');

-- Chart of accounts: customers under mastro 02, suppliers under 03, revenues 05, costs 06.
INSERT INTO tpasseggericliente (pclID, cliID, pclTipo, pclCodice, pclCognomeNome, pclCitta, pclProvincia, pclTelefonoCellulare)
	VALUES (1, 2, 'D', '00001', 'Bianchi Luca', 'Milano', 'MI', '333 5551111');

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

INSERT INTO tprofilicommissioni (pcmID, pcmDescrizione) VALUES (1, 'Commissioni standard');
INSERT INTO tprofilifee (pfeID, pfeDescrizione) VALUES (1, 'Fee standard');

INSERT INTO tprofiliregole (preID, preTipo, cliID, forID, pcmID, pfeID) VALUES (1, 'C', 2, NULL, 1, NULL);
INSERT INTO tprofiliregole (preID, preTipo, cliID, forID, pcmID, pfeID) VALUES (2, 'D', 2, NULL, NULL, 1);

INSERT INTO tregistriiva (filId, rivAnno, rivDescrizione, rivNumero, riv74Ter, rivTipo, rivSezione)
	VALUES (1, YEAR(CURRENT_DATE), 'Registro IVA vendite', '1', FALSE, 'V', '1');
INSERT INTO tregistriiva (filId, rivAnno, rivDescrizione, rivNumero, riv74Ter, rivTipo, rivSezione)
	VALUES (1, YEAR(CURRENT_DATE), 'Registro IVA acquisti', '2', FALSE, 'A', '1');

INSERT INTO tvalute (valID, valCodice, valDescrizione, cambio) VALUES (1, 'EUR', 'Euro', 1);
INSERT INTO tvalute (valID, valCodice, valDescrizione, cambio) VALUES (2, 'USD', 'Dollaro USA', 1.08);
