package forms;

/**
 * Title bar of the bus screens: the standard panel header (title, fonts and colours).
 */
public class fAutobusTitleBar extends OtsHeader {
	private static final long serialVersionUID = -2760539912375105641L;
}
