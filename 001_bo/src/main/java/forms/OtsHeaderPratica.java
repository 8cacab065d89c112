/*
 * Builds an 800x50 strip with one row of read-only fields for the current practice: year, type,
 * number, branch and operator, each after a bold black label, with a bold blue marker label at the
 * far right. All children sit in an inner panel at fixed positions along y 0. The constructor lays
 * out the components first and only then fills in the operator and branch texts. setLblSsing shows
 * or clears the marker text.
 */
package forms;

import controls.OtsLabel;
import controls.OtsText;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

public class OtsHeaderPratica extends OtsPanel
{
	
	 private static final long serialVersionUID = 5307244805120713573L;
	//variabili di istanza della classe
	private OtsText txtOperatore = new OtsText();
	private OtsText txtFiliale = new OtsText();
	private Font fontBold = new java.awt.Font("Dialog", 1, 12);
	OtsPanel iPnl = new OtsPanel();
	OtsText txtTipoPratica = new OtsText();
	OtsText txtCodiceOperatore = new OtsText();
	OtsText txtCodiceFiliale = new OtsText();
	OtsText txtNumeroPratica = new OtsText();
	OtsText txtAnno = new OtsText();
	OtsLabel lblOperatore = new OtsLabel();
	OtsLabel lblFiliale = new OtsLabel();
	OtsLabel lblNumeroPratica = new OtsLabel();
	OtsLabel lblTipoPratica = new OtsLabel();
	OtsLabel lblAnno = new OtsLabel();
	OtsLabel lblSsing = new OtsLabel();
	
	OtsText txtRagioneSocialeCliente = new OtsText();
	OtsText txtCodiceCliente = new OtsText();
	OtsLabel lblRagioneSocialeCliente = new OtsLabel();
	OtsLabel lblCodiceCliente = new OtsLabel();	
	/**
	 * costruttore contenitore
	 */
	public OtsHeaderPratica(String ope, String fil)
	{
		super();
		// If building the layout throws, the stack trace is printed and the operator and branch
		// texts are never set.
		try
		{
			jbInit();
			txtOperatore.setText(ope);
			txtFiliale.setText(fil);
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * costruzione del layout e dei componenti visuali
	 * @throws Exception
	 */
	private void jbInit() throws Exception
	{
		this.setLayout(null);
		// Sits at y 50 of its parent, leaving the top 50 pixels of the parent to other components.
		this.setBounds(new Rectangle(0, 50, 800, 50));
		iPnl.setLayout(null);
		iPnl.setBounds(new Rectangle(0, 0, 800, 50));
		this.add(iPnl, null);
		//
		lblAnno.setBounds(new Rectangle(20, 0, 35, 20));
		iPnl.add(lblAnno, null);
		// The year field, at x 65-105, follows its label at 20-55. Each following label starts
		// near where the previous field ends; for example, the type label starts at 105.
		txtAnno.setBounds(new Rectangle(65, 0, 40, 20));
		iPnl.add(txtAnno, null);
		lblTipoPratica.setBounds(new Rectangle(105, 0, 35, 20));
		iPnl.add(lblTipoPratica, null);
		txtTipoPratica.setBounds(new Rectangle(140, 0, 20, 20));
		iPnl.add(txtTipoPratica, null);
		lblNumeroPratica.setBounds(new Rectangle(170, 0, 25, 20));
		iPnl.add(lblNumeroPratica, null);
		txtNumeroPratica.setBounds(new Rectangle(200, 0, 55, 20));
		iPnl.add(txtNumeroPratica, null);
		//
		lblFiliale.setBounds(new Rectangle(260, 0, 25, 20));
		iPnl.add(lblFiliale, null);
		txtFiliale.setBounds(new Rectangle(290, 0, 170, 20));
		iPnl.add(txtFiliale, null);
		//
		lblOperatore.setBounds(new Rectangle(470, 0, 50, 20));
		iPnl.add(lblOperatore, null);
		txtOperatore.setBounds(new Rectangle(525, 0, 100, 20));
		iPnl.add(txtOperatore, null);
		//
		lblSsing.setFont(fontBold);
		lblSsing.setForeground(new Color(65, 111, 159));
		// The marker takes x 650-800, the rest of the row, and is 25 high, while the other row
		// fields are 20 high.
		lblSsing.setBounds(new Rectangle(650, 0, 150, 25));
		iPnl.add(lblSsing, null);
		
		// Value fields get no border, paint their background and accept no typing, so they only
		// display values.
		txtAnno.setBorder(BorderFactory.createEmptyBorder());
		txtAnno.setEditable(false);
		txtAnno.setOpaque(true);
		txtAnno.setAlignmentX(0.5F);
		txtTipoPratica.setBorder(BorderFactory.createEmptyBorder());
		txtTipoPratica.setOpaque(true);
		txtTipoPratica.setEditable(false);
		txtOperatore.setBorder(BorderFactory.createEmptyBorder());
		txtOperatore.setOpaque(true);
		txtOperatore.setEditable(false);
		txtFiliale.setBorder(BorderFactory.createEmptyBorder());
		txtFiliale.setOpaque(true);
		txtFiliale.setEditable(false);
		txtNumeroPratica.setBorder(BorderFactory.createEmptyBorder());
		txtNumeroPratica.setOpaque(true);
		txtNumeroPratica.setEditable(false);
		
		txtRagioneSocialeCliente.setBorder(BorderFactory.createEmptyBorder());
		txtRagioneSocialeCliente.setOpaque(true);
		txtRagioneSocialeCliente.setEditable(false);
		
		txtCodiceCliente.setBorder(BorderFactory.createEmptyBorder());
		txtCodiceCliente.setOpaque(true);
		txtCodiceCliente.setEditable(false);
		
		// All labels, the client labels among them, share the bold 12-point Dialog font and black
		// text.
		lblAnno.setFont(fontBold);
		lblTipoPratica.setFont(fontBold);
		lblNumeroPratica.setFont(fontBold);
		lblFiliale.setFont(fontBold);
		lblOperatore.setFont(fontBold);
		lblCodiceCliente.setFont(fontBold);
		lblRagioneSocialeCliente.setFont(fontBold);
		//
		lblAnno.setForeground(Color.BLACK);
		lblTipoPratica.setForeground(Color.BLACK);
		lblNumeroPratica.setForeground(Color.BLACK);
		lblFiliale.setForeground(Color.BLACK);
		lblOperatore.setForeground(Color.BLACK);
		lblCodiceCliente.setForeground(Color.BLACK);
		lblRagioneSocialeCliente.setForeground(Color.BLACK);		
	}

	
	
	public void setLblSsing(boolean v){
		// true shows the fixed single-service caption. false empties the label, which keeps its
		// place in the row.
		if (v){
			lblSsing.setText("Pratica Serv.Singolo");			
		}else{
			lblSsing.setText("");
		}
	}
}
