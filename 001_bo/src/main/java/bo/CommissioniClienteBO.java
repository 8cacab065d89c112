package bo;

/**
 * A customer commission rule: the commission profile it points to.
 */
public interface CommissioniClienteBO {

	public Integer getpcmID();
}
