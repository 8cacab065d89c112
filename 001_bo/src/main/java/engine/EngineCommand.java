package engine;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

/**
 * Comando dell'Engine legato a un pulsante (o a un campo che genera azioni). NEW, UPDATE, DELETE,
 * CANCEL ed EXIT sono eseguiti dall'Engine; ogni altro comando arriva alla form con
 * EngineEvent.Command.
 */
public class EngineCommand implements ActionListener
{
	public Component oCommand;
	String sCommand;
	Engine eng;
	Hashtable hParameters;
	boolean bAlwaysEnabled;		// true: il comando resta com'è in ogni modalità
	int nFocusOrder=-1;
	String sVisibleMap=null;
	String sEnabledMap=null;

	public EngineCommand(Component o,String cn,String s,Engine e,Hashtable p,boolean b)
	{
		oCommand=o;
		sCommand=cn;
		eng=e;
		hParameters=p;
		bAlwaysEnabled=b;
		if(o instanceof AbstractButton)
			((AbstractButton)o).addActionListener(this);
		else if(o instanceof JTextField)
			((JTextField)o).addActionListener(this);
		o.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent ev) {
				eng.setFocusedComponent(oCommand);
			}
		});
	}

	public void actionPerformed(ActionEvent e)
	{
		if(sCommand.equals("NEW"))
			eng.New();
		else if(sCommand.equals("UPDATE"))
			eng.Update();
		else if(sCommand.equals("DELETE"))
			eng.Delete();
		else if(sCommand.equals("CANCEL"))
			eng.Cancel();
		else if(sCommand.equals("EXIT"))
			eng.Exit();
		else
			eng.GotCommand(sCommand,hParameters,oCommand);
	}

	public String getCommandAction()
	{
		return sCommand;
	}

	public Component getComponent()
	{
		return oCommand;
	}

	/**
	 * b è true mentre si inserisce o si modifica un record. NEW vale solo in visualizzazione,
	 * DELETE ed EXIT sempre; UPDATE, CANCEL e gli altri comandi solo in inserimento o modifica
	 * (la form riabilita in ModeModified quelli che servono anche in visualizzazione).
	 */
	public void SetEnabled(boolean b)
	{
		if(bAlwaysEnabled)return;
		if(sCommand.equals("NEW"))
			oCommand.setEnabled(!b);
		else if(sCommand.equals("DELETE") || sCommand.equals("EXIT"))
			oCommand.setEnabled(true);
		else
			oCommand.setEnabled(b);
	}

	public void setFocusOrder(int n)
	{
		nFocusOrder=n;
	}

	public void SetFocus()
	{
		oCommand.requestFocus();
	}

	/**
	 * Mappe per pagina: il carattere n-esimo ('1' sì, '0' no) dice se il comando è visibile o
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
			oCommand.setVisible(sVisibleMap.charAt(nPage)=='1');
	}

	public void SetEnabledMap(int nPage)
	{
		if(sEnabledMap!=null && nPage>=0 && nPage<sEnabledMap.length())
			oCommand.setEnabled(sEnabledMap.charAt(nPage)=='1');
	}
}
