package com.lantaza.utility;

import dao.util.RisultatiBO;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base class of null-tolerant helpers. Each safe* method maps null or empty input to a neutral
 * value ("", FALSE, ZERO, 0) instead of throwing, so subclasses can chain calls without null
 * checks.
 */
public class SafeObject 
{
	protected final BigDecimal zero = NumberUtility.ZERO;
	protected final BigDecimal uno = NumberUtility.UNO;
	protected final BigDecimal menuno = NumberUtility.MENO_UNO;
	protected final BigDecimal cento = NumberUtility.CENTO;
	protected final int round = BigDecimal.ROUND_HALF_UP;
	protected final int scale = 5;
	protected final int scale2 = 2;
	protected final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	private SimpleDateFormat mysqlsdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	protected boolean isEmpty(String value)
	{
		// The literal text "null" and whitespace-only text also count as empty.
		if (value == null || value.trim().equals("") || value.equals("null") ) 
		{
			return true;
		}
		else 
		{
			return false;
		}
	}
	protected boolean isEmpty(BigDecimal value)
	{
		// compareTo rather than equals, so 0, 0.00 and 0.00000 all count as empty; equals would
		// also compare the scale.
		if (value == null || value.compareTo(BigDecimal.ZERO) == 0 ) 
		{
			return true;
		}
		else 
		{
			return false;
		}
	}
	protected boolean isEmpty(BigInteger value)
	{
		if (value == null || value.intValue() == 0 ) 
		{
			return true;
		}
		else 
		{
			return false;
		}
	}	
	protected boolean isEmpty(Integer value)
	{
		if (value == null || value == 0 ) 
		{
			return true;
		}
		else 
		{
			return false;
		}
	}	
	protected boolean isEmpty(Long value)
	{
		if (value == null || value == 0L ) 
		{
			return true;
		}
		else 
		{
			return false;
		}
	}	
	
