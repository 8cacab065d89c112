package bo;

import dao.impl.factory.dev.Repertorio;

/**
 * Holds one Integer id for each civID_ field plus verId, on top of the filId, idObj and anno
 * values kept in Repertorio. None of these is checked or defaulted here. Each setter stores
 * whatever it gets, null included, and each getter may return null.
 */
public class tAutomatismoIVABO extends Repertorio {
	/**
	 * Serialized instances can only be read back by a class with this same value. Changing it, or
	 * removing it so one is computed, makes older streams fail with InvalidClassException. If
	 * fields are added while this value is kept, old data still loads and the new fields are left
	 * null.
	 */
	private static final long serialVersionUID = 3360149309259450010L;
	/**
	 * These fields have package access, so code in package bo can read and set them directly
	 * without going through the getters and setters.
	 */
	Integer civID_VC_SCN;
	Integer civID_VC_SCCE;
	Integer civID_VC_SCEC;
	Integer civID_VC_RA_CE;
	Integer civID_VC_RA_EC;
	Integer civID_VC_DN;
	Integer civID_VC_DI;
	Integer civID_TK_SSN;
	Integer civID_TK_SSI;
	Integer civID_TK_SCN;
	Integer civID_TK_SCI;
	Integer civID_TK_DN;
	Integer civID_TK_DI;
	Integer civID_NL_SSN;
	Integer civID_NL_SSI;
	Integer civID_NL_SCN;
	Integer civID_NL_SCI;
	Integer civID_NL_DN;
	Integer civID_NL_DI;
	Integer civID_V_IVA;
	Integer civID_V_ES;
	Integer civID_V_DN;
	Integer civID_V_DI;
	Integer civID_H_SSN;
	Integer civID_H_SSCE;
	Integer civID_H_SSEC;
	Integer civID_H_SCN;
	Integer civID_H_SCCE;
	Integer civID_H_SCEC;
	Integer civID_H_DN;
	Integer civID_H_DI;
	Integer civID_H_ES;
	Integer civID_74T_EA_CE;
	Integer civID_74T_EA_EC;
	Integer civID_74T_ICE;
	Integer civID_74T_FCE;
	Integer civID_74T_MICE;
	Integer civID_74T_MFCE;
	Integer civID_COM_CLI;
	Integer verId;

	/**
	 * Every field declared in this class starts null. The values held in Repertorio are whatever
	 * its no-argument constructor sets.
	 */
	public tAutomatismoIVABO() {
		super();

	}

	/**
	 * Both the id and desc arguments are ignored. The second argument to the super constructor is
	 * filId turned into text by string concatenation. So filId 42 gives "42", and a null filId
	 * gives "null" rather than failing. The third argument is always the empty string.
	 */
	protected tAutomatismoIVABO(Integer filId, String id, String desc) {
		// the id also serves as the code; the given code and description are not used
		super(filId,filId+"" ,"");
	}
	
	/**
	 * This only forwards to Repertorio; the value is stored there, not in this class. The same
	 * holds for the idObj and anno accessors below.
	 */
	public Integer getfilId() {
		return super.getfilId( );
	}


	public void setfilId(Integer filId
			) {
		super.setfilId(filId);
	}
	/**
	 * @return the civID_74T_FCE
	 */
	public Integer getcivID_74T_FCE() {
		return civID_74T_FCE;
	}

	/**
	 * @param civID_74T_FCE
	 *            the civID_74T_FCE to set
	 */
	public void setcivID_74T_FCE(Integer civID_74T_FCE) {
		this.civID_74T_FCE = civID_74T_FCE;
	}

	/**
	 * @return the civID_74T_ICE
	 */
	public Integer getcivID_74T_ICE() {
		return civID_74T_ICE;
	}

	/**
	 * @param civID_74T_ICE
	 *            the civID_74T_ICE to set
	 */
	public void setcivID_74T_ICE(Integer civID_74T_ICE) {
		this.civID_74T_ICE = civID_74T_ICE;
	}

	/**
	 * @return the civID_74T_MFCE
	 */
	public Integer getcivID_74T_MFCE() {
		return civID_74T_MFCE;
	}

	/**
	 * @param civID_74T_MFCE
	 *            the civID_74T_MFCE to set
	 */
	public void setcivID_74T_MFCE(Integer civID_74T_MFCE) {
		this.civID_74T_MFCE = civID_74T_MFCE;
	}

	/**
	 * @return the civID_74T_MICE
	 */
	public Integer getcivID_74T_MICE() {
		return civID_74T_MICE;
	}

	/**
	 * @param civID_74T_MICE
	 *            the civID_74T_MICE to set
	 */
	public void setcivID_74T_MICE(Integer civID_74T_MICE) {
		this.civID_74T_MICE = civID_74T_MICE;
	}

