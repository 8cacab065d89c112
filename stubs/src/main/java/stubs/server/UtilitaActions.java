/*
 * Stand-in for the program's server (not part of the client): the actions of the Utilita' screens.
 *   OtsFtp/HELLO, DATA, QUIT, DELETE  the upload of a file in tiles (com.lantaza.utility.OtsFtp);
 *                                     the files go to a folder of the stand-in's own,
 *                                     <standin.files or tmp/gps-standin-files>/<azienda>/<parametro>
 *   Utility/ricalcolapratiche         counts the customer's travel files of the year; the
 *                                     recalculation itself only the real server does
 *   Manutenzione/repairOperativoContabile  counts the sold travel files of the year with no
 *                                     accounting movement; the repair only the real server does
 */
package stubs.server;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Vector;

import com.lantaza.utility.OtsFtp;

class UtilitaActions
{
	private UtilitaActions()
	{
	}

	static File cartella()
	{
		return new File(System.getProperty("standin.files", new File(System.getProperty("java.io.tmpdir"), "gps-standin-files").getPath()));
	}

	/** The file of an exchange: only the name part of what the client sends is used. */
	static File file(OtsFtp f)
	{
		File dir = new File(new File(cartella(), new File(String.valueOf(f.getCodiceAzienda())).getName()), new File(f.getParametro()).getName());
		if (f.getFilid() != null)
			dir = new File(dir, String.valueOf(f.getFilid()));
		return new File(dir, new File(f.getFileName()).getName());
	}

	/** Answers "OK" and the exchange's new state, or the error and STATE_ERR. */
	static Vector<Object> ftp(String comando, OtsFtp f)
	{
		Vector<Object> v = new Vector<Object>();
		try {
			File file = file(f);
			switch (comando) {
			case "HELLO":
				file.getParentFile().mkdirs();
				new RandomAccessFile(file, "rw").close();
				f.setCanonicalPath(file.getCanonicalPath());
				f.setState(OtsFtp.STATE_INIT);
				break;
			case "DATA":
				RandomAccessFile raf = new RandomAccessFile(file, "rw");
				try {
					int n = Math.min(f.getBuffer().length, f.getTileSize());
					raf.seek(f.getOffset());
					raf.write(f.getBuffer(), 0, n);
					raf.setLength(Math.max(raf.length(), f.getOffset() + n));
					f.setState(f.getOffset() + n < f.getSize() ? OtsFtp.STATE_DATA : OtsFtp.STATE_END);
				} finally {
					raf.close();
				}
				f.setBuffer(null);
				break;
			case "QUIT":
				f.setState(file.length() == f.getSize() ? OtsFtp.STATE_BYE : OtsFtp.STATE_ERR);
				break;
			case "DELETE":
				file.delete();
				break;
			default:
				throw new IllegalArgumentException("Comando OtsFtp " + comando + " sconosciuto");
			}
			v.add("OK");
		} catch (Exception e) {
			f.setState(OtsFtp.STATE_ERR);
			v.add(String.valueOf(e.getMessage()));
		}
		v.add(f);
		return v;
	}

	/** Parameters: year, customer. */
	static String ricalcolaPratiche(StandInDb db, Object[] p) throws Exception
	{
		Object n = db.rows("select count(*) as n from tpratiche where praAnno=? and cliID=?", String.valueOf(p[0]), p[1]).get(0).get("N");
		return "Pratiche del cliente nell'anno " + p[0] + ": " + n + ". Il ricalcolo delle pratiche lo fa solo il server reale, non il server sostitutivo.";
	}

	/** Parameters: year, anomaly type (0 all, 4 sales not passed to accounting...). */
	static String repairOperativoContabile(StandInDb db, StandInServer.Session s, Object[] p) throws Exception
	{
		Object n = db.rows("select count(*) as n from tpratiche p where p.praAnno=? and p.praDataVendita is not null and (? is null or p.filID=?)"
				+ " and not exists (select 1 from tmovimenti m where m.praID=p.praID)",
				String.valueOf(p[0]), s == null ? null : s.filID, s == null ? null : s.filID).get(0).get("N");
		return "KO:Pratiche vendute nell'anno " + p[0] + " senza movimenti contabili: " + n
				+ ".\nLa riparazione delle anomalie operativo/contabile la fa solo il server reale, non il server sostitutivo.";
	}
}
