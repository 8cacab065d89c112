/*
 * Holds one fee profile as plain mutable state: a description, nine pairs of BigDecimal values
 * where each service kind has a value field and a matching Perc field, and a raw list of linked
 * records. Nothing is computed or checked here, and each getter returns exactly what the matching
 * setter last stored. Every field starts as null because none has an initializer. Callers may fill
 * and read the fields in any order.
 */
package bo;

import java.math.BigDecimal;
import java.util.List;

/**
 * FEE (agency rights) profile: amount and percentage per kind of service, with its air ticket bands in ProfiliTA (table tprofilifee).
 */
public class tProfiliFEEBO extends BO {

	/**
	 * If instances go through Java serialization, this fixed id must stay unchanged, or streams
	 * written earlier will no longer deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both ids are boxed Integers, so an object that has not been filled reports null rather than
	 * 0, and unboxing either into an int throws NullPointerException.
	 */
	Integer idObj;
	Integer verId;
	String pfeDescrizione;
	/**
	 * The value and its Perc twin are stored independently. Setting pfeAutoNoleggiPerc to 10 does
	 * not change pfeAutoNoleggi, and no code here picks one over the other, so the caller decides
	 * which of the two applies.
	 */
	BigDecimal pfeAutoNoleggi;
	BigDecimal pfeAutoNoleggiPerc;
	BigDecimal pfeFerrovie;
	BigDecimal pfeFerroviePerc;
	BigDecimal pfeHotelEstero;
	BigDecimal pfeHotelEsteroPerc;
	BigDecimal pfeHotelItalia;
	BigDecimal pfeHotelItaliaPerc;
	BigDecimal pfeMarittimi;
	BigDecimal pfeMarittimiPerc;
	BigDecimal pfeRimbViaggiCommLastMin;
	BigDecimal pfeRimbViaggiCommLastMinPerc;
	BigDecimal pfeViaggiCommCEE;
	BigDecimal pfeViaggiCommCEEPerc;
	BigDecimal pfeViaggiCommExtraCEE;
	BigDecimal pfeViaggiCommExtraCEEPerc;
	BigDecimal pfeVisti;
	BigDecimal pfeVistiPerc;
	/**
	 * This is a raw List with no element type, so reads need a cast, and a wrong element type
	 * fails only at that cast. It stays null until setProfiliTA is called.
	 */
	List ProfiliTA;

	/**
	 * Only delegates to the superclass constructor; no field gets a default value here.
	 */
	public tProfiliFEEBO() {
		super();
	}

