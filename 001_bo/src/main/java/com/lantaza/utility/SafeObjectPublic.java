package com.lantaza.utility;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Public copy of the SafeObject helpers, usable as a plain instance without subclassing. It has no
 * BigInteger isEmpty, no safeBigDecimal(value, isround) and no gestSafeRisultati.
 */
public class SafeObjectPublic 
{
	public final BigDecimal zero = NumberUtility.ZERO;
	public final BigDecimal uno = NumberUtility.UNO;
	public final BigDecimal menuno = NumberUtility.MENO_UNO;
	public final BigDecimal cento = NumberUtility.CENTO;
	public final int round = BigDecimal.ROUND_HALF_UP;
	public final int scale = 5;
	public final int scale2 = 2;
	public final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	private SimpleDateFormat mysqlsdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	public boolean isEmpty(String value)
	{
		// Null, whitespace-only text and the literal text "null" all count as empty.
		if (value == null || value.trim().equals("") || value.equals("null") ) 
		{
			return true;
		}
		else 
		{
			return false;
		}
	}
	public boolean isEmpty(BigDecimal value)
	{
		// compareTo ignores scale, so 0.00 counts as empty just like 0.
		if (value == null || value.compareTo(BigDecimal.ZERO) == 0 ) 
		{
			return true;
		}
		else 
		{
			return false;
		}
	}	
	public boolean isEmpty(Integer value)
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
	public boolean isEmpty(Long value)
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
	public String safeString(Object value)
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
	public String safeString(String value)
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
	public Boolean safeBoolean(Boolean value)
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
	public Boolean safeBoolean(String value)
	{
		if (value == null) 
		{
			return Boolean.FALSE;
		}
		else 
		{
			// Case-insensitive match except "1"; every other string, including "", gives false.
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
	public BigDecimal safeBigDecimalEur(BigDecimal value)
	{
		BigDecimal valore = safeBigDecimal(value);
		// Null becomes ZERO, so the result always has scale 2.
		return valore.setScale(this.scale2, NumberUtility.ROUND);
	}
	/**
	 * Ritorna il valore immesso se è diverso da null
	 * si null lo setta a BigDecimal.ZERO
	 * @param value
	 * @return se null lo setta a BigDecimal.ZERO mentre value se è diverso da null
	 */
	public BigDecimal safeBigDecimal(BigDecimal value)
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
	public BigDecimal safeBigDecimal(String value)
	{
		String svalue = safeString(value);
		// Only null or "" give ZERO. Other non-numeric text makes the BigDecimal constructor throw
		// NumberFormatException.
		if (svalue.equals("") ) 
		{
			return BigDecimal.ZERO;
		}
		else
		{
			return new BigDecimal(svalue);
		}
	}
	
	public Integer safeInteger(String value)
	{
		String tmp = safeString(value); 
		// Rejected text gives 0. Accepted text goes to Integer.valueOf, which throws on values
		// outside the int range.
		if ( SIU_String.IsNaN(tmp) ) 
		{
			return new Integer(0);
		}
		else 
		{
				return Integer.valueOf(value);	
		}
	}
	public Integer safeInteger(Integer value)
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
	 * Types other than Integer and String give 0, not their numeric value.
	 */
	public Integer safeInteger(Object value)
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
	 * Null is formatted as zero. The value is rounded to two decimals, then formatted with the
	 * Italian currency format.
	 */
	public String formatCurrency( BigDecimal value){
		if (value == null) value = zero; 
		NumberFormat n = NumberFormat.getCurrencyInstance(Locale.ITALY) ;
		value = value.setScale(this.scale2,NumberUtility.ROUND);
		return 	n.format(value);
		
	}
	 
	/**
	 * Converte una stringa (dd/MM/yyyy o formato MySQL) in data, oppure restituisce la data passata
	 */
	public java.util.Date safeDate( Object value){
		
		if (value == null) return null; 
		java.util.Date data = null;
		if (value instanceof String    )
		{
			try 
			{
				// The dd/MM/yyyy pattern is tried first and the MySQL pattern second. Unparseable
				// text yields null, not an exception.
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
			return null;
		}

	}	
	/**
	 * Resituist il primo giorno dell'anno
	 */
	public String getFirstDayOfYear()
	{
		SIU_Date data = new SIU_Date();
		data._giorno = 1;
		data._mese = 1;
		// reset() follows the field assignments and precedes the getters.
		data.reset();
		return data.getMySqlDate()+" "+data.getMySqlTime();
	}
	/**
	 * Resituist l'ultimo giorno dell'anno
	 */
	public String getLastDayOfYear()
	{
		SIU_Date data = new SIU_Date();
		data._giorno = 31;
		data._mese = 12;
		data.reset();
		return data.getMySqlDate()+" "+data.getMySqlTime();
		
	}
	public String getNowDay()
	{
		SIU_Date data = new SIU_Date();
		return data.getMySqlDate()+" "+data.getMySqlTime();
	}
	

	
}
