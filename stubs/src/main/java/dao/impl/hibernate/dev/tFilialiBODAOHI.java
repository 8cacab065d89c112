package dao.impl.hibernate.dev;

/**
 * Stand-in for the program's server framework (not part of the client): DAO of bo.tFilialiBO.
 */
public class tFilialiBODAOHI extends BODAOHI
{
}
