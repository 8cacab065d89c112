package com.lantaza.utility;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Costanti per i calcoli sugli importi; gli importi si arrotondano per eccesso dal mezzo. */
public class NumberUtility {

	public static final BigDecimal ZERO = BigDecimal.ZERO;
	public static final BigDecimal UNO = BigDecimal.ONE;
	public static final BigDecimal MENO_UNO = BigDecimal.ONE.negate();
	public static final BigDecimal CENTO = new BigDecimal(100);
	public static final BigDecimal UN_CENTESIMO = new BigDecimal("0.01");
	public static final RoundingMode ROUND = RoundingMode.HALF_UP;
}
