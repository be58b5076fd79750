package com.renrira.ssms.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class LocalDateUtils {

    /** UTC midnight of the date, the form MaterialDatePicker selections take. */
    public static long milliSecondsOf(LocalDate date) {
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /** The calendar date of a UTC-midnight value (a picker selection); the inverse of milliSecondsOf. */
    public static LocalDate toLocalDate(long milliSeconds) {
        return Instant.ofEpochMilli(milliSeconds).atZone(ZoneOffset.UTC).toLocalDate();
    }

    public static LocalDate toLocalDate(Date date) {
        return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Keeps the wall-clock time and moves the value from UTC to the device zone. */
    public static long changeTimeZoneFromUTC(long milliSeconds) {
        return Instant.ofEpochMilli(milliSeconds).atZone(ZoneOffset.UTC)
                .withZoneSameLocal(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The date in the device zone as "yyyy-MM-dd". */
    public static String milliSecondsToDateString(long milliSeconds) {
        return milliSecondsToDateString(milliSeconds, DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static String milliSecondsToDateString(long milliSeconds, DateTimeFormatter formatter) {
        return Instant.ofEpochMilli(milliSeconds).atZone(ZoneId.systemDefault()).toLocalDate().format(formatter);
    }
}
