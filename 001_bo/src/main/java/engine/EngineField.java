package engine;

import com.lantaza.utility.CommandResult;

import combo.ComboData;
import combo.ComboEvent;
import combo.OtsCacheCombo;

import controls.OtsCF;
import controls.OtsCode;
import controls.OtsDate;
import controls.OtsEnum;
import controls.OtsField;
import controls.OtsHex;
import controls.OtsImage;
import controls.OtsNumber;
import controls.OtsPI;
import controls.OtsPassword;
import controls.OtsText;
import controls.OtsTextArea;

import dao.impl.jaxb.RecordDescriptorImpl;
import dao.impl.jaxb.stub.FieldDescriptor;

import data.FieldValue;
import data.RecordValue;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JFormattedTextField;
import javax.swing.JRadioButton;
import javax.swing.text.JTextComponent;

/**
 * Legame tra un controllo della form (o un gruppo di radio button) e un campo del record: legge e
 * scrive il valore nel tipo del descrittore, tiene validatore, obbligatorietà, default, codice
 * automatico e mappe, e inoltra all'Engine le variazioni, la perdita del fuoco e l'invio.
 */
public class EngineField
{
	public Component oField;			// Controllo (il primo radio per i gruppi)
	public Component oLabel;
	public String sField;
	public int nType;				// 1 Text, 2 Code, 3 Number, 4 Date, 5 CheckBox, 6 Radio, 7 Combo, 8 Password, 9 Enum, 10 CF, 11 PI, 12 TextArea, 13 Image, 14 JTextField, 18 Hex, 19 CacheCombo
	Engine eng;
	int nFocusOrder;

	public boolean IsRequired=false;
	public boolean IsAlwaysDisabled=false;
	public boolean IsAlwaysHide=false;
	public boolean IsFixedValue=false;
	public boolean IsAutoCode=false;
	boolean bAutoCodeFiliale=false;
	String sVisibleMap=null;
	String sEnabledMap=null;

	// Gruppo di radio button: i valori corrispondono ai controlli per posizione
	public boolean IsRadioButton=false;
	public Vector vRadioControls;
	Vector vRadioValues;
	public int RadioSelected=-1;
	public int RadioTotal=0;
	int nRadioDefault=-1;
	ButtonGroup gRadio;

