/*
 * Looks up a fee or commission value for one practice (pratica) and one supplier (fornitore), with
 * one method per service kind: air, rail, sea, car hire, hotel, package quotes, 74-ter and
 * miscellaneous. Apart from calcolaProfilo74Ter, each method branches on pretipo between the FEE,
 * customer-commission (COMM_CLI) and supplier-commission (COMM_FOR) rule kinds. Each branch
 * resolves a profile the same way: a rule found under the supplier id in one of the practice's
 * rule maps points to a profile by ID, and when there is no rule the practice's default profile is
 * used. A field of that profile is then returned, chosen by isPerc (percentage or amount) and by
 * the method's destination, type or CST codes. When no profile or field matches, the caller's
 * oldValue usually comes back, while a null supplier id gives null.
 */
package com.lantaza.utility;

import bo.CommissioniClienteBO;
import bo.CommissioniFornitoreBO;
import bo.tFornitoriBO;
import bo.tPraticheBO;
import bo.tProfiliCommissioniBO;
import bo.tProfiliFEEAereiBO;
import bo.tProfiliFEEBO;
import bo.tProfiliRegoleBO;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state beyond the two references, so one instance can serve repeated lookups for the
 * same practice and supplier.
 */
public class ProfiliHelper {

	/**
	 * Supplies the rule maps (getPreFEE, getPreCC, getPreCF), the profile maps (getProFEE,
	 * getProComm, getProFEEAerei) and the default profiles; these are read on every call and never
	 * written here.
	 */
	tPraticheBO pratica = null;
	/**
	 * Its getidObj() is the key into the practice's rule maps, and a null id makes the lookup
	 * methods return null.
	 */
	tFornitoriBO fornitore = null;

	/**
	 * Stores the references as given without checking them, so a null pratica or fornitore only
	 * fails once a lookup method dereferences it.
	 */
	public ProfiliHelper(tPraticheBO pratica, tFornitoriBO fornitore) {
		this.pratica = pratica;
		this.fornitore = fornitore;
	}

