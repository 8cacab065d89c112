package com.lantaza.utility;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SIU_Utils {

	/** Chiave usata quando il chiamante non ne passa una (password degli operatori). */
	private static final String CHIAVE_PREDEFINITA = "siu-chiave-predefinita";

	/** Sostituisce ogni occorrenza di find con replace; un find vuoto lascia il testo com'e'. */
	public static String ReplaceString(String text, String find, String replace) {
		if (text == null || find == null || find.length() == 0)
			return text;
		return text.replace(find, replace);
	}

	/** Giorni di calendario da inizio a fine (negativi se fine precede inizio); null se manca una data. */
	public static Integer dateDiff(java.util.Date inizio, java.util.Date fine) {
		if (inizio == null || fine == null)
			return null;
		ZoneId zone = ZoneId.systemDefault();
		return Integer.valueOf((int) ChronoUnit.DAYS.between(
				inizio.toInstant().atZone(zone).toLocalDate(), fine.toInstant().atZone(zone).toLocalDate()));
	}

	/** Cifra il testo (AES) con la chiave, o con quella predefinita se key e' null; risultato in Base64. */
	public static String textEncrypt(String text, String key) {
		if (text == null)
			return null;
		try {
			Cipher c = cipher(Cipher.ENCRYPT_MODE, key);
			return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Inverso di textEncrypt con la stessa chiave; un testo non cifrato cosi' da' IllegalArgumentException. */
	public static String textDecrypt(String text, String key) {
		if (text == null)
			return null;
		try {
			Cipher c = cipher(Cipher.DECRYPT_MODE, key);
			return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("Testo cifrato non valido", e);
		}
	}

	private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
		byte[] hash = MessageDigest.getInstance("SHA-256")
				.digest((key == null ? CHIAVE_PREDEFINITA : key).getBytes(StandardCharsets.UTF_8));
		Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
		c.init(mode, new SecretKeySpec(Arrays.copyOf(hash, 16), "AES"));
		return c;
	}

	/** Testo con &amp;, &lt;, &gt; e virgolette come entita' HTML. */
	public static String toHTMLString(String text) {
		if (text == null)
			return null;
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
