package utility;

/**
 * File node of the invoice trees: a NodeFile that also carries the check the user gives it.
 */
public class NodeFat extends NodeFile {
	private static final long serialVersionUID = 4395620190716512841L;

	private boolean checked = false;

	public NodeFat(String pathname) {
		super(pathname);
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