	/**
	 * Air-ticket lookup. importo is used only to pick a band in the FEE branch, yet a null
	 * importo, destinazione or tipo makes the call return null for every pretipo. pretipo must be
	 * non-null, since equals is called on it.
	 */
	public BigDecimal calcolaProfiloTktAerei(boolean isPerc, Character pretipo, String destinazione, String tipo, BigDecimal importo, BigDecimal oldValue) {

		if (fornitore.getidObj() != null && destinazione != null && tipo != null && importo != null) {

			// A rule for this supplier wins over the default profile; if the rule exists but
			// carries no pfeID, FEECliBO stays null, the default is not consulted and the call
			// returns oldValue.
			if (pretipo.equals(tProfiliRegoleBO.FEE)) {
				tProfiliFEEBO FEECliBO = null;
				if (pratica.getPreFEE().get(fornitore.getidObj()) != null) {
					tProfiliRegoleBO pre = (tProfiliRegoleBO) pratica.getPreFEE().get(fornitore.getidObj());
					if (pre.getpfeID() != null) {
						FEECliBO = (tProfiliFEEBO) pratica.getProFEE().get(pre.getpfeID());
					}
				} else {
					FEECliBO = pratica.getDefFEE();
				}

				if (FEECliBO == null) {
					return oldValue;
				}

				// A FEE profile without a band list keeps oldValue.
				List<tProfiliFEEAereiBO> profiliFEEAerei = (List<tProfiliFEEAereiBO>) pratica.getProFEEAerei().get(FEECliBO.getidObj());
				if (profiliFEEAerei == null) {
					return oldValue;
				}
				tProfiliFEEAereiBO profiloFEEAerei = null;

				// Bands are tried in list order and the first match wins, with an inclusive lower
				// bound, an exclusive upper bound and a null bound treated as open. With bands
				// [0,500) and [500,null), importo 500 fails 500 < 500 in the first band and lands
				// in the second.
				Iterator it = profiliFEEAerei.iterator();
				while(it.hasNext()){
					tProfiliFEEAereiBO vo = (tProfiliFEEAereiBO)it.next();
					if ((vo.getpfdDaFascia() == null || importo.compareTo(vo.getpfdDaFascia()) >= 0) && (vo.getpfdAFascia() == null || importo.compareTo(vo.getpfdAFascia()) < 0)){
						profiloFEEAerei = vo;
						break;
					}
				}

				if (profiloFEEAerei == null) {
					return oldValue;
				}

				if (isPerc) {
					if (destinazione.equals("N")) {
						if (tipo.equals("N")) {
							return profiloFEEAerei.getpfdAereiNazPerc();
						} else if (tipo.equals("L")) {
							return profiloFEEAerei.getpfdAereiNazLowCostPerc();
						} else if (tipo.equals("E")) {
							return profiloFEEAerei.getpfdAereiNazETicketPerc();
						} else if (tipo.equals("P")) {
							return profiloFEEAerei.getpfdAereiNazPrepPerc();
						}
					}
					if (destinazione.equals("I")) {
						if (tipo.equals("N")) {
							return profiloFEEAerei.getpfdAereiInterPerc();
						} else if (tipo.equals("L")) {
							return profiloFEEAerei.getpfdAereiInterLowCostPerc();
						} else if (tipo.equals("E")) {
							return profiloFEEAerei.getpfdAereiInterETicketPerc();
						} else if (tipo.equals("P")) {
							return profiloFEEAerei.getpfdAereiInterPrepPerc();
						}
					}
					if (destinazione.equals("C")) {
						if (tipo.equals("N")) {
							return profiloFEEAerei.getpfdAereiIntercPerc();
						} else if (tipo.equals("L")) {
							return profiloFEEAerei.getpfdAereiIntercLowCostPerc();
						} else if (tipo.equals("E")) {
							return profiloFEEAerei.getpfdAereiIntercETicketPerc();
						} else if (tipo.equals("P")) {
							return profiloFEEAerei.getpfdAereiIntercPrepPerc();
						}
					}
				} else {
					if (destinazione.equals("N")) {
						if (tipo.equals("N")) {
							return profiloFEEAerei.getpfdAereiNaz();
						} else if (tipo.equals("L")) {
							return profiloFEEAerei.getpfdAereiNazLowCost();
						} else if (tipo.equals("E")) {
							return profiloFEEAerei.getpfdAereiNazETicket();
						} else if (tipo.equals("P")) {
							return profiloFEEAerei.getpfdAereiNazPrep();
						}
					}
					if (destinazione.equals("I")) {
						if (tipo.equals("N")) {
							return profiloFEEAerei.getpfdAereiInter();
						} else if (tipo.equals("L")) {
							return profiloFEEAerei.getpfdAereiInterLowCost();
						} else if (tipo.equals("E")) {
							return profiloFEEAerei.getpfdAereiInterETicket();
						} else if (tipo.equals("P")) {
							return profiloFEEAerei.getpfdAereiInterPrep();
						}
					}
					if (destinazione.equals("C")) {
						if (tipo.equals("N")) {
							return profiloFEEAerei.getpfdAereiInterc();
						} else if (tipo.equals("L")) {
							return profiloFEEAerei.getpfdAereiIntercLowCost();
						} else if (tipo.equals("E")) {
							return profiloFEEAerei.getpfdAereiIntercETicket();
						} else if (tipo.equals("P")) {
							return profiloFEEAerei.getpfdAereiIntercPrep();
						}
					}
				}
			} else if (pretipo.equals(tProfiliRegoleBO.COMM_CLI)) {
				// Resolves the profile as the FEE branch does, through the customer-commission
				// rule map and getProComm, and falls back to getDefCC only when no rule exists for
				// the supplier.
				tProfiliCommissioniBO commCliBO = null;
				if (pratica.getPreCC().get(fornitore.getidObj()) != null) {
					tProfiliRegoleBO pcm = (tProfiliRegoleBO) pratica.getPreCC().get(fornitore.getidObj());
					if (pcm.getpcmID() != null) {
						commCliBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
					}
				} else {
					commCliBO = pratica.getDefCC();
				}

				if (commCliBO == null) {
					return oldValue;
				}

				// tipo is tested before destinazione: L and E return the low-cost or ticket field
				// whatever the destination, and only other tipo values reach the
				// national/international split, where C shares the international field. Example:
				// tipo N with destinazione C returns getpcmAereiInternazionaliPerc.
				if (isPerc) {
					if (tipo.equals("L")) {
						return commCliBO.getpcmAereiLowCostPerc();
					} else if (tipo.equals("E")) {
						return commCliBO.getpcmAereiTicketPerc();
					} else if (destinazione.equals("N")) {
						return commCliBO.getpcmAereiNazionaliPerc();
					} else if (destinazione.equals("I") || destinazione.equals("C")) {
						return commCliBO.getpcmAereiInternazionaliPerc();
					}
				} else {
					if (tipo.equals("L")) {
						return commCliBO.getpcmAereiLowCost();
					} else if (tipo.equals("E")) {
						return commCliBO.getpcmAereiTicket();
					} else if (destinazione.equals("N")) {
						return commCliBO.getpcmAereiNazionali();
					} else if (destinazione.equals("I") || destinazione.equals("C")) {
						return commCliBO.getpcmAereiInternazionali();
					}
				}
			} else if (pretipo.equals(tProfiliRegoleBO.COMM_FOR)) {
				// Uses the supplier-commission rule map and getDefCF, but the profile itself still
				// comes from getProComm, the same map the customer-commission branch uses.
				tProfiliCommissioniBO commForBO = null;
				if (pratica.getPreCF().get(fornitore.getidObj()) != null) {
					CommissioniFornitoreBO pcm = (CommissioniFornitoreBO) pratica.getPreCF().get(fornitore.getidObj());
					if (pcm.getpcmID() != null) {
						commForBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
					}
				} else {
					commForBO = pratica.getDefCF();
				}

				if (commForBO == null) {
					return oldValue;
				}

				if (isPerc) {
					if (tipo.equals("L")) {
						return commForBO.getpcmAereiLowCostPerc();
					} else if (tipo.equals("E")) {
						return commForBO.getpcmAereiTicketPerc();
					} else if (destinazione.equals("N")) {
						return commForBO.getpcmAereiNazionaliPerc();
					} else if (destinazione.equals("I")) {
						return commForBO.getpcmAereiInternazionaliPerc();

					}
				} else {
					if (tipo.equals("L")) {
						return commForBO.getpcmAereiLowCost();
					} else if (tipo.equals("E")) {
						return commForBO.getpcmAereiTicket();
					} else if (destinazione.equals("N")) {
						return commForBO.getpcmAereiNazionali();
					} else if (destinazione.equals("I")) {
						return commForBO.getpcmAereiInternazionali();
					}
				}
			}
		} else {
			// Null rather than oldValue tells the caller that the lookup could not run at all.
			return null;
		}

		// Reached when pretipo matches none of the three kinds or when a code ladder finds no
		// match.
		return oldValue;
	}

