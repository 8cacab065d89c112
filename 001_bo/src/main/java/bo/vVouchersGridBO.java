/*
 * Holds one grid row of values as plain fields, each with a getter and setter that store or return
 * it unchanged, with no derived values or validation. getidObj overrides the BO method and returns
 * idObj. Several related values sit side by side, such as an Integer id with its Desc and Tel
 * strings, and no method keeps them in agreement.
 */
package bo;

import java.util.Date;

public class vVouchersGridBO extends BO {
	private static final long serialVersionUID = 7308091824736770484L;
	/**
	 * Fields have package access, so other classes in package bo can read and write them directly,
	 * bypassing the setters.
	 */
	String vouConfirmation;
	Integer vouNotti;
	/**
	 * vouPagabileDa and vouPrenotatoDa are Integers, while their Desc and Tel counterparts are
	 * separate Strings. Setting one does not update the others.
	 */
	Integer vouPagabileDa;
	Integer verId;
	String vouPrenotatoDaDesc;
	/**
	 * forID is a String here, while the other id fields in this class are Integer. Comparing it
	 * with an Integer id needs an explicit conversion, because equals between a String and an
	 * Integer is always false.
	 */
	String forID;
	Integer vouPersone;
	String vouIntestatario;
	Integer serID;
	Integer idObj;
	String vouPagabileDaDesc;
	String vouPagabileDaTel;
	String vouPrenotatoDaTel;
	/**
	 * vouDal and vouAl are mutable Date objects passed by reference, so changes made by a caller
	 * show through this object. Nothing checks that vouAl is not before vouDal, or that vouNotti
	 * matches the gap between them.
	 */
	Date vouDal;
	/**
	 * vouServizi1 and vouServizi2 are independent strings. Nothing here joins or splits text
	 * between them.
	 */
	String vouServizi2;
	Integer vouNumero;
	String vouServizi1;
	Date vouAl;
	Integer vouPrenotatoDa;
	String forRagioneSociale;

	public String getvouConfirmation() {
		return vouConfirmation;
	}

	public void setvouConfirmation(String vouConfirmation) {
		this.vouConfirmation = vouConfirmation;
	}

	public Integer getvouNotti() {
		return vouNotti;
	}

	public void setvouNotti(Integer vouNotti) {
		this.vouNotti = vouNotti;
	}

	public Integer getvouPagabileDa() {
		return vouPagabileDa;
	}

	public void setvouPagabileDa(Integer vouPagabileDa) {
		this.vouPagabileDa = vouPagabileDa;
	}

	public Integer getverId() {
		return verId;
	}

	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public String getvouPrenotatoDaDesc() {
		return vouPrenotatoDaDesc;
	}

	public void setvouPrenotatoDaDesc(String vouPrenotatoDaDesc) {
		this.vouPrenotatoDaDesc = vouPrenotatoDaDesc;
	}

	public String getforID() {
		return forID;
	}

	public void setforID(String forID) {
		this.forID = forID;
	}

	public Integer getvouPersone() {
		return vouPersone;
	}

	public void setvouPersone(Integer vouPersone) {
		this.vouPersone = vouPersone;
	}

	public String getvouIntestatario() {
		return vouIntestatario;
	}

	public void setvouIntestatario(String vouIntestatario) {
		this.vouIntestatario = vouIntestatario;
	}

	public Integer getserID() {
		return serID;
	}

	public void setserID(Integer serID) {
		this.serID = serID;
	}

	@Override
	public Integer getidObj() {
		return idObj;
	}

	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}

	public String getvouPagabileDaDesc() {
		return vouPagabileDaDesc;
	}

	public void setvouPagabileDaDesc(String vouPagabileDaDesc) {
		this.vouPagabileDaDesc = vouPagabileDaDesc;
	}

	public String getvouPagabileDaTel() {
		return vouPagabileDaTel;
	}

	public void setvouPagabileDaTel(String vouPagabileDaTel) {
		this.vouPagabileDaTel = vouPagabileDaTel;
	}

	public String getvouPrenotatoDaTel() {
		return vouPrenotatoDaTel;
	}

	public void setvouPrenotatoDaTel(String vouPrenotatoDaTel) {
		this.vouPrenotatoDaTel = vouPrenotatoDaTel;
	}

	public Date getvouDal() {
		return vouDal;
	}

	public void setvouDal(Date vouDal) {
		this.vouDal = vouDal;
	}

	public String getvouServizi2() {
		return vouServizi2;
	}

	public void setvouServizi2(String vouServizi2) {
		this.vouServizi2 = vouServizi2;
	}

	public Integer getvouNumero() {
		return vouNumero;
	}

	public void setvouNumero(Integer vouNumero) {
		this.vouNumero = vouNumero;
	}

	public String getvouServizi1() {
		return vouServizi1;
	}

	public void setvouServizi1(String vouServizi1) {
		this.vouServizi1 = vouServizi1;
	}

	public Date getvouAl() {
		return vouAl;
	}

	public void setvouAl(Date vouAl) {
		this.vouAl = vouAl;
	}

	public Integer getvouPrenotatoDa() {
		return vouPrenotatoDa;
	}

	public void setvouPrenotatoDa(Integer vouPrenotatoDa) {
		this.vouPrenotatoDa = vouPrenotatoDa;
	}

	public String getforRagioneSociale() {
		return forRagioneSociale;
	}

	public void setforRagioneSociale(String forRagioneSociale) {
		this.forRagioneSociale = forRagioneSociale;
	}
}
