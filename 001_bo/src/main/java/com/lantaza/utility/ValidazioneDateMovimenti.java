/*
 * Checks whether an accounting movement date falls inside the open period. The constructor loads
 * three cut-off dates and the end of the last registered fiscal year once, either from the local
 * database or through the protocol connection, and keeps them in fields. isValidData,
 * primaDataValida and the getters only read those fields afterwards. Each result code is also an
 * index into messagi, so getMessage turns a code into its text.
 */
package com.lantaza.utility;

import com.fc.base.data.managers.GenericDao;

import communication.ProtocolNew;

public class ValidazioneDateMovimenti extends SafeObject
{
	public static int DATAVALID = 0;

	public static int AFTERULTIMCHIUSURACONTI = 1;

	public static int AFTERULTIMASTAMPAGIORNALE = 2;

	public static int AFTERULTIMALIQUIDAZIONEIVA = 3;

	public static int AFTERULTIMOANNOCONTABILE = 4;

	public static int DATAERROR = 5;

	public static String messagi[] = { "Data Valida",
									   "Data antecedente ultima chiusura conti",
									   "Data antecedente ultima stampa giornale",
									   "Data antecedente ultima liquidazione iva",
									   "Data successiva all'ultimo anno contabile registrato",
									   "Errore non gestito" };

	GenericDao movdao = null;

	java.util.Date ultimastampagiornale = null;

	java.util.Date ultimchiusuraconti = null;

	java.util.Date ultimaliquidazioneiva = null;

	java.util.Date ultimoannocontabile = null;

	/**
	 * Starting value of all four dates, kept when the query yields no row or a reply that is not a
	 * RecordSet; the first three also fall back to it when their column is null.
	 */
	java.util.Date defaultdate = new java.util.Date(978303600000l);

	public ValidazioneDateMovimenti(ProtocolNew nproto, String catalog, String prefix)
	{ultimastampagiornale = defaultdate;
	 ultimchiusuraconti = defaultdate;
	 ultimaliquidazioneiva = defaultdate;
	 ultimoannocontabile = defaultdate;
	 RecordSet date = null;
	 // One row of four scalar subqueries; the last one builds the final day of the highest rivanno
	 // as a timestamp string, so it parses with the same pattern as the other columns.
	 String strSql = "select (select a.aziProgressiviUltimaStampa from taziende a ) as ultimastampagiornale, (select a.aziultimachiusuraconti from taziende a ) as ultimchiusuraconti, (select a.aziultimaliquidazioneiva from taziende a ) as ultimaliquidazioneiva, (select DATE_FORMAT(concat(max(rivanno),'-12-31 00:00:00'), '%Y-%c-%d %H:%i:%s') from tregistriiva) as ultimoannocontabile;";
	 // Without a protocol the query runs on a local GenericDao, which is disposed right after;
	 // otherwise it is sent as a Utility recordset command tagged with the session ID.
	 if(nproto == null)
	 {movdao = new GenericDao(prefix, catalog);
	  date = movdao.getRecordset(strSql);
	  movdao.Dispose();
	 }
	 else
	 {Object result = nproto.sendCommand(new Command(Configuration.sessionID, "Utility", "recordset", strSql));
	  if(result != null && result instanceof RecordSet)
	   date = (RecordSet) result;
	 }
	 if(date != null && date.first())
	 {if(date.getDate("ultimastampagiornale", "yyyy-MM-dd HH:mm:ss") == null)
	   ultimastampagiornale = defaultdate;
	  else
	   ultimastampagiornale = safeDate(date.getDate("ultimastampagiornale", "yyyy-MM-dd HH:mm:ss"));
	  if(date.getDate("ultimchiusuraconti", "yyyy-MM-dd HH:mm:ss") == null)
	   ultimchiusuraconti = defaultdate;
	  else
	   ultimchiusuraconti = safeDate(date.getDate("ultimchiusuraconti", "yyyy-MM-dd HH:mm:ss"));
	  if(date.getDate("ultimaliquidazioneiva", "yyyy-MM-dd HH:mm:ss") == null)
	   ultimaliquidazioneiva = defaultdate;
	  else
	   ultimaliquidazioneiva = safeDate(date.getDate("ultimaliquidazioneiva", "yyyy-MM-dd HH:mm:ss"));
	  // The year-end value goes through safeDate directly, without the null branch used for the
	  // three dates above.
	  ultimoannocontabile = safeDate(date.getDate("ultimoannocontabile", "yyyy-MM-dd HH:mm:ss"));
	 }
	}

	/**
	 * Returns the code of the first failed check, in this order: IVA liquidation (only when
	 * moviva), account closing, journal print, then last fiscal year. before and after are strict,
	 * so a date equal to a cut-off passes. Example: a date earlier than both closing and print
	 * returns 1, because closing is tested first.
	 */
	public int isValidData(java.util.Date data, boolean moviva)
	{if(data == null || ultimaliquidazioneiva == null)
	  return DATAERROR;
	 if(moviva && data.before(ultimaliquidazioneiva))
	  return AFTERULTIMALIQUIDAZIONEIVA;
	 if(data.before(ultimchiusuraconti))
	  return AFTERULTIMCHIUSURACONTI;
	 if(data.before(ultimastampagiornale))
	  return AFTERULTIMASTAMPAGIORNALE;
	 if(data.after(ultimoannocontabile))
	  return AFTERULTIMOANNOCONTABILE;
	 return DATAVALID;
	}

	public java.util.Date getUltimastampagiornale()
	{return ultimastampagiornale;
	}

	public java.util.Date getUltimchiusuraconti()
	{return ultimchiusuraconti;
	}

	public java.util.Date getUltimaliquidazioneiva()
	{return ultimaliquidazioneiva;
	}

	/**
	 * Codes outside 0 to 5 throw ArrayIndexOutOfBoundsException.
	 */
	public String getMessage(int i)
	{return messagi[i];
	}
	/**
	 * Takes the latest of the three cut-off dates, always including IVA liquidation whatever
	 * moviva is, and advances it with SIU_Date.nextDate(1). Example: with liquidation before
	 * closing before print, the print date is the base.
	 */
	public java.util.Date primaDataValida()
	{java.util.Date primadatavalida = ultimaliquidazioneiva;
	 if(primadatavalida.before(ultimastampagiornale))
	  primadatavalida = ultimastampagiornale;
	 if(primadatavalida.before(ultimchiusuraconti))
	  primadatavalida = ultimchiusuraconti;
	 SIU_Date datavalida = new SIU_Date(primadatavalida);
	 datavalida.nextDate(1);
	 return datavalida.getDate();
	}

}
