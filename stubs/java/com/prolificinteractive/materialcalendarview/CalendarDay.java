// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), not served.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

/** A calendar day; equal when the dates are equal. */
public final class CalendarDay {
    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    public static CalendarDay today() {
        return new CalendarDay(LocalDate.now());
    }

    public LocalDate getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    /**
     * Gives the zero-padded ISO date, while the library writes year, month and day unpadded.
     */
    @Override
    public String toString() {
        return "CalendarDay{" + date + "}";
    }
}