	/**
	 * @return the civID_H_DI
	 */
	public Integer getcivID_H_DI() {
		return civID_H_DI;
	}

	/**
	 * @param civID_H_DI
	 *            the civID_H_DI to set
	 */
	public void setcivID_H_DI(Integer civID_H_DI) {
		this.civID_H_DI = civID_H_DI;
	}

	/**
	 * @return the civID_H_DN
	 */
	public Integer getcivID_H_DN() {
		return civID_H_DN;
	}

	/**
	 * @param civID_H_DN
	 *            the civID_H_DN to set
	 */
	public void setcivID_H_DN(Integer civID_H_DN) {
		this.civID_H_DN = civID_H_DN;
	}

	/**
	 * @return the civID_H_SCCE
	 */
	public Integer getcivID_H_SCCE() {
		return civID_H_SCCE;
	}

	/**
	 * @param civID_H_SCCE
	 *            the civID_H_SCCE to set
	 */
	public void setcivID_H_SCCE(Integer civID_H_SCCE) {
		this.civID_H_SCCE = civID_H_SCCE;
	}

	/**
	 * @return the civID_H_SCEC
	 */
	public Integer getcivID_H_SCEC() {
		return civID_H_SCEC;
	}

	/**
	 * @param civID_H_SCEC
	 *            the civID_H_SCEC to set
	 */
	public void setcivID_H_SCEC(Integer civID_H_SCEC) {
		this.civID_H_SCEC = civID_H_SCEC;
	}

	/**
	 * @return the civID_H_SCN
	 */
	public Integer getcivID_H_SCN() {
		return civID_H_SCN;
	}

	/**
	 * @param civID_H_SCN
	 *            the civID_H_SCN to set
	 */
	public void setcivID_H_SCN(Integer civID_H_SCN) {
		this.civID_H_SCN = civID_H_SCN;
	}

	/**
	 * @return the civID_H_SSCE
	 */
	public Integer getcivID_H_SSCE() {
		return civID_H_SSCE;
	}

	/**
	 * @param civID_H_SSCE
	 *            the civID_H_SSCE to set
	 */
	public void setcivID_H_SSCE(Integer civID_H_SSCE) {
		this.civID_H_SSCE = civID_H_SSCE;
	}

	/**
	 * @return the civID_H_SSEC
	 */
	public Integer getcivID_H_SSEC() {
		return civID_H_SSEC;
	}

	/**
	 * @param civID_H_SSEC
	 *            the civID_H_SSEC to set
	 */
	public void setcivID_H_SSEC(Integer civID_H_SSEC) {
		this.civID_H_SSEC = civID_H_SSEC;
	}

	/**
	 * @return the civID_H_SSN
	 */
	public Integer getcivID_H_SSN() {
		return civID_H_SSN;
	}

	/**
	 * @param civID_H_SSN
	 *            the civID_H_SSN to set
	 */
	public void setcivID_H_SSN(Integer civID_H_SSN) {
		this.civID_H_SSN = civID_H_SSN;
	}

	/**
	 * @return the civID_H_ES
	 */
	public Integer getcivID_H_ES() {
		return civID_H_ES;
	}

	/**
	 * @param civID_H_ES
	 *            the civID_H_ES to set
	 */
	public void setcivID_H_ES(Integer civID_H_ES) {
		this.civID_H_ES = civID_H_ES;
	}

	/**
	 * @return the civID_NL_DI
	 */
	public Integer getcivID_NL_DI() {
		return civID_NL_DI;
	}

	/**
	 * @param civID_NL_DI
	 *            the civID_NL_DI to set
	 */
	public void setcivID_NL_DI(Integer civID_NL_DI) {
		this.civID_NL_DI = civID_NL_DI;
	}

	/**
	 * @return the civID_NL_DN
	 */
	public Integer getcivID_NL_DN() {
		return civID_NL_DN;
	}

	/**
	 * @param civID_NL_DN
	 *            the civID_NL_DN to set
	 */
	public void setcivID_NL_DN(Integer civID_NL_DN) {
		this.civID_NL_DN = civID_NL_DN;
	}

	/**
	 * @return the civID_NL_SCI
	 */
	public Integer getcivID_NL_SCI() {
		return civID_NL_SCI;
	}

	/**
	 * @param civID_NL_SCI
	 *            the civID_NL_SCI to set
	 */
	public void setcivID_NL_SCI(Integer civID_NL_SCI) {
		this.civID_NL_SCI = civID_NL_SCI;
	}

	/**
	 * @return the civID_NL_SCN
	 */
	public Integer getcivID_NL_SCN() {
		return civID_NL_SCN;
	}

	/**
	 * @param civID_NL_SCN
	 *            the civID_NL_SCN to set
	 */
	public void setcivID_NL_SCN(Integer civID_NL_SCN) {
		this.civID_NL_SCN = civID_NL_SCN;
	}

