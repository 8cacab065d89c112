/*
 * A panel with an image preview in a scroll pane that never shows scrollbars, next to load and
 * delete buttons. The raw bytes of the current image are kept in `image` and can be set from a
 * file path, a URL or a byte array. Each preview is scaled to fit the view while keeping its
 * aspect ratio. `chooseImage` opens a file chooser, loads the chosen file and writes a normalised
 * file name into the `filename` field. The buttons' own listeners are empty; the getters expose
 * the buttons so other code can attach behaviour.
 */
package controls;

import com.lantaza.utility.Configuration;
import com.lantaza.utility.SIU_Utils;

import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileFilter;

import utility.OtsConstants;

public class OtsImage extends JPanel {

	private static final long serialVersionUID = -627538403592936969L;

	/**
	 * The parent is the owner of the file chooser and the size-warning dialog.
	 */
	private Container parent = null;

	private JLabel lblView = new JLabel();
	/**
	 * The scroll pane's current size is the target for every scaled preview, so it should be laid
	 * out before an image is set.
	 */
	private JScrollPane spnView = new JScrollPane(lblView);
	
	private JButton btnLoad = new JButton("...");
	private JButton btnDelete = new JButton("-");

	private OtsText filename = new OtsText();
	
	private String filepath = null;
	
	private Rectangle defaultBounds;

	private Font defaultFont;

	public Font getDefaultFont() {
		return defaultFont;
	};

	/**
	 * This holds the raw bytes returned by `getImage`, or null when there is no image.
	 */
	byte[] image = null;

	public OtsImage(Container parent) {
		this.parent = parent;
		createGUI();
	};

