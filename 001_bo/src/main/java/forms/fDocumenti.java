/*
 * Builds a fixed-position screen for picking documents: a list on the left, a file tree on the
 * right, four add/remove buttons between them, and a header strip of year, file, type, branch and
 * operator fields. The constructor creates the boDocumenti logic first and fills the extension
 * icon table. It then runs jbInit and reports to the logic either that setup ended or the
 * exception it threw. jbInit reaches jTreeInit, which has boLogic fill the tree under a root node
 * for "C:\". applyResources then takes label and button texts from boLogic's resources and the
 * operator and branch values from fmain.
 */
package forms;

import com.fc.utility.NodeFileCellRenderer;

import controls.OtsButton;
import controls.OtsCode;
import controls.OtsLabel;
import controls.OtsList;
import controls.OtsNumber;
import controls.OtsScrollPane;
import controls.OtsText;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import utility.NodeFile;

public class fDocumenti extends OtsPanel
{

	private static final long serialVersionUID = -5089606591089043245L;
	public OtsPanel pnlSSPanel1 = new OtsPanel();
  public OtsLabel lblCodiceOperatore = new OtsLabel();
  public OtsLabel lblFiliale = new OtsLabel();
  public OtsLabel lblNPratica = new OtsLabel();
  public OtsLabel lblTipoPratica = new OtsLabel();
  public OtsLabel lblAnno = new OtsLabel();
  public OtsNumber snuFiliale = new OtsNumber();
  public OtsText stxOperatore = new OtsText();
  public OtsText stxFiliale = new OtsText();
  public OtsText stxAnno = new OtsText();
  public OtsCode scoNPratica = new OtsCode();
  public OtsText stxTipoPratica = new OtsText();
  public OtsText stxCodiceOperatore = new OtsText();
  public OtsButton btnAggiungi = new OtsButton();
  public OtsButton btnAggiungiAll = new OtsButton();
  public OtsButton btnRemove = new OtsButton();
  public OtsButton btnRemoveAll = new OtsButton();
  public OtsButton btnUscita = new OtsButton();
  /**
   * Root of the tree. Its user object is a NodeFile for "C:\", and boLogic.createNodes fills its
   * children before the JTree is built on it.
   */
  public DefaultMutableTreeNode topNode;
  public JTree tree;
  public OtsScrollPane treeView;
  public OtsList lstDocuments = new OtsList();
  public OtsScrollPane listView;
  boDocumenti boLogic;
  OtsHeader titleBar = new OtsHeader();
  
  /**
   * Maps a file extension, without the dot, to its icon, and is handed to NodeFileCellRenderer;
   * "p7m" reuses the xml icon.
   */
  Hashtable<String,Icon> icons = new Hashtable<String,Icon>();
  /**
   * Every icon on this screen, in both the table and the tree, is drawn at 24x24.
   */
  Dimension sizeicon = new Dimension(24,24);
  
  public fDocumenti(fMain parent)
	{
		super(parent);
		// boLogic must exist before jbInit, because jTreeInit calls boLogic.createNodes; building
		// it afterwards would throw a NullPointerException there.
		boLogic = new boDocumenti(this);
		// icons by file extension
		icons.put("doc", createSvgIcon("word",sizeicon));
		icons.put("xls", createSvgIcon("xls",sizeicon));
		icons.put("pdf", createSvgIcon("pdf",sizeicon));
		icons.put("xml", createSvgIcon("xml",sizeicon));
		icons.put("p7m", createSvgIcon("xml",sizeicon));
		// InitializeComponentsTerminated runs only if jbInit returns normally; any exception from
		// either call goes to InitializeComponentsException instead.
		try {
			jbInit();
			boLogic.InitializeComponentsTerminated();
	  }
	  catch (Exception ex) {
      boLogic.InitializeComponentsException(ex);
    }
  }

  private void jListInit()
  {
    // Lets the user select several entries at once, including entries that are not next to each
    // other.
    lstDocuments.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
  }

  private void jTreeInit()
	{
		// The root path is fixed, and children are added before the JTree constructor so the tree
		// opens already populated.
		topNode = new DefaultMutableTreeNode(new NodeFile("C:\\"));
		boLogic.createNodes(topNode);
		tree = new JTree(topNode);
    
    //Create a tree that allows multiple, discontiguous selections.
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

		ImageIcon leafIcon = createSvgIcon("page_white",sizeicon);
		ImageIcon openIcon = createSvgIcon("folder-open",sizeicon);
		ImageIcon closedIcon = createSvgIcon("folder-closed",sizeicon);

    
    // Only the leaf icon is tested. If it is null the tree keeps Swing's default renderer, so the
    // extension icons in the table are not used either.
    if (leafIcon != null) 
    {
      NodeFileCellRenderer renderer =
              new NodeFileCellRenderer(icons);
      renderer.setLeafIcon(leafIcon);
      renderer.setOpenIcon(openIcon);
      renderer.setClosedIcon(closedIcon);
      tree.setCellRenderer(renderer);
    }
    else 
    {
      System.err.println("Leaf icon missing; using default.");
    }
	}