	/**
	 * Rail lookup: the FEE profile has a single rail field with no destination split, while the
	 * commission profiles split national (N) from international (I) only.
	 */
	public BigDecimal calcolaProfiloTktFerroviari(boolean isPerc, Character pretipo, String destinazione, String tipo, BigDecimal oldValue) {

		// tipo must be non-null here even though no branch of this method compares it.
		if (fornitore.getidObj() != null && destinazione != null && tipo != null) {

			if (pretipo.equals(tProfiliRegoleBO.FEE)) {
				tProfiliFEEBO feeBO = null;
				if (pratica.getPreFEE().get(fornitore.getidObj()) != null) {
					tProfiliRegoleBO pfe = (tProfiliRegoleBO) pratica.getPreFEE().get(fornitore.getidObj());
					if (pfe.getpfeID() != null) {
						feeBO = (tProfiliFEEBO) pratica.getProFEE().get(pfe.getpfeID());
					}
				} else {
					feeBO = pratica.getDefFEE();
				}

				if (feeBO == null) {
					return oldValue;
				}

				// Returns directly, so destinazione is only null-checked and never compared on the
				// FEE path.
				if (isPerc) {
					return feeBO.getpfeFerroviePerc();
				} else {
					return feeBO.getpfeFerrovie();
				}
			} else if (pretipo.equals(tProfiliRegoleBO.COMM_CLI)) {
				tProfiliCommissioniBO commCliBO = null;
				if (pratica.getPreCC().get(fornitore.getidObj()) != null) {
					CommissioniClienteBO pcm = (CommissioniClienteBO) pratica.getPreCC().get(fornitore.getidObj());
					if (pcm.getpcmID() != null) {
						commCliBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
					}
				} else {
					commCliBO = pratica.getDefCC();
				}

				if (commCliBO == null) {
					return oldValue;
				}

				if (isPerc) {
					if (destinazione.equals("N")) {
						return commCliBO.getpcmFerrovieNazionaliPerc();
					} else if (destinazione.equals("I")) {
						return commCliBO.getpcmFerrovieInternazionaliPerc();
					}
				} else {
					if (destinazione.equals("N")) {
						return commCliBO.getpcmFerrovieNazionali();
					} else if (destinazione.equals("I")) {
						return commCliBO.getpcmFerrovieInternazionali();
					}
				}
			}
			
			// This is a separate if, not an else-if. A COMM_CLI call whose destination matched
			// nothing falls through to it, fails this test and returns oldValue.
			if (pretipo.equals(tProfiliRegoleBO.COMM_FOR)) {
				tProfiliCommissioniBO commForBO = null;
				if (pratica.getPreCF().get(fornitore.getidObj()) != null) {
					CommissioniFornitoreBO pcm = (CommissioniFornitoreBO) pratica.getPreCF().get(fornitore.getidObj());
					if (pcm.getpcmID() != null) {
						commForBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
					}
				} else {
					commForBO = pratica.getDefCF();
				}

				if (commForBO == null) {
					return oldValue;
				}

				if (isPerc) {
					if (destinazione.equals("N")) {
						return commForBO.getpcmFerrovieNazionaliPerc();
					} else if (destinazione.equals("I")) {
						return commForBO.getpcmFerrovieInternazionaliPerc();
					}
				} else {
					if (destinazione.equals("N")) {
						return commForBO.getpcmFerrovieNazionali();
					} else if (destinazione.equals("I")) {
						return commForBO.getpcmFerrovieInternazionali();
					}
				}
			}
		} else {
			return null;
		}

		return oldValue;
	}