	/**
	 * @return the civID_NL_SSI
	 */
	public Integer getcivID_NL_SSI() {
		return civID_NL_SSI;
	}

	/**
	 * @param civID_NL_SSI
	 *            the civID_NL_SSI to set
	 */
	public void setcivID_NL_SSI(Integer civID_NL_SSI) {
		this.civID_NL_SSI = civID_NL_SSI;
	}

	/**
	 * @return the civID_NL_SSN
	 */
	public Integer getcivID_NL_SSN() {
		return civID_NL_SSN;
	}

	/**
	 * @param civID_NL_SSN
	 *            the civID_NL_SSN to set
	 */
	public void setcivID_NL_SSN(Integer civID_NL_SSN) {
		this.civID_NL_SSN = civID_NL_SSN;
	}

	/**
	 * @return the civID_TK_DI
	 */
	public Integer getcivID_TK_DI() {
		return civID_TK_DI;
	}

	/**
	 * @param civID_TK_DI
	 *            the civID_TK_DI to set
	 */
	public void setcivID_TK_DI(Integer civID_TK_DI) {
		this.civID_TK_DI = civID_TK_DI;
	}

	/**
	 * @return the civID_TK_DN
	 */
	public Integer getcivID_TK_DN() {
		return civID_TK_DN;
	}

	/**
	 * @param civID_TK_DN
	 *            the civID_TK_DN to set
	 */
	public void setcivID_TK_DN(Integer civID_TK_DN) {
		this.civID_TK_DN = civID_TK_DN;
	}

	/**
	 * @return the civID_TK_SCI
	 */
	public Integer getcivID_TK_SCI() {
		return civID_TK_SCI;
	}

	/**
	 * @param civID_TK_SCI
	 *            the civID_TK_SCI to set
	 */
	public void setcivID_TK_SCI(Integer civID_TK_SCI) {
		this.civID_TK_SCI = civID_TK_SCI;
	}

	/**
	 * @return the civID_TK_SCN
	 */
	public Integer getcivID_TK_SCN() {
		return civID_TK_SCN;
	}

	/**
	 * @param civID_TK_SCN
	 *            the civID_TK_SCN to set
	 */
	public void setcivID_TK_SCN(Integer civID_TK_SCN) {
		this.civID_TK_SCN = civID_TK_SCN;
	}

	/**
	 * @return the civID_TK_SSI
	 */
	public Integer getcivID_TK_SSI() {
		return civID_TK_SSI;
	}

	/**
	 * @param civID_TK_SSI
	 *            the civID_TK_SSI to set
	 */
	public void setcivID_TK_SSI(Integer civID_TK_SSI) {
		this.civID_TK_SSI = civID_TK_SSI;
	}

	/**
	 * @return the civID_TK_SSN
	 */
	public Integer getcivID_TK_SSN() {
		return civID_TK_SSN;
	}

	/**
	 * @param civID_TK_SSN
	 *            the civID_TK_SSN to set
	 */
	public void setcivID_TK_SSN(Integer civID_TK_SSN) {
		this.civID_TK_SSN = civID_TK_SSN;
	}

	/**
	 * @return the civID_V_DI
	 */
	public Integer getcivID_V_DI() {
		return civID_V_DI;
	}

	/**
	 * @param civID_V_DI
	 *            the civID_V_DI to set
	 */
	public void setcivID_V_DI(Integer civID_V_DI) {
		this.civID_V_DI = civID_V_DI;
	}

	/**
	 * @return the civID_V_DN
	 */
	public Integer getcivID_V_DN() {
		return civID_V_DN;
	}

	/**
	 * @param civID_V_DN
	 *            the civID_V_DN to set
	 */
	public void setcivID_V_DN(Integer civID_V_DN) {
		this.civID_V_DN = civID_V_DN;
	}

	/**
	 * @return the civID_V_ES
	 */
	public Integer getcivID_V_ES() {
		return civID_V_ES;
	}

	/**
	 * @param civID_V_ES
	 *            the civID_V_ES to set
	 */
	public void setcivID_V_ES(Integer civID_V_ES) {
		this.civID_V_ES = civID_V_ES;
	}

	/**
	 * @return the civID_V_IVA
	 */
	public Integer getcivID_V_IVA() {
		return civID_V_IVA;
	}

	/**
	 * @param civID_V_IVA
	 *            the civID_V_IVA to set
	 */
	public void setcivID_V_IVA(Integer civID_V_IVA) {
		this.civID_V_IVA = civID_V_IVA;
	}

	/**
	 * @return the civID_VC_DI
	 */
	public Integer getcivID_VC_DI() {
		return civID_VC_DI;
	}

	/**
	 * @param civID_VC_DI
	 *            the civID_VC_DI to set
	 */
	public void setcivID_VC_DI(Integer civID_VC_DI) {
		this.civID_VC_DI = civID_VC_DI;
	}

