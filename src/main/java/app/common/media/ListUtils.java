/*
 * Joins with TextUtils.join; e.g. [a, b] with ", " gives "a, b", and a null list gives "".
 */
package app.common.media;

import android.text.TextUtils;

import java.util.List;

/** Joins list items into one string. */
public class ListUtils {
    /** The items joined with sep; "" for a null or empty list. */
    public static String getStringFromList(List<String> list, String sep) {
        return list == null ? "" : TextUtils.join(sep, list);
    }
}
