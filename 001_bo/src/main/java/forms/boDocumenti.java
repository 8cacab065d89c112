/*
 * Manages the files attached to a practice, identified by its number. The files sit in the
 * Configuration.DOCUMENTI_PRATICA folder, and their names start with the practice number plus "_".
 * A tree lets the user browse one folder level at a time. Buttons copy selected files, or all
 * files of the tree's current folder, into the practice folder under that prefix, or delete
 * selected or all prefixed files. Double clicks open files or navigate folders.
 * InitializeComponentsTerminated fixes the call order: loadParameters must set scoNPratica before
 * the renderer and the list are built from it. Both copia and elimina rebuild the list when they
 * finish.
 */
package forms;

import com.lantaza.utility.CFile;
import com.lantaza.utility.Configuration;

import communication.Protocol;

import engine.Engine;
import engine.EngineEvent;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import utility.ListFileCellRenderer;
import utility.NodeFile;

/**
 * Gestione dei documenti associati alla pratica.
 *
 */
public class boDocumenti extends boTemplate implements TreeSelectionListener 
{
	/** Form di riferimento */
	fDocumenti form;
	
	/**
	 * It is registered on the tree but does nothing; copia reads the tree selection only when a
	 * button is pressed.
	 */
	public void valueChanged(TreeSelectionEvent e)
	{
	}
	
	/**
	 * Istanzia una classe boDocumenti
	 */
	public boDocumenti(fDocumenti parent)
	{
		super(parent);
		form = parent;

		this.form.setModuleName("ADV"); 

		ResID = 573;
		// Set to -1 because this form defines no grid; only the fields below are bound.
		RecIDGrid = -1;  
		RecIDControls = 20; 

		eng = new Engine(form, RecIDControls, RecIDGrid);
		proto = new Protocol(eng.sessionID); 
	}

	void FormDefinition()
	{
		// Each field is display-only and is filled from loadParameters instead of being edited.
		eng.addField(form.stxOperatore, "operatore", "OtsText");
		eng.setAlwaysDisabled("operatore");
		eng.addField(form.stxFiliale, "filiale", "OtsText");
		eng.setAlwaysDisabled("filiale");
		eng.addField(form.stxCodiceOperatore, "codiceoperatore", "OtsText");
		eng.setAlwaysDisabled("codiceoperatore");
		eng.addField(form.scoNPratica, "npratica", "OtsCode");
		eng.setAlwaysDisabled("npratica");
		eng.addField(form.stxAnno, "anno", "OtsText");
		eng.setAlwaysDisabled("anno");

		
		// Bottoni
		eng.addCommand(form.btnUscita, "EXIT", "JButton");
		eng.addCommand(form.btnAggiungi, "AGGIUNGI", "JButton");
		eng.addCommand(form.btnAggiungiAll, "AGGIUNGI_ALL", "JButton");
		eng.addCommand(form.btnRemove, "REMOVE", "JButton");
		eng.addCommand(form.btnRemoveAll, "REMOVE_ALL", "JButton");
		
		form.tree.addTreeSelectionListener(this);
		form.tree.addMouseListener(new TreeMouseListener());
		
		form.lstDocuments.addMouseListener(new ListMouseListener());
		
		eng.AttachEvent(new EventManager());
		eng.Open();
		
		// These explicit enables come after eng.Open(), so they are the last enable states applied
		// during setup.
		form.btnAggiungi.setEnabled(true);
		form.btnAggiungiAll.setEnabled(true);
		form.btnRemove.setEnabled(true);
		form.btnRemoveAll.setEnabled(true);
	}

	public void InitializeComponentsTerminated()
	{
		LoadResources(); 
		form.applyResources(); 
		FormDefinition();  
		loadParameters();  
		
		// The renderer and the file list both use the same prefix; for practice number 123 that
		// prefix is "123_".
		form.lstDocuments.setCellRenderer(new ListFileCellRenderer((String)form.scoNPratica.getValue()+"_"));
		
		aggiornaListaDocumenti();
	}
	