 /**
  * The superclass runs first, then the operator and branch fields are overwritten from fmain; each
  * number selects an entry in boLogic's resource list, with tooltips 44 to 47 paired to buttons 35
  * to 38.
  */
 public void applyResources()
  {
    super.applyResources();
    stxOperatore.setText(fmain.Utente);
    stxFiliale.setText(fmain.Filiale);

		lblCodiceOperatore.setText(boLogic.getResource(57));
    lblFiliale.setText(boLogic.getResource(58));
    lblNPratica.setText(boLogic.getResource(59));
    lblTipoPratica.setText(boLogic.getResource(60));
    lblAnno.setText(boLogic.getResource(61));
    titleBar.setTitolo(boLogic.getResource(9));
    btnUscita.setText(boLogic.getResource(34));

    btnAggiungi.setText(boLogic.getResource(35));
    btnAggiungi.setToolTipText(boLogic.getResource(44));
    btnAggiungiAll.setText(boLogic.getResource(36));
    btnAggiungiAll.setToolTipText(boLogic.getResource(45));
    btnRemove.setText(boLogic.getResource(37));
    btnRemove.setToolTipText(boLogic.getResource(46));
    btnRemoveAll.setText(boLogic.getResource(38));
    btnRemoveAll.setToolTipText(boLogic.getResource(47));

  }


  private void jbInit() 
	{
    // Null layout, so every child of the strip is placed only by the bounds set below; the strip
    // sits at y=50, just under the 50-pixel title bar.
    pnlSSPanel1.setLayout(null);
    pnlSSPanel1.setBounds(new Rectangle(0, 50, 800, 40));
    lblCodiceOperatore.setBounds(new Rectangle(460, 5, 30, 20));
    pnlSSPanel1.add(lblCodiceOperatore, null);
    lblFiliale.setBounds(new Rectangle(275, 5, 25, 20));
    pnlSSPanel1.add(lblFiliale, null);
    lblNPratica.setBounds(new Rectangle(95, 5, 25, 20));
    pnlSSPanel1.add(lblNPratica, null);
    lblTipoPratica.setBounds(new Rectangle(220, 5, 35, 20));
    pnlSSPanel1.add(lblTipoPratica, null);
    lblAnno.setBounds(new Rectangle(20, 5, 35, 20));
    pnlSSPanel1.add(lblAnno, null);
    snuFiliale.setBounds(new Rectangle(300, 5, 150, 20));
    stxFiliale.setBounds(new Rectangle(300, 5, 150, 20));
    pnlSSPanel1.add(stxFiliale, null);
    stxCodiceOperatore.setBounds(new Rectangle(485, 5, 155, 20));
    stxOperatore.setBounds(new Rectangle(485, 5, 155, 20));
    pnlSSPanel1.add(stxOperatore, null);
    stxAnno.setBounds(new Rectangle(45, 5, 50, 20));
    pnlSSPanel1.add(stxAnno, null);
    scoNPratica.setBounds(new Rectangle(120, 5, 50, 20));
    pnlSSPanel1.add(scoNPratica, null);
    
    // A one-pixel blue line on the bottom and right edges only (top, left, bottom, right = 0, 0,
    // 1, 1).
    Border lb = BorderFactory.createMatteBorder(0,0,1,1,Color.BLUE);
    pnlSSPanel1.setBorder(lb);
    this.add(pnlSSPanel1, null);
    
    this.add(lstDocuments);
    // jTreeInit has to run before the scroll pane is built, since it creates tree.
    jTreeInit();
    treeView = new OtsScrollPane(tree);
    // The tree sits on the right (x 455 to 770) and the list on the left (x 20 to 335), leaving
    // the column x 345 to 445 for the buttons.
    treeView.setBounds(new Rectangle(455, 105, 315, 440));
    this.add(treeView);

    jListInit();
    listView = new OtsScrollPane(lstDocuments);
    listView.setBounds(new Rectangle(20, 105, 315, 440));
    this.add(listView);

    // Buttons are stacked every 30 pixels from y=120, all using the title bar's bold 12-point
    // font.
    btnAggiungi.setBounds(new Rectangle(345, 120, 100, 20));
    btnAggiungi.setFont(titleBar.fontBold12);
    this.add(btnAggiungi, null);
    btnAggiungiAll.setBounds(new Rectangle(345, 150, 100, 20));
    btnAggiungiAll.setFont(titleBar.fontBold12);
    this.add(btnAggiungiAll, null);
    btnRemove.setBounds(new Rectangle(345, 180, 100, 20));
    btnRemove.setFont(titleBar.fontBold12);
    this.add(btnRemove, null);
    btnRemoveAll.setBounds(new Rectangle(345, 210, 100, 20));
    btnRemoveAll.setFont(titleBar.fontBold12);
    this.add(btnRemoveAll, null);
    btnUscita.setBounds(new Rectangle(350, 550, 100, 20));
    this.add(btnUscita, null);

    // With a null layout the panel keeps the absolute bounds already given to its children; the
    // panel is 800x600.
    this.setLayout(null);
    this.setBounds(new Rectangle(0, 0, 800, 600));
    // Both the header and its inner pnlTop get the top 50 pixels, matching the strip placed at
    // y=50.
    titleBar.setBounds(new Rectangle(0, 0, 800, 50));
    titleBar.pnlTop.setBounds(new Rectangle(0, 0, 800, 50));
    this.add(titleBar, null);
    lblCodiceOperatore.setFont(titleBar.fontBold12);
    lblFiliale.setFont(titleBar.fontBold12);
    lblNPratica.setFont(titleBar.fontBold12);
    lblTipoPratica.setFont(titleBar.fontBold12);
    lblAnno.setFont(titleBar.fontBold12);
  }

}
