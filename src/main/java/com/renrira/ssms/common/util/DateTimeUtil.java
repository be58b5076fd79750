/*
 * Turns a date into a short label relative to now. Today, yesterday and tomorrow get a relative
 * word or a 12-hour time, other dates in the current year get day and month, and dates in other
 * years get a full numeric date. Every public overload funnels into the four-argument
 * socialDateFormat, which picks a pattern and passes it to formatDateTime for formatting in the
 * zone held by CURRENT_TIME_ZONE.
 */
package com.renrira.ssms.common.util;

import com.renrira.ssms.util.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateTimeUtil
{
    private static final String CURRENT_TIME_ZONE = Util.getDefaultTimeZoneIdentifier();

    public static String socialDateFormat(String dateString)
    {
        // The deprecated Date(String) constructor throws IllegalArgumentException on text it
        // cannot parse.
        return socialDateFormat(new Date(dateString));
    }

    public static String socialDateFormat(Date date) { return socialDateFormat(date, false, false); }

    public static String socialDateFormat(Date date, boolean prefixToday, boolean timeRequired) {
        return socialDateFormat(date, prefixToday, timeRequired, false);
    }

    public static String socialDateFormat(Date date, boolean prefixToday, boolean timeRequired,
                                          boolean fullRelativeDaysAllowed) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.setTimeZone(TimeZone.getTimeZone(CURRENT_TIME_ZONE));

        // current uses the default zone of Calendar.getInstance, while cal has been switched to
        // CURRENT_TIME_ZONE, so the field comparisons below mix the two zones when they differ.
        Calendar current = Calendar.getInstance();

        String thisYearParts = "MMM dd";
        String normalParts = "dd/MM/yyyy";
        // With timeRequired, both patterns gain a 12-hour time with AM/PM, and the current-year
        // pattern also puts the day before the month.
        if (timeRequired) {
            thisYearParts = "dd MMM hh:mm a";
            normalParts += " hh:mm a";
        }

        if (current.get(Calendar.DATE) == cal.get(Calendar.DATE) &&
                current.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                current.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {

            // fullRelativeDaysAllowed replaces the time with a bare word; otherwise the result is
            // the time, with "Today " prepended only if prefixToday is set.
            if (fullRelativeDaysAllowed) {
                return "Today";
            } else {
                String todayParts = "hh:mm a";
                return (prefixToday ? "Today " : "") +
                        formatDateTime(cal.getTime(), todayParts, CURRENT_TIME_ZONE);
            }
        }
        // Adjacent days are found by day-of-month difference inside the same month and year, so
        // the last day of the previous month, seen on the 1st, falls through to the current-year
        // pattern instead of "Yesterday".
        if (current.get(Calendar.DATE) - cal.get(Calendar.DATE) == 1 &&
                current.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                current.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            if (fullRelativeDaysAllowed) {
                return "Yesterday";
            } else {
                return "Yesterday " + formatDateTime(cal.getTime(), "hh:mm a", CURRENT_TIME_ZONE);
            }
        }
        // If Tomorrow:
        if (cal.get(Calendar.DATE) - current.get(Calendar.DATE) == 1 &&
                current.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                current.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            if (fullRelativeDaysAllowed) {
                return "Tomorrow";
            } else {
                return "Tomorrow " + formatDateTime(cal.getTime(), "hh:mm a", CURRENT_TIME_ZONE);
            }
        }
        // Dates in the current year that are not adjacent to today use the shorter pattern without
        // a year.
        if (current.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            return formatDateTime(cal.getTime(), thisYearParts, CURRENT_TIME_ZONE);
        }

        return formatDateTime(cal.getTime(), normalParts, CURRENT_TIME_ZONE);
    }

    private static String formatDateTime(Date date, String parts, String timezone) {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.setTime(date);
        cal.setTimeZone(TimeZone.getTimeZone(timezone));

        // The pattern is trimmed, and both the calendar and the formatter use the given zone, so
        // the output shows wall-clock time in that zone.
        SimpleDateFormat sdf = new SimpleDateFormat(parts.trim());
        sdf.setTimeZone(TimeZone.getTimeZone(timezone));
        return sdf.format(cal.getTime());
    }
}
