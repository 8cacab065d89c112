package forms;

/**
 * Product lines of an order: the fOrderCarrier panel, with supplier, amount and notes of each line
 * bound by boOrderDetail to record 306.
 */
public class fOrderDetail extends fOrderCarrier {
	private static final long serialVersionUID = 1L;

	public fOrderDetail(fMain parent) {
		super(parent, true);
		boOrderDetail logic = new boOrderDetail(this);
		start(logic, logic.eng);
	}
}
