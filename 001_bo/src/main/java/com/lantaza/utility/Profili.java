/*
 * Loads the pricing rules that apply to one client and branch, plus the commission and fee
 * profiles they point to, then answers rate lookups for train and air tickets. The constructor
 * fetches rules, commission profiles, fee profiles, air fee bands and the branch through DAOs from
 * the session. It indexes them in hashtables keyed by supplier id or profile id and picks default
 * commission and fee profiles, falling back to the branch's own. The calcola methods read those
 * tables, and fee lookups also record whether the default fee profile was used, which isDefaultFee
 * reports afterwards.
 */
package com.lantaza.utility;

import bo.CommissioniFornitoreBO;
import bo.tFilialiBO;
import bo.tFornitoriBO;
import bo.tProfiliCommissioniBO;
import bo.tProfiliFEEAereiBO;
import bo.tProfiliFEEBO;
import bo.tProfiliRegoleBO;

import com.lantaza.server.session.MySession;

import dao.impl.hibernate.dev.tFilialiBODAOHI;
import dao.impl.hibernate.dev.tProfiliCommissioniBODAOHI;
import dao.impl.hibernate.dev.tProfiliFEEAereiBODAOHI;
import dao.impl.hibernate.dev.tProfiliFEEBODAOHI;
import dao.impl.hibernate.dev.tProfiliRegoleBODAOHI;
import dao.util.CercaBO;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class Profili {
	
	/**
	 * Supplies the DAO factory; only the constructor reads it.
	 */
	MySession mysession;
	/**
	 * Supplier whose own commission rates feed the fallback profile built in
	 * getProfiloCommissioniFornitore.
	 */
	tFornitoriBO forn;
	
	/**
	 * Client-commission rules that name both a client and a supplier, keyed by supplier id; a
	 * later rule for the same supplier replaces an earlier one.
	 */
	Hashtable preCC = new Hashtable();
	/**
	 * Supplier-commission rules that name a supplier, keyed by supplier id whatever their client.
	 */
	Hashtable preCF = new Hashtable();
	/**
	 * Fee rules that name both a client and a supplier, keyed by supplier id.
	 */
	Hashtable preFEE = new Hashtable();

	/**
	 * Commission profiles keyed by their own id.
	 */
	Hashtable proComm = new Hashtable();
	/**
	 * Fee profiles keyed by their own id.
	 */
	Hashtable proFEE = new Hashtable();
	/**
	 * Each value is a list of air fee bands sharing one pfeID, kept in query order.
	 */
	Hashtable proFEEAerei = new Hashtable(); // Profili FEE Aerei

	/**
	 * Client commission profile used when no supplier rule applies: set by a client-wide rule,
	 * else taken from the branch.
	 */
	tProfiliCommissioniBO defCC = null;
	tProfiliCommissioniBO defCF = null;
	/**
	 * Fee profile used when no supplier rule applies, chosen the same way as defCC.
	 */
	tProfiliFEEBO defFEE = null;
	/**
	 * First air band of the fee profile picked by a client-wide fee rule.
	 */
	tProfiliFEEAereiBO defFEEAerei = null;
	
	/**
	 * Percent divisor; dividing by 100 always terminates, so the exact BigDecimal.divide used
	 * below cannot throw.
	 */
	BigDecimal CENTO = new BigDecimal("100.00");
	
	/**
	 * Starts true; each fee lookup sets it to false when a supplier rule decided the profile and
	 * true when the default was used.
	 */
	private boolean isDefaultFee = true;

	public Profili(MySession _msession, tFornitoriBO forn, Integer cliID, Integer filID) {
		this.forn = forn;
		mysession = _msession;
		try {

			// With a client id the filter takes that client's rules and client-less ones; with
			// none, only client-less rules.
			tProfiliRegoleBODAOHI preDAO = (tProfiliRegoleBODAOHI) mysession.getDAOFactory().getIDAO(tProfiliRegoleBO.class);
			List regole = preDAO.cerca(
					new CercaBO(
							(cliID != null ? ("cliID=" + cliID + " or cliID is null ") : "cliID is null "), 
							null, -1, -1))
						.getRisultati();

			// Commission profiles referenced by any selected rule or by the branch, so every
			// lookup below can resolve its id in proComm.
			tProfiliCommissioniBODAOHI pcmDAO = (tProfiliCommissioniBODAOHI) mysession.getDAOFactory().getIDAO(tProfiliCommissioniBO.class);
			List profiliComm = pcmDAO.cerca(
					new CercaBO(
							"pcmID in (select distinct pre.pcmID from tProfiliRegole pre where "+(cliID != null ? ("cliID=" + cliID + " or cliID is null ") : "cliID is null ")+") or "
							+"pcmID in (select distinct fil.pcmID "
								+ "from tFiliali fil where filID="+filID+") ", 
						null, -1, -1))
					.getRisultati();
			
			// Fee profiles referenced by the selected rules or by the branch.
			tProfiliFEEBODAOHI pfeDAO = (tProfiliFEEBODAOHI) mysession.getDAOFactory().getIDAO(tProfiliFEEBO.class);
			List profiliFEE = pfeDAO.cerca(
					new CercaBO(
							"pfeID in (select distinct pre.pfeID from tProfiliRegole pre where "+(cliID != null ? ("cliID=" + cliID + " or cliID is null ") : "cliID is null ")+") or "
							+"pfeID in (select distinct fil.pfeID from tFiliali fil where filID="+filID+") ", 
						null, -1, -1))
					.getRisultati();

			
			// Air fee bands whose pfeID belongs to a fee profile referenced by the rules or the
			// branch.
			tProfiliFEEAereiBODAOHI pfeaereiDAO = (tProfiliFEEAereiBODAOHI) mysession.getDAOFactory().getIDAO(tProfiliFEEAereiBO.class);
			List profiliFEEAerei = pfeaereiDAO.cerca(
					new CercaBO(
							"pfeID in (select distinct pre.pfeID from tProfiliRegole pre where "+(cliID != null ? ("cliID=" + cliID + " or cliID is null ") : "cliID is null ")+") or "
							+"pfeID in (select distinct fil.pfeID from tFiliali fil where filID="+filID+") ", 
						null, -1, -1))
					.getRisultati();
			
			// If no branch matches, get(0) throws before any table is filled, so the catch leaves
			// every table empty and every default null.
			tFilialiBODAOHI filialiDAO = (tFilialiBODAOHI) mysession.getDAOFactory().getIDAO(tFilialiBO.class);
			tFilialiBO filiale = (tFilialiBO) filialiDAO.cerca(
					new CercaBO(
							" filID="+filID+" ", 
						null, -1, -1))
					.getRisultati().get(0);
		
			for (Iterator it = profiliComm.iterator() ; it.hasNext() ; ) {
				tProfiliCommissioniBO pcm = (tProfiliCommissioniBO)it.next();
				proComm.put(pcm.getidObj(), pcm);
			}
			// Each fee profile's air bands are copied into a Vector and set back on the profile
			// before it is indexed.
			for (Iterator it = profiliFEE.iterator() ; it.hasNext() ; ) {
				tProfiliFEEBO pfe = (tProfiliFEEBO)it.next();
				Vector taBOs = new Vector();
				for (Iterator itTA = pfe.getProfiliTA().iterator(); itTA.hasNext();) {
					tProfiliFEEAereiBO taBO = (tProfiliFEEAereiBO) itTA.next();
					taBOs.add(taBO);
				}
				pfe.setProfiliTA(taBOs);
				proFEE.put(pfe.getidObj(), pfe);
			}
			// Groups bands by pfeID: bands A and B with pfeID 5 give proFEEAerei {5: [A, B]}.
			for (Iterator it = profiliFEEAerei.iterator() ; it.hasNext() ; ) {
				tProfiliFEEAereiBO pfae = (tProfiliFEEAereiBO)it.next();
				List profiliAerei = (List) proFEEAerei.get(pfae.getpfeID());
				if (profiliAerei == null) {
					profiliAerei = new Vector();
				}
				profiliAerei.add(pfae);
				proFEEAerei.put(pfae.getpfeID(), profiliAerei);
			}
			for (Iterator it = regole.iterator() ; it.hasNext() ; ) {
				tProfiliRegoleBO reg = (tProfiliRegoleBO)it.next();
				// Only the first character of preTipo selects the rule kind; an empty preTipo
				// throws here and stops loading through the catch.
				Character pretipo = reg.getpreTipo().charAt(0);
				if (pretipo.equals(tProfiliRegoleBO.COMM_CLI)) {
					// A rule with client and supplier is supplier-specific; one with a client, no
					// supplier and a profile id becomes the default, the last such rule winning;
					// client-less rules are ignored here.
					if (reg.getcliID() != null && reg.getforID() != null) {
						preCC.put(reg.getforID(), reg);
					}
					else if (reg.getcliID() != null && reg.getforID() == null && reg.getpcmID() != null) {
						tProfiliCommissioniBO CCBO = (tProfiliCommissioniBO) proComm.get(reg.getpcmID());
						defCC = CCBO;
					}
				}
				else if (pretipo.equals(tProfiliRegoleBO.COMM_FOR)) {
					if (reg.getforID() != null) {
						preCF.put(reg.getforID(), reg);
					}
				}
				else if (pretipo.equals(tProfiliRegoleBO.FEE)) {
					if (reg.getcliID() != null && reg.getforID() != null) {
						preFEE.put(reg.getforID(), reg);
					}
					else if (reg.getcliID() != null && reg.getforID() == null && reg.getpfeID() != null) {
						// The default fee and its first air band both come from the same
						// client-wide rule.
						tProfiliFEEBO FEEBO = (tProfiliFEEBO) proFEE.get(reg.getpfeID());
						Vector bandeAerei = (Vector)proFEEAerei.get(reg.getpfeID());
						tProfiliFEEAereiBO FEEAereiBO = (bandeAerei != null && !bandeAerei.isEmpty()) ? (tProfiliFEEAereiBO) bandeAerei.get(0) : null;
						defFEE = FEEBO;
						defFEEAerei = FEEAereiBO;
					}
				}
			}
			
			// Branch profiles only fill defaults that no client-wide rule set.
			if (defCC == null && filiale.getpcmID() != null) {
				defCC = (tProfiliCommissioniBO) proComm.get(filiale.getpcmID());
			}
			if (defFEE == null && filiale.getpfeID() != null) {
				defFEE = (tProfiliFEEBO) proFEE.get(filiale.getpfeID());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * Returns a train ticket rate for the rule kind in pretipo: the percentage when isPerc is
	 * true, otherwise the fixed amount or, for supplier commissions, an amount computed from
	 * importo.
	 */
	public BigDecimal calcolaProfiloTktFerroviari(boolean isPerc, tFornitoriBO fornitore, Character pretipo, String destinazione, BigDecimal importo, BigDecimal importo_precedente) {
		if (pretipo.equals(tProfiliRegoleBO.FEE)) {
			tProfiliFEEBO FEECliBO = null;
			// A supplier rule without a pfeID leaves FEECliBO null with isDefaultFee false, so
			// importo_precedente is returned.
			if (preFEE.get(fornitore.getidObj()) != null) {
				tProfiliRegoleBO pre = (tProfiliRegoleBO)preFEE.get(fornitore.getidObj());
				if (pre.getpfeID() != null)
					FEECliBO = (tProfiliFEEBO)proFEE.get(pre.getpfeID());
				isDefaultFee = false;
			}
			else {
				FEECliBO = defFEE;
				isDefaultFee = true;
			}
			if (FEECliBO == null)
				return importo_precedente; 
			// Re-reads the profile by its id from proFEE; a missing entry or missing field yields
			// zero rather than importo_precedente.
			tProfiliFEEBO profiloFEE = (tProfiliFEEBO)proFEE.get(FEECliBO.getidObj());
			return isPerc 
				 ?	(profiloFEE != null && profiloFEE.getpfeFerroviePerc() != null ? profiloFEE.getpfeFerroviePerc() : NumberUtility.ZERO)
				 : 	(profiloFEE != null && profiloFEE.getpfeFerrovie() != null ? profiloFEE.getpfeFerrovie() : NumberUtility.ZERO);
		}
		else if (pretipo.equals(tProfiliRegoleBO.COMM_CLI)) {
			tProfiliCommissioniBO commCliBO = null;
			if (preCC.get(fornitore.getidObj()) != null) {
				tProfiliRegoleBO pcm = (tProfiliRegoleBO)preCC.get(fornitore.getidObj());
				if (pcm.getpcmID() != null)
					commCliBO = (tProfiliCommissioniBO)proComm.get(pcm.getpcmID());
			}
			else {
				commCliBO = defCC;
			}
			if (commCliBO == null){
				return importo_precedente;
			}
			if (isPerc) {
				// "N" in any case picks the national rate and any other value the international
				// one; a null destinazione throws here.
				if (destinazione.equalsIgnoreCase("N")) 
					return (commCliBO != null && commCliBO.getpcmFerrovieNazionaliPerc() != null ? commCliBO.getpcmFerrovieNazionaliPerc() : NumberUtility.ZERO);
				else return (commCliBO != null && commCliBO.getpcmFerrovieInternazionaliPerc() != null ? commCliBO.getpcmFerrovieInternazionaliPerc() : NumberUtility.ZERO);
			}
			else {
				if (destinazione.equalsIgnoreCase("N")) 
					return (commCliBO != null && commCliBO.getpcmFerrovieNazionali() != null ? commCliBO.getpcmFerrovieNazionali() : NumberUtility.ZERO);
				else return (commCliBO != null && commCliBO.getpcmFerrovieInternazionali() != null ? commCliBO.getpcmFerrovieInternazionali() : NumberUtility.ZERO);
			}
		}
		else if (pretipo.equals(tProfiliRegoleBO.COMM_FOR)) {
			BigDecimal comm_perc = NumberUtility.ZERO;
			if (destinazione != null && fornitore != null) {
				if (destinazione.equals("N")) 
					comm_perc = fornitore.getforCommissioniCeeNaz() == null ? NumberUtility.ZERO : fornitore.getforCommissioniCeeNaz();
				else if (destinazione.equals("I"))
					comm_perc = fornitore.getforCommissioniExceeInternaz() == null ? NumberUtility.ZERO : fornitore.getforCommissioniExceeInternaz();
				
				// Example: importo 250.00 and a rate of 10 give 250.00 / 100.00 = 2.5, times 10 =
				// 25.
				importo = importo == null ? NumberUtility.ZERO : importo;
				// Here the non-percent result is importo divided by CENTO, times the rate.
				return isPerc ? comm_perc : importo.divide(CENTO).multiply(comm_perc);
			}
		}
		// Reached for an unknown pretipo, or for a supplier commission when supplier or
		// destination is null.
		return NumberUtility.ZERO;
	}
	
	public BigDecimal calcolaProfiloTktAerei(boolean isPerc, Integer idFornitore, Character pretipo, String destinazione, String tipo, BigDecimal importo, BigDecimal oldValue) {
		// Any missing key argument gives null instead of oldValue.
		if (idFornitore == null || destinazione == null || tipo == null || importo == null) return null;

		if (pretipo.equals(tProfiliRegoleBO.FEE)) {
			tProfiliFEEBO FEECliBO = null;

			// A fee profile stored under key 2 is taken when present and marked non-default;
			// otherwise defFEE is used and marked default.
			if (proFEE.get(2) != null) {
				FEECliBO = (tProfiliFEEBO)proFEE.get(2);
				isDefaultFee = false;
			}
			else {
				FEECliBO = defFEE;
				isDefaultFee = true;
			}
					
			
			if (FEECliBO == null)
				return oldValue;
			
			List profiliFEEAerei = (List) proFEEAerei.get(FEECliBO.getidObj());
			if (profiliFEEAerei == null)
				return oldValue;
			tProfiliFEEAereiBO profiloFEEAerei = null;
			
			// Picks the first band whose range holds importo, lower bound inclusive, upper
			// exclusive, a null bound being open: with bands [0,100) and [100,none), 100 picks the
			// second.
			for (Iterator it = profiliFEEAerei.iterator(); it.hasNext();) {
				tProfiliFEEAereiBO vo = (tProfiliFEEAereiBO) it.next();
				if ((vo.getpfdDaFascia() == null || importo.compareTo(vo.getpfdDaFascia()) >= 0)
				&&	(vo.getpfdAFascia() == null || importo.compareTo(vo.getpfdAFascia()) < 0)) {
					profiloFEEAerei = vo;
					break;
				}
			}
			if (profiloFEEAerei == null)
				return oldValue;
			
			if (isPerc) {
				if (destinazione.equals("N")) {
					if (tipo.equals("N"))
						return profiloFEEAerei.getpfdAereiNazPerc();
					else if (tipo.equals("L"))
						return profiloFEEAerei.getpfdAereiNazLowCostPerc();
					else if (tipo.equals("E"))
						return profiloFEEAerei.getpfdAereiNazETicketPerc();
					else if (tipo.equals("P"))
						return profiloFEEAerei.getpfdAereiNazPrepPerc();
				}
				else if (destinazione.equals("I")) {
					if (tipo.equals("N"))
						return profiloFEEAerei.getpfdAereiInterPerc();
					else if (tipo.equals("L"))
						return profiloFEEAerei.getpfdAereiInterLowCostPerc();
					else if (tipo.equals("E"))
						return profiloFEEAerei.getpfdAereiInterETicketPerc();
					else if (tipo.equals("P"))
						return profiloFEEAerei.getpfdAereiInterPrepPerc();
				}
				else if (destinazione.equals("C")) {
					if (tipo.equals("N"))
						return profiloFEEAerei.getpfdAereiIntercPerc();
					else if (tipo.equals("L"))
						return profiloFEEAerei.getpfdAereiIntercLowCostPerc();
					else if (tipo.equals("E"))
						return profiloFEEAerei.getpfdAereiIntercETicketPerc();
					else if (tipo.equals("P"))
						return profiloFEEAerei.getpfdAereiIntercPrepPerc();
				}
			} 
			else {
				if (destinazione.equals("N")) {
					if (tipo.equals("N"))
						return profiloFEEAerei.getpfdAereiNaz();
					else if (tipo.equals("L"))
						return profiloFEEAerei.getpfdAereiNazLowCost();
					else if (tipo.equals("E"))
						return profiloFEEAerei.getpfdAereiNazETicket();
					else if (tipo.equals("P"))
						return profiloFEEAerei.getpfdAereiNazPrep();
				}
				else if (destinazione.equals("I")) {
					if (tipo.equals("N"))
						return profiloFEEAerei.getpfdAereiInter();
					else if (tipo.equals("L"))
						return profiloFEEAerei.getpfdAereiInterLowCost();
					else if (tipo.equals("E"))
						return profiloFEEAerei.getpfdAereiInterETicket();
					else if (tipo.equals("P"))
						return profiloFEEAerei.getpfdAereiInterPrep();
				}
				if (destinazione.equals("C")) {
					if (tipo.equals("N"))
						return profiloFEEAerei.getpfdAereiInterc();
					else if (tipo.equals("L"))
						return profiloFEEAerei.getpfdAereiIntercLowCost();
					else if (tipo.equals("E"))
						return profiloFEEAerei.getpfdAereiIntercETicket();
					else if (tipo.equals("P"))
						return profiloFEEAerei.getpfdAereiIntercPrep();
				}
			}
			return oldValue;
		}
		else if (pretipo.equals(tProfiliRegoleBO.COMM_CLI)) {
			tProfiliCommissioniBO commCliBO = null;
			if (preCC.get(idFornitore) != null) {
				tProfiliRegoleBO pcm = (tProfiliRegoleBO)preCC.get(idFornitore);
				if (pcm.getpcmID() != null)
					commCliBO = (tProfiliCommissioniBO)proComm.get(pcm.getpcmID());
			}
			else {
				commCliBO = defCC;
			}
			if (commCliBO == null)
				return oldValue;
			// Types L and E take precedence over destination; C shares the international rate, and
			// an unknown destination falls through to oldValue.
			if (isPerc) {
				if (tipo.equals("L"))
					return commCliBO.getpcmAereiLowCostPerc();
				if (tipo.equals("E"))
					return commCliBO.getpcmAereiTicketPerc();
				if (destinazione.equals("N"))
					return commCliBO.getpcmAereiNazionaliPerc();
				else if (destinazione.equals("I") || destinazione.equals("C")) 
					return commCliBO.getpcmAereiInternazionaliPerc();
			} else {
				if (tipo.equals("L"))
					return commCliBO.getpcmAereiLowCost();
				if (tipo.equals("E"))
					return commCliBO.getpcmAereiTicket();
				if (destinazione.equals("N"))
					return commCliBO.getpcmAereiNazionali();
				else if (destinazione.equals("I") || destinazione.equals("C")) 
					return commCliBO.getpcmAereiInternazionali();
			}
		}
		else if (pretipo.equals(tProfiliRegoleBO.COMM_FOR)) { // Commissioni Fornitori
			tProfiliCommissioniBO commForBO = null;
			// The supplier's profile comes from its rule, else defCF, else a profile built from
			// the supplier record.
			if (preCF.get(idFornitore) != null) {
				CommissioniFornitoreBO pcm = (CommissioniFornitoreBO)preCF.get(idFornitore);
				if (pcm.getpcmID() != null)
					commForBO = (tProfiliCommissioniBO)proComm.get(pcm.getpcmID());
			}
			else {
				commForBO = defCF;
			}
			if (commForBO == null) {
				commForBO = getProfiloCommissioniFornitore(idFornitore);
			}
			if (commForBO == null) {
				return oldValue;
			}
			if (isPerc) {
				if (destinazione.equals("N"))
					return commForBO.getpcmAereiNazionaliPerc();
				else if (destinazione.equals("I") || destinazione.equals("C")) 
					return commForBO.getpcmAereiInternazionaliPerc();
			} 
			else {
				// Fixed amounts are importo / 100 times the percentage; a missing percentage
				// returns oldValue.
				if (destinazione.equals("N")) {
					BigDecimal perc = commForBO.getpcmAereiNazionaliPerc();
					if (perc != null && importo != null)
						return importo.divide(CENTO).multiply(perc);
					else 
						return oldValue;
				}
				else if (destinazione.equals("I") || destinazione.equals("C")) {
					BigDecimal perc = commForBO.getpcmAereiInternazionaliPerc();
					if (perc != null && importo != null)
						return importo.divide(CENTO).multiply(perc);
					else 
						return oldValue;
				}
			}
		}
		return oldValue;
	}
	
	/**
	 * Builds an unsaved profile with only the two air percentages copied from forn, or null when
	 * there is no supplier.
	 */
	private tProfiliCommissioniBO getProfiloCommissioniFornitore(Integer idFornitore) {
		if (forn == null)
			return null;
		
		tProfiliCommissioniBO pcf = new tProfiliCommissioniBO();
		pcf.setpcmAereiInternazionaliPerc(forn.getforCommissioniExceeInternaz());
		pcf.setpcmAereiNazionaliPerc(forn.getforCommissioniCeeNaz());
		
		return pcf;
	}

	/**
	 * Reports the flag left by the latest fee lookup from either calcola method, or true if none
	 * has run.
	 */
	public boolean isDefaultFee() {
		return isDefaultFee;
	}
	
}