	void loadParameters()
	{
		// Caricamento parametri statici
		if(OtsPanel.fmain.Parameters != null)
		{
			// Each key must be present in Parameters, or toString() and the Integer cast will
			// throw; when Parameters is null, the fields keep their previous values.
			form.stxAnno.setValue( OtsPanel.fmain.Parameters.get("praAnno").toString() );
			form.snuFiliale.setValue( (Integer)OtsPanel.fmain.Parameters.get("filID") );
			form.scoNPratica.setValue( OtsPanel.fmain.Parameters.get("praNumero").toString() );
		}
	}
	
	/** Funzione che aggiorna la lista di documenti */
	public void aggiornaListaDocumenti()
	{
		Vector nfiles = new Vector();
		
		File fdir = new File(Configuration.DOCUMENTI_PRATICA);
		// For practice 123, this accepts "123_offer.pdf" and rejects "1234_offer.pdf", because
		// "1234" does not start with "123_".
		String lista[] = fdir.list(new FileFilter((String)form.scoNPratica.getValue()+"_"));

		// File.list returns null when the folder is missing or is not a directory; the list then
		// keeps what it showed before.
		if(lista == null)
			return;
		
		for(int i = 0; i<lista.length; i++)
		{
			NodeFile fl = new NodeFile(fdir.getAbsolutePath()+"/"+lista[i]);
			nfiles.add(fl);
		}
		form.lstDocuments.setListData(nfiles);
	}
	
   /** Aggiunge al nodo radice i file contenuti nella sua directory */
   public void createNodes(DefaultMutableTreeNode rootNode) 
   {
	   // The root's user object must be a NodeFile, or the cast fails.
	   Object nodeInfo = rootNode.getUserObject();
	   NodeFile nf = (NodeFile)nodeInfo;
	   
	   if(!nf.isDirectory())
		   return;
	   
	   File fdir = new File(nf.getAbsolutePath());
	   // An empty prefix leaves only the "bin" and dot-name exclusions in force.
	   String lista[] = fdir.list(new FileFilter(""));
	   if(lista == null)
		   return;
	   
	   DefaultMutableTreeNode filenode;
	   
	   for(int i = 0; i<lista.length; i++)
	   {
		   NodeFile fl = new NodeFile(fdir.getAbsolutePath()+"/"+lista[i]);
		   filenode = new DefaultMutableTreeNode(fl);
		   // Files become leaves; subfolders may have children but get none here, so the tree
		   // shows one level until a subfolder is double-clicked.
		   if(!fl.isDirectory())
			   filenode.setAllowsChildren(false);
		   rootNode.add(filenode);
	   }
   }
   
   public class FileFilter implements FilenameFilter
   {
		private String startwith = "";
		
		FileFilter(String startwith)
		{
			this.startwith = startwith;
		}

		/**
		 * Checks run in order: "bin", then hidden dot names, then the prefix, which applies only
		 * when it is non-empty.
		 */
		public boolean accept(File dir, String name)
		{
			if( name.equals("bin") )
			    return false;

			if( name.startsWith(".") )
			    return false;

			if( !startwith.equals("") )
				if( !name.startsWith(startwith) )
					return false;

			return true;
		}	
	}
	
	class EventManager extends EngineEvent
	{
		/**
		 * Any other command is ignored by this handler.
		 */
		public void Command(String sCmd, Hashtable hParameters)
		{
			if(sCmd.equals("AGGIUNGI"))
			{
				copia(false);
			}
			else if(sCmd.equals("AGGIUNGI_ALL"))
			{
				copia(true);
			}
			else if(sCmd.equals("REMOVE"))
			{
				elimina(false);
			}
			else if(sCmd.equals("REMOVE_ALL"))
			{
				elimina(true);
			}
		}
		
