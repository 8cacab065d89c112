package bo;

/**
 * A supplier commission rule: the commission profile it points to.
 */
public interface CommissioniFornitoreBO {

	public Integer getpcmID();
}
