package dao.impl.factory.dev;

import dao.impl.hibernate.dev.BODAOHI;

/**
 * Stand-in for the program's server framework (not part of the client): gives the DAO of a BO
 * class, dao.impl.hibernate.dev.(class name)DAOHI, working on the stand-in's database.
 */
public class DAOFactory
{
	public Object getIDAO(Class bo)
	{
		try {
			BODAOHI dao = (BODAOHI) Class.forName("dao.impl.hibernate.dev." + bo.getSimpleName() + "DAOHI").getDeclaredConstructor().newInstance();
			dao.setBOClass(bo);
			return dao;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Nessun DAO per " + bo.getName(), e);
		}
	}
}