		private void copia(boolean allfile)
		{
			// With no practice folder configured, nothing is copied and the list is not refreshed.
			if( Configuration.DOCUMENTI_PRATICA == null || Configuration.DOCUMENTI_PRATICA.equals("") )
			{
				javax.swing.JOptionPane.showMessageDialog(OtsPanel.fmain, getResource(3), fMain.DIALOG_TITLE,
						javax.swing.JOptionPane.WARNING_MESSAGE);
				return;
			}
			
			if(allfile)
			{
				int r = JOptionPane.showConfirmDialog( OtsPanel.fmain, getResource(2), fMain.DIALOG_TITLE, JOptionPane.OK_CANCEL_OPTION );
				if(r == JOptionPane.CANCEL_OPTION)
					return;
				
			    // Only direct children of the current tree root are copied; folders are skipped.
			    DefaultMutableTreeNode root = (DefaultMutableTreeNode)form.tree.getModel().getRoot();
			    Enumeration<DefaultMutableTreeNode> nodes = (Enumeration)root.children();
					
			    DefaultMutableTreeNode node;
			    NodeFile fl;
				
				while(nodes.hasMoreElements())
				{
					node = (DefaultMutableTreeNode)nodes.nextElement();
					fl = (NodeFile)node.getUserObject();
					
					if(fl.isDirectory())
						continue;
					
					// Files over 10,000,000 bytes are skipped without any message.
					if( fl.length() <= 10000000L )
					{
						try
						{
							CFile cf = new CFile();
							// A file report.pdf for practice 123 is copied as "123_report.pdf",
							// and an earlier copy of the same name may be replaced.
							cf.CopyFile(fl.getAbsolutePath(), Configuration.DOCUMENTI_PRATICA+"/"+form.scoNPratica.getValue()+"_"+fl.getName());
						}
						catch(Exception e)
						{
							// A failed copy is logged, and the loop carries on with the next file.
							fMain.SystemOutPrintln( e.getMessage() );
						}
					}
				}
			}
			else
			{
				int r = JOptionPane.showConfirmDialog( OtsPanel.fmain, getResource(2), fMain.DIALOG_TITLE, JOptionPane.OK_CANCEL_OPTION );
				if(r == JOptionPane.CANCEL_OPTION)
					return;

				// getSelectionPaths returns null when nothing is selected, and then nothing is
				// copied.
				TreePath[] paths = form.tree.getSelectionPaths();
				if(paths != null && paths.length > 0)
				{
				    DefaultMutableTreeNode node;
				    NodeFile fl;
					
					for (TreePath treePath : paths)
					{
						node = (DefaultMutableTreeNode)treePath.getLastPathComponent();
						fl = (NodeFile)node.getUserObject();

						if(fl.isDirectory())
							continue;
						
						if( fl.length() <= 10000000L )
						{
							try
							{
								CFile cf = new CFile();
								cf.CopyFile(fl.getAbsolutePath(), Configuration.DOCUMENTI_PRATICA+"/"+form.scoNPratica.getValue()+"_"+fl.getName());
							}
							catch(Exception e)
							{
								fMain.SystemOutPrintln( e.getMessage() );
							}
						}
					}
				}
			}
			// The list is refreshed after any confirmed copy, even one that copied no files.
			aggiornaListaDocumenti();
		}
		
		private void elimina(boolean allfile)
		{
			if(!allfile)
			{
				int r = JOptionPane.showConfirmDialog( OtsPanel.fmain, getResource(1), fMain.DIALOG_TITLE, JOptionPane.OK_CANCEL_OPTION );
				// Any answer other than OK, including closing the dialog, cancels the delete.
				if(r != JOptionPane.OK_OPTION)
					return;
				
				Object[] nodeInfo = form.lstDocuments.getSelectedValues();
				NodeFile fl;
				
				for(int i = 0; i<nodeInfo.length;i++)
				{
					fl = (NodeFile)nodeInfo[i];
					
					// The boolean result of delete is ignored, so a file that cannot be deleted
					// stays without notice.
					fl.delete();
					fl = null;
				}
			}
			else
			{
				int r = JOptionPane.showConfirmDialog( OtsPanel.fmain, getResource(4), fMain.DIALOG_TITLE, JOptionPane.OK_CANCEL_OPTION );
				if(r != JOptionPane.OK_OPTION)
					return;	
			
				// Delete-all reads the folder again with the prefix filter instead of using the
				// list's contents, so it also removes prefixed files the list did not show.
				File fdir = new File(Configuration.DOCUMENTI_PRATICA);
			    String lista[] = fdir.list(new FileFilter((String)form.scoNPratica.getValue()+"_"));
			    NodeFile fl;
				
			    if(lista != null)
			    {
				    for(int i = 0; i<lista.length; i++)
				    {
				    	fl = new NodeFile(fdir.getAbsolutePath()+"/"+lista[i]);
				    	fl.delete();
				    	fl = null;
				    }
			    }
			}
			
			aggiornaListaDocumenti();
		}
	}
	
