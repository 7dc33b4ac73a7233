/*
 * Converts between fen strings and yuan strings with BigDecimal, so no binary rounding creeps in.
 * Any parse failure, null input included, is caught and replaced by a fixed fallback.
 */
package app.common.media;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Money amounts: the server keeps fen (integer strings), the screens show and take yuan. */
public class PriceUtils {
    /** "1250" -> "12.50"; a missing or unreadable amount shows as "0.00". */
    public static String changeF2Y(Context context, String fen) {
        try {
            return new BigDecimal(fen.trim()).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }

    /** "12.5" -> "1250"; empty or unreadable input gives "" (nothing to send), never a silent 0. */
    public static String changeY2F(String yuan) {
        try {
            // Fractions of a fen round half up; e.g. "12.345" becomes 1234.5 and then "1235".
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