	/**
	 * Ritorna il valore dell'oggetto transformato in stringa
	 * @param value
	 * @return
	 */
	protected String safeString(Object value)
	{
		if (value == null)
		{
			return "";
		}
		else if (value instanceof String ) {
			return (String)value;
		}
		else{
			return value.toString();
		}
	}
	protected String safeString(String value)
	{
		if (value == null)
		{
			return "";
		}
		else {
			return (String)value;
		}
	}
	/**
	 * Ritorna il valore immesso se è diverso da null
	 * si null lo setta a Boolean.FALSE
	 * @param value
	 * @return se null lo setta a Boolean.FALSE
	 */
	protected Boolean safeBoolean(Boolean value)
	{
		if (value == null) 
		{
			return Boolean.FALSE;
		}
		else 
		{
			return value;
		}
	}
	protected Boolean safeBoolean(String value)
	{
		if (value == null) 
		{
			return Boolean.FALSE;
		}
		else 
		{
			// Matching ignores case, except for "1". Any other text, including "false", "no" or
			// "", gives false.
			if ( value.equalsIgnoreCase("true") || value.equalsIgnoreCase("Sì") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on") || value.equals("1") ) 
			{
				return true;
			}
			else 
			{
				return false;
			}
		}
	}
	/**
	 * Arrotonda il valore a due decimali (null vale ZERO)
	 */
	protected BigDecimal safeBigDecimalEur(BigDecimal value)
	{
		// Null becomes ZERO before rounding, so the result is never null and always has scale 2.
		BigDecimal valore = safeBigDecimal(value);
		return valore.setScale(this.scale2, NumberUtility.ROUND);
	}
	/**
	 * isround picks the two-decimal variant; otherwise only null is turned into ZERO and the scale
	 * is kept.
	 */
	protected BigDecimal safeBigDecimal(BigDecimal value ,boolean isround)
	{
		if (isround){
			return safeBigDecimalEur(value);
		}
		else{
			return safeBigDecimal(value); 
		}
	}
	/**
	 * Ritorna il valore immesso se è diverso da null
	 * si null lo setta a BigDecimal.ZERO
	 * @param value
	 * @return se null lo setta a BigDecimal.ZERO mentre value se è diverso da null
	 */
	protected BigDecimal safeBigDecimal(BigDecimal value)
	{
		if (value == null) 
		{
			return BigDecimal.ZERO;
		}
		else 
		{
			return value;
		}
	}
	
	/**
	 * Instanzia un BigDecimal partendo da una stringa 
	 * @param value
	 * @return se la stringa è vuota ritorna un BigDecimal a ZERO
	 */
	protected BigDecimal safeBigDecimal(String value)
	{
		String svalue = safeString(value);
		// Only null or "" map to ZERO. Whitespace-only or non-numeric text reaches the BigDecimal
		// constructor and throws NumberFormatException.
		if (svalue.equals("") ) 
		{
			return BigDecimal.ZERO;
		}
		else
		{
			return new BigDecimal(svalue);
		}
	}
	
	protected Integer safeInteger(String value)
	{
		String tmp = safeString(value); 
		// Text that SIU_String.IsNaN rejects gives 0. Otherwise Integer.valueOf parses it and
		// throws on values outside the int range.
		if ( SIU_String.IsNaN(tmp) ) 
		{
			return new Integer(0);
		}
		else 
		{
				return Integer.valueOf(value);	
		}
	}
	protected Integer safeInteger(Integer value)
	{
		if (value == null) 
		{
			return new Integer(0);
		}
		else 
		{
			return value;
		}
	}
	/**
	 * Only Integer and String are converted. Any other type, such as Long or BigDecimal, gives 0
	 * rather than its numeric value.
	 */
	protected Integer safeInteger(Object value)
	{
		if (value == null) 
		{
			return new Integer(0);
		}
		else 
		{
			if (value instanceof Integer  ) {
				return safeInteger( (Integer) value );
			}
			else if (value instanceof  String     ) {
				return safeInteger( (String)  value );
			}
			else
			{
				return new Integer(0);
			}
		}
	}
	
	
	
	/**
	 * Null prints as zero. The value is rounded to two decimals before formatting, and the
	 * formatting uses Italian currency conventions, with a comma as the decimal separator.
	 */
	protected String formatCurrency( BigDecimal value){
		if (value == null) value = zero; 
		NumberFormat n = NumberFormat.getCurrencyInstance(Locale.ITALY) ;
		value = value.setScale(this.scale2,NumberUtility.ROUND);
		return 	n.format(value);
		
	}
	 
	/**
	 * Converte una stringa (dd/MM/yyyy o formato MySQL) in data, oppure restituisce la data passata
	 */
	protected java.util.Date safeDate( Object value){
		
		if (value == null) return null; 
		java.util.Date data = null;
		if (value instanceof String    )
		{
			try 
			{
				// Tries dd/MM/yyyy first and the MySQL pattern only if that fails. Text that
				// neither pattern accepts returns null rather than throwing.
				data = this.sdf.parse(safeString( value));
			} catch (ParseException e) {}
			if (data == null)
			{
				try 
				{
					data = this.mysqlsdf.parse(safeString( value));
				} catch (ParseException e) {}
			}
			if (data != null)
			{				
				return data;
			}
			else
			{
				return null;
			}
		}
		else if (value instanceof java.util.Date )
		{
			return (java.util.Date)value;
		}
		else
		{
			// Types other than String and Date give null.
			return null;
		}

	}	
	/**
	 * Resituist il primo giorno dell'anno
	 */
	protected String getFirstDayOfYear()
	{
		SIU_Date data = new SIU_Date();
		data._giorno = 1;
		data._mese = 1;
		// Only day and month are overwritten; reset() runs after setting them and before the
		// formatted values are read.
		data.reset();
		// Result is the MySQL date and time joined by a single space.
		return data.getMySqlDate()+" "+data.getMySqlTime();
	}
	/**
	 * Resituist l'ultimo giorno dell'anno
	 */
	protected String getLastDayOfYear()
	{
		SIU_Date data = new SIU_Date();
		data._giorno = 31;
		data._mese = 12;
		data.reset();
		return data.getMySqlDate()+" "+data.getMySqlTime();
		
	}
	protected String getNowDay()
	{
		SIU_Date data = new SIU_Date();
		return data.getMySqlDate()+" "+data.getMySqlTime();
	}
	
	/**
	 * Never returns null. When there is no RisultatiBO, or its list is null or empty, a new empty
	 * list comes back; otherwise the list returned by getRisultati().
	 */
	protected List gestSafeRisultati(RisultatiBO _risultati)
	{
		List returnvalue = new ArrayList();
		RisultatiBO risultati = _risultati; 
		if (risultati != null && risultati.getRisultati() != null && risultati.getRisultati().size() >0)
		{
			returnvalue = risultati.getRisultati();		
		}
		return returnvalue;
	}
}