	public EngineField(Component o,String fn,String s,Engine e,int order)
	{
		oField=o;
		sField=fn;
		eng=e;
		nFocusOrder=order;
		nType=TypeOf(o);

		if(o instanceof ComboData)
			((ComboData)o).setEventManager(new ComboEvent((ComboData)o,this));
		else if(o instanceof AbstractButton)
			((AbstractButton)o).addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) { ValueChanged(); }
			});
		else if(o instanceof JFormattedTextField)
			o.addPropertyChangeListener("value",new PropertyChangeListener() {
				// null -> null (commit of an empty field) is no change
				public void propertyChange(PropertyChangeEvent ev) { if(ev.getOldValue()!=null || ev.getNewValue()!=null) ValueChanged(); }
			});
		Listen(o);
	}

	public EngineField(Vector oControls,Vector oValues,String fn,String s,Engine e,int order,int def)
	{
		this((Component)oControls.elementAt(0),fn,s,e,order);
		IsRadioButton=true;
		nType=6;
		vRadioControls=oControls;
		vRadioValues=oValues;
		RadioTotal=oControls.size();
		nRadioDefault=def;
		// Il gruppo rende esclusivi i radio, che le form non raggruppano
		gRadio=new ButtonGroup();
		gRadio.add((AbstractButton)oField);
		for(int i=1;i<RadioTotal;i++)
		{
			AbstractButton rb=(AbstractButton)oControls.elementAt(i);
			gRadio.add(rb);
			rb.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) { ValueChanged(); }
			});
			Listen(rb);
		}
	}

	static int TypeOf(Component o)
	{
		if(o instanceof OtsCacheCombo)return 19;
		if(o instanceof ComboData)return 7;
		if(o instanceof OtsDate)return 4;
		if(o instanceof OtsNumber)return 3;
		if(o instanceof OtsCode)return 2;
		if(o instanceof OtsHex)return 18;
		if(o instanceof OtsCF)return 10;
		if(o instanceof OtsPI)return 11;
		if(o instanceof OtsText)return 1;
		if(o instanceof OtsEnum)return 9;
		if(o instanceof OtsTextArea)return 12;
		if(o instanceof OtsPassword)return 8;
		if(o instanceof OtsImage)return 13;
		if(o instanceof JRadioButton)return 6;
		if(o instanceof AbstractButton)return 5;
		return 14;
	}

	// Fuoco e tasti: invio passa al campo successivo (Shift+invio al precedente)
	void Listen(final Component o)
	{
		o.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent ev) {
				eng.setFocusedComponent(o);
			}
			public void focusLost(FocusEvent ev) {
				if(ev.isTemporary())return;
				// I campi di testo semplici segnalano la variazione quando si esce dal campo
				if(o instanceof JTextComponent && !(o instanceof JFormattedTextField))
					ValueChanged();
				// il valore digitato vale gia' per chi lo legge in LostFocus
				if(o instanceof JFormattedTextField)
					try { ((JFormattedTextField)o).commitEdit(); } catch(java.text.ParseException e) { }
				eng.getEvent().LostFocus(sField);
				if(nType==4)
					eng.getEvent().VerifyDate(sField);
			}
		});
		if(o instanceof OtsTextArea)return;
		o.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent ev) {
				if(ev.getKeyCode()!=KeyEvent.VK_ENTER)return;
				if(o instanceof JFormattedTextField)
					Commit((JFormattedTextField)o);
				ev.consume();
				if(ev.isShiftDown())
					eng.PreviousFocus(nFocusOrder);
				else
					eng.NextFocusField(nFocusOrder);
			}
		});
	}

	/**
	 * Il valore del controllo è cambiato: gestisce i campi alternativi e avvisa la form.
	 */
	public void ValueChanged()
	{
		if(IsRadioButton)
			RadioSelected=SelectedRadio();
		eng.ManageAlternativeFields(sField);
		eng.getEvent().ValueChanged(sField);
	}

	public String getFieldName()
	{
		return sField;
	}

	public Component getComponent()
	{
		return oField;
	}

	public Engine getEngine()
	{
		return eng;
	}

	public int getFocusOrder()
	{
		return nFocusOrder;
	}

	public boolean IsOtsControl()
	{
		return oField instanceof OtsField;
	}

	static void Commit(JFormattedTextField t)
	{
		try{
			if(t.isEditValid())t.commitEdit();
		}catch(ParseException e){}
	}

	int SelectedRadio()
	{
		for(int i=0;i<RadioTotal;i++)
			if(((AbstractButton)vRadioControls.elementAt(i)).isSelected())return i;
		return -1;
	}

	/**
	 * Il valore del controllo; stringhe vuote valgono null.
	 */
	public Object Get()
	{
		Object v;
		if(IsRadioButton)
		{
			int i=SelectedRadio();
			return (i==-1)?null:vRadioValues.elementAt(i);
		}
		if(oField instanceof ComboData)
			v=((ComboData)oField).getValue();
		else if(oField instanceof OtsImage)
			v=((OtsImage)oField).getImage();
		else if(oField instanceof AbstractButton)
			v=Boolean.valueOf(((AbstractButton)oField).isSelected());
		else if(oField instanceof JFormattedTextField)
		{
			Commit((JFormattedTextField)oField);
			v=((JFormattedTextField)oField).getValue();
			// senza validatore né valore caricato il campo non ha formatter: vale il testo
			if(((JFormattedTextField)oField).getFormatter()==null)
				v=((JFormattedTextField)oField).getText();
		}
		else if(oField instanceof JTextComponent)
			v=((JTextComponent)oField).getText();
		else
			v=null;
		if(v instanceof String && ((String)v).trim().length()==0)
			v=null;
		return v;
	}

	/**
	 * Il valore del campo nel tipo del descrittore rd, come FieldValue del record.
	 */
	public FieldValue Get(RecordDescriptorImpl rd)
	{
		FieldDescriptor fd=rd.hFieldsName.get(sField);
		if(fd==null)return null;
		return new FieldValue(Convert(Get(),fd.getSFieldType()),fd.getNFieldID());
	}

	/**
	 * Converte v nel tipo Java indicato dal descrittore (Integer, BigDecimal, String, Boolean, ...).
	 */
	static Object Convert(Object v,String type)
	{
		if(v==null || type==null)return v;
		try{
			Class c=Class.forName(type);
			if(c.isInstance(v))return v;
			String s=v.toString().trim();
			if(c==String.class)return s;
			if(c==Boolean.class)
				return Boolean.valueOf(s.equals("1") || s.equalsIgnoreCase("true") || s.equalsIgnoreCase("S"));
			if(Number.class.isAssignableFrom(c) && v instanceof Boolean)
				s=((Boolean)v).booleanValue()?"1":"0";
			if(c==BigDecimal.class)return new BigDecimal(s);
			if(c==Integer.class)return Integer.valueOf(new BigDecimal(s).intValue());
			if(c==Long.class)return Long.valueOf(new BigDecimal(s).longValue());
			if(c==Short.class)return Short.valueOf(new BigDecimal(s).shortValue());
			if(c==Double.class)return Double.valueOf(s);
			if(c==java.sql.Timestamp.class && v instanceof Date)return new java.sql.Timestamp(((Date)v).getTime());
			if(c==java.sql.Date.class && v instanceof Date)return new java.sql.Date(((Date)v).getTime());
		}catch(Exception e){
			e.printStackTrace();
		}
		return v;
	}

	/**
	 * Mostra nel controllo il valore del campo preso dal record rv (vuoto se il record non lo ha).
	 */
	public void Set(RecordDescriptorImpl rd,RecordValue rv)
	{
		Integer id=rd.getFieldID(sField);
		FieldValue fv=(id==null)?null:rv.getFieldValue(id.intValue());
		Set((fv==null)?null:fv.oFieldValue);
	}

	public void Set(Object v)
	{
		if(IsRadioButton)
		{
			RadioSelected=-1;
			for(int i=0;i<RadioTotal && RadioSelected==-1;i++)
			{
				Object rv=vRadioValues.elementAt(i);
				if(v!=null && (v.equals(rv) || v.toString().equals(String.valueOf(rv))))
					RadioSelected=i;
			}
			if(RadioSelected==-1)
				gRadio.clearSelection();
			else
				((AbstractButton)vRadioControls.elementAt(RadioSelected)).setSelected(true);
			return;
		}
		if(oField instanceof ComboData)
			((ComboData)oField).setValue(v);
		else if(oField instanceof OtsImage)
		{
			if(v instanceof byte[])((OtsImage)oField).setImage((byte[])v);
			else ((OtsImage)oField).clearImage();
		}
		else if(oField instanceof AbstractButton)
			((AbstractButton)oField).setSelected(Boolean.TRUE.equals(Convert(v,"java.lang.Boolean")));
		else if(oField instanceof JFormattedTextField)
		{
			((JFormattedTextField)oField).setValue(v);
			// senza validatore né valore il campo non ha formatter e setValue non ne tocca il testo
			if(((JFormattedTextField)oField).getFormatter()==null)
				((JFormattedTextField)oField).setText((v==null)?"":v.toString());
		}
		else if(oField instanceof JTextComponent)
			((JTextComponent)oField).setText((v==null)?"":v.toString());
	}

	/**
	 * Svuota il controllo, salvo i campi a valore fisso.
	 */
	public void Clear()
	{
		if(IsFixedValue)return;
		// Un gruppo di radio non resta mai senza scelta: torna al suo default (boOperatori legge
		// opeTipo in ModeModified, che New chiama prima di SetDefaults)
		if(oField instanceof OtsDate)
			((OtsDate)oField).Clear();
		else
			Set(null);
		if(IsRadioButton)
			SetDefault();
	}

	/**
	 * Valore proposto per un nuovo record: il radio di default (le date NOW_DATE le imposta OtsDate).
	 */
	public void SetDefault()
	{
		if(IsRadioButton)
		{
			if(nRadioDefault>=0 && nRadioDefault<RadioTotal)
				Set(vRadioValues.elementAt(nRadioDefault));
		}
	}

	/**
	 * Il validatore va al controllo (applyProperties); il flag "R"/"O" che segue il formato (o
	 * che è l'unico elemento) dice se il campo è obbligatorio. L'obbligatorietà resta nel
	 * controllo (IsRequired), dove la form la può cambiare.
	 */
	public void SetValidator(String s)
	{
		String vv[]=s.split("\\x7c",-1);
		boolean r=false;
		for(int i=(vv.length==1)?0:1;i<vv.length;i++)
			if(vv[i].equals("R") || vv[i].equals("O"))
			{
				r=vv[i].equals("R");
				break;
			}
		IsRequired=r;
		if(oField instanceof OtsField)
		{
			((OtsField)oField).applyProperties(s);
			((OtsField)oField).IsRequired=r;
		}
		else if(oField instanceof OtsDate)
		{
			((OtsDate)oField).applyProperties(s);
			((OtsDate)oField).IsRequired=r;
		}
		else if(oField instanceof OtsTextArea)
		{
			((OtsTextArea)oField).applyProperties(s);
			((OtsTextArea)oField).IsRequired=r;
		}
		else if(oField instanceof OtsPassword)
		{
			((OtsPassword)oField).applyProperties(s);
			((OtsPassword)oField).IsRequired=r;
		}
		else if(oField instanceof ComboData)
			((ComboData)oField).IsRequired=r;
	}

	public boolean IsRequiredButEmpty()
	{
		boolean r=IsRequired;
		if(oField instanceof OtsField)r=((OtsField)oField).IsRequired;
		else if(oField instanceof OtsDate)r=((OtsDate)oField).IsRequired;
		else if(oField instanceof OtsTextArea)r=((OtsTextArea)oField).IsRequired;
		else if(oField instanceof OtsPassword)r=((OtsPassword)oField).IsRequired;
		else if(oField instanceof ComboData)r=((ComboData)oField).IsRequired;
		return r && Get()==null;
	}

	public void SetAlwaysDisabled()
	{
		IsAlwaysDisabled=true;
	}

	public void SetAlwaysHide()
	{
		IsAlwaysHide=true;
	}

	public void SetFixedValue()
	{
		IsFixedValue=true;
	}

	public void SetAutoCode(String sFieldName,boolean bFiliale)
	{
		IsAutoCode=true;
		bAutoCodeFiliale=bFiliale;
	}

	/**
	 * Per un campo a codice automatico chiede al server il prossimo codice del campo nel record
	 * recID (per la filiale filID se il codice è per filiale) e lo propone nel controllo.
	 */
	public void CheckAutoCode(Integer filID,int recID)
	{
		if(!IsAutoCode)return;
		Integer fid=eng.getControlsRecordDescriptor().getFieldID(sField);
		if(fid==null)return;
		CommandResult res=eng.getProtocol().getCode(eng.GetFormName(),bAutoCodeFiliale?filID:null,recID,fid.intValue());
		if(res!=null && res.returnCode==1 && res.data!=null && res.data.size()>0)
			Set(res.data.get(0));
	}

	public void SetEnabled(boolean b,char mode)
	{
		boolean e=b && !IsAlwaysDisabled;
		if(IsRadioButton)
			for(int i=0;i<RadioTotal;i++)
				((Component)vRadioControls.elementAt(i)).setEnabled(e);
		else
			oField.setEnabled(e);
	}

	public void SetVisible(boolean b)
	{
		if(IsRadioButton)
			for(int i=0;i<RadioTotal;i++)
				((Component)vRadioControls.elementAt(i)).setVisible(b);
		else
			oField.setVisible(b);
		if(oLabel!=null)
			oLabel.setVisible(b);
	}

	public void SetFocus()
	{
		oField.requestFocus();
	}

	public void SetFocus(int i)
	{
		((Component)vRadioControls.elementAt(i)).requestFocus();
	}

	/**
	 * Mappe per pagina: il carattere n-esimo ('1' sì, '0' no) dice se il campo è visibile o
	 * abilitato nella pagina n.
	 */
	public void SetMap(String sVisible,String sEnabled)
	{
		sVisibleMap=sVisible;
		sEnabledMap=sEnabled;
	}

	public void SetVisibleMap(int nPage)
	{
		if(sVisibleMap!=null && nPage>=0 && nPage<sVisibleMap.length())
			SetVisible(sVisibleMap.charAt(nPage)=='1' && !IsAlwaysHide);
	}

	public void SetEnabledMap(int nPage)
	{
		if(sEnabledMap!=null && nPage>=0 && nPage<sEnabledMap.length())
			SetEnabled(sEnabledMap.charAt(nPage)=='1',eng.getMode());
	}
}
