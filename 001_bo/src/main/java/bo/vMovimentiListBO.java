/*
 * Carries one movement row for a list: idObj, verId, a movement number and a document number,
 * registration and document dates, a description and a single amount. Each value sits in a
 * package-private field behind a plain getter and setter on top of BO, with no checks.
 */
package bo;

import java.math.BigDecimal;
import java.util.Date;

public class vMovimentiListBO extends BO
{
     Integer 	idObj;
     Integer 	verId;
     String 	movNumero;
     String 	movNumeroDocumento;
     /**
      * Both dates are kept as the same mutable Date references the caller passes, so later edits
      * to a passed Date show through here.
      */
     Date 	    movDataRegistrazione;
     Date 	    movDataDocumento;
     String     movDescrizione;
     /**
      * There is only one amount, unlike the paired Dare and Avere amounts of the export row. It is
      * stored without rounding or any change of scale.
      */
     BigDecimal movImporto;
     
     public Integer getidObj()
     {
    	return idObj;
     }
    
     public void setidObj(Integer idObj)
     {
        this.idObj=idObj;
     }
    
     public Date getmovDataDocumento() {
		return movDataDocumento;
     }	
	 public void setmovDataDocumento(Date movDataDocumento) {
		this.movDataDocumento = movDataDocumento;
	 }
	 public Date getmovDataRegistrazione() {
			return movDataRegistrazione;
	  }	
	 public void setmovDataRegistrazione(Date movDataRegistrazione) {
			this.movDataRegistrazione = movDataRegistrazione;
	 }
	 public String getmovDescrizione() {
		 return movDescrizione;
	 }		
	 public void setmovDescrizione(String movDescrizione) {
			this.movDescrizione = movDescrizione;
	 }
	 public BigDecimal getmovImporto() {
		return movImporto;
	 }
	 public void setmovImporto(BigDecimal movImporto) {
		 this.movImporto = movImporto;
	 }
	 public String getmovNumeroDocumento() {
		 return movNumeroDocumento;
	 }	 
	 public void setmovNumeroDocumento(String movNumeroDocumento) {
			this.movNumeroDocumento = movNumeroDocumento;
	 }
	
	 public Integer getverId() {
		 return verId;
	 }

	 public void setverId(Integer verId) {
		this.verId = verId;
	 }	
	 
	 public String getmovNumero() {
			return movNumero;
	 }
		
	 public void setmovNumero(String movNumero) {
			this.movNumero = movNumero;
	 }	 
}