	public void createGUI() {
		setLayout(new BoxLayout(this, BoxLayout.LINE_AXIS));
		add(spnView);
		add(btnLoad);
		add(btnDelete);
		setFocusable(false);
		// With no scrollbars, the view works as a fixed frame whose size drives the scaling.
		spnView.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		spnView.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		btnLoad.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			};
		});
		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			};
		});
	};

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		lblView.setEnabled(enabled);
		btnLoad.setEnabled(enabled);
		btnDelete.setEnabled(enabled);
	};

	public JButton getLoadButton() {
		return btnLoad;
	};

	public JButton getDeleteButton() {
		return btnDelete;
	};

	public void setImage(String filename) {
		try {
			// A null name clears the bytes. `loadIcon(null)` then fails inside its own try block,
			// leaving the preview empty; `clearImage` relies on this.
			this.image = (filename != null ? getImageBytes(filename) : null);
			loadIcon(filename);
		} catch (IOException e) {
			e.printStackTrace();
		}
	};

	private ImageIcon getScaledIcon(ImageIcon icon) {
		Image image = icon.getImage();
		// A questo punto devo ridimensionare l'immagine creata
		float hf = (float) spnView.getWidth() / icon.getIconWidth();
		float vf = (float) spnView.getHeight() / icon.getIconHeight();
		float scaleFactor = Math.min(hf, vf);
		int w = (int) (icon.getIconWidth() * scaleFactor);
		int h = (int) (icon.getIconHeight() * scaleFactor);
		Image scaledImage = image.getScaledInstance(w, h, Image.SCALE_DEFAULT);
		return new ImageIcon(scaledImage);
	};

	public void setImage(URL fileUrl) {
		try {
			byte[] imageBytes = getImageBytes(fileUrl);
			setImage(imageBytes);
		} catch (IOException e) {
			e.printStackTrace();
		}
	};

	/**
	 * A null array clears both the stored bytes and the preview.
	 */
	public void setImage(byte[] imageBytes) {
		/*
		 * Esegue il caricamento di un'immagine tramite un array di byte.
		 */
		this.image = imageBytes;

		ImageIcon icon = null;

		if (imageBytes != null) {
			ImageIcon originalIcon = new ImageIcon(imageBytes);
			icon = getScaledIcon(originalIcon);
		};

		lblView.setIcon(icon);
	};

	public byte[] getImage() {
		return image;
	};


	public OtsText getFilename(){
		return filename;
	};
	
	public void chooseImage(){
		// A cancelled chooser leaves `filepath` null.
		filepath = getFile("Scelta Immagine");
		
        if (filepath != null){
            byte[] before = image;
            setImage(filepath);
            // A file that could not be read leaves image, preview and name as they were.
            if (image == before)
                return;
            // The text after the last path separator is kept. For example, `.../My Photo-1.PNG`
            // becomes `My Photo_1.PNG`, then `MyPhoto_1.PNG` once the space is removed, then
            // `myphoto_1.png`.
            filename.setText(filepath.substring(filepath.lastIndexOf(Configuration.getPathSeparator()) + 1));
            filename.setText(
             			SIU_Utils.ReplaceString(
             					SIU_Utils.ReplaceString(
             							filename.getText(),
             							"-",
             				 			"_"
             				 ),
             				 " ",
             				 ""
             	     ).toLowerCase());
        }
	};

	public void clearImage(){
		setImage((String)null);
	};
	
	/**
	 * The whole file is read in 4096-byte chunks until `read` stops returning a positive count.
	 * The stream is closed even if a read throws, and a missing file raises
	 * `FileNotFoundException`.
	 */
	private byte[] getImageBytes(String filename) throws IOException {
		int len = 0;

		byte buf[] = new byte[4096];

		File file = new File(filename);

		InputStream is = new FileInputStream(file);

		ByteArrayOutputStream out = new ByteArrayOutputStream();

		try {
			while ((len = is.read(buf)) > 0)
				out.write(buf, 0, len);
		} finally {
			is.close();
		}

		return out.toByteArray();
	};

	/**
	 * This reads a URL the same way as the file version.
	 */
	private byte[] getImageBytes(URL fileUrl) throws IOException {
		int len = 0;

		byte buf[] = new byte[4096];

		InputStream is = fileUrl.openStream();

		ByteArrayOutputStream out = new ByteArrayOutputStream();

		try {
			while ((len = is.read(buf)) > 0)
				out.write(buf, 0, len);
		} finally {
			is.close();
		}

		return out.toByteArray();
	};

	/**
	 * The path is returned only when the user approves; otherwise the result is null.
	 */
	public String getFile(String title) {
		String sFile = null;

		JFileChooser cd = new JFileChooser();

		cd.setFileSelectionMode(JFileChooser.FILES_ONLY);

		cd.setMultiSelectionEnabled(false);

		cd.setDialogTitle(title);

		cd.setFileFilter(new ImageFilter());

		int nRet = cd.showOpenDialog(parent);

		if (nRet == JFileChooser.APPROVE_OPTION) {
			File fFile = cd.getSelectedFile();
			sFile = fFile.getPath();
		}

		return sFile;
	};

	/**
	 * The preview is built from the path, not from the stored bytes. Files of up to 1,000,000
	 * bytes are previewed; larger ones show a warning and leave the preview empty. Any exception
	 * also leaves the preview empty.
	 */
	void loadIcon(String sFile) {
		ImageIcon icon = null;

		try {
			File f = new File(sFile);
			if (f.length() <= 1000000L)
				icon = getScaledIcon(new ImageIcon(sFile));
			else
				JOptionPane.showMessageDialog(parent, "Le dimensioni del file superano il limite di 1MB.");
		} catch (Exception e) {
		};

		lblView.setIcon(icon);
	};

	class ImageFilter extends FileFilter {

		public boolean accept(File f) {
			// Directories are accepted so the user can move through folders in the chooser.
			if (f.isDirectory())
				return true;

			String extension = OtsConstants.getExtension(f);
			if (extension != null) {
				if (extension.equals("tiff")
						|| extension.equals("tif")
						|| extension.equals("gif")
						|| extension.equals("jpeg")
						|| extension.equals("jpg")
						|| extension.equals("png"))
					return true;
				else
					return false;
			}
			// Files without an extension are rejected.
			return false;
		}

		// The description of this filter
		public String getDescription() {
			return "file di immagini";
		}
	}

	public void setDefaultBounds(Rectangle defaultBounds) {
		this.defaultBounds = defaultBounds;
	};

	public Rectangle getDefaultBounds() {
		return defaultBounds;
	};

	public void setDefaultFont(Font defaultFont) {
		this.defaultFont = defaultFont;
	};

	/**
	 * `filepath` holds the last path chosen in `chooseImage`, or null after a cancel.
	 */
	public synchronized String getFilepath() {
		return filepath;
	}

	public synchronized void setFilepath(String filepath) {
		this.filepath = filepath;
	}
}
