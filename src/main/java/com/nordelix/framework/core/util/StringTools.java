/*
 * Null-tolerant helpers for checking whether a string is empty and for parsing an integer.
 */
package com.nordelix.framework.core.util;

public final class StringTools {
    public static boolean isEmpty(String val) {
        return val == null || val.isEmpty();
    }

    /**
     * The number, or 0 where it is null or not a number.
     */
    public static int safeToInt(String val) {
        try {
            // parseInt rejects null, blank text and values beyond the int range alike, e.g.
            // 3000000000, so each of these gives 0.
            return Integer.parseInt(val);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
