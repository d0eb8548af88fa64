/*
 * Turns a float into a one-decimal string through BigDecimal, so rounding works on the decimal
 * digits rather than the binary value. Non-finite inputs bypass that path.
 */
package com.zenvitec.ltm.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats scaled play counts for display.
 */
public final class CountFormatter {

    private CountFormatter() {
    }

    /**
     * Rounds half-up to one decimal place, independent of the default locale: 2.5f gives "2.5",
     * 12.3456f gives "12.3" and 3f gives "3.0". NaN and infinities are returned as Float.toString
     * gives them.
     */
    public static String format(float value) {
        // BigDecimal throws NumberFormatException on "NaN" or "Infinity", so those return first.
        // Finite values go through toPlainString, which writes 1.0E10f as "10000000000.0" rather
        // than in exponent form.
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // Float.toString gives the shortest decimal form, so 2.35f rounds to 2.4 and not 2.3.
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