	/**
	 * @return the civID_VC_DN
	 */
	public Integer getcivID_VC_DN() {
		return civID_VC_DN;
	}

	/**
	 * @param civID_VC_DN
	 *            the civID_VC_DN to set
	 */
	public void setcivID_VC_DN(Integer civID_VC_DN) {
		this.civID_VC_DN = civID_VC_DN;
	}

	/**
	 * @return the civID_74T_EA_CE
	 */
	public Integer getcivID_74T_EA_CE() {
		return civID_74T_EA_CE;
	}

	/**
	 * @param civID_74T_EA_CE
	 *            the civID_74T_EA_CE to set
	 */
	public void setcivID_74T_EA_CE(Integer civID_74T_EA_CE) {
		this.civID_74T_EA_CE = civID_74T_EA_CE;
	}

	/**
	 * @return the civID_74T_EA_EC
	 */
	public Integer getcivID_74T_EA_EC() {
		return civID_74T_EA_EC;
	}

	/**
	 * @param civID_74T_EA_EC
	 *            the civID_74T_EA_EC to set
	 */
	public void setcivID_74T_EA_EC(Integer civID_74T_EA_EC) {
		this.civID_74T_EA_EC = civID_74T_EA_EC;
	}

	/**
	 * @return the civID_VC_RA_CE
	 */
	public Integer getcivID_VC_RA_CE() {
		return civID_VC_RA_CE;
	}

	/**
	 * @param civID_VC_RA_CE
	 *            the civID_VC_RA_CE to set
	 */
	public void setcivID_VC_RA_CE(Integer civID_VC_RA_CE) {
		this.civID_VC_RA_CE = civID_VC_RA_CE;
	}

	/**
	 * @return the civID_VC_RA_EC
	 */
	public Integer getcivID_VC_RA_EC() {
		return civID_VC_RA_EC;
	}

	/**
	 * @param civID_VC_RA_EC
	 *            the civID_VC_RA_EC to set
	 */
	public void setcivID_VC_RA_EC(Integer civID_VC_RA_EC) {
		this.civID_VC_RA_EC = civID_VC_RA_EC;
	}

	/**
	 * @return the civID_VC_SCN
	 */
	public Integer getcivID_VC_SCN() {
		return civID_VC_SCN;
	}

	/**
	 * @param civID_VC_SCN
	 *            the civID_VC_SCN to set
	 */
	public void setcivID_VC_SCN(Integer civID_VC_SCN) {
		this.civID_VC_SCN = civID_VC_SCN;
	}

	/**
	 * @return the civID_VC_SCCE
	 */
	public Integer getcivID_VC_SCCE() {
		return civID_VC_SCCE;
	}

	/**
	 * @param civID_VC_SCCE
	 *            the civID_VC_SCCE to set
	 */
	public void setcivID_VC_SCCE(Integer civID_VC_SCCE) {
		this.civID_VC_SCCE = civID_VC_SCCE;
	}

	/**
	 * @return the civID_VC_SCEC
	 */
	public Integer getcivID_VC_SCEC() {
		return civID_VC_SCEC;
	}

	/**
	 * @param civID_VC_SCEC
	 *            the civID_VC_SCEC to set
	 */
	public void setcivID_VC_SCEC(Integer civID_VC_SCEC) {
		this.civID_VC_SCEC = civID_VC_SCEC;
	}

	/**
	 * @return the civID_COM_CLI
	 */
	public Integer getcivID_COM_CLI() {
		return civID_COM_CLI;
	}

	/**
	 * @param civID_COM_CLI
	 *            the civID_COM_CLI to set
	 */
	public void setcivID_COM_CLI(Integer civID_COM_CLI) {
		this.civID_COM_CLI = civID_COM_CLI;
	}

	/**
	 * @return the verId
	 */
	public Integer getverId() {
		return verId;
	}

	/**
	 * @param verId
	 *            the verId to set
	 */
	public void setverId(Integer verId) {
		this.verId = verId;
	}

	public Integer getidObj() {
		return super.getidObj( );
	}
	public void setidObj(Integer idObj) {
		super.setidObj(idObj);
	}
	public Integer getanno() {
		return super.getanno( );
	}
	public void setanno(Integer anno) {
		super.setanno(anno);
	}

	/**
	 * An argument that is null or not a Repertorio is never equal. This
	 * method itself reads none of the fields declared in this class, so any comparison comes from
	 * Repertorio.
	 */
	public boolean equals(Object object) {
		return object instanceof Repertorio && super.equals((Repertorio) object);
	}
	/**
	 * This stays protected, so only subclasses and classes in package bo can call it. It returns
	 * whatever Repertorio's clone returns and passes on its CloneNotSupportedException.
	 */
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
