package bo;

import java.util.Hashtable;

/**
 * A trip service of a travel file (tservizi of type 1 or 7) with its quotas, kept by quota id:
 * the quota panel (engine.EngineQuoteViaggi) adds each saved quota, so a saved edit replaces the
 * old one, and removes each deleted one.
 */
public class tViaggiBO extends tServiziBO {

	private static final long serialVersionUID = 1L;

	Hashtable<Integer, tQuoteViaggiBO> quote = new Hashtable<Integer, tQuoteViaggiBO>();

	public Hashtable<Integer, tQuoteViaggiBO> getquote() {
		return quote;
	}

	public void addQuota(tQuoteViaggiBO quota) {
		quote.put(quota.getidObj(), quota);
	}

	public void removeQuota(Integer idObj) {
		quote.remove(idObj);
	}
}
