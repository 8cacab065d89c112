package controls;

/**
 * Code field (the record's code, often assigned automatically). Its properties "C|5|U|O" follow
 * the text rules of "S|5|U|O": at most 5 characters, upper case, optional; an empty length
 * ("C||R") sets no limit.
 */
public class OtsCode extends OtsText {
	private static final long serialVersionUID = -5207416357020188613L;

	@Override
	public void applyProperties(String properties) {
		if(properties == null || !properties.startsWith("C|")) {
			super.applyProperties(properties);
			return;
		}
		String[] vv = properties.split("\\x7c", -1);
		vv[0] = "S";
		if(vv[1].length() == 0)
			vv[1] = "-1";
		super.applyProperties(String.join("|", vv));
	}
}
