package table;

/**
 * Griglia libera completa del suo pannello: si usa come TableEditable (OtsDisplay la scala dalle
 * sue dimensioni di default).
 */
public class TableComplete extends TableEditable {
	private static final long serialVersionUID = -1385101870562815066L;
}