	/**
	 * Sea lookup that mirrors the rail one, except for the fallback in the supplier-commission
	 * branch.
	 */
	public BigDecimal calcolaProfiloTktMarittimi(boolean isPerc, Character pretipo, String destinazione, BigDecimal oldValue) {

		// Only destinazione is required besides the supplier id.
		if (fornitore.getidObj() != null && destinazione != null) {

			if (pretipo.equals(tProfiliRegoleBO.FEE)) {
				tProfiliFEEBO feeBO = null;
				if (pratica.getPreFEE().get(fornitore.getidObj()) != null) {
					tProfiliRegoleBO pfe = (tProfiliRegoleBO) pratica.getPreFEE().get(fornitore.getidObj());
					if (pfe.getpfeID() != null) {
						feeBO = (tProfiliFEEBO) pratica.getProFEE().get(pfe.getpfeID());
					}
				} else {
					feeBO = pratica.getDefFEE();
				}

				if (feeBO == null) {
					return oldValue;
				}

				if (isPerc) {
					return feeBO.getpfeMarittimiPerc();
				} else {
					return feeBO.getpfeMarittimi();
				}
			} else if (pretipo.equals(tProfiliRegoleBO.COMM_CLI)) {
				tProfiliCommissioniBO commCliBO = null;
				if (pratica.getPreCC().get(fornitore.getidObj()) != null) {
					CommissioniClienteBO pcm = (CommissioniClienteBO) pratica.getPreCC().get(fornitore.getidObj());
					if (pcm.getpcmID() != null) {
						commCliBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
					}
				} else {
					commCliBO = pratica.getDefCC();
				}

				if (commCliBO == null) {
					return oldValue;
				}

				if (isPerc) {
					if (destinazione.equals("N")) {
						return commCliBO.getpcmMarittimiNazionaliPerc();
					} else if (destinazione.equals("I")) {
						return commCliBO.getpcmMarittimiInternazionaliPerc();
					}
				} else {
					if (destinazione.equals("N")) {
						return commCliBO.getpcmMarittimiNazionali();
					} else if (destinazione.equals("I")) {
						return commCliBO.getpcmMarittimiInternazionali();
					}
				}
			}

			if (pretipo.equals(tProfiliRegoleBO.COMM_FOR)) {
				tProfiliCommissioniBO commForBO = null;
				if (pratica.getPreCF().get(fornitore.getidObj()) != null) {
					CommissioniFornitoreBO pcm = (CommissioniFornitoreBO) pratica.getPreCF().get(fornitore.getidObj());
					if (pcm.getpcmID() != null) {
						commForBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
					}
				} else {
					commForBO = pratica.getDefCF();
				}

				// With no supplier-commission profile, a percentage request falls back to the
				// supplier's own commission: N gives getforCommissioniCeeNaz, and any other
				// destination, C included, gives getforCommissioniExceeInternaz. An amount request
				// returns null instead of oldValue.
				if (commForBO == null) {
					if (isPerc) {
						return destinazione.equals("N") ? fornitore.getforCommissioniCeeNaz() : fornitore.getforCommissioniExceeInternaz();
					} else {
						return null;
					}
				}

				if (isPerc) {
					if (destinazione.equals("N")) {
						return commForBO.getpcmMarittimiNazionaliPerc();
					} else if (destinazione.equals("I")) {
						return commForBO.getpcmMarittimiInternazionaliPerc();
					}
				} else {
					if (destinazione.equals("N")) {
						return commForBO.getpcmMarittimiNazionali();
					} else if (destinazione.equals("I")) {
						return commForBO.getpcmMarittimiInternazionali();
					}
				}
			}

		} else {
			return null;
		}

		return oldValue;
	}

