package com.renrira.ssms.util;

import androidx.core.util.Pair;

import com.renrira.ssms.common.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

    private static final String SHORT_PATTERN = "d MMM";
    private static final String LONG_PATTERN = "d MMM, y";
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd MMM yyyy", "dd-MM-yyyy"};

    /**
     * A UTC calendar with every field cleared (1 Jan 1970, 00:00 UTC), the form MaterialDatePicker
     * works in.
     */
    public static Calendar getClearedUTC() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        return calendar;
    }

    public static String socialDateFormat(Date date, boolean prefixToday, boolean timeRequired) {
        return DateTimeUtil.socialDateFormat(date, prefixToday, timeRequired);
    }

    /**
     * Parses a server date ("yyyy-MM-dd", optionally with a time). Null when the text is null or
     * matches none of the known patterns.
     */
    public static Date parse(String date) {
        if (date == null) return null;
        for (String pattern : PARSE_PATTERNS) {
            Date parsed = Util.convertToDate(date.trim(), pattern);
            if (parsed != null) return parsed;
        }
        return null;
    }

    /** Range of two millisecond values in the app's time zone (Util.getDefaultTimeZone), "d MMM" / "d MMM, y". */
    public static Pair<String, String> getDateRangeString(long startDate, long endDate) {
        return getDateRangeString(startDate, endDate, SHORT_PATTERN, LONG_PATTERN);
    }

    public static Pair<String, String> getDateRangeString(long startDate, long endDate, String shortPattern, String longPattern) {
        return getDateRangeString(startDate, endDate, shortPattern, longPattern, Util.getDefaultTimeZone());
    }

    /**
     * Range of two MaterialDatePicker selections (UTC midnight values), read in UTC so the
     * picked calendar days are shown.
     */
    @SuppressWarnings("unchecked")
    public static <T extends CharSequence> Pair<T, T> getUtcDateRangeString(long startDate, long endDate) {
        return (Pair<T, T>) getDateRangeString(startDate, endDate, SHORT_PATTERN, LONG_PATTERN, TimeZone.getTimeZone("UTC"));
    }

    /**
     * The year appears only where it is needed: both in the current year give the short pattern
     * for both; the same other year gives the long pattern for the end only; different years
     * give the long pattern for both.
     */
    private static Pair<String, String> getDateRangeString(long startDate, long endDate, String shortPattern,
                                                           String longPattern, TimeZone zone) {
        Calendar today = Calendar.getInstance(zone);
        Calendar start = Calendar.getInstance(zone);
        start.setTimeInMillis(startDate);
        Calendar end = Calendar.getInstance(zone);
        end.setTimeInMillis(endDate);

        String startPattern = longPattern;
        String endPattern = longPattern;
        if (start.get(Calendar.YEAR) == end.get(Calendar.YEAR)) {
            startPattern = shortPattern;
            if (start.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                endPattern = shortPattern;
            }
        }
        return Pair.create(Util.formatDate(new Date(startDate), startPattern, zone),
                Util.formatDate(new Date(endDate), endPattern, zone));
    }
}
