package com.lantaza.utility;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Keeps a date in two places: the Calendar, which the date getters, the formatters and the shift
 * methods use, and the public int fields, which the time getters, getGregorianCalendar, reset and
 * the string isCompresa read. Moving the Calendar does not update the fields until FixDate is
 * called.
 */
public class SIU_Date
{
	/**
	 * Mirror fields with a 1-based month. The defaults of 1/1/2004 at 00:00:00 remain when no
	 * constructor branch sets them.
	 */
	public int _giorno = 1;
	public int _mese = 1;
	public int _anno = 2004;
	public int _ora = 0;
	public int _minuti = 0;
	public int _secondi = 0;

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday (1) maps to index 0.
	 */
	private String[] days = new String[] {	"Dom","Lun","Mar","Mer","Gio","Ven","Sab" };
	private String[] mesiExt = new String[] {"Gennaio","Febbraio","Marzo","Aprile","Maggio","Giugno","Luglio","Agosto","Settembre","Ottobre","Novembre","Dicembre"};

	/**
	 * Stays null only when the Object constructor gets a type it does not handle.
	 */
	private Calendar calendar = null;



	/**
	 * Picks a branch by the runtime type. Any other type leaves calendar null and the fields at
	 * their defaults.
	 */
	public SIU_Date(Object data)
	{
		// Data arrivano in tre modi diversi.
		// tramite Calendar, tramite Date oppure Timestamp
		// Timestamp ricevato nella forma aaaa-mm-gg hh:mm:ss.nnn
		// il sistema fa del casino quando riceve i dati successivi e non
		// riconosce correttamente l'ora.

		if (data instanceof Calendar)
		{
			// Keeps the caller's Calendar reference itself, so later shifts also move the caller's
			// object. Its time of day is kept, but _ora, _minuti and _secondi stay 0.
			calendar = (Calendar) data;
		}
		else if (data instanceof java.util.Date) // es java.sql.Date
		{
			// The time of day stays in the calendar, while the time fields keep 0.
			calendar = GregorianCalendar.getInstance();
			calendar.setTime((java.util.Date) data);
		}

		else if (data instanceof Timestamp)
		{
			calendar = GregorianCalendar.getInstance();

			// trasforma timestamp in Date per evitare disastri
			java.util.Date _data = new java.util.Date(((java.util.Date) data).getTime());
			calendar.setTime(_data);
			setMidnight();
		}

		if (calendar != null)
		{
			_giorno = calendar.get(Calendar.DAY_OF_MONTH);
			// Calendar.MONTH is 0-based, so August (7) is stored as 8.
			_mese = calendar.get(Calendar.MONTH)+1;
			_anno = calendar.get(Calendar.YEAR);
		}
	}

	/**
	 * Stores the caller's Calendar and then truncates it to midnight, so the caller's object
	 * changes too.
	 */
	public SIU_Date(Calendar data)
	{
		calendar = data;
		_giorno = calendar.get(Calendar.DAY_OF_MONTH);
		_mese = calendar.get(Calendar.MONTH)+1;
		_anno = calendar.get(Calendar.YEAR);
		setMidnight();
	}

	/**
	 * A null date leaves the current instant, so the result is today at midnight.
	 */
	public SIU_Date(java.util.Date data)
	{
		calendar = GregorianCalendar.getInstance();

		if (data != null)
		{
			calendar.setTime(data);
		}
		setMidnight();

		_giorno = calendar.get(Calendar.DAY_OF_MONTH);
		_mese = calendar.get(Calendar.MONTH)+1;
		_anno = calendar.get(Calendar.YEAR);
	}

	// costruttore timestamp
	public SIU_Date(java.sql.Timestamp data)
	{
		// Unlike the other typed constructors, this one keeps the time of day and copies it into
		// the time fields.
		calendar = GregorianCalendar.getInstance();

		// trasforma timestamp in Date per evitare disastri
		java.util.Date _data = new java.util.Date(data.getTime());
		calendar.setTime(_data);

		_giorno = calendar.get(Calendar.DAY_OF_MONTH);
		_mese = calendar.get(Calendar.MONTH)+1;
		_anno = calendar.get(Calendar.YEAR);
		_ora = calendar.get(Calendar.HOUR_OF_DAY);
		_minuti = calendar.get(Calendar.MINUTE);
		_secondi = calendar.get(Calendar.SECOND);
	}