	/**
	 * Car-hire lookup. cstTipo is read only in the supplier-commission fallback, where it must be
	 * non-null because intValue() is called on it.
	 */
	public BigDecimal calcolaProfiloNoleggio(boolean isPerc, Character pretipo, Integer cstTipo, BigDecimal oldValue) {

		// Unlike the ticket methods, no argument besides the supplier id is null-checked up front.
		if (fornitore.getidObj() == null) {
			return null;
		}

		if (pretipo.equals(tProfiliRegoleBO.FEE)) {
			//tipo CST
			//1					C	Italia
			//2					CC	Sud Europa... COMUNITARIO
			//3					CCC	Est Europa... EXTRACOMUNITARIO
			//4					CE	USA, Africa... EXTRACOMUNITARIO
			tProfiliFEEBO feeBO = null;
			if (pratica.getPreFEE().get(fornitore.getidObj()) != null) {
				tProfiliRegoleBO pfe = (tProfiliRegoleBO) pratica.getPreFEE().get(fornitore.getidObj());
				if (pfe.getpfeID() != null) {
					feeBO = (tProfiliFEEBO) pratica.getProFEE().get(pfe.getpfeID());
				}
			} else {
				feeBO = pratica.getDefFEE();
			}

			if (feeBO == null) {
				return oldValue;
			}

			if (isPerc) {
				// A single car-hire field per kind, so cstTipo plays no part in the FEE branch.
				return feeBO.getpfeAutoNoleggiPerc();
			} else {
				return feeBO.getpfeAutoNoleggi();
			}
		} else if (pretipo.equals(tProfiliRegoleBO.COMM_FOR)) {
			tProfiliCommissioniBO commForBO = null;
			if (pratica.getPreCF().get(fornitore.getidObj()) != null) {
				CommissioniFornitoreBO pcm = (CommissioniFornitoreBO) pratica.getPreCF().get(fornitore.getidObj());
				if (pcm.getpcmID() != null) {
					commForBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
				}
			} else {
				commForBO = pratica.getDefCF();
			}

			if (commForBO == null) {
				if (isPerc) {
					// In the fallback on the supplier itself, cstTipo 1 picks the national
					// commission, and 2, 3, 4 or any other value picks the international one.
					return (cstTipo.intValue() == 1) ? fornitore.getforCommissioniCeeNaz() : fornitore.getforCommissioniExceeInternaz();
				} else {
					return null;
				}
			}

			if (isPerc) {
				return commForBO.getpcmNoleggiPerc();
			} else {
				return commForBO.getpcmNoleggi();
			}
		} else if (pretipo.equals(tProfiliRegoleBO.COMM_CLI)) {
			tProfiliCommissioniBO commCliBO = null;
			if (pratica.getPreCC().get(fornitore.getidObj()) != null) {
				CommissioniClienteBO pcm = (CommissioniClienteBO) pratica.getPreCC().get(fornitore.getidObj());
				if (pcm.getpcmID() != null) {
					commCliBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
				}
			} else {
				commCliBO = pratica.getDefCC();
			}

			if (commCliBO == null) {
				return oldValue;
			}

			if (isPerc) {
				return commCliBO.getpcmNoleggiPerc();
			} else {
				return commCliBO.getpcmNoleggi();
			}
		}
		
		// Reached only when pretipo matches none of the three kinds, since each branch above
		// returns on every path.
		return oldValue;
	}

