package combo;

import dao.impl.jaxb.stub.FieldDescriptor;

import data.FieldValue;
import data.RecordValue;

import forms.fMain;

import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Objects;
import java.util.Vector;

/**
 * Combo di un'anagrafica grande (di base i fornitori, record 2), per descrizione e codice. I
 * record si caricano dal server una volta e restano in memoria per tutte le combo dello stesso
 * record; ReLoadData li ricarica. Il valore e' la chiave del record; del record scelto da' il
 * codice, i campi (getRecord, come bean T del record descriptor) e le commissioni del fornitore.
 */
public class OtsCacheCombo<T> extends ComboData
{
	private static final long serialVersionUID = 2786203529457311722L;

	static Hashtable<Integer, Vector<RecordValue>> cache = new Hashtable<Integer, Vector<RecordValue>>();

	int nCacheRecID;
	String sCacheSort;
	OtsCacheComboEvent cacheEvent;

	public OtsCacheCombo()
	{
		this(2, "forRagioneSociale", "forCodice");
	}

	public OtsCacheCombo(int recID, String descriptionField, String codeField)
	{
		super();
		nCacheRecID = recID;
		sCacheSort = descriptionField;
		SetModel(2, 0);
		SetColumn(0, 340, descriptionField);
		SetColumn(1, 60, codeField);
		setPopupWidth(400);
	}

	public void setParentForm(fMain f)
	{
		super.setParentForm(f);
		Activate();
	}

	/** Prende i record in memoria, o li carica se non ci sono ancora. */
	public void Activate()
	{
		if (RecID < 0)
			SetRecordID(nCacheRecID, sCacheSort, 0);
		if (cache.get(nCacheRecID) == null)
			ReLoadData();
		else if (!bLoaded)
			LoadData(cache.get(nCacheRecID));
	}

	public void ReLoadData()
	{
		super.ReLoadData();
		cache.put(nCacheRecID, getRecordValues());
	}

	public void setEventManager(OtsCacheComboEvent e)
	{
		cacheEvent = e;
	}

	void valueMayHaveChanged()
	{
		Object before = lastValue;
		super.valueMayHaveChanged();
		if (cacheEvent != null && bEventManagerEnabled && !bLoading && !Objects.equals(before, lastValue))
			cacheEvent.ValueChanged(this, lastValue);
	}

	public BigDecimal getValueAsBigDecimal()
	{
		Object v = getValue();
		return (v == null) ? null : new BigDecimal(v.toString());
	}

	public String getCodice()
	{
		return getColumnValue(1);
	}

	public BigDecimal getforCommissioniCeeNaz()
	{
		RecordValue rv = selectedRecord();
		return (rv == null) ? null : (BigDecimal) fieldValue(rv, "forCommissioniCeeNaz");
	}

	public BigDecimal getforCommissioniExceeInternaz()
	{
		RecordValue rv = selectedRecord();
		return (rv == null) ? null : (BigDecimal) fieldValue(rv, "forCommissioniExceeInternaz");
	}

	/** Il record scelto come bean del suo record descriptor (null se non c'e'). */
	@SuppressWarnings("unchecked")
	public T getRecord()
	{
		RecordValue rv = selectedRecord();
		if (rv == null || descriptor() == null)
			return null;
		try
		{
			Class<?> c = Class.forName(rd.getSBOClass());
			Object bo = c.getDeclaredConstructor().newInstance();
			for (FieldValue fv : rv.hFields.values())
			{
				FieldDescriptor fd = rd.getFieldDescriptor(fv.nFieldID);
				if (fd != null)
					try {
						c.getMethod("set" + fd.getSFieldName(), Class.forName(fd.getSFieldType())).invoke(bo, fv.oFieldValue);
					} catch (NoSuchMethodException e) { } // a field of the screens only (e.g. mastroContoCliente), not of the bean
			}
			return (T) bo;
		}
		catch (Exception e)
		{
			throw new IllegalStateException("Record " + RecID + ": " + e, e);
		}
	}

	RecordValue selectedRecord()
	{
		int i = getSelectedIndex();
		return (i < 0 || i >= vRecordValues.size()) ? null : vRecordValues.get(i);
	}
}
