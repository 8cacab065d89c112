package combo;

/**
 * Una voce di combo: la chiave (il valore della combo quando la voce e' scelta) e il testo di
 * ogni colonna; si vede col testo delle colonne mostrate.
 */
public class ComboItem {
	Object key;
	String data[];
	int shown[];

	public ComboItem(Object key, String data[], int shown[]) {
		this.key = key;
		this.data = data;
		this.shown = shown;
	}

	public Object getKey() {
		return key;
	}

	public String[] getData() {
		return data;
	}

	public String getColumnValue(int col) {
		return (col >= 0 && col < data.length) ? data[col] : null;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (int c : shown)
			if (getColumnValue(c) != null)
				sb.append(sb.length() > 0 ? "  " : "").append(data[c]);
		return sb.toString();
	}
}