	/**
	 * Hotel lookup. In the FEE branch the CST code splits Italy (1) from abroad (any other value).
	 */
	public BigDecimal calcolaProfiloHotel(boolean isPerc, Character pretipo, Integer cstTipo, BigDecimal oldValue) {

		if (fornitore.getidObj() == null) {
			return null;
		}

		if (pretipo.equals(tProfiliRegoleBO.FEE)) {
			//tipo CST
			//1					C	Italia
			//2					CC	Sud Europa... COMUNITARIO
			//3					CCC	Est Europa... EXTRACOMUNITARIO
			//4					CE	USA, Africa... EXTRACOMUNITARIO
			if (cstTipo == null) {
				// This check runs before any profile is resolved, so a null cstTipo returns
				// oldValue even when a FEE profile exists.
				return oldValue;
			}
			tProfiliFEEBO feeBO = null;
			if (pratica.getPreFEE().get(fornitore.getidObj()) != null) {
				tProfiliRegoleBO pfe = (tProfiliRegoleBO) pratica.getPreFEE().get(fornitore.getidObj());
				if (pfe.getpfeID() != null) {
					feeBO = (tProfiliFEEBO) pratica.getProFEE().get(pfe.getpfeID());
				}
			} else {
				feeBO = pratica.getDefFEE();
			}

			if (feeBO == null) {
				return oldValue;
			}

			if (isPerc) {
				// Example: cstTipo 3 returns getpfeHotelEsteroPerc, and so would 2 or 4.
				return (cstTipo.intValue() == 1) ? feeBO.getpfeHotelItaliaPerc() : feeBO.getpfeHotelEsteroPerc();
			} else {
				return (cstTipo.intValue() == 1) ? feeBO.getpfeHotelItalia() : feeBO.getpfeHotelEstero();
			}
		} else if (pretipo.equals(tProfiliRegoleBO.COMM_CLI)) {
			tProfiliCommissioniBO commCliBO = null;
			if (pratica.getPreCC().get(fornitore.getidObj()) != null) {
				CommissioniClienteBO pcm = (CommissioniClienteBO) pratica.getPreCC().get(fornitore.getidObj());
				if (pcm.getpcmID() != null) {
					commCliBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
				}
			} else {
				commCliBO = pratica.getDefCC();
			}

			if (commCliBO == null) {
				return oldValue;
			}

			if (isPerc) {
				// Commission profiles hold one hotel field, so cstTipo is ignored on this path.
				return commCliBO.getpcmHotelPerc();
			} else {
				return commCliBO.getpcmHotel();
			}
		} else if (pretipo.equals(tProfiliRegoleBO.COMM_FOR)) {
			tProfiliCommissioniBO commForBO = null;
			if (pratica.getPreCF().get(fornitore.getidObj()) != null) {
				CommissioniFornitoreBO pcm = (CommissioniFornitoreBO) pratica.getPreCF().get(fornitore.getidObj());
				if (pcm.getpcmID() != null) {
					commForBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
				}
			} else {
				commForBO = pratica.getDefCF();
			}

			if (commForBO == null) {
				if (isPerc) {
					// Same supplier fallback as the car-hire method: 1 is national and every other
					// value is international. cstTipo must be non-null here.
					return (cstTipo.intValue() == 1) ? fornitore.getforCommissioniCeeNaz() : fornitore.getforCommissioniExceeInternaz();
				} else {
					return null;
				}
			}

			if (isPerc) {
				return commForBO.getpcmHotelPerc();
			} else {
				return commForBO.getpcmHotel();
			}
		}
		
		// Reached only when pretipo matches none of the three kinds.
		return oldValue;
	}

