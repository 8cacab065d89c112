/*
 * Holds a barID with a daData to aData date range and a tipoDisponibilita. Equality is defined
 * over all four values, so duplicate periods collapse to one entry in hash-based sets.
 */
package bo;

import java.util.Date;

public class vPeriodiDisponibilitaBarcheBO extends BO {
    Integer barID;
    Date daData;
    Date aData;
    String tipoDisponibilita;

    /**
     * Always returns null, since this bean has no identifier field of its own.
     */
    @Override
    public Integer getidObj() {
	return null;
    }

    public Date getaData() {
	return aData;
    }

    public void setaData(Date data) {
	aData = data;
    }

    public Integer getbarID() {
	return barID;
    }

    public void setbarID(Integer barID) {
	this.barID = barID;
    }

    public Date getdaData() {
	return daData;
    }

    public void setdaData(Date daData) {
	this.daData = daData;
    }

    public String gettipoDisponibilita() {
	return tipoDisponibilita;
    }

    public void settipoDisponibilita(String tipoDisponibilita) {
	this.tipoDisponibilita = tipoDisponibilita;
    }

    /**
     * All four fields must be set on this instance, because a null one throws NullPointerException
     * here, while nulls in obj only give false. Dates compare to the exact millisecond, so two
     * periods on the same day but at different times are not equal.
     */
    @Override
    public boolean equals(Object obj) {
	if (!(obj instanceof vPeriodiDisponibilitaBarcheBO))
	    return false;
	vPeriodiDisponibilitaBarcheBO bo1 = (vPeriodiDisponibilitaBarcheBO) obj;

	if (this.getbarID().equals(bo1.getbarID())
		&& this.getdaData().equals(bo1.getdaData()) && this.getaData().equals(bo1.getaData())
		&& this.gettipoDisponibilita().equals(bo1.gettipoDisponibilita()))
	    return true;
	else
	    return false;
    }

    /**
     * Sums the four hash codes, so objects that are equal under equals also hash alike. Changing a
     * field after the object has been added to a HashSet leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
	return this.getbarID().hashCode() + this.getdaData().hashCode() + this.getaData().hashCode()
		+ this.gettipoDisponibilita().hashCode();
    }
}
