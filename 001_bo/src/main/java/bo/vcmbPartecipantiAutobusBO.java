package bo;

public class vcmbPartecipantiAutobusBO extends BO {
	Integer idObj;
	String paaCognomeENome;

	public String getpaaCognomeENome() {
		return paaCognomeENome;
	}

	public void setpaaCognomeENome(String paaCognomeENome) {
		this.paaCognomeENome = paaCognomeENome;
	}

	@Override
	public Integer getidObj() {
		return this.idObj;
	}

	public void setidObj(Integer id) {
		this.idObj = id;
	}

    /**
     * Values are joined by the literal text "&amp;", in the same order as the field names that
     * toStringFld returns.
     */
    @Override
public String toStringTxt() {
        return idObj + "&amp;" + paaCognomeENome;
}
			@Override
public String toStringFld() {
        return "idObj" + "&amp;" + "paaCognomeENome";
}

}