	/**
	 * Package-quote lookup. Its parameter order differs from the sibling methods: oldValue comes
	 * before cstTipo, followed by the extra isLastMin flag.
	 */
	public BigDecimal calcolaProfiloQuoteVcc(boolean isPerc, Character pretipo, BigDecimal oldValue, Integer cstTipo, boolean isLastMin) {

		if (fornitore.getidObj() == null) {
			return null;
		}

		if (pretipo.equals(tProfiliRegoleBO.FEE)) {
			//tipo CST
			//1					C	Italia
			//2					CC	Sud Europa... COMUNITARIO
			//3					CCC	Est Europa... EXTRACOMUNITARIO
			//4					CE	USA, Africa... EXTRACOMUNITARIO
			tProfiliFEEBO feeBO = null;
			if (pratica.getPreFEE().get(fornitore.getidObj()) != null) {
				tProfiliRegoleBO pfe = (tProfiliRegoleBO) pratica.getPreFEE().get(fornitore.getidObj());
				if (pfe.getpfeID() != null) {
					feeBO = (tProfiliFEEBO) pratica.getProFEE().get(pfe.getpfeID());
				}
			} else {
				feeBO = pratica.getDefFEE();
			}

			if (feeBO == null) {
				return oldValue;
			}

			// isLastMin takes precedence over cstTipo. Otherwise the switch groups 1 and 2 under
			// the CEE field and 3 and 4 under the extra-CEE field. Any other code exits the switch
			// and ends at the final return oldValue, because the later ifs test other pretipo
			// values. Example: cstTipo 5 returns oldValue.
			if (isPerc) {
				if (isLastMin) {
					return feeBO.getpfeRimbViaggiCommLastMinPerc();
				} else if (cstTipo == null) {
					return oldValue;
				} else {
					// The null test just above is needed, because switching on a null Integer
					// throws NullPointerException when it unboxes.
					switch (cstTipo) {
						case 1:
						case 2:
							return feeBO.getpfeViaggiCommCEEPerc();
						case 3:
						case 4:
							return feeBO.getpfeViaggiCommExtraCEEPerc();
					}
				}
			} else {
				if (isLastMin) {
					return feeBO.getpfeRimbViaggiCommLastMin();
				} else if (cstTipo == null) {
					return oldValue;
				} else {
					switch (cstTipo) {
						case 1:
						case 2:
							return feeBO.getpfeViaggiCommCEE();
						case 3:
						case 4:
							return feeBO.getpfeViaggiCommExtraCEE();
					}
				}
			}
		}

		// A plain if again. For FEE it is reached only when the switch found no case, and then it
		// does not match.
		if (pretipo.equals(tProfiliRegoleBO.COMM_FOR)) {
			tProfiliCommissioniBO commForBO = null;
			if (pratica.getPreCF().get(fornitore.getidObj()) != null) {
				CommissioniFornitoreBO pcm = (CommissioniFornitoreBO) pratica.getPreCF().get(fornitore.getidObj());
				if (pcm.getpcmID() != null) {
					commForBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
				}
			} else {
				commForBO = pratica.getDefCF();
			}

			if (commForBO == null) {
				if (isPerc) {
					// The fallback uses the supplier's last-minute fields when isLastMin holds.
					// Here only cstTipo 1 counts as CEE, so 2 maps to the extra-CEE field, unlike
					// the switch grouping. cstTipo must be non-null on this path.
					if (isLastMin) {
						return (cstTipo.intValue() == 1) ? fornitore.getforCommissioniLMCee() : fornitore.getforCommissioniLMExcee();
					} else {
						return (cstTipo.intValue() == 1) ? fornitore.getforCommissioniCeeNaz() : fornitore.getforCommissioniExceeInternaz();
					}
				} else {
					return null;
				}
			}

			// With a profile found, the last-minute field is returned whether or not isLastMin is
			// set, and cstTipo is not consulted.
			if (isPerc) {
				return commForBO.getpcmLastMinutePerc();
			} else {
				return commForBO.getpcmLastMinute();
			}
		}

		if (pretipo.equals(tProfiliRegoleBO.COMM_CLI)) {
			tProfiliCommissioniBO commCliBO = null;
			if (pratica.getPreCC().get(fornitore.getidObj()) != null) {
				CommissioniClienteBO pcm = (CommissioniClienteBO) pratica.getPreCC().get(fornitore.getidObj());
				if (pcm.getpcmID() != null) {
					commCliBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
				}
			} else {
				commCliBO = pratica.getDefCC();
			}

			if (commCliBO == null) {
				return oldValue;
			}

			// Same precedence and 1–2 / 3–4 grouping as the FEE branch, reading the
			// customer-commission travel fields instead.
			if (isPerc) {
				if (isLastMin) {
					return commCliBO.getpcmLastMinutePerc();
				} else if (cstTipo == null) {
					return oldValue;
				} else {
					switch (cstTipo) {
						case 1:
						case 2:
							return commCliBO.getpcmViaggiCEEPerc();
						case 3:
						case 4:
							return commCliBO.getpcmViaggiExtraCEEPerc();
					}
				}
			} else {
				if (isLastMin) {
					return commCliBO.getpcmLastMinute();
				} else if (cstTipo == null) {
					return oldValue;
				} else {
					switch (cstTipo) {
						case 1:
						case 2:
							return commCliBO.getpcmViaggiCEE();
						case 3:
						case 4:
							return commCliBO.getpcmViaggiExtraCEE();
					}
				}
			}
		}
		
		// Reached for an unknown pretipo, or when a switch found no case for cstTipo.
		return oldValue;
	}
	/**
	 * Returns NumberUtility.ZERO whatever the arguments, without consulting any profile.
	 */
	public BigDecimal calcolaProfilo74Ter(boolean isPerc, Character pretipo, BigDecimal oldValue) {

		
		return NumberUtility.ZERO;
	}

