/*
 * Adds shipment values to tVarieBO: a weight, two shipping cost amounts, a tracking number and
 * dateadd, each with a plain get/set pair.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Shipment of an order (table tordercarrier, record 307): a miscellaneous service of type "OR"
 * with the carrier's weight, costs, tracking number and date.
 */
public class tOrderCarrierBO extends tVarieBO {
	private static final long serialVersionUID = 1L;

	/**
	 * The two shipping costs are stored separately, and neither setter derives one from the other.
	 * Changing shippingcosttaxexcl leaves shippingcosttax_incl as it was.
	 */
	BigDecimal weight;
	BigDecimal shippingcosttaxexcl;
	BigDecimal shippingcosttax_incl;
	String tracking_number;
	/**
	 * A java.util.Date is mutable, and the getter returns the stored object itself, so a caller
	 * that changes it changes this bean's value.
	 */
	Date dateadd;

	public BigDecimal getweight() {
		return weight;
	}
	public void setweight(BigDecimal weight) {
		this.weight = weight;
	}
	public BigDecimal getshippingcosttaxexcl() {
		return shippingcosttaxexcl;
	}
	public void setshippingcosttaxexcl(BigDecimal shippingcosttaxexcl) {
		this.shippingcosttaxexcl = shippingcosttaxexcl;
	}
	public BigDecimal getshippingcosttax_incl() {
		return shippingcosttax_incl;
	}
	public void setshippingcosttax_incl(BigDecimal shippingcosttax_incl) {
		this.shippingcosttax_incl = shippingcosttax_incl;
	}
	public String gettracking_number() {
		return tracking_number;
	}
	public void settracking_number(String tracking_number) {
		this.tracking_number = tracking_number;
	}
	public Date getdateadd() {
		return dateadd;
	}
	public void setdateadd(Date dateadd) {
		this.dateadd = dateadd;
	}
}
