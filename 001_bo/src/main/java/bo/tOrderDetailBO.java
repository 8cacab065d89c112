package bo;

/**
 * Product line of an order (table torderdetail, record 306): a miscellaneous service of type "OR"
 * with the product's reference, quantity and name.
 */
public class tOrderDetailBO extends tVarieBO {
	private static final long serialVersionUID = 1L;

	String reference;
	String productreference;
	Integer productquantity;
	String productname;

	public String getreference() {
		return reference;
	}
	public void setreference(String reference) {
		this.reference = reference;
	}
	public String getproductreference() {
		return productreference;
	}
	public void setproductreference(String productreference) {
		this.productreference = productreference;
	}
	public Integer getproductquantity() {
		return productquantity;
	}
	public void setproductquantity(Integer productquantity) {
		this.productquantity = productquantity;
	}
	public String getproductname() {
		return productname;
	}
	public void setproductname(String productname) {
		this.productname = productname;
	}
}
