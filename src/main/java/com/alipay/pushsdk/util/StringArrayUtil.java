/*
 * Linear scans and a join over String arrays; a null array throws in every method.
 */
package com.alipay.pushsdk.util;

public final class StringArrayUtil {
    public static String join(String[] values) {
        String result = "";
        for (int i = 0; i < values.length; i++) {
            if (i > 0)
                result = result + ",";
            result = result + values[i];
        }
        return result;
    }

    public static boolean contains2(String[] values, String target) {
        boolean found = false;
        // Exact match only; null elements never equal a non-null target.
        if (target == null)
            return false;
        for (int i = 0; i < values.length; i++) {
            if (target.equals(values[i])) {
                found = true;
                break;
            }
        }
        return found;
    }

    public static boolean containsSubstring(String[] values, String target) {
        boolean found = false;
        for (int i = 0; i < values.length; i++) {
            // Null elements are skipped, and a null target always returns false.
            if (values[i] != null && target != null && values[i].contains(target)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