	// ritorna una SIU_Date con la data di sistema
	public SIU_Date()
	{
		setdate(true);
	}

	/**
	 * With false, the calendar keeps the current clock time but the time fields stay 0, because
	 * only setMidnight fills them here.
	 */
	public SIU_Date(boolean midnight)
	{
		// minuto zero zero della data di sistema !!
		setdate(midnight);
	}

	// parte comune per i costruttori a data e a dataora
	private void setdate(boolean midnight)
	{
		calendar = GregorianCalendar.getInstance();

		if (midnight)
		{
			setMidnight();
		}

		_giorno = calendar.get(Calendar.DAY_OF_MONTH);
		_mese = calendar.get(Calendar.MONTH)+1;
		_anno = calendar.get(Calendar.YEAR);
	}

	// permette di definire una data specificando direttamente anche il formato.
	public SIU_Date(String sdate,String formaat,Locale locale)
	{
		calendar = GregorianCalendar.getInstance();

		// Lowercase m means minutes, so "dd/MM" counts as date-only. Without y, the current year
		// is appended to both pattern and text: "13/08" becomes "13/08" plus the year, parsed as
		// "dd/MMyyyy".
		if (formaat.indexOf("m")==-1 &&	formaat.indexOf("h")==-1 && formaat.indexOf("H")==-1)
		{
			if (formaat.indexOf("y")==-1)
			{
				// sostituisce anno
				formaat = formaat + "yyyy";
				sdate = sdate + calendar.get(Calendar.YEAR);
			}
		}
		else
		{
			if (formaat.indexOf("a")==-1)
			{
				;
			}
			else
			{
				// The pattern expects an am/pm marker but the text has none. So the marker is
				// dropped and h becomes H, letting the text be read as 0-23 hours.
				if (sdate.indexOf("a")==-1 && sdate.indexOf("p")==-1)
				{
					formaat = SIU_Utils.ReplaceString(formaat,"a","");
					formaat = SIU_Utils.ReplaceString(formaat,"h","H"); // ora da 0 a 23
				}
				else
				{
					sdate = SIU_Utils.ReplaceString(sdate,"a","AM");
					sdate = SIU_Utils.ReplaceString(sdate,"p","PM");
				}
			}
		}
		// define our format
		// maiuscolo vuol dire che l'ora č nel giro di 24, minuscolo che l'ora č nel giro di 12
		// con MM definisco il mese come numero
		SimpleDateFormat df = null;

		if (locale == null)
		{
			// locale di default
			df = new SimpleDateFormat(formaat);
		}
		else
		{
			df = new SimpleDateFormat(formaat,locale);
		}

		// perform the conversion
		java.util.Date data = null;
		try
		{
			// purtroppo se la data č sbagliata non c'ť verso di sapere quale č l'errore !
			data = df.parse(sdate);
		}
		catch (ParseException e)
		{
			;
		}

		if (data != null)
		{
			calendar.setTime(data);
		}

		// Any parsed time of day is discarded here, even when the pattern contained hours.
		setMidnight();

		_giorno = calendar.get(Calendar.DAY_OF_MONTH);
		_mese = calendar.get(Calendar.MONTH)+1;
		_anno = calendar.get(Calendar.YEAR);
	}

	public SIU_Date(String date, boolean withtime)
	{
		SetdateFromString(date,withtime);
	}

	// date formato aaaa-mm-gg dd/mm/aaaa
	public SIU_Date(String date)
	{
		SetdateFromString(date,false);
	}

