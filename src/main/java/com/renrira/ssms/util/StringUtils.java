package com.renrira.ssms.util;

public class StringUtils {

    /** The text without the suffix at its end: ("https://x.org/rest/", "rest/") gives "https://x.org/". */
    public static String trimLast(String text, String suffix) {
        if (text == null || suffix == null || suffix.isEmpty() || !text.endsWith(suffix)) return text;
        return text.substring(0, text.length() - suffix.length());
    }
}
