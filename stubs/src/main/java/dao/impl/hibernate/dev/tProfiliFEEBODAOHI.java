package dao.impl.hibernate.dev;

import java.util.Vector;

import bo.tProfiliFEEAereiBO;
import bo.tProfiliFEEBO;
import dao.util.CercaBO;
import dao.util.RisultatiBO;
import stubs.server.StandInDb;

/**
 * Stand-in for the program's server framework (not part of the client): DAO of bo.tProfiliFEEBO;
 * each FEE profile comes with its air ticket bands (profiliTA).
 */
public class tProfiliFEEBODAOHI extends BODAOHI
{
	public RisultatiBO cerca(CercaBO cerca) throws Exception
	{
		RisultatiBO r = super.cerca(cerca);
		for (Object o : r.getRisultati()) {
			tProfiliFEEBO pfe = (tProfiliFEEBO) o;
			pfe.setProfiliTA(new Vector(StandInDb.current().beans(tProfiliFEEAereiBO.class, "pfeID=?", null, -1, -1, pfe.getidObj())));
		}
		return r;
	}
}