	/**
	 * Miscellaneous lookup that reads the visa fields of each profile kind.
	 */
	public BigDecimal calcolaProfiloVarie(boolean isPerc, Character pretipo, Integer cstTipo, BigDecimal oldValue) {

		if (fornitore.getidObj() == null) {
			return null;
		}

		if (pretipo.equals(tProfiliRegoleBO.FEE)) {
			//tipo CST
			//1					C	Italia
			//2					CC	Sud Europa... COMUNITARIO
			//3					CCC	Est Europa... EXTRACOMUNITARIO
			//4					CE	USA, Africa... EXTRACOMUNITARIO
			if (cstTipo == null) {
				// A null cstTipo returns oldValue before any FEE profile is resolved.
				return oldValue;
			}
			tProfiliFEEBO feeBO = null;
			if (pratica.getPreFEE().get(fornitore.getidObj()) != null) {
				tProfiliRegoleBO pfe = (tProfiliRegoleBO) pratica.getPreFEE().get(fornitore.getidObj());
				if (pfe.getpfeID() != null) {
					feeBO = (tProfiliFEEBO) pratica.getProFEE().get(pfe.getpfeID());
				}
			} else {
				feeBO = pratica.getDefFEE();
			}

			if (feeBO == null) {
				return oldValue;
			}

			if (isPerc) {
				return (cstTipo.intValue() == 1) ? feeBO.getpfeVistiPerc() : feeBO.getpfeVistiPerc();
			} else {
				return (cstTipo.intValue() == 1) ? feeBO.getpfeVisti() : feeBO.getpfeVisti();
			}
		} else if (pretipo.equals(tProfiliRegoleBO.COMM_CLI)) {
			tProfiliCommissioniBO commCliBO = null;
			if (pratica.getPreCC().get(fornitore.getidObj()) != null) {
				CommissioniClienteBO pcm = (CommissioniClienteBO) pratica.getPreCC().get(fornitore.getidObj());
				if (pcm.getpcmID() != null) {
					commCliBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
				}
			} else {
				commCliBO = pratica.getDefCC();
			}

			if (commCliBO == null) {
				return oldValue;
			}

			if (isPerc) {
				// Commission profiles hold one visa field, so cstTipo is ignored here.
				return commCliBO.getpcmVistiPerc();
			} else {
				return commCliBO.getpcmVisti();
			}
		} else if (pretipo.equals(tProfiliRegoleBO.COMM_FOR)) {
			tProfiliCommissioniBO commForBO = null;
			if (pratica.getPreCF().get(fornitore.getidObj()) != null) {
				CommissioniFornitoreBO pcm = (CommissioniFornitoreBO) pratica.getPreCF().get(fornitore.getidObj());
				if (pcm.getpcmID() != null) {
					commForBO = (tProfiliCommissioniBO) pratica.getProComm().get(pcm.getpcmID());
				}
			} else {
				commForBO = pratica.getDefCF();
			}

			if (commForBO == null) {
				if (isPerc) {
					// For percentages the fallback is the supplier's national commission whatever
					// cstTipo is, and amounts return null.
					return fornitore.getforCommissioniCeeNaz();
				} else {
					return null;
				}
			}

			if (isPerc) {
				return commForBO.getpcmVistiPerc();
			} else {
				return commForBO.getpcmVisti();
			}
		}
		
		// Reached only when pretipo matches none of the three kinds, since each branch above
		// returns on every path.
		return oldValue;
	}

}
