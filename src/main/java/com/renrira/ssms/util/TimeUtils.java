package com.renrira.ssms.util;

import java.util.Locale;

public class TimeUtils {

    /** A duration in minutes as text: 90 gives "1 hr 30 min", 60 gives "1 hr", 45 gives "45 min". */
    public static String formatDuration(long minutes) {
        long hours = minutes / 60;
        long rest = minutes % 60;
        if (hours > 0 && rest > 0) return String.format(Locale.getDefault(), "%d hr %d min", hours, rest);
        if (hours > 0) return String.format(Locale.getDefault(), "%d hr", hours);
        return String.format(Locale.getDefault(), "%d min", rest);
    }
}
