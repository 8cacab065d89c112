package eu.europa.ec.taxud.vies.services.client;

/**
 * Stand-in for the EU VIES client (the VAT-number service of the European Commission), which
 * can't be reached here. It holds only what the program reads: the codes of the EU member states
 * as VIES names them (Greece is "EL").
 */
public class ViesVatService
{
	public static final String[] paesieu = { "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "EL", "ES", "FI", "FR",
			"HR", "HU", "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK" };
}