	class TreeMouseListener implements MouseListener
	{
		public void mousePressed(MouseEvent e) 
		{ 
		}
		
		public void mouseReleased(MouseEvent e) 
		{ 
		}
		
		public void mouseEntered(MouseEvent e) 
		{ 
		}
		
		public void mouseExited(MouseEvent e) 
		{ 
		}
		
		public void mouseClicked(MouseEvent e) 
		{ 
			// Only double clicks act; single clicks just change the selection.
			if ( e.getClickCount() == 2 )
			{
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)form.tree.getLastSelectedPathComponent();
				if(node == null)
					return;
				NodeFile nodeInfo = (NodeFile)node.getUserObject();
				
				if(nodeInfo == null)
					return;

				fMain.SystemOutPrintln( node.getParent()+" "+nodeInfo.getAbsolutePath());
				
				if( !nodeInfo.isDirectory() )
				{
					try
					{
						// A file is opened through the Windows shell association for its type.
						Runtime.getRuntime().exec(new String[]{"rundll32", "SHELL32.DLL,ShellExec_RunDLL", nodeInfo.getAbsolutePath()});
					}
					catch(Exception e2)
					{
						fMain.SystemOutPrintln(e2.getMessage());
					}
					
					return;
				}
				
				// A double click on the root, which has no parent node, moves up to the parent
				// folder; for example, root C:/docs becomes C:/. A subfolder node instead becomes
				// the new root.
				if( node.getParent() == null )
				{
					if(nodeInfo.getParent() != null && !nodeInfo.getParent().equals("") )
					{
						String parentName = nodeInfo.getParent(); 
						nodeInfo = new NodeFile(parentName);
					}
				}

				form.tree.removeAll();
				
				DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(nodeInfo);
				 
				createNodes(rootNode); 
				// The tree model is replaced by the new root with one level loaded by createNodes.
				form.tree.setModel(new DefaultTreeModel(rootNode, false));
			}
			e.consume();
		}
	}
	
	class ListMouseListener implements MouseListener
	{
		public void mousePressed(MouseEvent e) 
		{ 
		}
		
		public void mouseReleased(MouseEvent e) 
		{ 
		}
		
		public void mouseEntered(MouseEvent e) 
		{ 
		}
		
		public void mouseExited(MouseEvent e) 
		{ 
		}
		
		public void mouseClicked(MouseEvent e) 
		{ 
			if ( e.getClickCount() == 2 )
			{
				// Works on the single selected entry; with nothing selected, it returns without
				// consuming the event.
				NodeFile nodeInfo = (NodeFile)form.lstDocuments.getSelectedValue();
				
				if(nodeInfo == null)
					return;

				fMain.SystemOutPrintln(nodeInfo.getAbsolutePath());
				
				if( !nodeInfo.isDirectory() )
				{
					try
					{
						Runtime.getRuntime().exec(new String[]{"rundll32", "SHELL32.DLL,ShellExec_RunDLL", nodeInfo.getAbsolutePath()});
					}
					catch(Exception e2)
					{
						fMain.SystemOutPrintln(e2.getMessage());
					}
					
					return;
				}
			}
			e.consume();
		}
	}
}
