/*
 * Connects a Caldroid calendar to a listener through month-scoped fetches. Calendar creation and
 * month changes call requestCurrentMonth, which asks the listener for that month's date range. The
 * caller then passes the reply to onEventsResponse, which clears old marks, rebuilds the
 * day-to-events map and marks days again. Day taps are converted to LocalDate in the system zone
 * and forwarded.
 */
package com.renrira.ssms.util;

import android.content.Context;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.util.Pair;

import com.renrira.ssms.events.model.Event;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Joins a Caldroid calendar to the events of the month it shows: asks the listener to fetch a
 * month's events when the calendar opens or changes month, keeps the events by day (an event
 * covers every day from its start to its end), marks those days, and reports taps on a day.
 */
public class EventCalendarStrategy {

    public interface Listener {
        void fetchEvents(String startDate, String endDate);

        void onEventsReceived();

        void onSelectDate(LocalDate date);
    }

    private final Context context;
    private final CaldroidFragment calendar;
    /**
     * The TreeMap keeps days in date order. Each day's LinkedHashSet keeps the reply order and
     * drops duplicate events.
     */
    private final Map<LocalDate, Set<Event>> eventsByDate = new TreeMap<>();
    private YearMonth currentMonth = YearMonth.now();
    /**
     * Records the last month requested, so view creation and a month change for the same month
     * trigger only one fetch.
     */
    private YearMonth requestedMonth;
    private Listener listener;

    public EventCalendarStrategy(Context context, CaldroidFragment calendar) {
        this.context = context;
        this.calendar = calendar;
        calendar.setCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Date date, View view) {
                // Converted in the system zone, the same zone toDate uses when marking days.
                if (listener != null) listener.onSelectDate(date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
            }

            @Override
            public void onChangeMonth(int month, int year) {
                currentMonth = YearMonth.of(year, month);
                requestCurrentMonth();
            }

            @Override
            public void onCaldroidViewCreated() {
                requestCurrentMonth();
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void requestCurrentMonth() {
        // With no listener, requestedMonth stays unchanged, so the next view creation or month
        // change can still request. Setting a listener does not request by itself.
        if (listener == null || currentMonth.equals(requestedMonth)) return;
        requestedMonth = currentMonth;
        Pair<String, String> dates = getCurrentMonthTerminalDates();
        listener.fetchEvents(dates.first, dates.second);
    }

    /** First and last day of the month shown, as "yyyy-MM-dd". */
    public Pair<String, String> getCurrentMonthTerminalDates() {
        // For a leap-year February this gives day 1 and day 29, in ISO form.
        return Pair.create(currentMonth.atDay(1).toString(), currentMonth.atEndOfMonth().toString());
    }

    /** Replaces the known events with the month's reply, then marks their days. */
    public void onEventsResponse(List<Event> events) {
        // Must run before the clear, because it takes the days to unmark from the old map's keys.
        clearMarks();
        eventsByDate.clear();
        for (Event event : events) {
            LocalDate start = parse(event.getStart());
            if (start == null) continue;
            LocalDate end = parse(event.getEnd());
            // A missing, unreadable or earlier end date shrinks the event to its start day.
            if (end == null || end.isBefore(start)) end = start;
            // The range is inclusive. An event from day 3 to day 5 is stored under days 3, 4 and
            // 5.
            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                eventsByDate.computeIfAbsent(day, d -> new LinkedHashSet<>()).add(event);
            }
        }
        // The listener is told before the days are marked.
        if (listener != null) listener.onEventsReceived();
        markDates();
    }

    public Collection<Event> getEventsForDate(LocalDate date) {
        Set<Event> events = eventsByDate.get(date);
        // Days without events give a new empty list, never null.
        return events != null ? events : new ArrayList<>();
    }

    /** Each event once, for the days of the month shown. */
    public Collection<Event> getCurrentMonthEvents() {
        Set<Event> events = new LinkedHashSet<>();
        for (Map.Entry<LocalDate, Set<Event>> entry : eventsByDate.entrySet()) {
            // An event spanning two months is included only if one of its stored days falls in the
            // month shown.
            if (YearMonth.from(entry.getKey()).equals(currentMonth)) events.addAll(entry.getValue());
        }
        return events;
    }

    /** The events as a list for display, in order of their start date. */
    public List<Event> eventOnList(Collection<Event> events) {
        // Duplicates are removed by Event equality before sorting.
        List<Event> list = new ArrayList<>(new LinkedHashSet<>(events));
        // Sorts the start strings as text, which matches date order for yyyy-MM-dd values. A null
        // start sorts as "null".
        list.sort(Comparator.comparing(event -> String.valueOf(event.getStart())));
        return list;
    }

    private void markDates() {
        for (Map.Entry<LocalDate, Set<Event>> entry : eventsByDate.entrySet()) {
            // The day's first event in reply order chooses the background, and a drawable of 0
            // leaves the day unmarked.
            Event first = entry.getValue().iterator().next();
            if (first.getDrawable() != 0) {
                calendar.setBackgroundDrawableForDate(AppCompatResources.getDrawable(context, first.getDrawable()), toDate(entry.getKey()));
            }
        }
        // refreshView is needed after setting the drawables.
        calendar.refreshView();
    }

    private void clearMarks() {
        List<Date> dates = new ArrayList<>();
        for (LocalDate day : eventsByDate.keySet()) dates.add(toDate(day));
        calendar.clearBackgroundDrawableForDates(dates);
    }

    private static Date toDate(LocalDate date) {
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    private static LocalDate parse(String date) {
        // Keeps only the first ten characters, the yyyy-MM-dd part, so any time suffix is ignored.
        // Shorter or unparseable text gives null.
        if (date == null || date.length() < 10) return null;
        try {
            return LocalDate.parse(date.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
