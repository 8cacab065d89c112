/*
 * Carries the idObj, cliid, forid and pcmid keys alongside fourteen BigDecimal PERC values as
 * plain fields, extending BO. Every field is read and written only through its own get/set pair,
 * which returns or stores the value as given. There is no validation of range, scale or null. The
 * fields and accessors are the same, one for one, as in vProfiliCommissioniClientiBO, so the same
 * accessor calls work on an instance of either class.
 */
package bo;

import java.math.BigDecimal;

public class vProfiliCommissioniFornitoriBO extends BO{
	Integer idObj;
	/**
	 * cliid and forid are spelled with a lowercase id, unlike cliId and forId in
	 * vPianoContiComboBO, so callers must use getcliid, setcliid, getforid and setforid.
	 */
	Integer cliid;
	Integer forid;
	Integer pcmid;
	
	/**
	 * None of the PERC fields has a default, so each is null until its setter runs. The class
	 * never combines them. As BigDecimal values, 7.5 and 7.50 are unequal under equals but compare
	 * as 0 under compareTo.
	 */
	BigDecimal PCMAEREILOWCOSTPERC;
	BigDecimal PCMAEREITICKETPERC;
	BigDecimal PCMAEREINAZIONALIPERC;
	BigDecimal PCMAEREIINTERNAZIONALIPERC;
	BigDecimal PCMFERROVIENAZIONALIPERC;
	BigDecimal PCMFERROVIEINTERNAZIONALIPERC;
	BigDecimal PCMMARITTIMINAZIONALIPERC;
	BigDecimal PCMMARITTIMIINTERNAZIONALIPERC;
	BigDecimal PCMVIAGGICEEPERC;
	BigDecimal PCMVIAGGIEXTRACEEPERC;
	BigDecimal PCMHOTELPERC;
	BigDecimal PCMNOLEGGIPERC;
	BigDecimal PCMVISTIPERC;
	BigDecimal PCMLASTMINUTEPERC;
	
	public Integer getcliid() {return cliid;}
	public void setcliid(Integer cliid) {this.cliid = cliid;}

	public Integer getforid() {return forid;}
	public void setforid(Integer forid) {this.forid = forid;}
	
	/**
	 * The PERC accessor pairs are arranged alphabetically rather than in declaration order, and
	 * getpcmid and setpcmid appear between them.
	 */
	public BigDecimal getPCMAEREIINTERNAZIONALIPERC() {return PCMAEREIINTERNAZIONALIPERC;}
	public void setPCMAEREIINTERNAZIONALIPERC(BigDecimal pcmaereiinternazionaliperc) {PCMAEREIINTERNAZIONALIPERC = pcmaereiinternazionaliperc;}

	public BigDecimal getPCMAEREILOWCOSTPERC() {return PCMAEREILOWCOSTPERC;}
	public void setPCMAEREILOWCOSTPERC(BigDecimal pcmaereilowcostperc) {PCMAEREILOWCOSTPERC = pcmaereilowcostperc;}

	public BigDecimal getPCMAEREINAZIONALIPERC() {return PCMAEREINAZIONALIPERC;}
	public void setPCMAEREINAZIONALIPERC(BigDecimal pcmaereinazionaliperc) {PCMAEREINAZIONALIPERC = pcmaereinazionaliperc;}

	public BigDecimal getPCMAEREITICKETPERC() {return PCMAEREITICKETPERC;}
	public void setPCMAEREITICKETPERC(BigDecimal pcmaereiticketperc) {PCMAEREITICKETPERC = pcmaereiticketperc;}

	public BigDecimal getPCMFERROVIEINTERNAZIONALIPERC() {return PCMFERROVIEINTERNAZIONALIPERC;}
	public void setPCMFERROVIEINTERNAZIONALIPERC(	BigDecimal pcmferrovieinternazionaliperc) {PCMFERROVIEINTERNAZIONALIPERC = pcmferrovieinternazionaliperc;}

	public BigDecimal getPCMFERROVIENAZIONALIPERC() {return PCMFERROVIENAZIONALIPERC;}
	public void setPCMFERROVIENAZIONALIPERC(BigDecimal pcmferrovienazionaliperc) {PCMFERROVIENAZIONALIPERC = pcmferrovienazionaliperc;}
	
	public BigDecimal getPCMHOTELPERC() {return PCMHOTELPERC;}
	public void setPCMHOTELPERC(BigDecimal pcmhotelperc) {PCMHOTELPERC = pcmhotelperc;}
	
	public Integer getpcmid() {return pcmid;}
	public void setpcmid(Integer pcmid) {this.pcmid = pcmid;}

	public BigDecimal getPCMLASTMINUTEPERC() {return PCMLASTMINUTEPERC;}
	public void setPCMLASTMINUTEPERC(BigDecimal pcmlastminuteperc) {PCMLASTMINUTEPERC = pcmlastminuteperc;}

	public BigDecimal getPCMMARITTIMIINTERNAZIONALIPERC() {return PCMMARITTIMIINTERNAZIONALIPERC;}
	public void setPCMMARITTIMIINTERNAZIONALIPERC(BigDecimal pcmmarittimiinternazionaliperc) {PCMMARITTIMIINTERNAZIONALIPERC = pcmmarittimiinternazionaliperc;}

	public BigDecimal getPCMMARITTIMINAZIONALIPERC() {return PCMMARITTIMINAZIONALIPERC;}
	public void setPCMMARITTIMINAZIONALIPERC(BigDecimal pcmmarittiminazionaliperc) {PCMMARITTIMINAZIONALIPERC = pcmmarittiminazionaliperc;}

	public BigDecimal getPCMNOLEGGIPERC() {return PCMNOLEGGIPERC;}
	public void setPCMNOLEGGIPERC(BigDecimal pcmnoleggiperc) {PCMNOLEGGIPERC = pcmnoleggiperc;}

	public BigDecimal getPCMVIAGGICEEPERC() {return PCMVIAGGICEEPERC;}
	public void setPCMVIAGGICEEPERC(BigDecimal pcmviaggiceeperc) {PCMVIAGGICEEPERC = pcmviaggiceeperc;}

	public BigDecimal getPCMVIAGGIEXTRACEEPERC() {return PCMVIAGGIEXTRACEEPERC;}
	public void setPCMVIAGGIEXTRACEEPERC(BigDecimal pcmviaggiextraceeperc) {PCMVIAGGIEXTRACEEPERC = pcmviaggiextraceeperc;}

	public BigDecimal getPCMVISTIPERC() {return PCMVISTIPERC;}
	public void setPCMVISTIPERC(BigDecimal pcmvistiperc) {PCMVISTIPERC = pcmvistiperc;}
	
	public Integer getidObj(){return idObj;}
	/**
	 * Despite the parameter name preid, the value is stored directly as idObj.
	 */
	public void setidObj(Integer preid){idObj=preid;}
}
