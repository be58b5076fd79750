/*
 * Checks the date helpers. Range strings add a year only where it is not the plain case, and
 * pattern-based ranges are formatted in the app's zone. Server date strings are parsed, with bad
 * input giving null, and a UTC calendar is cleared to the epoch. Picker milliseconds make a round
 * trip to LocalDate and to a server date string. The helper utc builds the millisecond values the
 * UTC range method takes.
 */
package com.renrira.ssms.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.core.util.Pair;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    /**
     * Milliseconds for the given date as LocalDateUtils computes them; month is 1-based as in
     * LocalDate, unlike Calendar.
     */
    private static long utc(int year, int month, int day) {
        return LocalDateUtils.milliSecondsOf(LocalDate.of(year, month, day));
    }

    @Test
    public void rangeShowsTheYearOnlyWhereNeeded() {
        // Uses the current year so the no-year case holds whatever year the test runs in.
        int thisYear = LocalDate.now().getYear();
        Pair<String, String> sameThisYear = DateUtil.getUtcDateRangeString(utc(thisYear, 3, 5), utc(thisYear, 4, 1));
        assertEquals("5 Mar", sameThisYear.first);
        assertEquals("1 Apr", sameThisYear.second);

        // For a range inside one past year, only the end shows the year.
        Pair<String, String> sameOtherYear = DateUtil.getUtcDateRangeString(utc(2019, 3, 5), utc(2019, 4, 1));
        assertEquals("5 Mar", sameOtherYear.first);
        assertEquals("1 Apr, 2019", sameOtherYear.second);

        // A range crossing a year end shows the year on both sides.
        Pair<String, String> acrossYears = DateUtil.getUtcDateRangeString(utc(2019, 12, 30), utc(2020, 1, 2));
        assertEquals("30 Dec, 2019", acrossYears.first);
        assertEquals("2 Jan, 2020", acrossYears.second);
    }

    @Test
    public void rangeWithPatternsFormatsInTheAppsZone() {
        // Start of day in the app's default time zone, so formatting in that zone gives the same
        // calendar day.
        long start = LocalDate.of(2021, 6, 9).atStartOfDay(Util.getDefaultTimeZone().toZoneId()).toInstant().toEpochMilli();
        Pair<String, String> range = DateUtil.getDateRangeString(start, start, "dd/MM", "dd/MM/yyyy");
        assertEquals("09/06", range.first);
        assertEquals("09/06/2021", range.second);
    }

    @Test
    public void parseReadsServerDatesAndRejectsOthers() {
        // Read in the app's zone, the parsed date falls on the same calendar day as the string.
        Calendar calendar = Calendar.getInstance(Util.getDefaultTimeZone());
        calendar.setTime(DateUtil.parse("2024-03-05"));
        assertEquals(2024, calendar.get(Calendar.YEAR));
        // Calendar months are zero-based, hence the MARCH constant instead of 3.
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH));
        assertEquals(5, calendar.get(Calendar.DAY_OF_MONTH));
        // Unparseable text and null both give null instead of throwing.
        assertNull(DateUtil.parse("not a date"));
        assertNull(DateUtil.parse(null));
    }

    @Test
    public void clearedUtcStartsAtTheEpochInUtc() {
        Calendar calendar = DateUtil.getClearedUTC();
        assertEquals(0L, calendar.getTimeInMillis());
        assertEquals(TimeZone.getTimeZone("UTC").getID(), calendar.getTimeZone().getID());
    }

    @Test
    public void pickerMillisRoundTripToDatesAndServerStrings() {
        long millis = LocalDateUtils.milliSecondsOf(LocalDate.of(2022, 2, 28));
        assertEquals(LocalDate.of(2022, 2, 28), LocalDateUtils.toLocalDate(millis));
        // The millis pass through changeTimeZoneFromUTC before formatting, and the server string
        // still names the same day.
        assertEquals("2022-02-28", LocalDateUtils.milliSecondsToDateString(LocalDateUtils.changeTimeZoneFromUTC(millis)));
    }
}