	/**
	 * Chooses by content. An empty string gives today. Text without "CET"/"CEST" is read at fixed
	 * positions. Otherwise it is parsed in the Date.toString layout with US day and month names.
	 */
	private void SetdateFromString(String date, boolean withtime)
	{
		calendar = GregorianCalendar.getInstance();

		if (date.equals(""))
		{
			_giorno = calendar.get(Calendar.DAY_OF_MONTH);
			_mese = calendar.get(Calendar.MONTH)+1;
			_anno = calendar.get(Calendar.YEAR);
		}
		else if (date.indexOf("CEST") == -1 && date.indexOf("CET") == -1)
		{
			// Any text without '-' is taken as dd/mm/yy or dd/mm/yyyy. An 8-character text such as
			// "13/08/06" gives year 6 + 2000 = 2006.
			if (date.indexOf("-") == -1) // dd/mm/aaaa
			{
				_giorno = Integer.parseInt(date.substring(0,2));
				_mese = Integer.parseInt(date.substring(3,5));
				if (date.length()==8) {
					_anno = Integer.parseInt(date.substring(6,8)) + 2000;
				} else
				{
					_anno = Integer.parseInt(date.substring(6,10));
				}
			}
			else
			{
				// ISO layout "2006-08-13": year at 0-4, month at 5-7, day at 8-10.
				_giorno = Integer.parseInt(date.substring(8,10));
				_mese = Integer.parseInt(date.substring(5,7));
				_anno = Integer.parseInt(date.substring(0,4));
			}
		}
		else
		{
			//  Sun Aug 13 16:23:51 CEST 2006
			// date format pattern
			DateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy",Locale.US);

			try
			{
				// convert string to date
				java.util.Date data = dateFormat.parse(date);

				if (data != null)
				{
					calendar.setTime(data);
				}

				// Read before setMidnight, so with withtime false they are zeroed again
				// afterwards.
				_ora = calendar.get(Calendar.HOUR_OF_DAY);
				_minuti = calendar.get(Calendar.MINUTE);
				_secondi = calendar.get(Calendar.SECOND);

				if (withtime == false)
				{
					setMidnight();
				}

				_giorno = calendar.get(Calendar.DAY_OF_MONTH);
				_mese = calendar.get(Calendar.MONTH)+1;
				_anno = calendar.get(Calendar.YEAR);
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
		}

		// Applies the fields to the calendar but leaves its hour alone. With withtime true, the
		// fixed-position branches keep the current clock time in the calendar while _ora stays 0.
		calendar.set(_anno, _mese - 1, _giorno);

		if (withtime == false)
		{
			setMidnight();
		}
	}

	public SIU_Date (int giorno,int mese,int anno)
	{
		_giorno = giorno;
		_mese = mese;
		_anno = anno;

		// Years 0-99 are read as 20xx, so (5, 3, 7) becomes 5 March 2007.
		if (anno <= 99) // cioe' e' dell'anno 2000
		{
			_anno = 2000 + anno;
		}
		else
		{
            _anno = anno;
		}

		calendar = GregorianCalendar.getInstance();
		calendar.set(_anno,_mese - 1,_giorno);

		setMidnight();

		// Re-read after the lenient calendar has normalised the values: (31, 2, 2007) rolls to 3
		// March 2007, because February 2007 has 28 days.
		_giorno = calendar.get(Calendar.DAY_OF_MONTH);
		_mese = calendar.get(Calendar.MONTH)+1;
		_anno = calendar.get(Calendar.YEAR);
	}
	
	public SIU_Date(SIU_Date Data)
	{
		_giorno = Data.getGiorno();
		_mese = Data.getMese();
		_anno = Data.getAnno();
		_ora = Data.getOra();
		_minuti = Data.getMinuti();
		_secondi = Data.getSecondi();

		// A fresh calendar, so shifting the copy never moves the source object.
		calendar = GregorianCalendar.getInstance();
		// set() leaves MILLISECOND alone, so it is copied from Data too.
		calendar.set(_anno,_mese - 1,_giorno,_ora,_minuti,_secondi);
		calendar.set(Calendar.MILLISECOND, Data.getCalendar().get(Calendar.MILLISECOND));
	}


	public java.util.Date getTime()
	{
		return(calendar.getTime());
	}

	public String getMySqlDate()
	{
        // Built from the calendar, not the fields, so it reflects nextDate and similar calls at
        // once.
        return SIU_String.Format(calendar.get(Calendar.YEAR),4,"0",true) + "-" + SIU_String.Format(calendar.get(Calendar.MONTH)+1,2,"0",true) + "-" + SIU_String.Format(calendar.get(Calendar.DAY_OF_MONTH),2,"0",true);
	}
	public Calendar getCalendar()
	{
		return calendar;
	}

	public GregorianCalendar getGregorianCalendar()
	{
		// Built from the fields, so after a shift without FixDate it still gives the earlier date.
		return new GregorianCalendar(_anno,_mese-1,_giorno,_ora,_minuti,_secondi);
	}

	public java.util.Date getDate()
	{
		return calendar.getTime();
	}
	public void nextDate(int giorni)
	{
		// Moves only the calendar. The date getters see the change, but the fields stay stale
		// until FixDate.
		calendar.add(Calendar.DAY_OF_MONTH,giorni);
	}
	public void previousDate(int giorni)
	{
		calendar.add(Calendar.DAY_OF_MONTH,-1*giorni);
	}
	public void firstDayOfMonth()
	{
		// Uses the fields, so after nextMonth without FixDate it returns to the first of the month
		// held before the shift.
		calendar.set(_anno, _mese-1,1);
	}
	public void lastDayOfMonth()
	{
		// Goes to the 1st, adds a month and steps back one day. For February 2008 this gives 1
		// March, then 29 February.
		calendar.set(_anno, _mese-1,1);
		this.nextMonth(1);
		this.previousDate(1);
	}
	public void firstDayOfYear()
	{
		calendar.set(_anno, 0,1);
	}
	public void lastDayOfYear()
	{
		calendar.set(_anno, 11,31);
	}

	public void nextMonth(int mesi)
	{
		calendar.add(Calendar.MONTH,mesi);
	}

	public void previousMonth(int mesi)
	{
		calendar.add(Calendar.MONTH,-1*mesi);
	}

	// utilizzare dopo un nextmonth
	public void FixDate()
	{
		_anno = calendar.get(Calendar.YEAR);
		_mese = calendar.get(Calendar.MONTH)+1;
		_giorno = calendar.get(Calendar.DAY_OF_MONTH);
		reset();
	}
	public void reset()
	{
		calendar.set(_anno,_mese - 1,_giorno);
	}

	public String getMySqlTime()
	{
        // Reads the fields, so objects set to midnight, or moved without a time update, give
        // "00:00:00".
        return SIU_String.Format(_ora,2,"0",true) + ":" + SIU_String.Format(_minuti,2,"0",true) + ":" + SIU_String.Format(_secondi,2,"0",true);
	}

	public void LastOfMonth()
	{
        // getActualMaximum is evaluated for the calendar's current month before set runs, and
        // getMese reads that same month.
        calendar.set(calendar.get(Calendar.YEAR), this.getMese()-1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	public int getLastOfMonth()
	{
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
	
	public boolean isSabato()
	{
		// DAY_OF_WEEK 7 is Calendar.SATURDAY and 1 is Calendar.SUNDAY.
		if (calendar.get(Calendar.DAY_OF_WEEK) == 7) return true;
		return false;
	}
	public boolean isDomenica()
	{
		if (calendar.get(Calendar.DAY_OF_WEEK) == 1) return true;
		return false;
	}
	public boolean isCompensativo()
	{
		// non ci sono dichiarazioni di valuta compensative.
		return false;
	}
	
	public String getDay()
	{
		return days[calendar.get(Calendar.DAY_OF_WEEK)-1];
	}

	public int getNumDay()
	{
		return calendar.get(Calendar.DAY_OF_WEEK);
	}
	public boolean isCompresa(Calendar DataInizio,Calendar DataFine,Calendar dataconfronto)
	{
		// Inclusive on both ends, and independent of this object's own date.
		java.util.Date data1 = DataInizio.getTime();
		java.util.Date data2 = DataFine.getTime();

		java.util.Date datacurr = dataconfronto.getTime();
		if (datacurr.before(data1))
		{
			return false;
		}
		else if (datacurr.after(data2))
		{
			return false;
		}
		return true;
	}
    public boolean isCompresa(String DataInizio,String DataFine)
    {
        // data in formato aaaa-mm-gg
        if (DataInizio.equals("")) return false;
        if (DataFine.equals("")) return false;
        // Turns "2006-08-01" into the number 20060801, so a numeric comparison follows date order.
        // This object's side comes from the fields, not the calendar.
        String dataIn=DataInizio.substring(0,4) + DataInizio.substring(5,7) + DataInizio.substring(8,10);
        long data1 = Long.parseLong(dataIn);

        String dataEnd=DataFine.substring(0,4) + DataFine.substring(5,7) + DataFine.substring(8,10);
        long data2 = Long.parseLong(dataEnd);
        String DataRif = SIU_String.Format(_anno,2,"0",true) + SIU_String.Format(_mese,2,"0",true)  + SIU_String.Format(_giorno,2,"0",true);
        long dataConfronto = Long.parseLong(DataRif);

        if (dataConfronto >= data1 && dataConfronto <= data2)
        {
            return true;
        }
        return false;
    }

	public String getFormatDate()
	{
		int mese = calendar.get(Calendar.MONTH);
		// Pads the day to two digits, for example "05 Agosto 2006".
		String giorno = "" + calendar.get(Calendar.DAY_OF_MONTH);
		if (giorno.length() == 1) giorno = "0" + calendar.get(Calendar.DAY_OF_MONTH);
		String DataLettura = giorno + " " + mesiExt[mese] + " " + calendar.get(Calendar.YEAR);
		return DataLettura;
	}

	public String getFirstDay()
	{
		int mese = calendar.get(Calendar.MONTH)+1;
		String giorno = "01";
		String DataLettura = giorno + "/" + SIU_String.Format(mese,2,"0",true) + "/" + calendar.get(Calendar.YEAR);
		return DataLettura;
	}

	public String getDataConBarra()
	{
		int mese = calendar.get(Calendar.MONTH)+1;
		String giorno = SIU_String.Format(calendar.get(Calendar.DAY_OF_MONTH),2,"0",true);
		String DataLettura = giorno + "/" + SIU_String.Format(mese,2,"0",true) + "/" + calendar.get(Calendar.YEAR);
		return DataLettura;
	}
	public String getDataCoiva()
	{
		int mese = calendar.get(Calendar.MONTH)+1;
		String giorno = SIU_String.Format(calendar.get(Calendar.DAY_OF_MONTH),2,"0",true);
		// Day, month and year run together with no separator, for example "13082006".
		String DataLettura = giorno + SIU_String.Format(mese,2,"0",true) + calendar.get(Calendar.YEAR);
		return DataLettura;
	}

	public String MeseEsteso()
	{
		return mesiExt[calendar.get(Calendar.MONTH)];
	}

	public int getGiorno()
	{
		return calendar.get(Calendar.DAY_OF_MONTH);
	}
	public int getMese()
	{
		return calendar.get(Calendar.MONTH)+1;
	}
	public int getMeseFromName(String name)
	{
		// da testare
		for (int i = 0; i < mesiExt.length; i++)
		{
			// The match is exact and case-sensitive. It returns 1 to 12, or 0 when no month name
			// matches.
			if (mesiExt[i].equals(name))
			{
				return i+1;
			}
		}
		return 0;
	}
	public int getAnno()
	{
		return calendar.get(Calendar.YEAR);
	}

	public Timestamp getTimeStamp()
    {
    	// Carries the calendar's full instant, milliseconds included.
    	return new java.sql.Timestamp(calendar.getTimeInMillis());
    }
    // ritorna numero di giorni tra la data e datain
	public int getDaysElapsed(java.util.Date datain)
	{
		long mills = calendar.getTimeInMillis() - datain.getTime();
		// Counted on the local clock, so two midnights across a daylight-saving switch give 1.
		// Truncates toward zero; the result is negative when datain is later.
		mills += calendar.getTimeZone().getOffset(calendar.getTimeInMillis()) - calendar.getTimeZone().getOffset(datain.getTime());
		return (int)(mills/1000/60/60/24);
	}

	/**
	 * Zeroes the calendar's time and syncs the time fields. Most constructors fill _ora, _minuti
	 * and _secondi only through this method.
	 */
	private void setMidnight()
	{
		// usare midnight sempre se non ho l'ora, mai in formato stringa.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		_ora = calendar.get(Calendar.HOUR_OF_DAY);
		_minuti = calendar.get(Calendar.MINUTE);
		_secondi = calendar.get(Calendar.SECOND);
	}
	/**
	 * The time getters return the fields, while getGiorno, getMese and getAnno read the calendar.
	 */
	public int getOra()
	{
		return _ora;
	}
	public int getMinuti()
	{
		return _minuti;
	}
	public int getSecondi()
	{
		return _secondi;
	}
}