	public Integer getidObj() {
		return idObj;
	}
	public void setidObj(Integer idObj) {
		this.idObj = idObj;
	}
	public Integer getverId() {
		return verId;
	}
	public void setverId(Integer verId) {
		this.verId = verId;
	}
	public String getpfeDescrizione() {
		return pfeDescrizione;
	}
	public void setpfeDescrizione(String pfeDescrizione) {
		this.pfeDescrizione = pfeDescrizione;
	}
	public BigDecimal getpfeAutoNoleggi() {
		return pfeAutoNoleggi;
	}
	public void setpfeAutoNoleggi(BigDecimal pfeAutoNoleggi) {
		this.pfeAutoNoleggi = pfeAutoNoleggi;
	}
	public BigDecimal getpfeAutoNoleggiPerc() {
		return pfeAutoNoleggiPerc;
	}
	public void setpfeAutoNoleggiPerc(BigDecimal pfeAutoNoleggiPerc) {
		this.pfeAutoNoleggiPerc = pfeAutoNoleggiPerc;
	}
	public BigDecimal getpfeFerrovie() {
		return pfeFerrovie;
	}
	public void setpfeFerrovie(BigDecimal pfeFerrovie) {
		this.pfeFerrovie = pfeFerrovie;
	}
	public BigDecimal getpfeFerroviePerc() {
		return pfeFerroviePerc;
	}
	public void setpfeFerroviePerc(BigDecimal pfeFerroviePerc) {
		this.pfeFerroviePerc = pfeFerroviePerc;
	}
	public BigDecimal getpfeHotelEstero() {
		return pfeHotelEstero;
	}
	public void setpfeHotelEstero(BigDecimal pfeHotelEstero) {
		this.pfeHotelEstero = pfeHotelEstero;
	}
	public BigDecimal getpfeHotelEsteroPerc() {
		return pfeHotelEsteroPerc;
	}
	public void setpfeHotelEsteroPerc(BigDecimal pfeHotelEsteroPerc) {
		this.pfeHotelEsteroPerc = pfeHotelEsteroPerc;
	}
	public BigDecimal getpfeHotelItalia() {
		return pfeHotelItalia;
	}
	public void setpfeHotelItalia(BigDecimal pfeHotelItalia) {
		this.pfeHotelItalia = pfeHotelItalia;
	}
	public BigDecimal getpfeHotelItaliaPerc() {
		return pfeHotelItaliaPerc;
	}
	public void setpfeHotelItaliaPerc(BigDecimal pfeHotelItaliaPerc) {
		this.pfeHotelItaliaPerc = pfeHotelItaliaPerc;
	}
	public BigDecimal getpfeMarittimi() {
		return pfeMarittimi;
	}
	public void setpfeMarittimi(BigDecimal pfeMarittimi) {
		this.pfeMarittimi = pfeMarittimi;
	}
	public BigDecimal getpfeMarittimiPerc() {
		return pfeMarittimiPerc;
	}
	public void setpfeMarittimiPerc(BigDecimal pfeMarittimiPerc) {
		this.pfeMarittimiPerc = pfeMarittimiPerc;
	}
	public BigDecimal getpfeRimbViaggiCommLastMin() {
		return pfeRimbViaggiCommLastMin;
	}
	public void setpfeRimbViaggiCommLastMin(BigDecimal pfeRimbViaggiCommLastMin) {
		this.pfeRimbViaggiCommLastMin = pfeRimbViaggiCommLastMin;
	}
	public BigDecimal getpfeRimbViaggiCommLastMinPerc() {
		return pfeRimbViaggiCommLastMinPerc;
	}
	public void setpfeRimbViaggiCommLastMinPerc(BigDecimal pfeRimbViaggiCommLastMinPerc) {
		this.pfeRimbViaggiCommLastMinPerc = pfeRimbViaggiCommLastMinPerc;
	}
	public BigDecimal getpfeViaggiCommCEE() {
		return pfeViaggiCommCEE;
	}
	public void setpfeViaggiCommCEE(BigDecimal pfeViaggiCommCEE) {
		this.pfeViaggiCommCEE = pfeViaggiCommCEE;
	}
	public BigDecimal getpfeViaggiCommCEEPerc() {
		return pfeViaggiCommCEEPerc;
	}
	public void setpfeViaggiCommCEEPerc(BigDecimal pfeViaggiCommCEEPerc) {
		this.pfeViaggiCommCEEPerc = pfeViaggiCommCEEPerc;
	}
	public BigDecimal getpfeViaggiCommExtraCEE() {
		return pfeViaggiCommExtraCEE;
	}
	public void setpfeViaggiCommExtraCEE(BigDecimal pfeViaggiCommExtraCEE) {
		this.pfeViaggiCommExtraCEE = pfeViaggiCommExtraCEE;
	}
	public BigDecimal getpfeViaggiCommExtraCEEPerc() {
		return pfeViaggiCommExtraCEEPerc;
	}
	public void setpfeViaggiCommExtraCEEPerc(BigDecimal pfeViaggiCommExtraCEEPerc) {
		this.pfeViaggiCommExtraCEEPerc = pfeViaggiCommExtraCEEPerc;
	}
	public BigDecimal getpfeVisti() {
		return pfeVisti;
	}
	public void setpfeVisti(BigDecimal pfeVisti) {
		this.pfeVisti = pfeVisti;
	}
	public BigDecimal getpfeVistiPerc() {
		return pfeVistiPerc;
	}
	public void setpfeVistiPerc(BigDecimal pfeVistiPerc) {
		this.pfeVistiPerc = pfeVistiPerc;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding or removing elements through the
	 * result changes this profile's list.
	 */
	public List getProfiliTA() {
		return ProfiliTA;
	}
	/**
	 * Stores the caller's reference as given. Later changes the caller makes through that
	 * reference show up here, and passing null leaves the profile with no list.
	 */
	public void setProfiliTA(List ProfiliTA) {
		this.ProfiliTA = ProfiliTA;
	}
}
