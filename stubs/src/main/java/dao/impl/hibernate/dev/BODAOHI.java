package dao.impl.hibernate.dev;

import dao.util.CercaBO;
import dao.util.RisultatiBO;
import stubs.server.StandInDb;

/**
 * Stand-in for the program's server framework (not part of the client): the DAO of one BO class,
 * searching its table (BO class name without "BO") on the stand-in's database.
 */
public class BODAOHI
{
	protected Class bo;

	public void setBOClass(Class bo)
	{
		this.bo = bo;
	}

	public RisultatiBO cerca(CercaBO cerca) throws Exception
	{
		return new RisultatiBO(StandInDb.current().beans(bo, cerca.condizione, cerca.ordine, cerca.primo, cerca.massimo));
	}
}
