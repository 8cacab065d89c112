/*
 * Carries the idObj, cliid, forid and pcmid keys together with fourteen BigDecimal PERC values as
 * plain fields, extending BO. Each field is read and written only through its own get/set pair,
 * which stores or returns the value unchanged. No range, scale or null checks are made. Its fields
 * and accessors match vProfiliCommissioniFornitoriBO one for one, so code moving values between
 * the two can call the same-named accessors on both.
 */
package bo;

import java.math.BigDecimal;

public class vProfiliCommissioniClientiBO extends BO{
	Integer idObj;
	/**
	 * cliid and forid use a lowercase id, unlike cliId and forId in vPianoContiComboBO, so the
	 * accessor names are getcliid, setcliid, getforid and setforid.
	 */
	Integer cliid;
	Integer forid;
	Integer pcmid;
	
	/**
	 * The fourteen PERC fields stay null until set, and the class does no arithmetic on them.
	 * Because they are BigDecimal, equals treats 5.0 and 5.00 as different values, while compareTo
	 * returns 0 for them.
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
	 * The accessor pairs for the PERC fields follow alphabetical order rather than field order,
	 * with getpcmid and setpcmid placed among them.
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
	 * The parameter is named preid, but the setter simply assigns it to idObj.
	 */
	public void setidObj(Integer preid){idObj=preid;}
}
