package com.lantaza.utility;

import java.io.Serializable;

/**
 * Stato del caricamento di un file sul server a blocchi (comandi OtsFtp di ProtocolNew).
 * Ogni risposta e' un Vector: "OK" (o un messaggio d'errore) e la copia aggiornata di questo
 * oggetto.
 * <ul>
 * <li>HELLO: il server prepara il file (azienda, parametro, nome), fissa il percorso canonico e
 * risponde con stato STATE_INIT.</li>
 * <li>DATA: il server scrive buffer alla posizione offset; stato STATE_DATA finche' offset +
 * tileSize resta sotto size, poi STATE_END.</li>
 * <li>QUIT: il server chiude il file e risponde con STATE_BYE.</li>
 * <li>DELETE: il server cancella il file di nome fileName per azienda e parametro.</li>
 * </ul>
 * Un errore del server si risponde con STATE_ERR.
 */
public class OtsFtp implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final int STATE_INIT = 0;
	public static final int STATE_DATA = 1;
	public static final int STATE_END = 2;
	public static final int STATE_BYE = 3;
	public static final int STATE_ERR = -1;

	private String fileName;
	private String codiceAzienda;
	private String parametro;
	private int size;
	private int tileSize;
	private int offset;
	private byte[] buffer;
	private Integer filid;
	private int state = STATE_INIT;
	private String canonicalPath;

	public OtsFtp(String fileName, String codiceAzienda, String parametro, int size, int tileSize) {
		this.fileName = fileName;
		this.codiceAzienda = codiceAzienda;
		this.parametro = parametro;
		this.size = size;
		this.tileSize = tileSize;
	}

	public String getFileName() {
		return fileName;
	}

	public String getCodiceAzienda() {
		return codiceAzienda;
	}

	public String getParametro() {
		return parametro;
	}

	public int getSize() {
		return size;
	}

	public int getTileSize() {
		return tileSize;
	}

	public void setTileSize(int tileSize) {
		this.tileSize = tileSize;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public byte[] getBuffer() {
		return buffer;
	}

	public void setBuffer(byte[] buffer) {
		this.buffer = buffer;
	}

	public Integer getFilid() {
		return filid;
	}

	public void setFilid(Integer filid) {
		this.filid = filid;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getCanonicalPath() {
		return canonicalPath;
	}

	public void setCanonicalPath(String canonicalPath) {
		this.canonicalPath = canonicalPath;
	}
}
