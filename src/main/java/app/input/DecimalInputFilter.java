/*
 * Checks the text the edit would produce: returning null accepts the edit, and returning dest's
 * replaced span undoes it. E.g. typing 5 after "12.34" gives "12.345", which is refused.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps the text an amount: digits, at most one '.', at most two decimals. */
public class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : dest.subSequence(dstart, dend);
    }
}
